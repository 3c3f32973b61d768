/*
 * Shows, read-only, the per-year counts of new hires and ended employments for each organisational
 * unit and rank type. Each time the main cursor opens, it first runs the stored procedure
 * insertZaposljavanjeTemp with the unit and year currently held by the
 * orgJedAkGodTempZaZaposljavanjeLista form in the same frame. It then reads zaposljavanjeTemp
 * joined to its unit and rank-type rows. The attach pattern, the fetch fields and the form fields
 * all refer to the same orgJed and vrZvanje branches.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodTempWrapper;
import bridelix.db.wrapper.samoanaliza.ZaposljavanjeTempWrapper;

/**
 * Forma za zaposlene na organizacijskim jedinicama
 * i završetke radnog odnosa po godinama
 */
public class ZaposljavanjeTempListaForm extends GridForm {

	/** Wrapper za zaposljavanjeTemp tablicu */
	protected ZaposljavanjeTempWrapper zaposljavanjeTemp;

	/**
	 * Konstruktor

	 * @param frame Frejm u kojem se forma nalazi
	 */
	public ZaposljavanjeTempListaForm(FormFrame frame) {

		// Delegates with a null title, so both constructors build the form through the same steps.
		this(frame, null);
	}

	/**
	 * Konstruktor

	 * @param frame Frejm u kojem se forma nalazi
	 * @param title Naslov forme
	 */
	public ZaposljavanjeTempListaForm(FormFrame frame, String title) {

		super(frame, title);

		// The wrapper must exist before setDefaultFormFields runs, because every field binds to a
		// column of zaposljavanjeTemp or of its attached vrZvanje wrapper.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();

		// The node disabled below uses the same /zaposljavanjeTemp/orgJed path that
		// setDefaultWrapper attaches, so it runs after the tree is initialised.
		checkAreaTreeInit();

		//Disable CheckArea nodes

		disableCheckAreaNode("/zaposljavanjeTemp/orgJed");
	}

	public void setDefaultWrapper() {

		//Rowwrapper instance (extended, expandable)

		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();

		// The two paths match the orgJed and vrZvanje wrappers listed in setFetchFields below; a
		// related wrapper added to one list needs to be added to the other as well.
		rwec.setAttachPattern("/zaposljavanjeTemp/orgJed|/zaposljavanjeTemp/vrZvanje");

		setWrapper(zaposljavanjeTemp = new ZaposljavanjeTempWrapper(rwec));
		// The order is set here, so the grid keeps the wrapper's default ordering on every fetch.
		zaposljavanjeTemp.setDefaultOrderBy();

		//v. superclass: GridForm

		setFetchFields(new Object[]{zaposljavanjeTemp, zaposljavanjeTemp.orgJed, zaposljavanjeTemp.vrZvanje});
	}

	public void setDefaultFormFields() {

		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 5, this);
		addFormField(sifOrgJedFF, zaposljavanjeTemp.sifOrgJed);

		FormField akGodinaFF = new TextFormField("F.akGodina", "Godina", "", 15, this);
		addFormField(akGodinaFF, zaposljavanjeTemp.akGodina);

		FormField sifVrZvanjeFF = new TextFormField("F.sifVrZvanje", "Šifra vrste zvanja", "", 5, this);
		addFormField(sifVrZvanjeFF, zaposljavanjeTemp.sifVrZvanje, true, false);

		FormField nazVrZvanjeFF = new TextFormField("F.nazVrZvanje", "Naziv vrste zvanja", "", 65, this);
		addFormField(nazVrZvanjeFF, zaposljavanjeTemp.vrZvanje.nazVrZvanje);

		// The values, display texts and icons are matched by position: "D" is shown as "Da" with
		// the accept icon, and "N" as "Ne" with the error icon; "D" is the default value.
		String values1[] = {"D", "N"};
		String dispValues1[] = {"Da", "Ne"};
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");

		FormField oznNastavnikFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznNastavnik", "Nastavnik ?", "", 11, values1, dispValues1,
				new Icon[]{yesIcon, noIcon}, "D", false, false, this);
		addFormField(oznNastavnikFF, zaposljavanjeTemp.vrZvanje.oznNastavnik);

		FormField brojZaposleniFF = new TextFormField("F.brojZaposleni", "Broj novozaposlenih", "", 12, this);
		addFormField(brojZaposleniFF, zaposljavanjeTemp.brojZaposleni);

        FormField brojZavrsiliFF = new TextFormField("F.brojZavrsili", "Broj završetaka radnog odnosa", "", 12, this);
		addFormField(brojZavrsiliFF, zaposljavanjeTemp.brojZavrsili);
	}

	/**
	 * Potporna metoda koja otvara kursor i prebacuje dohvaceni slog u wrapper.
	 * Ova implementacija poziva proceduru insertZaposljavanjeTemp za organizacijsku
	 * jedinicu i godinu odabranu na formi orgJedAkGodTempZaZaposljavanjeLista te otvara kursor
	 */
	@Override
	protected void openMainCursor(Object[] intoObjects) throws SQLException {

		// The cast fails with ClassCastException if the frame registers a different form type
		// under this name; the selected unit and year are read from that form's current wrapper
		// row.
		OrgJedAkGodTempListaForm orgJedAkGodTempListaForm = (OrgJedAkGodTempListaForm) frame.getForm("orgJedAkGodTempZaZaposljavanjeLista");
		OrgJedAkGodTempWrapper orgJedAkGodTempWrapper = (OrgJedAkGodTempWrapper) orgJedAkGodTempListaForm.getWrapper();

		try {

			// The procedure has to run before the SELECT because it fills zaposljavanjeTemp for
			// the chosen unit and year; both values are inlined into the SQL text as quoted
			// formatted strings.
			DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE insertZaposljavanjeTemp ("
					+ orgJedAkGodTempWrapper.sifOrgJed.getQuotedFormatted() + " ,"
					+ orgJedAkGodTempWrapper.akGodina.getQuotedFormatted() + ");");

		} catch (SQLException e) {

			throw e;
		}

		// The SELECT has no filter on unit or year and reads every row of zaposljavanjeTemp;
		// because these are inner joins, rows with no matching vOrgJed or vrZvanje row are left
		// out.
		dbcursor.openAndRelease(" SELECT zaposljavanjeTemp.*, vOrgJed.*, vrZvanje.*" +
				" FROM zaposljavanjeTemp, vOrgJed, vrZvanje" +
				" WHERE zaposljavanjeTemp.sifOrgJed = vOrgJed.sifOrgJed " +
				" AND zaposljavanjeTemp.sifVrZvanje = vrZvanje.sifVrZvanje", inputWrapperFields);
	}

	/**
	 * @param action Naziv akcije
	 * @return True/False
	 * Kontrola ispravnosti zahtjeva za akcijom MasterDetail forme
	 */
	@Override
	protected boolean isActionPermittedMD(String action) {

		// Labels are compared exactly, shortcut text included, so "Unesi (F8)" returns false while
		// a label spelled any other way goes to the superclass.
		if (action.equals("Unesi (F8)") || action.equals("Obriši (F3)") || action.equals("Izmijeni (F9)")) {

			return false;

		} else {

			return super.isActionPermittedMD(action);
		}
	}
}
