/*
 * Builds a PDF appendix about one study programme within an evaluation. generirajDokument first
 * reads the institution code and academic year for the evaluation from a stored procedure. It sets
 * the language, fills the title fields through setPodaciZaNaslov, then appends a title block, the
 * topic 3 and 4 tables, and the lists of programmes where the institution is issuer or provider.
 * Every tablica method reads rows from the IzvozDAO stored in the inherited DAO field and adds
 * elements to the shared pdfDocument, labelling them by the language field. Pending elements are
 * flushed twice with createPDFDocumentAndStayOpen so the page orientation can change, and
 * createPDFDocument writes the end of the file.
 */
package bridelix.util.izvoz;

import com.lowagie.text.Chapter;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import bridelix.db.table.katalog.OrgJedTable;
import bridelix.db.table.studprog.StudProgTable;
import bridelix.util.izvjestaj.AnalitickiPrilog;
import bridelix.util.izvjestaj.domain.BrStudStudProg;
import bridelix.util.izvoz.dao.IzvozDAO;
import bridelix.util.izvoz.domain.StudProg;

// dokument za pojedinacni studijski program za HKO
public class DokumentStudProgHKO extends AnalitickiPrilog{
	/**
	 * The programme whose name forms the title and whose rows are requested for tables 3.1 and
	 * 4.4; it is fixed at construction.
	 */
	private Integer sifStudProg;
	/**
	 * Filled by setPodaciZaNaslov and used as the big heading on the first page; the local
	 * variables named naslov in the table methods shadow it.
	 */
	private String naslov;
	/**
	 * Konstruktor klase DokumentStudProgHKO.
	 * Putanja za PDF.
	 * 
	 * @param putanja
	 */
	public DokumentStudProgHKO(String putanja, Integer sifStudProg){
		// The parent class receives the output path of the PDF.
		super(putanja);
		this.sifStudProg = sifStudProg;
	}

	/**
	 * Looks up the institution name for sifVU and the programme name for sifStudProg, then
	 * composes podaciUstanove (name, code in brackets, today's date) and naslov in the current
	 * language. language must already be set, which generirajDokument does before calling this.
	 */
	@Override
	protected void setPodaciZaNaslov(Integer sifVU) throws SQLException{
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf;
		
		//TODO provjeriti formatiranje datuma
		sdf = new SimpleDateFormat("dd.MM.yyyy.");
		
		// The pattern gives day, month and four-digit year, each followed by a dot.
		String time = sdf.format(cal.getTime());
		
		CharField nazOrgjed = new CharField();
		CharField nazStudProg = new CharField();
		
		String sel = "SELECT nazOrgjed FROM " + new OrgJedTable().getSelectName() + " WHERE sifOrgJed = " + sifVU;
		String sel1 = "SELECT nazStudProg FROM " + new StudProgTable().getSelectName() + " WHERE sifStudProg = " + sifStudProg;
		
		DbStatement.executeSelectIntoAndRelease(sel, new WrapperField[] { nazOrgjed });
		DbStatement.executeSelectIntoAndRelease(sel1, new WrapperField[] { nazStudProg });
		
		// Any language value other than "en" gets the Croatian texts.
		if(language.equals("en")){
			podaciUstanove = "Higher education institution: " + nazOrgjed.getString() + " (" + sifVU + ")\n" +
					"Generated from Mozvag: " + time;
			naslov = "Data for study programme " + nazStudProg.getString();
		}else{
			podaciUstanove = "Visoko učilište: " + nazOrgjed.getString() + " (" + sifVU + ")\n" +
					"Datum izrade priloga iz Mozvaga: " + time;
			naslov = "Podaci o studijskom programu " + nazStudProg.getString();
		}
	}

