/*
 * Shows the AkStupListaForm grid in this frame, and preview hands the frame with an empty title to
 * MozvagGridFormReportPreview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.AkStupListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class AkStupListaFrame extends ClassicFormFrame {	

	/* forms */
	protected AkStupListaForm akStupListaForm;

	protected void init() {
		/* forms */
		akStupListaForm = new AkStupListaForm(this);
		addForm(akStupListaForm);
		
		/* frame components */
		addFrameComponent(akStupListaForm);
        
	}
	
    public void preview() {
        // Unlike the other list frames, this one passes an empty report title.
        String title = "";
        
    	MozvagGridFormReportPreview.preview(this, title);
    } 
    
}
