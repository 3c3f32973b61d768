/*
 * Shows the list form for the same record kind. init creates and registers a VrProstorListaForm,
 * and preview passes this frame to MozvagGridFormReportPreview with a fixed report title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrProstorListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrProstorListaFrame extends ClassicFormFrame {

	protected VrProstorListaForm vrProstorListaForm;

	@Override
	protected void init() {
		vrProstorListaForm = new VrProstorListaForm(this);

		addForm(vrProstorListaForm);
		addFrameComponent(vrProstorListaForm);

	}

	@Override
	public void preview() {
		MozvagGridFormReportPreview.preview(this, "Vrsta prostora");
	}

}
