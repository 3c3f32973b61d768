/*
 * Lists ustanova records and is the list frame OrgJedFrame binds by class name: init creates and
 * registers one OrgJedListaForm, and preview passes this frame to the shared grid report preview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.OrgJedListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class OrgJedListaFrame extends ClassicFormFrame {
    protected OrgJedListaForm orgJedListaForm;

    protected void init() {
        orgJedListaForm = new OrgJedListaForm(this);
        addForm(orgJedListaForm);
        addFrameComponent(orgJedListaForm);
    }

    public void preview(){
        MozvagGridFormReportPreview.preview(this, "");
    }    

}
