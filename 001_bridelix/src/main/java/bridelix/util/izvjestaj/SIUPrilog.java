/*
 * Builds a PDF appendix listing, for each study programme, a grid of its courses against its
 * learning outcomes, with a total row and a legend table. The constructor fixes the file, font and
 * style. generirajSIUPrilog then reads the evaluation's institution, version and academic year
 * through a stored procedure and writes a portrait title page. It switches to landscape and hands
 * the course rows to tablica21, which groups them into one table per programme. The language,
 * academic year, evaluation code and DAO are instance fields set by generirajSIUPrilog, so that
 * method must run before any of the table helpers.
 */
package bridelix.util.izvjestaj;

import com.lowagie.text.DocumentException;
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
import java.util.Map;
import java.util.stream.Collectors;

import bridelix.app.standalone.gui.report.PDFStyle;
import bridelix.app.standalone.gui.report.PdfDocument;
import bridelix.db.table.katalog.OrgJedTable;
import bridelix.util.izvjestaj.dao.AnalitickiPrilogSamoanaliziDAO;
import bridelix.util.izvjestaj.domain.PredSIU;
import bridelix.util.izvjestaj.domain.SIU;
import bridelix.util.izvjestaj.domain.StudProgPred;

public class SIUPrilog {

	/**
	 * Owns all output, and every heading, table and page change goes through it.
	 */
	private PdfDocument pdfDocument;
	
	private AnalitickiPrilogSamoanaliziDAO analitickiPrilogSamoanaliziDAO;
	/**
	 * Title page text of institution name, code and creation date, filled by setPodaciUstanove.
	 */
	private String podaciUstanove;
	/**
	 * "en" selects English text everywhere else any other value gives Croatian, and it must be
	 * non-null because every check calls equals on it.
	 */
	private String language;
	private Integer sifVrednovanje;
	private Integer akGodina;
	private Integer idVerzija;
	
	/**
	 * Identity-H with embedding lets the registered TrueType font show characters beyond Latin-1,
	 * such as the Croatian letters used in the headings.
	 */
	private String encoding = "Identity-H";
	private String fontAlias = "Roboto-Regular";

	public SIUPrilog(String pdfFilePath) {
		
		this.pdfDocument = new PdfDocument(pdfFilePath);
		
		// The font is registered under the alias before any getFont call below, which looks it up
		// by that alias.
		FontFactory.register("bridelix/util/izvjestaj/Roboto-Regular.ttf", fontAlias);
		
		// Headings are drawn larger and bold, with level-one headings in blue, while table data
		// and column headers use 10pt text.
		PDFStyle style = new PDFStyle(FontFactory.getFont(fontAlias, encoding, true, 13f, Font.BOLD, new Color(27,161,226)), 				// Heading1Font
										Element.ALIGN_LEFT, 																											// Heading1Alignment
										FontFactory.getFont(fontAlias, encoding, true, 11f, Font.BOLD), 																// Heading2Font
										Element.ALIGN_LEFT, 																											// Heading2Alignment
										FontFactory.getFont(fontAlias, encoding, true, 11f, Font.BOLD), 																// Heading3Font
										Element.ALIGN_LEFT, 																											// Heading3Alignment
										FontFactory.getFont(fontAlias, encoding, true, 11f, Font.NORMAL), 																// NormalFont
										FontFactory.getFont(fontAlias, encoding, true, 10f, Font.NORMAL), 																// DataCellFont
										FontFactory.getFont(fontAlias, encoding, true, 10f, Font.BOLD), 																// ColumnNameCellFont
										5, 																																// DefaultElementSpacingAfter
										Element.ALIGN_LEFT, 																											// PageEventFooterAlignment
										5, 																																// SpacingBeforeTablePageEventFooter
										Element.ALIGN_CENTER, 																											// PageEventFooterCellAlignment
										10, 																															// SpacingBeforeMainTitlePageEventFooterCell
										Element.ALIGN_LEFT);																											// MainTitleOnPageTopAlignment
		this.pdfDocument.setPDFSyle(style);
		this.pdfDocument.setFooter(null);
	}
	
