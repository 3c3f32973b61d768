/*
 * Builds a PDF report on one teacher's teaching load, from data fetched for a given teacher code.
 * The public generate method loads one report object through the DAO and writes a title page. It
 * then switches to landscape and adds a two-column label/value table for the teacher, an italic
 * note on how the totals are computed, and an eight-column table of the teacher's employments. The
 * table builders and the private cell helpers share the PdfDocument's mutable style, so each cell
 * takes whatever cell font is set on the style at the moment it is created.
 */
package bridelix.util.izvjestaj;

import com.lowagie.text.Anchor;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import hr.fer.zpm.db.util.DbManager;

import java.awt.Color;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import bridelix.app.standalone.gui.report.PDFStyle;
import bridelix.app.standalone.gui.report.PdfDocument;
import bridelix.util.izvjestaj.dao.IzvjestajOpterecenjeSvihNastavnikaDAO;
import bridelix.util.izvjestaj.domain.IzvjestajOpterecenjeNastavnika;
import bridelix.util.izvjestaj.domain.IzvjestajZaposlenjeNastavnika;

/**
 * Holds one PdfDocument per instance, so each report needs its own instance created with its
 * target file path.
 */
public class IzvjestajOpterecenjePojedinogNastavnika {
	
	/**
	 * Receives the title page, headings, tables and note in the order the generate method adds
	 * them.
	 */
	private PdfDocument pdfDocument;
	/**
	 * Created anew on each generate call from the default connection and toolkit, rather than in
	 * the constructor.
	 */
	private IzvjestajOpterecenjeSvihNastavnikaDAO izvjestajOpterecenjeSvihNastavnikaDAO;
	/**
	 * Identity-H with embedding (the true argument to getFont) lets the Croatian letters in labels
	 * and data, such as č and ć, render with the registered font.
	 */
	private String encoding = BaseFont.IDENTITY_H;
	private String fontAlias = "Roboto-Regular";
	
	/**
	 * Registers the bundled font under the alias before building the style, because every getFont
	 * call below looks fonts up by that alias.
	 */
	public IzvjestajOpterecenjePojedinogNastavnika(String pdfFilePath) {
		pdfDocument = new PdfDocument(pdfFilePath);
		// The font is loaded from a resource path, and the alias is what all later font lookups in
		// this class use.
		FontFactory.register("bridelix/util/izvjestaj/Roboto-Regular.ttf", fontAlias);
		PDFStyle style = new PDFStyle(
				FontFactory.getFont(fontAlias, encoding, true, 13f, Font.BOLD, new Color(27, 161, 226)),
				Element.ALIGN_LEFT,
				FontFactory.getFont(fontAlias, encoding, true, 11f, Font.BOLD),
				Element.ALIGN_LEFT,
				FontFactory.getFont(fontAlias, encoding, true, 11f, Font.BOLD),
				Element.ALIGN_LEFT,
				FontFactory.getFont(fontAlias, encoding, true, 11f, Font.NORMAL),
				FontFactory.getFont(fontAlias, encoding, true, 10f, Font.NORMAL),
				FontFactory.getFont(fontAlias, encoding, true, 10f, Font.BOLD),
				5,
				0,
				5,
				1,
				10,
				0
		);		
		// Installs the style; later code reads and temporarily replaces its cell font through
		// getPDFStyle.
		pdfDocument.setPDFSyle(style);
			
		
		// you can define header and footer if you wish:
		pdfDocument.setFooter(null);	
	}
	
