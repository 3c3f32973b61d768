/*
 * List frame named by CitatnaBazaFrame's constants: init registers one CitatnaBazaListaForm as
 * form and component, and preview hands this frame to MozvagGridFormReportPreview under a fixed
 * title.
 */
package bridelix.app.standalone.gui.frame.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.katalog.CitatnaBazaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class CitatnaBazaListaFrame extends ClassicFormFrame {
	
	protected CitatnaBazaListaForm citatnaBazaListaForm;

	protected void init() {
		
		citatnaBazaListaForm = new CitatnaBazaListaForm(this);
		
		addForm(citatnaBazaListaForm);
		addFrameComponent(citatnaBazaListaForm);
	}

	public void preview() {
		MozvagGridFormReportPreview.preview(this, "Citatna baza");
	}
	
	
}
