package bridelix.util.izvjestaj;

import com.lowagie.text.Anchor;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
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
import bridelix.util.izvjestaj.dao.IzvjestajNastavniciZaposleniNaVUDAO;
import bridelix.util.izvjestaj.domain.IzvjestajNastavnikVU;

/**
 * Builds a PDF report of teachers employed at one higher-education institution: a centred title
 * page, then tables a) and b). Call setPodaciUstanove before
 * generirajIzvjestajNastavniciZaposleniNaVU, otherwise podaciUstanove is still null when the title
 * page is built.
 */
public class IzvjestajNastavniciZaposleniNaVU {

	private PdfDocument pdfDocument;
	private IzvjestajNastavniciZaposleniNaVUDAO izvjestajNastavniciZaposleniNaVUDAO;
	private String podaciUstanove;
	/**
	 * Identity-H with an embedded font keeps letters such as č, ž and đ in the texts below instead
	 * of limiting them to a single-byte encoding.
	 */
	private String encoding = BaseFont.IDENTITY_H;
	private String fontAlias = "Roboto-Regular";

	/**
	 * Konstruktor koji stvara pdf dokument i postavlja njegov stil.
	 * 
	 * Potrebno je još zadati podatke visokog učilišta s metodom
	 * {@link #setPodaciUstanove(Integer, String, Integer, String)} i odabrati
	 * visoko učilište
	 * {@link #generirajIzvjestajNastavniciZaposleniNaVU(Integer)}.
	 * 
	 * @param pdfFilePath putanja na kojoj će se izraditi pdf dokument
	 */
	public IzvjestajNastavniciZaposleniNaVU(String pdfFilePath) {
		pdfDocument = new PdfDocument(pdfFilePath);

		// registracija fonta i stil izvještaja
		FontFactory.register("bridelix/util/izvjestaj/Roboto-Regular.ttf", fontAlias);

		PDFStyle style = new PDFStyle(FontFactory.getFont(fontAlias, encoding, true, 13, Font.BOLD, new Color(27, 161, 226)),
				Element.ALIGN_LEFT, FontFactory.getFont(fontAlias, encoding, true, 11, Font.BOLD),
				Element.ALIGN_LEFT, FontFactory.getFont(fontAlias, encoding, true, 11, Font.BOLD), Element.ALIGN_LEFT,
				FontFactory.getFont(fontAlias, encoding, true, 11, Font.NORMAL),
				FontFactory.getFont(fontAlias, encoding, true, 10, Font.NORMAL),
				FontFactory.getFont(fontAlias, encoding, true, 10, Font.BOLD), 5, Element.ALIGN_LEFT, 5, Element.ALIGN_CENTER, 10,
				Element.ALIGN_LEFT);

		pdfDocument.setPDFSyle(style);

		// dokument je bez podnožja
		pdfDocument.setFooter(null);
	}

	/**
	 * Postavlja podatke o visokom učilištu koji će stajati na naslovnoj stranici,
	 * zajedno s datumom izrade izvještaja.
	 * 
	 * @param sifVU        šifra visokog učilišta
	 * @param nazVU        naziv visokog učilišta
	 * @param sifGenOrgJed šifra generalne organizacijske jedinice
	 * @param nazGenOrgJed naziv generalne organizacijske jedinice
	 */
	public void setPodaciUstanove(Integer sifVU, String nazVU, Integer sifGenOrgJed, String nazGenOrgJed) {
		// The date is taken when this method is called, not when the PDF is written, in
		// dd.MM.yyyy. form with a trailing dot.
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
		String time = sdf.format(cal.getTime());
		// The general unit is put in front of the institution name only when its code is not 1 and
		// its name is non-empty. With code 1, sifVU 42 and nazVU "X", the text is "\nVisoko
		// učilište: X (42)\nDatum izrade izvještaja: " plus the date.
		if (sifGenOrgJed == null || sifGenOrgJed.equals(1) || nazGenOrgJed == null || nazGenOrgJed.equals("")) {
			podaciUstanove = "\nVisoko učilište: " + nazVU + " (" + sifVU + ")\n" + "Datum izrade izvještaja: " + time;
		} else {
			podaciUstanove = "\nVisoko učilište: " + nazGenOrgJed + ", " + nazVU + " (" + sifVU + ")\n"
					+ "Datum izrade izvještaja: " + time;
		}

	}

