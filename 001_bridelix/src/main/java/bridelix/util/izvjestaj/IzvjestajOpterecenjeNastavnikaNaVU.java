/*
 * Builds a PDF report of teaching load for the teachers of one higher-education institution. The
 * constructor registers the bundled Roboto font and sets the document style, setPodaciUstanove
 * composes the institution and date text, and generirajIzvjestajOpterecenjeNastavnikaNaVU then
 * writes a title page followed by two landscape tables. Both tables come from the same DAO call,
 * with a second argument of 1 or 0, and both go through tablicaOpterecenjeNastavnika. Every cell
 * is built by getFormatedPdfPCell, which formats each value according to its runtime type.
 * setPodaciUstanove must be called before generating, because the title page reads the
 * podaciUstanove field.
 */
package bridelix.util.izvjestaj;

import com.lowagie.text.Anchor;
import com.lowagie.text.Cell;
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
import bridelix.util.izvjestaj.dao.IzvjestajOpterecenjeNastavnikaNaVUDAO;
import bridelix.util.izvjestaj.domain.IzvjestajNastavnikVU;

public class IzvjestajOpterecenjeNastavnikaNaVU {

    /**
     * Target document; it is created once in the constructor, and every later step adds elements
     * to it and reads its style.
     */
    private PdfDocument pdfDocument;
    private IzvjestajOpterecenjeNastavnikaNaVUDAO izvjestajOpterecenjeNastavnikaNaVUDAO;
    /**
     * Holds the institution and date text for the title page; it stays null until
     * setPodaciUstanove runs.
     */
    private String podaciUstanove;
    /**
     * IDENTITY_H is a Unicode encoding, so the embedded TrueType font can render Croatian letters
     * such as č and ž.
     */
    private String encoding = BaseFont.IDENTITY_H;
    private String fontAlias = "Roboto-Regular";

    public IzvjestajOpterecenjeNastavnikaNaVU(String pdfFilePath) {
        pdfDocument = new PdfDocument(pdfFilePath);
        // Registers the font under fontAlias; every FontFactory.getFont call in this class looks
        // the font up by that alias.
        FontFactory.register("bridelix/util/izvjestaj/Roboto-Regular.ttf", fontAlias);

        PDFStyle style = new PDFStyle(
                FontFactory.getFont(fontAlias, encoding, true, 13, Font.BOLD, new Color(27, 161, 226)), Font.NORMAL,
                FontFactory.getFont(fontAlias, encoding, true, 11, Font.BOLD), Font.NORMAL,
                FontFactory.getFont(fontAlias, encoding, true, 11, Font.BOLD), Font.NORMAL,
                FontFactory.getFont(fontAlias, encoding, true, 11, Font.NORMAL),
                FontFactory.getFont(fontAlias, encoding, true, 10, Font.NORMAL),
                FontFactory.getFont(fontAlias, encoding, true, 10, Font.BOLD),
                Cell.ALIGN_MIDDLE, Font.NORMAL, Cell.ALIGN_MIDDLE, Paragraph.ALIGN_CENTER, 10,
                Cell.ALIGN_LEFT);
        pdfDocument.setPDFSyle(style);
        // Sets the footer to null before any page is generated.
        pdfDocument.setFooter(null);

    }

    public void setPodaciUstanove(Integer sifVU, String nazVU,
                                  Integer sifGenOrgJed, String nazGenOrgJed) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
        String time = sdf.format(cal.getTime());

