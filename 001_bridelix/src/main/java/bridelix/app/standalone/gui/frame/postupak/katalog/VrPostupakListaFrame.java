/*
 * List frame for evaluation procedure types. init builds and registers one VrPostupakListaForm,
 * and preview sends this frame and a fixed title to MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.VrPostupakListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrPostupakListaFrame extends ClassicFormFrame {
    
	protected VrPostupakListaForm vrPostupakListaForm;
	
	protected void init() {
		this.vrPostupakListaForm = new VrPostupakListaForm(this);
		
		this.addForm(vrPostupakListaForm);
		this.addFrameComponent(vrPostupakListaForm);
	}
	
	public void preview() {
		// The title is the only value set here; the shared preview helper does the rest.
		MozvagGridFormReportPreview.preview(this, "Vrste postupaka vrednovanja");
	}

	
}
