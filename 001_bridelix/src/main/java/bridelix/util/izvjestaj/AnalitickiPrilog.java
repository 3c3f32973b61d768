/*
 * Builds a bilingual PDF analytic supplement for one evaluation. generirajDokument first reads the
 * institution code and academic year through stored procedures and, for English output, switches
 * the database default language. It then fetches each data set through the DAO and hands it to a
 * matching tablica method. Each of those methods turns rows into formatted PdfPCell lists and
 * passes them to the shared PdfDocument. The fields language, valuta, podaciUstanove, pdfDocument
 * and the DAO are shared by all table methods, so those methods work only after generirajDokument
 * has set the language and created the DAO. The cell helpers at the end choose formatting by value
 * type, render null as a dash and format numbers with the default locale.
 */
package bridelix.util.izvjestaj;

import com.lowagie.text.Anchor;
import com.lowagie.text.Element;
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
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import bridelix.app.standalone.gui.report.PDFStyle;
import bridelix.app.standalone.gui.report.PdfDocument;
import bridelix.db.table.katalog.OrgJedTable;
import bridelix.util.izvjestaj.dao.AnalitickiPrilogSamoanaliziDAO;
import bridelix.util.izvjestaj.domain.Bibliografija;
import bridelix.util.izvjestaj.domain.BibliografijaDodatak;
import bridelix.util.izvjestaj.domain.BibliografijaPodrucje;
import bridelix.util.izvjestaj.domain.BrStudStudProg;
import bridelix.util.izvjestaj.domain.Casopis;
import bridelix.util.izvjestaj.domain.DinamikaZaposljavanja;
import bridelix.util.izvjestaj.domain.FinancijskaEvaluacija;
import bridelix.util.izvjestaj.domain.KapitalnaOprema;
import bridelix.util.izvjestaj.domain.MobilnostNastavnikVU;
import bridelix.util.izvjestaj.domain.MobilnostNenastavnoVU;
import bridelix.util.izvjestaj.domain.MobilnostVU;
import bridelix.util.izvjestaj.domain.NastavnikVU;
import bridelix.util.izvjestaj.domain.NastavnikVUStudProg;
import bridelix.util.izvjestaj.domain.OpremljenostKnjiznice;
import bridelix.util.izvjestaj.domain.OrgJedAkGodKonferencija;
import bridelix.util.izvjestaj.domain.OrgJedAkGodProjekt;
import bridelix.util.izvjestaj.domain.OrgJedGodinaProjekt;
import bridelix.util.izvjestaj.domain.ProlaznostStudAkProg;
import bridelix.util.izvjestaj.domain.Prostor;
import bridelix.util.izvjestaj.domain.StrukturaOsoblja;
import bridelix.util.izvjestaj.domain.StrukturaUpisanihStudenataPrveRazine;
import bridelix.util.izvjestaj.domain.StrukturaUpisanihStudenataViseRazine;
import bridelix.util.izvjestaj.domain.StudProgGodinaZaposlenje;
import bridelix.util.izvjestaj.domain.ZavrsnostStudAkProg;

/**
 * Klasa za generiranje analitičkog priloga samoanalizi.
 */

public class AnalitickiPrilog {

    /**
     * Opens the target PdfDocument for the given path and installs the one PDFStyle that every
     * table reads back through getPDFStyle. The TrueType file is registered under its alias first,
     * because each FontFactory.getFont call below looks the font up by that alias. The six fonts
     * differ only in size, weight and, for the first, an RGB colour. The trailing integers go to
     * PDFStyle unchanged.
     */
    public AnalitickiPrilog(String pdfFilePath) {
        pdfDocument = new PdfDocument(pdfFilePath);
        // "Identity-H" is the iText encoding for Unicode text in embedded fonts, which lets
        // letters such as č, š and ž in the Croatian headings be written. The encoding field holds
        // the same value for fonts created later in generirajDokument and tablica44.
        String clear = "Identity-H";
        String fontAlias = "Roboto-Regular";
        // Registration maps the font file path to the alias. Later lookups by alias, here and
        // through the fontAlias field, resolve to this file.
        FontFactory.register("bridelix/util/izvjestaj/Roboto-Regular.ttf",
                fontAlias);

        // The boolean true passed to every getFont call embeds the font in the PDF. The output
        // then draws the same glyphs whether or not the reader's machine has the font installed.
        // The meaning and order of the positional arguments are defined by the PDFStyle
        // constructor.
        PDFStyle style = new PDFStyle(FontFactory.getFont(fontAlias, clear,
                true, 13, Font.BOLD,
                new Color(0x1B, 0xA1, 0xE2)), 0, FontFactory.getFont(fontAlias,
                        clear, true, 11, Font.BOLD), 0,
                FontFactory.getFont(fontAlias, clear, true, 11, Font.BOLD), 0,
                FontFactory.getFont(fontAlias, clear, true, 11,
                        Font.NORMAL),
                FontFactory.getFont(fontAlias, clear, true, 10, Font.NORMAL),
                FontFactory.getFont(fontAlias, clear, true, 10, Font.BOLD), 5, 0,
                5, 1, 10, 0);
        // The style is set before any element is added. Every cell helper reads its font and
        // alignments from this object, and tablica44 temporarily swaps the column name font on
        // this same instance.
        pdfDocument.setPDFSyle(style);
        // The document is built without a footer.
        pdfDocument.setFooter(null);
        // Default currency label for column headers when the data carries no currency code.
        // generirajDokument replaces it with "HRK" when the language is "en", and the value then
        // stays on this instance.
        this.valuta = "kn";
    }

    /**
     * Produces the whole supplement for one evaluation code. zaNositelja is forwarded to the topic
     * 3 queries and to the bibliography query. sveuciliste both filters the staff structure query
     * and chooses table 4.1.a or 4.1.b. language "en" selects English texts and any other value
     * selects Croatian. It must not be null, since equals is called on it. An SQLException from
     * any lookup propagates, but the finally block still resets the database language.
     */
    public void generirajDokument(Integer sifVrednovanje, boolean zaNositelja,
            boolean sveuciliste, String language)
                    throws SQLException {

        // dohvati sifru visokog ucilista
        IntegerField sifVU = new IntegerField();
        // The three fields receive the procedure's result columns in array order, so the order has
        // to match what the procedure returns: institution code, version id, academic year.
        IntegerField idVerzija = new IntegerField();
        SmallintField akGodina = new SmallintField();
        String proceduraString = "EXECUTE PROCEDURE getPodaciZaVrednovanje("
                + sifVrednovanje + ")";
        DbStatement.executeSelectIntoAndRelease(proceduraString,
                new WrapperField[] { sifVU, idVerzija, akGodina });

        // The institution code feeds the title block. Together with the academic year it also keys
        // the capital equipment and library queries, which, unlike the other queries, are not
        // looked up by evaluation code.
        Integer sifraVisokogUcilista = sifVU.getInteger();
        Integer aktAkGodina = akGodina.getInteger();
        
        // dohvati kalendarsku godinu vrednovanja
        SmallintField godinaF = new SmallintField();
        proceduraString = "EXECUTE PROCEDURE getKalendarskaGodinaZaVrednovanje("
                + sifVrednovanje + ")";
        DbStatement.executeSelectIntoAndRelease(proceduraString,
                new WrapperField[] { godinaF });

        godinaF.getInteger();

        // provjeri u kojem jeziku se napravlja izvjestaj i postavi strings
        this.language = language;
        String naslov;
        String tema3;
        String tema4;
        String tema5;
        // The English branch changes the database default language through a stored procedure
        // before any DAO query in this method runs, so those queries run with that setting. It
        // also replaces the "kn" currency label with "HRK". The Croatian branch leaves both
        // untouched.
        if (language.equals("en")) {
            // setDefaultJezik
            DbStatement.executeUpdateAndRelease(
                    "EXECUTE PROCEDURE setDefaultJezik ('" + language + "')");
            this.valuta = "HRK";
            naslov = "Analytic supplement to Self-analysis";
            tema3 = "TABLE WITHIN THE TOPIC 3 - TEACHING PROCESS AND STUDENT SUPPORT";
            tema4 = "TABLE WITHIN THE TOPIC 4 - TEACHING AND INSTITUTIONAL CAPACITIES";
            tema5 = "TABLE WITHIN THE TOPIC 5 - SCIENTIFIC / ARTISTIC AND PROFESSIONAL ACTIVITIES";
        } else {
            naslov = "Analitički prilog Samoanalizi";
            tema3 = "TABLICE UZ TEMU 3 – NASTAVNI PROCES I PODRŠKA STUDENTIMA";
            tema4 = "TABLICE UZ TEMU 4 - NASTAVNIČKI I INSTITUCIJSKI KAPACITETI";
            tema5 = "TABLICE UZ TEMU 5 - ZNANSTVENA/UMJETNIČKA I STRUČNA DJELATNOST";
        }
        // The try block covers every step after the language switch. The finally block calls
        // setDefaultJezikDefault whether all tables finish or a query throws, so the language set
        // above does not stay in effect. It also runs for Croatian output, where no switch was
        // made.
        try {
        // This has to run before the title paragraphs are built, because it fills podaciUstanove,
        // which the second paragraph reads. It also depends on the language field assigned just
        // above.
        setPodaciZaNaslov(sifraVisokogUcilista);

        // The DAO is created on each call, on the default connection and toolkit. Every tablica
        // method that looks up programme type names or currency symbols uses this field, so those
        // methods fail with a NullPointerException if called before this line.
        analitickiPrilogSamoanaliziDAO = new AnalitickiPrilogSamoanaliziDAO(
                DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());

        // Glavni naslov
        Font titleFont = FontFactory.getFont(fontAlias, encoding, true,
                25, Font.BOLD, new Color(0x1B, 0xA1, 0xE2));
        // Seven leading line breaks push the main title down the first page, ahead of the
        // institution block and the first topic heading.
        Paragraph title = new Paragraph("\n\n\n\n\n\n\n" + naslov, titleFont);
        title.setAlignment(Paragraph.ALIGN_CENTER);
        // The gap below the title comes from the style's default element spacing, so it matches
        // the spacing used elsewhere in the document.
        title.setSpacingAfter(pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());

        // naslov koji sadrzi info o ustanovi i datumu izrade priloga
        Font podaciUstFont = FontFactory.getFont(fontAlias, encoding, true,
                14, Font.NORMAL);
        // The institution text holds a line break between the name line and the date line, so this
        // one paragraph prints as two centred lines.
        Paragraph podaciUstanoveP = new Paragraph(podaciUstanove, podaciUstFont);
        podaciUstanoveP.setAlignment(Paragraph.ALIGN_CENTER);

        // dodaj naslov i podatke o ustanovi u dokument
        pdfDocument.addElement(title);
        pdfDocument.addElement(podaciUstanoveP);

        // Each tablica call appends its own heading or title and table, so the order of calls in
        // this method is the order of the tables in the PDF.
        pdfDocument.addHeading1(tema3);

        // The student counts for table 3.1 depend on zaNositelja, as do all topic 3 queries below.
        List<BrStudStudProg> brStudStudProg = analitickiPrilogSamoanaliziDAO
                .getPodaciOBrojuStudenata(sifVrednovanje, zaNositelja, null);
        tablica31(brStudStudProg);

        List<StrukturaUpisanihStudenataPrveRazine> strukturaStudenataList = analitickiPrilogSamoanaliziDAO
                .getPodaciOStrukturiUpisanihStudenataPrveRazine(sifVrednovanje, zaNositelja);
        tablica32(strukturaStudenataList);

        List<StrukturaUpisanihStudenataViseRazine> strukturaUpisanihStudenataVišeRazineList = analitickiPrilogSamoanaliziDAO
                .getPodaciOStrukturiUpisanihStudenataViseRazine(sifVrednovanje, zaNositelja);
        tablica33(strukturaUpisanihStudenataVišeRazineList);

        List<ProlaznostStudAkProg> prolaznostStudProgPrvaGodina = analitickiPrilogSamoanaliziDAO
                .getProlaznostStudProgPrvaGodina(sifVrednovanje, zaNositelja);
        tablica34(prolaznostStudProgPrvaGodina);

        List<ZavrsnostStudAkProg> zavrsnostStudAkProgList = analitickiPrilogSamoanaliziDAO
                .getZavrsnostStudProg(sifVrednovanje, zaNositelja);
        tablica35(zavrsnostStudAkProgList);

        // Student mobility arrives as a single object rather than a list. tablica36 calls its
        // getters directly, so this result has to be non-null.
        MobilnostVU studMobilnostZa5Godina = analitickiPrilogSamoanaliziDAO.getStudMobilnostZa5Godina(sifVrednovanje, zaNositelja);
        tablica36(studMobilnostZa5Godina);

        List<StudProgGodinaZaposlenje> studProgGodinaZaposlenjeZa3GodineList = analitickiPrilogSamoanaliziDAO
                .getStudProgGodinaZaposlenjeZa3Godine(sifVrednovanje, zaNositelja);
        tablica37(studProgGodinaZaposlenjeZa3GodineList);

        pdfDocument.addHeading1(tema4);

        // sveuciliste is used twice: it filters the DAO query and selects between the university
        // and the polytechnic variant of table 4.1. Both variants read the same fields from the
        // list.
        List<StrukturaOsoblja> strukturaOsoblja = analitickiPrilogSamoanaliziDAO.getStrukturaOsoblja(sifVrednovanje,
                sveuciliste);
        if (sveuciliste) {
            tablica41a(strukturaOsoblja);
        } else {
            tablica41b(strukturaOsoblja);
        }

        List<DinamikaZaposljavanja> dinamikaZaposljavanjaZa3AkGod = analitickiPrilogSamoanaliziDAO
                .getDinamikaZaposljavanjaZa3AkGod(sifVrednovanje);
        tablica42(dinamikaZaposljavanjaZa3AkGod);

        // The sequence before the wide teacher tables is: page break, write what has been
        // gathered, empty the element list, then switch to landscape. The ten-column table 4.3 and
        // the fourteen-column table 4.4 are then added under the landscape setting. Clearing
        // before the next additions means the next write carries only the newer tables.
        pdfDocument.addPageBreak();
        pdfDocument.createPDFDocumentAndStayOpen();
        pdfDocument.clearElements();
        pdfDocument.orientateLandscape();

        List<NastavnikVU> nastavnikNaVUlist = analitickiPrilogSamoanaliziDAO.getNastavniciNaVU(sifVrednovanje);
        tablica43(nastavnikNaVUlist);

        List<NastavnikVUStudProg> nastavniciPoStudProg = analitickiPrilogSamoanaliziDAO
                .getNastavniciPoStudProg(sifVrednovanje, zaNositelja, null);
        tablica44(nastavniciPoStudProg);

        // The second write closes the landscape block, and portrait is restored for table 4.5
        // onward. Unlike the switch into landscape, no page break is added here.
        pdfDocument.createPDFDocumentAndStayOpen();
        pdfDocument.clearElements();
        pdfDocument.orientatePortrait();

        List<MobilnostNastavnikVU> mobilnostNastavnikZa5AkGod = analitickiPrilogSamoanaliziDAO
                .getMobilnostNastavnikaZa5AkGod(sifVrednovanje);
        tablica45(mobilnostNastavnikZa5AkGod);

        MobilnostNenastavnoVU mobilnostNenastavnoOsobljeZa5Akgod = analitickiPrilogSamoanaliziDAO
                .getMobilnostNenastavnoOsobljeZa5Akgod(sifVrednovanje);
        tablica46(mobilnostNenastavnoOsobljeZa5Akgod);

        List<Prostor> prostorList = analitickiPrilogSamoanaliziDAO.getOrgJedAkGodProstor(sifVrednovanje);
        tablica48(prostorList);

        // Capital equipment and library data use the institution code and academic year returned
        // by the first procedure, not the evaluation code.
        List<KapitalnaOprema> kapitalnaOpremaList = analitickiPrilogSamoanaliziDAO
                .getKapitalnaOprema(sifraVisokogUcilista, aktAkGodina);
        tablica49(kapitalnaOpremaList);

        OpremljenostKnjiznice opremljenostKnjiznice = analitickiPrilogSamoanaliziDAO
                .getOpremljenostKnjiznice(sifraVisokogUcilista, aktAkGodina);
        tablica410(opremljenostKnjiznice);

        // The same DAO method is called twice with different kind codes. The "P" list feeds the
        // income table 4.11 and the "T" list the expense table 4.12.
        List<FinancijskaEvaluacija> financijskaEvaluacijaPrihodi = analitickiPrilogSamoanaliziDAO.getFinancijskaEvaluacija(sifVrednovanje, "P");
        tablica411(financijskaEvaluacijaPrihodi);

        List<FinancijskaEvaluacija> financijskaEvaluacijaRashodi = analitickiPrilogSamoanaliziDAO.getFinancijskaEvaluacija(sifVrednovanje, "T");
        tablica412(financijskaEvaluacijaRashodi);

        pdfDocument.addHeading1(tema5);

        // The bibliography supplement list is fetched once and passed to both 5.1.a and 5.1.b.
        // Table 5.1.a reads its citation counts, h-index values, area name and links; table 5.1.b
        // reads only the links.
        List<BibliografijaDodatak> bibliografijaDodatak = analitickiPrilogSamoanaliziDAO
                .getDodatakZaBibliografijuZnanstvenu(sifVrednovanje);
        List<Bibliografija> bibliografijaZnanstvena = analitickiPrilogSamoanaliziDAO
                .getBibliografijaZnanstvena(sifVrednovanje, zaNositelja);
        tablica51a(bibliografijaZnanstvena, bibliografijaDodatak);

        List<BibliografijaPodrucje> bibliografijaPodrucje = analitickiPrilogSamoanaliziDAO
                .getBibliografijaPodrucje(sifVrednovanje);
        tablica51b(bibliografijaPodrucje, bibliografijaDodatak);

        List<Bibliografija> bibliografijaUmjetnika = analitickiPrilogSamoanaliziDAO.getBibliografijaUmjetnika(sifVrednovanje);
        tablica52(bibliografijaUmjetnika);

        // The same write, clear and orientation sequence isolates the nine-column project table
        // 5.3 on landscape pages.
        pdfDocument.addPageBreak();
        pdfDocument.createPDFDocumentAndStayOpen();
        pdfDocument.clearElements();
        pdfDocument.orientateLandscape();

        List<OrgJedGodinaProjekt> orgJedGodinaProjektList = analitickiPrilogSamoanaliziDAO.getPodaciOProjektimaZa5AkGod(sifVrednovanje);
        tablica53(orgJedGodinaProjektList);

        // Portrait is restored for tables 5.4 and 5.5.
        pdfDocument.createPDFDocumentAndStayOpen();
        pdfDocument.clearElements();
        pdfDocument.orientatePortrait();

        List<OrgJedAkGodKonferencija> konferencijaList = analitickiPrilogSamoanaliziDAO
                .getKonferencije(sifVrednovanje);
        tablica54(konferencijaList);

        List<Casopis> casopisList = analitickiPrilogSamoanaliziDAO
                .getCasopis(sifVrednovanje);
        tablica55(casopisList);

        // Final write of the remaining elements. Unlike the earlier StayOpen calls, nothing is
        // added to the document after it.
        pdfDocument.createPDFDocument();

        } finally {
        // vrati default jezik
        DbStatement.executeUpdateAndRelease(
                "EXECUTE PROCEDURE setDefaultJezikDefault()");
        }
    }
    
