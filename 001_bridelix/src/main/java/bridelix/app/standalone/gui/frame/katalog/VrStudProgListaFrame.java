/*
 * Shows the VrStudProg catalogue as a list: init builds a VrStudProgListaForm for this frame and
 * registers it, and preview hands the frame with a fixed title to the shared grid report preview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrStudProgListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrStudProgListaFrame extends ClassicFormFrame {

    protected VrStudProgListaForm vrStudProgListaForm;

    @Override
    protected void init() {

        vrStudProgListaForm = new VrStudProgListaForm(this);
        addForm(vrStudProgListaForm);
        addFrameComponent(vrStudProgListaForm);
    }

    @Override
    public void preview() {
    	MozvagGridFormReportPreview.preview(this, "Vrste studijskih programa");
    }

}
