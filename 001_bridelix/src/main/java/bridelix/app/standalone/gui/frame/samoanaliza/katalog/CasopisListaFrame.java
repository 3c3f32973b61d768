/*
 * Shows the journal list as one grid form filling the frame; CasopisFrame names this class by
 * string for its list binding, and preview prints the grid under the title Časopis.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.CasopisListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class CasopisListaFrame extends ClassicFormFrame {
	protected CasopisListaForm casopisListaForm;
	
	
	protected void init() {
		casopisListaForm = new CasopisListaForm(this);
		addForm(casopisListaForm);
		addFrameComponent(casopisListaForm);
	}

	public void preview() {
		MozvagGridFormReportPreview.preview(this,"Časopis");
	}
}
