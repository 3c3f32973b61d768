/*
 * List frame named by RadniOdnosFrame's constants: init registers one RadniOdnosListaForm as form
 * and component, and preview passes this frame to MozvagGridFormReportPreview with a fixed title.
 */
package bridelix.app.standalone.gui.frame.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.katalog.RadniOdnosListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class RadniOdnosListaFrame extends ClassicFormFrame {
	
	protected RadniOdnosListaForm radniOdnosListaForm;

	protected void init() {
		
		radniOdnosListaForm = new RadniOdnosListaForm(this);
		
		addForm(radniOdnosListaForm);
		addFrameComponent(radniOdnosListaForm);
	}

	public void preview() {
		MozvagGridFormReportPreview.preview(this, "Radni odnos");
	}
	
	
}
