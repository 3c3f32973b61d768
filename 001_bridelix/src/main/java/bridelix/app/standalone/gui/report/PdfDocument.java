package bridelix.app.standalone.gui.report;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chapter;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Documentum és struktúra a pdf kezelésére
 */
public class PdfDocument {

    protected Document document;
    protected PdfWriter pdfWriter;
    protected PDFStyle pdfStyle;
    private LinkedList<Element> documentElements;
    
    public PdfDocument(String destination,Rectangle pageSize,float marginLeft,float marginRight,float marginTop,float marginBottom) {
        documentElements = new LinkedList<>();
        document = new Document(pageSize, marginLeft, marginRight, marginTop, marginBottom);
        try {
            // If the file cannot be opened, construction fails with an unchecked exception
            // that carries the cause.
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(destination));
        } catch (FileNotFoundException | DocumentException e) {
            throw new IllegalStateException(e);
        }
         pdfStyle = new PDFStyle();
    }
    
    public PdfDocument(String destination,Rectangle pageSize) {
      // 36 points is half an inch on each side.
      this(destination, pageSize, 36, 36, 36, 36);
    }
    
    public PdfDocument(String destination) {
     this(destination, PageSize.A4);
    }
    
    /**
     * Fonts and alignments are read when each element or page event is created, so anything added
     * before this call keeps the previous style.
     */
    public void setPDFSyle(PDFStyle pdfStyle){
    this.pdfStyle = pdfStyle;
    }
    
    public PDFStyle getPDFStyle(){
    return this.pdfStyle;
    }
    
    /**
     * The new size applies to the page started by newPage. Elements wait in documentElements until
     * createPDFDocument, so the orientation follows when this is called, not where the call sits
     * among the addX calls. This also opens the document.
     */
    public void orientateLandscape(){
      if(!document.isOpen()){ document.open();}
      document.setPageSize(PageSize.A4.rotate());
      document.newPage();
    }
    
    public void orientatePortrait(){
    if(!document.isOpen()){ document.open();}
     document.setPageSize(PageSize.A4);
     document.newPage();
    }
    
    public void clearElements(){
    documentElements.clear();
    }
    
    public void addHeading1(String text){
        Paragraph paragraph = new Paragraph(text, pdfStyle.getHeading1Font());
        paragraph.setAlignment(pdfStyle.getHeading1Alignment());
        paragraph.setSpacingBefore(pdfStyle.getDefaultElementSpacingBefore());
        paragraph.setSpacingAfter(pdfStyle.getDefaultElementSpacingAfter());
        // Chapter number 0 with depth 0 prints no number before the title. triggerNewPage makes
        // every first-level heading begin on a new page.
        Chapter chapter = new Chapter(paragraph, 0);
        chapter.setNumberDepth(0);
        chapter.setTriggerNewPage(true);
        addElement(chapter);
    }
    
    public void addHeading2(String text){
       addParagraph(text, pdfStyle.getHeading2Font(), pdfStyle.getHeading2Alignment(),
                pdfStyle.getDefaultElementSpacingBefore(), pdfStyle.getDefaultElementSpacingAfter());
    }
    
    public void addHeading3(String text){
       addParagraph(text, pdfStyle.getHeading3Font(), pdfStyle.getHeading3Alignment(),
                pdfStyle.getDefaultElementSpacingBefore(), pdfStyle.getDefaultElementSpacingAfter());
    }
    
    public void addNormalText(String text){
     addParagraph(text, pdfStyle.getNormalFont(), Element.ALIGN_JUSTIFIED,
                pdfStyle.getDefaultElementSpacingBefore(), pdfStyle.getDefaultElementSpacingAfter());
    }
    
    public void addItalicText(String text){
     addParagraph(text, pdfStyle.getItalicFont(), Element.ALIGN_JUSTIFIED,
                pdfStyle.getDefaultElementSpacingBefore(), pdfStyle.getDefaultElementSpacingAfter());
    }
    
    public void addParagraph(String text,Font font,int alignment,float spacingBefore,float spacingAfter){
        Paragraph paragraph = new Paragraph(text, font);
        paragraph.setAlignment(alignment);
        paragraph.setSpacingBefore(spacingBefore);
        paragraph.setSpacingAfter(spacingAfter);
        addElement(paragraph);
    }
    
    public void addPageBreak(){
    // Elements are written only by createPDFDocument, so a page break also has to be an element in
    // the list: an empty, unnumbered Chapter that starts on a new page.
    Chapter chapter = new Chapter(0);
    chapter.setNumberDepth(0);
    chapter.setTriggerNewPage(true);
    addElement(chapter);
    }
    
    /**
     * Each setPageEvent call adds another handler to the writer, so header, image header, footer
     * and watermark can all be active together. Register them before orientate* or
     * createPDFDocument opens the document, so no page is produced before they are in place.
     */
    public void setHeader(String headerText){
      PDFHeader header = new PDFHeader(headerText, pdfStyle.getNormalFont());
      pdfWriter.setPageEvent(header);
    }
    
    public void setHeaderImage(URL url){
        try {
            Image img = Image.getInstance(url);
            PDFImageHeader header = new PDFImageHeader(img);
            pdfWriter.setPageEvent(header);
        } catch (BadElementException | IOException e) {
            e.printStackTrace();
        }
    }

    public void setFooter(String footerText){
       PDFFooter footer = new PDFFooter(footerText, pdfStyle.getNormalFont());
       pdfWriter.setPageEvent(footer);
    }
    
    public void addImage(String imagePath){
        try {
            Image img = Image.getInstance(imagePath);
            Rectangle rectangle= document.getPageSize();
            // Scales the image to the printable area inside the margins, using the page size
            // at the time of this call. After orientateLandscape, that is the rotated A4.
            img.scaleToFit(rectangle.getWidth() - document.leftMargin() - document.rightMargin(),
                    rectangle.getHeight() - document.topMargin() - document.bottomMargin());
            addElement(img);
        } catch (BadElementException | IOException e) {
            e.printStackTrace();
        }
    }
    
      /**
     * Egyszerű pdf táblázat készítés tetszőleges számú sorral, oszloppal. Nem akceptál semmit utasításként
     *
     * @param columnNames oszlopok fejlécét adó oszlopnevek
     * @param dataCells a cellák értékei sorfolytonosan, tehát az x. oszlop következő sorbeli értéke
     * a columnNames.size() + x indexen található
     */
    public void addSimplePDFTable(ArrayList<String> columnNames, ArrayList<String> dataCells) {
       addSimplePDFTable(columnNames,dataCells,null,null,null);
    }

    /**
     * Egyszerű pdf táblázat készítés tetszőleges számú sorral, oszloppal. Nem akceptál semmit utasításként
     *
     * @param columnNames oszlopok fejlécét adó oszlopnevek
     * @param dataCells a cellák értékei sorfolytonosan, tehát az x. oszlop következő sorbeli értéke
     * a columnNames.size() + x indexen található
     * @param title a táblázat címe
     */
    public void addSimplePDFTable(ArrayList<String> columnNames, ArrayList<String> dataCells, String title) {
     addSimplePDFTable(columnNames, dataCells, title,null,null);
    }

    /**
     * Egyszerű pdf táblázat készítés tetszőleges számú sorral, oszloppal. Nem akceptál semmit utasításként
     *
     * @param columnNames oszlopok fejlécét adó oszlopnevek
     * @param dataCells a cellák értékei sorfolytonosan, tehát az x. oszlop következő sorbeli értéke
     * a columnNames.size() + x indexen található
     * @param title a táblázat címe
     * @param textAboveTable a táblázat fölötti szöveg, mintha html p címke lenne
     * @param textBelowTable a táblázat alatti szöveg, mintha html p címke lenne
     */
    public void addSimplePDFTable(ArrayList<String> columnNames, ArrayList<String> dataCells, String title, String textAboveTable, String textBelowTable) {
       addSimplePDFTable(columnNames, dataCells, title, textAboveTable, textBelowTable,null);
    }

    /**
     * Egyszerű pdf táblázat készítés tetszőleges számú sorral, oszloppal. Nem akceptál semmit utasításként
     *
     * @param columnNames oszlopok fejlécét adó oszlopnevek
     * @param dataCells a cellák értékei sorfolytonosan, tehát az x. oszlop következő sorbeli értéke
     * a columnNames.size() + x indexen található
     * @param title a táblázat címe
     * @param textAboveTable a táblázat fölötti szöveg, mintha html p címke lenne
     * @param textBelowTable a táblázat alatti szöveg, mintha html p címke lenne
     * @param columnWidths adja az oszlop widths értékeit
     */
     public void addSimplePDFTable(ArrayList<String> columnNames, ArrayList<String> dataCells, String title, String textAboveTable, String textBelowTable,float[] columnWidths) {
        // colNumber is columnNames.size(). Data cells are row-major, so with 3 columns the values
        // at indexes 3, 4 and 5 form the second row. A count that is not a multiple of the column
        // count leaves an incomplete last row, which the table does not print.
        PdfPTable table = createPDFTable(columnNames.size(), columnNames, null, null,columnWidths);
        addCellsToPDFTable(table, dataCells);
        addElement(mergePdfTableAndTitle(table, title, textAboveTable, textBelowTable));
    }
    
    /**
     * A kész cellákat hozzáadja a táblázathoz; ha nincs cella, minden oszlopba "-" kerül.
     *
     * @param pdfPTable a táblázat, amibe a cellák kerülnek
     * @param dataCells a cellák sorfolytonosan
     */
     public void addPdfCellsToPDFTable(PdfPTable pdfPTable, List<PdfPCell> dataCells) {
        if (dataCells != null && !dataCells.isEmpty()) {
            dataCells.forEach(cell ->pdfPTable.addCell(cell));
        } else {
            // With no cells, the table gets one row of "-" cells, one per column, so a data row
            // still shows under the header.
            int n = pdfPTable.getNumberOfColumns();
            //erőlködök itt, hogy mindíg ugyanúgy mindenütt ki legyen iratva az érték
            for (int i = 1; i <= n; i++) {
                PdfPCell p = new PdfPCell(new Paragraph("-", pdfStyle.getCellFont()));
                p.setVerticalAlignment(pdfStyle.getCellVerticalAlignment());
                p.setHorizontalAlignment(pdfStyle.getCellHorizontalAlignment());
                pdfPTable.addCell(p);
            }
        }
    }
     
     /**
      * Mint az addSimplePDFTable, de kész PdfPCell cellákkal.
      */
     public void addSimplePDFTableWithPdfPCell(ArrayList<String> columnNames, ArrayList<PdfPCell> dataCells, String title, String textAboveTable, String textBelowTable,float[] columnWidths){
      PdfPTable table = createPDFTable(columnNames.size(), columnNames, null, null,columnWidths);
        addPdfCellsToPDFTable(table, dataCells);
        addElement(mergePdfTableAndTitle(table, title, textAboveTable, textBelowTable));
     }

    /**
     * Egyszerű pdf táblázat készítés tetszőleges számú sorral, oszloppal. Nem akceptál semmit utasításként, free form
     *
     * @param colNumber az oszlopszám
     * @param dataCells a cellák értékei sorfolytonosan
     * @param columnNames az oszlopok nevei
     * @param rowSpan a fejléccellák sorösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @param columnSpan a fejléccellák oszlopösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     */
    public void addCustomPDFTable(int colNumber, List<String> columnNames, List<Integer> rowSpan, List<Integer> columnSpan, List<String> dataCells) {
        addCustomPDFTable(colNumber, columnNames, rowSpan, columnSpan, dataCells, null, null, null);
    }

    /**
     * Egyszerű pdf táblázat készítés tetszőleges számú sorral, oszloppal. Nem akceptál semmit utasításként, free form
     *
     * @param colNumber az oszlopszám
     * @param dataCells a cellák értékei sorfolytonosan
     * @param columnNames az oszlopok nevei
     * @param rowSpan a fejléccellák sorösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @param columnSpan a fejléccellák oszlopösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @param title a táblázat címe
     */
    public void addCustomPDFTable(int colNumber, List<String> columnNames, List<Integer> rowSpan, List<Integer> columnSpan, List<String> dataCells, String title) {
      addCustomPDFTable(colNumber, columnNames, rowSpan, columnSpan, dataCells, title,null,null);
    }

    /**
     * Egyszerű pdf táblázat készítés tetszőleges számú sorral, oszloppal. Nem akceptál semmit utasításként, free form
     *
     * @param rowSpan a fejléccellák sorösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @param colNumber az oszlopszám
     * @param dataCells a cellák értékei sorfolytonosan
     * @param columnNames az oszlopok nevei
     * @param columnSpan a fejléccellák oszlopösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @param title a táblázat címe
     * @param textAboveTable a táblázat fölötti szöveg, mintha html p címke lenne
     * @param textBelowTable a táblázat alatti szöveg, mintha html p címke lenne
     */
    public void addCustomPDFTable(int colNumber, List<String> columnNames, List<Integer> rowSpan, List<Integer> columnSpan, List<String> dataCells, String title, String textAboveTable, String textBelowTable) {
        PdfPTable table = createPDFTable(colNumber, columnNames, rowSpan, columnSpan);
        addCellsToPDFTable(table, dataCells);
        addElement(mergePdfTableAndTitle(table, title, textAboveTable, textBelowTable));
    }
    
    /**
     * Mint az addCustomPDFTable, de kész PdfPCell cellákkal és oszlopszélességekkel.
     */
    public void addCustomPdfTableWithPdfCell(int colNumber, List<String> columnNames, List<Integer> rowSpan, List<Integer> columnSpan, List<PdfPCell> dataCells, String title, String textAboveTable, String textBelowTable,float[] columnWidths) {
        PdfPTable table = createPDFTable(colNumber, columnNames, rowSpan, columnSpan,columnWidths);
        addPdfCellsToPDFTable(table, dataCells);
        addElement(mergePdfTableAndTitle(table, title, textAboveTable, textBelowTable));
    }

    /**
     * Ezt a metódus mindíg meghívja az összes pdf táblázat generálás következő tevékenykésének értékeként
     *
     * @param table a pdf table objektum, amit oda akarok adni
     * @param title a táblázat címe
     * @param textAboveTable a táblázat fölötti szöveg, mintha html p címke lenne
     * @param textBelowTable a táblázat alatti szöveg, mintha html p címke lenne
     * @return a táblázat és a hozzátartozó címet és magyarázó szöveget tartalmazza
     */
    public Paragraph mergePdfTableAndTitle(PdfPTable table, String title, String textAboveTable, String textBelowTable) {
        return mergePdfTableAndTitle(table, title, textAboveTable, textBelowTable, true);
    }

    /**
     *
     * Ezt a metódus mindíg meghívja az összes pdf táblázat generálás következő tevékenykésének értékeként
     *
     * @param table a pdf table objektum, amit oda akarok adni
     * @param title a táblázat címe
     * @param textAboveTable a táblázat fölötti szöveg, mintha html p címke lenne
     * @param textBelowTable a táblázat alatti szöveg, mintha html p címke lenne
     * @param keepThogether jelzi, hogy bent van e lapon, vagy inkább át legyen
     * rakva
     * @return a táblázat és a hozzátartozó címet és magyarázó szöveget tartalmazza
     */
    public Paragraph mergePdfTableAndTitle(PdfPTable table, String title, String textAboveTable, String textBelowTable, boolean keepThogether) {
        Paragraph mainParagraph = new Paragraph();
        mainParagraph.setSpacingBefore(pdfStyle.getDefaultElementSpacingBefore());
        mainParagraph.setSpacingAfter(pdfStyle.getDefaultElementSpacingAfter());
        // With keepTogether, the title, the texts and the table move to the next page as one block
        // when they don't fit in what is left of the current page.
        mainParagraph.setKeepTogether(keepThogether);
        // A null or empty title, above-text or below-text is left out; the table is always added.
        if (title != null && !title.equals("")) {
            Paragraph titleParagraph = new Paragraph(title, pdfStyle.getHeading3Font());
            titleParagraph.setAlignment(pdfStyle.getHeading3Alignment());
            titleParagraph.setSpacingBefore(pdfStyle.getDefaultElementSpacingBefore());
            titleParagraph.setSpacingAfter(pdfStyle.getDefaultElementSpacingAfter());
            mainParagraph.add(titleParagraph);
        }
        if (textAboveTable != null && !textAboveTable.equals("")) {
            Paragraph aboveParagraph = new Paragraph(textAboveTable, pdfStyle.getNormalFont());
            aboveParagraph.setAlignment(Element.ALIGN_JUSTIFIED);
            aboveParagraph.setSpacingBefore(pdfStyle.getDefaultElementSpacingBefore());
            aboveParagraph.setSpacingAfter(pdfStyle.getDefaultElementSpacingAfter());
            mainParagraph.add(aboveParagraph);
        }
        mainParagraph.add(table);
        if (textBelowTable != null && !textBelowTable.equals("")) {
            Paragraph belowParagraph = new Paragraph(textBelowTable, pdfStyle.getNormalFont());
            belowParagraph.setAlignment(Element.ALIGN_JUSTIFIED);
            belowParagraph.setSpacingBefore(pdfStyle.getDefaultElementSpacingBefore());
            belowParagraph.setSpacingAfter(pdfStyle.getDefaultElementSpacingAfter());
            mainParagraph.add(belowParagraph);
        }
        return mainParagraph;
    }

    /**
     * A szöveges cellákat hozzáadja a táblázathoz; ha nincs cella, minden oszlopba "-" kerül.
     *
     * @param pdfPTable a táblázat, amibe a cellák kerülnek
     * @param dataCells a cellák értékei sorfolytonosan
     */
    public void addCellsToPDFTable(PdfPTable pdfPTable, List<String> dataCells) {
        if (dataCells != null && !dataCells.isEmpty()) {
            dataCells.forEach((data) -> {
                PdfPCell p1 = new PdfPCell(new Paragraph(data, pdfStyle.getCellFont()));
                p1.setVerticalAlignment(pdfStyle.getCellVerticalAlignment());
                p1.setHorizontalAlignment(pdfStyle.getCellHorizontalAlignment());
                pdfPTable.addCell(p1);
            });
        } else {
            // Same placeholder row, but with fixed middle and center alignment instead of the cell
            // alignment from the style.
            int n = pdfPTable.getNumberOfColumns();
            //erőlködök itt, hogy mindíg ugyanúgy mindenütt ki legyen iratva az érték
            for (int i = 1; i <= n; i++) {
                PdfPCell p = new PdfPCell(new Paragraph("-", pdfStyle.getCellFont()));
                p.setVerticalAlignment(Element.ALIGN_MIDDLE);
                p.setHorizontalAlignment(Element.ALIGN_CENTER);
                pdfPTable.addCell(p);
            }
        }
    }

    /**
     * Létrehozza a táblázatot és a fejléc sorait az oszlopnevekből.
     *
     * @param rowSpan a fejléccellák sorösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @param colNumber az oszlopszám
     * @param columnNames az oszlopok nevei
     * @param columnSpan a fejléccellák oszlopösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @param columnWidths az oszlopszélességek; csak akkor használt, ha a darabszámuk egyezik az oszlopszámmal
     * @return a létrehozott táblázat
     */
    public PdfPTable createPDFTable(int colNumber, List<String> columnNames, List<Integer> rowSpan, List<Integer> columnSpan,float[] columnWidths) {
        boolean defaultRowSpan = rowSpan == null || rowSpan.isEmpty();
        boolean defaultColspan = columnSpan == null || columnSpan.isEmpty();
        PdfPTable pdfPTable;
        if(columnWidths==null || columnWidths.length==0){pdfPTable = new PdfPTable(colNumber);}
        else{
          // The widths are used only when their count equals colNumber; otherwise the columns get
          // equal widths with no warning. The values are relative: {1, 2, 1} gives 25%, 50% and
          // 25% of the table width.
          if(colNumber == columnWidths.length){pdfPTable = new PdfPTable(columnWidths);}
          else{pdfPTable = new PdfPTable(colNumber);}
        }
        // The table takes the full width between the margins, with 10 points of space below it.
        pdfPTable.setWidthPercentage(100f);
        pdfPTable.setSpacingAfter(10f);
        if (columnNames != null && !columnNames.isEmpty()) {
            ArrayList<PdfPCell> cells = new ArrayList<>();
            columnNames.forEach((name) -> {
                cells.add(new PdfPCell(new Paragraph(name, pdfStyle.getColumnNameCellFont())));
            });
            for (int i = 0; i < cells.size(); i++) {
                PdfPCell p = cells.get(i);
                if (defaultRowSpan) {
                    p.setRowspan(1);
                } else {
                    // When spans are given, each list needs at least as many entries as
                    // columnNames, or get(i) throws IndexOutOfBoundsException.
                    p.setRowspan(rowSpan.get(i));
                }
                if (defaultColspan) {
                    p.setColspan(1);
                } else {
                    p.setColspan(columnSpan.get(i));
                }
                p.setVerticalAlignment(pdfStyle.getColumnNameCellVerticalAlignment());
                p.setHorizontalAlignment(pdfStyle.getColumnNameCellHorizontalAlignment());
                pdfPTable.addCell(p);
            }
            // Header rows are the rows that the name cells have completed. For example, 4 columns
            // and 8 names with default spans make 2 full rows, and both repeat at the top of every
            // page the table spans. If the names leave the last row unfilled, those cells are not
            // counted as header, and the first data cells complete that row.
            pdfPTable.setHeaderRows(pdfPTable.getRows().size());
            // The header rows are also printed where the table starts, not only on continuation
            // pages.
            pdfPTable.setSkipFirstHeader(false);

        }
        return pdfPTable;
    }
    
     /**
     * Létrehozza a táblázatot és a fejléc sorait az oszlopnevekből.
     *
     * @param rowSpan a fejléccellák sorösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @param colNumber az oszlopszám
     * @param columnNames az oszlopok nevei
     * @param columnSpan a fejléccellák oszlopösszevonása, az oszlopnevekkel azonos indexen; ha üres, 1
     * @return a létrehozott táblázat
     */
    public PdfPTable createPDFTable(int colNumber, List<String> columnNames, List<Integer> rowSpan, List<Integer> columnSpan) {
      return createPDFTable(colNumber,columnNames,rowSpan,columnSpan,null);
    }
    
    public void addWaterMarkOnEveryPage(String text,Font font){
       PDFWaterMark pdfWaterMark = new PDFWaterMark(text, font);
       pdfWriter.setPageEvent(pdfWaterMark);
    }

    public void addElement(Element e) {
        documentElements.add(e);
    }
    
    /**
     * Returns the live list, so changes to it change what createPDFDocument writes.
     */
    public LinkedList<Element> getDocumentElementsList(){return documentElements;}

    /**
     * Writes the buffered elements in list order and closes the document, after which it cannot be
     * written again. If one add fails, the catch closes the document and throws an unchecked
     * exception, so the later elements are not written.
     */
    public void createPDFDocument() {
        if (!document.isOpen()) {
            document.open();
        }
        documentElements.forEach(e -> {
            try {
                document.add(e);
            } catch (Exception e1) {
                document.close();
                throw new IllegalStateException(e1);
            }
        });
        document.close();
    }
    
     /**
      * Like createPDFDocument, but leaves the document open. The list is not cleared, so call
      * clearElements before filling a next batch, or the earlier elements are written again.
      */
     public void createPDFDocumentAndStayOpen() {
        if (!document.isOpen()) {
            document.open();
        }
        documentElements.forEach(e -> {
            try {
                document.add(e);
            } catch (Exception e1) {
                document.close();
                e1.printStackTrace();
            }
        });
    }
    
}
