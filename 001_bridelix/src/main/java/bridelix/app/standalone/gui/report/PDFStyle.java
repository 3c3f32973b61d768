package bridelix.app.standalone.gui.report;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;

/**
 * Style klasa u kojoj su navedene vrijednosti (fontovi, poravnanja, razmaci)
 * koje se koriste za ispis elemenata u PDF-u.
 * 
 * 
 */
public class PDFStyle {
	/** H1 Fond */
	private Font heading1Font;
	/** H1 Alignment */
	private int heading1Alignment;

	/** H2 Fond */
	private Font heading2Font;
	/** H2 Alignment */
	private int heading2Alignment;

	/** H3 Fond */
	private Font heading3Font;
	/** H3 Alignment */
	private int heading3Alignment;

	/** Normal Fond */
	private Font normalFont;

	/** Italic Fond */
	private Font italicFont;

	/** Cell Fond */
	private Font cellFont;

	/** Column Name Cell Fond */
	private Font columnNameCellFont;

	/** Cell vertical alignment */
	private int cellVerticalAlignment;

	/** Cell horizontal alignment */
	private int cellHorizontalAlignment;

	/** Column Name Cell vertical alignment */
	private int columnNameCellVerticalAlignment;

	/** Column Name Cell Horizontal alignment */
	private int columnNameCellHorizontalAlignment;

	/** Zadani razmak nakon elementa */
	private int defaultElementSpacingAfter;

	/** Zadani razmak prije elementa */
	private int defaultElementSpacingBefore;

	/**
	 * Konstruktor
	 */
	public PDFStyle() {
		// Default style. Every font is Helvetica in Cp1250 so Central European letters such as č,
		// š and ž map to glyphs. Headings are 16/13/12 bold, body text is 11 and cells are 9.
		heading1Font = FontFactory.getFont(FontFactory.HELVETICA, "Cp1250",
				true, 16, Font.BOLD);
		// Headings 1 and 2 are centred; heading 3 is left aligned.
		heading1Alignment = Element.ALIGN_CENTER;

		heading2Font = FontFactory.getFont(FontFactory.HELVETICA, "Cp1250",
				true, 13, Font.BOLD);
		heading2Alignment = Element.ALIGN_CENTER;

		heading3Font = FontFactory.getFont(FontFactory.HELVETICA, "Cp1250",
				true, 12, Font.BOLD);
		heading3Alignment = Element.ALIGN_LEFT;

		normalFont = FontFactory.getFont(FontFactory.HELVETICA, "Cp1250", true,
				11, Font.NORMAL);
		
		// The italic font matches the normal font in family, encoding and size.
		italicFont = FontFactory.getFont(FontFactory.HELVETICA, "Cp1250", true,
				11, Font.ITALIC);

		cellFont = FontFactory.getFont(FontFactory.HELVETICA, "Cp1250", true,
				9, Font.NORMAL);
		// Same settings as cellFont, but a separate object, so the two can be changed
		// independently.
		columnNameCellFont = FontFactory.getFont(FontFactory.HELVETICA,
				"Cp1250", true, 9, Font.NORMAL);

		// Cells and column headers are centred both ways. The 11-argument constructor uses the
		// same defaults.
		cellVerticalAlignment = Element.ALIGN_MIDDLE;
		cellHorizontalAlignment = Element.ALIGN_CENTER;
		columnNameCellVerticalAlignment = Element.ALIGN_MIDDLE;
		columnNameCellHorizontalAlignment = Element.ALIGN_CENTER;

		// 20 after each element and nothing before, by default.
		defaultElementSpacingAfter = 20;
		defaultElementSpacingBefore = 0;
	}

	/**
	 * Konstruktor
	 * 
	 * @param heading1Font
	 * @param heading1Alignment
	 * @param heading2Font
	 * @param heading2Alignment
	 * @param heading3Font
	 * @param heading3Alignment
	 * @param normalFont
	 * @param cellFont
	 * @param columnNameCellFont
	 * @param defaultElementSpacingAfter
	 * @param defaultElementSpacingBefore
	 */
	public PDFStyle(Font heading1Font, int heading1Alignment,
			Font heading2Font, int heading2Alignment, Font heading3Font,
			int heading3Alignment, Font normalFont, Font cellFont,
			Font columnNameCellFont, int defaultElementSpacingAfter,
			int defaultElementSpacingBefore) {
		// Delegates to the full constructor. It derives italic from normalFont and fixes every
		// cell alignment to middle/centre. normalFont must not be null and must carry a BaseFont,
		// because the encoding is read from it.
		this(heading1Font, heading1Alignment, heading2Font, heading2Alignment,
				heading3Font, heading3Alignment, normalFont, FontFactory.getFont(normalFont.getFamilyname(), normalFont.getBaseFont().getEncoding(), true, normalFont.getSize(), Font.ITALIC),
				cellFont, columnNameCellFont, Element.ALIGN_MIDDLE,
				Element.ALIGN_CENTER, Element.ALIGN_MIDDLE,
				Element.ALIGN_CENTER, defaultElementSpacingAfter,
				defaultElementSpacingBefore);
	}

