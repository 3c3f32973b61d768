package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;
import java.util.Arrays;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaNastavnikUstWrapper;

/**
 * List form comparing teacher records of two data versions, A and B. Each row carries a status
 * from 1 to 5 that matches the Status combo box.
 */
public class VerzijaNastavnikUstListaForm extends VerzijaListaForm {

	protected VerzijaNastavnikUstWrapper verzijaNastavnikUst;

	/**
	 * This constructor creates a new <code>VerzijaNastavnikUstListaForm</code>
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
	public VerzijaNastavnikUstListaForm(FormFrame frame, String title) {
		super(frame, title);
		// The wrapper must exist before the form fields are added, because every field binds to a
		// member of verzijaNastavnikUst, which is null until then.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * This constructor creates a new <code>VerzijaNastavnikUstListaForm</code>
	 * object and as a parent sets the '<code>frame</code>' object.
	 * <p/>
	 * 
	 * @param frame
	 *            hr.fer.zpm.app.standalone.gui.frame.FormFrame FormFrame object to which this form objects belongs.
	 */

	public VerzijaNastavnikUstListaForm(FormFrame frame) {
		this(frame, null);

	}

	/**
	 * Sets default configuration of wrapper. Tipically used to set customized
	 * orderBy.
	 * <p/>
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Each relation attached here is also passed to setFetchFields and read by a form field,
		// so a change belongs in all three places.
		rwec.setAttachPattern("/verzijaNastavnikUst/osoba|/verzijaNastavnikUst/orgJed|"
				+ "/verzijaNastavnikUst/zvanje|/verzijaNastavnikUst/radniOdnos");
		setWrapper(verzijaNastavnikUst = new VerzijaNastavnikUstWrapper(rwec));
		verzijaNastavnikUst.setDefaultOrderBy();
		setFetchFields(new Object[] { verzijaNastavnikUst, verzijaNastavnikUst.osoba, verzijaNastavnikUst.orgJed,
				verzijaNastavnikUst.zvanje, verzijaNastavnikUst.radniOdnos });

	}

	/**
	 * Adds default FormFields that will be contained in this form.
	 * <p/>
	 */
	public void setDefaultFormFields() {
		FormField idVerzijaFF = new TextFormField("F.idVerzija", "Id verzije", "", 4, this);
		addFormField(idVerzijaFF, verzijaNastavnikUst.idVerzija, false, true);
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 4, this);
		addFormField(oznNastavnikFF, verzijaNastavnikUst.oznNastavnik);
		FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 14, this);
		addFormField(imeOsobaFF, verzijaNastavnikUst.osoba.imeOsoba);
		FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 14, this);
		addFormField(prezOsobaFF, verzijaNastavnikUst.osoba.prezOsoba);

		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šif. ustanove", "", 4, this);
		addFormField(sifOrgJedFF, verzijaNastavnikUst.sifOrgJed);
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv ustanove", "", 20, this);
		addFormField(orgJedNazOrgJedFF, verzijaNastavnikUst.orgJed.nazOrgJed);

		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 4, this);
		addFormField(sifZvanjeFF, verzijaNastavnikUst.sifZvanje);
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
		addFormField(zvanjeNazZvanjeFF, verzijaNastavnikUst.zvanje.nazZvanje);

		FormField godinaIzborFF = new TextFormField("F.godinaIzbor", "Godina izbora u zvanje", "", 4, this);
		addFormField(godinaIzborFF, verzijaNastavnikUst.godinaIzbor);

		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Radni odnos", "", 2, this);
		addFormField(sifRadniOdnosFF, verzijaNastavnikUst.sifRadniOdnos);
		FormField radniOdnosNazRadniOdnosFF = new TextFormField("F.radniOdnosNazRadniOdnos", "Naziv", "", 22, this);
		addFormField(radniOdnosNazRadniOdnosFF, verzijaNastavnikUst.radniOdnos.nazRadniOdnos);

		FormField postoRadniOdnosFF = new TextFormField("F.postoRadniOdnos", "Postotak radnog odnosa", "", 5, this);
		addFormField(postoRadniOdnosFF, verzijaNastavnikUst.postoRadniOdnos);

		// Values pair index by index with the display labels below. They must match the status
		// numbers that openMainCursor writes into each branch.
		String valuesStatus[] = { "1", "2", "3", "4", "5" };
		String displayValuesStatus[] = { "Identično i u A i u B", "Različito u A i B - verzija iz A",
				"Različito u A i B - verzija iz B", "Postoji samo u A", "Postoji samo u B" };
		FormField statusFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.status", "Status", "", 15, valuesStatus,
				displayValuesStatus, "1", false, this);
		addFormField(statusFF, verzijaNastavnikUst.status);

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

		// Key columns being compared. The version id is appended after them as a literal, so each
		// row reports the version its branch stands for, not the stored idVerzija.
		String keyPart = " SELECT DISTINCT " +verzijaNastavnikUst.getTableSelectName() + ".oznNastavnik, " + verzijaNastavnikUst.getTableSelectName() + ".sifOrgJed, ";
		String tableAtributes = ", "+verzijaNastavnikUst.getTableSelectName() + ".sifZvanje, "+verzijaNastavnikUst.getTableSelectName() + 
			".godinaIzbor, "+verzijaNastavnikUst.getTableSelectName() + ".sifRadniOdnos, "+verzijaNastavnikUst.getTableSelectName() + 
			".postoRadniOdnos, "; 
		String inPartAB = " AND " +verzijaNastavnikUst.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() + " , " + 
			idVerzijaPodatkaB.getIntValue()+") "; 
		String inPartA = " AND " + verzijaNastavnikUst.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue()+") "; 
		String inPartB = " AND " + verzijaNastavnikUst.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaB.getIntValue()+") "; 
		// Larger of the two version ids; A=3 and B=7 gives "IN (7)". Status 1 uses it so that a
		// key identical in both versions is listed only once.
		String inPartMax = " AND " + verzijaNastavnikUst.getTableSelectName() + ".idVerzija IN (" + (idVerzijaPodatkaB.getIntValue() > idVerzijaPodatkaA.getIntValue() ?  
			idVerzijaPodatkaB.getIntValue() : idVerzijaPodatkaA.getIntValue()) +") ";

		// Ends with "= " so that each branch appends the status number it filters on.
		// getStatusNastavnikUst is evaluated per row for the key (oznNastavnik, sifOrgJed). The
		// version ids are ints concatenated without quoting.
		String fromAndWherePart = verzijaNastavnikUst.osoba.getTableSelectName() + ".*,"+ " 0 AS sifDozvola, \"\" AS dozvola, "+ 
			verzijaNastavnikUst.orgJed.getTableSelectName() + ".*, "+
			verzijaNastavnikUst.zvanje.getTableSelectName() + ".*, "+ 
			verzijaNastavnikUst.radniOdnos.getTableSelectName() + ".* FROM " +
			verzijaNastavnikUst.getTableSelectName()+", "+ verzijaNastavnikUst.osoba.getTableSelectName() + ", " + 
			verzijaNastavnikUst.orgJed.getTableSelectName() + ", "+ verzijaNastavnikUst.zvanje.getTableSelectName() + ", "+  
			verzijaNastavnikUst.radniOdnos.getTableSelectName()+" WHERE " +verzijaNastavnikUst.getTableSelectName()+ 
			".oznNastavnik = "+verzijaNastavnikUst.osoba.getTableSelectName()+".oznOsoba "+" AND "+
			verzijaNastavnikUst.getTableSelectName() +
			".sifOrgJed = "+verzijaNastavnikUst.orgJed.getTableSelectName()+".sifOrgJed "+" AND "+
			verzijaNastavnikUst.getTableSelectName() +
			".sifRadniOdnos = "+verzijaNastavnikUst.radniOdnos.getTableSelectName()+".sifRadniOdnos "+" AND "+
			verzijaNastavnikUst.getTableSelectName() +
			".sifZvanje= "+verzijaNastavnikUst.zvanje.getTableSelectName()+".sifZvanje "+" AND "+
					
			"getStatusNastavnikUst("+idVerzijaPodatkaA.getIntValue()+" , "+idVerzijaPodatkaB.getIntValue()+", "+ 
					verzijaNastavnikUst.getTableSelectName() + ".oznNastavnik, "+verzijaNastavnikUst.getTableSelectName() + ".sifOrgJed) = ";

		// One UNION branch per status. Branches 4 and 5 search both versions and leave it to
		// getStatusNastavnikUst to select the key. The last branch keeps rows of version B whose
		// key has status 2 and labels them 3, so a differing key appears once from A (2) and once
		// from B (3). UNION drops rows repeated across branches.
		String selectStatement = keyPart + idVerzijaPodatkaA.getIntValue() 
			+ " AS idVerzija" + tableAtributes + "1 AS status, " + fromAndWherePart + "1 " + inPartMax  + 
			"UNION "  + keyPart + idVerzijaPodatkaA.getIntValue() 
			+ " AS idVerzija" + tableAtributes + "4 AS status, " + fromAndWherePart + "4 " + inPartAB +
			"UNION "  + keyPart + idVerzijaPodatkaB.getIntValue() 
			+ " AS idVerzija" + tableAtributes + "5 AS status, " + fromAndWherePart + "5 " + inPartAB +
			"UNION "  + keyPart + idVerzijaPodatkaA.getIntValue() 
			+ " AS idVerzija" + tableAtributes + "2 AS status, " + fromAndWherePart + "2 " + inPartA +
			"UNION "  + keyPart + idVerzijaPodatkaB.getIntValue() 
			+ " AS idVerzija" + tableAtributes + "3 AS status, " + fromAndWherePart + "2 " + inPartB;
		dbcursor.openAndRelease(selectStatement, inputWrapperFields);

	}
	
	/**
	 * return true if field is part of main table
	 */
	@Override
	protected boolean isTableField(FormField ff){
		// Names must equal those given in setDefaultFormFields. Only columns of the compared table
		// are listed, so idVerzija, status and joined names return false.
		String tableFields[] = {"F.oznNastavnik", "F.sifOrgJed", "F.sifZvanje", 
			"F.godinaIzbor", "F.sifRadniOdnos", "F.postoRadniOdnos"};
		return (Arrays.asList(tableFields).contains(ff.getName()));
	}
}
