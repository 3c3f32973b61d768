/*
 * Static entry point that opens the grid form preview dialog with its PDF, Excel and XML tabs.
 */
package bridelix.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Objekt koji prikazuje prozor sa ispisom paneliranog obrasca.
 * 
 * 
 */
public class MozvagGridFormReportPreview{

	
	public static void preview(ClassicFormFrame frame, String title) {
		GridFormReportPreviewDialogMozvag reportDialog = new GridFormReportPreviewDialogMozvag(frame);
		// The title is handed to the PDF tab before previewReport runs.
		reportDialog.setInitialTitle(title);
		reportDialog.previewReport();
	}

}