	/**
	 * Throws SQLException from the DAO lookup; nothing is written to the document before that
	 * lookup succeeds.
	 */
	public void generirajIzvjestajOpterecenjePojedinogNastavnika(String oznNastavnik) throws SQLException {

		izvjestajOpterecenjeSvihNastavnikaDAO = new IzvjestajOpterecenjeSvihNastavnikaDAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
		IzvjestajOpterecenjeNastavnika izvjestajOpterecenjeNastavnika = izvjestajOpterecenjeSvihNastavnikaDAO.getOpterecenjePojedinogNastavnika(oznNastavnik);
		
		// TITLEPAGE
		Font titleFont = FontFactory.getFont(fontAlias, encoding, true, 25f, Font.BOLD, new Color(27, 161, 226));
		// The leading newlines push the title down the first page.
		Paragraph title = new Paragraph("\n\n\n\n\n\n\nIzvještaj o nastavnom opterećenju pojedinog nastavnika", titleFont);
		title.setAlignment(Element.ALIGN_CENTER);
		title.setSpacingAfter(pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());
	
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
		// The report date is taken from the local clock at generation time, as day.month.year with
		// a trailing dot.
		String time = sdf.format(cal.getTime());

		String podnaslov = "Nastavnik: " + izvjestajOpterecenjeNastavnika.getNastavnikIOznakaZaIzvjestaj() + "\nDatum izrade izvještaja: " + time;
		Font podnaslovFont = FontFactory.getFont(fontAlias, encoding, true, 14f, Font.NORMAL);
		Paragraph podnaslovP = new Paragraph(podnaslov, podnaslovFont);
		podnaslovP.setAlignment(Element.ALIGN_CENTER);
		
		pdfDocument.addElement(title);
		pdfDocument.addElement(podnaslovP);
		// The title page is rendered at this point and the element list is then cleared, so the
		// title and subtitle are not handed again to the final createPDFDocument call.
		pdfDocument.createPDFDocumentAndStayOpen();
		pdfDocument.clearElements();	
		
		// The landscape switch comes after the title page, so only the following content is wide
		// enough for the eight-column employment table.
		pdfDocument.orientateLandscape();
		pdfDocument.addHeading1("Nastavnik:  " + izvjestajOpterecenjeNastavnika.getNastavnikZaIzvjestaj());
		
		// Must run before the note and the employment table, because elements are laid out in the
		// order they are added.
		tablicaNastavnik(izvjestajOpterecenjeNastavnika);
		
		
		String napomena = "Ukupno norma sati na matičnom visokom učilištu / drugim visokim učilištima / svim visokim učilištima računa se kao zbroj norma sati koje "
				+ "nastavnik izvodi iz pojedinih vrsta nastave na predmetima matičnog visokog učilišta / drugih visokih učilišta / svih visokih učilišta "
				+ "i kojima je pridijeljen uz tu vrstu nastave na nekom aktivnom (koji ulazi u analitiku) studijskom programu.\n"
				+ "Postotak norma sati na matičnom visokom učilištu računa se po formuli (ukupno norma sati na matičnom visokom učilištu)*100/"
				+ "(ukupno norma sati na svim visokim učilištima). Analogno vrijedi za postotak norma sati na drugim visokim učilištima.";
		// Explains how the totals and percentages in the teacher table are derived; it sits
		// between the two tables.
		pdfDocument.addItalicText(napomena);
		
		tablicaZaposlenjaNastavnika(izvjestajOpterecenjeNastavnika);
		
		// CREATE PDF DOCUMENT
		pdfDocument.createPDFDocument();
	}



