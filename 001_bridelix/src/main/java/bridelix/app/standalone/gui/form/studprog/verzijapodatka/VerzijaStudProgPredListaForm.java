/*
 * Builds a list form that compares rows of the verzijaStudProgPred wrapper stored under two data
 * versions, A and B. The constructor creates one wrapper with two joined children, binds the form
 * fields to their columns and adds the fields to the form. openMainCursor builds a five-branch
 * UNION query. Each branch keeps the rows for which the database function getStatusStudProgPred
 * returns one status code, and tags them with that code and with version A or B. isTableField
 * tells which form fields are columns of the main table.
 */
package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;
import java.util.Arrays;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaStudProgPredWrapper;

public class VerzijaStudProgPredListaForm
		extends VerzijaListaForm {
	
	/**
	 * Main wrapper, assigned once in setDefaultWrapper and read by every later step, including the
	 * SQL built in openMainCursor.
	 */
	protected VerzijaStudProgPredWrapper verzijaStudProgPred;
	
	public VerzijaStudProgPredListaForm(FormFrame frame) {
		this(frame, null);
	}
	
	public VerzijaStudProgPredListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		// setDefaultWrapper must run first, because setDefaultFormFields dereferences
		// verzijaStudProgPred and its children, which stay null until it runs.
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
		
		createRenderersForSpecialRow();
	}

	public void setDefaultWrapper() {
		
		// The attach pattern names the verzijaPred and studProg paths under the main wrapper;
		// those same children are fetched below and joined in openMainCursor.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		
		rwec.setAttachPattern("/verzijaStudProgPred/verzijaPred|/verzijaStudProgPred/studProg");
		
		setWrapper(
				verzijaStudProgPred = new VerzijaStudProgPredWrapper(rwec)
			);
		
		verzijaStudProgPred.setDefaultOrderBy();
		
		// The fetch list covers the main wrapper and both children, matching the three tables
		// whose columns openMainCursor selects.
		setFetchFields(new Object[]{ 
				verzijaStudProgPred,
				
				verzijaStudProgPred.verzijaPred,
				verzijaStudProgPred.studProg,
		});

	}

	public void setDefaultFormFields() {
		
		FormField sifStudProgFF = new TextFormField(
				"F.sifStudProg", "Šifra studijskog programa", "", 4, this
			);
		addFormField(sifStudProgFF, 
				verzijaStudProgPred.sifStudProg);
		
		FormField nazStudProgFF = new TextFormField(
				"F.nazStudProg", "Naziv studijskog programa", "", 14, this
			);
		addFormField(nazStudProgFF, 
				verzijaStudProgPred.studProg.nazStudProg);
		
		
		FormField idVerzijaFF = new TextFormField(
				"F.idVerzija", "Verzija podatka", "", 4, this
			);
		addFormField(idVerzijaFF, 
				verzijaStudProgPred.idVerzija, false);
		
		FormField sifPredFF = new TextFormField(
				"F.sifPred", "Šifra predmeta", "", 6, this
			);
		addFormField(sifPredFF, 
				verzijaStudProgPred.sifPred);
		
		FormField nazPredFF = new TextFormField(
				"F.nazPred", "Naziv predmeta", "", 10, this
			);
		addFormField(nazPredFF, 
				verzijaStudProgPred.verzijaPred.nazPred);
		
		
		FormField ECTSBodFF = new TextFormField(
				"F.ECTSBod", "ECTS bodovi", "", 6, this
			);
		addFormField(ECTSBodFF, 
				verzijaStudProgPred.verzijaPred.ECTSBod);
		
		String[] values={"O", "I"};
		String[] display={"Obvezan", "Izborni"};
		FormField oznObvIzbFF = new ComboBoxFormField(
				"F.oznObvIzb", "Obvezan/izborni", "", 2, values, display, "O", false, this
			);
		addFormField(oznObvIzbFF,
				verzijaStudProgPred.oznObvIzb);
				
		// Status codes 1 to 5 pair by index with their labels and match the literal status numbers
		// the UNION branches in openMainCursor emit; 1 is the initial value.
		String[] valuesStatus={"1", "2", "3", "4", "5"};
		String[] displayValuesStatus={"Identično i u A i u B", "Različito u A i B - verzija iz A", "Različito u A i B - verzija iz B", "Postoji samo u A", "Postoji samo u B"};
					
		FormField statusFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.status", "Status", "", 15, valuesStatus, displayValuesStatus, "1", false, this
			);
					
		addFormField(statusFF, 
			verzijaStudProgPred.status);
				
		
	}
	
	/**
	 * Each version id is read from the inherited idVerzijaPodatkaA and idVerzijaPodatkaB fields
	 * and concatenated into the SQL as an integer literal.
	 */
	@Override
	protected void openMainCursor(Object [] intoObjects)
			throws SQLException {
		
		// keyPart ends with a comma so that each branch can follow it with its own literal
		// idVerzija column.
		String keyPart = (" SELECT DISTINCT " 
								+ verzijaStudProgPred.getTableSelectName() + ".sifStudProg, " 
								+ verzijaStudProgPred.getTableSelectName() + ".sifPred, ");
		
		String tableAtributes = ", " + verzijaStudProgPred.getTableSelectName() + ".oznObvIzb, ";
		
		// The IN filters limit a branch to rows of both versions, of A only, or of B only.
		String inPartAB = (" AND " + verzijaStudProgPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() +  " , " + idVerzijaPodatkaB.getIntValue() + ") ");
		String inPartA = (" AND " + verzijaStudProgPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() +  ") ");
		String inPartB = (" AND " + verzijaStudProgPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaB.getIntValue() + ") ");
		// inPartMax keeps only the higher of the two version ids: with A = 3 and B = 7 the filter
		// reads IN (7), and when A equals B it is that one value.
		String inPartMax = (" AND " + verzijaStudProgPred.getTableSelectName() + ".idVerzija IN ("+ 
		((idVerzijaPodatkaB.getIntValue() > idVerzijaPodatkaA.getIntValue()) ? idVerzijaPodatkaB.getIntValue() : idVerzijaPodatkaA.getIntValue())
		+ ") ");
		
		// Shared tail of every branch: the verzijaPred and studProg columns with a constant
		// statusP of 0, the getUlaziUAnalitikuZaVerziju value for the row, and joins on sifPred
		// plus idVerzija and on sifStudProg. It stops at '= ' so each branch appends the status
		// number that getStatusStudProgPred must return.
		String fromAndWherePart = (
				verzijaStudProgPred.verzijaPred.getTableSelectName() + ".*, 0 AS statusP, " + 
				verzijaStudProgPred.studProg.getTableSelectName() + ".*  " +
				", getUlaziUAnalitikuZaVerziju(" + verzijaStudProgPred.getTableSelectName() + ".sifStudProg," + verzijaStudProgPred.verzijaPred.getTableSelectName() + ".idVerzija) " +
				"FROM " + verzijaStudProgPred.getTableSelectName() + ", " +
						verzijaStudProgPred.verzijaPred.getTableSelectName() + ", " +
						verzijaStudProgPred.studProg.getTableSelectName() + " " +
				"WHERE " +
				    verzijaStudProgPred.getTableSelectName() + ".sifPred = " + verzijaStudProgPred.verzijaPred.getTableSelectName() + ".sifPred " +
				" AND " + verzijaStudProgPred.getTableSelectName() + ".idVerzija = " + verzijaStudProgPred.verzijaPred.getTableSelectName() + ".idVerzija " +
				" AND " + verzijaStudProgPred.getTableSelectName() + ".sifStudProg = " + verzijaStudProgPred.studProg.getTableSelectName() + ".sifStudProg " +				
				" AND getStatusStudProgPred(" + idVerzijaPodatkaA.getIntValue() + " , " + idVerzijaPodatkaB.getIntValue() + ", " + verzijaStudProgPred.getTableSelectName() + ".sifStudProg, " + verzijaStudProgPred.getTableSelectName() + ".sifPred) = "
				);
		
		// Every branch lists the same columns in the same order, as UNION requires, and UNION
		// drops rows repeated across branches. With A = 3 and B = 7, the status 4 branch reports
		// rows found under version 3 or 7 as idVerzija 3, while the status 5 branch applies the
		// same filter and reports idVerzija 7.
		String selectStatement =
				keyPart + 
				idVerzijaPodatkaA.getIntValue() + " AS idVerzija" +
				tableAtributes + 
				"1 AS status, " +
				fromAndWherePart + "1 " +
				inPartMax + 
				"UNION " + 
				keyPart + 
				idVerzijaPodatkaA.getIntValue() + " AS idVerzija" +
				tableAtributes + 
				"4 AS status, " + 
				fromAndWherePart + "4 " + 
				inPartAB + 
				"UNION " + 
				keyPart + 
				idVerzijaPodatkaB.getIntValue() + " AS idVerzija" +
				tableAtributes + 
				"5 AS status, " + 
				fromAndWherePart + "5 " + 
				inPartAB + 
				"UNION " + 
				keyPart + 
				idVerzijaPodatkaA.getIntValue() + " AS idVerzija" +
				tableAtributes + 
				"2 AS status, " + 
				fromAndWherePart + "2 " + 
				inPartA + 
				"UNION " + 
				keyPart + 
				idVerzijaPodatkaB.getIntValue() + " AS idVerzija" + 
				tableAtributes + 
				"3 AS status, " + 
				fromAndWherePart + "2 " + 
				inPartB;
				
		dbcursor.openAndRelease(
				selectStatement, 
				inputWrapperFields
			);
		
	} 
	
	/**
	 * Matches the field name exactly against the list, so only the sifStudProg, sifPred and
	 * oznObvIzb fields return true; the name, version, ECTS and status fields return false.
	 */
	@Override
	protected boolean isTableField(FormField ff) {
		String[] tableFields = {
				"F.sifStudProg", "F.sifPred", "F.oznObvIzb", 
		};

		return Arrays.asList(tableFields).contains(ff.getName());
	}
	
}
