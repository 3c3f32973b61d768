package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;
import java.util.Arrays;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaOptPredWrapper;

/**
 * List form comparing optional subject records of data versions A and B. Each row is tagged with
 * the status shown in the Status combo box.
 */
public class VerzijaOptPredListaForm extends VerzijaListaForm {

	protected VerzijaOptPredWrapper verzijaOptPred;

	/**
	 * This constructor creates a new <code>VerzijaOptPredListaForm</code>
	 * object and initializes it with a '<code>title</code>' parameter. The '<code>title</code>' is passed to the frame
	 * (parent) object which makes it possible for this form to be used as an internal one by
	 * passing a non-<code>null</code> '<code>title</code>' parameter.
	 * <p/>
	 * The '<code>frame</code>' parameter must specify a valid FormFrame object that will be associated with this form.
	 * <p/>
	 * 
	 * @param title
	 *            java.lang.String String representing the title of this form.
	 * @param frame
	 *            hr.fer.zpm.app.standalone.gui.frame.FormFrame FormFrame object to which this form objects belongs.
	 */
	public VerzijaOptPredListaForm(FormFrame frame, String title) {
		super(frame, title);
		// Must run before setDefaultFormFields, since the fields bind to members of
		// verzijaOptPred, which is null until the wrapper is created.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		createRenderersForSpecialRow();
	}

	/**
	 * This constructor creates a new <code>VerzijaOptPredListaForm</code>
	 * object and as a parent sets the '<code>frame</code>' object.
	 * <p/>
	 * 
	 * @param frame
	 *            hr.fer.zpm.app.standalone.gui.frame.FormFrame FormFrame object to which this form objects belongs.
	 */

	public VerzijaOptPredListaForm(FormFrame frame) {
		this(frame, null);

	}

	/**
	 * Sets default configuration of wrapper. Tipically used to set customized
	 * orderBy.
	 * <p/>
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The relations attached here must also appear in setFetchFields, because nazPred and
		// nazVrNast are read through them.
		rwec.setAttachPattern("/verzijaOptPred/verzijaPred|/verzijaOptPred/vrNast");
		setWrapper(verzijaOptPred = new VerzijaOptPredWrapper(rwec));
		verzijaOptPred.setDefaultOrderBy();
		setFetchFields(new Object[] { verzijaOptPred, verzijaOptPred.verzijaPred, verzijaOptPred.vrNast });

	}

	/**
	 * Adds default FormFields that will be contained in this form.
	 * <p/>
	 */
	public void setDefaultFormFields() {
		FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
		addFormField(sifPredFF, verzijaOptPred.sifPred);
		FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "", 6, this);
		addFormField(nazPredFF, verzijaOptPred.verzijaPred.nazPred);

