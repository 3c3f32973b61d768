/*
 * Builds a PDF report of the teaching load of all teachers across all higher-education
 * institutions, using a PdfDocument whose fonts and style the constructor sets up. The generate
 * method writes a centred title page with the creation date and keeps the document open. It then
 * switches to landscape, loads two lists from the DAO with ordering codes 1 and 2, and renders
 * each as an eight-column table. The helper methods turn each record value into a PdfPCell
 * according to its runtime type. The constructor must run first, since every method reads the
 * pdfDocument field it fills.
 */
package bridelix.util.izvjestaj;

import com.lowagie.text.Anchor;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;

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

public class IzvjestajOpterecenjeSvihNastavnika {
	
	private PdfDocument pdfDocument;
	
	private IzvjestajOpterecenjeSvihNastavnikaDAO izvjestajOpterecenjeSvihNastavnikaDAO;
	
	/**
	 * iText's Identity-H encoding maps characters straight to glyphs of the embedded font, so
	 * Croatian letters in titles and cells render as written.
	 */
	private String encoding = BaseFont.IDENTITY_H;
	
	//alias pod kojim se registrira ttf font
	private String fontAlias = "Roboto-Regular";
	
	public IzvjestajOpterecenjeSvihNastavnika(String pdfFilePath)
	{
		pdfDocument = new PdfDocument(pdfFilePath);
		
		// This registration must happen before any FontFactory.getFont call on the alias, in the
		// line below and in the generate method.
		FontFactory.register("bridelix/util/izvjestaj/Roboto-Regular.ttf", fontAlias);
		
		// Every style font comes from the alias registered above: sizes 13, 11, 11, 11, 10 and 10,
		// the first in the same blue as the title. The numeric arguments are interpreted by
		// PDFStyle.
		PDFStyle style = new PDFStyle(FontFactory.getFont(fontAlias, encoding, BaseFont.EMBEDDED, 13f, Font.BOLD, new Color(27, 161, 226)), 0, FontFactory.getFont(fontAlias, encoding, BaseFont.EMBEDDED, 11f, Font.BOLD), 0 , FontFactory.getFont(fontAlias, encoding, BaseFont.EMBEDDED, 11f, Font.BOLD), 0, FontFactory.getFont(fontAlias, encoding, BaseFont.EMBEDDED, 11f, Font.NORMAL), FontFactory.getFont(fontAlias, encoding, BaseFont.EMBEDDED, 10f, Font.NORMAL), FontFactory.getFont(fontAlias, encoding, BaseFont.EMBEDDED, 10f, Font.BOLD), 5, 0, 5, 1, 10, 0);
		
		pdfDocument.setPDFSyle(style);
		
		// The footer is set to null for this report.
		pdfDocument.setFooter(null);
	}
	
	//brojZapisa => koliko zapisa uključiti u ispis
	
	public void generirajIzvjestajOpterecenjeSvihNastavnika(short brojZapisa) throws SQLException
	{
		// A new DAO is built on each call from the default connection and toolkit, so the queries
		// below use whatever those return at call time.
		izvjestajOpterecenjeSvihNastavnikaDAO = new IzvjestajOpterecenjeSvihNastavnikaDAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
		
		Font titleFont = FontFactory.getFont(fontAlias, encoding, BaseFont.EMBEDDED, 25f, Font.BOLD, new Color(27, 161, 226));
		// The leading newlines push the title down the cover page.
		Paragraph title = new Paragraph("\n\n\n\n\n\n\nIzvještaj o nastavnom opterećenju nastavnika sa svih visokih učilišta",titleFont);
		title.setAlignment(Paragraph.ALIGN_CENTER);
		title.setSpacingAfter(pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());
		
		Calendar cal = Calendar.getInstance();
		// The pattern gives day, month and year separated by dots, with a trailing dot.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
		String time = sdf.format(cal.getTime());
		String podnaslov = "\nDatum izrade izvještaja: " + time;
		
		Font podnaslovFont = FontFactory.getFont(fontAlias, encoding, BaseFont.EMBEDDED, 14f, Font.NORMAL);
		Paragraph podnaslovP = new Paragraph(podnaslov, podnaslovFont);
		podnaslovP.setAlignment(Paragraph.ALIGN_CENTER);
		
		pdfDocument.addElement(title);
		pdfDocument.addElement(podnaslovP);
		
		//naslovna stranica se zapisuje, a dokument ostaje otvoren za tablice
		pdfDocument.createPDFDocumentAndStayOpen();
		// The element list is emptied after the title page is written, so the tables that follow
		// start from an empty list.
		pdfDocument.clearElements();
		
		// Landscape is set only after the title page has been written, ahead of the wide
		// eight-column tables.
		pdfDocument.orientateLandscape();
		
		// The same code (1 here, 2 below) is passed as poredak to the table method, so each
		// heading describes the ordering requested from the DAO; brojZapisa is passed to both the
		// query and the heading.
		List<IzvjestajOpterecenjeNastavnika> izvjestajOpterecenjeNastavnikPoredakPoNormaSatiNaMatVU = izvjestajOpterecenjeSvihNastavnikaDAO.getOpterecenjeSvihNastavnikaBezDetaljaOZaposlenju((short)1, brojZapisa);
		
		List<IzvjestajOpterecenjeNastavnika> izvjestajOpterecenjeNastavnikPoredakPoNormaSatiNaSvimVU = izvjestajOpterecenjeSvihNastavnikaDAO.getOpterecenjeSvihNastavnikaBezDetaljaOZaposlenju((short)2, brojZapisa);
		
		tablicaOpterecenjeNastavnika(izvjestajOpterecenjeNastavnikPoredakPoNormaSatiNaMatVU, (short)1, brojZapisa);
		
		tablicaOpterecenjeNastavnika(izvjestajOpterecenjeNastavnikPoredakPoNormaSatiNaSvimVU, (short)2, brojZapisa);
		
		// The final write, after both tables have been added.
		pdfDocument.createPDFDocument();
	}
	
