/*
 * Opens a preview dialog for a frame's view that offers only an XML tab and an Excel tab. Both
 * tabs are appended to the tabList inherited from ReportPreviewDialog.
 */
package bridelix.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportExcelTab;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportXmlTab;
import hr.fer.zpm.app.standalone.gui.report.ReportPreviewDialog;
import hr.fer.zpm.app.standalone.gui.util.PrintProperties;

/**
 * Dijalog za prikaz ispisa View-a (XML i Excel).
 * 
 */
public class MDFrameReportPreviewDialog extends ReportPreviewDialog implements
		PrintProperties {

	/**
	 * Konstruktor objekta
	 * 
	 * @param frame
	 */
	public MDFrameReportPreviewDialog(final ClassicFormFrame frame) {
		super(frame);

		// XML
		MDFrameReportXmlTab mdFrameReportXmlTab = new MDFrameReportXmlTab(
				frame, false);
		// Tabs keep insertion order, so XML comes before Excel. Both tabs get false here, where
		// the grid form dialog passes true.
		tabList.add(mdFrameReportXmlTab);

		// Excel
		MDFrameReportExcelTab mdFrameReportExcelTab = new MDFrameReportExcelTab(
				frame, false);
		tabList.add(mdFrameReportExcelTab);
	}
}
