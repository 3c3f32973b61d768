/*
 * List view named by VrNastFrame's VRNAST_LISTA_CLASS: init creates a VrNastListaForm and
 * registers it with addForm and addFrameComponent, and preview hands this frame to
 * MozvagGridFormReportPreview with the title "Vrste nastave".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrNastListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrNastListaFrame extends ClassicFormFrame {

    protected VrNastListaForm vrNastListaForm;

    protected void init() {
        vrNastListaForm = new VrNastListaForm(this);
        this.addForm(vrNastListaForm);
        this.addFrameComponent(vrNastListaForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Vrste nastave");
    }
}
