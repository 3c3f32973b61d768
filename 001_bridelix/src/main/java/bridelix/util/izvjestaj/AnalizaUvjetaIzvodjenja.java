/*
 * Builds a PDF report on the teaching conditions of one higher-education institution.
 * generirajAnalizu loads an AnalizaVU aggregate through AnalizaDAO, then adds the institution
 * details and three portrait tables: staff and students, space per student, and required
 * literature. It emits that portrait part, switches to landscape and adds a per-programme table
 * and a note. The constructor must run first, because it registers the Roboto font and builds the
 * shared PDFStyle that the table methods read. generirajAnalizu must run before any table method,
 * because they all read the analizaVU field it fills. Missing or undefined values print as "-"
 * throughout.
 */
package bridelix.util.izvjestaj;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import hr.fer.zpm.db.util.DbManager;

import java.awt.Color;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import bridelix.app.standalone.gui.report.PDFStyle;
import bridelix.app.standalone.gui.report.PdfDocument;
import bridelix.util.izvjestaj.dao.AnalizaDAO;
import bridelix.util.izvjestaj.domain.AnalizaStudijskiProgram;
import bridelix.util.izvjestaj.domain.AnalizaVU;

/**
 * One instance writes to one PDF path; the document, style and loaded data are kept in fields so
 * the table methods can share them without parameters.
 */
public class AnalizaUvjetaIzvodjenja {

    private PdfDocument pdfDocument;
    PDFStyle style;
    private AnalizaDAO analizaDAO;
    private Integer sifraVisokogUcilista;    
    private boolean zaNositelja;
    /**
     * Filled by generirajAnalizu; the table methods dereference it without a null check, so
     * calling them before it is set throws NullPointerException.
     */
    private AnalizaVU analizaVU;
    /**
     * Set from analizaVU inside tablicaSaStudijskimProgramima and iterated right away; an empty
     * list yields a table with only its header rows.
     */
    List<AnalizaStudijskiProgram> listAnalizaSP;
    public static final String ZNANSTVENICI = "Znanstveno/umjetni\u010dko-nastavno";
    public static final String NASTAVNICI_I_ZNANSTVENICI = "Znanstveno/umjetni\u010dko-nastavno i nastavno";
    public static final String NASTAVNICI_I_ZNANSTVENICI_I_LEKTORI = "Znanstveno/umjetni\u010dko-nastavno i nastavno i lektori";
    public static final String NASTAVNICI_I_ZNANSTVENICI_I_LEKTORI_I_SURADNICI = "Znanstveno/umjetni\u010dko-nastavno i nastavno i lektori i suradnici u nastavi";
    private String encoding = "Identity-H"; // obavezno za pravilno prikazivanje hrvatskih slova u pdf-u
    private String fontAlias = "Roboto-Regular";

    /**
     * Creates the A4 document for the given path, registers the bundled font under fontAlias and
     * builds the style; null is passed to setFooter.
     */
    public AnalizaUvjetaIzvodjenja(String pdfFilePath) {
        pdfDocument = new PdfDocument(pdfFilePath, PageSize.A4, 36, 36, 72, 36);
        // registriram Roboto-Regular za rendering teksta
        FontFactory.register("bridelix/util/izvjestaj/Roboto-Regular.ttf", fontAlias);
        // Heading1 is 13 pt bold blue, Heading2 and Heading3 are 11 pt bold, body text is 11 pt,
        // and cells are 10 pt normal or bold. All use the registered alias with Identity-H and the
        // embedded flag set to true.
        style = new PDFStyle(
                FontFactory.getFont(fontAlias, encoding, true, 13, Font.BOLD, new Color(27, 161, 226)), Element.ALIGN_LEFT, // Heading1: font,alignment
                FontFactory.getFont(fontAlias, encoding, true, 11, Font.BOLD), Element.ALIGN_LEFT, // Heading2: font,alignment
                FontFactory.getFont(fontAlias, encoding, true, 11, Font.BOLD), Element.ALIGN_LEFT, // Heading3: font, alignment
                FontFactory.getFont(fontAlias, encoding, true, 11, Font.NORMAL),
                FontFactory.getFont(fontAlias, encoding, true, 10, Font.NORMAL), // cellFont
                FontFactory.getFont(fontAlias, encoding, true, 10, Font.BOLD), // cellHeadingFont
                20, // default cell height
                Element.ALIGN_LEFT); // default cell horizontal alignment        
        pdfDocument.setPDFSyle(style);
        pdfDocument.setFooter(null);
    }

