/*
 * Builds a PDF report on teaching load for one study programme: the constructor prepares a
 * PdfDocument with a Unicode-capable font style, and generirajIzvjestajOpterecenjeStudProg loads
 * one aggregate through the DAO and writes a cover page, a two-column summary, explanatory notes
 * and a per-field table. The summary and field tables compute coverage percentages from the
 * aggregate's norm-hour totals and show "-" when the programme total is 0.0. All cells come from
 * the getFormatedPdfPCell family, which reads the font from the document's shared PDFStyle each
 * time a cell is built, so whatever cell font is set at that moment decides how the cell looks.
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
import bridelix.util.izvjestaj.dao.IzvjestajOpterecenjeStudProgDAO;
import bridelix.util.izvjestaj.domain.IzvjestajOpterecenjeSPNastavniciPolje;
import bridelix.util.izvjestaj.domain.IzvjestajOpterecenjeStudProg;
import bridelix.util.izvjestaj.domain.OrganizacijskaJedinica;
import bridelix.util.izvjestaj.domain.Polje;

/**
 * Holds one PdfDocument for its lifetime, so each instance is meant for producing a single report
 * file.
 */
public class IzvjestajOpterecenjeStudijskiProgram{
    private PdfDocument pdfDocument;
    /**
     * Set on each report run rather than in the constructor, so it gets the default connection
     * current at that time.
     */
    private IzvjestajOpterecenjeStudProgDAO izvjestajOpterecenjeStudProgDAO;

    /**
     * Identity-H with embedding lets the Croatian letters in labels and data (š, č, ć, đ) render
     * from the bundled TrueType font.
     */
    private String encoding = BaseFont.IDENTITY_H;
    /**
     * Must match the alias used in FontFactory.register below, otherwise every getFont call falls
     * back to a default font.
     */
    private String fontAlias = "Roboto-Regular";

    public IzvjestajOpterecenjeStudijskiProgram(String pdfFilePath){
        this.pdfDocument = new PdfDocument(pdfFilePath);
        // Registration has to come before the style is built, because each getFont call below
        // looks the font up by this alias.
        FontFactory.register("bridelix/util/izvjestaj/Roboto-Regular.ttf", this.fontAlias);

        PDFStyle style = new PDFStyle(
                FontFactory.getFont(fontAlias, encoding, true, 13.0F, Font.BOLD, new Color(27, 161, 226)), Paragraph.ALIGN_LEFT,				                                         //section font
                FontFactory.getFont(fontAlias, encoding, true, 11.0F, Font.BOLD), Paragraph.ALIGN_LEFT,	                                                                      //header font
                FontFactory.getFont(fontAlias, encoding, true, 11.0F, Font.BOLD), Paragraph.ALIGN_LEFT,	                                                                      //section h1 font
                FontFactory.getFont(fontAlias, encoding, true, 11.0F, Font.NORMAL),		         //normal font
                FontFactory.getFont(fontAlias, encoding, true, 10.0F, Font.NORMAL),		                                                                                 //cell font
                FontFactory.getFont(fontAlias, encoding, true, 10.0F, Font.BOLD),						//cellheader font
                5, Paragraph.ALIGN_LEFT,
                5, Paragraph.ALIGN_CENTER,
                10, 0);
        // Every cell helper and heading call later reads its fonts and alignments from this style
        // object.
        this.pdfDocument.setPDFSyle(style);
        this.pdfDocument.setFooter(null);
    }