    /**
     * Builds the two-line institution text shown under the main title. It reads the unit name for
     * the given code from the org unit table and appends the current date formatted as two-digit
     * day, two-digit month and four-digit year, each followed by a dot. For code 7 and name N, the
     * Croatian form is "Visoko učilište: N (7)", a line break, then "Datum izrade priloga: " and
     * the date. The language field must already be set.
     */
    protected void setPodaciZaNaslov(Integer sifVU) throws SQLException {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
        String time = sdf.format(cal.getTime());

        CharField nazOrgjed = new CharField();
        // The code is concatenated into the WHERE clause. The single selected column goes into
        // nazOrgjed through the wrapper array.
        String sel = "SELECT nazOrgjed FROM " + new OrgJedTable().getSelectName()
                + " WHERE sifOrgJed = " + sifVU;
        DbStatement.executeSelectIntoAndRelease(sel,
                new WrapperField[] { nazOrgjed });
        if (this.language.equals("en")) {
            this.podaciUstanove = "Higher education institution: "
                    + nazOrgjed.getString() + " (" + sifVU + ")"
                    + "\nGenerated: " + time;
        } else {
            this.podaciUstanove = "Visoko učilište: " + nazOrgjed.getString() + " ("
                    + sifVU + ")" + "\nDatum izrade priloga: " + time;

        }
    }
    
    // TABLICA 3.1
    protected void tablica31(List<BrStudStudProg> samoanalizaStudijskogProgramaList) {

        // Builds table 3.1 as one three-column table: one row per study programme with its label
        // and its full-time and part-time counts, then one totals row. The heading is added
        // separately through addHeading2, which is why the merge call below gets a null title. An
        // empty or null list yields a header-only table with the same widths and no totals row.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;
        String ukupnoRedak;

        if (language.equals("en")) {
            naslov = "Table 3.1. Number of students per study programme for the evaluated academic year";
            napomena = "*two values are stated:"
                    + "\n - students in double-major studies are counted twice"
                    + "\n - the total number of students at the higher education institution is stated in brackets, whereby students of double-major studies are multiplied by 0.5";
            columnNames.add("Study programme name");
            columnNames.add("Full-time students");
            columnNames.add("Part-time students");
            ukupnoRedak = "Total";
        } else {
            naslov = "Tablica 3.1. Broj studenata po studijskom programu za akademsku godinu vrednovanja";
            napomena = "*navode se dvije vrijednosti:"
                    + "\n - studenti na dvopredmetnim studijima broje se dva puta"
                    + "\n - u zagradi se navodi ukupan broj studenata na visokom učilištu, pri čemu se studenti dvopredmetnih studija množe s 0.5";
            columnNames.add("Naziv studijskog programa");
            columnNames.add("Redoviti studenti");
            columnNames.add("Izvanredni studenti");
            ukupnoRedak = "Ukupno";
        }

        // Relative widths of 1.5 : 0.75 : 0.75 give the label column half of the table width and
        // each count column a quarter.
        float[] columnWidths = new float[] { 1.5f, .75f, .75f };
        pdfDocument.addHeading2(naslov);
        if (samoanalizaStudijskogProgramaList == null
                || samoanalizaStudijskogProgramaList.isEmpty()) {
            pdfDocument.addSimplePDFTable(columnNames, null, null, null,
                    null, columnWidths);
            return;
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        // Each row label joins the programme name, the code in brackets, the lowercased programme
        // type name and the place. For name P, code 12, type "ABC" and place M, the label is "P
        // (12), abc, M". The type name comes with the row here, while tables 3.2 to 4.4 fetch it
        // from the DAO.
        samoanalizaStudijskogProgramaList.forEach(ssp -> {
            dataPdfPCells.add(
                    getFormatedPdfPCell(ssp.getNazStudProg() + " ("
                            + ssp.getSifStudProg() + "), "
                            + ssp.getNazVrStudProg().toLowerCase() + ", " + ssp
                                    .getNazMjesto()));
            dataPdfPCells.add(getFormatedPdfPCell(ssp.getBrojRedovnihStudenata()));
            dataPdfPCells.add(getFormatedPdfPCell(ssp.getBrojIzvanrednihStudenata()));
        });

        // ima li dvopredmetnih studija
        boolean containsDvopredmetni = samoanalizaStudijskogProgramaList.stream().anyMatch(ssp -> ssp.getDvopredmetniStudij().equals("D"));
        if (containsDvopredmetni) {
            ukupnoRedak += "*";
        }

        // ukupno
        dataPdfPCells.add(getFormatedPdfPCell(ukupnoRedak));
        // These sums add the listed counts as they come from the rows. In these counts, per the
        // footnote text, a double-major student appears under each programme they attend.
        int ukupnoRedovnih = samoanalizaStudijskogProgramaList.stream()
                .mapToInt(BrStudStudProg::getBrojRedovnihStudenata)
                .sum();
        int ukupnoIzvanrednih = samoanalizaStudijskogProgramaList.stream()
                .mapToInt(BrStudStudProg::getBrojIzvanrednihStudenata).sum();

        // When no programme is double-major, the plain totals are written and the footnote is
        // dropped by setting it to null.
        if (!containsDvopredmetni) {
            dataPdfPCells.add(getFormatedPdfPCell(new Integer(ukupnoRedovnih)));
            dataPdfPCells.add(getFormatedPdfPCell(new Integer(ukupnoIzvanrednih)));
            napomena = null;
        } else {
            // The bracketed totals sum the separate physical count fields supplied by the DAO. For
            // example, regular counts of 100 and 40 with physical counts of 100 and 20 give the
            // cell "140 (120)". Both numbers go through getStringForDataCell, so a total of 1500
            // prints with a grouping separator, as "1,500" in an English locale.
            double ukupnoFizickiRedovnih = samoanalizaStudijskogProgramaList.stream()
                    .mapToDouble(
                            (BrStudStudProg::getFizickiBrojRedovnihStudenata))
                    .sum();
            double ukupnoFizickiIzvanrednih = samoanalizaStudijskogProgramaList
                    .stream().mapToDouble(
                            (BrStudStudProg::getFizickiBrojIzvanrednihStudenata))
                    .sum();

            dataPdfPCells.add(getPdfPCellRaw(getStringForDataCell(ukupnoRedovnih) + " (" + getStringForDataCell(ukupnoFizickiRedovnih) + ")"));
            dataPdfPCells.add(getPdfPCellRaw(getStringForDataCell(ukupnoIzvanrednih) + " (" + getStringForDataCell(ukupnoFizickiIzvanrednih) + ")"));

        }
        // Cells fill the three-column table in row order. Every programme row and the totals row
        // therefore contribute exactly three cells; otherwise later values would shift into the
        // wrong columns.
        PdfPTable table = pdfDocument.createPDFTable(3, columnNames, null, null,
                columnWidths);
        pdfDocument.addPdfCellsToPDFTable(table, dataPdfPCells);
        pdfDocument.addElement(pdfDocument.mergePdfTableAndTitle(table, null,
                null, napomena, false));
    }

    // TABLICA 3.2
    protected void tablica32(List<StrukturaUpisanihStudenataPrveRazine> strukturaUpisanihStudenataPrveRazineList) {

        // Builds table 3.2 as one table per study programme, with a two-level header and nine data
        // columns. Each row holds the academic year, then applicants, enrolled students and
        // enrolment quota for full-time and for part-time study, then the success percentage and
        // the average grade. The programme label is passed as the text above each table, and the
        // title and footnote repeat on every programme's table.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;

        if (language.equals("en")) {
            naslov = "Table 3.2. Structure of enrolled students and interest in first level study programmes in the evaluated and the two previous academic years*";
            napomena = "*including the integrated graduate study programmes\n";
            columnNames.add("");
            columnNames.add("Full-time students");
            columnNames.add("Part-time students");
            columnNames.add("Secondary School Performance");
            columnNames.add("Academic year");
            columnNames.add("Applied");
            columnNames.add("Enrolled");
            columnNames.add("Enrolment quota");
            columnNames.add("Applied");
            columnNames.add("Enrolled");
            columnNames.add("Enrolment quota");
            columnNames.add("Success rate on the mandatory part of State Matura");
            columnNames.add("Average grade");
        } else {
            naslov = "Tablica 3.2. Struktura upisanih studenata i zanimanje za studijske programe prve razine u akademskoj godini vrednovanja i dvije prethodne akademske godine*";
            napomena = "*uključuje i integrirane diplomske programe\n";
            columnNames.add("");
            columnNames.add("Redoviti studenti");
            columnNames.add("Izvanredni studenti");
            columnNames.add("Uspjeh u srednjoj školi");
            columnNames.add("Akademska godina");
            columnNames.add("Prijavljeni");
            columnNames.add("Upisani");
            columnNames.add("Upisna kvota");
            columnNames.add("Prijavljeni");
            columnNames.add("Upisani");
            columnNames.add("Upisna kvota");
            columnNames.add("Postotak riješenosti obaveznog dijela državne mature");
            columnNames.add("Prosječna ocjena");
        }

        // The thirteen column names and thirteen spans pair up. The first header row is "" over
        // one column, the full-time group over three, the part-time group over three and the
        // school performance group over two, which is 1+3+3+2 = 9 columns. The second header row
        // has nine single-column names.
        ArrayList<Integer> colSpan = new ArrayList<Integer>();
        colSpan.add(1);
        colSpan.add(3);
        colSpan.add(3);
        colSpan.add(2);
        for (int i = 1; i <= 9; i++) {
            colSpan.add(1);
        }

        // The widths give the year column 0.12 and the eight other columns 0.11 each, for a total
        // of 1.00.
        float[] columnWidths = new float[] { .12f, .11f, .11f, .11f, .11f, .11f,
                .11f, .11f, .11f };

        // An empty or null list still prints the header, title and footnote, without a programme
        // label and with default widths.
        if (strukturaUpisanihStudenataPrveRazineList == null
                || strukturaUpisanihStudenataPrveRazineList.isEmpty()) {
            pdfDocument.addCustomPDFTable(9, columnNames, null, colSpan, null,
                    naslov, null, napomena);
            return;
        }

        // Rows are grouped by consecutive programme code. The current group's label is built from
        // its first row, and the programme type name comes from a DAO lookup once per group. Rows
        // of one programme that are split by another programme produce two separate tables, so the
        // grouping depends on the DAO returning rows ordered by programme.
        int sifStudProgPOM = strukturaUpisanihStudenataPrveRazineList.get(0)
                .getSifStudProg();
        String nazProgPOM = strukturaUpisanihStudenataPrveRazineList.get(0)
                .getNazStudProg() + " (" + sifStudProgPOM
                + "), "
                + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(strukturaUpisanihStudenataPrveRazineList
                        .get(0).getSifVrStudProg())
                + ", " + strukturaUpisanihStudenataPrveRazineList.get(0)
                        .getNazMjesto();
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        for (StrukturaUpisanihStudenataPrveRazine s : strukturaUpisanihStudenataPrveRazineList) {

            // novi studprog u istoj tablici, stvori novu i resetiraj
            if (sifStudProgPOM != s.getSifStudProg()) {
                pdfDocument.addCustomPdfTableWithPdfCell(9, columnNames, null,
                        colSpan, dataPdfPCells, naslov, nazProgPOM, napomena,
                        columnWidths);
                dataPdfPCells.clear();
                sifStudProgPOM = s.getSifStudProg();
                nazProgPOM = s.getNazStudProg() + " (" + sifStudProgPOM
                        + "), "
                        + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(s.getSifVrStudProg())
                        + ", " + s.getNazMjesto();
            }

            // The year goes into a raw cell, printed exactly as getAkGodina returns it with no
            // locale number formatting, and centred like the counts.
            dataPdfPCells.add(getPdfPCellRaw(s.getAkGodina()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrPrijavljeniRedovni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisaniRedovni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisnaKvotaRedovni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrPrijavljeniIzvanredni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisaniIzvanredni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisnaKvotaIzvanredni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getPostotakRjesenostiDM()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekOcjenaDM()));
        }

        // After the loop the last programme's cells are still buffered, so they are emitted here.
        // With a non-empty input this buffer holds at least one nine-cell row.
        if (!dataPdfPCells.isEmpty()) {
            pdfDocument.addCustomPdfTableWithPdfCell(9, columnNames, null,
                    colSpan, dataPdfPCells, naslov, nazProgPOM, napomena,
                    columnWidths);
        }
    }

    // TABLICA 3.3
    protected void tablica33(List<StrukturaUpisanihStudenataViseRazine> strukturaUpisanihStudenataVišeRazineList) {

        // Builds table 3.3 for graduate and postgraduate programmes with the same per-programme
        // grouping and header layout as table 3.2. The last two columns hold the number of
        // transfer students and the average grade at the previous level. The fourth header group
        // has no caption. The English variant has no footnote, while the Croatian one explains the
        // single and double asterisks.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;
        float[] columnWidths;
        if (language.equals("en")) {
            naslov = "Table 3.3. Structure of enrolled students and interest in graduate and postgraduate programmes in the evaluated and the two previous academic years";
            napomena = null;
            columnNames.add("");
            columnNames.add("Full-time students");
            columnNames.add("Part-time students");
            columnNames.add("");
            columnNames.add("Academic year");
            columnNames.add("Applied");
            columnNames.add("Enrolled");
            columnNames.add("Enrolment quota");
            columnNames.add("Applied");
            columnNames.add("Enrolled");
            columnNames.add("Enrolment quota");
            columnNames.add(
                    "Number of students transferred from other study programme or other HEI");
            columnNames.add("Average grade on the previous level of study");

            // Both width sets add up to 1.00. The English one narrows the year column to 0.10 and
            // widens the fourth and seventh columns to 0.11, to fit the longer English captions.
            columnWidths = new float[] { .10f, .10f, .09f, .11f, .10f, .09f,
                    .11f, .15f, .15f };
        } else {
            naslov = "Tablica 3.3. Struktura upisanih studenata i zanimanje za diplomske i poslijediplomske studijske programe u akademskoj godini vrednovanja i dvije prethodne akademske godine*";
            napomena = "*ne uključuje integrirane diplomske programe (oni se unose u Tablicu 3.1.)\n"
                    + "** studenti koji su prešli s drugog studijskog programa (istog ili drugog visokog učilišta)";
            columnNames.add("");
            columnNames.add("Redoviti studenti");
            columnNames.add("Izvanredni studenti");
            columnNames.add("");
            columnNames.add("Akademska godina");
            columnNames.add("Prijavljeni");
            columnNames.add("Upisani");
            columnNames.add("Upisna kvota");
            columnNames.add("Prijavljeni");
            columnNames.add("Upisani");
            columnNames.add("Upisna kvota");
            columnNames.add("Broj studenata prijelaznika**");
            columnNames.add("Prosječna ocjena na prethodnoj razini studija");

            columnWidths = new float[] { .12f, .10f, .09f, .10f, .10f, .09f,
                    .10f, .15f, .15f };

        }
        ArrayList<Integer> colSpan = new ArrayList<Integer>();
        colSpan.add(1);
        colSpan.add(3);
        colSpan.add(3);
        colSpan.add(2);
        for (int i = 1; i <= 9; i++) {
            colSpan.add(1);
        }

        // The empty case uses the six-argument overload, so no footnote is printed even in
        // Croatian.
        if (strukturaUpisanihStudenataVišeRazineList == null
                || strukturaUpisanihStudenataVišeRazineList.isEmpty()) {
            pdfDocument.addCustomPDFTable(9, columnNames, null, colSpan, null,
                    naslov);
            return;
        }

        // pamti koji je studijski program, ako je prvi razlicit stvori novu
        // tablicu
        int sifStudProgPOM = strukturaUpisanihStudenataVišeRazineList.get(0)
                .getSifStudProg();
        String nazProgPOM = strukturaUpisanihStudenataVišeRazineList.get(0)
                .getNazStudProg() + " (" + sifStudProgPOM
                + "), "
                + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(strukturaUpisanihStudenataVišeRazineList
                        .get(0).getSifVrStudProg())
                + ", " + strukturaUpisanihStudenataVišeRazineList.get(0)
                        .getNazMjesto();
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        for (StrukturaUpisanihStudenataViseRazine s : strukturaUpisanihStudenataVišeRazineList) {

            // novi studprog u istoj tablici, stvori novu i resetiraj
            if (sifStudProgPOM != s.getSifStudProg()) {
                pdfDocument.addCustomPdfTableWithPdfCell(9, columnNames, null,
                        colSpan, dataPdfPCells, naslov, nazProgPOM, napomena,
                        columnWidths);
                dataPdfPCells.clear();
                sifStudProgPOM = s.getSifStudProg();
                nazProgPOM = s.getNazStudProg() + " (" + sifStudProgPOM
                        + "), "
                        + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(s.getSifVrStudProg())
                        + ", " + s.getNazMjesto();
            }

            dataPdfPCells.add(getPdfPCellRaw(s.getAkGodina()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrPrijavljeniRedovni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisaniRedovni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisnaKvotaRedovni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrPrijavljeniIzvanredni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisaniIzvanredni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisnaKvotaIzvanredni()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrStudPrelaz()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekOcjenaPrethRazina()));
        }

        if (!dataPdfPCells.isEmpty()) {
            pdfDocument.addCustomPdfTableWithPdfCell(9, columnNames, null,
                    colSpan, dataPdfPCells, naslov, nazProgPOM, napomena,
                    columnWidths);
        }
    }
    
    // TABLICA 34
    protected void tablica34(List<ProlaznostStudAkProg> prolaznostStudProgList) {
        // Builds table 3.4 as one six-column table per programme: the enrolment year, the enrolled
        // count and four counts of students by ECTS credit band. The programme label is the text
        // above each table, and the title and note repeat on each one. An empty or null list gives
        // one header-only table with title and note.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;
        if (language.equals("en")) {
            columnNames.add("Year of enrolment");
            columnNames.add("Number of students enrolled");
            columnNames.add(
                    "Number of students who achieved 18 to 29 ECTS credits");
            columnNames.add(
                    "Number of students who achieved 30 to 54 ECTS credits");
            columnNames.add(
                    "Number of students who achieved 55 to 59 ECTS credits");
            columnNames.add(
                    "Number of students who achieved at least 60 ECTS credits");

            naslov = "Table 3.4. Progress in the study programme from the first to the second year of study - only for undergraduate and integrated study programmes in the last five academic years";
            napomena = "Note: Includes only ECTS credits determined by the study programme.";
        } else {
            columnNames.add("Godina upisa");
            columnNames.add("Broj upisanih studenata");
            columnNames.add("Broj studenata koji su ostvarili 18 do 29 ECTS-a");
            columnNames.add("Broj studenata koji su ostvarili 30 do 54 ECTS-a");
            columnNames.add("Broj studenata koji su ostvarili 55 do 59 ECTS-a");
            columnNames.add(
                    "Broj studenata koji su ostvarili najmanje 60 ECTS-a");

            naslov = "Tablica 3.4. Prolaznost na studijskom programu s prve na drugu godinu studija - samo za preddiplomske i integrirane studijske programe u posljednjih pet akademskih godina";
            napomena = "Napomena: Uključuje samo ECTS-e utvrđene studijskim programom";
        }

        if (prolaznostStudProgList == null
                || prolaznostStudProgList.isEmpty()) {
            pdfDocument.addSimplePDFTable(columnNames, null, naslov, null,
                    napomena);
            return;
        }

        // Consecutive grouping starts from the first row. The type name lookup runs through the
        // DAO once per programme.
        int sifStudProgPOM = prolaznostStudProgList.get(0).getSifStudProg();
        String nazProgPOM = prolaznostStudProgList.get(0).getNazStudProg() + " ("
                + sifStudProgPOM + "), "
                + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(prolaznostStudProgList.get(0)
                        .getSifVrStudProg())
                + ", " + prolaznostStudProgList.get(0).getNazMjesto();
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        for (ProlaznostStudAkProg s : prolaznostStudProgList) {
            // A change of programme code emits the buffered rows under the previous label before
            // the current row starts the next group.
            if (sifStudProgPOM != s.getSifStudProg()) {
                pdfDocument.addSimplePDFTableWithPdfPCell(columnNames,
                        dataPdfPCells, naslov, nazProgPOM, napomena, null);
                dataPdfPCells.clear();
                sifStudProgPOM = s.getSifStudProg();
                nazProgPOM = s.getNazStudProg() + " (" + sifStudProgPOM
                        + "), "
                        + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(s.getSifVrStudProg())
                        + ", " + s.getNazMjesto();
            }

            // The year is printed raw. A four-digit year passed to getFormatedPdfPCell as an
            // Integer would gain a grouping separator in locales that group thousands.
            dataPdfPCells.add(getPdfPCellRaw(s.getAkGodina()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisani()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrStudECTSod18()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrStudECTSod30()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrStudECTSod55()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrStudECTSod60()));
        }

        if (!dataPdfPCells.isEmpty()) {
            pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                    naslov, nazProgPOM, napomena, null);
        }

    }
    
