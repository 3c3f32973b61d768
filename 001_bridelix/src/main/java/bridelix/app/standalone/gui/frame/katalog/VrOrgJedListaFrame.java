/*
 * List view named by VrOrgJedFrame's VRORGJED_LISTA_CLASS: init creates a VrOrgJedMLListaForm and
 * registers it through addForm and addFrameComponent, and preview passes this frame and a title
 * string to MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrOrgJedMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrOrgJedListaFrame extends ClassicFormFrame {

    protected VrOrgJedMLListaForm vrOrgJedListaForm;

    protected void init() {
        vrOrgJedListaForm = new VrOrgJedMLListaForm(this);
        this.addForm(vrOrgJedListaForm);
        this.addFrameComponent(vrOrgJedListaForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "");
    }
}
