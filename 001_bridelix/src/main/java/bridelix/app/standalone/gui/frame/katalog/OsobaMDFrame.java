/*
 * Builds a master-detail window with a person record on top and, below it, a list of that person's
 * institution permissions, joined on oznOsoba, plus lookup frames for the person's coded fields.
 * Two tool actions work on the selected person's login. Granting fetches the role for a group,
 * creates the _sysuser row and the internal user when they are absent, then runs two permission
 * procedures. Removing deletes the row and drops the internal user. Which tool buttons appear
 * depends on the GUI version and on a superuser stored-procedure check, which runs again on every
 * call. A successful grant or removal refetches the person form.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

import bridelix.app.standalone.gui.form.katalog.OsobaForm;
import bridelix.app.standalone.gui.form.katalog.RtOsobaUstListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.wrapper.studprog.NastavnikUstWrapper;

/**
 * Each group of constants pairs a lookup key (NAME) with its title, menu label and frame class
 * name, all of which bindList and bindLookup consume in init.
 */
public class OsobaMDFrame extends ClassicFormFrame {

	public static final String OSOBA_LISTA_NAME 	= "osoba_lista";
	public static final String OSOBA_LISTA_TITLE	= "Lista-Osoba";
	public static final String OSOBA_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.OsobaListaFrame";
	
	public static final String AKSTUP_NAME 			= "akStup";
	public static final String AKSTUP_TITLE			= "Akademski stupanj";
	public static final String AKSTUP_MENU			= "Akademski stupanj";
	public static final String AKSTUP_CLASS			= "bridelix.app.standalone.gui.frame.katalog.AkStupFrame";
	
	public static final String AKSTUP_LISTA_NAME	= "akStup_lista";
	public static final String AKSTUP_LISTA_TITLE 	= "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_MENU	= "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.AkStupListaFrame";
	
	public static final String STRUCNINAZIV_NAME	 = "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE	 = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU	 = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS	 = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
	
	public static final String STRUCNINAZIV_LISTA_NAME	= "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE	= "Lista-Stručni naziv";	
	public static final String STRUCNINAZIV_LISTA_MENU	= "Lista-Stručni naziv";	
	public static final String STRUCNINAZIV_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";	
	
	public static final String MJESTO_NAME			= "mjesto";
	public static final String MJESTO_TITLE		 	= "Mjesto";
	public static final String MJESTO_MENU			= "Mjesto";
	public static final String MJESTO_CLASS		 	= "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";

	public static final String MJESTO_LISTA_NAME	= "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE	= "Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU	= "Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

	public static final String MATORGJED_NAME		= "matOrgJed";
	public static final String MATORGJED_TITLE		= "Matična organizacijska jedinica";
	public static final String MATORGJED_MENU		= "Matična organizacijska jedinica";
	public static final String MATORGJED_CLASS		= "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

	public static final String MATORGJED_LISTA_NAME		= "matOrgJed_lista";
	public static final String MATORGJED_LISTA_TITLE	= "Lista-Matična organizacijska jedinica";
	public static final String MATORGJED_LISTA_MENU		= "Lista-Matična organizacijska jedinica";
	public static final String MATORGJED_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

	public static final String IZMJENAORGJED_NAME		= "izmjenaOrgJed";
	public static final String IZMJENAORGJED_TITLE		= "Organizacijska jedinica s pravom izmjene";
	public static final String IZMJENAORGJED_MENU		= "Organizacijska jedinica s pravom izmjene";
	public static final String IZMJENAORGJED_CLASS		= "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

	public static final String IZMJENAORGJED_LISTA_NAME		= "izmjenaOrgJed_lista";
	public static final String IZMJENAORGJED_LISTA_TITLE 	= "Lista-Organizacijska jedinica";
	public static final String IZMJENAORGJED_LISTA_MENU 	= "Lista-Organizacijska jedinica";
	public static final String IZMJENAORGJED_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

	public static final String ORGJED_NAME		= "orgJed";
	public static final String ORGJED_TITLE		= "Organizacijska jedinica";
	public static final String ORGJED_MENU		= "Organizacijska jedinica";
	public static final String ORGJED_CLASS		= "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

	public static final String ORGJED_LISTA_NAME	= "izmjenaOrgJed_lista";
	public static final String ORGJED_LISTA_TITLE	= "Lista-Organizacijska jedinica";
	public static final String ORGJED_LISTA_MENU	= "Lista-Organizacijska jedinica";
	public static final String ORGJED_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

