/*
 * Shows the EQFRazinaListaForm grid in this frame, and preview hands the frame to
 * MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.EQFRazinaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class EQFRazinaListaFrame extends ClassicFormFrame {	

	/* forms */
	protected EQFRazinaListaForm EQFRazinaListaForm;

	protected void init() {
		/* forms */
		EQFRazinaListaForm = new EQFRazinaListaForm(this);
		addForm(EQFRazinaListaForm);
		
		/* frame components */
		addFrameComponent(EQFRazinaListaForm);
        
	}
	
    public void preview() {
    	// The report title is fixed here and is separate from the list title set in
    	// EQFRazinaFrame.
    	MozvagGridFormReportPreview.preview(this, "Razine EQF");
    } 
    
}
