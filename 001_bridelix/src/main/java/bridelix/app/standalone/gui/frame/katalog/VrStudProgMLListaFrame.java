/*
 * Shows the ML VrStudProg catalogue as a list: init builds a VrStudProgMLListaForm, stored in the
 * field vrStudProgForm, and registers it, and preview sends the frame to the shared grid report
 * preview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrStudProgMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrStudProgMLListaFrame extends ClassicFormFrame {

    protected VrStudProgMLListaForm vrStudProgForm;

    @Override
    protected void init() {

        vrStudProgForm = new VrStudProgMLListaForm(this);
        addForm(vrStudProgForm);
        addFrameComponent(vrStudProgForm);
    }

    @Override
    public void preview() {
    	MozvagGridFormReportPreview.preview(this, "Vrste studijskih programa");
    }

}