	public static final String DRZAVA_NAME			= "drzava";
	public static final String DRZAVA_TITLE			= "Država";
	public static final String DRZAVA_MENU			= "Država";
	public static final String DRZAVA_CLASS			= "bridelix.app.standalone.gui.frame.katalog.DrzavaMLFrame";

	public static final String DRZAVA_LISTA_NAME	= "drzava_lista";
	public static final String DRZAVA_LISTA_TITLE	= "Lista-Država";
	public static final String DRZAVA_LISTA_MENU	= "Lista-Država";
	public static final String DRZAVA_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";

	public static final String POLJE_NAME			= "polje";
	public static final String POLJE_TITLE			= "Polje";
	public static final String POLJE_MENU			= "Polje";
	public static final String POLJE_CLASS			= "bridelix.app.standalone.gui.frame.katalog.PoljeMLFrame";
	
	public static final String POLJE_LISTA_NAME		= "polje_lista";
	public static final String POLJE_LISTA_TITLE	= "Lista-Polje";
	public static final String POLJE_LISTA_MENU		= "Lista-Polje";
	public static final String POLJE_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";


	/**
	 * These strings are the menu and link labels and also the action names compared in
	 * isActionPermittedByFrame and executeCustomAction, so editing one text changes both the label
	 * and the action it matches.
	 */
	private static String DOZVOLE_KORISNIK_VU = "Dodijeli ovlasti korisniku na VU";
	private static String DOZVOLE_ADMIN_AZVO = "Dodijeli ovlasti korisniku iz AZVO";
	private static String UKINI_DOZVOLE = "Ukloni ovlasti";

	/**
	 * Both forms are built in init and then read by the permission checks and custom actions, so
	 * init must run before any of those.
	 */
	protected OsobaForm osobaForm;
	protected RtOsobaUstListaForm rtOsobaUstLista;

	protected void init() {

		// The detail form is created first because the master constructor needs its getName().
		rtOsobaUstLista = new RtOsobaUstListaForm(this, "Dozvole korisnika za ustanovu");

		osobaForm = new OsobaForm(this, "Korisnik sustava", rtOsobaUstLista.getName(), false, false) {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Preview is allowed only while the form's FSA is not disabled and the frame's fsa
				// is in state 1; every other action uses the inherited rule.
				if (action.equals("Preview")) {
					return !formFsa.isDisabled() && fsa.getState() == 1;
				} else {
					return super.isActionPermittedRoot(action);
				}
			}
		};

		// The person query is limited to people with at least one row in the permission table, or
		// to people who appear nowhere in the NastavnikUst table as oznNastavnik, correlated on
		// oznOsoba.
		NastavnikUstWrapper nuw = new NastavnikUstWrapper();
		osobaForm.getWrapper().getQBEManager().setPredefinedWherePart(
			"(EXISTS (SELECT 1 FROM "+rtOsobaUstLista.getWrapper().getTableSelectName()+" "+
					"WHERE oznOsoba = --table--.oznOsoba) "+
			"OR NOT EXISTS (SELECT 1 FROM "+nuw.getTableSelectName()+" "+
					"WHERE oznNastavnik = --table--.oznOsoba))");

		// Both forms are registered before the layout and the master-detail binding use them.
		addForm(osobaForm);
		addForm(rtOsobaUstLista);

		SplitFrameContainer sp = new SplitFrameContainer();
		sp.addTopFrameComponent(osobaForm);
		sp.addBottomFrameComponent(rtOsobaUstLista);
		addFrameComponent(sp);
		
		// The key field has the same name on both sides, so the detail rows follow the master's
		// oznOsoba.
		Object[] bf1 = new Object[] { "F.oznOsoba" };
		Object[] bf2 = new Object[] { "F.oznOsoba" };

		bindMDForms(osobaForm, rtOsobaUstLista, bf1, bf2);

		// This connects the detail list to the person form's query-by-example under the path
		// /rtOsobaUst/osoba.
		rtOsobaUstLista.setMultiFormQueryEnabled(true);
		osobaForm.addMultiformQbeConnection(rtOsobaUstLista, "/rtOsobaUst/osoba");

		bindList(OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS);

		// Each Fk array names the person-form field, and the matching Pk array names the key in
		// the lookup frame. sifMatUstanova and sifIzmjenaUstanova both map to sifOrgJed in the
		// same org-unit frame class.
		Object[] bfFkAkStup = new Object[] { "F.sifAkStup" };
		Object[] bfPkAkStup = new Object[] { "F.sifAkStup" };

