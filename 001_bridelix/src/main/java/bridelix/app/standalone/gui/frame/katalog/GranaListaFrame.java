/*
 * Shows the GranaListaForm grid in this frame, and preview hands the frame to
 * MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.GranaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class GranaListaFrame extends ClassicFormFrame {	

	/* forms */
	protected GranaListaForm granaListaForm;

	protected void init() {
		/* forms */
		granaListaForm = new GranaListaForm(this);
		addForm(granaListaForm);
		
		/* frame components */
		addFrameComponent(granaListaForm);
        
	}
	
    public void preview() {
    	// The report title is fixed here and is separate from the list title set in GranaFrame.
    	MozvagGridFormReportPreview.preview(this, "Znanstvena grana");
    } 
    
}