	/**
	 * Generira prilog za samoanalizu visokog obrazovanja.
	 * 
	 * @param sifVrednovanje
	 * @param zaNositelja
	 * @param sveuciliste
	 * @param language
	 * @throws SQLException 
	 */
	@Override
	public void generirajDokument(
			Integer sifVrednovanje, 
			boolean zaNositelja, 
			boolean sveuciliste,
			String language) throws SQLException {
		
		IntegerField sifVU = new IntegerField();
		IntegerField idVerzija = new IntegerField();
		SmallintField akGodina = new SmallintField();
		
		String proceduraString = "EXECUTE PROCEDURE getPodaciZaVrednovanje(" + sifVrednovanje + ")";
				
		// The three fields receive the procedure's output columns in this order: institution code,
		// version id, academic year.
		DbStatement.executeSelectIntoAndRelease(proceduraString, new WrapperField[] { sifVU, idVerzija, akGodina });
			
		Integer sifraVisokogUcilista = sifVU.getInteger();
		Integer aktAkGodina = akGodina.getInteger();
		
		// kalendarska godina vrednovanja (dohvaca se, ali se ne koristi)
		SmallintField godinaF = new SmallintField();
		proceduraString = "EXECUTE PROCEDURE getKalendarskaGodinaZaVrednovanje(" + sifVrednovanje + ")";
        DbStatement.executeSelectIntoAndRelease(proceduraString, new WrapperField[] { godinaF });
        godinaF.getInteger();
        
        // Must be set before setPodaciZaNaslov and every table method, since they all choose their
        // labels by it.
        this.language = language;
		
		String tema3; //naslovi za pojedine teme (bitno za jezik)
		String tema4;
		String temaNositeljIzvodjac;
		
		if(language.equals("en")){			
			// Only the English run switches the database default language, so the DAO lookups that
			// follow return English data; the finally block at the end resets it.
			DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE setDefaultJezik ('" + language + "')");
			valuta = "HRK";
			
			tema3 = "TABLE WITHIN THE TOPIC 3 - TEACHING PROCESS AND STUDENT SUPPORT";
			tema4 = "TABLE WITHIN THE TOPIC 4 - TEACHING AND INSTITUTIONAL CAPACITIES";
			temaNositeljIzvodjac = "STUDY PROGRAMMES FOR WHICH HIGHER EDUCATION INSTITUTION IS ISSUING INSTITUTION OR EDUCATION PROVIDER";
		}else{
			//DEFAULT - HR
			tema3 = "TABLICE UZ TEMU 3 – NASTAVNI PROCES I PODRŠKA STUDENTIMA";
			tema4 = "TABLICE UZ TEMU 4 - NASTAVNIČKI I INSTITUCIJSKI KAPACITETI";
			temaNositeljIzvodjac = "STUDIJSKI PROGRAMI KOJIMA JE USTANOVA NOSITELJ ILI IZVOĐAČ";
		}
		
		try {
		//saljem sifruVU dobivenu iz getPodaciZaVrednovanje
		setPodaciZaNaslov(sifraVisokogUcilista);
		
		// koristi prosireni DAO (IzvozDAO)
		analitickiPrilogSamoanaliziDAO = new IzvozDAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
			
		// heading koji zauzima mjesto naslovne strane
		Font titleFont = FontFactory.getFont(FontFactory.HELVETICA, "Cp1250", true, 25.0f, Font.BOLD, new Color(27, 161, 226));
		// The seven leading blank lines push the title down the first page.
		Paragraph title = new Paragraph("\n\n\n\n\n\n\n" + naslov, titleFont);
		title.setAlignment(Paragraph.ALIGN_CENTER);
		title.setSpacingAfter(pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());
		
		// podaci o ustanovi ispod naslova
		Font podaciUstFont = FontFactory.getFont(FontFactory.HELVETICA, "Cp1250", true, 14.0f, Font.NORMAL);
		Paragraph podaciUstanoveP = new Paragraph(podaciUstanove, podaciUstFont);
		podaciUstanoveP.setAlignment(Paragraph.ALIGN_CENTER);
			
		// The title and the institution block are the first two elements of the document.
		pdfDocument.addElement(title);
		pdfDocument.addElement(podaciUstanoveP);
				
		// ***********************
		// ******** TEMA 3 *******
		// ***********************
		
		pdfDocument.addHeading1(tema3);
		
		// ************************
		// ******* Tablica 3.1 ****
		// ************************
			
		tablica31(analitickiPrilogSamoanaliziDAO.getPodaciOBrojuStudenata(sifVrednovanje, zaNositelja, sifStudProg));
		
		// ***********************
		// ******** TEMA 4 *******
		// ***********************
		
		Paragraph paragraph = new Paragraph(tema4, pdfDocument.getPDFStyle().getHeading1Font());
		paragraph.setAlignment(pdfDocument.getPDFStyle().getHeading1Alignment());
		paragraph.setSpacingBefore(pdfDocument.getPDFStyle().getDefaultElementSpacingBefore());
		paragraph.setSpacingAfter(pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());
		
		// Unlike the addHeading1 call for topic 3, this heading is built as a chapter with number
		// 0 and numbering depth 0, so no chapter number is shown. setTriggerNewPage(false) lets it
		// follow table 3.1 on the same page.
		Chapter chapter = new Chapter(paragraph, 0);
		chapter.setNumberDepth(0);		
		chapter.setTriggerNewPage(false);		// bez breaka stranice
		
		pdfDocument.addElement(chapter);
		
		// ---------- tablica 4.1 [a,b] ----------
		
		if (sveuciliste) {
			// Both branches pass the same sveuciliste flag to the same DAO query; only the layout
			// differs, 4.1a when the institution is a university and 4.1b otherwise.
			tablica41a(analitickiPrilogSamoanaliziDAO.getStrukturaOsoblja(sifVrednovanje, sveuciliste));
		} else {
			tablica41b(analitickiPrilogSamoanaliziDAO.getStrukturaOsoblja(sifVrednovanje, sveuciliste));
		}		
		
		// ############ tablestart.1

		pdfDocument.createPDFDocumentAndStayOpen();
		// The elements so far have just been written with the document kept open; the buffer is
		// emptied, and tables 4.3 and 4.4 are laid out on landscape pages.
		pdfDocument.clearElements();
		pdfDocument.orientateLandscape();
		
		// ---------- tablica 4.3 ----------
		
		tablica43(analitickiPrilogSamoanaliziDAO.getNastavniciNaVU(sifVrednovanje));
		
		// ---------- tablica 4.4 ----------
		
		tablica44(analitickiPrilogSamoanaliziDAO.getNastavniciPoStudProg(sifVrednovanje, zaNositelja, sifStudProg));
		
		// ############ tablestart.2
		
		pdfDocument.createPDFDocumentAndStayOpen();
		// Same flush as before table 4.3, this time switching back to portrait for tables 4.8 to
		// 4.12 and the programme lists.
		pdfDocument.clearElements();
		pdfDocument.orientatePortrait();
		
		// ---------- tablica 4.8 ----------
				
		tablica48(analitickiPrilogSamoanaliziDAO.getOrgJedAkGodProstor(sifVrednovanje));
		
		// ---------- tablica 4.9 ----------
		
		tablica49(analitickiPrilogSamoanaliziDAO.getKapitalnaOprema(sifraVisokogUcilista 
				, aktAkGodina));
		
		// ---------- tablica 4.10 ---------
		
		tablica410(analitickiPrilogSamoanaliziDAO.getOpremljenostKnjiznice(sifraVisokogUcilista, aktAkGodina));
		
		// ---------- tablica 4.11 ---------
		
		tablica411(analitickiPrilogSamoanaliziDAO.getFinancijskaEvaluacija(sifVrednovanje, "P"));
		
		// ---------- tablica 4.12 ---------
		
		tablica412(analitickiPrilogSamoanaliziDAO.getFinancijskaEvaluacija(sifVrednovanje, "T"));
				
		// ***********************
		// ***** TABLICE U *******
		// ***** OSTALIM  *******
		// ******* TEMAMA ********
		// ***********************
		
		pdfDocument.addHeading1(temaNositeljIzvodjac);
		
		// The cast relies on the IzvozDAO assigned above; both programme-list queries are called
		// through that type and take the institution code and academic year rather than the
		// evaluation code.
		tablicaNositelj(((IzvozDAO) analitickiPrilogSamoanaliziDAO).getStudProgZaOrgJedNositelj(sifraVisokogUcilista
				, aktAkGodina));
		
		tablicaIzvodjac(((IzvozDAO) analitickiPrilogSamoanaliziDAO).getStudProgZaOrgJedIzvodjac(sifraVisokogUcilista
				, aktAkGodina));

		// generate PDF
		pdfDocument.createPDFDocument();
		
		} finally {
		// Resets the database default language in both language branches, also after a failure.
		DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE setDefaultJezikDefault()");
		}
	}
	
