/*
 * Shows OrgJedGlavaListaForm records in a list frame: init creates and registers the form, and
 * preview passes this frame, with an empty title string, to the shared grid report preview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class OrgJedGlavaListaFrame extends ClassicFormFrame {
    protected OrgJedGlavaListaForm orgJedGlavaListaForm;

    protected void init() {
        orgJedGlavaListaForm = new OrgJedGlavaListaForm(this);
        addForm(orgJedGlavaListaForm);
        addFrameComponent(orgJedGlavaListaForm);
    }


    public void preview(){
        MozvagGridFormReportPreview.preview(this, "");
    }    

}
