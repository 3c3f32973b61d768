/*
 * List frame that runs its query right after instantiation: init creates and registers the form,
 * and afterInst then drives it through initQuery and confirmQuery.
 */
package bridelix.app.standalone.gui.frame.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.katalog.StudProgKonverzijaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class StudProgKonverzijaListaFrame extends ClassicFormFrame {
	
	protected StudProgKonverzijaListaForm studProgKonverzijaListaForm;


	@Override
	public void afterInst() {
		super.afterInst();
		// Uses the form built in init, so init must have run before afterInst or the field is
		// still null.
		studProgKonverzijaListaForm.initQuery();
		studProgKonverzijaListaForm.confirmQuery();
	}


	protected void init() {
		
		studProgKonverzijaListaForm = new StudProgKonverzijaListaForm(this);
		
		addForm(studProgKonverzijaListaForm);
		addFrameComponent(studProgKonverzijaListaForm);
	}

	public void preview() {
		MozvagGridFormReportPreview.preview(this, "Konverzija studijskih programa");
	}
	
	
}
