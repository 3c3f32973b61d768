/*
 * Builds a master-detail window for the financial evaluation of one institution: a read-only
 * institution head form on top, a list of calendar years under it, and three tabs of financial
 * entries (income, costs, carried-over balance). init creates the forms and nests them in split
 * and tab containers. It then chains them by key fields so that picking an institution refreshes
 * the year list, and picking a year refreshes all three financial lists. afterInst loads the head
 * form on opening, and preview passes the whole frame to the report preview.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedGodFinancijskaEvaluacijaTempListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedGodTempZaFEListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;

/**
 * Frame with the financial evaluation forms of a higher education institution.
 */
@SuppressWarnings("serial")
public class FinancijskaEvaluacijaFrame extends ClassicFormFrame {
	
	/**
	 * The frame class is given only as a fully qualified name string, so the compiler does not
	 * check it and a renamed class shows up only at runtime.
	 */
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista - Ustanova";
	public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedListaFrame";

	/**
	 * Each catalog code gets a free-form set and a list set of constants; list titles are derived,
	 * e.g. "Lista-" + "Vrsta ustanove" gives "Lista-Vrsta ustanove", and menus reuse the titles.
	 */
	public static final String VRORGJED_NAME = "vrOrgJed";
	public static final String VRORGJED_TITLE = "Vrsta ustanove";
	public static final String VRORGJED_MENU = VRORGJED_TITLE;
	public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";
	public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
	public static final String VRORGJED_LISTA_TITLE = "Lista-"+VRORGJED_TITLE;
	public static final String VRORGJED_LISTA_MENU = VRORGJED_LISTA_TITLE;
	public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";

	public static final String VRSTAVU_NAME = "vrstaVU";
	public static final String VRSTAVU_TITLE = "Vrsta visokog učilišta";
	public static final String VRSTAVU_MENU = VRSTAVU_TITLE;
	public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
	public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
	public static final String VRSTAVU_LISTA_TITLE = "Lista-"+VRSTAVU_TITLE;
	public static final String VRSTAVU_LISTA_MENU = VRSTAVU_LISTA_TITLE;
	public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
	
	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = MJESTO_TITLE;
	public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
	public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista-"+MJESTO_TITLE;
	public static final String MJESTO_LISTA_MENU = MJESTO_LISTA_TITLE;
	public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

	
	
	
	/**
	 * Top master form; it is read in afterInst, so init must have assigned it before afterInst
	 * runs or that call throws a NullPointerException.
	 */
	protected OrgJedGlavaForm orgJedGlavaForm;
	
	/**
	 * Middle level: master of all three financial lists and detail of the head form.
	 */
	protected OrgJedGodTempZaFEListaForm orgJedGodTempZaFEListaForm;
	
	/**
	 * The three financial forms share one class and differ only by the code passed in init: "S"
	 * carried over, "P" income, "T" costs.
	 */
	protected OrgJedGodFinancijskaEvaluacijaTempListaForm orgJedGodFinancijskaEvaluacijaPrijenosTempListaForm;
	
	protected OrgJedGodFinancijskaEvaluacijaTempListaForm orgJedGodFinancijskaEvaluacijaPrihodiTempListaForm;
	
	protected OrgJedGodFinancijskaEvaluacijaTempListaForm orgJedGodFinancijskaEvaluacijaTroskoviTempListaForm;
	
	@Override
	public void afterInst() {
		// The superclass setup runs first; pairing initQuery with confirmQuery then loads
		// head-form records without waiting for the user to run a query.
		super.afterInst();
		//inicijalni stanje unesene ustanove
		orgJedGlavaForm.initQuery();
		orgJedGlavaForm.confirmQuery();
	}

