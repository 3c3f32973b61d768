package bridelix.app.standalone.gui.report;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Objekt za ubacivanje vodenog žiga sa bilo kojim tekstom preko ispisa
 * 
 */
class PDFWaterMark extends PdfPageEventHelper {

	String text = null;
	Font font = null;

	/**
	 * Konstruktor
	 * 
	 * @param text
	 * @param font
	 */
	public PDFWaterMark(String text, Font font) {
		this.text = text;
		this.font = font;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.lowagie.text.pdf.PdfPageEventHelper#onEndPage(com.lowagie.text.pdf
	 * .PdfWriter, com.lowagie.text.Document)
	 */
	@Override
	public void onEndPage(PdfWriter pdfWriter, Document document) {
		// Direct content draws over the page content, so the mark lies on top of the text.
		PdfContentByte cb = pdfWriter.getDirectContent();
		// Uses the full sheet, ignoring margins. On A4 (595×842) the centre is at 297.5, 421.
		Rectangle pageSize = document.getPageSize();
		Phrase p = new Phrase(text, font);

		// Centred on the page, rotated by 30 degrees
		ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, p, pageSize
				.getWidth() / 2, pageSize.getHeight() / 2, 30);
	}
}
