/*
 * Grid window for the institution-name history: init builds and registers one
 * NazOrgJedLogListaForm. preview passes the frame to MozvagGridFormReportPreview with the heading
 * "Povijest naziva ustanove", which is the list title without its Lista- prefix.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.NazOrgJedLogListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class NazOrgJedLogListaFrame extends ClassicFormFrame {

    protected NazOrgJedLogListaForm nazOrgJedLogListaForm;

    @Override
    protected void init(){
        nazOrgJedLogListaForm = new NazOrgJedLogListaForm(this);

        addForm(nazOrgJedLogListaForm);
        addFrameComponent(nazOrgJedLogListaForm);
    }

    @Override
    public void preview(){
        MozvagGridFormReportPreview.preview(this, "Povijest naziva ustanove");
    }
}
