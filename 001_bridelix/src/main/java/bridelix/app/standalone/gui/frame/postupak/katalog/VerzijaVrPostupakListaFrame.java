/*
 * List frame for procedure type versions. init builds and registers one
 * VerzijaVrPostupakListaForm, and preview hands this frame and a fixed title to
 * MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.VerzijaVrPostupakListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VerzijaVrPostupakListaFrame extends ClassicFormFrame {
	
	protected VerzijaVrPostupakListaForm verzijaVrPostupakListaForm;
	
	protected void init() {
		this.verzijaVrPostupakListaForm = new VerzijaVrPostupakListaForm(this);
		
		this.addForm(verzijaVrPostupakListaForm);
		this.addFrameComponent(verzijaVrPostupakListaForm);
	}
	
	public void preview() {
		// Only the title string is added here; everything else the report needs is reached through
		// this frame.
		MozvagGridFormReportPreview.preview(this, "Verzije vrste postupka vrednovanja");
	}

	
}
