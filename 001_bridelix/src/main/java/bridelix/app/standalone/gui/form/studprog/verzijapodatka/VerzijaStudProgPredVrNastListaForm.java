/*
 * Builds a list form that compares verzijaStudProgPredVrNast rows between two data versions, A and
 * B, keying each row by sifStudProg, sifPred and oznVrNast. The constructor sets up a tree of
 * related wrappers, binds form fields to their columns and adds the fields to the form.
 * openMainCursor builds a five-branch UNION over a six-table join. Each branch keeps the rows for
 * which getStatusStudProgPredVrNast returns one status code, and tags them with that code and with
 * version A or B. isTableField tells which form fields are main-table columns.
 */
package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;
import java.util.Arrays;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaStudProgPredVrNastWrapper;

public class VerzijaStudProgPredVrNastListaForm
		extends VerzijaListaForm {
	
	/**
	 * Root wrapper; its verzijaStudProgPred and verzijaOptPred children, and their own children,
	 * supply every joined table that the fields and the query use.
	 */
	protected VerzijaStudProgPredVrNastWrapper verzijaStudProgPredVrNast;
	
	public VerzijaStudProgPredVrNastListaForm(FormFrame frame) {
		this(frame, null);
	}
	
	public VerzijaStudProgPredVrNastListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		// Order matters: setDefaultFormFields reads verzijaStudProgPredVrNast, which is null until
		// setDefaultWrapper assigns it.
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
		
		System.out.println(this.getName());
	}

	public void setDefaultWrapper() {
		
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		
		// The three paths attach vrNast and verzijaPred under verzijaOptPred, and studProg under
		// verzijaStudProgPred; the intermediate wrappers lie on these paths and are fetched below.
		rwec.setAttachPattern(
				"/verzijaStudProgPredVrNast/verzijaOptPred/vrNast|"
				+ "/verzijaStudProgPredVrNast/verzijaOptPred/verzijaPred|"
				+ "/verzijaStudProgPredVrNast/verzijaStudProgPred/studProg"
			);
		
		setWrapper(
				verzijaStudProgPredVrNast = new VerzijaStudProgPredVrNastWrapper(rwec)
			);
		
		System.out.println(wrapper.getWrapperTree());
		
		verzijaStudProgPredVrNast.setDefaultOrderBy();
		
		// Six wrappers are fetched, one for each table in the FROM clause that openMainCursor
		// builds.
		setFetchFields(new Object[]{ 
				verzijaStudProgPredVrNast,
				
				verzijaStudProgPredVrNast.verzijaStudProgPred,
				verzijaStudProgPredVrNast.verzijaStudProgPred.studProg,
				
				verzijaStudProgPredVrNast.verzijaOptPred,
				
				verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred,
				verzijaStudProgPredVrNast.verzijaOptPred.vrNast
		});

	}

	public void setDefaultFormFields() {
		
		FormField sifStudProgFF = new TextFormField(
				"F.sifStudProg", "Šifra studijskog programa", "", 4, this
			);
		addFormField(sifStudProgFF, 
				verzijaStudProgPredVrNast.sifStudProg);
		
		FormField nazStudProgFF = new TextFormField(
				"F.nazStudProg", "Naziv studijskog programa", "", 14, this
			);
		addFormField(nazStudProgFF, 
				verzijaStudProgPredVrNast.verzijaStudProgPred.studProg.nazStudProg);
		
		
		FormField idVerzijaFF = new TextFormField(
				"F.idVerzija", "Verzija podatka", "", 4, this
			);
		addFormField(idVerzijaFF, 
				verzijaStudProgPredVrNast.idVerzija, false);
		
		FormField sifPredFF = new TextFormField(
				"F.sifPred", "Šifra predmeta", "", 6, this
			);
		addFormField(sifPredFF, 
				verzijaStudProgPredVrNast.sifPred);
		
		FormField nazPredFF = new TextFormField(
				"F.nazPred", "Naziv predmeta", "", 6, this
			);
		addFormField(nazPredFF, 
				verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.nazPred);
		
		
		FormField oznVrNastFF = new TextFormField(
				"F.oznVrNast", "Vrsta nastave", "", 4, this
			);
		addFormField(oznVrNastFF, 
				verzijaStudProgPredVrNast.oznVrNast);
		
		FormField nazVrNastFF = new TextFormField(
				"F.nazVrNast", "Naziv vrste nastave", "", 10, this
			);
		addFormField(nazVrNastFF, 
				verzijaStudProgPredVrNast.verzijaOptPred.vrNast.nazVrNast);
		
		// Two group counts appear side by side: this one is read from verzijaOptPred, the next
		// from the main table.
		FormField optPredBrGrupaFF = new TextFormField(
				"F.optPredBrGrupa", "Ukupan broj grupa", "", 4, this
			);
		addFormField(optPredBrGrupaFF, 
				verzijaStudProgPredVrNast.verzijaOptPred.brGrupa);
		
		FormField brGrupaFF = new TextFormField(
				"F.brGrupa", "Broj grupa na studijskom programu", "", 4, this
			);
		addFormField(brGrupaFF, 
				verzijaStudProgPredVrNast.brGrupa);
				
		// Codes 1 to 5 pair by index with their labels and match the literal status numbers
		// emitted by the UNION branches; 1 is the initial value.
		String[] valuesStatus={"1", "2", "3", "4", "5"};
		String[] displayValuesStatus={"Identično i u A i u B", "Različito u A i B - verzija iz A", "Različito u A i B - verzija iz B", "Postoji samo u A", "Postoji samo u B"};
					
		FormField izvorPodatakaFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.status", "Status", "", 15, valuesStatus, displayValuesStatus, "1", false, this
			);
					
		addFormField(izvorPodatakaFF, 
			verzijaStudProgPredVrNast.status);
		
	}
	
	@Override
	protected void openMainCursor(Object [] intoObjects)
			throws SQLException {
		
		// There are three key columns here rather than two, because rows also differ by oznVrNast;
		// the trailing comma leaves room for each branch's literal idVerzija.
		String keyPart = (" SELECT DISTINCT " 
								+ verzijaStudProgPredVrNast.getTableSelectName() + ".sifStudProg, " 
								+ verzijaStudProgPredVrNast.getTableSelectName() + ".sifPred, " 
								+ verzijaStudProgPredVrNast.getTableSelectName() + ".oznVrNast, ");
		
		String tableAtributes = ", " + verzijaStudProgPredVrNast.getTableSelectName() + ".brGrupa, ";
		
		// With A = 2 and B = 5, these filters read IN (2 , 5), IN (2) and IN (5), and inPartMax
		// reads IN (5), the larger of the two ids.
		String inPartAB = (" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() +  " , " + idVerzijaPodatkaB.getIntValue() + ") ");
		String inPartA = (" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() +  ") ");
		String inPartB = (" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaB.getIntValue() + ") ");
		String inPartMax = (" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija IN ("+ 
		((idVerzijaPodatkaB.getIntValue() > idVerzijaPodatkaA.getIntValue()) ? idVerzijaPodatkaB.getIntValue() : idVerzijaPodatkaA.getIntValue())
		+ ") ");
		
		// Shared tail of every branch. It selects the columns of verzijaStudProgPred, studProg,
		// verzijaOptPred, verzijaPred and vrNast, and adds a constant 0 status column after each
		// table except studProg and vrNast. It also adds getUlaziUAnalitikuZaVerziju computed from
		// the main table's sifStudProg and idVerzija. The joins tie the main table to
		// verzijaStudProgPred and to verzijaOptPred on their shared keys and idVerzija, and from
		// those on to studProg, verzijaPred and vrNast. The text ends at '= ' so each branch
		// appends its status number.
		String fromAndWherePart = (
				verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".*, 0 AS statusSPP, " + 
				verzijaStudProgPredVrNast.verzijaStudProgPred.studProg.getTableSelectName() + ".*, " + 
				" getUlaziUAnalitikuZaVerziju(" + verzijaStudProgPredVrNast.getTableSelectName() + ".sifStudProg," + verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija), "+
				verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".*, 0 AS statusOP, " +
				verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.getTableSelectName() + ".*, 0 AS statusP, " +
				verzijaStudProgPredVrNast.verzijaOptPred.vrNast.getTableSelectName() + ".* " +
				"FROM " + verzijaStudProgPredVrNast.getTableSelectName() + ", " +
						verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ", " +
						verzijaStudProgPredVrNast.verzijaStudProgPred.studProg.getTableSelectName() + ", " +
						verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ", " +
						verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.getTableSelectName() + ", " +
						verzijaStudProgPredVrNast.verzijaOptPred.vrNast.getTableSelectName() + " " +
				"WHERE " +
				    verzijaStudProgPredVrNast.getTableSelectName() + ".sifStudProg = " + verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".sifStudProg " +
				" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".sifPred = " + verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".sifPred " +
				" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija = " + verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".idVerzija " +
				" AND " + verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".sifStudProg = " + verzijaStudProgPredVrNast.verzijaStudProgPred.studProg.getTableSelectName() + ".sifStudProg " +				
				" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".sifPred = " + verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".sifPred " +
				" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".oznVrNast = " + verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".oznVrNast " +
				" AND " + verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija = " + verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".idVerzija " +
				" AND " + verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".sifPred = " + verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.getTableSelectName() + ".sifPred " +
				" AND " + verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".idVerzija = " + verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.getTableSelectName() + ".idVerzija " +
				" AND " + verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".oznVrNast = " + verzijaStudProgPredVrNast.verzijaOptPred.vrNast.getTableSelectName() + ".oznVrNast " +
				" AND getStatusStudProgPredVrNast(" + idVerzijaPodatkaA.getIntValue() + " , " + idVerzijaPodatkaB.getIntValue() + ", " + verzijaStudProgPredVrNast.getTableSelectName() + ".sifStudProg, " + verzijaStudProgPredVrNast.getTableSelectName() + ".sifPred, " + verzijaStudProgPredVrNast.getTableSelectName() + ".oznVrNast) = "
				);
		
		// Branches differ only in the literal idVerzija, the literal status and the IN filter, and
		// their identical column lists let UNION combine them and drop repeats. With A = 2 and B =
		// 5, a row whose status function returns 4 and that is found under version 2 comes out
		// with idVerzija 2 and status 4.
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
	 * Exact name match against four names, so F.brGrupa counts as a main-table field while
	 * F.optPredBrGrupa, bound to verzijaOptPred, does not; the name, version and status fields
	 * also return false.
	 */
	@Override
	protected boolean isTableField(FormField ff) {
		String[] tableFields = {
				"F.sifStudProg", "F.sifPred", "F.oznVrNast", "F.brGrupa"
		};

		return Arrays.asList(tableFields).contains(ff.getName());
	}

}
