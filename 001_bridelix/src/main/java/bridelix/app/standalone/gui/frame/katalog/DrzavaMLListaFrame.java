/*
 * Shows the DrzavaMLListaForm grid in this frame, and preview hands the frame to
 * MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.DrzavaMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class DrzavaMLListaFrame extends ClassicFormFrame {	

	/* forms */
	protected DrzavaMLListaForm drzavaForm;

	protected void init() {
		/* forms */
		drzavaForm = new DrzavaMLListaForm(this);
		addForm(drzavaForm);
		
		/* frame components */
		addFrameComponent(drzavaForm);
        
	}
	
    public void preview() {
    	// The report title is fixed here and is separate from the list title "Lista-Drzava"
    	// defined in DrzavaMLFrame.
    	MozvagGridFormReportPreview.preview(this, "Države");
    } 
    
}
