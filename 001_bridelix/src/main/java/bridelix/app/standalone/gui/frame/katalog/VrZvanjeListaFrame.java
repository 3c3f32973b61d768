/*
 * Lists VrZvanje records: init builds and registers a VrZvanjeListaForm for this frame, and
 * preview passes the frame with a fixed title to the shared grid report preview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrZvanjeListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrZvanjeListaFrame extends ClassicFormFrame {

    protected VrZvanjeListaForm vrZvanjeListaForm;

    @Override
    protected void init() {

        vrZvanjeListaForm = new VrZvanjeListaForm(this);
        addForm(vrZvanjeListaForm);
        addFrameComponent(vrZvanjeListaForm);
    }

    @Override
    public void preview() {
    	MozvagGridFormReportPreview.preview(this, "Vrsta zvanja");
    }

}
