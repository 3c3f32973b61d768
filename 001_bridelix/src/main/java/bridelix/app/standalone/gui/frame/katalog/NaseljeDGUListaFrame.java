/*
 * Grid window for Naselje records, named by NaseljeDGUFrame's list constants: init builds and
 * registers one NaseljeDGUListaForm, and preview passes the frame to MozvagGridFormReportPreview
 * with the heading "Naselje".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.NaseljeDGUListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class NaseljeDGUListaFrame extends ClassicFormFrame {

    protected NaseljeDGUListaForm naseljeDGUListaForm;

    @Override
    protected void init(){
        naseljeDGUListaForm = new NaseljeDGUListaForm(this);

        addForm(naseljeDGUListaForm);
        addFrameComponent(naseljeDGUListaForm);
    }

    @Override
    public void preview(){
        MozvagGridFormReportPreview.preview(this, "Naselje");
    }
}