    /**
     * 
     * @param potpuniPodaci - ako je false, na svaku stranicu dodaje se vodeni
     * zig da je analiza generirana na temelju nepotpunih podataka
     * @param izabranaZvanja - zvanja nastavnika koja ulaze u analizu (1 - 4)
     * @throws SQLException
     * @throws MalformedURLException
     */
    public void generirajAnalizu(Integer sifraVisokogUcilista, Integer sifVrednovanje, boolean zaNositelja, boolean potpuniPodaci, int izabranaZvanja) throws SQLException, MalformedURLException {
        // A new DAO is built on every call from the default connection. A SQLException from the
        // query reaches the caller before anything is added to the document.
        analizaDAO = new AnalizaDAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
        analizaVU = analizaDAO.getPodaciOVUZaAnalizu(sifraVisokogUcilista, sifVrednovanje, zaNositelja, izabranaZvanja);

        // The logo is looked up on the system class path; getResource returns null when the file
        // is missing, and that value is passed on to setHeaderImage unchanged.
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        URL url = cl.getResource("bridelix/util/izvjestaj/azvo-logo-hr.png");
        pdfDocument.setHeaderImage(url);
        
        if (!potpuniPodaci) {
        pdfDocument.addWaterMarkOnEveryPage("Generirano na temelju nepotpunih podataka",
            FontFactory.getFont(fontAlias, encoding, true, 20, Font.BOLD, Color.RED));
        }
        
        pdfDocument.addHeading1("Analiza uvjeta izvo\u0111enja studija");
        pdfDocument.addElement(new Paragraph("Mati\u010dno visoko u\u010dili\u0161te : " + analizaVU.getMaticnoVU().getNaziv(), style.getNormalFont()));
        pdfDocument.addElement(new Paragraph("Visoko u\u010dili\u0161te : " + analizaVU.getNaziv(), style.getNormalFont()));
        pdfDocument.addElement(new Paragraph("\u0160ifra : " + analizaVU.getSifra(), style.getNormalFont()));
        pdfDocument.addElement(new Paragraph("Sjedi\u0161te : " + analizaVU.getMjesto().getNaziv(), style.getNormalFont()));
        // The report date is the current date in the JVM default time zone, in the dd.MM.yyyy.
        // pattern.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
        pdfDocument.addElement(new Paragraph("Datum izrade izvje\u0161taja : " + sdf.format(cal.getTime()), style.getNormalFont()));
        // The three portrait tables are added in this order and then emitted; the stay-open
        // variant is used so the same document can continue with a landscape section.
        tablicaBrojStudenata();
        tablicaProstorniKapaciteti();
        tablicaLiteratura();
        pdfDocument.createPDFDocumentAndStayOpen();
        // sadržaj SP-a ne valja u A4 portrait; pregledniji je u A4 landscape

        pdfDocument.clearElements();
        pdfDocument.orientateLandscape();
        tablicaSaStudijskimProgramima();
        String napomenaZvanja;
        // Maps the selection 1 to 4 to the wording of the selected titles for the note; any other
        // value leaves the note text as "-".
        switch (izabranaZvanja) {
            case 1:
                napomenaZvanja = "znanstveno/umjetni\u010dko-nastavnom zvanju";
                break;
            case 2:
                napomenaZvanja = "znanstveno/umjetni\u010dko-nastavnom i nastavnom zvanju";
                break;
            case 3:
                napomenaZvanja = "znanstveno/umjetni\u010dko-nastavnom zvanju, nastavnom zvanju i lektori";
                break;
            case 4:
                napomenaZvanja = "znanstveno/umjetni\u010dko-nastavnom zvanju, nastavnom zvanju, lektori i suradnici u nastavi";
                break;
            default:
                napomenaZvanja = "-";
        }

        String fusnota;
        // The footnote must match the rows printed by tablicaBrojStudenata, which tests the same
        // isDioSveucilista flag. University units get ratios marked * and **; other units get one
        // ratio marked *.
        if (analizaVU.getVrstaOrgJed().isDioSveucilista()) {
            fusnota = "* i ** - broj redovitih studenata mno\u017ei se s koeficijentom 1, a izvanrednih s koeficijentom 0,5.\n"
                    + "* - u obzir ulaze samo stalno zaposleni nastavnici.\n"
                    + "** - u obzir ulaze stalno zaposleni nastavnici s koeficijentom 1 i suradnici koji sudjeluju u izvo\u0111enju nastave s koeficijentom 0,5.\n";
        } else {
            fusnota = "* - broj redovitih studenata mno\u017ei se s koeficijentom 1, a izvanrednih s koeficijentom 0,5. U obzir ulaze samo stalno zaposleni nastavnici.\n";
        }
        // The note is built as "Napomena", then the footnote lines, then the sentence naming the
        // titles, each ending in a newline, in 11 pt italic.
        pdfDocument.addParagraph("Napomena\n" + fusnota + "U analizu ulaze nastavnici u " + napomenaZvanja + "\n",
                FontFactory.getFont(fontAlias, encoding, true, 11, Font.ITALIC), Element.ALIGN_LEFT, 15, 15);

        // Called last, after the landscape table and note are queued.
        pdfDocument.createPDFDocument();
    }

