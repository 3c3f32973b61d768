/*
 * Grid window for language records: init builds and registers one JezikListaForm, and preview
 * passes the frame to MozvagGridFormReportPreview with the heading "Jezik".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.JezikListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class JezikListaFrame extends ClassicFormFrame{
    protected JezikListaForm jezikListaForm;

    @Override
    protected void init(){
        jezikListaForm = new JezikListaForm(this);

        addForm(jezikListaForm);
        addFrameComponent(jezikListaForm);
    }

    @Override
    public void preview(){
        MozvagGridFormReportPreview.preview(this, "Jezik");
    }
}
