/*
 * Builds an .xls workbook with Apache POI that shows, for each study program, which courses cover
 * which of the program's learning outcomes, then writes it to a temporary file and opens it.
 * generirajSIUPrilogExcel reads the institution, version and year from a stored procedure and
 * walks the DAO's program/course rows. Each new program code starts a sheet with a header, the
 * general data block, column headers, a totals row and then one "+" row per course. A legend table
 * closes each sheet. The workbook and its styles are shared by all helpers, and the helpers find
 * where to write from the sheet's last row number.
 */
package bridelix.util.izvjestaj;

import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import bridelix.db.table.katalog.OrgJedTable;
import bridelix.util.izvjestaj.dao.AnalitickiPrilogSamoanaliziDAO;
import bridelix.util.izvjestaj.domain.PredSIU;
import bridelix.util.izvjestaj.domain.SIU;
import bridelix.util.izvjestaj.domain.StudProgPred;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.WorkbookUtil;

public class SIUPrilogExcel {

	/**
	 * One workbook per instance; every sheet and style below belongs to it, so an instance
	 * produces a single report.
	 */
	HSSFWorkbook workBook;
	HSSFCellStyle style1;
	HSSFCellStyle style2;
	HSSFCellStyle style1Bold;
	HSSFFont bold_font;
	
	public SIUPrilogExcel() {
		workBook = new HSSFWorkbook();
		style1 = workBook.createCellStyle();
		style1.setFillForegroundColor((short) 49);
	    style1.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
	    style2 = workBook.createCellStyle();
	    style2.setFillForegroundColor((short) 26);
	    style2.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
	    style2.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		//podebljani font
	    bold_font = workBook.createFont();
	    bold_font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
	    style1Bold = workBook.createCellStyle();
		style1Bold.setFillForegroundColor((short) 49);
		style1Bold.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		style1Bold.setFont(bold_font);
	}
	
