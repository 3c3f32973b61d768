/*
 * Shows the list form for the same record kind. init creates and registers a
 * VrProjektMobilnostListaForm, and preview passes this frame to MozvagGridFormReportPreview with a
 * fixed report title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrProjektMobilnostListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrProjektMobilnostListaFrame extends ClassicFormFrame {

	protected VrProjektMobilnostListaForm vrProjektMobilnostListaForm;

	@Override
	protected void init() {
		vrProjektMobilnostListaForm = new VrProjektMobilnostListaForm(this);

		addForm(vrProjektMobilnostListaForm);
		addFrameComponent(vrProjektMobilnostListaForm);

	}

	/**
	 * Replaces the inherited preview with the grid report.
	 */
	@Override
	public void preview() {
		MozvagGridFormReportPreview.preview(this, "Vrsta projekta za mobilnost");
	}

}
