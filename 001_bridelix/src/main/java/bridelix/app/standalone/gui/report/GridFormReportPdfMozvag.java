package bridelix.app.standalone.gui.report;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPdf;
import hr.fer.zpm.common.CustomException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * MDFrame prikaz/ispis paneliranih obrazaca u PDF formatu
 * 
 */
public class GridFormReportPdfMozvag extends GridFormReportPdf {
	/**
	 * Printed in bold at the left of every page footer.
	 */
	private final static String appName = "Mozvag";

	/**
	 * Metoda koju treba pozvati za generiranje i prikaz ispisa obrazaca u
	 * PDF formatu
	 * 
	 * @param title
	 * @param pageSize
	 * @param tableFontSize
	 * @param tableFontName
	 * @param needRbr
	 * @param frame
	 * @throws CustomException
	 */
	@Override
	public void createAndShowReport(String title, Rectangle pageSize,
			Integer tableFontSize, String tableFontName, Boolean needRbr, ClassicFormFrame frame)
			throws CustomException {

		// Behaviour is unchanged from the base class. The Mozvag header and footer come from the
		// printPageHeader and getFooterEventHelper overrides below.
		super.createAndShowReport(title, pageSize, tableFontSize, tableFontName, needRbr, frame);
	}

	/**
	 * Printanje zaglavlja stranice
	 */
	protected void printPageHeader() {
		// The page header is the application line, then the report title, which is printed only
		// when one is set.
		Paragraph p;

		Font header1Font = new Font(helveticaBold, 12);
		Font header2Font = new Font(helvetica, 11);
		Font header1FontUnderlined = new Font(helveticaBold, 9);
		Font header2FontUnderlined = new Font(helvetica, 9);
		Font naslovFont = new Font(helveticaBold, 10);

		p = new Paragraph();
		try {
			Chunk c;
			c = new Chunk(
					"Mozvag - informacijski sustav za podršku postupcima vrednovanja",
					header1Font);
			// Lifts the application line 2 points above its baseline.
			c.setTextRise(2);
			p.add(c);
			p.setSpacingBefore(0);
			p.setSpacingAfter(0);
			document.add(p);

			p = new Paragraph(
					"",
					header2Font);
			p.setIndentationLeft(0);
			p.setSpacingBefore(0);
			p.setSpacingAfter(0);
			document.add(p);
			// With a null title the header ends after the application line.
			if (title != null) {
				p = new Paragraph(title, naslovFont);
				p.setIndentationLeft(25);
				p.setIndentationRight(25);
				p.setSpacingBefore(12);
				p.setSpacingAfter(0);
				// Tightens multi-line titles by 3 points. The default leading is 1.5 × font size,
				// so at 10 pt it drops from 15 to 12.
				p.setLeading(p.getLeading() - 3);
				document.add(p);
			}
		} catch (DocumentException e1) {
		}

	}

	/**
	 * Vraća handler koji je zadužen za ispis podnožja.
	 * 
	 * @return the footerEventHelper
	 */
	protected PdfPageEventHelper getFooterEventHelper() {
		// Each call returns a fresh helper with its own total-pages template.
		return new MozvagFooterEventHelper();
	}

	/**
	 * Klasa objekta za rukovanje podnožjem.
	 * 
	 */
	protected class MozvagFooterEventHelper extends PdfPageEventHelper {

		/**
		 *  The font that is used to write the footer
		 */
		private Font footerFont = new Font(helvetica);

		/**
		 *  The bold font that is used to write the footer
		 */
		private Font footerFontBold = new Font(helveticaBold);

		/**
		 *  Template into which the total number of pages is written
		 */
		private PdfTemplate tplTotalPages;

		/**
		 *  The size of the font
		 */
		private int footerFontSize = 8;

		/**
		 *  Distance of the footer line below the bottom margin
		 */
		private int lineIntoMargin = 15;

		/**
		 *  Distance between the footer line and the footer text
		 */
		private int lineFromTextDistance = 3;

		/**
		 *  The width of line.
		 */
		private float lineWidth = 0.5f;

		/**
		 * Open the document.
		 *
		 * @param writer the writer for this document.
		 * @param document the document.
		 */
		public void onOpenDocument(PdfWriter writer, Document document) {
			try {
				// The total page count is unknown while pages are written. This 100×20 pt template
				// is placed on every page now and filled in once, in onCloseDocument.
				tplTotalPages = writer.getDirectContent().createTemplate(100, 20);
			} catch (Exception e) {
				throw new ExceptionConverter(e);
			}
		}

		/**
		 * Prints line and page footer
		 *
		 * @param writer the PdfWriter for this document.
		 * @param document the document.
		 */
		public void onEndPage(PdfWriter writer, Document document) {
			try {
				PdfContentByte cb = writer.getDirectContent();

				// Save and restore keep the line width from leaking into the text drawn below.
				cb.saveState();
				cb.setLineWidth(lineWidth);
				cb.moveTo(document.left(), document.bottom() - lineIntoMargin);
				cb.lineTo(document.right(), document.bottom() - lineIntoMargin);
				cb.stroke();
				cb.restoreState();

				cb.saveState();
				String text = appName;
				// The baseline sits below the footer line by the font size plus 3 points. With
				// bottom 36 it is 36 - 8 - 15 - 3 = 10.
				float textBase = document.bottom() - footerFontSize
						- lineIntoMargin - lineFromTextDistance;
				cb.setFontAndSize(helveticaBold, footerFontSize);
				cb.beginText();
				cb.setTextMatrix(document.left() + 10, textBase);
				cb.showText(text);
				cb.endText();

				Date date = Calendar.getInstance().getTime();
				// kk gives hours 1–24, so midnight prints as 24.
				SimpleDateFormat osdf = new SimpleDateFormat("dd.MM.yyyy - kk:mm");

				String dateAndTime = osdf.format(date);

				text = dateAndTime;
				cb.setFontAndSize(helvetica, footerFontSize);
				cb.beginText();
				cb.setTextMatrix(document.left() + 120, textBase);
				cb.showText(text);
				cb.endText();

				text = "Str. " + writer.getPageNumber() + " / ";
				cb.setFontAndSize(helvetica, footerFontSize);
				float pageTextLength = helvetica.getWidthPoint(text,
						footerFontSize);
				cb.beginText();
				// Room for up to four digits of the total is reserved to the right of "Str. n / ".
				float adjust = helvetica.getWidthPoint("0000", footerFontSize);
				cb.setTextMatrix(document.right() - pageTextLength - adjust,
						textBase);
				cb.showText(text);
				cb.endText();

				// The template starts exactly where the reserved space begins, so the total
				// follows the slash.
				cb.addTemplate(tplTotalPages, document.right() - adjust,
						textBase);

				cb.restoreState();
			} catch (Exception e) {
				throw new ExceptionConverter(e);
			}
		}

		/**
		 * Upisivanje ukupnog broja stranica kad se zatvara dokument.
		 *
		 * @param writer the PdfWriter for this document.
		 * @param document the document about to be closed.
		 */
		public void onCloseDocument(PdfWriter writer, Document document) {
			tplTotalPages.beginText();
			tplTotalPages.setFontAndSize(helvetica, footerFontSize);
			tplTotalPages.setTextMatrix(0, 0);
			// At close the page number is one past the last written page, hence the -1.
			tplTotalPages.showText("" + (writer.getPageNumber() - 1));
			tplTotalPages.endText();
		}
	}

}