	/**
	 * The DAO list must not be empty, because its first element names the first sheet. Rows must
	 * arrive grouped by program, since a new sheet is started on every change of program code.
	 */
	public void generirajSIUPrilogExcel(Integer sifVrednovanje, boolean zaNositelja) throws SQLException {

		IntegerField sifVU = new IntegerField();
		IntegerField idVerzija = new IntegerField();
		SmallintField akGodina = new SmallintField();
		
		String proceduraString = "EXECUTE PROCEDURE getPodaciZaVrednovanje("
				+ sifVrednovanje + ")";
		
		// The procedure's result is read into sifVU, idVerzija and akGodina in that order.
		DbStatement.executeSelectIntoAndRelease(proceduraString, new WrapperField[] { sifVU, idVerzija, akGodina });

		Integer sifraVisokogUcilista = sifVU.getInteger();
		
		AnalitickiPrilogSamoanaliziDAO analitickiPrilogSamoanaliziDAO = new AnalitickiPrilogSamoanaliziDAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
		
		List<StudProgPred> studProgPredList = analitickiPrilogSamoanaliziDAO.getStudProgPred(sifraVisokogUcilista, idVerzija.getInteger(), zaNositelja);
		
		String naslov = "TEMA 2 - STUDIJSKI PROGRAMI";
		String tema2 = "TABLICA UZ TEMU 2 - STUDIJSKI PROGRAMI";
		String naslovTablice = "Tablica 2.1. Ishodi učenja na razini studijskog programa za akademsku godinu vrednovanja";
		
		File excelTempFile=null;
		String excelTempFileName=null;
		FileOutputStream fileOutputStream=null;
		
		try {
			// deleteOnExit removes the file only when the JVM exits, so it stays available while
			// the spreadsheet is opened. If creation fails, nothing is generated.
			excelTempFile=File.createTempFile("IUPrilog", ".xls");
			excelTempFileName=excelTempFile.getAbsolutePath();
			excelTempFile.deleteOnExit();
		} catch (IOException io) {
			io.printStackTrace();
			return;
		}
			
		ArrayList<SIU> siu = new ArrayList<SIU>();
		ArrayList<PredSIU> predSIU = new ArrayList<PredSIU>();
		// Holds a snapshot of predSIU, because the per-course loop removes matched pairs from
		// predSIU itself.
		ArrayList<PredSIU> predSIUCopy = new ArrayList<PredSIU>();
		
		int sifStudPOM = studProgPredList.get(0).getSifStudProg();
		
		// initialStep makes the first row write its header block even though its code equals
		// sifStudPOM. lastTable records that course rows were written, so the final legend is
		// added after the loop.
		boolean initialStep = true;
		boolean lastTable = false;
			
		int rowNo = 0;
		String progNazivPOM = studProgPredList.get(0).getStudProgZaIzvjestaj() + ", " + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(studProgPredList.get(0).getSifVrStudProg()) + ", " +	studProgPredList.get(0).getNazMjesto();
		HSSFSheet sheet = workBook.createSheet(WorkbookUtil.createSafeSheetName(studProgPredList.get(0).getSifStudProg().toString()));
		
		for (StudProgPred studPred : studProgPredList) {
			
			// True for the first row and whenever the program code changes.
			if (sifStudPOM!=studPred.getSifStudProg().intValue() || initialStep) {
				if (!initialStep) {
					//korak 1 - tablica legenda za cijeli studijski program
					rowNo = tablica21LegendaSIU(sheet,siu, progNazivPOM);
					autoSizeColumns(sheet);
					lastTable = false;
					sifStudPOM = studPred.getSifStudProg();
					
					sheet = workBook.createSheet(WorkbookUtil.createSafeSheetName(studPred.getSifStudProg().toString()));
					rowNo = 0; //resetiracemo row na 0 jer nam je ovo novi sheet
				}
				
				HSSFRow row = sheet.createRow(rowNo);
				row.createCell(0).setCellValue(naslov);
				
				rowNo++;
				row = sheet.createRow(rowNo);
				row.createCell(0).setCellValue(tema2);
				// opciPodaci continues from the sheet's last row. For example, with rows 0 and 1
				// written it fills rows 3 to 5 and returns 5. The table title then lands on row 7,
				// the program name on 8, headers on 9, totals on 10 and courses from 11.
				rowNo = opciPodaci(sheet, sifraVisokogUcilista);
			
				rowNo+=2;
				row = sheet.createRow(rowNo);
				HSSFCell cell = row.createCell(0);
				cell.setCellValue(naslovTablice);
				cell.setCellStyle(style1);
										
				rowNo++;
				row = sheet.createRow(rowNo);
				cell = row.createCell(0);
				progNazivPOM = studPred.getStudProgZaIzvjestaj() + ", " + analitickiPrilogSamoanaliziDAO.getNazVrStudProg(studPred.getSifVrStudProg()) + ", " +	studPred.getNazMjesto();
				cell.setCellValue(progNazivPOM);
				cell.setCellStyle(style1Bold);
										
				siu = (ArrayList<SIU>) analitickiPrilogSamoanaliziDAO.getSIUZaStudProg(studPred.getSifStudProg(), akGodina.getInteger());										
				predSIU = (ArrayList<PredSIU>) analitickiPrilogSamoanaliziDAO.getPredSIUPokriveni(studPred.getSifStudProg(),sifraVisokogUcilista,sifVrednovanje);
				// Copied before any course row consumes predSIU, so the totals row counts every
				// covered pair.
				predSIUCopy = new ArrayList<PredSIU>(predSIU);
																										
				rowNo++;
				row = sheet.createRow(rowNo);
										
				generateColumnNames(row, siu);
				
				rowNo++;
				//redak s ukupnim brojem predmeta po IU
				addUkupanBrojPredSIURow(sheet.createRow(rowNo), siu, predSIUCopy);
			
				if (initialStep) {
					initialStep = false;
				} 												
			}
			
			rowNo++;
			int brojStupca = 0;
			HSSFRow row = sheet.createRow(rowNo);
			row.createCell(brojStupca).setCellValue(studPred.getPredZaIzvjestaj());
			// Column k+1 corresponds to the k-th SIU, the same order generateColumnNames used.
			for (SIU s : siu) {
				brojStupca++;
				for (PredSIU ps : predSIU) {
					if (ps.getSifPred().intValue() == studPred.getSifPred().intValue() && ps.getSifSkupaIshodaUcenja().intValue() == s.getSifSkupaIshodaUcenja().intValue()) {
						row.createCell(brojStupca).setCellValue("+");
						// Removing the matched pair shortens later searches. The immediate break
						// stops iteration over the modified list, which avoids a
						// ConcurrentModificationException.
						predSIU.remove(ps);
						break;
					}
				}
			}	
			lastTable = true;
		
		}
		
		// Adds the legend for the last program, which the change-of-program branch never reaches.
		if (lastTable) {
			rowNo++;
			rowNo = tablica21LegendaSIU(sheet,siu, progNazivPOM);
			autoSizeColumns(sheet);
		}
		
		// The stream is closed even if writing fails. IO errors are only printed, and the file is
		// still opened afterwards.
		try {
			fileOutputStream=new FileOutputStream(excelTempFileName);
			try {
				workBook.write(fileOutputStream);
			} finally {
				fileOutputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//open the spreadsheet
		OSCall.startBrowser(excelTempFileName);

	}
		
	/**
	 * Writes the "Opći podaci" block two rows below the sheet's last row: the institution name
	 * from the org-unit table with its code in parentheses, and today's date as dd.MM.yyyy.
	 * Returns the index of the last row written.
	 */
	private int opciPodaci(HSSFSheet sheet, Integer sifVU) {
	 
		int rowNo = sheet.getLastRowNum();
		rowNo+=2;
		
		HSSFCell cell;
		HSSFRow row = sheet.createRow(rowNo);
		cell = row.createCell(0);
		cell.setCellValue("Opći podaci");
		cell.setCellStyle(style1);
		
		rowNo++;
		row = sheet.createRow(rowNo);
		row.createCell(0).setCellValue("Visoko učilište");
			
		CharField nazOrgjed = new CharField();
		
		String sel = "SELECT nazOrgjed FROM " +
				new OrgJedTable().getSelectName() +
				" WHERE sifOrgJed = " + sifVU;

		try {
			DbStatement.executeSelectIntoAndRelease(sel, new WrapperField[] { nazOrgjed });
		} catch (SQLException e) {
			e.printStackTrace();
		}
			
		row.createCell(1).setCellValue(nazOrgjed.getString() + " ("	+ sifVU + ")");
			
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
		String time = sdf.format(cal.getTime());
		
		rowNo++;
		row = sheet.createRow(rowNo);
		row.createCell(0).setCellValue("Datum izrade");
		row.createCell(1).setCellValue(time);

		return rowNo;
	}
	
	
	/**
	 * Column 0 gets the row label, then one header per SIU label in list order. With no SIU, a
	 * single "SIU" placeholder column keeps the header at two cells.
	 */
	private void generateColumnNames(HSSFRow row, List<SIU> siuList) {
		
		int n = siuList.size();
	
		int i = 0; //i je broj stupca
	
		HSSFCell cell = row.createCell(i);
		HSSFRichTextString tekst1 = new HSSFRichTextString("Predmeti / Ishod učenja studijskog programa");
		cell.setCellValue(tekst1);
		cell.setCellStyle(style2);
	
		if (n > 0) {
			for (SIU siu : siuList) {
				i++;
				cell = row.createCell(i);
				cell.setCellValue(siu.getLabelaSIU());
				cell.setCellStyle(style2);
			}
		}	
		else {
			i++;
			cell = row.createCell(i);
			cell.setCellValue("SIU");
			cell.setCellStyle(style2);
		}
	
	}
	
	/**
	 * Appends the legend two rows below the sheet's last row: a title, the program name, a header,
	 * and one label/description row per SIU. Returns the last row written, or the unchanged last
	 * row when the list is empty.
	 */
	private int tablica21LegendaSIU(HSSFSheet sheet, List<SIU> siu, String nazStudProg) {
		
		int rowNo = sheet.getLastRowNum();
		
		if (siu.isEmpty() || siu == null) {
			return rowNo;
		}
		else {
			String naslov = "Tablica 2.1.a Ishodi učenja - legenda";
			HSSFCell cell;
			rowNo+=2;
			HSSFRow row = sheet.createRow(rowNo);
			cell = row.createCell(0);
			cell.setCellValue(naslov);
			cell.setCellStyle(style1);
			
			rowNo++;				
			row = sheet.createRow(rowNo);
			cell = row.createCell(0);
			cell.setCellValue(nazStudProg);
			cell.setCellStyle(style1Bold);
			
			rowNo++;					
			row = sheet.createRow(rowNo);
			cell = row.createCell(0);
			cell.setCellValue("Labela IU");
			cell.setCellStyle(style2);
			cell = row.createCell(1);
			cell.setCellValue("Opis ishoda učenja");
			cell.setCellStyle(style2);
			// Columns 2 and 3 get only the style, so the header fill spans four columns.
			cell = row.createCell(2);
			cell.setCellStyle(style2);
			cell = row.createCell(3);
			cell.setCellStyle(style2);
					
			for (SIU s : siu) {
				rowNo++;
				row = sheet.createRow(rowNo);
				row.createCell(0).setCellValue(s.getLabelaSIU());
				row.createCell(1).setCellValue(s.getOpisIshodaUcenja());
			}
				
			return rowNo;
		}
	}
	
	/**
	 * Counts course/SIU pairs per SIU code and writes one count per SIU column in list order. For
	 * example, pairs (P1,A), (P2,A), (P1,B) with SIUs A, B and C give 2, 1 and 0.
	 */
	private void addUkupanBrojPredSIURow(HSSFRow row,  ArrayList<SIU> siuList,  ArrayList<PredSIU> predSIUList) {
		String ukupanBrIU = "Ukupan broj predmeta po IU";
		int brojStupca = 0;
		row.createCell(brojStupca).setCellValue(ukupanBrIU);

		//za koliko ishoda ucenja u ovoj stud. programu brojimo predmete koji ih pokrivaju
		if (siuList.size()>0) {
			Map <Integer, Long> result = predSIUList.stream()
					 .collect(Collectors.groupingBy(PredSIU::getSifSkupaIshodaUcenja, Collectors.counting()));
		
			for (SIU siu : siuList) {
				brojStupca++;
				Long i = result.get(siu.getSifSkupaIshodaUcenja());
			
				if (i==null) {
					row.createCell(brojStupca).setCellValue(0);//ako se dani SIU nigdje ne pojavljuje, broj predmeta koji ga pokriva je 0
				}
				else {
					row.createCell(brojStupca).setCellValue(i.longValue());
				}
			}
		}
	}
	
	/**
	 * getLastCellNum is one past the last cell index, so a row whose last cell is column 3 yields
	 * 4 and columns 0 to 3 are autosized.
	 */
	private void autoSizeColumns(HSSFSheet sheet) {
	    // The number of columns sized equals the widest row of the sheet.
	    int columns = 0;
	    for (int r = sheet.getFirstRowNum(); r <= sheet.getLastRowNum(); r++) {
	        HSSFRow row = sheet.getRow(r);
	        if (row != null && row.getLastCellNum() > columns) {
	            columns = row.getLastCellNum();
	        }
	    }
	    for (int column = 0; column < columns; column++) {
	        sheet.autoSizeColumn(column);
	    }
	}
	
}