    /**
     * Counts pass through formatNumber, so a null count shows "-" and a whole number shows without
     * decimals.
     */
    private void tablicaBrojStudenata() throws SQLException {
        pdfDocument.addParagraph("Broj studenata i zaposlenih nastavnika", style.getHeading2Font(), style.getHeading2Alignment(), 30, 15);
        PdfPTable table = new PdfPTable(5);
        table.setSpacingAfter(10);
        addCellToTable(table, "Broj stalno zaposlenih nastavnika", 4, Element.ALIGN_LEFT);
        addCellToTable(table, formatNumber(analizaVU.getBrojStalnoZaposlenih()), 1, Element.ALIGN_RIGHT);

        addCellToTable(table, "Broj suradnika", 4, Element.ALIGN_LEFT);
        addCellToTable(table, formatNumber(analizaVU.getBrojNeStalnoZaposlenih()), 1, Element.ALIGN_RIGHT);

        addCellToTable(table, "Broj redovitih studenata", 4, Element.ALIGN_LEFT);
        addCellToTable(table, formatNumber(analizaVU.getBrojRedovitihStudenata()), 1, Element.ALIGN_RIGHT);

        addCellToTable(table, "  - na sveu\u010dili\u0161nim studijskim programima", 4, Element.ALIGN_LEFT);
        addCellToTable(table, formatNumber(analizaVU.getBrojRedovitihStudenataSveucilisni()), 1, Element.ALIGN_RIGHT);

        addCellToTable(table, "  - na stru\u010dnim studijskim programima", 4, Element.ALIGN_LEFT);
        addCellToTable(table, formatNumber(analizaVU.getBrojRedovitihStudenataStrucni()), 1, Element.ALIGN_RIGHT);

        addCellToTable(table, "Broj izvanrednih studenata", 4, Element.ALIGN_LEFT);
        addCellToTable(table, formatNumber(analizaVU.getBrojIzvanrednihStudenata()), 1, Element.ALIGN_RIGHT);

        addCellToTable(table, "  - na sveu\u010dili\u0161nim studijskim programima", 4, Element.ALIGN_LEFT);
        addCellToTable(table, formatNumber(analizaVU.getBrojIzvanrednihStudenataSveucilisni()), 1, Element.ALIGN_RIGHT);

        addCellToTable(table, "  - na stru\u010dnim studijskim programima", 4, Element.ALIGN_LEFT);
        addCellToTable(table, formatNumber(analizaVU.getBrojIzvanrednihStudenataStrucni()), 1, Element.ALIGN_RIGHT);

        // -1 marks a ratio that was not computed, and such cells print "-". A ratio is computed
        // only when every count it uses is non-null and its divisor is positive.
        double omjer = -1;
        double omjer2 = -1;
        double omjer3 = -1;
        double omjer4 = -1;

        // The unit type decides which ratio rows appear: two for units that are part of a
        // university, one for the others.
        if (analizaVU.getVrstaOrgJed().isDioSveucilista()) {
            if (analizaVU.getBrojStalnoZaposlenih() != null
                    && analizaVU.getBrojStalnoZaposlenih() > 0
                    && analizaVU.getBrojIzvanrednihStudenata() != null
                    && analizaVU.getBrojRedovitihStudenata() != null) {
                // Part-time students count half. Example: 100 full-time and 40 part-time students
                // with 10 permanent teachers give (40*0.5+100)/10 = 12, printed as 12.
                omjer = ((analizaVU.getBrojIzvanrednihStudenata() * 0.5) + analizaVU.getBrojRedovitihStudenata()) / analizaVU.getBrojStalnoZaposlenih();
            }

            if (analizaVU.getBrojStalnoZaposlenih() != null
                    && analizaVU.getBrojNeStalnoZaposlenih() != null
                    && analizaVU.getBrojStalnoZaposlenih() + analizaVU.getBrojNeStalnoZaposlenih() > 0
                    && analizaVU.getBrojIzvanrednihStudenata() != null
                    && analizaVU.getBrojRedovitihStudenata() != null) {
                // Associates count half in the divisor: with the numbers above and 4 associates,
                // 120/(10+4*0.5) = 10. The guard tests the unweighted sum, which for non-negative
                // counts is positive exactly when this weighted divisor is.
                omjer2 = ((analizaVU.getBrojIzvanrednihStudenata() * 0.5) + analizaVU.getBrojRedovitihStudenata()) / (analizaVU.getBrojStalnoZaposlenih() + (analizaVU.getBrojNeStalnoZaposlenih() * 0.5));
            }

            if (analizaVU.getBrojStalnoZaposlenih() != null
                    && analizaVU.getBrojNeStalnoZaposlenih() != null
                    && analizaVU.getBrojStalnoZaposlenih() + analizaVU.getBrojNeStalnoZaposlenih() > 0
                    && analizaVU.getBrojIzvanrednihStudenata() != null
                    && analizaVU.getBrojRedovitihStudenata() != null
                    && analizaVU.getBrojIzvanrednihStudenataSveucilisni() != null
                    && analizaVU.getBrojRedovitihStudenataSveucilisni() != null
                    && analizaVU.getBrojIzvanrednihStudenataStrucni() != null
                    && analizaVU.getBrojRedovitihStudenataStrucni() != null) {
                omjer3 = (analizaVU.getBrojIzvanrednihStudenataSveucilisni() * 0.5 + analizaVU.getBrojRedovitihStudenataSveucilisni()) / (30);
                if (omjer3 < analizaVU.getBrojStalnoZaposlenih()) {
                    omjer4 = (analizaVU.getBrojIzvanrednihStudenataStrucni() * 0.5 + analizaVU.getBrojRedovitihStudenataStrucni()) / (analizaVU.getBrojStalnoZaposlenih() + analizaVU.getBrojNeStalnoZaposlenih() - omjer3);
                }
            }

            addCellToTable(table, "Omjer nastavnika i studenata*", 4, Element.ALIGN_LEFT);
            addCellToTable(table, omjer != -1 ? formatNumber(Double.valueOf(omjer)) : "-", 1, Element.ALIGN_RIGHT);

            addCellToTable(table, "Omjer nastavnika i studenata**", 4, Element.ALIGN_LEFT);
            addCellToTable(table, omjer2 != -1 ? formatNumber(Double.valueOf(omjer2)) : "-", 1, Element.ALIGN_RIGHT);

        } else {
            if (analizaVU.getBrojStalnoZaposlenih() != null
                    && analizaVU.getBrojNeStalnoZaposlenih() != null
                    && analizaVU.getBrojStalnoZaposlenih() + analizaVU.getBrojNeStalnoZaposlenih() > 0
                    && analizaVU.getBrojIzvanrednihStudenata() != null
                    && analizaVU.getBrojRedovitihStudenata() != null) {
                // Non-university units use a single ratio with associates counted in full:
                // 120/(10+4) ≈ 8.571, which formatNumber prints with two decimals as 8.57.
                omjer = ((analizaVU.getBrojIzvanrednihStudenata() * 0.5) + analizaVU.getBrojRedovitihStudenata()) / (analizaVU.getBrojStalnoZaposlenih() + analizaVU.getBrojNeStalnoZaposlenih());
            }

            // This long label uses the overload that takes a background colour and sets no fixed
            // height, so the text can wrap onto several lines. The colour passed is the same grey
            // as the default.
            addCellToTable(table, "Omjer zaposlenih nastavnika i suradnika naspram broja upisanih studenata za studijske programe visokih \u0161kola i veleu\u010dili\u0161ta*", 4, Element.ALIGN_LEFT, new Color(220, 220, 220));
            addCellToTable(table, omjer != -1 ? formatNumber(Double.valueOf(omjer)) : "-", 1, Element.ALIGN_RIGHT);
        }

        // Wrapping the table in a Paragraph is what gives it the 15-point left indent; the other
        // small tables do the same.
        Paragraph p = new Paragraph();
        p.setIndentationLeft(15);
        p.add(table);
        pdfDocument.addElement(p);
    }