	//poredak odreduje samo dodatak naslovu tablice koji opisuje sortiranje zapisa
	private void tablicaOpterecenjeNastavnika(List<IzvjestajOpterecenjeNastavnika> izvjestajOpterecenjeNastavnikaList, short poredak, short brojZapisa)
	{
		// Eight headers: the eight cells added per record and the eight widths below must stay in
		// this order and count.
		ArrayList<String> columnNames = new ArrayList<String>();
		
		columnNames.add("Nastavnik");
		columnNames.add("Akademski stupanj");
		columnNames.add("Područje");
		columnNames.add("Polje");
		columnNames.add("Matična ustanova / visoko učilište");
		columnNames.add("Ukupno norma sati na matičnom visokom učilištu");
		columnNames.add("Ukupno norma sati na drugim visokim učilištima");
		columnNames.add("Ukupno norma sati na svim visokim učilištima");
		
		String naslov = "Nastavno opterećenje nastavnika - ukupno norma sati na matičnom visokom učilištu, na drugim visokim učilištima i na svim visokim učilištima";
		
		// Each known poredak (0 to 4) appends one line describing the sort; any other value leaves
		// only the base heading. For example, poredak 1 with brojZapisa 20 adds "(prvih 20 zapisa
		// poredanih silazno po Ukupno norma sati na matičnom visokom učilištu)".
		if(poredak==1)
		{
			naslov += "\n(prvih " + brojZapisa + " zapisa poredanih silazno po Ukupno norma sati na matičnom visokom učilištu)";
		}
		if(poredak==2)
		{
			naslov += "\n(prvih " + brojZapisa + " zapisa poredanih silazno po Ukupno norma sati na svim visokim učilištima)";
		}
		if(poredak==3)
		{
			naslov += "\n(prvih " + brojZapisa + " zapisa poredanih uzlazno po matičnom visokom učilištu, silazno po Ukupno norma sati na matičnom visokom učilištu)";
		}
		if(poredak==4)
		{
			naslov += "\n(prvih " + brojZapisa + " zapisa poredanih uzlazno po matičnom visokom učilištu, silazno po Ukupno norma sati na svim visokim učilištima)";
		}
		if(poredak==0)
		{
			naslov += "\n(prvih " + brojZapisa + " zapisa poredanih uzlazno po prezimenu)";
		}
		
		String tekstIznad = "Nastavno opterećenje se računa kao zbroj norma sati koje nastavnik izvodi iz pojedinih vrsta nastave na predmetima:\n- matičnog visokog učilišta, drugih visokih učilišta, odnosno svih visokih učilišta na kojima je zaposlen i\n- kojima je pridijeljen uz tu vrstu nastave na nekom aktivnom (koji ulazi u analitiku) studijskom programu.\nU tablici su prikazani nastavnici zaposleni na nekom visokom učilištu u tekućoj akademskoj godini, odnosno oni nastavnici kojima je to visoko učilište evidentirano kao ustanova u kojoj su zaposleni (matična ustanova) i imaju zapis o zaposlenju na tom visokom učilištu koji se odnosi na tekuću akademsku godinu.";
		
		ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
		
		// The cells go into one flat list, eight per record in header order, so the table lines up
		// only if every record adds exactly eight. An empty list gives a table with headers and no
		// data cells.
		izvjestajOpterecenjeNastavnikaList.forEach((n) -> {
			dataPdfPCells.add(getFormatedPdfPCell(n.getNastavnikZaIzvjestaj(), true, PdfPCell.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazAkStup(), true, PdfPCell.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazPodrucje(), true, PdfPCell.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazPolje(), true, PdfPCell.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getGenIMatVUZaIzvjestaj(), true, PdfPCell.ALIGN_LEFT));
			// The three hour totals are right-aligned. Their text depends on whether the getter
			// returns an Integer, a Double or null.
			dataPdfPCells.add(getFormatedPdfPCell(n.getNormaSatiNaMatVU(), true, PdfPCell.ALIGN_RIGHT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNormaSatiNaDrugimVU(), true, PdfPCell.ALIGN_RIGHT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNormaSatiNaSvimVU(), true, PdfPCell.ALIGN_RIGHT));
		});
		
		// Widths are relative: they sum to 7.6, so the institution column gets 1.6/7.6, about 21%
		// of the table width.
		float[] columnWidths = { 1f, 0.6f, 1f, 1f, 1.6f, 0.8f, 0.8f, 0.8f };
		
		pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells, naslov, tekstIznad, null, columnWidths);
	}
	
	//--------------------------------------------------------------------pomoćne metode---------------------------------------------------------------------------------------------
	
	private PdfPCell getFormatedPdfPCell(Object ob, boolean withBorder, int hAlign)
	{
		// Dispatch is on the runtime type: String, Integer, Double, null, then anything else via
		// toString. null fails every instanceof test, so it reaches its own branch.
		if(ob instanceof String)
		{
			PdfPCell p = new PdfPCell(new Paragraph((String)ob, pdfDocument.getPDFStyle().getCellFont()));
			// Strings use the style's vertical alignment, while numbers and null are fixed to
			// middle.
			p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
			p.setHorizontalAlignment(hAlign);
			if(!withBorder)
			{
				p.setBorder(PdfPCell.NO_BORDER);
			}
			return p;
		}
		else if(ob instanceof Integer)
		{
			// Integers get no fraction digits and the default locale's grouping.
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(0);
			nf.setMinimumIntegerDigits(0);
			PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			p.setHorizontalAlignment(hAlign);
			if(!withBorder)
			{
				p.setBorder(PdfPCell.NO_BORDER);
			}
			return p;
		}
		else if(ob instanceof Double)
		{
			// Doubles always show exactly two decimals and at least one integer digit, so 0.5
			// prints as 0.50 with the locale's decimal separator.
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(2);
			nf.setMinimumFractionDigits(2);
			nf.setMinimumIntegerDigits(1);
			PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			p.setHorizontalAlignment(hAlign);
			if(!withBorder)
			{
				p.setBorder(PdfPCell.NO_BORDER);
			}
			return p;
		}
		else if(ob==null)
		{
			// Null values become the dash cell, so missing data shows as "-" instead of failing.
			return getNullFormatedPdfPCell(withBorder, hAlign);
		}
		else
		{
			PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
			p.setHorizontalAlignment(hAlign);
			if(!withBorder)
			{
				p.setBorder(PdfPCell.NO_BORDER);
			}
			return p;
		}
	}
	
	/**
	 * Shared placeholder for absent values: a dash in the cell font, vertically centred, with the
	 * requested border and alignment.
	 */
	private PdfPCell getNullFormatedPdfPCell(boolean withBorder, int hAlign)
	{
		PdfPCell p = new PdfPCell(new Paragraph("-", pdfDocument.getPDFStyle().getCellFont()));
		p.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		p.setHorizontalAlignment(hAlign);
		if(!withBorder)
		{
			p.setBorder(PdfPCell.NO_BORDER);
		}
		return p;
	}
	
	/**
	 * A null URL gives the dash cell. Otherwise the URL is both the visible text and the anchor's
	 * link target.
	 */
	private PdfPCell getUrlFormatedPDFPCell(String url, boolean withBorder, int hAlign)
	{
		if(url==null)
		{
			return getNullFormatedPdfPCell(withBorder, hAlign);
		}
		Anchor anchor = new Anchor(url);
		anchor.setReference(url);
		Paragraph pr = new Paragraph();
		pr.setFont(pdfDocument.getPDFStyle().getCellFont());
		pr.add(anchor);
		PdfPCell p = new PdfPCell(pr);
		p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
		p.setHorizontalAlignment(hAlign);
		if(!withBorder)
		{
			p.setBorder(PdfPCell.NO_BORDER);
		}
		return p;
	}
	
	/**
	 * Null gives the dash cell. Any other value is shown through toString with no numeric
	 * formatting, vertically centred.
	 */
	private PdfPCell getPdfPCellRaw(Object ob, boolean withBorder, int hAlign)
	{
		if(ob==null)
		{
			return getNullFormatedPdfPCell(withBorder, hAlign);
		}
		PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
		p.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		p.setHorizontalAlignment(hAlign);
		return p;
	}

}
