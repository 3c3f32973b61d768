package bridelix.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPdf;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPdfTab;

/**
 * PDF kartica za ispis panelnih obrazaca.
 * 
 */
public class GridFormReportPdfTabMozvag extends GridFormReportPdfTab {

	/**
	 * Konstruktor
	 * 
	 * @param frame
	 */
	public GridFormReportPdfTabMozvag(ClassicFormFrame frame) {
		super(frame);
	}

	/**
	 * Inicijalizacija, dohvat i vraćanje objekta, PDF generatora za ispis panelnih obrazaca.
	 * 
	 * @return GridFormReportPdf
	 */
	protected GridFormReportPdf getGridFormReportPdf() {
		// Gives the PDF tab the Mozvag generator, so its output has the Mozvag header and footer.
		return new GridFormReportPdfMozvag();
	}

}