    /**
     * Both rows show "-" whenever any input is null or there are no students at all, even if the
     * area itself is known.
     */
    private void tablicaProstorniKapaciteti() throws SQLException {
        NumberFormat nf = NumberFormat.getNumberInstance();
        pdfDocument.addParagraph("Prostorni kapaciteti", style.getHeading2Font(), style.getHeading2Alignment(), 30, 15);
        PdfPTable table = new PdfPTable(5);
        table.setSpacingAfter(10);

        double omjer = 0;

        if (analizaVU.getBrojRedovitihStudenata() != null && analizaVU.getBrojIzvanrednihStudenata() != null
                && analizaVU.getProstorniKapacitetiUm2() != null
                && analizaVU.getBrojRedovitihStudenata() + analizaVU.getBrojIzvanrednihStudenata() > 0) {
            // Students are not weighted here: 1500 m2 for 100 full-time and 40 part-time students
            // gives 1500/140 ≈ 10.714. The default number format prints it with at most three
            // decimals and with separators from the default locale.
            omjer = analizaVU.getProstorniKapacitetiUm2() / (analizaVU.getBrojRedovitihStudenata() + analizaVU.getBrojIzvanrednihStudenata());

            addCellToTable(table, "Veli\u010dina upotrebljivog prostora u m2", 4, Element.ALIGN_LEFT);
            addCellToTable(table, nf.format(analizaVU.getProstorniKapacitetiUm2()), 1, Element.ALIGN_RIGHT);

            addCellToTable(table, "Prostorni kapaciteti za pojedinog studenta", 4, Element.ALIGN_LEFT);
            addCellToTable(table, nf.format(omjer), 1, Element.ALIGN_RIGHT);
        } else {
            addCellToTable(table, "Veli\u010dina upotrebljivog prostora u m2", 4, Element.ALIGN_LEFT);
            addCellToTable(table, "-", 1, Element.ALIGN_RIGHT);

            addCellToTable(table, "Prostorni kapaciteti za pojedinog studenta", 4, Element.ALIGN_LEFT);
            addCellToTable(table, "-", 1, Element.ALIGN_RIGHT);
        }

        Paragraph p = new Paragraph();
        p.setIndentationLeft(15);
        p.add(table);
        pdfDocument.addElement(p);
    }

