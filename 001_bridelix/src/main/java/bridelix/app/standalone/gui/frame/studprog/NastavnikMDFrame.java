/*
 * Builds a master-detail screen for a person and their teaching records: a person form on top,
 * with lists below for current employment, employment history, per-academic-year records and
 * per-year citation bases. init creates the forms, nests them in split containers, chains each
 * detail to its master by key fields, links their query-by-example searches, and registers free
 * and grid lookups for coded fields. afterInst runs after init: for non-admin users it fills the
 * person form with a narrower first query, then restores the broader filter. customizeOpening
 * narrows the organisation lookups when one of them is opened, and preview hands the whole frame
 * to the report previewer.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.app.standalone.gui.form.katalog.OsobaForm;
import bridelix.app.standalone.gui.form.studprog.NastavnikUstAkGodCitiranostListaForm;
import bridelix.app.standalone.gui.form.studprog.NastavnikUstAkGodListaForm;
import bridelix.app.standalone.gui.form.studprog.NastavnikUstListaForm;
import bridelix.app.standalone.gui.form.studprog.NastavnikUstZaposlenjeListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.table.katalog.MjestoTable;
import bridelix.db.table.katalog.VrOrgJedTable;
import bridelix.db.wrapper.katalog.RtOsobaUstWrapper;

public class NastavnikMDFrame extends ClassicFormFrame {
	/**
	 * Each lookup is described by a name, a window title, a menu caption and a fully qualified
	 * frame class, passed as a set to bindList or bindLookup. Several sets below share
	 * OrgJedMLFrame or OrgJedMLListaFrame as their class. customizeOpening tells them apart only
	 * by name, so the names must stay distinct.
	 */
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
	public static final String OSOBA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OsobaListaFrame";

	public static final String AKSTUP_NAME = "akStup";
	public static final String AKSTUP_TITLE = "Akademski stupanj";
	public static final String AKSTUP_MENU = "Akademski stupanj";
	public static final String AKSTUP_CLASS = "bridelix.app.standalone.gui.frame.katalog.AkStupFrame";

	public static final String AKSTUP_LISTA_NAME = "akStup_lista";
	public static final String AKSTUP_LISTA_TITLE = "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_MENU = "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.AkStupListaFrame";

	public static final String STRUCNINAZIV_NAME = "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";

	public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

	/**
	 * This pair points at the same frame classes as the other organisation lookups, but
	 * customizeOpening does not list its names. A lookup opened through it therefore keeps
	 * whatever filter the lookup form already has.
	 */
	public static final String MATORGJED_NAME = "matOrgJed";
	public static final String MATORGJED_TITLE = "Organizacijska jedinica";
	public static final String MATORGJED_MENU = "Organizacijska jedinica";
	public static final String MATORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

	public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
	public static final String MATORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String MATORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String MATORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

	public static final String IZMJENAORGJED_NAME = "izmjenaOrgJed";
	public static final String IZMJENAORGJED_TITLE = "Organizacijska jedinica";
	public static final String IZMJENAORGJED_MENU = "Organizacijska jedinica";
	public static final String IZMJENAORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

	public static final String IZMJENAORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
	public static final String IZMJENAORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String IZMJENAORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String IZMJENAORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

	public static final String DRZAVA_NAME = "drzava";
	public static final String DRZAVA_TITLE = "Država";
	public static final String DRZAVA_MENU = "Država";
	public static final String DRZAVA_CLASS = "bridelix.app.standalone.gui.frame.katalog.DrzavaMLFrame";

	public static final String DRZAVA_LISTA_NAME = "drzava_lista";
	public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
	public static final String DRZAVA_LISTA_MENU = "Lista-Država";
	public static final String DRZAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";

	public static final String ORGJED_NAME = "orgJed";
	public static final String ORGJED_TITLE = "Ustanova";
	public static final String ORGJED_MENU = "Ustanova";
	public static final String ORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
	public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";
	public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

	public static final String ORGJEDIZBOR_NAME = "orgJedIzb";
	public static final String ORGJEDIZBOR_TITLE = "Ustanova izbora u zvanje";
	public static final String ORGJEDIZBOR_MENU = "Ustanova izbora u zvanje";
	public static final String ORGJEDIZBOR_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

	public static final String ORGJEDIZBOR_LISTA_NAME = "orgJedIzb_lista";
	public static final String ORGJEDIZBOR_LISTA_TITLE = "Lista-Ustanova izbora u zvanje";
	public static final String ORGJEDIZBOR_LISTA_MENU = "Lista-Ustanova izbora u zvanje";

	public static final String ORGJEDIZBOR_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

	public static final String ZVANJE_NAME = "zvanje";
	public static final String ZVANJE_TITLE = "Zvanje";
	public static final String ZVANJE_MENU = "Zvanje";
	public static final String ZVANJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeFrame";

	public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
	public static final String ZVANJE_LISTA_TITLE = "Lista-Zvanje";
	public static final String ZVANJE_LISTA_MENU = "Lista-Zvanje";

	public static final String ZVANJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeListaFrame";

	/**
	 * Unlike the other lookups, these classes are in the studprog.katalog package rather than
	 * katalog.
	 */
	public static final String RADNIODNOS_NAME = "radniOdnos";
	public static final String RADNIODNOS_TITLE = "Radni odnos";
	public static final String RADNIODNOS_MENU = "Radni odnos";

	public static final String RADNIODNOS_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosFrame";

	public static final String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
	public static final String RADNIODNOS_LISTA_TITLE = "Lista-Radni odnos";
	public static final String RADNIODNOS_LISTA_MENU = "Lista-Radni odnos";

	public static final String RADNIODNOS_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosListaFrame";

	public static final String POLJE_NAME = "polje";
	public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String POLJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLFrame";

	public static final String POLJE_LISTA_NAME = "polje_lista";
	public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";

	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = "Mjesto";
	public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";

	public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

	/**
	 * These form fields are null until init assigns them. afterInst dereferences osobaForm and
	 * nastavnikUstListaForm, so it only works after init has run.
	 */
	public OsobaForm osobaForm;
	public NastavnikUstListaForm nastavnikUstListaForm;
	public NastavnikUstZaposlenjeListaForm nastavnikUstZaposlenjeListaForm;
	public NastavnikUstAkGodListaForm nastavnikUstAkGodListaForm;

	public NastavnikUstAkGodCitiranostListaForm nastavnikUstAkGodCitiranostListaForm;

	/**
	 * For non-admin users the person form is first loaded with a stricter filter: persons that
	 * appear as teachers with a non-null sifZvanje. The saved filter is put back afterwards, so
	 * the rows shown first come from the strict filter, but every later search uses the broader
	 * filter set in init.
	 */
	public void afterInst() {
		super.afterInst();

		if (!Globals.isAdmin && !Globals.isAdminAZVO) {
			// za ne-administratore se inicijalno dohvaćaju samo osobe koje su
			// nastavnici sa zvanjem, nakon čega se vraća izvorni uvjet
			RtOsobaUstWrapper rtw = new RtOsobaUstWrapper();

			// The current filter is the one built in init. Saving it here is what allows the
			// restore below; without it, every later search would stay limited to titled teachers.
			String pwp = osobaForm.getWrapper().getQBEManager()
					.getPredefinedWherePart();
			osobaForm
					.getWrapper()
					.getQBEManager()
					.setPredefinedWherePart(
							"(oznOsoba IN (SELECT oznNastavnik FROM "
									+ nastavnikUstListaForm.getWrapper()
											.getTableSelectName()
									+ " WHERE sifZvanje IS NOT NULL))");
			// The query is started and confirmed while the temporary filter is in place, so this
			// is the point where the narrowed row set is actually fetched.
			osobaForm.initQuery();
			osobaForm.confirmQuery();
			// Restoring only after confirmQuery matters: restoring earlier would run the first
			// query with the broad filter instead.
			osobaForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);

		}
	}

	/**
	 * Detail forms are created before osobaForm because the person form's constructor takes
	 * nastavnikUstListaForm's name, and its filter uses that form's table name.
	 */
	protected void init() {
		nastavnikUstListaForm = new NastavnikUstListaForm(this,
				"Aktualno zaposlenje nastavnika", true);
		nastavnikUstZaposlenjeListaForm = new NastavnikUstZaposlenjeListaForm(
				this, "Povijest radnih odnosa");
		nastavnikUstAkGodListaForm = new NastavnikUstAkGodListaForm(this,
				"Nastavnik u akademskoj godini");
		nastavnikUstAkGodCitiranostListaForm = new NastavnikUstAkGodCitiranostListaForm(
				this, "Citatne baze");

		// The person form is an anonymous subclass so that the "Preview" action can be gated. It
		// is permitted only when formFsa is not disabled and fsa is in state 1. Every other action
		// name defers to the inherited rule.
		osobaForm = new OsobaForm(this, "Nastavnik",
				nastavnikUstListaForm.getName(), true, false) {
			protected boolean isActionPermittedRoot(String name) {
				if (name.equals("Preview"))
					return !formFsa.isDisabled()
							&& fsa.getState() == 1;
				else
					return super.isActionPermittedRoot(name);
			}
		};

		RtOsobaUstWrapper rtw = new RtOsobaUstWrapper();
		// A person passes this filter in two cases: they have a row in the teacher table with a
		// non-null sifZvanje, or they appear neither in _nastavnikUst nor in the RtOsobaUst table.
		// Example: someone with a teacher row whose sifZvanje is null fails the first test and
		// also fails NOT IN, so they are excluded. Someone with no rows in either table is
		// included.
		osobaForm
				.getWrapper()
				.getQBEManager()
				.setPredefinedWherePart(
						"((oznOsoba IN (SELECT oznNastavnik FROM "
								+ nastavnikUstListaForm.getWrapper()
										.getTableSelectName()
								+ " WHERE sifZvanje IS NOT NULL)"
								+ " OR (oznOsoba NOT IN (SELECT oznNastavnik FROM _nastavnikUst)"
								+ " AND oznOsoba NOT IN (SELECT oznOsoba FROM "
								+ rtw.getTableSelectName() + ") )"
								+ " ))");

		// The forms are registered with the frame in master-first order: the person form, then its
		// two direct details, then the year list and its citation list.
		addForm(osobaForm);
		addForm(nastavnikUstListaForm);
		addForm(nastavnikUstZaposlenjeListaForm);
		addForm(nastavnikUstAkGodListaForm);
		addForm(nastavnikUstAkGodCitiranostListaForm);

		// The resulting layout: sp4 holds sp1 (person over current employment) above sp3. sp3
		// holds employment history above sp2, and sp2 holds the academic-year list above its
		// citation list. sp3 alone is built with the extra argument 1.
		SplitFrameContainer sp1 = new SplitFrameContainer(this);
		sp1.addTopFrameComponent(osobaForm);
		sp1.addBottomFrameComponent(nastavnikUstListaForm);

		SplitFrameContainer sp2 = new SplitFrameContainer(this);
		sp2.addTopFrameComponent(nastavnikUstAkGodListaForm);
		sp2.addBottomFrameComponent(nastavnikUstAkGodCitiranostListaForm);

		SplitFrameContainer sp3 = new SplitFrameContainer(
				1, this);
		sp3.addTopFrameComponent(nastavnikUstZaposlenjeListaForm);
		sp3.addBottomFrameComponent(sp2);

		SplitFrameContainer sp4 = new SplitFrameContainer(this);
		sp4.addTopFrameComponent(sp1);
		sp4.addBottomFrameComponent(sp3);
		addFrameComponent(sp4);

		// Key field lists for the master-detail links. The person's F.oznOsoba matches
		// F.oznNastavnik in its two details. Each deeper level repeats the parent's key and adds
		// one field: oznNastavnik plus sifOrgJed, then those plus akGodina.
		Object bf1[] = { "F.oznOsoba" };
		Object bf2[] = { "F.oznNastavnik" };
		Object bf3[] = { "F.oznNastavnik", "F.sifOrgJed" };
		Object bf4[] = { "F.oznNastavnik", "F.sifOrgJed", "F.akGodina" };

		// Both employment lists hang directly off the person form with the same key pair. The year
		// list depends on the current-employment list, not on the history list.
		bindMDForms(osobaForm, nastavnikUstListaForm, bf1, bf2);
		bindMDForms(osobaForm, nastavnikUstZaposlenjeListaForm, bf1, bf2);

		// Here master and detail use the same field names, so one array serves both sides.
		bindMDForms(nastavnikUstListaForm, nastavnikUstAkGodListaForm, bf3, bf3);
		bindMDForms(nastavnikUstAkGodListaForm,
				nastavnikUstAkGodCitiranostListaForm, bf4, bf4);

		// The detail must have multi-form query enabled before it is connected to its master's
		// search. The person form joins the current-employment list through the
		// "/nastavnikUst/osoba" path string.
		nastavnikUstListaForm.setMultiFormQueryEnabled(true);
		osobaForm.addMultiformQbeConnection(nastavnikUstListaForm,
				"/nastavnikUst/osoba");

		nastavnikUstAkGodListaForm.setMultiFormQueryEnabled(true);
		// This overload pairs master and detail wrapper fields by position, oznNastavnik then
		// sifOrgJed on both sides. Reordering one array without the other would pair unrelated
		// fields.
		nastavnikUstListaForm.addMultiformQbeConnection(
				nastavnikUstAkGodListaForm,
				"osoba",
				new WrapperField[] {
						nastavnikUstListaForm.getFormField("F.oznNastavnik")
								.getWrapperField(),
						nastavnikUstListaForm.getFormField("F.sifOrgJed")
								.getWrapperField() },
				new WrapperField[] {
						nastavnikUstAkGodListaForm.getFormField(
								"F.oznNastavnik").getWrapperField(),
						nastavnikUstAkGodListaForm.getFormField("F.sifOrgJed")
								.getWrapperField() });

		nastavnikUstAkGodCitiranostListaForm.setMultiFormQueryEnabled(true);
		// Same positional pairing as above, extended with akGodina, so the three fields must stay
		// in the same order in both arrays.
		nastavnikUstAkGodListaForm.addMultiformQbeConnection(
				nastavnikUstAkGodCitiranostListaForm,
				"nastavnikUstAkGod",
				new WrapperField[] {
						nastavnikUstAkGodListaForm.getFormField(
								"F.oznNastavnik").getWrapperField(),
						nastavnikUstAkGodListaForm.getFormField("F.sifOrgJed")
								.getWrapperField(),
						nastavnikUstAkGodListaForm.getFormField("F.akGodina")
								.getWrapperField() },
				new WrapperField[] {
						nastavnikUstAkGodCitiranostListaForm.getFormField(
								"F.oznNastavnik").getWrapperField(),
						nastavnikUstAkGodCitiranostListaForm.getFormField(
								"F.sifOrgJed").getWrapperField(),
						nastavnikUstAkGodCitiranostListaForm.getFormField(
								"F.akGodina").getWrapperField() });

		nastavnikUstZaposlenjeListaForm.setMultiFormQueryEnabled(true);
		// The history list is connected with only a path string and no field arrays, unlike the
		// two deeper connections.
		osobaForm.addMultiformQbeConnection(nastavnikUstZaposlenjeListaForm,
				"osoba");

		// Registers the person list frame under OSOBA_LISTA_NAME, using the same name/title/class
		// triple as the lookups.
		bindList(OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS);

		// Each Fk array names the field on the form being edited, and each Pk array names the
		// matching field on the lookup form. Most pairs share a name. MatOrgJed, IzmjenaOrgJed and
		// OrgJedIzbor map differently named fields onto F.sifOrgJed, and Drzava maps
		// F.oznDrzavljanstvo onto F.oznDrzava.
		Object bfFkAkStup[] = { "F.sifAkStup" };
		Object bfPkAkStup[] = { "F.sifAkStup" };

		Object bfFkStrucniNaziv[] = { "F.sifStrucniNaziv" };
		Object bfPkStrucniNaziv[] = { "F.sifStrucniNaziv" };

		Object bfFkMatOrgJed[] = { "F.sifMatUstanova" };
		Object bfPkMatOrgJed[] = { "F.sifOrgJed" };

		Object bfFkIzmjenaOrgJed[] = { "F.sifIzmjenaUstanova" };
		Object bfPkIzmjenaOrgJed[] = { "F.sifOrgJed" };

		Object bfFkDrzava[] = { "F.oznDrzavljanstvo" };
		Object bfPkDrzava[] = { "F.oznDrzava" };
		Object bfFkOrgJed[] = { "F.sifOrgJed" };
		Object bfPkOrgJed[] = { "F.sifOrgJed" };

		Object bfFkOrgJedIzbor[] = { "F.sifOrgJedIzbor" };
		Object bfPkOrgJedIzbor[] = { "F.sifOrgJed" };

		Object bfFkRadniOdnos[] = { "F.sifRadniOdnos" };
		Object bfPkRadniOdnos[] = { "F.sifRadniOdnos" };

		Object bfFkZvanje[] = { "F.sifZvanje" };
		Object bfPkZvanje[] = { "F.sifZvanje" };

		// Two person fields, F.sifPolje and F.sifPolje2, are both looked up against the same
		// F.sifPolje key on the field lookup.
		Object bfFkPolje[] = { "F.sifPolje" };
		Object bfFkPolje2[] = { "F.sifPolje2" };

		Object bfPkPolje[] = { "F.sifPolje" };

		Object bfFkMjesto[] = { "F.sifMjesto" };
		Object bfPkMjesto[] = { "F.sifMjesto" };

		// Every lookup below is bound twice with the same field arrays: once as "Lookup free" with
		// the single-record frame, and once as "Lookup grid" with the list frame.
		bindLookup("Lookup free", AKSTUP_TITLE, AKSTUP_NAME, AKSTUP_MENU,
				AKSTUP_CLASS, osobaForm, bfFkAkStup, bfPkAkStup);
		bindLookup("Lookup grid", AKSTUP_LISTA_TITLE, AKSTUP_LISTA_NAME,
				AKSTUP_LISTA_MENU, AKSTUP_LISTA_CLASS, osobaForm, bfFkAkStup,
				bfPkAkStup);

		bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME,
				STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, osobaForm,
				bfFkStrucniNaziv, bfPkStrucniNaziv);
		bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE,
				STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU,
				STRUCNINAZIV_LISTA_CLASS, osobaForm, bfFkStrucniNaziv,
				bfPkStrucniNaziv);

		bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME,
				MATORGJED_MENU, MATORGJED_CLASS, osobaForm, bfFkMatOrgJed,
				bfPkMatOrgJed);
		bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME,
				MATORGJED_LISTA_MENU, MATORGJED_LISTA_CLASS, osobaForm,
				bfFkMatOrgJed, bfPkMatOrgJed);

		bindLookup("Lookup free", IZMJENAORGJED_TITLE, IZMJENAORGJED_NAME,
				IZMJENAORGJED_MENU, IZMJENAORGJED_CLASS, osobaForm,
				bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed);
		bindLookup("Lookup grid", IZMJENAORGJED_LISTA_TITLE,
				IZMJENAORGJED_LISTA_NAME, IZMJENAORGJED_LISTA_MENU,
				IZMJENAORGJED_LISTA_CLASS, osobaForm, bfFkIzmjenaOrgJed,
				bfPkIzmjenaOrgJed);

		bindLookup("Lookup free", DRZAVA_TITLE, DRZAVA_NAME, DRZAVA_MENU,
				DRZAVA_CLASS, osobaForm, bfFkDrzava, bfPkDrzava);
		bindLookup("Lookup grid", DRZAVA_LISTA_TITLE, DRZAVA_LISTA_NAME,
				DRZAVA_LISTA_MENU, DRZAVA_LISTA_CLASS, osobaForm, bfFkDrzava,
				bfPkDrzava);

		// The org-unit lookup is bound to the current-employment list, not to the person form. The
		// name check in customizeOpening will therefore restrict it to units linked to the
		// logged-in user.
		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU,
				ORGJED_CLASS, nastavnikUstListaForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME,
				ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, nastavnikUstListaForm,
				bfFkOrgJed, bfPkOrgJed);

		bindLookup("Lookup free", ZVANJE_TITLE, ZVANJE_NAME, ZVANJE_MENU,
				ZVANJE_CLASS, nastavnikUstListaForm, bfFkZvanje, bfPkZvanje);
		bindLookup("Lookup grid", ZVANJE_LISTA_TITLE, ZVANJE_LISTA_NAME,
				ZVANJE_LISTA_MENU, ZVANJE_LISTA_CLASS, nastavnikUstListaForm,
				bfFkZvanje, bfPkZvanje);

		// The title lookup is bound a second time, with the same name, title and class, to the
		// employment history list. Both lists read their code from F.sifZvanje.
		bindLookup("Lookup free", ZVANJE_TITLE, ZVANJE_NAME, ZVANJE_MENU,
				ZVANJE_CLASS, nastavnikUstZaposlenjeListaForm, bfFkZvanje,
				bfPkZvanje);
		bindLookup("Lookup grid", ZVANJE_LISTA_TITLE, ZVANJE_LISTA_NAME,
				ZVANJE_LISTA_MENU, ZVANJE_LISTA_CLASS,
				nastavnikUstZaposlenjeListaForm, bfFkZvanje, bfPkZvanje);

		bindLookup("Lookup free", ORGJEDIZBOR_TITLE, ORGJEDIZBOR_NAME,
				ORGJEDIZBOR_MENU, ORGJEDIZBOR_CLASS, nastavnikUstListaForm,
				bfFkOrgJedIzbor, bfPkOrgJedIzbor);
		bindLookup("Lookup grid", ORGJEDIZBOR_LISTA_TITLE,
				ORGJEDIZBOR_LISTA_NAME, ORGJEDIZBOR_LISTA_MENU,
				ORGJEDIZBOR_LISTA_CLASS, nastavnikUstListaForm,
				bfFkOrgJedIzbor, bfPkOrgJedIzbor);

		bindLookup("Lookup free", RADNIODNOS_TITLE, RADNIODNOS_NAME,
				RADNIODNOS_MENU, RADNIODNOS_CLASS, nastavnikUstListaForm,
				bfFkRadniOdnos, bfPkRadniOdnos);
		bindLookup("Lookup grid", RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_NAME,
				RADNIODNOS_LISTA_MENU, RADNIODNOS_LISTA_CLASS,
				nastavnikUstListaForm, bfFkRadniOdnos, bfPkRadniOdnos);

		bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU,
				POLJE_CLASS, osobaForm, bfFkPolje, bfPkPolje);
		bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME,
				POLJE_LISTA_MENU, POLJE_LISTA_CLASS, osobaForm, bfFkPolje,
				bfPkPolje);

		// The second field lookup reuses POLJE_NAME and its title and class, differing only in the
		// foreign key field F.sifPolje2.
		bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU,
				POLJE_CLASS, osobaForm, bfFkPolje2, bfPkPolje);
		bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME,
				POLJE_LISTA_MENU, POLJE_LISTA_CLASS, osobaForm, bfFkPolje2,
				bfPkPolje);

		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU,
				MJESTO_CLASS, osobaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME,
				MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, osobaForm, bfFkMjesto,
				bfPkMjesto);

	}

	/**
	 * The default form of lastChild is cast to ClassicForm before any name check, so the cast runs
	 * for every child this hook sees. Only the listed lookup names get a new filter.
	 */
	protected void customizeOpening() {
		ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();

		// ustanove se ograničavaju na one povezane s prijavljenim korisnikom,
		// a ustanove izbora u zvanje na visoka učilišta u Hrvatskoj
		if (lastChild.getName().equals(ORGJED_NAME)
				|| lastChild.getName().equals(ORGJED_LISTA_NAME)
				|| lastChild.getName().equals(IZMJENAORGJED_NAME)
				|| lastChild.getName().equals(
						IZMJENAORGJED_LISTA_NAME)) {
			// The condition keeps an organisation row only if an _rtOsobaUst entry links it,
			// through sifOrgJed, to an _osoba whose login_name equals the database USER. The
			// lookup's own rows are referred to through the --table-- token.
			childForm
					.getWrapper()
					.getQBEManager()
					.setPredefinedWherePart(
							" EXISTS (SELECT 1 FROM _rtOsobaUst, _osoba"
									+ " WHERE _rtOsobaUst.oznOsoba = _osoba.oznOsoba"
									+ " AND _rtOsobaUst.sifOrgJed = --table--.sifOrgJed"
									+ " AND _osoba.login_name = USER)");
		} else if (lastChild.getName().equals(ORGJEDIZBOR_NAME)
				|| lastChild.getName().equals(
						ORGJEDIZBOR_LISTA_NAME)) {
			// Table select names are taken from fresh table objects so that the subqueries use the
			// same names as elsewhere.
			String vrOrgJedTable = (new VrOrgJedTable()).getSelectName();
			String mjestoTable = (new MjestoTable()).getSelectName();
			// The parentheses make the OR bind first. A row passes if its sifVrOrgJed either has
			// oznVU = 'D' in the type table or equals 1, and in both cases its sifMjesto must
			// belong to a place with oznDrzava 'HR'.
			childForm
					.getWrapper()
					.getQBEManager()
					.setPredefinedWherePart(
							" (EXISTS (SELECT 1 FROM "
									+ vrOrgJedTable
									+ " WHERE "
									+ vrOrgJedTable
									+ ".sifVrOrgJed = --table--.sifVrOrgJed AND "
									+ vrOrgJedTable
									+ ".oznVU = 'D') OR --table--.sifVrOrgJed = 1)"
									+ " AND --table--.sifMjesto IN (SELECT sifMjesto FROM "
									+ mjestoTable + " WHERE oznDrzava='HR')");
		}
	}

	/**
	 * The report is built from the whole frame, passed as this, rather than from a single form.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}

	/**
	 * Holds a grid form supplied from outside through setReference and handed back by
	 * getReference. It stays null until setReference is called.
	 */
	protected GridForm refListaForm;

	public void setReference(GridForm form) {
		refListaForm = form;
	}

	public GridForm getReference() {
		return refListaForm;
	}
}