        // The organisational-unit name is prepended only when its code is present and differs from
        // 1, and its name is non-empty. For example, with sifGenOrgJed 5 and a name "X", the line
        // reads "Visoko učilište: X, nazVU (sifVU)"; with code 1 or an empty name, only nazVU and
        // sifVU are shown.
        if (sifGenOrgJed != null && !sifGenOrgJed.equals(1)
                && nazGenOrgJed != null && !nazGenOrgJed.equals("")) {
            podaciUstanove = "\n" + "Visoko učilište: " + nazGenOrgJed
                    + ", " + nazVU
                    + " (" + sifVU + ")"
                    + "\n" + "Datum izrade izvještaja: " + time;
        } else {
            podaciUstanove = "\n" + "Visoko učilište: " + nazVU
                    + " (" + sifVU + ")"
                    + "\n" + "Datum izrade izvještaja: " + time;
        }
    }


    public void generirajIzvjestajOpterecenjeNastavnikaNaVU(Integer sifraVisokogUcilista)
            throws SQLException {
        // A new DAO is built on each call, using the default connection and toolkit from
        // DbManager.
        izvjestajOpterecenjeNastavnikaNaVUDAO =
                new IzvjestajOpterecenjeNastavnikaNaVUDAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());


        //NASLOVNA STRANICA IZVJEŠTAJA
        Font titleFont = FontFactory.getFont(fontAlias, encoding,
                true, 25, Font.BOLD, new Color(27, 161, 226));
        // The leading newlines push the title down the first page.
        Paragraph title = new Paragraph("\n\n\n\n\n\n\n" + "Izvještaj o nastavnom opterećenju nastavnika", titleFont);
        title.setAlignment(Paragraph.ALIGN_CENTER);
        title.setSpacingAfter(pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());

        Font podaciUstFont = FontFactory.getFont(fontAlias, encoding,
                true, 14, Font.NORMAL);
        Paragraph podaciUstanoveP = new Paragraph(podaciUstanove, podaciUstFont);
        podaciUstanoveP.setAlignment(Paragraph.ALIGN_CENTER);

        pdfDocument.addElement(title);
        pdfDocument.addElement(podaciUstanoveP);
        // The title page is emitted here while the document stays open; clearElements and the
        // landscape switch come after it, so they affect the table pages.
        pdfDocument.createPDFDocumentAndStayOpen();
        pdfDocument.clearElements();
        pdfDocument.orientateLandscape();


        try {
            //DOHVAT PODATAKA
            List<IzvjestajNastavnikVU> izvjestajNastavnikVUListPoredakPoNormaSatiNaVU =
                    izvjestajOpterecenjeNastavnikaNaVUDAO.getOpterecenjeNastavnikaNaVU(sifraVisokogUcilista, 1);

            List<IzvjestajNastavnikVU> izvjestajNastavnikVUListPoredakPoNormaSatiNaSvimVU =
                    izvjestajOpterecenjeNastavnikaNaVUDAO.getOpterecenjeNastavnikaNaVU(sifraVisokogUcilista, 0);


            //TABLICA BROJ 1
            tablicaOpterecenjeNastavnika(izvjestajNastavnikVUListPoredakPoNormaSatiNaVU, 1);

            //TABELA BROJ 2
            tablicaOpterecenjeNastavnika(izvjestajNastavnikVUListPoredakPoNormaSatiNaSvimVU, 0);
        } catch (SQLException | RuntimeException e) {
            // If fetching or building a table fails, the document is still finalised. A second
            // failure during that step is attached to the original exception as suppressed, and
            // the original is rethrown.
            try {
                pdfDocument.createPDFDocument();
            } catch (RuntimeException closeEx) {
                e.addSuppressed(closeEx);
            }
            throw e;
        }


        // Normal-path finalisation; it runs only after both tables have been added.
        pdfDocument.createPDFDocument();
    }


    /**
     * Builds one table with nine columns from the given rows. The poredak argument only changes
     * the heading text: 1 selects the "ukupno na visokom učilištu" ordering note, and any other
     * value selects the "na svim visokim učilištima" note.
     */
    private void tablicaOpterecenjeNastavnika(List<IzvjestajNastavnikVU> izvjestajNastavnikVUList, Integer poredak) {
        ArrayList<String> columnNames = new ArrayList<>();
        columnNames.add("Nastavnik");
        columnNames.add("Akademski stupanj");
        columnNames.add("Zvanje*");
        columnNames.add("Područje");
        columnNames.add("Polje");
        columnNames.add("Radni odnos na visokom učilištu");
        columnNames.add("Postotak radnog odnosa");
        columnNames.add("Ukupno norma sati na visokom učilištu");
        columnNames.add("Ukupno norma sati na svim visokim učilištima");

        String naslov = "Nastavno opterećenje nastavnika - ukupno na visokom učilištu i ukupno na svim visokim učilištima";
        if (poredak.equals(1)) {
            naslov += "\n" + "(zapisi poredani silazno po Ukupno norma sati na visokom učilištu)";
        } else {
            naslov += "\n" + "(zapisi poredani silazno po Ukupno norma sati na svim visokim učilištima)";
        }

        String tekstIznad = "Nastavno opterećenje se računa kao zbroj norma sati koje nastavnik izvodi iz pojedinih vrsta nastave na predmetima:" + "\n" +
                "- visokog učilišta na kojem je zaposlen, odnosno svih visokih učilišta i" + "\n" +
                "- kojima je pridijeljen uz tu vrstu nastave na nekom aktivnom (koji ulazi u analitiku) studijskom programu." + "\n" +
                "U tablici su prikazani nastavnici zaposleni na visokom učilištu u tekućoj akademskoj godini, odnosno oni nastavnici kojima je to visoko učilište evidentirano kao ustanova u kojoj su zaposleni i imaju zapis o zaposlenju na tom visokom učilištu koji se odnosi na tekuću akademsku godinu.";

        String napomena = "*znanstveno-nastavno/ umjetničko-nastavno/ nastavno zvanje";

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<>();

        // Adds cells in row-major order, nine per teacher, in the same order as columnNames.
        // Adding or removing a column means changing this block, columnNames and columnWidths
        // together. An empty list adds no data cells.
        izvjestajNastavnikVUList.forEach(n -> {
            dataPdfPCells.add(getFormatedPdfPCell(n.getNastavnikZaIzvjestaj(), true, Paragraph.ALIGN_LEFT));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazAkStup(), true, Paragraph.ALIGN_LEFT));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazZvanje(), true, Paragraph.ALIGN_LEFT));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazPodrucje(), true, Paragraph.ALIGN_LEFT));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazPolje(), true, Paragraph.ALIGN_LEFT));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNazRadniOdnos(), true, Paragraph.ALIGN_LEFT));
            dataPdfPCells.add(getFormatedPdfPCell(n.getPostoRadniOdnos(), true, Paragraph.ALIGN_CENTER));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNormaSatiNaVU(), true, Paragraph.ALIGN_RIGHT));
            dataPdfPCells.add(getFormatedPdfPCell(n.getNormaSatiNaSvimVU(), true, Paragraph.ALIGN_RIGHT));
        });

        // One width per column, matching columnNames by position. The employment column (2f) gets
        // the most room.
        float[] columnWidths = {1.0f, 0.8f, 1.2f, 1.2f, 1.2f, 2f, 0.7f, 1f, 1f};

        pdfDocument.addSimplePDFTableWithPdfPCell(columnNames,
                dataPdfPCells, naslov, tekstIznad, napomena, columnWidths);
    }


    /**
     * Chooses the formatting by runtime type. Strings are placed as they are. Integers have no
     * fraction digits and use the default-locale grouping. Doubles always show exactly two
     * decimals, so 7.5 becomes "7.50" and 0.5 becomes "0.50". Null gets a dash placeholder, and
     * anything else falls back to toString. The border is removed only when withBorder is false.
     */
    private PdfPCell getFormatedPdfPCell(Object ob, boolean withBorder, int hAlign) {
        if (ob instanceof String) {
            PdfPCell p = new PdfPCell(new Paragraph(
                    (String) ob, pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(Cell.NO_BORDER);
            }
            return p;
        } else if (ob instanceof Integer) {
            // setMinimumIntegerDigits(0) lets a zero value format as an empty string rather than
            // "0".
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(0);
            nf.setMinimumIntegerDigits(0);
            PdfPCell p = new PdfPCell(new Paragraph(
                    nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(Cell.ALIGN_MIDDLE);
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(Cell.NO_BORDER);
            }
            return p;
        } else if (ob instanceof Double) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            // At least one integer digit, so fractions keep their leading zero.
            nf.setMinimumIntegerDigits(1);
            PdfPCell p = new PdfPCell(new Paragraph(
                    nf.format(ob), pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(Cell.ALIGN_MIDDLE);
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(Cell.NO_BORDER);
            }
            return p;
        } else if (ob == null) {
            return getNullFormatedPdfPCell(withBorder, hAlign);
        } else {
            // Any other type, such as Long or BigDecimal, gets no number formatting and appears
            // exactly as its toString output.
            PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(pdfDocument.getPDFStyle().getCellVerticalAlignment());
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(Cell.NO_BORDER);
            }
            return p;
        }
    }

    /**
     * Cell shared by every null branch. It shows "-" so that missing data is visible rather than
     * blank.
     */
    private PdfPCell getNullFormatedPdfPCell(boolean withBorder, int hAlign) {
        PdfPCell p = new PdfPCell(new Paragraph("-", pdfDocument.getPDFStyle().getCellFont()));
        p.setVerticalAlignment(Cell.ALIGN_MIDDLE);
        p.setHorizontalAlignment(hAlign);
        if (!withBorder) {
            p.setBorder(Cell.NO_BORDER);
        }
        return p;
    }

    /**
     * The same string serves as both the visible anchor text and the link target. A null URL gets
     * the dash cell instead.
     */
    private PdfPCell getUrlFormatedPDFPCell(String url, boolean withBorder, int hAlign) {
        if (url == null) {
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
        if (!withBorder) {
            p.setBorder(Cell.NO_BORDER);
        }
        return p;
    }

    
    /**
     * Uses toString with no type-specific formatting. For a non-null value, withBorder is not
     * consulted.
     */
    private PdfPCell getPdfPCellRaw(Object ob, boolean withBorder, int hAlign) {
        if (ob == null) {
            return getNullFormatedPdfPCell(withBorder, hAlign);
        }
        PdfPCell p = new PdfPCell(new Paragraph(
                ob.toString(), pdfDocument.getPDFStyle().getCellFont()));
        p.setVerticalAlignment(Cell.ALIGN_MIDDLE);
        p.setHorizontalAlignment(hAlign);
        return p;
    }


}