	/**
	 * Izrađuje naslovnu stranicu, dohvaća nastavnike zadanog visokog učilišta i
	 * dodaje tablice izvještaja u pdf dokument.
	 * 
	 * @param sifraVisokogUcilista šifra visokog učilišta
	 * 
	 * @throws SQLException
	 */
	public void generirajIzvjestajNastavniciZaposleniNaVU(Integer sifraVisokogUcilista) throws SQLException {

		izvjestajNastavniciZaposleniNaVUDAO = new IzvjestajNastavniciZaposleniNaVUDAO(DbManager.getDefaultConnection(),
				DbManager.getDefaultToolkit());

		// sadržaj naslovne stranice
		Font title1Font = FontFactory.getFont(fontAlias, encoding, true, 25, Font.BOLD, new Color(27, 161, 226));
		// The seven leading line breaks push the title down the page.
		Paragraph title1 = new Paragraph("\n\n\n\n\n\n\nIzvješ" + "taj o zaposlenim nastavnicima", title1Font);
		title1.setAlignment(Element.ALIGN_CENTER);
		title1.setSpacingAfter(pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());

		Font podaciUstFont = FontFactory.getFont(fontAlias, encoding, true, 14, Font.NORMAL);
		Paragraph podaciUstanoveP = new Paragraph(podaciUstanove, podaciUstFont);
		podaciUstanoveP.setAlignment(Element.ALIGN_CENTER);

		pdfDocument.addElement(title1);
		pdfDocument.addElement(podaciUstanoveP);

		// Order matters: the title elements are handed over before the list is cleared and the
		// orientation changed, and the tables are added only after that. Otherwise the title would
		// be repeated or laid out in landscape.
		pdfDocument.createPDFDocumentAndStayOpen();
		
		pdfDocument.clearElements();
		
		pdfDocument.orientateLandscape();

		// A single query feeds both tables. Table b) is the subset of table a) for which
		// getPridijeljenStudProgPred is true.
		List<IzvjestajNastavnikVU> izvjestajNastavnikVUList = izvjestajNastavniciZaposleniNaVUDAO
				.getNastavniciNaVU(sifraVisokogUcilista);

		tablicaSvi(izvjestajNastavnikVUList);

		tablicaPridijeljeniStudProgPred(izvjestajNastavnikVUList);
		
		pdfDocument.createPDFDocument();

	}