    /**
     * Null counts print as "-" and count as 0 for the average.
     */
    public void tablicaLiteratura() {
        NumberFormat nf = NumberFormat.getNumberInstance();
        NumberFormat df = NumberFormat.getNumberInstance();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(0);

        pdfDocument.addParagraph("Dostupnost obvezne literature", style.getHeading2Font(), style.getHeading2Alignment(), 30, 15);

        PdfPTable table = new PdfPTable(5);
        table.setSpacingAfter(10);

        addCellToTable(table, "Broj primjeraka obvezne literature", 4, Element.ALIGN_LEFT);
        addCellToTable(table, analizaVU.getBrojPrimjerakaObvezneLiterature() == null ? "-" : nf.format(analizaVU.getBrojPrimjerakaObvezneLiterature()), 1, Element.ALIGN_RIGHT);

        addCellToTable(table, "Broj naslova obvezne literature", 4, Element.ALIGN_LEFT);
        addCellToTable(table, analizaVU.getBrojNaslovaObvezneLiterature() == null ? "-" : nf.format(analizaVU.getBrojNaslovaObvezneLiterature()), 1, Element.ALIGN_RIGHT);

        double omjer = 0;
        // Counts are cut to int before dividing.
        int brojNaslovaLiterature = (analizaVU.getBrojNaslovaObvezneLiterature() == null ? 0 : analizaVU.getBrojNaslovaObvezneLiterature().intValue());
        int brojPrimjerakaLiterature = (analizaVU.getBrojPrimjerakaObvezneLiterature() == null ? 0 : analizaVU.getBrojPrimjerakaObvezneLiterature().intValue());

        addCellToTable(table, "Prosje\u010dno primjeraka po naslovu", 4, Element.ALIGN_LEFT);
        // The average is shown only when both counts are positive. For example, 250 copies over 40
        // titles gives 6.25. Because df has a minimum of zero decimals, 240 copies over 40 titles
        // prints 6.
        if (brojNaslovaLiterature > 0 && brojPrimjerakaLiterature > 0) {
            omjer = (double) brojPrimjerakaLiterature / brojNaslovaLiterature;
            addCellToTable(table, df.format(omjer), 1, Element.ALIGN_RIGHT);
        } else {
            addCellToTable(table, "-", 1, Element.ALIGN_RIGHT);
        }

        Paragraph p = new Paragraph();
        p.setIndentationLeft(15);
        p.add(table);
        pdfDocument.addElement(p);
    }

