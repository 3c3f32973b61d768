/*
 * Shows the list form for the same record kind. init creates and registers a VrRadListaForm, and
 * preview passes this frame to MozvagGridFormReportPreview with a fixed report title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrRadListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrRadListaFrame extends ClassicFormFrame {

	protected VrRadListaForm vrRadListaForm;

	@Override
	protected void init() {
		vrRadListaForm = new VrRadListaForm(this);

		addForm(vrRadListaForm);
		addFrameComponent(vrRadListaForm);

	}

	@Override
	public void preview() {
		MozvagGridFormReportPreview.preview(this, "Vrsta djelatnosti");
	}

}