		Object[] bfFkStrucniNaziv = new Object[] { "F.sifStrucniNaziv" };
		Object[] bfPkStrucniNaziv = new Object[] { "F.sifStrucniNaziv" };

		Object[] bfFkMjesto = new Object[] { "F.sifMjesto" };
		Object[] bfPkMjesto = new Object[] { "F.sifMjesto" };

		Object[] bfFkMatOrgJed = new Object[] { "F.sifMatUstanova" };
		Object[] bfPkMatOrgJed = new Object[] { "F.sifOrgJed" };

		Object[] bfFkOrgJed = new Object[] { "F.sifOrgJed" };
		Object[] bfPkOrgJed = new Object[] { "F.sifOrgJed" };

		Object[] bfFkIzmjenaOrgJed = new Object[] { "F.sifIzmjenaUstanova" };
		Object[] bfPkIzmjenaOrgJed = new Object[] { "F.sifOrgJed" };

		Object[] bfFkDrzava = new Object[] { "F.oznDrzava" };
		Object[] bfPkDrzava = new Object[] { "F.oznDrzava" };

		Object[] bfFkPolje = new Object[] { "F.sifPolje" };
		Object[] bfPkPolje = new Object[] { "F.sifPolje" };

		// Every entity gets a "Lookup free" single-record frame and a "Lookup grid" list frame
		// that share one key mapping.
		bindLookup("Lookup free", DRZAVA_TITLE, DRZAVA_NAME, DRZAVA_MENU, DRZAVA_CLASS, osobaForm, bfFkDrzava, bfPkDrzava);
		bindLookup("Lookup grid", DRZAVA_LISTA_TITLE, DRZAVA_LISTA_NAME, DRZAVA_LISTA_MENU, DRZAVA_LISTA_CLASS, osobaForm, bfFkDrzava, bfPkDrzava);

		bindLookup("Lookup free", AKSTUP_TITLE, AKSTUP_NAME, AKSTUP_MENU, AKSTUP_CLASS, osobaForm, bfFkAkStup , bfPkAkStup);
		bindLookup("Lookup grid", AKSTUP_LISTA_TITLE, AKSTUP_LISTA_NAME, AKSTUP_LISTA_MENU, AKSTUP_LISTA_CLASS, osobaForm, bfFkAkStup , bfPkAkStup);
		
		bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, osobaForm, bfFkStrucniNaziv , bfPkStrucniNaziv);
		bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, osobaForm, bfFkStrucniNaziv , bfPkStrucniNaziv);
		
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, osobaForm, bfFkMjesto , bfPkMjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, osobaForm, bfFkMjesto , bfPkMjesto);
		
		bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME, MATORGJED_MENU, MATORGJED_CLASS, osobaForm, bfFkMatOrgJed , bfPkMatOrgJed);
		bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME, MATORGJED_LISTA_MENU, MATORGJED_LISTA_CLASS, osobaForm, bfFkMatOrgJed , bfPkMatOrgJed);
		
		bindLookup("Lookup free", IZMJENAORGJED_TITLE, IZMJENAORGJED_NAME, IZMJENAORGJED_MENU, IZMJENAORGJED_CLASS, osobaForm, bfFkIzmjenaOrgJed , bfPkIzmjenaOrgJed);
		bindLookup("Lookup grid", IZMJENAORGJED_LISTA_TITLE, IZMJENAORGJED_LISTA_NAME, IZMJENAORGJED_LISTA_MENU, IZMJENAORGJED_LISTA_CLASS, osobaForm, bfFkIzmjenaOrgJed , bfPkIzmjenaOrgJed);

		bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, osobaForm, bfFkPolje, bfPkPolje);
		bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, osobaForm, bfFkPolje, bfPkPolje);

		// This last pair binds sifOrgJed on the detail permission list rather than on the person
		// form.
		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, rtOsobaUstLista, bfFkOrgJed , bfPkOrgJed);
		// The grid lookup is registered under IZMJENAORGJED_LISTA_NAME. ORGJED_LISTA_NAME holds
		// the same string, and customizeOpening matches on that name.
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, IZMJENAORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, rtOsobaUstLista, bfFkOrgJed , bfPkOrgJed);

	}

	/**
	 * With GUI version 1, the "Alati" menu is always added, and a second "Alati - Administrator"
	 * menu is added only for a superuser; both menus contain UKINI_DOZVOLE. With any other
	 * version, a superuser gets one "Administrator" side-bar pane with all three links, and anyone
	 * else gets "Alati" without DOZVOLE_ADMIN_AZVO.
	 */
	public void addCustomToolbarButtons() {

		if (GUIApplicationContext.getGuiVersion() == 1) {

			addCustomToolbarMenuButton(
				new ToolbarMenuButton("Alati"),
				new JComponent[]{
					new JMenuItem(DOZVOLE_KORISNIK_VU),
					new JMenuItem(UKINI_DOZVOLE)
				});

			if (isSuperUser()) {
				addCustomToolbarMenuButton(
					new ToolbarMenuButton("Alati - Administrator"),
					new JComponent[]{
						new JMenuItem(DOZVOLE_ADMIN_AZVO),
						new JMenuItem(UKINI_DOZVOLE)
					});
			}

		} else {
			if (isSuperUser()) {
				addCustomSideBarTaskPane("Administrator",
					new JComponent[] {
						createLinkButtonForSideBar(DOZVOLE_KORISNIK_VU),
						createSideBarGap(),
						createLinkButtonForSideBar(DOZVOLE_ADMIN_AZVO),
						createSideBarGap(),
						createLinkButtonForSideBar(UKINI_DOZVOLE)
					}
				);
			} else {
				addCustomSideBarTaskPane("Alati",
					new JComponent[] {
						createLinkButtonForSideBar(DOZVOLE_KORISNIK_VU),
						createSideBarGap(),
						createLinkButtonForSideBar(UKINI_DOZVOLE)
					}
				);
			}
		}

	}

	/**
	 * lastChild is the frame being opened. The org-unit free lookup, and either grid lookup named
	 * "izmjenaOrgJed_lista", get the filter sifVrVU IS NOT NULL. Frames opened under other names,
	 * such as matOrgJed or izmjenaOrgJed, are left unfiltered. The cast to ClassicForm happens
	 * before the name check.
	 */
	protected void customizeOpening() {
		ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
		if(lastChild.getName().equals(ORGJED_NAME) || lastChild.getName().equals(IZMJENAORGJED_LISTA_NAME) ) {
			childForm.getWrapper().getQBEManager().setPredefinedWherePart("--table--.sifVrVU IS NOT NULL");
		}
	}

	/**
	 * The user counts as a superuser only when the procedure returns exactly 1. On an SQLException
	 * the message goes to setMessage and the method returns false, so a database error hides the
	 * administrator options and allows the AZVO-protection check to refuse removal.
	 */
	private boolean isSuperUser() {
		try {
			String sql = "EXECUTE PROCEDURE isSuperUser()";
			SmallintField rez = new SmallintField();
			DbStatement.executeSelectIntoAndRelease(sql, new WrapperField[] { rez });
			return rez.getIntValue() == 1 ? true : false;
		} catch (java.sql.SQLException e) {
			setMessage(e);
			return false;
		}
	}

	@Override
	protected boolean isActionPermittedByFrame(String action) {

		// A grant needs both forms in a stable data state. Removal does not require the detail
		// list to be in a data state, only a stable one.
		if (action.equals(DOZVOLE_KORISNIK_VU) ||
			action.equals(DOZVOLE_ADMIN_AZVO)) {
			return osobaForm.getFsa().isStableState() &&
					 osobaForm.getFsa().isDataState() &&
					 rtOsobaUstLista.getFsa().isStableState() &&
					 rtOsobaUstLista.getFsa().isDataState();
		} else if (action.equals(UKINI_DOZVOLE)) {
			return osobaForm.getFsa().isStableState() &&
					 osobaForm.getFsa().isDataState() &&
					 rtOsobaUstLista.getFsa().isStableState();
		} else {
			return super.isActionPermittedByFrame(action);
		}
	}

	@Override
	public void executeCustomAction(String action) {

		// group 100: AZVO administrators, group 101: users at a higher education institution
		if (action.equals(DOZVOLE_ADMIN_AZVO)) {
			if (dodjelaDozvola(100)) {
				MessageDialog.information("Dodijeljene ovlasti administratoru u AZVO");
			}
		} else if (action.equals(DOZVOLE_KORISNIK_VU)) {
			if (dodjelaDozvola(101)) {
				MessageDialog.information("Dodijeljene ovlasti korisniku na visokom učilištu");
			}
		} else if (action.equals(UKINI_DOZVOLE)) {
			// Removal is refused only when sifDozvola is non-null, equals 100, and the current
			// user is not a superuser. A null sifDozvola skips the guard. The superuser query runs
			// only when the first two conditions hold.
			SmallintField sifDozvola =
				(SmallintField)osobaForm.getWrapper().getWrapperField("sifDozvola");
			if (!sifDozvola.isNull() &&
					sifDozvola.getIntValue() == 100 &&
					!isSuperUser()) {
				MessageDialog.warning(this, "Nije moguće ukloniti ovlasti djelatniku AZVO");
				return;
			}
			if (ukidanjeDozvola()) {
				MessageDialog.information("Uklonjene ovlasti");
			}
		} else {
			super.executeCustomAction(action);
		}
	}

	/**
	 * Returns true only after every statement succeeds and the form has been refetched. A missing
	 * login, a missing role or any SQLException returns false without a refetch.
	 */
	private boolean dodjelaDozvola(int sifGrupa) {

		CharField login_name =
			(CharField)osobaForm.getWrapper().getWrapperField("login_name");
		// Every later statement is keyed on login_name, so nothing can run without it.
		if (login_name.isNull()) {
			MessageDialog.warning(this, "Korisničko ime osobe mora biti upisano");
			return false;
		}

		// count stays null unless the existence SELECT returns a row, so its null state means "no
		// _sysuser row yet".
		CharField roleName = new CharField();
		SmallintField count = new SmallintField();
		try {
			DbStatement.executeSelectIntoAndRelease(
				"EXECUTE PROCEDURE getRolaZaGrupu(" + sifGrupa + ")",
				new WrapperField[] { roleName });

			if (!roleName.isNull()) {
				DbStatement.executeSelectIntoAndRelease(
					"SELECT 1 FROM _sysuser "+
					"WHERE login_name = " + login_name.getQuotedFormatted(),
					new WrapperField[] { count });

				// The insert and createInternalUser run only for a new login. The two permission
				// procedures below run in both cases, so a repeated grant reapplies the role's
				// permissions to an existing user.
				if (count.isNull()) {
					// The third value is the first name and surname in one double-quoted literal,
					// and the fourth is an empty string.
					DbStatement.executeUpdateAndRelease(
						"INSERT INTO _sysuser "+
						"VALUES(" +
							login_name.getQuotedFormatted() + ", " +
							roleName.getQuotedFormatted() + ", " +
							"\"" + escapeDoubleQuotes(osobaForm.getWrapper().getWrapperField("imeOsoba").getFormatted()) + " " +
								escapeDoubleQuotes(osobaForm.getWrapper().getWrapperField("prezOsoba").getFormatted()) + "\", " +
							"''" +
						")");

					DbStatement.executeUpdateAndRelease(
						"EXECUTE PROCEDURE createInternalUser(" +
							login_name.getQuotedFormatted() +
						")");
				}

				DbStatement.executeUpdateAndRelease(
					"EXECUTE PROCEDURE srediDozvoleZaKorisnika(" +
						roleName.getQuotedFormatted() + ", " +
						login_name.getQuotedFormatted() +
					")");

				DbStatement.executeUpdateAndRelease(
					"EXECUTE PROCEDURE srediPrivSynZaKorisnika(" +
						roleName.getQuotedFormatted() + ", " +
						login_name.getQuotedFormatted() +
					")");
			} else {
				MessageDialog.warning(this, "Za odabranu grupu nije pronađena rola");
				return false;
			}

		} catch (SQLException e) {
			MessageDialog.error(e.getMessage());
			return false;
		}
		osobaForm.refetch();
		return true;
	}

	// doubles embedded double quotes so the value stays inside its "..." literal
	private static String escapeDoubleQuotes(String value) {
		// For example, the text a"b becomes a""b, while null is returned unchanged.
		return value == null ? null : value.replace("\"", "\"\"");
	}

	/**
	 * Deletes the _sysuser row first and then drops the internal user; if the delete throws, the
	 * drop never runs. Any SQLException shows an error dialog and returns false with no refetch.
	 */
	private boolean ukidanjeDozvola() {

		CharField login_name =
			(CharField)osobaForm.getWrapper().getWrapperField("login_name");
		if (login_name.isNull()) {
			MessageDialog.warning(this, "Korisničko ime osobe mora biti upisano");
			return false;
		}

		try {
			DbStatement.executeUpdateAndRelease(
				"DELETE FROM _sysuser "+
				"WHERE login_name = " + login_name.getQuotedFormatted());

				DbStatement.executeUpdateAndRelease(
				"EXECUTE PROCEDURE dropInternalUser(" +
					login_name.getQuotedFormatted() +
				")");

		} catch (SQLException e) {
			MessageDialog.error(e.getMessage());
			return false;
		}
		osobaForm.refetch();
		return true;
	}

	/**
	 * The whole frame is handed to the master-detail report preview.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}	

}