    /**
     * Builds a three-row header on the 100-column table. The six top cells span 32+13+9+16+9+21 =
     * 100 columns. The four headings without sub-headings span all three rows. Broj studenata and
     * the ratio heading span two rows, so their sub-headings fill the third row as 8+8 and 7+7+7.
     */
    public void dodajZaglavljeTabliceSP(PdfPTable table) {
        // The cell font is copied, so making it bold and one point smaller leaves the shared style
        // unchanged.
        Font font = new Font(style.getCellFont());
        font.setStyle(Font.BOLD);
        font.setSize(font.getSize() - 1f);
        addCellToTable(table, "Studijski program", 32, Element.ALIGN_CENTER, 3, font);
        addCellToTable(table, "Vrsta", 13, Element.ALIGN_CENTER, 3, font);
        addCellToTable(table, "Mjesto izvo\u0111enja", 9, Element.ALIGN_CENTER, 3, font);
        addCellToTable(table, "Broj studenata", 16, Element.ALIGN_CENTER, 2, font);
        addCellToTable(table, "Predmeti s definiranim grupama", 9, Element.ALIGN_CENTER, 3, font);
        addCellToTable(table, "Omjer norma sati stalno zaposlenih nastavnika i ukupnih norma sati", 21, Element.ALIGN_CENTER, 2, font);

        addCellToTable(table, "Redovni", 8, Element.ALIGN_CENTER, 1, font);
        addCellToTable(table, "Izvanredni", 8, Element.ALIGN_CENTER, 1, font);
        addCellToTable(table, "Ukupno", 7, Element.ALIGN_CENTER, 1, font);
        addCellToTable(table, "Obvezni", 7, Element.ALIGN_CENTER, 1, font);
        addCellToTable(table, "Izborni", 7, Element.ALIGN_CENTER, 1, font);
    }