	protected void init() {
		orgJedGlavaForm = new OrgJedGlavaForm(this, 
		"Visoko učilište") {
			// Matches the action labels exactly, key hints included, so a changed label elsewhere
			// would no longer be blocked here; all other actions fall through to the superclass.
			protected boolean isActionPermittedRoot(String action) {
				// brisanje, unos i izmjena nisu dopusteni
				if (action.equals("Obriši (F3)") || action.equals("Unesi (F8)") ||
						action.equals("Izmijeni (F9)")) {
					return false;
				}
				if (action.equals("Preview")) {
					// Preview is offered only when the form is not disabled and the state machine
					// is in state 1, e.g. an enabled form in state 2 gives false.
					return !formFsa.isDisabled() && fsa.getState() == 1;
				}
				return super.isActionPermittedRoot(action);
			}
		};


		orgJedGodTempZaFEListaForm = new OrgJedGodTempZaFEListaForm(this,
				"Kalendarska godina");
		
		orgJedGodFinancijskaEvaluacijaPrijenosTempListaForm = new OrgJedGodFinancijskaEvaluacijaTempListaForm(this, 
				"Preneseno stanje", 
				"S");


		orgJedGodFinancijskaEvaluacijaPrihodiTempListaForm  = new OrgJedGodFinancijskaEvaluacijaTempListaForm(this, 
				"Prihodi", 
				"P");
		
		orgJedGodFinancijskaEvaluacijaTroskoviTempListaForm = new OrgJedGodFinancijskaEvaluacijaTempListaForm(this, 
				"Troškovi", 
				"T");

		
		//changes in form field             
		orgJedGodFinancijskaEvaluacijaPrihodiTempListaForm.getFormField("F.iznos").getWrapperField().getDbField().setSigned(false);
		// Together with the line above, only the income and cost amount fields are marked
		// unsigned; the carried-over form keeps the sign setting its own class gives it.
		orgJedGodFinancijskaEvaluacijaTroskoviTempListaForm.getFormField("F.iznos").getWrapperField().getDbField().setSigned(false);
		

		
		//glavna forma i podateljne forme
		addForm(orgJedGlavaForm);
		// Every form is registered with the frame before the containers and bindings below use it.
		addForm(orgJedGodTempZaFEListaForm);
		addForm(orgJedGodFinancijskaEvaluacijaPrihodiTempListaForm);
		addForm(orgJedGodFinancijskaEvaluacijaTroskoviTempListaForm);
		addForm(orgJedGodFinancijskaEvaluacijaPrijenosTempListaForm);
		
		// The tab order (income, costs, carried over) differs from the creation order and sets
		// what the user sees.
		TabbedFrameContainer tab = new TabbedFrameContainer();
		tab.addFrameComponent(orgJedGodFinancijskaEvaluacijaPrihodiTempListaForm, "Prihodi");
		tab.addFrameComponent(orgJedGodFinancijskaEvaluacijaTroskoviTempListaForm, "Troškovi");
		tab.addFrameComponent(orgJedGodFinancijskaEvaluacijaPrijenosTempListaForm, "Preneseno stanje");
		
		SplitFrameContainer sp2 = new SplitFrameContainer(1);

		// The year list sits above the tabs; the outer split below puts the head form above this
		// whole block.
		sp2.addTopFrameComponent(orgJedGodTempZaFEListaForm);
		sp2.addBottomFrameComponent(tab);
		
		
		SplitFrameContainer sp3 = new SplitFrameContainer();
		sp3.addTopFrameComponent(orgJedGlavaForm);
		sp3.addBottomFrameComponent(sp2);

		addFrameComponent(sp3);
		

		//promjena vrijednost detail forme reagira na promjenu glava forme
		Object[] bf1 = {"F.sifOrgJed"};
		// The same key field name is used on both sides, so the year list must expose F.sifOrgJed.
		bindMDForms(orgJedGlavaForm, 
				orgJedGodTempZaFEListaForm,
				bf1, 
				bf1
		);
		
		Object[] bf2 = {"F.sifOrgJed", "F.akGodina"};		
		// The financial lists are keyed by institution and calendar year F.godina, so the year
		// list must expose both fields under these names.
		Object[] bf2a = {"F.sifOrgJed", "F.godina"};

		// All three financial forms bind to the same master, so one year selection refreshes every
		// tab.
		bindMDForms(orgJedGodTempZaFEListaForm, 
				orgJedGodFinancijskaEvaluacijaPrijenosTempListaForm,
				bf2a, 
				bf2a
		);
		bindMDForms(orgJedGodTempZaFEListaForm, 
				orgJedGodFinancijskaEvaluacijaPrihodiTempListaForm,
				bf2a, 
				bf2a
		);
		bindMDForms(orgJedGodTempZaFEListaForm, 
				orgJedGodFinancijskaEvaluacijaTroskoviTempListaForm,
				bf2a, 
				bf2a
		);

		//Lista ustanova
		bindList(ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS);
		
		// Value connector od glavne forme

		Object[] bfFkVrOrgJed = {"F.sifVrOrgJed",};
		// Foreign and primary key field names are the same, so each lookup copies the chosen code
		// into a head-form field of the same name.
		Object[] bfPkVrOrgJed = {"F.sifVrOrgJed",};
		
		Object[] bfFkVrstaVU = {"F.sifVrVU",};
		Object[] bfPkVrstaVU = {"F.sifVrVU",};

		Object[] bfFkMjesto = {"F.sifMjesto",};
		Object[] bfPkMjesto = {"F.sifMjesto",};
		
		
		// Lookup vrste ustanove
		bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU, 
				VRORGJED_CLASS, orgJedGlavaForm, bfFkVrOrgJed,bfPkVrOrgJed);
		
		// Each catalog code gets both a free lookup and a grid lookup, all attached to the head
		// form.
		bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU,
				VRORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		
		// Lookup mjesta
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU,
				MJESTO_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU,
				MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto,bfPkMjesto);
		
		// Lookup vrste visokog učilišta
		bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_MENU,
				VRSTAVU_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);

		bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_MENU,
				VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
	}
	
	public void preview() {
		// The report preview receives the whole frame, not a single form.
		MDFrameReportPreview.preview(this);

	}

}