	/**
	 * Must run after language is set, because it picks the label language from that field.
	 */
	private void setPodaciUstanove(Integer sifVU) throws SQLException {
		
		Calendar cal = Calendar.getInstance();
		// Formats the current date as two-digit day and month, four-digit year, each part followed
		// by a dot.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
		String time = sdf.format(cal.getTime());

		CharField nazOrgjed = new CharField();
		
		// Reads the institution's name by its organisational unit code, and expects exactly one
		// column into the single field below.
		String sel = "SELECT nazOrgjed FROM " + (new OrgJedTable()).getSelectName() + " WHERE sifOrgJed = " + sifVU;
		DbStatement.executeSelectIntoAndRelease(sel, new WrapperField[] {nazOrgjed});
		
		if (language.equals("en")) {	
			this.podaciUstanove = "Higher education institution: " + nazOrgjed.getString() + " (" + sifVU + ")"
					+ "\nGenerated: " + time;
		} else {
			this.podaciUstanove = "Visoko u\u010dili\u0161te: " + nazOrgjed.getString() + " (" + sifVU + ")"
					+ "\nDatum izrade: " + time;
		}
	}
	
	/**
	 * Writes the whole PDF in one call: a title page, then the landscape section with Table 2.1
	 * per study programme. zaNositelja is passed through unchanged to the DAO's course query.
	 */
	public void generirajSIUPrilog(Integer sifVrednovanje, boolean zaNositelja, String language) throws SQLException {

		IntegerField sifVU = new IntegerField();
		IntegerField idVerzija = new IntegerField();
		SmallintField akGodina = new SmallintField();

		String proceduraString
			= "EXECUTE PROCEDURE getPodaciZaVrednovanje(" + sifVrednovanje + ")";
		
		// The procedure's result columns fill the three fields in order, so the order institution
		// code, version id, academic year must match what the procedure returns.
		DbStatement.executeSelectIntoAndRelease(proceduraString, new WrapperField[] { sifVU, idVerzija, akGodina });

		Integer sifraVisokogUcilista = sifVU.getInteger();
		
		// These fields are stored before setPodaciUstanove and tablica21 run, since both read them
		// instead of taking parameters.
		this.language = language;
		this.sifVrednovanje = sifVrednovanje;
		this.akGodina = akGodina.getInteger();
		this.idVerzija = idVerzija.getInteger();
		
		String naslov; 
		String tema2;
		
		if (language.equals("en")) {
			// Only English switches the database's default language here, yet the finally block
			// restores the default on every path.
			DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE setDefaultJezik ('" + language + "')");
			naslov = "TOPIC 2 - STUDY PROGRAMMES";
			tema2 = "TABLE WITHIN THE TOPIC 2 - STUDY PROGRAMMES";
		} else {
			naslov = "TEMA 2 - STUDIJSKI PROGRAMI";
			tema2 = "TABLICA UZ TEMU 2 - STUDIJSKI PROGRAMI";
		}
		
		try {
		setPodaciUstanove(sifraVisokogUcilista);
		
		analitickiPrilogSamoanaliziDAO = new AnalitickiPrilogSamoanaliziDAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
		
		Font titleFont = FontFactory.getFont(fontAlias, encoding, true, 25f, Font.BOLD, new Color(27,161,226));
		// The seven leading newlines push the title down toward the middle of the title page.
		Paragraph title = new Paragraph("\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + naslov, titleFont);
		title.setAlignment(Element.ALIGN_CENTER);
		title.setSpacingAfter(this.pdfDocument.getPDFStyle().getDefaultElementSpacingAfter());
	
		Font podaciUstFont = FontFactory.getFont(fontAlias, encoding, true, 14f, Font.NORMAL);
		Paragraph podaciUstanoveP = new Paragraph(this.podaciUstanove, podaciUstFont);
		podaciUstanoveP.setAlignment(Element.ALIGN_CENTER);
		
		this.pdfDocument.addElement(title);
		this.pdfDocument.addElement(podaciUstanoveP);
		// The title page is written first and the document is left open. The elements are then
		// cleared so the title is not added again, and every later page is landscape.
		this.pdfDocument.createPDFDocumentAndStayOpen();
		this.pdfDocument.clearElements();
		this.pdfDocument.orientateLandscape();
		
		this.pdfDocument.addHeading1(tema2);
		
		// Course rows come from the DAO for the institution and the evaluation's version, and
		// tablica21 turns them into tables.
		tablica21(analitickiPrilogSamoanaliziDAO.getStudProgPred(sifraVisokogUcilista, idVerzija.getInteger(), zaNositelja), sifraVisokogUcilista);

		this.pdfDocument.createPDFDocument();
		} finally {
		// Restores the default language, whether or not generation completes without an
		// exception.
		DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE setDefaultJezikDefault()");
		}
	}
	
	/**
	 * Walks the course rows once, starting a new table whenever sifStudProg differs from the
	 * previous row, so rows of one programme must arrive next to each other. A programme split in
	 * the list yields two tables. Each course row gets its name cell plus one cell per outcome,
	 * and each finished table gets a total row and a legend. An empty or null list produces a
	 * header-only table.
	 */
	private void tablica21(List<StudProgPred> studProgPredList, Integer sifraVisokogUcilista) throws SQLException {
		
		String naslov = "Tablica 2.1. Ishodi u\u010denja na razini studijskog programa za akademsku godinu vrednovanja";
		String napomena = "*Svaki ishod u\u010denja ima broj /\u0161ifru koja se generira u sustavu MOZVAG";
		
		if (language.equals("en")) {
			naslov = "Table 2.1. Learning outcomes at the level of the study programme for the evaluated academic year";
			// The English version has no footnote under the table.
			napomena = null;
		}
				
		ArrayList<String> columnNames = new ArrayList<>();
		ArrayList<Integer> rowSpan = new ArrayList<>();
		
        if (studProgPredList != null && !studProgPredList.isEmpty()) {
        	ArrayList<PdfPCell> dataPdfPCells= new ArrayList<>();
        	boolean initialStep = true;
        	boolean firstTable = true;
        	// Seeds the current-programme code and caption from the first row, so the first change
        	// of programme can flush them.
        	int sifStudPOM = studProgPredList.get(0).getSifStudProg();
    		String progNazivPOM = studProgPredList.get(0).getStudProgZaIzvjestaj() + ", " 
    				+ this.analitickiPrilogSamoanaliziDAO.getNazVrStudProg(studProgPredList.get(0).getSifVrStudProg()) + ", " + studProgPredList.get(0).getNazMjesto();
    		ArrayList<SIU> siu = new ArrayList<>();
    		ArrayList<PredSIU> predSIU = new ArrayList<>();
    		// predSIU loses entries as they are matched to rows, and this untouched copy keeps
    		// every pair for the total row.
    		ArrayList<PredSIU> predSIUCopy = new ArrayList<>();
    		float[] columnWidths = null;
        	for (StudProgPred studPred : studProgPredList) {
        		// On the first row initialStep forces the else branch to load outcomes without
        		// flushing, because no table exists yet.
        		if (sifStudPOM == studPred.getSifStudProg() && !initialStep) {
        			// same study programme as the previous row, keep filling the current table
        		} else {
        			if (initialStep == false) {
        				
        				// Closes the finished programme's table with the totals row before it is
        				// written.
        				dataPdfPCells = (ArrayList<PdfPCell>) addUkupanBrojPredSIURow(dataPdfPCells, siu, predSIUCopy);
        				
	        			// The first table is assembled by hand under the section's level-two
	        			// heading, and later tables go through addCustomPdfTableWithPdfCell, which
	        			// takes the title and caption itself.
	        			if (firstTable == false) {
	        				if (siu.size() > 0) {
	        					// Column count is outcomes plus one for the course name, matching
	        					// the cells per row. With no outcomes the count is two: name plus
	        					// one blank.
	        					this.pdfDocument.addCustomPdfTableWithPdfCell(siu.size() + 1, columnNames, rowSpan, null, dataPdfPCells, naslov, progNazivPOM, napomena, columnWidths);
	        				} else {
	        					this.pdfDocument.addCustomPdfTableWithPdfCell(2, columnNames, rowSpan, null, dataPdfPCells, naslov, progNazivPOM, napomena, columnWidths);
	        				}
	        			} else {
	        				firstTable = false;
	        				this.pdfDocument.addHeading2(naslov);
	        				this.pdfDocument.addNormalText(progNazivPOM);
	        				PdfPTable table;
	        				if (siu.size() > 0) {
	        					table = this.pdfDocument.createPDFTable(siu.size() + 1, columnNames, rowSpan, null);
	        				} else {
	        					table = this.pdfDocument.createPDFTable(2, columnNames, rowSpan, null);
	        				}
	        				try {
								if (columnWidths != null) {
									table.setWidths(columnWidths);								
								}
							} catch (DocumentException e) {
								e.printStackTrace();
							}
    						this.pdfDocument.addPdfCellsToPDFTable(table, dataPdfPCells);
    						this.pdfDocument.addElement(table);
    						this.pdfDocument.addNormalText(napomena);
	        			}
	        			
	        			// Each programme's grid is followed by its outcome legend, which is
	        			// omitted when it has no outcomes.
	        			tablica21LegendaSIU(siu, progNazivPOM);
	        			
	        			// Header lists and cells are cleared so the next programme starts fresh,
	        			// and its code and caption replace the old ones.
	        			columnNames.clear();
	        			rowSpan.clear();
	        			dataPdfPCells.clear();
	        			sifStudPOM = studPred.getSifStudProg();
	        			progNazivPOM = studPred.getStudProgZaIzvjestaj() + ", " 
	        					+ this.analitickiPrilogSamoanaliziDAO.getNazVrStudProg(studPred.getSifVrStudProg()) + ", " + studPred.getNazMjesto();
	        		}
        			// Loads the next programme's outcomes for the evaluated academic year, then
        			// its widths, covered course-outcome pairs and header, all from that list.
        			siu = (ArrayList<SIU>) analitickiPrilogSamoanaliziDAO.getSIUZaStudProg(studPred.getSifStudProg(), this.akGodina);
        			// For an empty outcome list this is null, and the widths step is then skipped.
        			columnWidths = izracunajRelativnuSirinuStupacaTablice21(siu);
        			predSIU = (ArrayList<PredSIU>) analitickiPrilogSamoanaliziDAO.getPredSIUPokriveni(studPred.getSifStudProg(), sifraVisokogUcilista, this.sifVrednovanje);
        			predSIUCopy = new ArrayList<>(predSIU);
        			generateColumnNamesAndSpanForTablica21(columnNames, rowSpan, siu);
        			if (initialStep == true) initialStep = false;
        		}
        		dataPdfPCells.add(getFormatedPdfPCell(studPred.getPredZaIzvjestaj()));
        		if (siu.size() == 0) {
        			dataPdfPCells.add(getFormatedPdfPCell(" "));
        		} else {
        			// Cell order follows the outcome list, so each row lines up under the header
        			// built from the same list.
        			for (SIU s : siu) {
        				boolean nasao = false;
        				for (PredSIU ps : predSIU) {
        					if (ps.getSifPred().intValue() == studPred.getSifPred().intValue() 
            						&& ps.getSifSkupaIshodaUcenja().intValue() == s.getSifSkupaIshodaUcenja().intValue()) {
            					dataPdfPCells.add(getPdfPCellRaw(("+")));
            					nasao = true;
            					// A matched pair is used once. If a course appears twice in one
            					// programme, the later row gets "+" only from another matching
            					// pair, and breaking right after the remove avoids a
            					// ConcurrentModificationException from the for-each.
            					predSIU.remove(ps);
            					break;
            				}	
        				}
        				if (nasao == false) {
        					dataPdfPCells.add(getFormatedPdfPCell(" "));
        				}				
        			}
        		}
			}
        	if (!dataPdfPCells.isEmpty()) {
        		
        		// Flushes the last programme, which the loop never closes because no later row
        		// changes the code.
        		dataPdfPCells = (ArrayList<PdfPCell>) addUkupanBrojPredSIURow(dataPdfPCells, siu, predSIUCopy);
        		
    			if (firstTable == false) {
    				if (siu.size() > 0) {
	    				this.pdfDocument.addCustomPdfTableWithPdfCell(siu.size() + 1, columnNames, rowSpan, null, dataPdfPCells, naslov, progNazivPOM, napomena, columnWidths);
    				} else {
        				this.pdfDocument.addCustomPdfTableWithPdfCell(2, columnNames, rowSpan, null, dataPdfPCells, naslov, progNazivPOM, napomena, columnWidths);
    				}
				} else {
					firstTable = false;
    				this.pdfDocument.addHeading2(naslov);
    				this.pdfDocument.addNormalText(progNazivPOM);
    				PdfPTable table;
    				if (siu.size() > 0) {
    					// Here the widths are passed to the overload that takes them. The in-loop
    					// first-table branch applies them with setWidths instead.
    					table = this.pdfDocument.createPDFTable(siu.size() + 1, columnNames, rowSpan, null, columnWidths);
    				} else {
    					table = this.pdfDocument.createPDFTable(2, columnNames, rowSpan, null);
    				}
					this.pdfDocument.addPdfCellsToPDFTable(table, dataPdfPCells);
					this.pdfDocument.addElement(table);
					this.pdfDocument.addNormalText(napomena);
				}
    			
    			tablica21LegendaSIU(siu, progNazivPOM);
        	}
        } else {
        	// With no rows, the header still shows the placeholder outcome column so the table has
        	// its two-column shape.
        	generateColumnNamesAndSpanForTablica21(columnNames, rowSpan, new ArrayList<>());
        	this.pdfDocument.addCustomPDFTable(2, columnNames, rowSpan, null, null, naslov, null, napomena);
        }
		
	}
	
	/**
	 * Fills the two lists in parallel with one entry each for the outcome-programme header, each
	 * outcome label, and the courses header: n plus 2 entries for n outcomes. The outer two get
	 * row span 1 and every outcome 2. With no outcomes a single "LO"/"SIU" placeholder stands in,
	 * giving three entries.
	 */
	private void generateColumnNamesAndSpanForTablica21(List<String> columnNames, List<Integer> rowSpan, List<SIU> siuList) {
		int n = siuList.size();
		
		if (n > 0) {
	    	rowSpan.add(1);
	    	for (int i = 1; i <= n; i++) {
	    		rowSpan.add(2);
	    	}
	    	rowSpan.add(1);
	    	
		    if (language.equals("en")) {
		    	columnNames.add("Learning outcomes* of study programme");
		    	siuList.forEach(siu -> columnNames.add(getStringForDataCell(siu.getLabelaSIU())));
		    	columnNames.add("Courses");
		    } else {
		    	columnNames.add("Ishod u\u010denja* studijskog programa");
		    	siuList.forEach(siu -> columnNames.add(getStringForDataCell(siu.getLabelaSIU())));
		    	columnNames.add("Predmeti");
		    }
		} else {
			rowSpan.add(1);
			rowSpan.add(2);
	    	rowSpan.add(1);
			if (language.equals("en")) {
		    	columnNames.add("Learning outcomes* of study programme");
		    	columnNames.add("LO");
		    	columnNames.add("Courses");
		    } else {
		    	columnNames.add("Ishod u\u010denja* studijskog programa");
		    	columnNames.add("SIU");
		    	columnNames.add("Predmeti");
		    }
		}
	}
	
	/**
	 * Adds the totals row in place and returns the same list, which is why callers can cast the
	 * result back to ArrayList. It starts with a bold label cell in the column-header font, then
	 * one count per outcome. Each count counts all covered pairs, not just those matched to
	 * printed rows. For example, pairs (A,1), (B,1), (A,2) and outcomes 1, 2, 3 give 2, 1 and 0.
	 */
	private List<PdfPCell> addUkupanBrojPredSIURow(List<PdfPCell> dataPdfPCells, ArrayList<SIU> siuList, ArrayList<PredSIU> predSIUList) {
		
		String ukupanBrIU = "Ukupan broj predmeta po IU";
		if (language.equals("en")) {
			ukupanBrIU = "Total number of courses per LO";
		}
		
		PdfPCell p = new PdfPCell(new Paragraph(ukupanBrIU, this.pdfDocument.getPDFStyle().getColumnNameCellFont()));
    	p.setVerticalAlignment(this.pdfDocument.getPDFStyle().getCellVerticalAlignment());
    	p.setHorizontalAlignment(this.pdfDocument.getPDFStyle().getCellHorizontalAlignment());
		dataPdfPCells.add(p);
    	if (siuList.size() == 0) {
    		// With no outcomes, one "-" cell fills the single outcome column so the row has two
    		// cells like the data rows.
    		dataPdfPCells.add(getFormatedPdfPCell(null));
    	} else if (siuList.size() > 0) {
    		Map<Integer, Long> result = predSIUList.stream()
    				  .collect(Collectors.groupingBy(PredSIU::getSifSkupaIshodaUcenja, Collectors.counting()));
    		siuList.forEach(siu -> {
    			// Outcomes with no covered pair are missing from the grouping map and show 0.
    			Long i = result.get(siu.getSifSkupaIshodaUcenja());
    			if (i != null) { dataPdfPCells.add(getFormatedPdfPCell(i));
    			} else { dataPdfPCells.add(getFormatedPdfPCell(0)); }
    		});
    	}
    	
    	return dataPdfPCells;
	}
	
	/**
	 * Writes a two-column table of each outcome's label and description under the programme
	 * caption, keeping 15% of the width for the label.
	 */
	private void tablica21LegendaSIU(List<SIU> siu, String nazStudProg) {
		if (siu != null && !siu.isEmpty()) {
			ArrayList<String> dataCells = new ArrayList<>();
			ArrayList<String> columnNames = new ArrayList<>();
			String naslov;
			if (language.equals("en")) {
				naslov = "Table 2.1.a Learning outcomes - explanation";
				columnNames.add("LO label");
				columnNames.add("Learning outcomes description");
			} else {
				naslov = "Tablica 2.1.a Ishodi u\u010denja - legenda";
				columnNames.add("Labela IU");
				columnNames.add("Opis ishoda u\u010denja");
			}
			float[] columnWidths = new float[] {0.15f, 0.85f};
			siu.forEach(s -> {
				dataCells.add(getStringForDataCell(s.getLabelaSIU()));
				dataCells.add(getStringForDataCell(s.getOpisIshodaUcenja()));
			});
			this.pdfDocument.addSimplePDFTable(columnNames, dataCells, naslov, nazStudProg, null, columnWidths);
		}
	}
	
	/**
	 * Gives the course-name column 25 and splits 75 among the outcome columns with integer
	 * division. For example, 4 outcomes give 25, 18, 18, 18, 18, total 97, so the first column
	 * gets about 26% once iText scales these relative widths. It returns null for no outcomes.
	 */
	private float[] izracunajRelativnuSirinuStupacaTablice21(ArrayList<SIU> siu) {
		int n = siu.size();
		float[] columnWidths;
		if (n > 0) {
			columnWidths = new float[n + 1];
			columnWidths[0] = 25;
			for (int i = 1; i <= n; i++) {
				columnWidths[i] = 75/n;
			}
			return columnWidths;			
		}
		return null;
	}
	
	/**
	 * Turns a value into cell text: null becomes "-". In strings, each literal backslash-n pair
	 * becomes a real line break. Numbers use the default locale's grouping, whole for Integer and
	 * up to two decimals for Double.
	 */
	private String getStringForDataCell(Object ob) {
		if (ob == null) return "-";
		if (ob instanceof java.lang.String) {
			String pom = ((String) ob);
			return pom.replace("\\n", "\n");
		} else if (ob instanceof java.lang.Integer) {
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(0);
			nf.setMinimumIntegerDigits(0);
			return nf.format(ob);
		} else if (ob instanceof java.lang.Double) {
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(2);
			nf.setMinimumIntegerDigits(1);
			return nf.format(ob);
		}
		return ob.toString();
	}
	
	/**
	 * Strings and unrecognised types follow the style's cell alignment, while Integer, Long and
	 * Double are centred. A Long is needed here because the totals row passes counting results.
	 */
	private PdfPCell getFormatedPdfPCell(Object ob) {
			
		if (ob instanceof java.lang.String) {
			PdfPCell p = new PdfPCell(new Paragraph((String)ob, this.pdfDocument.getPDFStyle().getCellFont()));
	    	p.setVerticalAlignment(this.pdfDocument.getPDFStyle().getCellVerticalAlignment());
	    	p.setHorizontalAlignment(this.pdfDocument.getPDFStyle().getCellHorizontalAlignment());
	    	return p; 
		} else if (ob instanceof java.lang.Integer || ob instanceof java.lang.Long) {
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(0);
			nf.setMinimumIntegerDigits(0);
			PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), this.pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	p.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	return p;
		} else if (ob instanceof java.lang.Double) {
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits(2);
			nf.setMinimumIntegerDigits(1);
			PdfPCell p = new PdfPCell(new Paragraph(nf.format(ob), this.pdfDocument.getPDFStyle().getCellFont()));
			p.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	p.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	return p;
		} else if (ob == null) {
			return getNullFormatedPdfPCell();
		}
		PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), this.pdfDocument.getPDFStyle().getCellFont()));
    	p.setVerticalAlignment(this.pdfDocument.getPDFStyle().getCellVerticalAlignment());
    	p.setHorizontalAlignment(this.pdfDocument.getPDFStyle().getCellHorizontalAlignment());
    	return p;
	}
	
	/**
	 * Centres the value's text, and it is used for the "+" mark of a covered course-outcome pair.
	 */
	private PdfPCell getPdfPCellRaw(Object ob) {
		
		if (ob == null) return getNullFormatedPdfPCell();
		
		PdfPCell p = new PdfPCell(new Paragraph(ob.toString(), this.pdfDocument.getPDFStyle().getCellFont()));
		
		p.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    p.setHorizontalAlignment(Element.ALIGN_CENTER);
	    
		return p;
	}
	
	private PdfPCell getNullFormatedPdfPCell() {
		PdfPCell p = new PdfPCell(new Paragraph("-", this.pdfDocument.getPDFStyle().getCellFont()));
		p.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    p.setHorizontalAlignment(Element.ALIGN_CENTER);
		return p;
	}
}
