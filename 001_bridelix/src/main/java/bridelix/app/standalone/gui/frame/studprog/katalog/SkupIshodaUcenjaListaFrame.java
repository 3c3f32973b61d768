/*
 * List frame whose form allows picking several rows while in lookup mode; preview uses
 * MozvagGridFormReportPreview with a fixed title.
 */
package bridelix.app.standalone.gui.frame.studprog.katalog;

import javax.swing.ListSelectionModel;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.katalog.SkupIshodaUcenjaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class SkupIshodaUcenjaListaFrame extends ClassicFormFrame {
	
	protected SkupIshodaUcenjaListaForm skupIshodaUcenjaListaForm;

	protected void init() {
		
		skupIshodaUcenjaListaForm = new SkupIshodaUcenjaListaForm(this) {
			@Override
			public void setLookup(boolean isLookup) {
				super.setLookup(isLookup);
				
				// Read after super.setLookup has run, so it sees the new mode; outside lookup mode
				// the selection mode is left untouched here.
				if (isLookup()) {
					tablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				}
			};
		};
		
		addForm(skupIshodaUcenjaListaForm);
		addFrameComponent(skupIshodaUcenjaListaForm);
	}

	public void preview() {
		MozvagGridFormReportPreview.preview(this, "Ishod učenja");
	}
	
	
}