    /**
     * Each data row must also add up to 100 columns (32+13+9+8+8+9+7+7+7). Otherwise cells shift
     * into the next row.
     */
    public void tablicaSaStudijskimProgramima() {
        pdfDocument.addParagraph("Studijski programi", style.getHeading2Font(), style.getHeading2Alignment(), 30, 15);

        PdfPTable table = new PdfPTable(100);
        table.setSpacingAfter(10);
        table.setWidthPercentage(100);
        listAnalizaSP = analizaVU.getAnalizaStudijskiProgram();
        dodajZaglavljeTabliceSP(table);

        NumberFormat nf = NumberFormat.getNumberInstance();
        // Grouping is turned off so programme codes print as plain digits, without thousands
        // separators.
        nf.setGroupingUsed(false);
        NumberFormat df = NumberFormat.getNumberInstance();
        // Ratios always print with exactly two decimals, such as 0.68 or 0.40, with the decimal
        // separator of the default locale.
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        Color pozadinaSvijetlija = new Color(255, 255, 255);
        Color pozadinaTamnija = new Color(220, 220, 220);
        Color pozadina;

        int i = 0;
        for (AnalizaStudijskiProgram analizaSP : listAnalizaSP) {
            // Rows alternate white and grey, starting with white for the first programme.
            pozadina = (i % 2 == 0) ? pozadinaSvijetlija : pozadinaTamnija;
            i++;

            addCellToTable(table, analizaSP.getNaziv() + " (" + nf.format(analizaSP.getSifra()) + ")", 32, Element.ALIGN_CENTER, pozadina);

            addCellToTable(table, analizaSP.getVrsta(), 13, Element.ALIGN_CENTER, pozadina);

            addCellToTable(table, analizaSP.getMjestoIzvodjenjaStudijskogPrograma(), 9, Element.ALIGN_CENTER, pozadina);

            // Per-programme student counts are printed with toString rather than a number format,
            // so they appear in whatever form their type gives.
            addCellToTable(table, analizaSP.getBrojRedovnihStudenata() == null ? "-" : analizaSP.getBrojRedovnihStudenata().toString(), 8, Element.ALIGN_CENTER, pozadina);

            addCellToTable(table, analizaSP.getBrojIzvanrednihStudenata() == null ? "-" : analizaSP.getBrojIzvanrednihStudenata().toString(), 8, Element.ALIGN_CENTER, pozadina);

            // Shows subjects with groups over all subjects, for example 3/12.
            addCellToTable(table, nf.format(analizaSP.getBrojPredmetaSGrupama()) + "/" + nf.format(analizaSP.getBrojPredmeta()), 9, Element.ALIGN_CENTER, pozadina);

            // The total ratio sums both kinds of hours, treating null as 0, and is computed only
            // when that sum is positive. Example: ObvezniSaZvanjem 150 of Obvezni 200 and
            // IzborniSaZvanjem 20 of Izborni 50 give (150+20)/(200+50) = 0.68.
            if ((analizaSP.getSumNormaSatiIzborni() == null ? 0.0 : analizaSP.getSumNormaSatiIzborni().doubleValue()) + (analizaSP.getSumNormaSatiObvezni() == null ? 0.0 : analizaSP.getSumNormaSatiObvezni().doubleValue()) > 0.0) {

                double ukupanOmjer = (((analizaSP.getSumNormaSatiObvezniSaZvanjem() == null ? 0.0 : analizaSP.getSumNormaSatiObvezniSaZvanjem().doubleValue())
                        + (analizaSP.getSumNormaSatiIzborniSaZvanjem() == null ? 0.0 : analizaSP.getSumNormaSatiIzborniSaZvanjem().doubleValue()))
                        / ((analizaSP.getSumNormaSatiIzborni() == null ? 0.0 : analizaSP.getSumNormaSatiIzborni().doubleValue()) + (analizaSP.getSumNormaSatiObvezni() == null ? 0.0 : analizaSP.getSumNormaSatiObvezni().doubleValue())));

                addCellToTable(table, df.format(ukupanOmjer), 7, Element.ALIGN_CENTER, pozadina);

            } else {
                addCellToTable(table, "-", 7, Element.ALIGN_CENTER, pozadina);
            }

            // With the same numbers the compulsory ratio is 150/200 = 0.75. The unboxed divisor is
            // non-null here, because the test treats null as 0 and requires a positive value.
            if ((analizaSP.getSumNormaSatiObvezni() == null ? 0.0 : analizaSP.getSumNormaSatiObvezni().doubleValue()) > 0.0) {
                double omjerObvezni = (analizaSP.getSumNormaSatiObvezniSaZvanjem() == null ? 0.0 : analizaSP.getSumNormaSatiObvezniSaZvanjem().doubleValue()) / analizaSP.getSumNormaSatiObvezni();
                addCellToTable(table, df.format(omjerObvezni), 7, Element.ALIGN_CENTER, pozadina);
            } else {
                addCellToTable(table, "-", 7, Element.ALIGN_CENTER, pozadina);
            }

            // The elective ratio follows the same rule: 20/50 = 0.40. When there are no elective
            // hours the cell shows "-" while the total can still be shown.
            if ((analizaSP.getSumNormaSatiIzborni() == null ? 0.0 : analizaSP.getSumNormaSatiIzborni().doubleValue()) > 0.0) {
                double omjerIzborni = (analizaSP.getSumNormaSatiIzborniSaZvanjem() == null ? 0.0 : analizaSP.getSumNormaSatiIzborniSaZvanjem().doubleValue()) / analizaSP.getSumNormaSatiIzborni();
                addCellToTable(table, df.format(omjerIzborni), 7, Element.ALIGN_CENTER, pozadina);
            } else {
                addCellToTable(table, "-", 7, Element.ALIGN_CENTER, pozadina);
            }

        }
        pdfDocument.addElement(table);
    }