	/**
	 * Konstruktor
	 * 
	 * @param heading1Font
	 * @param heading1Alignment
	 * @param heading2Font
	 * @param heading2Alignment
	 * @param heading3Font
	 * @param heading3Alignment
	 * @param normalFont
	 * @param cellFont
	 * @param columnNameCellFont 
	 * @param cellVerticalAlignment
	 * @param cellHorizontalAlignment
	 * @param columnNameCellVerticalAlignment
	 * @param columnNameCellHorizontalAlignment
	 * @param defaultElementSpacingAfter
	 * @param defaultElementSpacingBefore
	 */
	public PDFStyle(Font heading1Font, int heading1Alignment,
			Font heading2Font, int heading2Alignment, Font heading3Font,
			int heading3Alignment, Font normalFont, Font cellFont,
			Font columnNameCellFont, int cellVerticalAlignment,
			int cellHorizontalAlignment, int columnNameCellVerticalAlignment,
			int columnNameCellHorizontalAlignment,
			int defaultElementSpacingAfter, int defaultElementSpacingBefore) {

		// Same as the full constructor, except italicFont is derived from normalFont rather than
		// passed in.
		super();
		this.heading1Font = heading1Font;
		this.heading1Alignment = heading1Alignment;
		this.heading2Font = heading2Font;
		this.heading2Alignment = heading2Alignment;
		this.heading3Font = heading3Font;
		this.heading3Alignment = heading3Alignment;
		this.normalFont = normalFont;
		// Family, encoding and size are copied from normalFont with the style changed to ITALIC. A
		// normalFont without a BaseFont fails here.
		this.italicFont = FontFactory.getFont(normalFont.getFamilyname(), normalFont.getBaseFont().getEncoding(), true, normalFont.getSize(), Font.ITALIC);
		this.cellFont = cellFont;
		this.columnNameCellFont = columnNameCellFont;
		this.cellVerticalAlignment = cellVerticalAlignment;
		this.cellHorizontalAlignment = cellHorizontalAlignment;
		this.columnNameCellVerticalAlignment = columnNameCellVerticalAlignment;
		this.columnNameCellHorizontalAlignment = columnNameCellHorizontalAlignment;
		this.defaultElementSpacingAfter = defaultElementSpacingAfter;
		this.defaultElementSpacingBefore = defaultElementSpacingBefore;
	}

	/**
	 * Konstruktor
	 * 
	 * @param heading1Font
	 * @param heading1Alignment
	 * @param heading2Font
	 * @param heading2Alignment
	 * @param heading3Font
	 * @param heading3Alignment
	 * @param normalFont
	 * @param italicFont 
	 * @param cellFont
	 * @param columnNameCellFont 
	 * @param cellVerticalAlignment
	 * @param cellHorizontalAlignment
	 * @param columnNameCellVerticalAlignment
	 * @param columnNameCellHorizontalAlignment
	 * @param defaultElementSpacingAfter
	 * @param defaultElementSpacingBefore
	 */
	public PDFStyle(Font heading1Font, int heading1Alignment,
			Font heading2Font, int heading2Alignment, Font heading3Font,
			int heading3Alignment, Font normalFont, Font italicFont, Font cellFont,
			Font columnNameCellFont, int cellVerticalAlignment,
			int cellHorizontalAlignment, int columnNameCellVerticalAlignment,
			int columnNameCellHorizontalAlignment,
			int defaultElementSpacingAfter, int defaultElementSpacingBefore) {

		super();
		this.heading1Font = heading1Font;
		this.heading1Alignment = heading1Alignment;
		this.heading2Font = heading2Font;
		this.heading2Alignment = heading2Alignment;
		this.heading3Font = heading3Font;
		this.heading3Alignment = heading3Alignment;
		this.normalFont = normalFont;
		// Taken as given, so it may differ from normalFont in family or size.
		this.italicFont = italicFont;
		this.cellFont = cellFont;
		this.columnNameCellFont = columnNameCellFont;
		this.cellVerticalAlignment = cellVerticalAlignment;
		this.cellHorizontalAlignment = cellHorizontalAlignment;
		this.columnNameCellVerticalAlignment = columnNameCellVerticalAlignment;
		this.columnNameCellHorizontalAlignment = columnNameCellHorizontalAlignment;
		this.defaultElementSpacingAfter = defaultElementSpacingAfter;
		this.defaultElementSpacingBefore = defaultElementSpacingBefore;
	}

	/**
	 * @return the heading1Font
	 */
	public Font getHeading1Font() {
		return heading1Font;
	}

	/**
	 * @param heading1Font
	 *            the heading1Font to set
	 */
	public void setHeading1Font(Font heading1Font) {
		this.heading1Font = heading1Font;
	}

	/**
	 * @return the heading2Font
	 */
	public Font getHeading2Font() {
		return heading2Font;
	}

	/**
	 * @param heading2Font
	 *            the heading2Font to set
	 */
	public void setHeading2Font(Font heading2Font) {
		this.heading2Font = heading2Font;
	}

	/**
	 * @return the heading3Font
	 */
	public Font getHeading3Font() {
		return heading3Font;
	}