	/**
	 * Two-column table with one row per StudProg, in list order: the programme name and its
	 * registry identifier. Widths 0.9 and 0.1 make the name column nine times as wide.
	 */
	private void tablicaNositelj(List<StudProg> studProgList) {
		ArrayList<String> columnNames = new ArrayList<String>();
		float[] columnWidths = new float[] { 0.9f, 0.1f };
		
		String naslov;
		if (language.equals("en")) {
			columnNames.add("Study programme"); 
			columnNames.add("Identifier in registry");
			naslov = "List of study programmes for which higher education institution is issuing institution";
		} else {
			columnNames.add("Naziv studijskog programa"); 
			columnNames.add("Šifra iz upisnika");
			naslov = "Studijski programi kojima je ustanova nositelj";
		}
		ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
		
		// Two cells per programme, in the same order as columnNames, so the flat list fills the
		// table row by row.
		studProgList.forEach(s -> {
			dataPdfPCells.add(getFormatedPdfPCell(s.getNazStudProg()));
			dataPdfPCells.add(getFormatedPdfPCell(s.getSifStudProgUpisnik()));
		});
		
		pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells, naslov, null, null, columnWidths);
	}
	
	/**
	 * Same layout and data columns as tablicaNositelj; only the table title differs, listing
	 * programmes the institution provides rather than issues.
	 */
	private void tablicaIzvodjac(List<StudProg> studProgList) {
		ArrayList<String> columnNames = new ArrayList<String>();
		float[] columnWidths = new float[] { 0.9f, 0.1f };
		
		String naslov;
		if (language.equals("en")) {
			columnNames.add("Study programme"); 
			columnNames.add("Identifier in registry");
			naslov = "List of study programmes for which higher education institution is education provider";
		} else {
			columnNames.add("Naziv studijskog programa"); 
			columnNames.add("Šifra iz upisnika");
			naslov = "Studijski programi kojima je ustanova izvođač";
		}
		ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
		
		studProgList.forEach(s -> {
			dataPdfPCells.add(getFormatedPdfPCell(s.getNazStudProg()));
			dataPdfPCells.add(getFormatedPdfPCell(s.getSifStudProgUpisnik()));
		});
		
		pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells, naslov, null, null, columnWidths);
	}
	
	/**
	 * 3.1. Broj studenata po studijskom programu za tekucu ak godinu.
	 * Modificirana metoda iz AnalitickiPrilog (zbog ne dohvacanja podataka za sve studijske programe,
	 * vec samo za dani studijska program u ovom slucaju).
	 */
	@Override
	protected void tablica31(List<BrStudStudProg> samoanalizaStudijskogProgramaList) {
		ArrayList<String> columnNames = new ArrayList<String>();

		String naslov, napomena;
		
		if(language.equals("en")){
			naslov = "Table 3.1. Number of students per study programme for the current academic year";
			napomena = "*two values are stated:\n - students in double-major studies are counted twice\n - the total number of students at the higher education institution is stated in brackets"
					+ ", whereby students of double-major studies are multiplied by 0.5";
			columnNames.add("Study programme name");
			columnNames.add("Full-time students");
			columnNames.add("Part-time students");
		}else{
			naslov = "Tablica 3.1. Broj studenata po studijskom programu za tekuću akademsku godinu";
			napomena = "*navode se dvije vrijednosti:\n - studenti na dvopredmetnim studijima broje se dva puta\n - u zagradi se navodi ukupan broj studenata na visokom učilištu, pri čemu se "
    				+ "studenti dvopredmetnih studija množe s 0.5";
			columnNames.add("Naziv studijskog programa");
			columnNames.add("Redoviti studenti");
			columnNames.add("Izvanredni studenti");
		}

		// Relative widths: the name column gets 1.5 of 3.0, half the table, and each student
		// column a quarter.
		float[] columnWidths = new float[] { 1.5f, 0.75f, 0.75f };

		pdfDocument.addHeading2(naslov);

		// With no rows, only an empty table with the header is added. No footnote is shown, and
		// the method returns before the cell-building steps.
		if (samoanalizaStudijskogProgramaList == null || samoanalizaStudijskogProgramaList.isEmpty()) {
			pdfDocument.addSimplePDFTable(columnNames, null, null, null, null, columnWidths);
			return;
		}

		ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
		
		// The check covers the whole list at once: if any row is a double-major programme ("D"),
		// every row uses the two-value format and the footnote is kept.
		boolean containsDvopredmetni = samoanalizaStudijskogProgramaList.stream().anyMatch(ssp -> ssp.getDvopredmetniStudij().equals("D"));
		
		if(containsDvopredmetni){
			samoanalizaStudijskogProgramaList.forEach(ssp -> {
				dataPdfPCells.add(getFormatedPdfPCell(ssp.getNazStudProg() + " (" + ssp.getSifStudProg() + ")"));
				// For example, 40 counted full-time students and 30 physical ones give "40 (30)*".
				// The composed string goes through getPdfPCellRaw instead of the formatting
				// helper.
				dataPdfPCells.add(getPdfPCellRaw(getStringForDataCell(ssp.getBrojRedovnihStudenata()) + " (" + getStringForDataCell(ssp.getFizickiBrojRedovnihStudenata()) + ")*"));
				dataPdfPCells.add(getPdfPCellRaw(getStringForDataCell(ssp.getBrojIzvanrednihStudenata()) + " (" + getStringForDataCell(ssp.getFizickiBrojIzvanrednihStudenata()) + ")*"));
			});
		}else{
			samoanalizaStudijskogProgramaList.forEach(ssp -> {
				dataPdfPCells.add(getFormatedPdfPCell(ssp.getNazStudProg() + " (" + ssp.getSifStudProg() + ")"));
				dataPdfPCells.add(getFormatedPdfPCell(ssp.getBrojRedovnihStudenata()));
				dataPdfPCells.add(getFormatedPdfPCell(ssp.getBrojIzvanrednihStudenata()));
			});
			
			// Without double-major programmes the cells hold single values, so the footnote is
			// dropped and null is passed on.
			napomena = null;		// ne navodi se napomena jer nema dvopredmetnih studijskih programa 
		}
		
		// Three columns, matching the three header names and three widths; the cells fill it left
		// to right, row by row.
		PdfPTable table = pdfDocument.createPDFTable(3, columnNames, null, null, columnWidths);
		pdfDocument.addPdfCellsToPDFTable(table, dataPdfPCells);
		
		// The heading was already added with addHeading2, so no title is passed here, only the
		// footnote (or null).
		pdfDocument.addElement(pdfDocument.mergePdfTableAndTitle(table, null, null, napomena, false));

	}

}
