package bridelix.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Objekt koji prikazuje prozor sa ispisom View-a.
 * 
 */
public class MDFrameReportPreview {

	/**
	 * Prikaz prozora sa ispisom View-a. U dijalogu su ponuđeni formati XML i
	 * Excel.
	 * 
	 * @param frame
	 */
	public static void preview(ClassicFormFrame frame) {
		MDFrameReportPreviewDialog reportDialog = new MDFrameReportPreviewDialog(
				frame);
		// Uses the progress variant, unlike the grid form preview.
		reportDialog.previewReportWithProgress();
	}
}