	/**
	 * @param heading3Font
	 *            the heading3Font to set
	 */
	public void setHeading3Font(Font heading3Font) {
		this.heading3Font = heading3Font;
	}

	/**
	 * @return the normalFont
	 */
	public Font getNormalFont() {
		return normalFont;
	}

	/**
	 * @param normalFont
	 *            the normalFont to set
	 */
	public void setNormalFont(Font normalFont) {
		// italicFont is not updated here, so it keeps whatever it was set to before.
		this.normalFont = normalFont;
	}

	public Font getItalicFont() {
		return italicFont;
	}

	/**
	 * Despite the parameter name, this sets italicFont.
	 */
	public void setItalicFont(Font normalItalicFont) {
		this.italicFont = normalItalicFont;
	}

	
	/**
	 * @return the cellFont
	 */
	public Font getCellFont() {
		return cellFont;
	}

	/**
	 * @param cellFont
	 *            the cellFont to set
	 */
	public void setCellFont(Font cellFont) {
		this.cellFont = cellFont;
	}

	/**
	 * @return the columnNameCellFont
	 */
	public Font getColumnNameCellFont() {
		return columnNameCellFont;
	}

	/**
	 * @param columnNameCellFont
	 *            the columnNameCellFont to set
	 */
	public void setColumnNameCellFont(Font columnNameCellFont) {
		this.columnNameCellFont = columnNameCellFont;
	}

	/**
	 * @return the defaultElementSpacingAfter
	 */
	public int getDefaultElementSpacingAfter() {
		return defaultElementSpacingAfter;
	}

	/**
	 * @param defaultElementSpacingAfter
	 *            the defaultElementSpacingAfter to set
	 */
	public void setDefaultElementSpacingAfter(int defaultElementSpacingAfter) {
		this.defaultElementSpacingAfter = defaultElementSpacingAfter;
	}

	/**
	 * @return the defaultElementSpacingBefore
	 */
	public int getDefaultElementSpacingBefore() {
		return defaultElementSpacingBefore;
	}

	/**
	 * @param defaultElementSpacingBefore
	 *            the defaultElementSpacingBefore to set
	 */
	public void setDefaultElementSpacingBefore(int defaultElementSpacingBefore) {
		this.defaultElementSpacingBefore = defaultElementSpacingBefore;
	}

	/**
	 * @return the heading1Alignment
	 */
	public int getHeading1Alignment() {
		return heading1Alignment;
	}

	/**
	 * @param heading1Alignment
	 *            the heading1Alignment to set
	 */
	public void setHeading1Alignment(int heading1Alignment) {
		this.heading1Alignment = heading1Alignment;
	}

	/**
	 * @return the heading2Alignment
	 */
	public int getHeading2Alignment() {
		return heading2Alignment;
	}

	/**
	 * @param heading2Alignment
	 *            the heading2Alignment to set
	 */
	public void setHeading2Alignment(int heading2Alignment) {
		this.heading2Alignment = heading2Alignment;
	}

	/**
	 * @return the heading3Alignment
	 */
	public int getHeading3Alignment() {
		return heading3Alignment;
	}

	/**
	 * @param heading3Alignment
	 *            the heading3Alignment to set
	 */
	public void setHeading3Alignment(int heading3Alignment) {
		this.heading3Alignment = heading3Alignment;
	}

	/**
	 * @return the cellVerticalAlignment
	 */
	public int getCellVerticalAlignment() {
		return cellVerticalAlignment;
	}

	/**
	 * @param cellVerticalAlignment
	 *            the cellVerticalAlignment to set
	 */
	public void setCellVerticalAlignment(int cellVerticalAlignment) {
		this.cellVerticalAlignment = cellVerticalAlignment;
	}

	/**
	 * @return the cellHorizontalAlignment
	 */
	public int getCellHorizontalAlignment() {
		return cellHorizontalAlignment;
	}

	/**
	 * @param cellHorizontalAlignment
	 *            the cellHorizontalAlignment to set
	 */
	public void setCellHorizontalAlignment(int cellHorizontalAlignment) {
		this.cellHorizontalAlignment = cellHorizontalAlignment;
	}

	/**
	 * @return the columnNameCellVerticalAlignment
	 */
	public int getColumnNameCellVerticalAlignment() {
		return columnNameCellVerticalAlignment;
	}

	/**
	 * @param columnNameCellVerticalAlignment
	 *            the columnNameCellVerticalAlignment to set
	 */
	public void setColumnNameCellVerticalAlignment(
			int columnNameCellVerticalAlignment) {
		this.columnNameCellVerticalAlignment = columnNameCellVerticalAlignment;
	}

	/**
	 * @return the columnNameCellHorizontalAlignment
	 */
	public int getColumnNameCellHorizontalAlignment() {
		return columnNameCellHorizontalAlignment;
	}

	/**
	 * @param columnNameCellHorizontalAlignment
	 *            the columnNameCellHorizontalAlignment to set
	 */
	public void setColumnNameCellHorizontalAlignment(
			int columnNameCellHorizontalAlignment) {
		this.columnNameCellHorizontalAlignment = columnNameCellHorizontalAlignment;
	}
}
