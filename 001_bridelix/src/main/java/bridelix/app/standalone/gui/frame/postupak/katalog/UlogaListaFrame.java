/*
 * List frame for roles. init builds and registers one UlogaListaForm, and preview passes this
 * frame with a fixed report title to MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.UlogaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class UlogaListaFrame extends ClassicFormFrame {
    
	protected UlogaListaForm ulogaListaForm;
	
	protected void init() {
		this.ulogaListaForm = new UlogaListaForm(this);
		
		this.addForm(ulogaListaForm);
		this.addFrameComponent(ulogaListaForm);
	}
	
	public void preview() {
		// The title string is the only value the preview receives besides the frame itself.
		MozvagGridFormReportPreview.preview(this, "Uloge u postupcima vrednovanja");
	}

	
}
