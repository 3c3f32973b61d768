/*
 * List counterpart showing a PodrucjeMLListaForm; preview hands the frame to the grid report
 * preview with the heading "Područja".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.PodrucjeMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class PodrucjeMLListaFrame extends ClassicFormFrame {

	protected PodrucjeMLListaForm podrucjeForm;
	
	protected void init() {
		podrucjeForm = new PodrucjeMLListaForm(this);
		addForm(podrucjeForm);
		addFrameComponent(podrucjeForm);
	}
	
	public void preview() {
		MozvagGridFormReportPreview.preview(this, "Područja");
	}

}
