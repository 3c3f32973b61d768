/*
 * Lists VrstaVUML records: init builds and registers a VrstaVUMLListaForm, and preview hands the
 * frame to the shared grid report preview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrstaVUMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrstaVUMLListaFrame extends ClassicFormFrame {

    protected VrstaVUMLListaForm vrstaVUListaForm;

    @Override
    protected void init() {

        vrstaVUListaForm = new VrstaVUMLListaForm(this);
        addForm(vrstaVUListaForm);
        addFrameComponent(vrstaVUListaForm);
    }

    @Override
    public void preview() {
    	// The call matches the one in the other list frames, but here its title argument is an
    	// empty string.
    	MozvagGridFormReportPreview.preview(this, "");
    }

}
