/*
 * Shows the publisher list as one grid form filling the frame; CasopisFrame and IzdavacFrame both
 * name this class by string, and preview prints the grid under the title Izdavač.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.IzdavacListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class IzdavacListaFrame extends ClassicFormFrame {
	protected IzdavacListaForm izdavacListaForm;
	
	
	protected void init() {
		izdavacListaForm = new IzdavacListaForm(this);
		addForm(izdavacListaForm);
		addFrameComponent(izdavacListaForm);
	}

	public void preview() {
		MozvagGridFormReportPreview.preview(this,"Izdavač");
	}
}