		FormField idVerzijaFF = new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
		addFormField(idVerzijaFF, verzijaOptPred.idVerzija, false);
		FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 4, this);
		addFormField(oznVrNastFF, verzijaOptPred.oznVrNast);
		FormField vrNastNazVrNastFF = new TextFormField("F.vrNastNazVrNast", "Naziv vrste nastave", "", 30, this);
		addFormField(vrNastNazVrNastFF, verzijaOptPred.vrNast.nazVrNast);
		FormField satiUkupnoFF = new TextFormField("F.satiUkupno", "Sati ukupno", "", 3, this);
		addFormField(satiUkupnoFF, verzijaOptPred.satiUkupno);
		FormField brGrupaFF = new TextFormField("F.brGrupa", "Broj grupa", "", 3, this);
		addFormField(brGrupaFF, verzijaOptPred.brGrupa);

		// Must stay aligned with the display labels and with the status numbers used in
		// openMainCursor.
		String valuesStatus[] = { "1", "2", "3", "4", "5" };
		String displayValuesStatus[] = { "Identično i u A i u B", "Različito u A i B - verzija iz A",
				"Različito u A i B - verzija iz B", "Postoji samo u A", "Postoji samo u B" };
		FormField statusFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.status", "Status", "", 15, valuesStatus,
				displayValuesStatus, "1", false, this);
		addFormField(statusFF, verzijaOptPred.status);

	}

	/**
	 * Opens main cursor using this form wrapper object.
	 * The query compares data versions A and B and marks each row with its status.
	 * <p/>
	 * 
	 * @param intoObjects The objects to be bound to a cursor.
	 * @exception java.sql.SQLException
	 *                Database exception may occur.
	 */

	@Override
	protected void openMainCursor(Object[] intoObjects) throws SQLException {
		String tableAtributes = ", "+verzijaOptPred.getTableSelectName() + ".satiUkupno, "+verzijaOptPred.getTableSelectName() + 
			".brGrupa, "; 
		String inPartAB = " AND " +verzijaOptPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() + " , " + 
			idVerzijaPodatkaB.getIntValue()+") "; 
		String inPartA = " AND " + verzijaOptPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue()+") "; 
		String inPartB = " AND " + verzijaOptPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaB.getIntValue()+") "; 
		// Larger version id, e.g. A=3 and B=7 gives "IN (7)". It keeps a status 1 key from being
		// listed once per version.
		String inPartMax = " AND " + verzijaOptPred.getTableSelectName() + ".idVerzija IN (" + (idVerzijaPodatkaB.getIntValue() > idVerzijaPodatkaA.getIntValue() ?  
			idVerzijaPodatkaB.getIntValue() : idVerzijaPodatkaA.getIntValue()) +") ";

		// verzijaPred is joined on idVerzija as well as sifPred, so the subject name comes from
		// the same version as the row. The string ends with "= " for the status number of each
		// branch.
		String fromAndWherePart = verzijaOptPred.verzijaPred.getTableSelectName() + ".*, 0"+" AS status, "+
			verzijaOptPred.vrNast.getTableSelectName() + 
			".* FROM " + verzijaOptPred.getTableSelectName()+", "+ verzijaOptPred.verzijaPred.getTableSelectName() + 
			", "+ verzijaOptPred.vrNast.getTableSelectName()+" WHERE " 
			+ verzijaOptPred.getTableSelectName()+ ".sifPred = "+verzijaOptPred.verzijaPred.getTableSelectName()+ 
			".sifPred "+" AND "+
			verzijaOptPred.getTableSelectName() + ".idVerzija = "+verzijaOptPred.verzijaPred.getTableSelectName()+ 
			".idVerzija "+" AND "+
			verzijaOptPred.getTableSelectName() + ".oznVrNast = "+verzijaOptPred.vrNast.getTableSelectName()+ 
			".oznVrNast "+" AND "+
					
			"getStatusOptPred("+idVerzijaPodatkaA.getIntValue()+" , "+idVerzijaPodatkaB.getIntValue()+", "+ 
					verzijaOptPred.getTableSelectName() + ".sifPred, "+verzijaOptPred.getTableSelectName() + ".oznVrNast) = ";

		// Key is (sifPred, oznVrNast). The final branch selects version B rows with status 2 and
		// labels them 3, pairing them with the status 2 rows from A. UNION removes duplicates
		// across branches.
		String selectStatement = 
			"SELECT DISTINCT " +verzijaOptPred.getTableSelectName() + ".sifPred, "+verzijaOptPred.getTableSelectName() + ".oznVrNast, " + 
				idVerzijaPodatkaA.getIntValue()
			+ " AS idVerzija" + tableAtributes + "1 AS status, " + fromAndWherePart + "1 " + inPartMax  + 
			"UNION "+ "SELECT DISTINCT " +verzijaOptPred.getTableSelectName() + ".sifPred, " + verzijaOptPred.getTableSelectName() + ".oznVrNast, " + 
				idVerzijaPodatkaA.getIntValue()
			+ " AS idVerzija" + tableAtributes + "4 AS status, " + fromAndWherePart + "4 " + inPartAB + 
			"UNION "+ "SELECT DISTINCT " +verzijaOptPred.getTableSelectName() + ".sifPred, " + verzijaOptPred.getTableSelectName() + ".oznVrNast, " + 
				idVerzijaPodatkaB.getIntValue()
			+ " AS idVerzija" + tableAtributes + "5 AS status, " + fromAndWherePart + "5 " + inPartAB + 
			"UNION "+ "SELECT DISTINCT " +verzijaOptPred.getTableSelectName() + ".sifPred, " + verzijaOptPred.getTableSelectName() + ".oznVrNast, " + 
				idVerzijaPodatkaA.getIntValue()
			+ " AS idVerzija" + tableAtributes + "2 AS status, " + fromAndWherePart + "2 " + inPartA + 
			"UNION "+ "SELECT DISTINCT " +verzijaOptPred.getTableSelectName() + ".sifPred, " + verzijaOptPred.getTableSelectName() + ".oznVrNast, " + 
				idVerzijaPodatkaB.getIntValue()
			+ " AS idVerzija" + tableAtributes + "3 AS status, " + fromAndWherePart + "2 " + inPartB;

		dbcursor.openAndRelease(selectStatement, inputWrapperFields);

	}
	
	/**
	 * return true if field is part of main table
	 */
	@Override
	protected boolean isTableField(FormField ff){
		// Must match the names used in setDefaultFormFields. Only columns of the compared table
		// count.
		String tableFields[] = {"F.sifPred", "F.oznVrNast", 
			"F.satiUkupno", "F.brGrupa"};
		return (Arrays.asList(tableFields).contains(ff.getName()));
	}
}