    /**
     * Loads the programme by its code and writes the whole PDF; an SQLException from the DAO
     * propagates before anything is written.
     */
    public void generirajIzvjestajOpterecenjeStudProg(Integer sifStudProg)throws SQLException {
        izvjestajOpterecenjeStudProgDAO = new IzvjestajOpterecenjeStudProgDAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
        IzvjestajOpterecenjeStudProg izvjestajOpterecenjeStudProg = izvjestajOpterecenjeStudProgDAO.getOpterecenjeStudProg(sifStudProg);

        /**
         * Naslovnica
         */
        Font titleFont = FontFactory.getFont(fontAlias, encoding, true, 25.0F, Font.BOLD, new Color(27, 161, 226));
        // The leading newlines push the title down so it sits lower on the cover page.
        String title = "\n\n\n\n\n\n\nIzvje\u0161taj o optere\u0107enju na studijskom programu";
        Paragraph paragraph = new Paragraph(title, titleFont);
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(this.pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());

        Calendar cal = Calendar.getInstance();
        // Pattern gives day.month.year with a trailing dot, the usual Croatian date form; the date
        // is taken when the report runs.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
        String time = sdf.format(cal.getTime());
        String podnaslov = "Studijski program: " + izvjestajOpterecenjeStudProg.getNaziv() + "\nDatum izrade izvje\u0161taja: " + time;
        Font podnaslovFont = FontFactory.getFont(fontAlias, encoding, true, 14.0F, Font.NORMAL);
        Paragraph podnaslovP = new Paragraph(podnaslov, podnaslovFont);
        podnaslovP.setAlignment(Element.ALIGN_CENTER);

        // The cover paragraphs are queued before the first write call and cleared right after it,
        // so the body elements that follow are queued on their own after the switch to landscape.
        this.pdfDocument.addElement(paragraph);
        this.pdfDocument.addElement(podnaslovP);
        this.pdfDocument.createPDFDocumentAndStayOpen();

        this.pdfDocument.clearElements();
        this.pdfDocument.orientateLandscape();

        // Everything from here to the final createPDFDocument is queued and written in the order
        // added: heading, summary table, notes, field table.
        this.pdfDocument.addHeading1("Studijski program:  " + izvjestajOpterecenjeStudProg.getNaziv());
        this.tablicaStudProg(izvjestajOpterecenjeStudProg);
        // The five italic notes explain, in table order, how the summary figures are computed; the
        // percentage notes describe the same division that tablicaStudProg performs.
        String napomena = "Ukupno norma sati na studijskom programu ra\u010duna se kao zbroj norma sati*broj grupa iz svih vrsta nastave na svim predmetima studijskog programa.";
        this.pdfDocument.addItalicText(napomena);
        napomena = "Pokrivenost (u broju norma sati) vlastitim kadrom u zvanju u koji su uklju\u010deni i asistenti i poslijedoktorandi ra\u010duna se kao zbroj norma sati koje na vrstama nastave predmeta studijskog programa izvode nastavnici, asistenti i poslijedoktorandi zaposleni na nekoj ustanovi izvo\u0111a\u010du studijskog programa u nehonorarnom obliku radnog odnosa. Obuhva\u0107ena su sljede\u0107a zvanja: docent, izvanredni profesor, redoviti profesor, redoviti profesor u trajnom zvanju, predava\u010d, vi\u0161i predava\u010d, profesor visoke \u0161kole, lektor, vi\u0161i lektor, umjetni\u010dki suradnik, vi\u0161i umjetni\u010dki suradnik, umjetni\u010dki savjetnik, asistent i poslijedoktorand.";
        this.pdfDocument.addItalicText(napomena);
        napomena = "Pokrivenost (u postotku) vlastitim kadrom u zvanju u koji su uklju\u010deni i asistenti i poslijedoktorandi ra\u010duna se kao (Pokrivenost u broju norma sati vlastitim kadrom u zvanju u koji su uklju\u010deni i asistenti i poslijedoktorandi)*100/(Ukupno norma sati na studijskom programu).";
        this.pdfDocument.addItalicText(napomena);
        napomena = "Pokrivenost (u broju norma sati) vlastitim kadrom u zvanju u koji su uklju\u010deni samo nastavnici s izborom u podru\u010dju kojem pripada i studijski program ra\u010duna se kao zbroj norma sati koje na vrstama nastave predmeta studijskog programa izvode nastavnici zaposleni na nekoj ustanovi izvo\u0111a\u010du studijskog programa u nehonorarnom obliku radnog odnosa, s izborom u zvanje u podru\u010dju kojem pripada studijski program. Obuhva\u0107ena su sljede\u0107a zvanja: docent, izvanredni profesor, redoviti profesor, redoviti profesor u trajnom zvanju, predava\u010d, vi\u0161i predava\u010d, profesor visoke \u0161kole, lektor, vi\u0161i lektor, umjetni\u010dki suradnik, vi\u0161i umjetni\u010dki suradnik i umjetni\u010dki savjetnik.";
        this.pdfDocument.addItalicText(napomena);
        napomena = "Pokrivenost (u postotku) vlastitim kadrom u zvanju u koji su uklju\u010deni samo nastavnici s izborom u podru\u010dju kojem pripada i studijski program ra\u010duna se kao (Pokrivenost u broju norma sati vlastitim kadrom u zvanju u koji su uklju\u010deni samo nastavnici s izborom u podru\u010dju kojem pripada i studijski program)*100/(Ukupno norma sati na studijskom programu).";
        this.pdfDocument.addItalicText(napomena);

        // The per-field table comes after the notes, so the notes stay directly under the summary
        // table.
        this.tablicaPregledPoPoljima(izvjestajOpterecenjeStudProg);

        // Writes the queued body; after this call the document holds the cover and the landscape
        // body.
        this.pdfDocument.createPDFDocument();
    }