	/**
	 * Dodaje tablicu svih nastavnika zaposlenih na visokom učilištu.
	 */
	private void tablicaSvi(List<IzvjestajNastavnikVU> popisNastavnikVUList) {

		// The eight headers, the eight cells added per teacher and the eight widths must stay in
		// the same order and number. The data is one flat cell list, so a missing or extra cell
		// shifts every following cell into the wrong column.
		ArrayList<String> columnNames = new ArrayList<String>();
		columnNames.add("Nastavnik");
		columnNames.add("Akademski stupanj");
		columnNames.add("Zvanje*");
		columnNames.add("Godina izbora");
		columnNames.add("Područje");
		columnNames.add("Polje");
		columnNames.add("Radni odnos na visokom učilištu");
		columnNames.add("Postotak radnog odnosa");
		
		String naslov = "a) Popis svih nastavnika zaposlenih na visokom učilištu u tekućoj akademskoj godini";
		// Napomena ispod tablice
		String napomena = "*znanstveno-nastavno/ umjetničko-nastavno/ nastavno zvanje";
			
		// Rečenica iznad tablice
		String tekstIznad = "Nastavnici zaposleni na visokom učilištu u tekućoj akademskoj godini su nastavnici kojima je to visoko učilište evidentirano kao ustanova u kojoj su zaposleni i imaju zapis o zaposlenju na tom visokom učilištu koji se odnosi na tekuću akademsku godinu.";
			
		ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

		popisNastavnikVUList.forEach(n -> {
			dataPdfPCells.add(getFormatedPdfPCell(n.getNastavnikZaIzvjestaj(), true, Element.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazAkStup(), true, Element.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazZvanje(), true, Element.ALIGN_LEFT));
			// The selection year goes through getPdfPCellRaw, so it prints through toString. Under
			// getFormatedPdfPCell an Integer would get locale grouping, for example 1995 could
			// become "1.995".
			dataPdfPCells.add(getPdfPCellRaw(n.getGodinaIzbor(), true, Element.ALIGN_CENTER));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazPodrucje(), true, Element.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazPolje(), true, Element.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getNazRadniOdnos(), true, Element.ALIGN_LEFT));
			dataPdfPCells.add(getFormatedPdfPCell(n.getPostoRadniOdnos(), true, Element.ALIGN_CENTER));
		});


		// The widths are relative and sum to 9.2, so "Nastavnik" takes about 1/9.2 ≈ 11% of the
		// table width and the employment-relation column about 22%.
		float[] columnWidths = new float[] { 1f, 0.8f, 1.1f, 0.5f, 1.1f, 1.1f, 2f, 0.6f };

		pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells, naslov, tekstIznad, napomena, columnWidths);
	}

	/**
	 * Dodaje tablicu zaposlenih nastavnika koji su pridijeljeni nekom predmetu na
	 * aktivnom studijskom programu.
	 */
	private void tablicaPridijeljeniStudProgPred(List<IzvjestajNastavnikVU> izvjestajNastavnikVUList) {

		// Same headers as table a). Keep both methods in step when a column changes.
		ArrayList<String> columnNames = new ArrayList<String>();
		columnNames.add("Nastavnik");
		columnNames.add("Akademski stupanj");
		columnNames.add("Zvanje*");
		columnNames.add("Godina izbora");
		columnNames.add("Područje");
		columnNames.add("Polje");
		columnNames.add("Radni odnos na visokom učilištu");
		columnNames.add("Postotak radnog odnosa");

		String naslov = "b) Popis zaposlenih nastavnika koji su pridijeljeni nekom predmetu na aktivnom studijskom programu visokog učilišta";
		// Rečenica iznad tablice
		String tekstIznad = "Aktivni studijski program je onaj koji ulazi u analitiku. \nU tablici su prikazani nastavnici zaposleni na visokom učilištu u tekućoj akademskoj godini, odnosno oni nastavnici kojima je to visoko učilište evidentirano kao ustanova u kojoj su zaposleni i imaju zapis o zaposlenju na tom visokom učilištu koji se odnosi na tekuću akademsku godinu.";
		// Napomena ispod tablice
		String napomena =  "*znanstveno-nastavno/ umjetničko-nastavno/ nastavno zvanje";
		
		ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

		izvjestajNastavnikVUList.forEach(n -> {
			if (n.getPridijeljenStudProgPred()) {
				dataPdfPCells.add(getFormatedPdfPCell(n.getNastavnikZaIzvjestaj(), true, Element.ALIGN_LEFT));
				dataPdfPCells.add(getFormatedPdfPCell(n.getNazAkStup(), true, Element.ALIGN_LEFT));
				dataPdfPCells.add(getFormatedPdfPCell(n.getNazZvanje(), true, Element.ALIGN_LEFT));
				dataPdfPCells.add(getPdfPCellRaw(n.getGodinaIzbor(), true, Element.ALIGN_CENTER));
				dataPdfPCells.add(getFormatedPdfPCell(n.getNazPodrucje(), true, Element.ALIGN_LEFT));
				dataPdfPCells.add(getFormatedPdfPCell(n.getNazPolje(), true, Element.ALIGN_LEFT));
				dataPdfPCells.add(getFormatedPdfPCell(n.getNazRadniOdnos(), true, Element.ALIGN_LEFT));
				dataPdfPCells.add(getFormatedPdfPCell(n.getPostoRadniOdnos(), true, Element.ALIGN_CENTER));
			}
		});

		float[] columnWidths = new float[] { 1f, 0.8f, 1.1f, 0.5f, 1.1f, 1.1f, 2f, 0.6f };

		pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells, naslov, tekstIznad, napomena, columnWidths);
	}


	/**
	 * Za primljeni objekt {@link Object} - ob vraća formatiranu {@link PdfPCell}
	 * koji može biti:
	 * <ul>
	 * <li>{@link String}</li>
	 * <li>{@link Integer} - cijeli broj bez decimala</li>
	 * <li>{@link Double} - broj s dvije decimale</li>
	 * </ul>
	 * Ostali objekti prikazuju se svojim tekstom.
	 * 
	 * Za primljeni <code>null</code> vraća
	 * {@link PdfPCell} koji na mjestu tog <code>null</code> ima u ćeliji crtu
	 * "<b>-</b>"
	 * 
	 * 
	 * @param ob         vrijednost ćelije
	 * @param withBorder želimo li da ćelija ima rub
	 * @param hAlign     horizontalno poravnanje
	 * @return {@link PdfPCell}
	 */
	private PdfPCell getFormatedPdfPCell(Object ob, boolean withBorder, int hAlign) {
		// The String and fallback branches use the style's vertical alignment, while numbers and
		// null are always centred vertically. The border is removed only when withBorder is false.
		if (ob instanceof String) {
			java.lang.String cln = ((String) ob);
			PdfPCell p = new PdfPCell(new Paragraph(cln, pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
			p.setHorizontalAlignment(hAlign);
			if (!withBorder)
				p.setBorder(Rectangle.NO_BORDER);
			return p;
		} else if (ob instanceof Integer) {
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(0);
			nf.setMinimumIntegerDigits(0);

			PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(Element.ALIGN_MIDDLE);
			p.setHorizontalAlignment(hAlign);
			if (!withBorder)
				p.setBorder(Rectangle.NO_BORDER);
			return p;
		} else if (ob instanceof Double) {
			// A Double always shows exactly two decimals and at least one integer digit, so 0.5
			// prints as "0.50" with the default locale's decimal separator.
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(2);
			nf.setMinimumFractionDigits(2);
			nf.setMinimumIntegerDigits(1);
			PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(Element.ALIGN_MIDDLE);
			p.setHorizontalAlignment(hAlign);
			if (!withBorder)
				p.setBorder(Rectangle.NO_BORDER);
			return p;
		} else if (ob == null) {
			return getNullFormatedPdfPCell(withBorder, hAlign);
		} else {
			java.lang.String cln = ((java.lang.String) ob.toString());
			PdfPCell p = new PdfPCell(new Paragraph(cln, pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
			p.setHorizontalAlignment(hAlign);
			if (!withBorder)
				p.setBorder(Rectangle.NO_BORDER);
			return p;
		}
	}

	/**
	 * Za <code>null</code> u ćeliji ispisuje crtu "<b>-</b>"
	 * 
	 * @param withBorder želimo li da ćelija ima rub
	 * @param hAlign     horizontalno poravnanje
	 * @return {@link PdfPCell}
	 */
	private PdfPCell getNullFormatedPdfPCell(boolean withBorder, int hAlign) {
		// Every null value is shown as a single dash, so an empty cell is never left blank.
		PdfPCell p = new PdfPCell(new Paragraph("-", pdfDocument.getPDFStyle().getCellFont()));
		p.setVerticalAlignment(Element.ALIGN_MIDDLE);
		p.setHorizontalAlignment(hAlign);
		if (!withBorder)
			p.setBorder(Rectangle.NO_BORDER);
		return p;
	}

	/**
	 * Za primljeni {@link java.lang.String} url vraća {@link PdfPCell} s poveznicom
	 * u ćeliji.
	 * <p>
	 * Za primljeni <code>null</code> metoda vraća
	 * {@link #getNullFormatedPdfPCell(boolean, int)}.
	 * 
	 * @param url        poveznica, može biti <code>null</code>
	 * @param withBorder želimo li da ćelija ima rub
	 * @param hAlign     horizontalno poravnanje
	 * @return {@link PdfPCell} s url u ćeliji ili {@link PdfPCell} s
	 *         {@link #getNullFormatedPdfPCell(boolean, int)}
	 */
	private PdfPCell getUrlFormatedPDFPCell(String url, boolean withBorder, int hAlign) {
		if (url == null) {
			return getNullFormatedPdfPCell(withBorder, hAlign);
		}
		// The visible link text is the same string as the link target.
		Anchor anchor = new Anchor(url);
		anchor.setReference(url);
		Paragraph pr = new Paragraph();
		pr.setFont(pdfDocument.getPDFStyle().getCellFont());

		pr.add(anchor);
		PdfPCell p = new PdfPCell(pr);
		p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
		p.setHorizontalAlignment(hAlign);
		if (!withBorder)
			p.setBorder(Rectangle.NO_BORDER);
		return p;
	}


	/**
	 * Za objekt {@link Object} vraća {@link PdfPCell} s njegovim tekstom, fontom
	 * ćelije, vertikalnim i horizontalnim poravnanjem; rub se ne uklanja.
	 * Za <code>null</code> vraća {@link #getNullFormatedPdfPCell(boolean, int)}.
	 */
	private PdfPCell getPdfPCellRaw(Object ob, boolean withBorder, int hAlign) {
		if (ob == null) {
			return getNullFormatedPdfPCell(withBorder, hAlign);
		}
		// No number formatting is applied here: the value is shown exactly as its toString gives
		// it.
		PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
		p.setVerticalAlignment(Element.ALIGN_MIDDLE);
		p.setHorizontalAlignment(hAlign);
		return p;
	}
}
