/*
 * Builds a detail form for one institution row by binding text fields and a yes/no combo box to an
 * OrgJedGlavaWrapper and to its attached type, higher-education type and place rows. The
 * constructor runs three steps in a fixed order: setDefaultWrapper creates the wrapper and stores
 * it in orgJedGlava, setDefaultFormFields binds fields to that wrapper's columns, and addToForm
 * comes after both. It then puts a predefined SQL filter on the wrapper's QBE manager, chosen by
 * the Globals.isAdminAZVO and Globals.isAdmin flags.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.katalog.OrgJedGlavaWrapper;
import bridelix.db.wrapper.studprog.IzvodjacStudProgWrapper;

public class OrgJedGlavaForm extends FreeForm {
	
	/**
	 * This is the same object passed to setWrapper. It is kept typed so that field bindings can
	 * reach its columns and nested rows directly.
	 */
	protected OrgJedGlavaWrapper orgJedGlava;
	
	public OrgJedGlavaForm(FormFrame frame, String windowTitle) {
		super(frame, windowTitle);
		
		// This must run before setDefaultFormFields, which dereferences orgJedGlava and would
		// throw a NullPointerException if it were still null.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		// Only users with neither admin flag set get the narrower filter; either flag alone
		// selects the else branch.
		if ((!Globals.isAdminAZVO) && (!Globals.isAdmin)) {
		
			IzvodjacStudProgWrapper izw = new IzvodjacStudProgWrapper();
			
			// Keeps rows that appear as a performer (sifUstIzvodjac) in the study-program
			// performer table and whose sifOrgJed is linked through _rtOsobaUst and _osoba to the
			// person whose login_name equals the SQL USER of the session. The --table-- token in
			// the text refers to this form's own row.
			getWrapper().getQBEManager().setPredefinedWherePart(
					"EXISTS (SELECT 1 " + 
							"FROM " + izw.getTableSelectName() + " " + 
							"WHERE sifUstIzvodjac = --table--.sifOrgJed) " + 
							"AND sifOrgJed IN (SELECT _rtOsobaUst.sifOrgJed " +
							"FROM _rtOsobaUst, _osoba " + 
							"WHERE _rtOsobaUst.oznOsoba = _osoba.oznOsoba " +
							"AND _osoba.login_name = USER)");
		} else {
			// samo ustanove sa sjedištem u HR i s popunjenom vrstom visokog učilišta
			IzvodjacStudProgWrapper izw = new IzvodjacStudProgWrapper();
			// The performer condition is the same as in the restricted branch, but no link to the
			// logged-in user is required here.
			getWrapper().getQBEManager().setPredefinedWherePart(
					"EXISTS (SELECT 1 FROM " + izw.getTableSelectName() + " " +
							"WHERE sifUstIzvodjac = --table--.sifOrgJed) " + 
							"AND --table--.sifMjesto IN (SELECT sifMjesto FROM mjesto WHERE oznDrzava = 'HR') " +
							"AND --table--.sifVrVU IS NOT NULL"
					);
		}
		
	}
	
	/**
	 * Delegates with a null window title.
	 */
	public OrgJedGlavaForm(FormFrame frame) {
		this(frame, null);
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Paths are separated by |. The fields below read through vrstaVU, vrOrgJed and mjesto, so
		// those relations must stay attached for bindings such as orgJedGlava.mjesto.nazMjesto.
		rwec.setAttachPattern("/orgJed/vrstaVU|/orgJed/vrOrgJed|/orgJed/genOrgJed|/orgJed/mjesto");
		// The assignment inside the call sets both the inherited wrapper and the typed orgJedGlava
		// field at once; the next line then reads wrapper.
		setWrapper(orgJedGlava = new OrgJedGlavaWrapper(rwec));
		// Prints the wrapper tree to standard output each time the form is built.
		System.out.println(wrapper.getWrapperTree());
		orgJedGlava.setDefaultOrderBy();
		
	}
	
	/**
	 * Fields are laid out in rows. Each labelled code field is followed by an unlabelled name
	 * field read from the attached row, and simpleLayoutAddNewline ends each row.
	 */
	public void setDefaultFormFields() {
		
		// id
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", 
				"Ustanova", "", 5, this);
		addFormField(sifOrgJedFF, orgJedGlava.sifOrgJed);
		
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", 
				"", "", 37, this);
		addFormField(nazOrgJedFF, orgJedGlava.nazOrgJed);
		simpleLayoutAddNewline();
		
		FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", 
				"Šifra iz upisnika", "", 5, this);
		addFormField(sifOrgJedUpisnikFF, orgJedGlava.sifOrgJedUpisnik);
		FormField matBrOrgJedFF = new TextFormField("F.matBrOrgJed", 
				"Matični broj", "", 16, this);
		addFormField(matBrOrgJedFF, orgJedGlava.matBrOrgJed);
		FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", 
				"Kratica", "", 8, this);
		addFormField(kratOrgJedFF, orgJedGlava.kratOrgJed);
		simpleLayoutAddNewline();
		
		// vrsta ustanove
		FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", 
				"Vrsta ustanove", "", 5, this);
		addFormField(sifVrOrgJedFF, orgJedGlava.sifVrOrgJed);
		FormField nazVrOrgJedFF = new TextFormField("F.nazVrOrgJed", 
				"", "", 37, this);
		addFormField(nazVrOrgJedFF, orgJedGlava.vrOrgJed.nazVrOrgJed);
		simpleLayoutAddNewline();
		
		// vrsta visokog učilišta
		FormField sifVrVUFF = new TextFormField("F.sifVrVU", 
				"Vrsta visokog učilišta", "", 5, this);
		addFormField(sifVrVUFF, orgJedGlava.sifVrVU);
		FormField nazVrVUFF = new TextFormField("F.nazVrVU", 
				"", "", 37, this);
		addFormField(nazVrVUFF, orgJedGlava.vrstaVU.nazVrVU);
		simpleLayoutAddNewline();
		
		// mjesto
		FormField sifMjestoFF = new TextFormField("F.sifMjesto", 
				"Mjesto sjedišta", "", 5, this);
		addFormField(sifMjestoFF, orgJedGlava.sifMjesto);
		FormField nazMjestoFF = new TextFormField("F.nazMjesto", 
				"", "", 10, this);
		addFormField(nazMjestoFF, orgJedGlava.mjesto.nazMjesto);
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", 
				"Država i pošt. oznaka", "", 3, this);
		// Country and postal code come from the attached place row, not from the institution row
		// itself.
		addFormField(oznDrzavaFF, orgJedGlava.mjesto.oznDrzava);
		FormField postOznFF = new TextFormField("F.postOzn", 
				"", "", 10, this);
		addFormField(postOznFF, orgJedGlava.mjesto.postOzn);
		
		simpleLayoutAddNewline();
		
		// aktivna
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		// Stored values D and N map by position to the shown Da and Ne and to the accept and error
		// icons; "D" is passed as the default value.
		String[] values = new String[] {"D", "N"};
		String[] displayValues = new String[] {"Da", "Ne"};
		
		FormField orgJedAktivanFF = 
			ComboBoxFormFieldFactory.createComboBoxFormField(
					"F.orgJedAktivan", "Aktivna ustanova?", "", 3, values, 
					displayValues, new Icon[] {yesIcon, noIcon}, "D", 
					false, false, this);
		addFormField(orgJedAktivanFF, orgJedGlava.orgJedAktivan);
		
		// Inserts 11 spaces of layout before the global ID field, which stays on the same row as
		// the active flag.
		simpleLayoutAddSpaces(11);
		
		FormField instGlobalIDFF = 
			new TextFormField("F.instGlobalID", "Institution global ID (DEQAR baza)", "", 
					6, this);
		addFormField(instGlobalIDFF, orgJedGlava.instGlobalID);
		
		simpleLayoutAddNewline();
	}
}
