/*
 * Shows the GradOpcinaDGUListaForm grid in this frame, and preview passes the frame to
 * MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.GradOpcinaDGUListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class GradOpcinaDGUListaFrame extends ClassicFormFrame {	

	/* forms */
	protected GradOpcinaDGUListaForm gradOpcinaListaForm;

	protected void init() {
		/* forms */
		gradOpcinaListaForm = new GradOpcinaDGUListaForm(this);
		addForm(gradOpcinaListaForm);
		
		/* frame components */
		addFrameComponent(gradOpcinaListaForm);
        
	}
	
    public void preview() {
    	// The report title is a fixed literal here and does not take over the list title set in
    	// GradOpcinaDGUFrame.
    	MozvagGridFormReportPreview.preview(this, "Grad/općina");
    } 
    
}
