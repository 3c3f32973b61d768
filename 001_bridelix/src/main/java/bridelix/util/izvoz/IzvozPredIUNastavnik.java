/*
 * Exports the courses of one study programme, each with its teachers and learning outcomes, to a
 * UTF-8 text file and opens it. getPodaci refills the shared predIUNastavnikList from two stored
 * procedures: the first creates one entry per course and collects its outcomes, the second
 * attaches teacher strings to the existing entries. generirajIzvozPodataka then writes, per
 * course, the name, the teachers, a "-" line, the outcomes and a blank line.
 */
package bridelix.util.izvoz;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import bridelix.util.izvoz.domain.PredIUNastavnik;

public class IzvozPredIUNastavnik {
	/**
	 * Kept between calls; getPodaci clears it before each load.
	 */
	ArrayList<PredIUNastavnik> predIUNastavnikList = new ArrayList<PredIUNastavnik>();
	
	public void generirajIzvozPodataka(Integer sifStudProg, String nazivStudProg) throws SQLException, IOException{
		getPodaci(sifStudProg);
		List<String> lines = new ArrayList<String>();
		for(PredIUNastavnik p : predIUNastavnikList){
			lines.add(p.getNazPred());
			for(String nastavnik : p.getNastavnikList()){
				lines.add(nastavnik);
			}
			lines.add("-");
			for(String iu : p.getIUList()){
				lines.add(iu);
			}
			lines.add("");
		}
		// With no courses no file is made, and an information dialog names the programme code
		// instead.
		if(!lines.isEmpty()){
			// The temporary file name starts with the programme name and code; the file is deleted
			// when the JVM exits.
			File tempFile = File.createTempFile(nazivStudProg + " (" + sifStudProg + ")_", ".txt");
			tempFile.deleteOnExit();
			
			Path path = Paths.get(tempFile.getAbsolutePath());
			Files.write(path, lines, Charset.forName("UTF-8"));
			OSCall.startBrowser(tempFile.getAbsolutePath());		
		}else{
			MessageDialog.information("Za studijski program " + sifStudProg.intValue() + " nema podataka za izvoz.");
		}
	}
	
	private void getPodaci(Integer sifStudProg) throws SQLException{
		predIUNastavnikList.clear();
		IntegerField sifPred = new IntegerField();
		CharField nazPred = new CharField();
		CharField opisIshodaUcenja = new CharField();
		DbCursor dbc = new DbCursor();
		String proceduraPredString = "EXECUTE PROCEDURE getPredSIUZaHKO(" + sifStudProg + ")";
		dbc.openAndRelease(proceduraPredString, new WrapperField[]{sifPred, nazPred, opisIshodaUcenja});
		// A new entry starts whenever the course code differs from the previous row's. The start
		// value -1 makes the first row open one, and a course whose rows are not adjacent would
		// get a second entry.
		int sifPredPom = -1;
		PredIUNastavnik predIUNastavnik = null;
		while(dbc.fetchNext()){
			if(sifPredPom != sifPred.getIntValue()){
				predIUNastavnik = new PredIUNastavnik(sifPred.getInteger(), nazPred.getString(), new ArrayList<String>(), new ArrayList<String>());
				predIUNastavnikList.add(predIUNastavnik);
			}
			// A row with a null outcome still creates the course entry but adds no outcome.
			if(!opisIshodaUcenja.isNull()){
				predIUNastavnik.addIU(opisIshodaUcenja.getString());
			}
			sifPredPom = sifPred.getIntValue();
		}
		if(!predIUNastavnikList.isEmpty()){
			CharField nastavnikString = new CharField();
			dbc = new DbCursor();
			String proceduraNastavnikString = "EXECUTE PROCEDURE getPredNastavnikZaHKO(" + sifStudProg + ")";
			dbc.openAndRelease(proceduraNastavnikString, new WrapperField[]{sifPred, nastavnikString});
			sifPredPom = -1;
			predIUNastavnik = null;
			while(dbc.fetchNext()){
				// Teacher rows do not create entries; they look up the course already built from
				// the first procedure by its code.
				if(sifPredPom != sifPred.getIntValue()){
					predIUNastavnik = getPredIUNastavnikZaSifPred(sifPred.getInteger());
				}
				predIUNastavnik.addNastavnikString(nastavnikString.getString());
				sifPredPom = sifPred.getIntValue();
			}
		}
	}
	
	private PredIUNastavnik getPredIUNastavnikZaSifPred(Integer sifPred){
		for(PredIUNastavnik p : predIUNastavnikList){
			if(p.getSifPred().intValue() == sifPred.intValue()){
				return p;
			}
		}
		return null;
	}
}
