/*
 * Shows the funder list as one grid form filling the frame; FinancijerFrame names this class by
 * string for its list binding, and preview prints the grid under the title Financijer.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.FinancijerListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class FinancijerListaFrame extends ClassicFormFrame {
	protected FinancijerListaForm financijerListaForm;
	
	
	protected void init() {
		financijerListaForm = new FinancijerListaForm(this);
		addForm(financijerListaForm);
		addFrameComponent(financijerListaForm);
	}

	public void preview() {
		MozvagGridFormReportPreview.preview(this,"Financijer");
	}
}
