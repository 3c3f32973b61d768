/*
 * Draws a header image on the first page only, behind that page's content. It then sets the top
 * margin to twice the image's scaled height.
 */
package bridelix.app.standalone.gui.report;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Objekt koji je zadužen za ispis zaglavlja na ispisnim nalozima.
 * 
 */
class PDFImageHeader extends PdfPageEventHelper {

	Image img;

	/**
	 * Konstruktor objekta
	 * 
	 * @param img
	 */
	public PDFImageHeader(Image img) {
		this.img = img;

	}

	/**
	 * Na kraju prve stranice iscrtava sliku zaglavlja i prilagođava gornju
	 * marginu dokumenta.
	 * 
	 * @see com.lowagie.text.pdf.PdfPageEventHelper#onEndPage(com.lowagie.text.pdf.PdfWriter, com.lowagie.text.Document)
	 */
	public void onEndPage(PdfWriter pdfWriter, Document document) {

		if (document.getPageNumber() == 1) {
			// The under-content layer puts the image behind text already written on the page.
			PdfContentByte cb = pdfWriter.getDirectContentUnder();
			Rectangle pageSize = document.getPageSize();

			// Image
			float left = document.leftMargin();
			float right = document.rightMargin();
			float top = document.topMargin();
			float bottom = document.bottomMargin();

			// The fitting box spans the content width and the upper half of the top margin. A 72
			// point top margin gives a box 36 points high that ends at the page top.
			Rectangle rect = new Rectangle(pageSize.getLeft() + left, pageSize
					.getTop()
					- top / 2, pageSize.getRight() - right, pageSize.getTop());

			img.scaleToFit(rect.getWidth(), rect.getHeight());
			float hHeight = img.getScaledHeight();

			// With a scaled height of 30, the margin becomes 60. The image's bottom edge is placed
			// 45 points below the page top, so the image spans 15 to 45 points below the top.
			document.setMargins(document.leftMargin(), document.rightMargin(),
					hHeight * 2, document.bottomMargin());
			img.setAbsolutePosition(document.leftMargin(), pageSize.getHeight()
					- hHeight * 1.5f);

			// If addImage fails, the trace is printed and the page ends without the image.
			try {
				cb.addImage(img);
			} catch (DocumentException e) {
				e.printStackTrace();
			}
		}
	}
}
