/*
 * Page event handler that writes the same header phrase at the end of each page, centred over the
 * content area inside the top margin.
 */
package bridelix.app.standalone.gui.report;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Header
 * 
 */
class PDFHeader extends PdfPageEventHelper {

	String headerText = null;
	Font headerFont = null;

	public PDFHeader(String headerText, Font headerFont) {
		this.headerText = headerText;
		this.headerFont = headerFont;
	}

	@Override
	public void onEndPage(PdfWriter pdfWriter, Document document) {
		PdfContentByte cb = pdfWriter.getDirectContent();

		Phrase header = new Phrase(headerText, headerFont);

		// The header is centred like the footer, between the left and right content edges, but it
		// sits 10 points above the top margin line.
		ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, header,
				((document.right() - document.left()) / 2)
						+ document.leftMargin(), document.top() + 10, 0);
	}
}
