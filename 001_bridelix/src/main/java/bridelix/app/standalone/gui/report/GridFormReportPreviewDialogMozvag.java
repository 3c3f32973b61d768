package bridelix.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPdfTab;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPreviewDialog;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportExcelTab;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportXmlTab;

/**
 * Dijalog za prikaz ispisa panelnog obrasca (PDF, Excel i XML).
 * 
 */
public class GridFormReportPreviewDialogMozvag extends
		GridFormReportPreviewDialog {

	/**
	 * Objekt koji generira PDF izlaz za prikaz liste
	 */
	private GridFormReportPdfTab gridFormReportPdfTabIsvu;

	/**
	 * Konstruktor objekta
	 * 
	 * @param frame
	 */
	public GridFormReportPreviewDialogMozvag(
			final ClassicFormFrame frame) {
		super(frame);

		// Kept in a field so setInitialTitle can reach the PDF tab later.
		gridFormReportPdfTabIsvu = new GridFormReportPdfTabMozvag(frame);
		// Tabs are added in the order PDF, Excel, XML. Both the Excel and XML tabs get true here,
		// where the View dialog passes false.
		tabList.add(gridFormReportPdfTabIsvu);

		// Excel
		MDFrameReportExcelTab gridFormReportExcelTab = new MDFrameReportExcelTab(
				frame, true);
		tabList.add(gridFormReportExcelTab);
		
		//xml
		MDFrameReportXmlTab mdFrameReportXmlTab = new MDFrameReportXmlTab(frame, true);
		tabList.add(mdFrameReportXmlTab);
	}

	/**
	 * Postavljanje početnog naslova ispisa u PDF kartici
	 * @param initialTitle
	 */
	public void setInitialTitle(String initialTitle) {
		// The title goes to the PDF tab only.
		gridFormReportPdfTabIsvu.setInitialTitle(initialTitle);
	}
}