	/**
	 * Produces one row per employment. Each list entry adds exactly eight cells in the same order
	 * as the eight column headers, and the flat cell list is filled row by row. An empty list
	 * yields a table with headers only.
	 */
	private void tablicaZaposlenjaNastavnika(IzvjestajOpterecenjeNastavnika izvjestajOpterecenjeNastavnika) {
		
		ArrayList<String> columnNames = new ArrayList<>();
		columnNames.add("Visoko učilište");
		columnNames.add("Matična ustanova?");
		columnNames.add("Zvanje na visokom učilištu");
		columnNames.add("Vrsta zvanja");
		columnNames.add("Godina izbora u zvanje");
		columnNames.add("Radni odnos na visokom učilištu");
		columnNames.add("Postotak radnog odnosa");
		columnNames.add("Ukupno norma sati na visokom učilištu");
		
		String naslov = "Zaposlenja nastavnika na visokim učilištima u tekućoj akademskoj godini (u svim oblicima radnog odnosa)";
		String tekstIznad = "Ukupno norma sati na visokom učilištu računa se kao zbroj norma sati koje nastavnik izvodi iz pojedinih vrsta nastave na "
			+ "predmetima prikazanog visokog učilišta, kojima je pridijeljen uz tu vrstu nastave na nekom aktivnom (koji ulazi u analitiku) studijskom programu.";

		// Flat, row-major cell list; its length must stay a multiple of the column count.
		ArrayList<PdfPCell> dataPdfPCells = new ArrayList<>();
			
		List<IzvjestajZaposlenjeNastavnika> izvjestajZaposlenjeNastavnikaList = izvjestajOpterecenjeNastavnika.getIzvjestajZaposlenjeNastavnikaList();
		
		izvjestajZaposlenjeNastavnikaList.forEach(n -> {

			dataPdfPCells.add(getFormatedPdfPCell(n.getVUZaIzvjestaj(), true, Element.ALIGN_LEFT));

			// Marks the home institution by comparing the row's institution code with the
			// teacher's home institution code, printing Da or Ne.
			if (n.getSifVU().equals(izvjestajOpterecenjeNastavnika.getSifMatVU())) 
				dataPdfPCells.add(getFormatedPdfPCell("Da", true, Element.ALIGN_CENTER));
			else
				dataPdfPCells.add(getFormatedPdfPCell("Ne", true, Element.ALIGN_CENTER));
	
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazZvanje(), true, Element.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazVrZvanje(), true, Element.ALIGN_LEFT));
			// The year goes through the raw helper, which prints toString. The formatting helper
			// would treat an Integer as a grouped number, so a year such as 2015 could print as
			// 2,015 in an English locale.
			dataPdfPCells.add(getPdfPCellRaw(n.getGodinaIzbor(), true, Element.ALIGN_CENTER));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazRadniOdnos(), true, Element.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getPostoRadniOdnos(), true, Element.ALIGN_CENTER));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNormaSatiNaVU(), true, Element.ALIGN_RIGHT));
			
			
		});
		
		// Relative widths, one per header; the array length must match the eight columns.
		float[] columnWidths = new float[]{1.6f, 0.5f, 1f, 1f, 0.5f, 1.3f, 0.5f, 0.6f};
		
		// The null argument fills a slot of the helper that this report leaves empty.
		pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells, naslov, tekstIznad, null, columnWidths);
		
	}
	
	/**
	 * Lays out label/value pairs in a borderless two-column table. The style's cell font is
	 * swapped for the normal font while the cells are created, then put back, so that later tables
	 * keep the original cell font.
	 */
	private void tablicaNastavnik(IzvjestajOpterecenjeNastavnika izvjestajOpterecenjeNastavnika) {
		
		ArrayList<PdfPCell> dataPdfPCells = new ArrayList<>();
		
		Font cellFont = pdfDocument.getPDFStyle().getCellFont();
		// Must precede cell creation, since every helper reads the style's cell font when the cell
		// is built.
		pdfDocument.getPDFStyle().setCellFont(pdfDocument.getPDFStyle().getNormalFont());
		
		dataPdfPCells.add(getFormatedPdfPCell("Oznaka:", false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell(izvjestajOpterecenjeNastavnika.getOznOsoba(), false, Element.ALIGN_LEFT));
		
		dataPdfPCells.add(getFormatedPdfPCell("Crosbi URL:", false, Element.ALIGN_LEFT));
		// Rendered as a clickable link when present, or as a dash when the URL is null.
		dataPdfPCells.add(getUrlFormatedPDFPCell(izvjestajOpterecenjeNastavnika.getCrosbiURL(), false, Element.ALIGN_LEFT));
		
		dataPdfPCells.add(getFormatedPdfPCell("Akademski stupanj:", false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell(izvjestajOpterecenjeNastavnika.getNazAkStup(), false, Element.ALIGN_LEFT));
	
		dataPdfPCells.add(getFormatedPdfPCell("Područje:", false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell(izvjestajOpterecenjeNastavnika.getNazPodrucje(), false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell("Polje:", false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell(izvjestajOpterecenjeNastavnika.getNazPolje(), false, Element.ALIGN_LEFT));
		
		dataPdfPCells.add(getFormatedPdfPCell("Matično visoko učilište / ustanova u kojoj je zaposlen:", false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell(izvjestajOpterecenjeNastavnika.getGenIMatVUZaIzvjestaj(), false, Element.ALIGN_LEFT));
		
		dataPdfPCells.add(getFormatedPdfPCell("Ukupno norma sati na matičnom visokom učilištu:", false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell(izvjestajOpterecenjeNastavnika.getNormaSatiNaMatVU(), false, Element.ALIGN_LEFT));
		
		dataPdfPCells.add(getFormatedPdfPCell("Ukupno norma sati na drugim visokim učilištima:", false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell(izvjestajOpterecenjeNastavnika.getNormaSatiNaDrugimVU(), false, Element.ALIGN_LEFT));
		
		dataPdfPCells.add(getFormatedPdfPCell("Ukupno norma sati na svim visokim učilištima:", false, Element.ALIGN_LEFT));
		dataPdfPCells.add(getFormatedPdfPCell(izvjestajOpterecenjeNastavnika.getNormaSatiNaSvimVU(), false, Element.ALIGN_LEFT));	
		
		dataPdfPCells.add(getFormatedPdfPCell("Omjer norma sati na matičnom : na drugim visokim učilištima:", false, Element.ALIGN_LEFT));		
		// Ratio of home to other institutions, shown as a dash when there are no hours elsewhere,
		// which avoids dividing by zero. For example, 30 home hours and 10 elsewhere give 3.00.
		if (izvjestajOpterecenjeNastavnika.getNormaSatiNaDrugimVU().equals(0d)) {
			dataPdfPCells.add(getNullFormatedPdfPCell(false, Element.ALIGN_LEFT));			
		}
		else {
			double omjer = (double)izvjestajOpterecenjeNastavnika.getNormaSatiNaMatVU() / izvjestajOpterecenjeNastavnika.getNormaSatiNaDrugimVU();
			dataPdfPCells.add(getFormatedPdfPCell(omjer, false, Element.ALIGN_LEFT));			
		}
		
		dataPdfPCells.add(getFormatedPdfPCell("Postotak norma sati na matičnom visokom učilištu:", false, Element.ALIGN_LEFT));				
		if (izvjestajOpterecenjeNastavnika.getNormaSatiNaSvimVU().equals(0d)) {
			dataPdfPCells.add(getNullFormatedPdfPCell(false, Element.ALIGN_LEFT));			
		}
		else {
			// Share of all hours at the home institution. For example, 30 of 40 gives 30 * 100 /
			// 40 = 75.00, printed with two decimals by the Double branch.
			double postotak = izvjestajOpterecenjeNastavnika.getNormaSatiNaMatVU() * 100d / izvjestajOpterecenjeNastavnika.getNormaSatiNaSvimVU();
			dataPdfPCells.add(getFormatedPdfPCell(postotak, false, Element.ALIGN_LEFT));			
		}
		
		dataPdfPCells.add(getFormatedPdfPCell("Postotak norma sati na drugim visokim učilištima:", false, Element.ALIGN_LEFT));			
		if (izvjestajOpterecenjeNastavnika.getNormaSatiNaSvimVU().equals(0d)) {
			dataPdfPCells.add(getNullFormatedPdfPCell(false, Element.ALIGN_LEFT));			
		}
		else {
			// Same formula for other institutions: 10 of 40 gives 25.00; the two percentages add
			// up to 100 when the totals are consistent.
			double postotak = izvjestajOpterecenjeNastavnika.getNormaSatiNaDrugimVU() * 100d / izvjestajOpterecenjeNastavnika.getNormaSatiNaSvimVU();
			dataPdfPCells.add(getFormatedPdfPCell(postotak, false, Element.ALIGN_LEFT));			
		}	
		
		float[] columnWidths = new float[]{0.4f, 0.6f};
		// Two columns split 40/60; the header-related arguments are null, so the table has no
		// title or header row of its own.
		PdfPTable table = pdfDocument.createPDFTable(2, null, null, null, columnWidths);
		pdfDocument.addPdfCellsToPDFTable(table, dataPdfPCells);
		pdfDocument.addElement(table);
		
		// restore the original cell font
		pdfDocument.getPDFStyle().setCellFont(cellFont);
		
	}
	
	
	
	// ============= POMOĆNE ======================

	private PdfPCell getFormatedPdfPCell(Object ob, boolean withBorder, int hAlign) {
		// Picks formatting by runtime type. Strings and unknown types use the style's vertical
		// alignment, while numbers are always centred vertically. withBorder false removes all
		// cell borders.
		if (ob instanceof String) {
			PdfPCell p = new PdfPCell(new Paragraph((String) ob, pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
			p.setHorizontalAlignment(hAlign);
			if (!withBorder)
				p.setBorder(0);
			return p;
		} else if (ob instanceof Integer) {
			// Integers use the default locale's number format with no decimals, so grouping
			// separators may appear (1234 prints as 1,234 in an English locale).
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(0);
			nf.setMinimumIntegerDigits(0);
			PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			p.setHorizontalAlignment(hAlign);
			if (!withBorder)
				p.setBorder(0);
			return p; 

		} else if (ob instanceof Double) {
			// Doubles always show exactly two decimals and at least one integer digit: 0.5 prints
			// as 0.50 and 3 prints as 3.00, with the decimal mark taken from the default locale.
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(2);
			nf.setMinimumFractionDigits(2);
			nf.setMinimumIntegerDigits(1);
			PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			p.setHorizontalAlignment(hAlign);
			if (!withBorder)
				p.setBorder(0);
			return p;			
		} else if (ob == null) {
			// A null value becomes the same dash cell used for undefined ratios.
			return getNullFormatedPdfPCell(withBorder, hAlign);			
		} else {
			// Any other type falls back to toString with string-style alignment.
			PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
			p.setHorizontalAlignment(hAlign);
			if (!withBorder)
				p.setBorder(0);
			return p;
		}
	}
	
	/**
	 * Single placeholder for missing or undefined values, so every empty cell in both tables looks
	 * the same.
	 */
	private PdfPCell getNullFormatedPdfPCell(boolean withBorder, int hAlign) {
		PdfPCell p = new PdfPCell(new Paragraph("-", pdfDocument.getPDFStyle().getCellFont()));
		p.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		p.setHorizontalAlignment(hAlign);
		if (!withBorder)
			p.setBorder(0);
		return p; 		
	}
	
	/**
	 * Uses the URL both as the visible text and as the link target. A null URL falls back to the
	 * dash cell.
	 */
	private PdfPCell getUrlFormatedPDFPCell(String url, boolean withBorder, int hAlign) {
		
		if (url == null) return getNullFormatedPdfPCell(withBorder, hAlign);
				
		Anchor anchor = new Anchor(url);
		anchor.setReference(url);
		Paragraph pr = new Paragraph();
		// The font is set on the paragraph before the anchor is added to it.
		pr.setFont(pdfDocument.getPDFStyle().getCellFont());
		pr.add(anchor);				
		PdfPCell p = new PdfPCell(pr);
		p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
		p.setHorizontalAlignment(hAlign);
		if (!withBorder)
			p.setBorder(0);
		return p; 		
	}
	
	/**
	 * Prints toString without number formatting, used where locale grouping would distort the
	 * value. Unlike the other helpers, it does not read withBorder, and a null value still gets
	 * the dash cell.
	 */
	private PdfPCell getPdfPCellRaw(Object ob, boolean withBorder, int hAlign) {
		
		if (ob == null) return getNullFormatedPdfPCell(withBorder, hAlign);
		
		PdfPCell p= new PdfPCell(new Paragraph(ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
		p.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		p.setHorizontalAlignment(hAlign);
		return p; 
	}

	
	
}
