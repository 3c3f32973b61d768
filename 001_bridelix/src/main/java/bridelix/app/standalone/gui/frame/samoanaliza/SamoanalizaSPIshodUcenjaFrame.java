/*
 * Builds a three-level master-detail screen for study programs: a study-program head form, a list
 * of academic years for the selected program, and a list of learning outcomes for the selected
 * program and year. init creates the three forms, registers them, nests them in split containers,
 * chains each detail to its parent by key fields, and attaches list and lookup windows named by
 * class-name strings. afterInst calls initQuery and then confirmQuery on the head form, after the
 * superclass setup has run. The head form refuses delete, insert and modify actions, so records
 * are viewed here, not edited.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.samoanaliza.IshodUcenjaStudProgListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodTempListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.IshodUcenjaStudProgTable;

public class SamoanalizaSPIshodUcenjaFrame extends ClassicFormFrame {

	/**
	 * Each catalog is described by a name, title, menu label and fully qualified class name held
	 * as a plain string, so renaming or moving one of those frame classes is not caught by the
	 * compiler and must be mirrored here by hand.
	 */
	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
	public static final String STUDPROG_LISTA_TITLE = "Lista - Studijski program";
	public static final String STUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";

	public static final String VRSTUDPROG_NAME = "vrStudProg";
	public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU = VRSTUDPROG_TITLE;
	public static final String VRSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";

	public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
	public static final String VRSTUDPROG_LISTA_TITLE = "Lista - Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_MENU = VRSTUDPROG_LISTA_TITLE;
	public static final String VRSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";

	public static final String TIPSTUDPROG_NAME = "tipStudProg";
	public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
	public static final String TIPSTUDPROG_MENU = TIPSTUDPROG_TITLE;
	public static final String TIPSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";

	public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
	public static final String TIPSTUDPROG_LISTA_TITLE = "Lista - Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_MENU = TIPSTUDPROG_LISTA_TITLE;
	public static final String TIPSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";

	public static final String STRUCNINAZIV_NAME = "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = STRUCNINAZIV_TITLE;
	public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista - Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = STRUCNINAZIV_LISTA_TITLE;
	public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

	public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
	public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_MENU = STRUCNINAZIVBEZSTRUKE_TITLE;
	public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";

	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista - Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = STRUCNINAZIVBEZSTRUKE_LISTA_TITLE;
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";

	/**
	 * Unlike the other catalogs, the learning-outcome lookups below are bound to the outcome list
	 * form, not to the head form.
	 */
	public static final String SKUPISHODAUCENJA_NAME = "skupIshodaUcenja";
	public static final String SKUPISHODAUCENJA_TITLE = "Ishod učenja";
	public static final String SKUPISHODAUCENJA_MENU = SKUPISHODAUCENJA_TITLE;
	public static final String SKUPISHODAUCENJA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.SkupIshodaUcenjaFrame";

	public static final String SKUPISHODAUCENJA_LISTA_NAME = "skupIshodaUcenja_lista";
	public static final String SKUPISHODAUCENJA_LISTA_TITLE = "Lista - Ishod učenja";
	public static final String SKUPISHODAUCENJA_LISTA_MENU = SKUPISHODAUCENJA_LISTA_TITLE;
	public static final String SKUPISHODAUCENJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.SkupIshodaUcenjaListaFrame";

	/**
	 * All three forms are assigned only in init, and afterInst dereferences studProgGlavaForm, so
	 * init must have run before afterInst is called.
	 */
	protected StudProgGlavaForm studProgGlavaForm;
	protected StudProgAkGodTempListaForm studProgAkGodTempIshodUcenjaStudProgListaFrom;
	protected IshodUcenjaStudProgListaForm ishodUcenjaStudProgListaForm;

	@Override
	public void afterInst() {
		// The superclass step comes first, and only then is the head form queried, so the forms
		// are already set up when its data loads.
		super.afterInst();
		studProgGlavaForm.initQuery();
		studProgGlavaForm.confirmQuery();
	}

	protected void init() {
		// master
		studProgGlavaForm = new StudProgGlavaForm(this) {
			// Actions are matched by their exact label text, including the function-key suffix and
			// the escaped "š", so these strings must equal the action names passed in letter for
			// letter.
			@Override
			protected boolean isActionPermittedRoot(String action) {
				if (action.equals("Obri\u0161i (F3)") || action.equals("Unesi (F8)")
						|| action.equals("Izmijeni (F9)")) {
					// Delete, insert and modify are refused outright, whatever the superclass
					// would allow.
					return false;
				} else if (action.equals("Preview")) {
					// Preview is allowed only while formFsa is not disabled and fsa is in state 1;
					// every other action falls through to the superclass rule.
					return !formFsa.isDisabled() && fsa.getState() == 1;
				}
				return super.isActionPermittedRoot(action);
			}
		};
		// Every query on the head form carries this extra condition, which leaves out programs
		// whose sifVrStudProg is 4 or 5.
		studProgGlavaForm.getWrapper().getQBEManager().setPredefinedWherePart(" studProg.sifVrStudProg NOT IN (4,5)");
		// detail 1
		IshodUcenjaStudProgTable table = new IshodUcenjaStudProgTable();
		// The year list reads from the outcome table's select name, with akGodina as its column,
		// and is tied to the head form's F.sifStudProg field, the last argument.
		studProgAkGodTempIshodUcenjaStudProgListaFrom = new StudProgAkGodTempListaForm(this, "Akademska godina",
				"studProgAkGodTempIshodUcenjaStudProg", "studProgAkGodTempIUSP", table.getSelectName(), "akGodina",
				"Akademska godina", studProgGlavaForm.getFormField("F.sifStudProg"));
		// detail 2
		ishodUcenjaStudProgListaForm = new IshodUcenjaStudProgListaForm(this, "Ishodi učenja studijskog programa");
		// dodavanje
		addForm(studProgGlavaForm);
		addForm(studProgAkGodTempIshodUcenjaStudProgListaFrom);
		addForm(ishodUcenjaStudProgListaForm);
		// CONTAINER
		SplitFrameContainer sp1 = new SplitFrameContainer(1);
		sp1.addTopFrameComponent(studProgAkGodTempIshodUcenjaStudProgListaFrom);
		sp1.addBottomFrameComponent(ishodUcenjaStudProgListaForm);
		SplitFrameContainer sp0 = new SplitFrameContainer(0, this);
		sp0.addTopFrameComponent(studProgGlavaForm);
		sp0.addBottomFrameComponent(sp1);
		addFrameComponent(sp0);

		// master - detail
		Object[] bf1 = { "F.sifStudProg" };
		// The year list follows the head form through F.sifStudProg. The same array serves as both
		// the parent and the child key list because the field has the same name on both forms.
		bindMDForms(studProgGlavaForm, studProgAkGodTempIshodUcenjaStudProgListaFrom, bf1, bf1);
		Object[] bf2 = { "F.sifStudProg", "F.akGodina" };
		// The outcome list is keyed on two fields, so it depends on both the selected program and
		// the selected year; for program 12 in year 2020, it is bound by sifStudProg = 12 and
		// akGodina = 2020.
		bindMDForms(studProgAkGodTempIshodUcenjaStudProgListaFrom, ishodUcenjaStudProgListaForm, bf2, bf2);

		// Registers the study-program list window under its name, title and class.
		bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

		// The foreign-key and primary-key arrays hold the same field name for each catalog,
		// because the field is named alike on the form and in the catalog.
		Object[] bfFkVrStudProg = { "F.sifVrStudProg" };
		Object[] bfPkVrStudProg = { "F.sifVrStudProg" };

		Object[] bfFkTipStudProg = { "F.sifTipStudProg" };
		Object[] bfPkTipStudProg = { "F.sifTipStudProg" };

		Object[] bfFkStrucniNaziv = { "F.sifStrucniNaziv" };
		Object[] bfPkStrucniNaziv = { "F.sifStrucniNaziv" };

		Object[] bfFkStrucniNazivBezStruke = { "F.sifStrucniNazivBezStruke" };
		Object[] bfPkStrucniNazivBezStruke = { "F.sifStrucniNazivBezStruke" };

		Object[] bfFkSkupIshodaUcenja = { "F.sifSkupaIshodaUcenja" };
		Object[] bfPkSkupIshodaUcenja = { "F.sifSkupaIshodaUcenja" };

		// Each catalog gets two bindings with the same key arrays: a "Lookup free" one that opens
		// its single-record frame and a "Lookup grid" one that opens its list frame. The first
		// four catalogs attach to the head form.
		bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgGlavaForm,
				bfFkVrStudProg, bfPkVrStudProg);
		bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU,
				VRSTUDPROG_LISTA_CLASS, studProgGlavaForm, bfFkVrStudProg, bfPkVrStudProg);
		bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU, TIPSTUDPROG_CLASS,
				studProgGlavaForm, bfFkTipStudProg, bfPkTipStudProg);
		bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU,
				TIPSTUDPROG_LISTA_CLASS, studProgGlavaForm, bfFkTipStudProg, bfPkTipStudProg);
		bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS,
				studProgGlavaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
		bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU,
				STRUCNINAZIV_LISTA_CLASS, studProgGlavaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
		bindLookup("Lookup free", STRUCNINAZIVBEZSTRUKE_TITLE, STRUCNINAZIVBEZSTRUKE_NAME, STRUCNINAZIVBEZSTRUKE_MENU,
				STRUCNINAZIVBEZSTRUKE_CLASS, studProgGlavaForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);
		bindLookup("Lookup grid", STRUCNINAZIVBEZSTRUKE_LISTA_TITLE, STRUCNINAZIVBEZSTRUKE_LISTA_NAME,
				STRUCNINAZIVBEZSTRUKE_LISTA_MENU, STRUCNINAZIVBEZSTRUKE_LISTA_CLASS, studProgGlavaForm,
				bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);
		// The learning-outcome lookups attach to the outcome list and link through
		// F.sifSkupaIshodaUcenja.
		bindLookup("Lookup free", SKUPISHODAUCENJA_TITLE, SKUPISHODAUCENJA_NAME, SKUPISHODAUCENJA_MENU,
				SKUPISHODAUCENJA_CLASS, ishodUcenjaStudProgListaForm, bfFkSkupIshodaUcenja, bfPkSkupIshodaUcenja);
		bindLookup("Lookup grid", SKUPISHODAUCENJA_LISTA_TITLE, SKUPISHODAUCENJA_LISTA_NAME, SKUPISHODAUCENJA_LISTA_MENU,
				SKUPISHODAUCENJA_LISTA_CLASS, ishodUcenjaStudProgListaForm, bfFkSkupIshodaUcenja,
				bfPkSkupIshodaUcenja);
	} // metoda

	/**
	 * Hands the whole frame to MDFrameReportPreview, which receives this frame with its three
	 * linked forms.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}

} // end of class