    /**
     * Builds a borderless two-column label/value table; cells are added in label, value pairs, so
     * the table fills row by row and each label sits beside its value.
     */
    private void tablicaStudProg(IzvjestajOpterecenjeStudProg izvjestajOpterecenjeStudProg) {
        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();
        // The current cell font is saved because the style is shared, and it is put back at the
        // end so the later field table uses the smaller cell font again.
        Font cellFont = this.pdfDocument.getPDFStyle().getCellFont();
        // The swap must precede every getFormatedPdfPCell call here, since each call reads the
        // cell font from the style when the cell is created.
        this.pdfDocument.getPDFStyle().setCellFont(this.pdfDocument.getPDFStyle().getNormalFont());

        dataPdfPCells.add(this.getFormatedPdfPCell("\u0160ifra:", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getSifra(), false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Vrsta:", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getVrsta(), false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Tip:", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getTip(), false, Element.ALIGN_LEFT));

        dataPdfPCells.add(this.getFormatedPdfPCell("Na\u010din izvo\u0111enja:", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getNacinIzvodjenja(), false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Trajanje studija:", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getTrajanje(), false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("ECTS bodovi:", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getECTS(), false, Element.ALIGN_LEFT));

        dataPdfPCells.add(this.getFormatedPdfPCell("Dvopredmetni studij:", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getDvopredmetniStudij(), false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Nositelji:", false, Element.ALIGN_LEFT));
        List<OrganizacijskaJedinica> nositeljiList = izvjestajOpterecenjeStudProg.getNositelj();
        // Names are joined one per line: the first fills the empty string and each later one is
        // prefixed with a newline. An empty list leaves an empty string, which goes through the
        // String branch and shows as a blank cell rather than "-".
        String nositelji = "";
        for(int i = 0; i < nositeljiList.size(); i++){
            if(nositelji.isEmpty()){
                nositelji = nositeljiList.get(i).getNaziv();
            } else {
                nositelji = nositelji + "\n" + nositeljiList.get(i).getNaziv();
            }
        }
        dataPdfPCells.add(this.getFormatedPdfPCell(nositelji, false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Izvo\u0111a\u010di:", false, Element.ALIGN_LEFT));
        List<OrganizacijskaJedinica> izvodjaciList = izvjestajOpterecenjeStudProg.getIzvodjac();
        String izvodjaci = "";
        for(int i = 0; i < izvodjaciList.size(); i++){
            if(izvodjaci.isEmpty()){
                izvodjaci = izvodjaciList.get(i).getNaziv();
            } else {
                izvodjaci = izvodjaci + "\n" + izvodjaciList.get(i).getNaziv();
            }
        }
        dataPdfPCells.add(this.getFormatedPdfPCell(izvodjaci, false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Mjesto izvo\u0111enja:", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getMjestoIzvodjenja(), false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Podru\u010dja, polja:", false, Element.ALIGN_LEFT));
        // Each field is printed as "area, field" on its own line, using the same newline joining
        // as the lists above.
        List<Polje> poljaList = izvjestajOpterecenjeStudProg.getPolje();
        String polja = "";
        for(int i = 0; i < poljaList.size(); i++){
            if(polja.isEmpty()){
                polja = poljaList.get(i).getNazivPodrucja() + ", " + poljaList.get(i).getNazivPolja();
            } else {
                polja = polja + "\n" + poljaList.get(i).getNazivPodrucja() + ", " + poljaList.get(i).getNazivPolja();
            }
        }
        dataPdfPCells.add(this.getFormatedPdfPCell(polja, false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Ukupno norma sati na studijskom programu:", false, Element.ALIGN_LEFT));
        // This total is the divisor for both percentage rows below and for the percentage column
        // of the field table.
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getUkupnoNormaSatiStudProg(), false, Element.ALIGN_LEFT));

        dataPdfPCells.add(this.getFormatedPdfPCell("Pokrivenost (u broju norma sati) vlastitim kadrom u zvanju (uklju\u010deni i asistenti i poslijedoktorandi):", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getNsVlastitiKadarAsistenti(), false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Pokrivenost (u postotku) vlastitim kadrom u zvanju (uklju\u010deni i asistenti i poslijedoktorandi):", false, Element.ALIGN_LEFT));
        // Double.equals compares against a boxed 0.0, so the division is skipped and "-" is shown
        // only when the total is exactly 0.0.
        if(izvjestajOpterecenjeStudProg.getUkupnoNormaSatiStudProg().equals(0.0)){
            dataPdfPCells.add(this.getNullFormatedPdfPCell(false, Element.ALIGN_LEFT));
        } else {
            // The numerator is widened to double before multiplying by 100, so the result reaches
            // the Double branch with two decimals; for example 300 own-staff hours out of a 400
            // total give 75.0, printed as 75.00.
            dataPdfPCells.add(this.getFormatedPdfPCell(((double)izvjestajOpterecenjeStudProg.getNsVlastitiKadarAsistenti()*100)/(izvjestajOpterecenjeStudProg.getUkupnoNormaSatiStudProg().doubleValue()), false, Element.ALIGN_LEFT));
        }

        dataPdfPCells.add(this.getFormatedPdfPCell("Pokrivenost (u broju norma sati) vlastitim kadrom u zvanju (uklju\u010deni samo nastavnici s izborom u podru\u010dju kojem pripada i studijski program):", false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell(izvjestajOpterecenjeStudProg.getNsVlastitiKadarNastavniciPoljeStudProg(), false, Element.ALIGN_LEFT));
        dataPdfPCells.add(this.getFormatedPdfPCell("Pokrivenost (u postotku) vlastitim kadrom u zvanju (uklju\u010deni samo nastavnici s izborom u podru\u010dju kojem pripada i studijski program):", false, Element.ALIGN_LEFT));
        // Same zero guard as above, so a programme without norm hours shows "-" in both percentage
        // rows.
        if(izvjestajOpterecenjeStudProg.getUkupnoNormaSatiStudProg().equals(0.0)){
            dataPdfPCells.add(this.getNullFormatedPdfPCell(false, Element.ALIGN_LEFT));
        } else {
            // Same formula with the count of teachers elected in the programme's field; for
            // example 120 of 400 gives 30.00.
            dataPdfPCells.add(this.getFormatedPdfPCell(((double)izvjestajOpterecenjeStudProg.getNsVlastitiKadarNastavniciPoljeStudProg()*100)/(izvjestajOpterecenjeStudProg.getUkupnoNormaSatiStudProg().doubleValue()), false, Element.ALIGN_LEFT));
        }

        // The 1.5 : 1 ratio gives the label column 60 percent of the table width, which the long
        // coverage labels need.
        float[] columnWidths = new float[]{1.5F, 1.0F};
        PdfPTable table = this.pdfDocument.createPDFTable(2, null, null, null, columnWidths);
        this.pdfDocument.addPdfCellsToPDFTable(table, dataPdfPCells);
        this.pdfDocument.addElement(table);
        this.pdfDocument.getPDFStyle().setCellFont(cellFont);
    }

    /**
     * Builds a bordered four-column table with one row per field entry, passing the column names,
     * a title and explanatory text above the table to the document helper.
     */
    private void tablicaPregledPoPoljima(IzvjestajOpterecenjeStudProg izvjestajOpterecenjeStudProg) {
        ArrayList<String> columnNames = new ArrayList<String>();
        columnNames.add("Podru\u010dje");
        columnNames.add("Polje");
        columnNames.add("Broj norma sati nastavnika biranih u zvanje u polju");
        columnNames.add("Postotak norma sati nastavnika biranih u zvanje u polju");
        String naslov = "Pregled norma sati na studijskom programu koji pokrivaju nastavnici po podru\u010djima i/ili poljima u kojima su birani u zvanja";
        String tekstIznad = "Broj norma sati nastavnika biranih u zvanje u polju ra\u010duna se kao zbroj norma sati koje na vrstama nastave predmeta studijskog programa izvode nastavnici birani u zvanje u tom polju i zaposleni na nekoj ustanovi izvo\u0111a\u010du studijskog programa.\nPostotak norma sati nastavnika biranih u zvanje u polju ra\u010duna se kao (Broj norma sati nastavnika biranih u zvanje u polju)*100/(Ukupno norma sati na studijskom programu).";

        ArrayList<PdfPCell> dataPdfPCells = new ArrayList<PdfPCell>();

        List<IzvjestajOpterecenjeSPNastavniciPolje> izvjestajOpterecenjeSPNastavniciPoljeList = izvjestajOpterecenjeStudProg.getIzvjestajOpterecenjeSPNastavniciPolje();
        // Each entry adds exactly four cells in the column order declared above; adding more or
        // fewer would shift every later cell into the wrong column.
        izvjestajOpterecenjeSPNastavniciPoljeList.forEach(n -> {
            dataPdfPCells.add(this.getFormatedPdfPCell(n.getNazivPodrucja(), true, Element.ALIGN_LEFT));
            dataPdfPCells.add(this.getFormatedPdfPCell(n.getNazivPolja(), true, Element.ALIGN_LEFT));
            // Numbers are right-aligned here while names stay left-aligned, so the figures line up
            // in their columns.
            dataPdfPCells.add(this.getFormatedPdfPCell(n.getNormaSatiNastavniciPolje(), true, Element.ALIGN_RIGHT));
            // Same exact-zero guard as in the summary table, checked per row against the programme
            // total.
            if(izvjestajOpterecenjeStudProg.getUkupnoNormaSatiStudProg().equals(0.0)){
                dataPdfPCells.add(this.getNullFormatedPdfPCell(true, Element.ALIGN_RIGHT));
            } else {
                // Each field's share is its norm hours times 100 over the programme total; for
                // example 50 of 400 gives 12.50.
                dataPdfPCells.add(this.getFormatedPdfPCell(((double)n.getNormaSatiNastavniciPolje()*100)/(izvjestajOpterecenjeStudProg.getUkupnoNormaSatiStudProg().doubleValue()), true, Element.ALIGN_RIGHT));
            }
        });

        // Equal weights split the table width evenly across the four columns.
        float[] columnWidths = new float[]{1.0F, 1.0F, 1.0F, 1.0F};
        this.pdfDocument.addSimplePDFTableWithPdfPCell(columnNames, dataPdfPCells, naslov, tekstIznad, null, columnWidths);
    }

    /**
     * Chooses the text and vertical alignment by runtime type: String and unknown types use the
     * style's vertical alignment, while numbers and null are centred vertically. withBorder false
     * sets the border to 0, which hides all four edges.
     */
    private PdfPCell getFormatedPdfPCell(Object ob, boolean withBorder, int hAlign) {
        if (ob instanceof String) {
            PdfPCell p = new PdfPCell(new Paragraph((String) ob, this.pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(this.pdfDocument.getPDFStyle().getCellVerticalAlignment());
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(0);
            }
            return p;
        } else if(ob instanceof Integer){
            // Integers print with no decimals and locale grouping from the default locale, for
            // example 1234 becomes 1,234 in an English locale.
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(0);
            nf.setMinimumIntegerDigits(0);
            PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), this.pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(Element.ALIGN_MIDDLE);
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(0);
            }
            return p;
        } else if(ob instanceof Double){
            // Doubles always print with exactly two decimals and at least one integer digit, so
            // 0.5 becomes 0.50 (separator from the default locale).
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            nf.setMinimumIntegerDigits(1);
            PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), this.pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(Element.ALIGN_MIDDLE);
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(0);
            }
            return p;
        } else if(ob == null){
            return getNullFormatedPdfPCell(withBorder, hAlign);
        } else {
            PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), this.pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(this.pdfDocument.getPDFStyle().getCellVerticalAlignment());
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(0);
            }
            return p;
        }
    }

    /**
     * Produces the placeholder cell used for null values and for percentages that cannot be
     * computed; it shares the same border and alignment rules as the formatted cells.
     */
    private PdfPCell getNullFormatedPdfPCell(boolean withBorder, int hAlign) {
        PdfPCell p = new PdfPCell(new Paragraph("-", this.pdfDocument.getPDFStyle().getCellFont()));
        p.setVerticalAlignment(Element.ALIGN_MIDDLE);
        p.setHorizontalAlignment(hAlign);
        if (!withBorder) {
            p.setBorder(0);
        }
        return p;
    }

    /**
     * Shows the URL as both the visible text and the link target, and returns the "-" placeholder
     * for null.
     */
    private PdfPCell getUrlFormatedPDFPCell(String url, boolean withBorder, int hAlign) {
        if (url == null) {
            return getNullFormatedPdfPCell(withBorder, hAlign);
        } else {
            Anchor anchor= new Anchor(url);
            anchor.setReference(url);
            Paragraph pr = new Paragraph();
            // The font is set on the paragraph before the anchor is added, so the anchor text is
            // meant to take the style's cell font.
            pr.setFont(this.pdfDocument.getPDFStyle().getCellFont());
            pr.add(anchor);
            PdfPCell p = new PdfPCell(pr);
            p.setVerticalAlignment(this.pdfDocument.getPDFStyle().getCellVerticalAlignment());
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(0);
            }
            return p;
        }
    }

    /**
     * Prints any non-null value through toString with no type-specific formatting, always centred
     * vertically; null gives the "-" placeholder.
     */
    private PdfPCell getPdfPCellRaw(Object ob, boolean withBorder, int hAlign) {
        if (ob == null) {
            return getNullFormatedPdfPCell(withBorder, hAlign);
        } else {
            PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), this.pdfDocument.getPDFStyle().getCellFont()));
            p.setVerticalAlignment(Element.ALIGN_MIDDLE);
            p.setHorizontalAlignment(hAlign);
            if (!withBorder) {
                p.setBorder(0);
            }
            return p;
        }
    }

}