    // TABLICA 3.5
    protected void tablica35(List<ZavrsnostStudAkProg> zavrsnostStudAkProgList) {
        // Builds table 3.5 as one six-column table per programme: generation year, enrolled,
        // graduated, still studying, lost the right to study, and average study duration. The
        // grouping and empty case follow the same pattern as table 3.4.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;
        if (language.equals("en")) {
            columnNames.add("A cohort of enrolled students in one generation+");
            columnNames.add("Number of enrolled students from generation*");

            columnNames.add("Number of graduates from generation*");

            columnNames.add(
                    "Number of students who are still studying from generation*");

            columnNames.add(
                    "Number of students who have lost the right to study from generation*");
            columnNames.add("Average duration of studying");

            naslov = "Table 3.5. Completion of the study programme";
            napomena = "*Does not include student transfers from other higher education institutions.\n"
                    + "+Data for all academic years from 2009/2010 is entered. For the years for which the completion of education is not yet possible, data on graduates is not entered.";

        } else {
            columnNames.add("Kohorta upisanih studenata u jednoj generaciji+");
            columnNames.add("Broj upisanih studenata u generaciji*");

            columnNames.add("Broj diplomiranih studenata iz generacije*");

            columnNames.add("Broj studenata koji još studiraju iz generacije*");

            columnNames.add(
                    "Broj studenata koji su izgubili pravo studiranja iz generacije*");
            columnNames.add("Prosječno trajanje studiranja");

            naslov = "Tablica 3.5. Završnost na studijskom programu";
            napomena = "*Ne uključuje prelaske studenta s drugih VU.\n"
                    + "+Upisuju se podaci za sve akademske godine od godine 2009./2010. uz napomenu da se za one godine za koje obrazovanje još nije bilo moguće završiti ne unosi podatak o diplomiranim studentima.";
        }

        if (zavrsnostStudAkProgList == null || zavrsnostStudAkProgList.isEmpty()) {
            pdfDocument.addSimplePDFTable(columnNames, null, naslov, null,
                    napomena);
            return;
        }

        int sifStudProgPOM = zavrsnostStudAkProgList.get(0).getSifStudProg();
        String nazProgPOM = zavrsnostStudAkProgList.get(0).getNazStudProg() + " ("
                + sifStudProgPOM + "), "
                + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(zavrsnostStudAkProgList.get(0)
                        .getSifVrStudProg())
                + ", " + zavrsnostStudAkProgList.get(0).getNazMjesto();
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        for (ZavrsnostStudAkProg s : zavrsnostStudAkProgList) {
            if (sifStudProgPOM != s.getSifStudProg()) {
                pdfDocument.addSimplePDFTableWithPdfPCell(columnNames,
                        dataPdfPCells, naslov, nazProgPOM, napomena, null);
                dataPdfPCells.clear();
                sifStudProgPOM = s.getSifStudProg();
                nazProgPOM = s.getNazStudProg() + " (" + sifStudProgPOM
                        + "), "
                        + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(s.getSifVrStudProg())
                        + ", " + s.getNazMjesto();
            }

            // The generation year is a raw cell. The average duration goes through
            // getFormatedPdfPCell, so a Double such as 3.456 prints as "3.46" with at most two
            // decimals, and an Integer prints without decimals.
            dataPdfPCells.add(getPdfPCellRaw(s.getAkGodinaGeneracija()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrUpisani()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrDiplomirani()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrStudira()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrBezPrava()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekTrajeStudij()));
        }

        if (!dataPdfPCells.isEmpty()) {
            pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                    naslov, nazProgPOM, napomena, null);
        }
    }

    // TABLICA 3.6
    protected void tablica36(MobilnostVU mobilnostVU) {
        // Builds table 3.6 as one three-column table with a two-level header and exactly two data
        // rows. The mobility object must be non-null, since four of its getters are called.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String odlaznaMob;
        String dolaznaMob;
        if (language.equals("en")) {
            naslov = "Table 3.6. Mobility of students (total) in the last five academic years";
            columnNames.add("");
            columnNames.add("Number of students in international exchange");
            columnNames.add("up to 3 months");
            columnNames.add("more than 3 months");

            odlaznaMob = "Outgoing mobility";
            dolaznaMob = "Incoming mobility";
        } else {
            naslov = "Tablica 3.6. Ukupna mobilnost studenata u posljednjih pet akademskih godina";
            columnNames.add("");
            columnNames.add("Broj studenata u međunarodnoj razmjeni");
            columnNames.add("do 3 mjeseca");
            columnNames.add("više od 3 mjeseca");

            odlaznaMob = "Odlazna mobilnost";
            dolaznaMob = "Dolazna mobilnost";
        }

        // With colSpan 1,2,1,1 and rowSpan 2,1,1,1, the blank first header covers column 1 across
        // both header rows. The count caption covers columns 2 and 3 in the first row, and the two
        // duration captions fill columns 2 and 3 in the second row.
        ArrayList<Integer> colSpan = new ArrayList<Integer>();
        colSpan.add(1);
        colSpan.add(2);
        colSpan.add(1);
        colSpan.add(1);

        ArrayList<Integer> rowSpan = new ArrayList<Integer>();
        rowSpan.add(2);
        rowSpan.add(1);
        rowSpan.add(1);
        rowSpan.add(1);

        // The first row is outgoing and the second incoming. Each holds a label, then the
        // up-to-three-months count, then the longer count, matching the order of the header
        // captions.
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        dataPdfPCells.add(getFormatedPdfPCell(odlaznaMob));
        dataPdfPCells.add(getFormatedPdfPCell(mobilnostVU.getBrOdlaznaDo3mj()));
        dataPdfPCells.add(getFormatedPdfPCell(mobilnostVU.getBrOdlaznaViseOd3mj()));
        dataPdfPCells.add(getFormatedPdfPCell(dolaznaMob));
        dataPdfPCells.add(getFormatedPdfPCell(mobilnostVU.getBrDolaznaDo3mj()));
        dataPdfPCells
                .add(getFormatedPdfPCell(mobilnostVU.getBrDolaznaViseOd3mj()));

        // The label column takes 20 percent of the width and each count column 40 percent.
        float[] columnWidths = new float[] { .20f, .40f, .40f };

        pdfDocument.addCustomPdfTableWithPdfCell(3, columnNames, rowSpan, colSpan,
                dataPdfPCells, naslov, null, null, columnWidths);
    }

    // TABLICA 3.7
    protected void tablica37(List<StudProgGodinaZaposlenje> studProgGodinaZaposlenjeList) {
        // Builds table 3.7 as one three-column table per programme, with the programme label above
        // each table. Each row holds the year, the number of graduates and the number of
        // unemployed holders of that qualification. An empty or null list gives one header-only
        // table with the same widths.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;

        if (language.equals("en")) {
            columnNames.add("Year");
            columnNames.add("Number of students who completed the study");
            columnNames.add(
                    "Number of unemployed alumni according to the statistics of the Employment Office, at the national level*");

            naslov = "Table 3.7. Employment of graduates / alumni in the last 3 calendar years";
            napomena = "* Refers to the number of unemployed individuals holding qualifications obtained by completing the study programme in question";

        } else {
            columnNames.add("Godina");
            columnNames.add("Broj studenata koji su završili studij");
            columnNames.add(
                    "Broj nezaposlenih prema statistici Zavoda za zapošljavanje na nacionalnoj razini*");

            naslov = "Tablica 3.7. Zapošljavanje diplomiranih/bivših studenata u posljednje 3 kalendarske godine";
            napomena = "* Odnosi se na broj nezaposlenih s kvalifikacijom stečenom završetkom predmetnog/tog studijskog programa";
        }

        // Relative widths of 0.5 : 1 : 1 give the year column a fifth of the table width and each
        // count column two fifths.
        float[] columnWidths = new float[] { .5f, 1.0f, 1.0f };
        if (studProgGodinaZaposlenjeList == null
                || studProgGodinaZaposlenjeList.isEmpty()) {
            pdfDocument.addSimplePDFTable(columnNames, null, naslov, null,
                    napomena, columnWidths);
            return;
        }

        // Grouping follows the consecutive programme code pattern used by the earlier
        // per-programme tables, including one DAO type name lookup per group.
        int sifStudProgPOM = studProgGodinaZaposlenjeList.get(0).getSifStudProg();
        String nazProgPOM = studProgGodinaZaposlenjeList.get(0)
                .getNazStudProg() + " (" + sifStudProgPOM
                + "), "
                + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(studProgGodinaZaposlenjeList.get(0)
                        .getSifVrStudProg())
                + ", " + studProgGodinaZaposlenjeList.get(0).getNazMjesto();

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        for (StudProgGodinaZaposlenje s : studProgGodinaZaposlenjeList) {
            if (sifStudProgPOM != s.getSifStudProg()) {
                pdfDocument.addSimplePDFTableWithPdfPCell(columnNames,
                        dataPdfPCells, naslov, nazProgPOM, napomena,
                        columnWidths);
                dataPdfPCells.clear();
                sifStudProgPOM = s.getSifStudProg();
                nazProgPOM = s.getNazStudProg() + " (" + sifStudProgPOM
                        + "), "
                        + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(s.getSifVrStudProg())
                        + ", " + s.getNazMjesto();
            }

            // The year is raw so that it prints without a grouping separator. The two counts are
            // formatted and centred.
            dataPdfPCells.add(getPdfPCellRaw(s.getGodina()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrZavrsili()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrNezaposleni()));
        }

        if (!dataPdfPCells.isEmpty()) {
            pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                    naslov, nazProgPOM, napomena, columnWidths);
        }
    }
    
    // TABLICA 4.1.a
    protected void tablica41a(List<StrukturaOsoblja> strukturaOsoblja) {
        // Builds table 4.1.a for universities: one row per staff category, with count and average
        // age for full-time, cumulative and part-time, and external staff, giving seven columns.
        // The list is not checked for null, so it must be non-null. An empty list prints only the
        // header with the title and footnote.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;

        if (language.equals("en")) {
            naslov = "Table 4.1.a Staff Structure - FOR UNIVERSITIES in the evaluated academic year";
            napomena = "* Classification according to the Act on Scientific Activity and Higher Education";

            columnNames.add("Staff*");
            columnNames.add("Full-time staff");
            columnNames.add("Cumulative employment");
            columnNames.add("External associates");
            columnNames.add("");
            columnNames.add("Number");
            columnNames.add("Average age");
            columnNames.add("Number");
            columnNames.add("Average age");
            columnNames.add("Number");
            columnNames.add("Average age");
        } else {
            naslov = "Tablica 4.1.a Struktura osoblja – ZA SVEUČILIŠTA u akademskoj godini vrednovanja";
            napomena = "*klasifikacija prema Zakonu o znanstvenoj djelatnosti i visokom obrazovanju";

            columnNames.add("Osoblje*");
            columnNames.add("Zaposleni u punom radnom odnosu");
            columnNames.add("Zaposleni u kumulativnom i nepunom radnom odnosu");
            columnNames.add("Vanjski suradnici");
            columnNames.add("");
            columnNames.add("Broj");
            columnNames.add("Prosječna starost");
            columnNames.add("Broj");
            columnNames.add("Prosječna starost");
            columnNames.add("Broj");
            columnNames.add("Prosječna starost");
        }

        // The eleven names and eleven spans pair up. The first header row is the staff caption
        // over one column and three group captions over two columns each, 1+2+2+2 = 7 columns. The
        // second row is a blank cell plus three Number and Average age pairs.
        ArrayList<Integer> colSpan = new ArrayList<Integer>();
        colSpan.add(1);
        colSpan.add(2);
        colSpan.add(2);
        colSpan.add(2);
        for (int i = 1; i <= 7; i++) {
            colSpan.add(1);
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

        // Each category adds exactly seven cells. Counts print without decimals, and an average
        // age given as a Double prints with at most two decimals, so 45.678 becomes "45.68".
        strukturaOsoblja.forEach(s -> {
            dataPdfPCells.add(getFormatedPdfPCell(s.getVrstaOsoblja()));

            // full-time staff
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrPuniOdnos()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekStarostPuniOdnos()));

            // kumulativni odnos
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrKomulativniOdnos()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekStarostKumulativniOdnos()));

            // vanjski suradnici
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrVanjskiSuradnici()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekStarostVanjskiSuradnici()));
        });

        pdfDocument.addCustomPdfTableWithPdfCell(7, columnNames, null, colSpan,
                dataPdfPCells, naslov, null, napomena, null);
    }
    
    // TABLICA 4.1.b
    protected void tablica41b(List<StrukturaOsoblja> strukturaOsoblja) {
        // Builds table 4.1.b for polytechnics and colleges and is used when sveuciliste is false.
        // The layout, spans and row cells match table 4.1.a, but the staff header has no asterisk
        // and no footnote is passed.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;

        if (language.equals("en")) {
            naslov = "Table 4.1.b Structure of staff - for POLYTECHNICS AND COLLEGES in the evaluated academic year";

            columnNames.add("Staff");
            columnNames.add("Full-time staff");
            columnNames.add("Cumulative employment");
            columnNames.add("External associates");
            columnNames.add("");
            columnNames.add("Number");
            columnNames.add("Average age");
            columnNames.add("Number");
            columnNames.add("Average age");
            columnNames.add("Number");
            columnNames.add("Average age");
        } else {
            naslov = "Tablica 4.1.b Struktura osoblja – ZA VELEUČILIŠTA I VISOKE ŠKOLE u akademskoj godini vrednovanja";

            columnNames.add("Osoblje");
            columnNames.add("Zaposleni u punom radnom odnosu");
            columnNames.add("Zaposleni u kumulativnom i nepunom radnom odnosu");
            columnNames.add("Vanjski suradnici");
            columnNames.add("");
            columnNames.add("Broj");
            columnNames.add("Prosječna starost");
            columnNames.add("Broj");
            columnNames.add("Prosječna starost");
            columnNames.add("Broj");
            columnNames.add("Prosječna starost");
        }

        ArrayList<Integer> colSpan = new ArrayList<Integer>();
        colSpan.add(1);
        colSpan.add(2);
        colSpan.add(2);
        colSpan.add(2);
        for (int i = 1; i <= 7; i++) {
            colSpan.add(1);
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

        strukturaOsoblja.forEach(s -> {
            dataPdfPCells.add(getFormatedPdfPCell(s.getVrstaOsoblja()));

            // full-time staff
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrPuniOdnos()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekStarostPuniOdnos()));

            // kumulativni odnos
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrKomulativniOdnos()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekStarostKumulativniOdnos()));

            // vanjski suradnici
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrVanjskiSuradnici()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getProsjekStarostVanjskiSuradnici()));
        });

        pdfDocument.addCustomPdfTableWithPdfCell(7, columnNames, null, colSpan,
                dataPdfPCells, naslov, null, null, null);
    }
    
    // TABLICA 4.2
    protected void tablica42(List<DinamikaZaposljavanja> dinamikaZaposljavanjaList) {
        // Builds table 4.2 with one four-column row per academic year: new teachers, new
        // associates and teachers whose contracts ended. The bracketed explanation is passed as
        // the text above the table. The list must be non-null, and an empty list prints only the
        // header.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String tekstiznad;

        if (language.equals("en")) {
            naslov = "Table 4.2. The dynamics of recruiting teachers and associates over the last 5 years";
            tekstiznad = "(Data entered by academic years)";
            columnNames.add("Academic year");
            columnNames.add("Number of newly employed teachers");
            columnNames.add("Number of newly employed associates");
            columnNames.add("Number of teachers whose contracts expired");
        } else {
            naslov = "Tablica 4.2. Dinamika zapošljavanja nastavnika i suradnika u posljednjih 5 godina";
            tekstiznad = "(podaci se navode po akademskim godinama)";
            columnNames.add("Akademska godina");
            columnNames.add("Broj novozaposlenih nastavnika");
            columnNames.add("Broj novozaposlenih suradnika");
            columnNames.add("Broj nastavnika kojima je završio radni odnos");
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

        dinamikaZaposljavanjaList.forEach(d -> {
            dataPdfPCells.add(getPdfPCellRaw(d.getAkGodina()));
            dataPdfPCells.add(getFormatedPdfPCell(d.getBrZaposlenihNastavnika()));
            dataPdfPCells.add(getFormatedPdfPCell(d.getBrZaposlenihSuradnika()));
            dataPdfPCells.add(getFormatedPdfPCell(d.getBrOtpustenihNastavnika()));
        });

        // The year column gets 0.5 of the 3.5 total weight, a seventh of the width, and each count
        // column two sevenths.
        float[] columnWidths = new float[] { .5f, 1.0f, 1.0f, 1.0f };

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                naslov, tekstiznad, null, columnWidths);
    }
    
    // TABLICA 4.3
    protected void tablica43(List<NastavnikVU> nastavnikVUList) {
        // Builds table 4.3 with one ten-cell row per teacher in the landscape block. The link
        // column gets a clickable anchor, or a dash when there is no URL. The appointment
        // institution and year text is shown raw. The employment percentage and the two workload
        // figures go through type-based formatting. The list must be non-null.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;

        if (language.equals("en")) {
            columnNames.add("Teacher");
            columnNames.add("Crosbi link");
            columnNames.add("Grade*");
            columnNames.add("Academic degree");
            columnNames.add("HEI at which the teacher was appointed to grade, year of last appointment to grade");
            columnNames.add("Research area");
            columnNames.add("Research field");
            columnNames.add("Cumulative employment percentage ");
            columnNames.add("Workload on the employer institution in standardised teaching hours");
            columnNames.add("Workload on other institutions in standardised teaching hours");

            naslov = "Table 4.3. Teachers and assistants at the HEI in the evaluated academic year";
            napomena = "*Scientific-teaching / artistic-teaching / teaching grade/ assistant/ postdoctoral researcher";
        } else {
            columnNames.add("Nastavnik");
            columnNames.add("Crosbi link");
            columnNames.add("Zvanje*");
            columnNames.add("Akademski stupanj");
            columnNames.add("Institucija na kojoj je biran/Godina zadnjeg izbora");
            columnNames.add("Područje");
            columnNames.add("Polje");
            columnNames.add("Postotak radnog odnosa na visokom učilištu");
            columnNames.add("Opterećenje na matičnoj instituciji u norma satima");
            columnNames.add("Opterećenje na vanjskim institucijama u norma satima");

            naslov = "Tablica 4.3. Nastavnici i suradnici na visokom učilištu u akademskoj godini vrednovanja";
            napomena = "*znanstveno-nastavno/ umjetničko-nastavno/ nastavno zvanje/ asistent/ poslijedoktorand";
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

        nastavnikVUList.forEach(n -> {
            dataPdfPCells.add(
                    getFormatedPdfPCell(n.getNastavnikZaIzvjestaj()));
            dataPdfPCells.add(getUrlFormatedPDFPCell(n.getCrosbiURL()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazZvanje()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazAkStup()));
            dataPdfPCells.add(getPdfPCellRaw(
                    n.getNastavnikIzborZvanjaZaIzvjestaj()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazPodrucje()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazPolje()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getPostoRadniOdnos()));
            dataPdfPCells.add(getFormatedPdfPCell(
                    n.getOpterecenjeNormaSatNaVU()));
            dataPdfPCells.add(getFormatedPdfPCell(
                    n.getNormaSatiUVanjskimUstanovama()));
        });

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                naslov, null, napomena, null);
    }
    
    // TABLICA 4.4
    protected void tablica44(List<NastavnikVUStudProg> nastavnikVUStudProgList) {
        // Builds table 4.4 as one fourteen-column table per study programme, in landscape, with a
        // smaller header font. Values whose source code marks them get a "**" suffix, and the
        // matching footnote line is added only to the tables that contain such a value. The three
        // footnote parts are joined per table: the grade note, the optional source line and, in
        // Croatian only, the note on what counts as papers.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena1 = "";
        String napomena2 = "";
        String napomenaCrosbiDodatak = "";

        // manji font za nazive kolona, vraca se na kraju
        Font orgColumnFont = pdfDocument.getPDFStyle().getColumnNameCellFont();
        pdfDocument.getPDFStyle().setColumnNameCellFont(
                FontFactory.getFont(fontAlias, encoding, true, 8, Font.BOLD));
        if (language.equals("en")) {
            columnNames.add("Teacher");
            columnNames.add("Crosbi link");
            columnNames.add("Grade*");
            columnNames.add("Research area");
            columnNames.add("Research field");
            columnNames.add("Type of employment");
            columnNames.add("Number of scientific papers in the last five years");
            columnNames.add("Number of professional papers in the last five years");
            columnNames.add("Total number of citations - indicate the source");
            columnNames.add("Total h-index - indicate the source");
            columnNames.add("Number of scientific projects as a leader and/or associate");
            columnNames.add("Number of other projects, as principal investigator and/or project associate");
            columnNames.add("Number of published higher education textbooks");
            columnNames.add("Number of courses in the programme");

            naslov = "Table 4.4. Teachers in study programs in the evaluated academic year";
            napomena1 = "* Scientific-teaching / artistic-teaching / teaching grade";
            napomenaCrosbiDodatak = "\n** Crosbi/PDB data";
        } else {
            columnNames.add("Nastavnik");
            columnNames.add("Crosbi link");
            columnNames.add("Zvanje*");
            columnNames.add("Područje");
            columnNames.add("Polje");
            columnNames.add("Vrsta radnog odnosa");
            columnNames.add("Broj znanstvenih radova*** u posljednjih pet godina");
            columnNames.add("Broj stručnih radova u posljednjih pet godina");
            columnNames.add("Ukupan broj citata – navesti bazu");
            columnNames.add("Ukupan h-index - navesti bazu");
            columnNames.add("Broj znanstvenih projekata kao voditelji/ili suradnik");
            columnNames.add("Broj ostalih projekata kao voditelj i/ili suradnik");
            columnNames.add("Broj objavljenih autorskih visokoškolskih udžbenika");
            columnNames.add("Broj kolegija na programu");

            naslov = "Tablica 4.4. Nastavnici na studijskim programima u akademskoj godini vrednovanja";
            napomena1 = "* znanstveno-nastavno/ umjetničko-nastavno/ nastavno zvanje";
            napomenaCrosbiDodatak = "\n** Crosbi/PDB podaci";
            napomena2 = "\n*** U 'radove' se ubrajaju znanstveni i pregledni radovi objavljeni u časopisima, zbornicima skupova i poglavlja u knjigama te znanstvene i pregledne autorske monografije.";
        }

        // The empty case prints one header-only table whose footnote never includes the source
        // line, then restores the header font before returning.
        if (nastavnikVUStudProgList == null
                || nastavnikVUStudProgList.isEmpty()) {
            pdfDocument.addSimplePDFTable(columnNames, null, naslov, null,
                    napomena1 + napomena2);
            pdfDocument.getPDFStyle().setColumnNameCellFont(orgColumnFont); //  revert
            return;
        }

        // isCrosbiData and isPDBData describe the current row only and are reset at the end of
        // each row. prikaziCrosbiFusnotu gathers over the current programme's table and is reset
        // when a new programme starts.
        boolean isCrosbiData = false;
        boolean isPDBData = false;
        boolean prikaziCrosbiFusnotu = false; // ako se ne koristi crosbi fusnota ne prikazuj je

        // Grouping starts from the first row, as in the earlier per-programme tables. The label is
        // passed as the text above each table.
        int sifStudProgPOM = nastavnikVUStudProgList.get(0).getSifStudProg();
        String studprog = nastavnikVUStudProgList.get(0).getNazStudProg() + " ("
                + sifStudProgPOM + "), "
                + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(nastavnikVUStudProgList
                        .get(0).getSifVrStudProg())
                + ", " + nastavnikVUStudProgList.get(0).getNazMjesto();
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        for (NastavnikVUStudProg n : nastavnikVUStudProgList) {
            // nije isti studijski program, ispisi tablicu i resetiraj varijable za pripadanost programu
            if (sifStudProgPOM != n.getSifStudProg()) {
                // The finished programme's table gets the source line in its footnote only if at
                // least one of its rows set the flag. The flag is then cleared for the next
                // programme.
                pdfDocument.addSimplePDFTableWithPdfPCell(columnNames,
                        dataPdfPCells, naslov, studprog,
                        prikaziCrosbiFusnotu ? napomena1 + napomenaCrosbiDodatak
                                + napomena2
                                : napomena1 + napomena2,
                        null);

                prikaziCrosbiFusnotu = false;
                dataPdfPCells.clear();
                sifStudProgPOM = n.getSifStudProg();
                studprog = n.getNazStudProg() + " (" + sifStudProgPOM
                        + "), "
                        + analitickiPrilogSamoanaliziDAO
                                .getNazVrStudProg(n.getSifVrStudProg())
                        + ", " + n.getNazMjesto();
            }

            dataPdfPCells.add(getFormatedPdfPCell(n.getNastavnikZaIzvjestaj()));
            dataPdfPCells.add(getUrlFormatedPDFPCell(n.getCrosbiURL()));

            dataPdfPCells.add(getFormatedPdfPCell(n.getNazZvanje()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazPodrucje()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazPolje()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazRadniOdnos()));

            // Source code 2 on the paper source marks the papers, professional papers and
            // textbooks columns. Source code 3 on the project source marks the two project
            // columns. Both fields are Integer, so the null check has to come first: unboxing a
            // null for == would throw.
            if (n.getSifIzvorPodataka() != null
                    && n.getSifIzvorPodataka() == 2) {
                isCrosbiData = true;
                prikaziCrosbiFusnotu = true;
            }
            if (n.getSifIzvorPodatakaProjekti() != null
                    && n.getSifIzvorPodatakaProjekti() == 3) {
                isPDBData = true;
                prikaziCrosbiFusnotu = true;
            }
            
            // podaci iz Crosbija oznacavaju se s **
            if (isCrosbiData) {
                // Marked values are built by string concatenation and shown in raw cells, so they
                // skip locale formatting. A count of 1234 prints as "1234**", while the same
                // unmarked value would get a grouping separator. A null count becomes a dash
                // without the marker.
                Integer brojRadovaUPetGodina = n.getBrojRadovaUPetGodina();
                Integer brojStrucnihRadova = n.getBrojStrucnihRadova();

                if (brojRadovaUPetGodina != null) {
                    dataPdfPCells.add(getPdfPCellRaw(brojRadovaUPetGodina + "**"));
                } else {
                    dataPdfPCells.add(getPdfPCellRaw(brojRadovaUPetGodina));
                }

                if (brojStrucnihRadova != null) {
                    dataPdfPCells.add(getPdfPCellRaw(brojStrucnihRadova + "**"));
                } else {
                    dataPdfPCells.add(getPdfPCellRaw(brojStrucnihRadova));
                }
            } else {
                dataPdfPCells.add(getFormatedPdfPCell(n.getBrojRadovaUPetGodina()));
                dataPdfPCells.add(getFormatedPdfPCell(n.getBrojStrucnihRadova()));
            }
            // Citations and h-index are never marked, whatever the row's sources.
            dataPdfPCells.add(getFormatedPdfPCell(n.getUkBrojCitata()));
            dataPdfPCells.add(getFormatedPdfPCell(n.getUkHIndex()));

            // The two project columns follow the same pattern as the paper columns, with the
            // suffix only on non-null values.
            if (isPDBData) {
                Integer brojZnanstvenihProjekata = n.getBrojZnanstvenihProjekata();
                Integer brojStrucnihProjekata = n.getBrojStrucnihProjekata();

                if (brojZnanstvenihProjekata != null) {
                    dataPdfPCells.add(getPdfPCellRaw(brojZnanstvenihProjekata + "**"));
                } else {
                    dataPdfPCells.add(getPdfPCellRaw(brojZnanstvenihProjekata));
                }

                if (brojStrucnihProjekata != null) {
                    dataPdfPCells.add(getPdfPCellRaw(brojStrucnihProjekata + "**"));
                } else {
                    dataPdfPCells.add(getPdfPCellRaw(brojStrucnihProjekata));
                }
            } else {
                dataPdfPCells.add(getFormatedPdfPCell(n.getBrojZnanstvenihProjekata()));
                dataPdfPCells.add(getFormatedPdfPCell(n.getBrojStrucnihProjekata()));
            }

            // The textbook count uses the paper source flag, not the project one.
            if (isCrosbiData) {
                Integer brojAutorstavaUdzbenika = n.getBrojAutorstavaUdzbenika();
                if (brojAutorstavaUdzbenika != null) {
                    dataPdfPCells.add(getPdfPCellRaw(brojAutorstavaUdzbenika + "**"));
                } else {
                    dataPdfPCells.add(getPdfPCellRaw(brojAutorstavaUdzbenika));
                }
            } else {
                dataPdfPCells.add(getFormatedPdfPCell(n.getBrojAutorstavaUdzbenika()));
            }

            // The number of courses is the fourteenth cell, which completes the row so that the
            // next teacher starts a new row.
            dataPdfPCells.add(getFormatedPdfPCell(n.getBrojPredmeta()));

            isCrosbiData = false;
            isPDBData = false;
        }
        // The last programme's table is emitted after the loop, with the same footnote choice as
        // inside the loop.
        if (!dataPdfPCells.isEmpty()) {
            pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                    naslov, studprog,
                    prikaziCrosbiFusnotu ? napomena1 + napomenaCrosbiDodatak
                            + napomena2
                            : napomena1 + napomena2,
                    null);
        }
        pdfDocument.getPDFStyle().setColumnNameCellFont(orgColumnFont); // vrati bazni font za naslov kolone
    }
    
    // TABLICA 4.5
    protected void tablica45(List<MobilnostNastavnikVU> mobilnostNastavnikVUList) {
        // Builds table 4.5 with one five-column row per mobility type: outgoing up to three
        // months, outgoing longer, incoming up to three months, incoming longer. The list must be
        // non-null.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;

        if (language.equals("en")) {
            columnNames.add("Type of mobility");
            columnNames.add("Outgoing mobility");
            columnNames.add("Incoming mobility");
            columnNames.add("up to 3 months");
            columnNames.add("3 and more months");
            columnNames.add("up to 3 months");
            columnNames.add("3 and more months");

            naslov = "Table 4.5. Total mobility of teachers and associates in the last five academic years";
        } else {
            columnNames.add("Vrsta mobilnosti");
            columnNames.add("Odlazna mobilnost");
            columnNames.add("Dolazna mobilnost");
            columnNames.add("do 3 mjeseca");
            columnNames.add("3 i više mjeseci");
            columnNames.add("do 3 mjeseca");
            columnNames.add("3 i više mjeseci");

            naslov = "Tablica 4.5. Mobilnost nastavnika i suradnika ukupno u posljednjih pet akademskih godina";
        }

        // The spans 1,2,2 plus four 1s pair with the seven captions. The first header row is the
        // type caption over one column and outgoing and incoming over two columns each, giving
        // five columns. The second row fills columns 2 to 5 with duration captions.
        ArrayList<Integer> colSpan = new ArrayList<Integer>();
        colSpan.add(1);
        colSpan.add(2);
        colSpan.add(2);
        for (int i = 1; i <= 4; i++) {
            colSpan.add(1);
        }

        ArrayList<Integer> rowSpan = new ArrayList<Integer>();

        // rowSpan 2 on the first caption lets the type heading cover both header rows. The other
        // six captions each take one row.
        rowSpan.add(2);
        for (int i = 1; i <= 6; i++) {
            rowSpan.add(1);
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        
        for (MobilnostNastavnikVU s : mobilnostNastavnikVUList) {
            String tip = "";
            // Type codes map to localized labels; for example "Z" gives "Research" in English. Any
            // other code leaves the label empty. A null code throws a NullPointerException, since
            // a switch on a String dereferences it.
            switch (s.getTipMobilnost()) {
                case "Z":
                    tip = language.equals("en") ? "Research" : "Znanstvena";
                    break;
                case "U":
                    tip = language.equals("en") ? "In Arts" : "Umjetnička";
                    break;
                case "N":
                    tip = language.equals("en") ? "Teaching" : "Nastavna";
                    break;
                case "S":
                    tip = language.equals("en") ? "Professional" : "Stručna";
                    break;
                default:
                    break;
            }

            dataPdfPCells.add(getFormatedPdfPCell(tip));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrOdlaznaDo3mj()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrOdlaznaViseOd3mj()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrDolaznaDo3mj()));
            dataPdfPCells.add(getFormatedPdfPCell(s.getBrDolaznaViseOd3mj()));
        }

        pdfDocument.addCustomPdfTableWithPdfCell(5, columnNames, rowSpan, colSpan,
                dataPdfPCells, naslov, null, null, null);

    }
    
    // TABLICA 4.6
    protected void tablica46(MobilnostNenastavnoVU mobilnostNenastavnoVU) {
        // Builds table 4.6 as a two-column table with a single data row. The first caption spans
        // both columns above the up-to-three-months and longer captions. The object must be
        // non-null.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;

        if (language.equals("en")) {
            columnNames.add("Number of professional visits of non-teaching staff to HEIs abroad");
            columnNames.add("up to 3 months");
            columnNames.add("3 and more months");

            naslov = "Table 4.6. Total mobility of non-teaching staff in the last five academic years";
        } else {
            columnNames.add("Broj stručnih boravaka nenastavnog osoblja ovog visokog učilišta u inozemstvu");
            columnNames.add("do 3 mjeseca");
            columnNames.add("3 i više mjeseci");

            naslov = "Tablica 4.6. Mobilnost nenastavnog osoblja u posljednjih pet akademskih godina";
        }

        ArrayList<Integer> colSpan = new ArrayList<Integer>();
        colSpan.add(2);
        colSpan.add(1);
        colSpan.add(1);

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

        dataPdfPCells.add(getFormatedPdfPCell(mobilnostNenastavnoVU.getBrOdlaznaDo3mj()));
        dataPdfPCells.add(getFormatedPdfPCell(mobilnostNenastavnoVU.getBrOdlaznaViseOd3mj()));

        pdfDocument.addCustomPdfTableWithPdfCell(2, columnNames, null, colSpan,
                dataPdfPCells, naslov, null, null, null);
    }
    
    // TABLICA 4.7
    protected void tablica47(List<OrgJedAkGodProjekt> orgJedAkGodProjektList) {
        // Builds table 4.7 with six columns per project. The rows come from
        // napuniTabliceSProjektima, so each amount carries its own project's currency symbol
        // inside the cell.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        if (language.equals("en")) {
            columnNames.add("Project (name)");
            columnNames.add("Interval duration of the project");
            columnNames.add("Source of financing");
            columnNames.add(
                    "The role of HEI in the project (eg. the holder, coordinator, partner)");
            columnNames.add("The total amount allocated to the HEI");
            columnNames.add("Total project amount");

            naslov = "Table 4.7. Projects related to mobility and higher education in the last five academic years";

        } else {
            columnNames.add("Projekt (naziv)");
            columnNames.add("Interval trajanja projekta");
            columnNames.add("Izvor financiranja");
            columnNames.add("Uloga VU u projektu (npr. nositelj, koordinator, partner…)");
            columnNames.add("Ukupan iznos namijenjen visokom učilištu");
            columnNames.add("Ukupan iznos projekta");

            naslov = "Tablica 4.7. Projekti  - mobilnost/visoko obrazovanje u posljednjih pet akademskih godina";
        }

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames,
                napuniTabliceSProjektima(orgJedAkGodProjektList), naslov, null,
                null, null);
    }
    
    // TABLICA 4.8
    protected void tablica48(List<Prostor> prostorList) {
        // Builds table 4.8 with one four-column row per space type: category mark, space type
        // name, rooms and computers combined, and area. The first two captions are blank in both
        // languages. The list must be non-null.
        ArrayList<String> columnNames = new ArrayList<String>();

        // The narrow 0.05 first column holds the short category mark, the type name gets 0.45, and
        // the two figure columns 0.25 each.
        float[] columnWidths = new float[] { .05f, .45f, .25f, .25f };

        columnNames.add("");
        columnNames.add("");

        String naslov;
        if (language.equals("en")) {
            columnNames.add("number/number of computers");
            columnNames.add("square meters");
            naslov = "Table 4.8. Space";

        } else {
            columnNames.add("broj / broj računala");
            columnNames.add("kvadrati");
            naslov = "Tablica 4.8. Prostor";
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        for (Prostor prostor : prostorList) {
            dataPdfPCells.add(getFormatedPdfPCell(prostor.getOznKategorija()));
            dataPdfPCells.add(getFormatedPdfPCell(prostor.getNazVrProstor()));
            // Room and computer counts share one cell separated by a slash, for example 12 and 30
            // give "12 / 30". A null count becomes a dash, so a missing room count gives "- / 30".
            // Both numbers use locale formatting.
            dataPdfPCells.add(getPdfPCellRaw(getStringForDataCell(prostor.getBrojProstorija()) + " / " + getStringForDataCell(prostor.getBrojRacunala())));
            dataPdfPCells.add(getFormatedPdfPCell(prostor.getPovrsina()));
        }

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                naslov, null, null, columnWidths);
    }
    
    // TABLICA 4.9
    protected void tablica49(List<KapitalnaOprema> kapitalnaOpremaList) {
        // Builds table 4.9 with one three-column row per capital equipment item: name, purchase
        // value and year. The currency symbol goes into the value caption instead of each cell.
        // The loop needs a non-null list, and an empty one prints only the header.
        ArrayList<String> columnNames = new ArrayList<String>();

        String naslov;
        String tekstIznad;

        // The currency label comes from the first item's currency code through the DAO. It falls
        // back to the field value, "kn" or "HRK", only when there are no items. Every item is
        // assumed to share the first one's currency.
        String valutaString = this.valuta;
        if (kapitalnaOpremaList != null && !kapitalnaOpremaList.isEmpty()) {
            valutaString = analitickiPrilogSamoanaliziDAO.getSimbolValute(kapitalnaOpremaList.get(0).getSifValuta());
        }
        if (language.equals("en")) {
            columnNames.add("Name of the instrument (equipment)");
            columnNames.add("Purchase value (" + valutaString + ")");
            columnNames.add("Year of purchase");

            naslov = "Table 4.9. Capital equipment";
            tekstIznad = "(Provide information on the available capital equipment of a HEI whose purchase value exceeds 200,000 HRK)";
        } else {
            columnNames.add("Naziv instrumenta (opreme)");
            columnNames.add("Nabavna vrijednost (" + valutaString + ")");
            columnNames.add("Godina nabave");

            naslov = "Tablica 4.9. Kapitalna oprema";
            tekstIznad = "(Navedite podatke o raspoloživoj kapitalnoj opremi visokog učilišta čija nabavna vrijednost prelazi 200.000 kuna)";
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

        // Values are right-aligned with at most two decimals and no symbol. The purchase year is
        // raw, so it has no grouping separator.
        for (KapitalnaOprema kapitalnaOprema : kapitalnaOpremaList) {
            dataPdfPCells.add(
                    getFormatedPdfPCell(kapitalnaOprema.getNazOprema()));
            dataPdfPCells.add(
                    getMonetaryFormatedPdfPCell(kapitalnaOprema.getNabavnaVrijednost()));
            dataPdfPCells.add(
                    getPdfPCellRaw(kapitalnaOprema.getGodinaNabave()));
        }

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                naslov, tekstIznad, null, null);
    }
    
    // TABLICA 4.10
    protected void tablica410(OpremljenostKnjiznice opremljenostKnjiznice) {
        // Builds table 4.10 as a two-column label and value table created with an empty caption
        // list. Ten label and value pairs give twenty cells, so ten rows. The library object must
        // be non-null. The title and explanatory text are attached in the final merge call.
        ArrayList<String> columnNames = new ArrayList<String>();
        float[] columnWidths = new float[] { 1.0f, .25f };
        PdfPTable pdfPTable = pdfDocument.createPDFTable(2, columnNames, null, null, columnWidths);

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        
        String naslov;
        String tekstIznad;
        if (language.equals("en")) {
            naslov = "Table 4.10. Library equipment";
            tekstIznad = "(Provide information for HEI's library, if available)";

            dataPdfPCells.add(getFormatedPdfPCell("Total area (in m2)"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getUkupnaPovrsina()));
            dataPdfPCells.add(getFormatedPdfPCell("Number of professional library staff employed (HEI)"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojZaposlenih()));
            dataPdfPCells.add(getFormatedPdfPCell("Total number of book volumes"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojSvezakaKnjige()));
            dataPdfPCells.add(getFormatedPdfPCell("Reading room within the library (number of seats / square metres)"));
            // The reading room row joins the seat count and the area as "seats / area". A missing
            // value becomes a dash on its side of the slash.
            dataPdfPCells.add(getPdfPCellRaw(getStringForDataCell(opremljenostKnjiznice.getBrojMjestaUCitaonici()) + " / " + getStringForDataCell(opremljenostKnjiznice.getPovrsinaCitaonice())));
            dataPdfPCells.add(getFormatedPdfPCell("Total number of  compulsory literature textbooks (titles)"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojNaslovaObvezneLiterature()));
            dataPdfPCells.add(getFormatedPdfPCell("Total number of  compulsory literature textbooks (volumes)"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojSvezakaObvezneLiterature()));
            dataPdfPCells.add(getFormatedPdfPCell("Total number of printed foreign journals in the library"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojTiskanihInozemnihCasopisa()));
            dataPdfPCells.add(getFormatedPdfPCell("Total number of printed national journals in the library"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojTiskanihDomacihCasopisa()));
            dataPdfPCells.add(getFormatedPdfPCell("Number of electronic journals with full texts provided by the institution"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojElektronickihCasopisa()));
            dataPdfPCells.add(getFormatedPdfPCell("The number of bibliographic databases provided and financed by the university / institution"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojFinanciranihBibliografskihBaza()));
        } else {
            naslov = "Tablica 4.10. Opremljenost knjižnice";
            tekstIznad = "(Navedite podatke za knjižnicu visokog učilišta ako postoji)";

            dataPdfPCells.add(getFormatedPdfPCell("Ukupna površina (u m2)"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getUkupnaPovrsina()));
            dataPdfPCells.add(getFormatedPdfPCell("Broj zaposlenog stručnog knjižničnog osoblja u knjižnici (VU)"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojZaposlenih()));
            dataPdfPCells.add(getFormatedPdfPCell("Ukupan broj svezaka knjiga"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojSvezakaKnjige()));
            dataPdfPCells.add(getFormatedPdfPCell("Čitaonica u sklopu knjižnice (broj mjesta / kvadrata)"));
            dataPdfPCells.add(getPdfPCellRaw(getStringForDataCell(opremljenostKnjiznice.getBrojMjestaUCitaonici()) + " / " + getStringForDataCell(opremljenostKnjiznice.getPovrsinaCitaonice())));
            dataPdfPCells.add(getFormatedPdfPCell("Ukupan broj naslova udžbenika obvezne literature"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojNaslovaObvezneLiterature()));
            dataPdfPCells.add(getFormatedPdfPCell("Ukupan broj svezaka udžbenika obvezne literature"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojSvezakaObvezneLiterature()));
            dataPdfPCells.add(getFormatedPdfPCell("Ukupan broj tiskanih inozemnih časopisa koje knjižnica ima u fondu"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojTiskanihInozemnihCasopisa()));
            dataPdfPCells.add(getFormatedPdfPCell("Ukupan broj tiskanih domaćih časopisa koje knjižnica ima u fondu"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojTiskanihDomacihCasopisa()));
            dataPdfPCells.add(getFormatedPdfPCell("Broj elektroničkih časopisa s cjelovitim tekstom kojima institucija osigurava pristup"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojElektronickihCasopisa()));
            dataPdfPCells.add(getFormatedPdfPCell("Broj bibliografskih baza financiranih sredstvima sveučilišta/institucije"));
            dataPdfPCells.add(getFormatedPdfPCell(opremljenostKnjiznice.getBrojFinanciranihBibliografskihBaza()));
        }

        pdfDocument.addPdfCellsToPDFTable(pdfPTable, dataPdfPCells);
        pdfDocument.addElement(pdfDocument.mergePdfTableAndTitle(pdfPTable, naslov, tekstIznad, null));
    }

    // TABLICA 4.11
    protected void tablica411(List<FinancijskaEvaluacija> financijskaEvaluacijaList) {
        // Builds table 4.11 (income) with four columns: category number, category name, the year
        // before last and last year. The list must be non-empty, because the year labels and
        // currency codes are read from element 0. Each year column's currency starts from the
        // field value and is replaced when element 0 carries a code for that year.
        ArrayList<String> columnNames = new ArrayList<String>();
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        float[] columnWidths = new float[] { .5f, 2.0f, 1.0f, 1.0f };
        
        columnNames.add("");
        columnNames.add("");
        
        String naslov;
        String valutaProslaGod = this.valuta;
        String valutaPretProslaGod = this.valuta;
        if (financijskaEvaluacijaList.get(0).getSifValutaPretProslaGodina()
                != null) {
            valutaPretProslaGod = analitickiPrilogSamoanaliziDAO.getSimbolValute(financijskaEvaluacijaList.get(0)
                    .getSifValutaPretProslaGodina());
        }
        if (financijskaEvaluacijaList.get(0).getSifValutaProslaGodina() != null) {
            valutaProslaGod = analitickiPrilogSamoanaliziDAO.getSimbolValute(financijskaEvaluacijaList.get(0)
                    .getSifValutaProslaGodina());
        }
        if (language.equals("en")) {
            naslov = "Table 4.11 Financial evaluation - income";
            // The column caption is the year value followed by the currency symbol. For year value
            // Y and symbol S, it reads "Y calendar year (S)" in English and "Y. kalendarska godina
            // (S)" in Croatian.
            columnNames.add(financijskaEvaluacijaList.get(0).getPretProslaGodina()
                    + " calendar year (" + valutaPretProslaGod + ")");
            columnNames.add(financijskaEvaluacijaList.get(0).getProslaGodina()
                    + " calendar year (" + valutaProslaGod + ")");

            // The first data row is a section label row: a blank cell, the section word and two
            // blanks, four cells to fill one row.
            dataPdfPCells.add(getFormatedPdfPCell(""));
            dataPdfPCells.add(getFormatedPdfPCell("INCOME"));
            dataPdfPCells.add(getFormatedPdfPCell(""));
            dataPdfPCells.add(getFormatedPdfPCell(""));
        } else {
            naslov = "Tablica 4.11. Financijska evaluacija – prihodi";
            columnNames.add(financijskaEvaluacijaList.get(0).getPretProslaGodina()
                    + ". kalendarska godina (" + valutaPretProslaGod + ")");
            columnNames.add(financijskaEvaluacijaList.get(0).getProslaGodina()
                    + ". kalendarska godina (" + valutaProslaGod + ")");

            dataPdfPCells.add(getFormatedPdfPCell(""));
            dataPdfPCells.add(getFormatedPdfPCell("PRIHODI"));
            dataPdfPCells.add(getFormatedPdfPCell(""));
            dataPdfPCells.add(getFormatedPdfPCell(""));
        }

        // retci financijske evaluacije, s praznim retkom ispred glavnih kategorija
        for (FinancijskaEvaluacija fin : financijskaEvaluacijaList) {

            // A blank row goes before categories "2." to "6." and before "A", to separate the main
            // groups. For the sequence "1.", "1.1", "2.", only "2." gets a blank row above it. The
            // category value is compared with equals, so it must be non-null.
            String kat = fin.getRbrKategorija();
            if (kat.equals("2.") || kat.equals("3.") || kat.equals("4.") || kat.equals("5.") || kat.equals("6.") ||
                    kat.equals("A")) {
                addEmptyRow(dataPdfPCells, 4);
            }
            dataPdfPCells.add(getFormatedPdfPCell(fin.getRbrKategorija()));
            dataPdfPCells.add(getFormatedPdfPCell(fin.getNazVrFinEvaluacija()));

            // Amounts print right-aligned with at most two decimals and no symbol, since the
            // symbol is in the column caption. A null amount prints as a dash.
            dataPdfPCells.add(getMonetaryFormatedPdfPCell(
                    fin.getPretproslaGodinaIznos()));
            dataPdfPCells.add(getMonetaryFormatedPdfPCell(
                    fin.getProslaGodinaIznos()));
        }

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                naslov, null, null,
                columnWidths);
    }

    /**
     * Appends numCol cells holding a single space. When numCol equals the table's column count,
     * this fills exactly one blank row; both financial tables pass 4.
     */
    private void addEmptyRow(ArrayList<PdfPCell> dataPdfPCells, int numCol) {
        for (int i = 1; i <= numCol; i++) {
            dataPdfPCells.add(getFormatedPdfPCell(" "));
        }
    }

    // TABLICA 4.12
    protected void tablica412(List<FinancijskaEvaluacija> financijskaEvaluacijaList) {
        // Builds table 4.12 (expenses) in the same way as table 4.11. The differences are the
        // section word and where the blank separator rows go. Here too the list must be non-empty
        // for the year and currency lookups on element 0.
        ArrayList<String> columnNames = new ArrayList<String>();
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        float[] columnWidths = new float[] { .5f, 2.0f, 1.0f, 1.0f };
        
        columnNames.add("");
        columnNames.add("");
        
        String naslov;
        String valutaProslaGod = this.valuta;
        String valutaPretProslaGod = this.valuta;
        if (financijskaEvaluacijaList.get(0).getSifValutaPretProslaGodina()
                != null) {
            valutaPretProslaGod = analitickiPrilogSamoanaliziDAO.getSimbolValute(financijskaEvaluacijaList.get(0)
                    .getSifValutaPretProslaGodina());
        }
        if (financijskaEvaluacijaList.get(0).getSifValutaProslaGodina() != null) {
            valutaProslaGod = analitickiPrilogSamoanaliziDAO.getSimbolValute(financijskaEvaluacijaList.get(0)
                    .getSifValutaProslaGodina());
        }

        if (language.equals("en")) {
            naslov = "Table 4.12 Financial evaluation - expenses";

            columnNames.add(financijskaEvaluacijaList.get(0).getPretProslaGodina()
                    + " calendar year (" + valutaPretProslaGod + ")");
            columnNames.add(financijskaEvaluacijaList.get(0).getProslaGodina()
                    + " calendar year (" + valutaProslaGod + ")");

            dataPdfPCells.add(getFormatedPdfPCell(""));
            dataPdfPCells.add(getFormatedPdfPCell("EXPENSES"));
            dataPdfPCells.add(getFormatedPdfPCell(""));
            dataPdfPCells.add(getFormatedPdfPCell(""));
        } else {
            naslov = "Tablica 4.12. Financijska evaluacija – rashodi";
            columnNames.add(financijskaEvaluacijaList.get(0).getPretProslaGodina()
                    + ". kalendarska godina (" + valutaPretProslaGod + ")");
            columnNames.add(financijskaEvaluacijaList.get(0).getProslaGodina()
                    + ". kalendarska godina (" + valutaProslaGod + ")");

            dataPdfPCells.add(getFormatedPdfPCell(""));
            dataPdfPCells.add(getFormatedPdfPCell("RASHODI"));
            dataPdfPCells.add(getFormatedPdfPCell(""));
            dataPdfPCells.add(getFormatedPdfPCell(""));
        }

        // retci financijske evaluacije, s praznim retkom ispred glavnih kategorija
        for (FinancijskaEvaluacija fin : financijskaEvaluacijaList) {
            String kat = fin.getRbrKategorija();
            // Blank rows go before "2." to "6." and before "B" and "C". "A" gets none, unlike in
            // the income table.
            if (kat.equals("2.") || kat.equals("3.") || kat.equals("4.") || kat.equals("5.") || kat.equals("6.") ||
                    kat.equals("B") || kat.equals("C")) {
                addEmptyRow(dataPdfPCells, 4);
            }
            dataPdfPCells.add(getFormatedPdfPCell(fin.getRbrKategorija()));
            dataPdfPCells.add(getFormatedPdfPCell(fin.getNazVrFinEvaluacija()));
            dataPdfPCells.add(getMonetaryFormatedPdfPCell(
                    fin.getPretproslaGodinaIznos()));
            dataPdfPCells.add(getMonetaryFormatedPdfPCell(
                    fin.getProslaGodinaIznos()));
        }

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                naslov, null, null,
                columnWidths);
    }

    // TABLICA 5.1 PODTABLICA a
    protected void tablica51a(List<Bibliografija> bibliografijaList, List<BibliografijaDodatak> bibliografijaDodatak) {
        // Builds table 5.1.a with one four-column row per publication type. Four more rows follow:
        // citations, h-index, the unit link and the citation database link. Each has a label cell
        // and a value cell spanning the other three columns. Both lists must be non-null.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;

        if (language.equals("en")) {
            naslov = "Table 5.1.a Bibliography (in the last 5 years)";
            napomena = "*national and international"
                    + "\n- The data on the HEI 's papers are entered in the table.\n- Only data on peer-reviewed papers are entered in the table.\n- Papers authored by several teachers of a HEI are indicated only once.\n- For citations, state the total number and the citation database.\n- For h-index, state the total number and the citation database.";
            columnNames.add("Type of publication*");
            columnNames.add("Total number of publications");
            columnNames.add(
                    "Number of publications that were the result of collaboration with other HEIs and scientific organisations");
            columnNames.add("Ratio: Number of publications/number of teachers/5 years");
        } else {
            naslov = "Tablica 5.1.a Bibliografija na instituciji (u posljednjih 5 godina)";
            napomena = "*domaćih i inozemnih\n"
                    + "- U tablicu se unose podaci o radovima visokog učilišta.\n"
                    + "- U tablicu se unose samo podaci o recenziranim radovima.\n"
                    + "- Rad na kojem je više nastavnika istoga visokog učilišta navodi se samo jednom.\n"
                    + "- Za citate navesti ukupan broj i citatnu bazu.\n"
                    + "- Za h-indeks navesti ukupan broj i citatnu bazu.";

            columnNames.add("Vrsta radova*");
            columnNames.add("Ukupan broj radova na instituciji u posljednjih 5 godina");
            columnNames.add(
                    "Broj radova koji su proizašli iz suradnje s drugim visokim učilištima i znanstvenim organizacijama u posljednjih 5 godina");
            columnNames.add("Omjer: broj radova/broj nastavnika/5 godina");
        }

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        boolean prikaziCrosbiFusnotu = false;

        // A row from source code 2 gets the "**" marker on its type name, not on its counts, and
        // turns on the extra footnote.
        for (Bibliografija b : bibliografijaList) {
            if (b.getSifIzvorPodataka() != null
                    && b.getSifIzvorPodataka() == 2) {
                dataPdfPCells.add(getFormatedPdfPCell(b.getNazVrRad() + "**"));
                prikaziCrosbiFusnotu = true;
            } else {
                dataPdfPCells.add(getFormatedPdfPCell(b.getNazVrRad()));
            }

            dataPdfPCells.add(getFormatedPdfPCell(b.getBrojRadova()));
            dataPdfPCells.add(getFormatedPdfPCell(b.getBrojRadovaSuradnja()));

            dataPdfPCells.add(getFormatedPdfPCell(b.getOmjer()));
        }

        // The footnote gains a "**" source line after a blank line. If the first supplement entry
        // names an area, a lowercased clause is added saying which area's rules the analysis used.
        // Checking isEmpty first lets an empty supplement list skip that clause.
        if (prikaziCrosbiFusnotu) {
            if (language.equals("en")) {
                napomena += "\n\n" + "** Crosbi data";
            } else {
                napomena += "\n\n" + "** Crosbi podaci";
            }
            if (!bibliografijaDodatak.isEmpty() && bibliografijaDodatak.get(0)
                    .getNazPodrucjeZaIzracun() != null) {
                if (language.equals("en")) {
                    napomena += " (analysis made according to "
                            + bibliografijaDodatak.get(0).getNazPodrucjeZaIzracun()
                                    .toLowerCase()
                            + " area rules).";
                } else {
                    napomena += " (analiza izrađena prema pravilima područja "
                            + bibliografijaDodatak.get(0).getNazPodrucjeZaIzracun()
                                    .toLowerCase()
                            + ").";
                }
            }
        }

        // The four-column table is created without widths. The data rows are added first, and the
        // summary rows are appended directly to the same table afterwards, so they appear at its
        // bottom.
        PdfPTable table = pdfDocument.createPDFTable(4, columnNames, null, null);
        pdfDocument.addPdfCellsToPDFTable(table, dataPdfPCells);

        PdfPCell p;
        if (language.equals("en")) {
            // Label cells take the style's alignments, like other text cells. Their value cells
            // are centred explicitly.
            p = new PdfPCell(new Paragraph("Number of citations for HEI (specify the source database, not including self-citations)", pdfDocument.getPDFStyle().getCellFont()));

        } else {
            p = new PdfPCell(new Paragraph("Ukupan broj citata visokog učilišta (navesti bazu, bez samocitata)", pdfDocument.getPDFStyle().getCellFont()));
        }
        p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
        p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
        table.addCell(p);

        // skupi broj citata i h-indeks po citatnim bazama te poveznice
        String brojCitata = "";
        String hIndex = "";
        String crosbiUrl = "";
        String citatnaBazaUrl = "";
        // Citation and h-index texts collect one line per supplement entry that has the value, as
        // "value (database)". For example, 120 in A and 95 in B give "120 (A)", a line break, "95
        // (B)" and a trailing break. For the two links, the last non-null entry wins.
        for (BibliografijaDodatak b : bibliografijaDodatak) {
            if (b.getBrojCitata() != null) {
                brojCitata += getStringForDataCell(b.getBrojCitata()) + " (" + b.getOpisCitatnaBaza()
                        + ")" + "\n";
            }
            if (b.gethIndeks() != null) {
                hIndex += getStringForDataCell(b.gethIndeks()) + " (" + b.getOpisCitatnaBaza() + ")"
                        + "\n";
            }
            if (b.getCrosbiUrlOrgJed() != null) {
                crosbiUrl = b.getCrosbiUrlOrgJed();
            }
            if (b.getCitatnaBazaUrl() != null) {
                citatnaBazaUrl = b.getCitatnaBazaUrl();
            }
        }
        // nema podataka
        if (brojCitata.isEmpty()) {
            // A value that gathered nothing prints as a dash. Links are shown as plain text in
            // this table, not as clickable anchors.
            brojCitata = "-"; 
        }
        if (hIndex.isEmpty()) {
            hIndex = "-";
        }
        if (crosbiUrl.isEmpty()) {
            crosbiUrl = "-";
        }
        if (citatnaBazaUrl.isEmpty()) {
            citatnaBazaUrl = "-";
        }
        // Colspan 3 plus the label cell completes one four-column row.
        p = new PdfPCell(new Paragraph(brojCitata, pdfDocument.getPDFStyle().getCellFont()));
        p.setColspan(3);
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(p);

        // ispisi h - indeks
        if (language.equals("en")) {
            p = new PdfPCell(new Paragraph("Total h-index citations for HEI (specify the source database, not including self-citations)", pdfDocument.getPDFStyle().getCellFont()));
        } else {
            p = new PdfPCell(new Paragraph("Ukupan h-indeks visokog učilišta (navesti bazu, bez samocitata)", pdfDocument.getPDFStyle().getCellFont()));
        }
        p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
        p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
        table.addCell(p);
        p = new PdfPCell(new Paragraph(hIndex, pdfDocument.getPDFStyle().getCellFont()));
        p.setColspan(3);
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(p);

        // ispisi Crosbi URL
        if (language.equals("en")) {
            p = new PdfPCell(new Paragraph("Link to Crosbi", pdfDocument.getPDFStyle().getCellFont()));
        } else {
            p = new PdfPCell(new Paragraph("Link na Crosbi", pdfDocument.getPDFStyle().getCellFont()));
        }
        p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
        p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
        table.addCell(p);
        p = new PdfPCell(new Paragraph(crosbiUrl, pdfDocument.getPDFStyle().getCellFont()));
        p.setColspan(3);
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(p);

        if (language.equals("en")) {
            p = new PdfPCell(new Paragraph("Link to citation database with a comprehensive overview for a HEI (works in WoS, Scopus)", pdfDocument.getPDFStyle().getCellFont()));
        } else {
            p = new PdfPCell(new Paragraph("Link na citatnu bazu s ukupnim pregledom za visoko učilište (radovi u WoSu, Scopusu)", pdfDocument.getPDFStyle().getCellFont()));
        }
        p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
        p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
        table.addCell(p);
        p = new PdfPCell(new Paragraph(citatnaBazaUrl, pdfDocument.getPDFStyle().getCellFont()));
        p.setColspan(3);
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(p);

        // The four-argument merge attaches the title and the assembled footnote to the finished
        // table.
        pdfDocument.addElement(
                pdfDocument.mergePdfTableAndTitle(table, naslov, null, napomena)
        );
    }

    // TABLICA 5.1 PODTABLICA b
    protected void tablica51b(List<BibliografijaPodrucje> bibliografijaPodrucjeRawList,
            List<BibliografijaDodatak> bibliografijaDodatak) {
        // Builds table 5.1.b as a cross-tab by research area: one type column, then a total and a
        // collaboration column for each distinct area, in first-appearance order. For areas A and
        // B that gives five columns. An empty list returns without adding anything, not even the
        // title. A null list throws.
        ArrayList<String> columnNames = new ArrayList<String>();

        if (bibliografijaPodrucjeRawList.isEmpty()) {
            return;
        }

        // distinct keeps the first occurrence of each area name, so the column order follows the
        // DAO row order.
        List<String> nazPodrucjeList = bibliografijaPodrucjeRawList.stream()
                .map(b -> b.getNazPodrucje()).distinct()
                .collect(Collectors.toList());

        String naslov;
        String napomena;

        if (language.equals("en")) {
            naslov = "Table 5.1.b Bibliography by research area (in the last 5 years)";
            napomena = "";
            columnNames.add("Type of publication");
            nazPodrucjeList.forEach(p -> {
                columnNames.add("Total number of publications (" + p + ")");
                columnNames.add(
                        "Number of publications that were the result of collaboration with other HEIs and scientific organisations ("
                                + p + ")");
            });
        } else {
            naslov = "Tablica 5.1.b Bibliografija po znanstvenim područjima (u posljednjih 5 godina)";
            napomena = "";
            columnNames.add("Vrsta radova");
            nazPodrucjeList.forEach(p -> {
                columnNames.add("Ukupan broj radova u posljednjih 5 godina ("
                        + p + ")");
                columnNames.add(
                        "Broj radova koji su proizašli iz suradnje s drugim visokim učilištima i znanstvenim organizacijama u posljednjih 5 godina ("
                                + p + ")");
            });
        }
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        boolean prikaziCrosbiFusnotu = false;

        ArrayList<ArrayList<BibliografijaPodrucje>> podaciPodrucjaList = new ArrayList<ArrayList<BibliografijaPodrucje>>();

        // Each area's rows are filtered from the full list in their original order, so row
        // positions line up across areas only if the DAO lists the work types in the same order
        // for every area.
        nazPodrucjeList.forEach(p -> {
            ArrayList<BibliografijaPodrucje> pom = (ArrayList<BibliografijaPodrucje>) bibliografijaPodrucjeRawList
                    .stream()
                    .filter(b -> b.getNazPodrucje().equals(p))
                    .collect(Collectors.toList());
            podaciPodrucjaList.add(pom);
        });

        int brojPodrucja = podaciPodrucjaList.size();
        // The number of rows comes from the first area. Row j reads element j of every area list,
        // so each area needs at least that many entries, and the type label in column 1 is taken
        // from the first area alone.
        int brojKategorija = podaciPodrucjaList.get(0).size();

        for (int j = 0; j < brojKategorija; j++) {
            for (int i = 0; i < brojPodrucja; i++) {
                ArrayList<BibliografijaPodrucje> bibliografijaPodrucjeList = podaciPodrucjaList
                        .get(i);
                BibliografijaPodrucje b = bibliografijaPodrucjeList.get(j);

                // Each output row has one type cell followed by two cells per area, for example 1
                // + 2·2 = 5 cells for two areas.
                if (i == 0) {
                    dataPdfPCells.add(getFormatedPdfPCell(b.getNazVrRad()));
                }
                if (b.getSifIzvorPodataka() != null
                        && b.getSifIzvorPodataka() == 2) {
                    prikaziCrosbiFusnotu = true;
                    // Marked counts are concatenated with "**" into strings, so they print without
                    // locale number formatting, whereas unmarked counts go through the Integer
                    // path.
                    dataPdfPCells.add(getFormatedPdfPCell(b.getBrojRadova() + "**"));
                    dataPdfPCells.add(getFormatedPdfPCell(b.getBrojRadovaIzSuradnje() + "**"));
                } else {
                    dataPdfPCells.add(getFormatedPdfPCell(b.getBrojRadova()));
                    dataPdfPCells.add(getFormatedPdfPCell(b.getBrojRadovaIzSuradnje()));
                }
            }
        }

        if (prikaziCrosbiFusnotu) {
            if (language.equals("en")) {
                napomena += "\n\n" + "** Crosbi data";
            } else {
                napomena += "\n\n" + "** Crosbi podaci";
            }
        }
        // ispisi i linkove
        String crosbiUrl = "";
        String citatnaBazaUrl = "";
        // Only the two links are collected here, with the last non-null value winning. This table
        // has no citation or h-index rows.
        for (BibliografijaDodatak b : bibliografijaDodatak) {
            if (b.getCrosbiUrlOrgJed() != null) {
                crosbiUrl = b.getCrosbiUrlOrgJed();
            }
            if (b.getCitatnaBazaUrl() != null) {
                citatnaBazaUrl = b.getCitatnaBazaUrl();
            }
        }

        if (crosbiUrl.isEmpty()) {
            crosbiUrl = "-";
        }
        if (citatnaBazaUrl.isEmpty()) {
            citatnaBazaUrl = "-";
        }
        PdfPCell p;
        if (language.equals("en")) {
            p = new PdfPCell(new Paragraph("Link to Crosbi", pdfDocument.getPDFStyle().getCellFont()));
        } else {
            p = new PdfPCell(new Paragraph("Link na Crosbi", pdfDocument.getPDFStyle().getCellFont()));
        }
        p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
        p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
        dataPdfPCells.add(p);
        p = new PdfPCell(new Paragraph(crosbiUrl, pdfDocument.getPDFStyle().getCellFont()));
        // The value cell spans all columns but the label's, 2 × areas, so label and value together
        // fill one row. With two areas the span is 4.
        p.setColspan(columnNames.size() - 1);
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_CENTER);
        dataPdfPCells.add(p);

        if (language.equals("en")) {
            p = new PdfPCell(new Paragraph("Link to citation database with a comprehensive overview for a HEI (works in WoS, Scopus)", pdfDocument.getPDFStyle().getCellFont()));
        } else{
            p = new PdfPCell(new Paragraph("Link na citatnu bazu s ukupnim pregledom za visoko učilište (radovi u WoSu, Scopusu)", pdfDocument.getPDFStyle().getCellFont()));
        }   
        p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
        p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
        dataPdfPCells.add(p);
        p = new PdfPCell(new Paragraph(citatnaBazaUrl, pdfDocument.getPDFStyle().getCellFont()));
        p.setColspan(columnNames.size() - 1);
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_CENTER);
        dataPdfPCells.add(p);

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                naslov, null, napomena, null);
    }
    
    // TABLICA 5.2
    protected void tablica52(List<Bibliografija> bibliografijaList) {
        // Builds table 5.2 with one two-column row per artistic work type. An empty list adds
        // nothing. The "**" footnote is kept only when some row came from source code 2. Only the
        // Croatian variant has a line of text above the table. The list must be non-null.
        ArrayList<String> columnNames = new ArrayList<String>();
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        String napomena;
        String tekstIznad;
        // The type column gets three quarters of the width and the total a quarter.
        float[] columnWidths = new float[] { .75f, .25f };
        String naslov;
        boolean prikaziCrosbiFusnotu = false;

        if (bibliografijaList.isEmpty()) {
            return;
        }
        if (language.equals("en")) {
            naslov = "Table 5.2. Bibliography of artists (in the last 5 years)";
            napomena = "** Crosbi data";
            tekstIznad = null;
            columnNames.add("ARTISTIC PRODUCTIVITY");
            columnNames.add("Total");
        } else {
            naslov = "Tablica 5.2. Bibliografija umjetnika (u posljednjih 5 godina)";
            napomena = "** Crosbi podaci";
            tekstIznad = "-  ispunjava se samo za umjetničko područje";

            columnNames.add("UMJETNIČKA DJELATNOST");
            columnNames.add("Ukupno");
        }

        for (Bibliografija b : bibliografijaList) {
            if (b.getSifIzvorPodataka() != null
                    && b.getSifIzvorPodataka() == 2) {
                dataPdfPCells.add(getFormatedPdfPCell(b.getNazVrRad() + "**"));
                prikaziCrosbiFusnotu = true;
            } else {
                dataPdfPCells.add(getFormatedPdfPCell(b.getNazVrRad()));
            }
            dataPdfPCells.add(getFormatedPdfPCell(b.getBrojRadova()));
        }

        if (!prikaziCrosbiFusnotu) {
            napomena = null;
        }

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells,
                naslov, tekstIznad, napomena, columnWidths);
    }
    
    // TABLICA 5.3 PODTABLICA a
    protected void tablica53a(List<OrgJedAkGodProjekt> orgJedAkGodProjektList) {
        // Builds table 5.3.a for scientific projects with six columns through
        // napuniTabliceSProjektima, with the ordering and date notes as footnote.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;
        if (language.equals("en")) {
            naslov = "Table 5.3.a Scientific projects in the last 5 years*";
            napomena = "*In reverse order, starting from the most recent projects including those which are not yet completed.\n**Project start and end date (month and year).";
            columnNames.add("Project (name)");
            columnNames.add("Project interval duration**");
            columnNames.add("Source of financing");
            columnNames.add(
                    "The role of HEI in the project (eg. holder, coordinator, partner)");
            columnNames.add("Total amount allocated to HEI");
            columnNames.add("Total project amount");
        } else {
            naslov = "Tablica 5.3.a Znanstveni projekti u posljednjih 5 godina*";
            napomena = "*Navodi se od novijih prema starijim projektima, uključujući i započete koji nisu dovršeni.\n**Početak projekta i kraj projekta (mjesec i godina).";
            columnNames.add("Projekt (naziv)");
            columnNames.add("Interval trajanja projekta**");
            columnNames.add("Izvor financiranja");
            columnNames.add(
                    "Uloga VU u projektu (npr. nositelj, koordinator, partner…)");
            columnNames.add("Ukupan iznos namijenjen VU-u");
            columnNames.add("Ukupan iznos projekta");
        }

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames,
                napuniTabliceSProjektima(orgJedAkGodProjektList), naslov, null,
                napomena, null);
    }
    
    // TABLICA 5.3 PODTABLICA b
    protected void tablica53b(List<OrgJedAkGodProjekt> orgJedAkGodProjektList) {
        // Builds table 5.3.b for professional projects in the same six-column form as table 5.3.a.
        // Only the English captions add the currency field to the two amount headers. The cells
        // still carry each project's own symbol.
        ArrayList<String> columnNames = new ArrayList<String>();
        String naslov;
        String napomena;
        if (language.equals("en")) {
            naslov = "Table 5.3.b Professional/Commercial projects in the last 5 years*";
            napomena = "*In reverse order, starting from the most recent projects including those which are not yet completed.\n**Project start and end date (month and year).";
            columnNames.add("Project (name)");
            columnNames.add("Project interval duration**");
            columnNames.add("Source of financing");
            columnNames.add(
                    "The role of HEI in the project (eg. holder, coordinator, partner)");
            columnNames.add("Total amount allocated to HEI" + " (" + valuta
                    + ")");
            columnNames.add("Total project amount" + " (" + valuta + ")");
        } else {
            naslov = "Tablica 5.3.b Stručni projekti u posljednjih 5 godina*";
            napomena = "*Navodi se od novijih prema starijim projektima, uključujući i započete koji nisu dovršeni.\n**Početak projekta i kraj projekta (mjesec i godina).";
            columnNames.add("Projekt (naziv)");
            columnNames.add("Interval trajanja projekta**");
            columnNames.add("Izvor financiranja");
            columnNames.add(
                    "Uloga VU u projektu (npr. nositelj, koordinator, partner…)");
            columnNames.add("Ukupan iznos namijenjen VU-u");
            columnNames.add("Ukupan iznos projekta");
        }

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames,
                napuniTabliceSProjektima(orgJedAkGodProjektList), naslov, null,
                napomena, null);
    }
    
    // TABLICA 5.3
    protected void tablica53(List<OrgJedGodinaProjekt> orgJedGodinaProjektList) {
        // Builds table 5.3, used in the landscape block, with nine cells per project: name,
        // interval, project type, funding type, funder, funding details, role, amount for the
        // institution and total amount. The list must be non-null.
        ArrayList<String> columnNames = new ArrayList<String>();
        ArrayList<PdfPCell> dataCells = new ArrayList<PdfPCell>();
        String naslov;
        String napomena;

        if (language.equals("en")) {
            naslov = "Table 5.3. Projects in the last 5 years*";
            napomena = "* In reverse order, starting from the most recent projects including those which are not yet completed."
                    + "\n"
                    + "** Project start and end date (month and year)."
                    + "\n"
                    + "*** Administrators at HEI themselves can add values to the MOZVAG and Projects Database for Financing details for the following Funders: Domestic / Foreign Business Entities, Foreign Higher Education Institutions, Other Business Entities. For other Funders, if the required value of the Financing details does not exist in the menu, send the desired entries to helpdesk@institution.example."
                    + "\n";

            columnNames.add("Project (name)");
            columnNames.add("Project interval duration**");
            columnNames.add("Type of project");
            columnNames.add("Type of funding");
            columnNames.add("Funder***");
            columnNames.add("Financing details***");
            columnNames.add("The role of HEI");
            columnNames.add("Total amount allocated to HEI" + " (" + valuta
                    + ")");
            columnNames.add("Total project amount" + " (" + valuta + ")");
        } else {
            naslov = "Tablica 5.3. Projekti u posljednjih 5 godina*";
            napomena = "* Navodi se od novijih prema starijim projektima, uključujući i započete koji nisu dovršeni."
                    + "\n"
                    + "** Početak projekta i kraj projekta (mjesec i godina)."
                    + "\n"
                    + "*** Administratori sustava u sustave MOZVAG i Baza projekata na visokom učilištu sami mogu dodavati vrijednosti za Detalje financiranja za sljedeće Financijere: Domaći/Inozemni gospodarski subjekti, Inozemna visoka učilišta,  Ostali poslovni subjekti. Za ostale Financijere, ako vam kod unosa nije ponuđena vrijednost za Detalje financiranja koja vam treba, pošaljite željene unose na helpdesk@institution.example.";

            columnNames.add("Projekt (naziv)");
            columnNames.add("Interval trajanja projekta**");
            columnNames.add("Vrsta projekta");
            columnNames.add("Vrsta financiranja");
            columnNames.add("Financijer***");
            columnNames.add("Detalji financiranja***");
            columnNames.add("Uloga visokog učilišta");
            columnNames.add("Ukupan iznos namijenjen VU-u");
            columnNames.add("Ukupan iznos projekta");
        }

        orgJedGodinaProjektList.forEach(p -> {
            dataCells.add(getFormatedPdfPCell(p.getNazProjekt()));
            dataCells.add(getFormatedPdfPCell(p.getInterval()));
            dataCells.add(getFormatedPdfPCell(p.getNazVrProjekt()));
            dataCells.add(getFormatedPdfPCell(p.getNazVrFinanciranja()));

            dataCells.add(getFormatedPdfPCell(p.getNazFinancijer()));
            dataCells.add(getFormatedPdfPCell(p.getNazLinijaFinanciranja()));
            dataCells.add(getFormatedPdfPCell(p.getNazUlogaVU()));

            // Each amount cell carries its project's own currency symbol, looked up through the
            // DAO once per amount, so two lookups per project. The English captions also append
            // the field currency.
            dataCells.add(getMonetaryFormatedPdfPCell(p.getIznosNamijenjenVU(),
                    analitickiPrilogSamoanaliziDAO.getSimbolValute(p.getSifValuta())));
            dataCells.add(getMonetaryFormatedPdfPCell(
                    p.getUkupanIznosProjekta(),
                    analitickiPrilogSamoanaliziDAO
                    .getSimbolValute(p.getSifValuta())));
        });

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataCells, naslov,
                null, napomena, null);
    }
    
    /**
     * Turns each project into six cells in caption order: name, interval, funding source, role,
     * amount for the institution and total amount. The amounts are right-aligned with the
     * project's currency symbol from the DAO, so the DAO field must be set before this runs.
     */
    private ArrayList<PdfPCell> napuniTabliceSProjektima(
            List<OrgJedAkGodProjekt> orgJedAkGodProjektList) {
        ArrayList<PdfPCell> dataCells = new ArrayList<PdfPCell>();
        orgJedAkGodProjektList.forEach(org -> {
            dataCells.add(getFormatedPdfPCell(org.getNazProjekt()));
            dataCells.add(getFormatedPdfPCell(org.getInterval()));
            dataCells.add(getFormatedPdfPCell(org.getNazIzvorFinanciranja()));
            dataCells.add(getFormatedPdfPCell(org.getUlogaVU()));
            dataCells.add(getMonetaryFormatedPdfPCell(
                    org.getIznosNamijenjenVU(),
                    analitickiPrilogSamoanaliziDAO
                    .getSimbolValute(org.getSifValuta())));

            dataCells.add(getMonetaryFormatedPdfPCell(
                    org.getUkupanIznosProjekta(),
                    analitickiPrilogSamoanaliziDAO
                    .getSimbolValute(org.getSifValuta())));
        });
        return dataCells;
    }
    
    // TABLICA 5.4
    protected void tablica54(List<OrgJedAkGodKonferencija> konferencijaList) {
        // Builds table 5.4 with five cells per conference: name, organizer, year, organizing staff
        // count and participant count. The year is raw to avoid a grouping separator. The list
        // must be non-null.
        ArrayList<String> columnNames = new ArrayList<String>();
        ArrayList<PdfPCell> dataCells = new ArrayList<PdfPCell>();
        String naslov;
        String napomena;

        if (language.equals("en")) {
            naslov = "Table 5.4. Work in conference organizational committees in the last 5 years";
            napomena = "* conferences of other institutions and conferences organized by the higher education institution"
                    + "\n"
                    + "** refers to the employees of the higher education institution "
                    + "\n"
                    + "*** refers to the total number of participants at the conference (accurate or estimated)";

            columnNames.add("Conference* (name)");
            columnNames.add("Organizer");
            columnNames.add("Year");
            columnNames.add("Number of persons involved in organization**");
            columnNames.add("Number of participants***");
        } else {

            naslov = "Tablica 5.4. Rad u organizacijskim odborima konferencija u posljednjih 5 godina";
            napomena = "* navode se konferencije drugih institucija u organizaciji kojih su sudjelovali zaposlenici visokog učilišta te konferencije koje organizira visoko učilište"
                    + "\n"
                    + "** odnosi se na zaposlenike visokog učilišta koji su sudjelovali u bilo kojem organizacijskom odboru konferencije"
                    + "\n"
                    + "*** odnosi se na ukupan broj sudionika konferencije (točan ili procijenjen)";

            columnNames.add("Konferencija* (naziv)");
            columnNames.add("Organizator");
            columnNames.add("Godina");
            columnNames.add("Broj osoba u organizaciji**");
            columnNames.add("Broj sudionika***");
        }

        konferencijaList.forEach(kon -> {
            dataCells.add(getFormatedPdfPCell(kon.getNazKonferencija()));
            dataCells.add(getFormatedPdfPCell(kon.getOrganizator()));
            dataCells.add(getPdfPCellRaw(kon.getAkGodina()));
            dataCells.add(getFormatedPdfPCell(kon.getBrojOsobaUOrganizaciji()));
            dataCells.add(getFormatedPdfPCell(kon.getBrojOsobaSudionika()));
        });

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataCells, naslov,
                null, napomena, null);
    }
    
    // TABLICA 5.5
    protected void tablica55(List<Casopis> casopisList) {
        // Builds table 5.5 with five cells per journal. The last cell is a clickable link, or a
        // dash when the URL is null. The list must be non-null.
        ArrayList<String> columnNames = new ArrayList<String>();
        ArrayList<PdfPCell> dataCells = new ArrayList<PdfPCell>();
        String naslov;

        if (language.equals("en")) {
            naslov = "Table 5.5. Editorship in journals in the last 5 years";
            columnNames.add("Journal");
            columnNames.add("Publisher, place");
            columnNames.add(
                    "Type of participation of the member of HEI’s academic staff (chief editor / member of editorial board, etc.)");
            columnNames.add(
                    "Citation database or national classification (A1/2, A,B,C)");
            columnNames.add("Q of the journal (link to JCR, SCImago)");
        } else {
            naslov = "Tablica 5.5. Uredništvo u časopisima u posljednjih 5 godina";
            columnNames.add("Časopis");
            columnNames.add("Izdavač, mjesto");
            columnNames.add(
                    "Vrsta sudjelovanja nastavnika VU-a (glavni urednik ili urednički odbor, dr.)");
            columnNames.add(
                    "Citatna baza ili domaća kategorizacija (A1/2, A,B,C)");
            columnNames.add("Q časopisa (link na JCR, SCImago)");
        }

        casopisList.forEach(c -> {
            dataCells.add(getFormatedPdfPCell(c.getNazCasopis()));
            dataCells.add(getFormatedPdfPCell(c.getIzdavac()));
            dataCells.add(getFormatedPdfPCell(c.getVrSudjelovanje()));
            dataCells.add(getFormatedPdfPCell(c.getKategCitatZaIzvjestaj()));
            dataCells.add(getUrlFormatedPDFPCell(c.getUrl()));
        });

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataCells, naslov,
                null, null, null);
    }
    
    /**
     * Stringify metoda uzima object i sve što dobije pretvara u string. Koristi
     * se za formatiranje podatka prije nego sto se stavi u celiju. Ako je
     * podatak instance String, prebrisuje sve \\n u \n. Ako je podatak
     * instance Integer, ispisuje se bez decimala, a Double s najvise dvije
     * decimale. Ako je null definira ga kao '-'.
     *
     * @param ob object
     * @return String
     */
    protected String getStringForDataCell(Object ob) {
        // Examples: null gives "-". A String holding a backslash followed by n gets a real line
        // break there. Integer 12345 gives "12,345" in an English locale, since grouping stays on.
        // Double 3.14159 gives "3.14" and 0.5 gives "0.5", with at least one integer digit. Other
        // number types such as Long fall through to toString, without grouping.
        if (ob == null) {
            return "-";
        }
        if (ob instanceof String) {
            String pom = (String) ob;
            return pom.replace("\\n", "\n");
            // object typeof integer
        } else if (ob instanceof Integer) {
            // The NumberFormat comes from the default locale, so separators depend on where the
            // program runs. A Croatian locale would print 12345 as "12.345".
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(0);
            nf.setMinimumIntegerDigits(0);
            return nf.format(ob);
        } else if (ob instanceof Double) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumIntegerDigits(1);
            return nf.format(ob);
        } else {
            return ob.toString();
        }
    }

    /**
     * Returns "-" for null, otherwise plain toString without locale grouping, so 12345 stays
     * "12345".
     */
    private String getRawStringForCell(Integer i) {
        if (i == null) {
            return "-";
        }
        return i.toString();
    }
    
    /**
     * Stvara formatiranu celiju ovisno o tipu podatka.
     */
    protected PdfPCell getFormatedPdfPCell(Object ob) {
        // Chooses formatting by runtime type. A String uses the style's alignments. Integer and
        // Double are centred and formatted like getStringForDataCell, so Integer 12345 gives
        // "12,345" in an English locale and Double 2.5 gives "2.5". null is tested after the
        // instanceof checks, which are false for null, so it still reaches the dash cell. Other
        // types use toString with the style's alignments.
        if (ob instanceof String) {
            PdfPCell p = new PdfPCell(new Paragraph((String) ob, pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
            p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
            return p;

        } else if (ob instanceof Integer) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(0);
            nf.setMinimumIntegerDigits(0);
            PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(Element.ALIGN_MIDDLE);
            p.setHorizontalAlignment(Element.ALIGN_CENTER);
            return p;
        } else if (ob instanceof Double) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumIntegerDigits(1);
            PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(Element.ALIGN_MIDDLE);
            p.setHorizontalAlignment(Element.ALIGN_CENTER);
            return p;
        } else if (ob == null) {
            return getNullFormatedPdfPCell();
        }
        PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
        p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
        p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
        return p;
    }
    
    /**
     * Prints toString centred with no locale formatting. The table methods use it for years and
     * for text they have already assembled, such as values with a "**" suffix. null gives the dash
     * cell.
     */
    protected PdfPCell getPdfPCellRaw(Object ob) {
        if (ob == null) {
            return getNullFormatedPdfPCell();
        }
        PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_CENTER);
        return p;
    }
    
    /**
     * Prima iznos i na temelju njegove vrijednosti stvara novu ćeliju koju
     * ispunjava.
     *
     * @param db iznos
     * @return PdfPCell
     */
    private PdfPCell getMonetaryFormatedPdfPCell(Double db) {
        // Used where the currency symbol is in the column caption, so the cell shows the number
        // alone.
        return getMonetaryFormatedPdfPCell(db, null);
    }

    /**
     * Formats an amount with at most two decimals and no minimum, right-aligned so figures line up
     * on the right edge. In an English locale, 1234.5 with "kn" gives "1,234.5 kn", the same
     * without a symbol gives "1,234.5", and 1000.0 gives "1,000". A null amount gives the dash
     * cell.
     */
    private PdfPCell getMonetaryFormatedPdfPCell(Double db, String simbolValute) {
        if (db == null) {
            return getNullFormatedPdfPCell();
        }
        String valuta;
        if (simbolValute == null) {
            valuta = "";
        } else {
            valuta = " " + simbolValute;
        }
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumIntegerDigits(1);
        PdfPCell p = new PdfPCell(new Paragraph(nf.format(db) + valuta, pdfDocument.getPDFStyle().getCellFont()));
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_RIGHT);
        return p;
    }

    /**
     * Shared empty-value cell: a centred dash in the style's cell font, returned by every helper
     * when it gets null.
     */
    private PdfPCell getNullFormatedPdfPCell() {
        PdfPCell p = new PdfPCell(new Paragraph("-", pdfDocument.getPDFStyle().getCellFont()));
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(Element.ALIGN_CENTER);
        return p;
    }
    
    /**
     * Metoda prima String koji može biti null. Ako nije null onda stvara novi
     * PDFpCell na čije stvara novi URL i postavlja se njegova referenca kao
     * string koji je prosljeđen kroz argument.
     *
     * @param url - String
     * @return PdfPCell
     */
    private PdfPCell getUrlFormatedPDFPCell(String url) {
        // The anchor's text and its reference are both the URL, so the cell shows the address and
        // PDF viewers can follow it. A null URL gives the dash cell.
        if (url == null) {
            return getNullFormatedPdfPCell();
        }
        Anchor anchor = new Anchor(url, pdfDocument.getPDFStyle().getCellFont());
        anchor.setReference(url);
        Paragraph pr = new Paragraph();
        pr.setFont(pdfDocument.getPDFStyle().getCellFont());
        pr.add(anchor);
        PdfPCell p = new PdfPCell(pr);
        p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
        p.setHorizontalAlignment(pdfDocument.getPDFStyle().getCellHorizontalAlignment());
        return p;
    }

    /**
     * Created in the constructor and used by every method. It holds the style and the buffered
     * elements until each createPDFDocument call.
     */
    protected PdfDocument pdfDocument;

    /**
     * Assigned in generirajDokument. Table methods use it for programme type names and currency
     * symbols, so it must be set before they run.
     */
    protected AnalitickiPrilogSamoanaliziDAO analitickiPrilogSamoanaliziDAO;

    // npr. Visoko uciliste: naziv (sifra) + datum izrade
    protected String podaciUstanove;

    /**
     * Currency label for headers without a data-supplied code. It is "kn" from the constructor and
     * "HRK" after an English run of generirajDokument.
     */
    protected String valuta;
    /**
     * Set at the start of generirajDokument. Every table method and setPodaciZaNaslov calls equals
     * on it to choose English or Croatian texts.
     */
    protected String language;

    /**
     * Encoding for fonts created after construction: the main title, the institution block and the
     * smaller header font in tablica44.
     */
    protected String encoding = "Identity-H";
    /**
     * Alias under which the constructor registers the font file. Later getFont calls use it to
     * obtain the same embedded font.
     */
    protected String fontAlias = "Roboto-Regular";

}
