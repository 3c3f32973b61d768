/*
 * Page event handler that writes one centred footer line at the end of each page. It prints the
 * fixed text given to the constructor or, when that text is null, the current page number.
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
 * Footer
 * 
 */
class PDFFooter extends PdfPageEventHelper {

	String footerText = null;
	Font footerFont = null;

	public PDFFooter(String footerText, Font footerFont) {
		this.footerText = footerText;
		this.footerFont = footerFont;
	}

	@Override
	public void onEndPage(PdfWriter pdfWriter, Document document) {
		PdfContentByte cb = pdfWriter.getDirectContent();
		Phrase footer;

		// Without footer text the page number is printed
		if (footerText != null)
			footer = new Phrase(footerText, footerFont);
		else
			footer = new Phrase(String.format("%d",
					pdfWriter.getPageNumber()), footerFont);

		// The x coordinate is half the content width plus the left margin, which is the centre of
		// the content area. For example, left 36 and right 559 give (559-36)/2+36 = 297.5. The y
		// coordinate is 10 points below the bottom margin line.
		ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, footer,
				((document.right() - document.left()) / 2)
						+ document.leftMargin(), document.bottom() - 10, 0);
	}
}
