/*
 * List frame for document types. init builds and registers one VrDokumentListaForm, and preview
 * sends this frame with a fixed title to MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.VrDokumentListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrDokumentListaFrame extends ClassicFormFrame {
    
	protected VrDokumentListaForm vrDokumentListaForm;
	
	protected void init() {
		this.vrDokumentListaForm = new VrDokumentListaForm(this);
		
		this.addForm(vrDokumentListaForm);
		this.addFrameComponent(vrDokumentListaForm);
	}
	
	public void preview() {
		// The title is the only frame-specific value the preview gets.
		MozvagGridFormReportPreview.preview(this, "Vrsta dokumenata u postupcima vrednovanja");
	}

	
}