    /**
     * Default cell: cell font, grey background, white border and a fixed height of 20 points, so
     * the row does not grow for text longer than one line.
     */
    private void addCellToTable(PdfPTable table, String text, int colspan, int hAlign) {
        PdfPCell cell = new PdfPCell(new Paragraph(text, style.getCellFont()));
        cell.setColspan(colspan);
        cell.setFixedHeight(20);
        cell.setBorderColor(Color.WHITE);
        cell.setBackgroundColor(new Color(220, 220, 220));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(hAlign);
        table.addCell(cell);
    }

    /**
     * Same as the default cell, but with a background chosen by the caller and no fixed height, so
     * the row grows to fit wrapped text.
     */
    private void addCellToTable(PdfPTable table, String text, int colspan, int hAlign, Color bgColor) {
        PdfPCell cell = new PdfPCell(new Paragraph(text, style.getCellFont()));
        cell.setColspan(colspan);
        cell.setBorderColor(Color.WHITE);
        cell.setBackgroundColor(bgColor);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(hAlign);
        table.addCell(cell);
    }

    /**
     * Header cell: takes its own font and rowspan, uses the default grey, and has no fixed height,
     * so long headings wrap.
     */
    private void addCellToTable(PdfPTable table, String text, int colspan, int hAlign, int rowspan, Font font) {
        PdfPCell cell = new PdfPCell(new Paragraph(text, font));
        cell.setColspan(colspan);
        cell.setRowspan(rowspan);
        cell.setBorderColor(Color.WHITE);
        cell.setBackgroundColor(new Color(220, 220, 220));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(hAlign);
        table.addCell(cell);
    }

    /**
     * Values whose fractional part is above 0.02 get exactly two decimals, others none. For
     * example, 12.5 gives 12.50 and 12.01 gives 12. 12.999 gives 13.00, because the two-decimal
     * format is chosen before rounding. Null gives "-".
     */
    private String formatNumber(Double number) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        NumberFormat df = NumberFormat.getNumberInstance();
        NumberFormat formatToUse = nf;
        nf.setMaximumFractionDigits(0);
        nf.setMinimumFractionDigits(0);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        String formattedValue = "-";
        
        if (hasDigits(number)) {
            formatToUse = df;
        } else {
            formatToUse = nf;
        }

        if (number!=null) {
            formattedValue = formatToUse.format(number);            
        }
        
        return formattedValue;
    }

    /**
     * Compares the value with its int truncation. For negative values the difference is never
     * positive, so they are always formatted without decimals.
     */
    private boolean hasDigits(Double number) {
        if (number != null && number - number.intValue() > 0.02) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns "-" for null and toString() otherwise, the same placeholder the tables use for
     * missing data.
     */
    private String getStringForDataCell(Object ob) {
        if (ob == null) {
            return "-";
        } else {
            return ob.toString();
        }
    }

}
