/*
 * Builds a master-detail window for staff mobility at one institution: a read-only institution
 * head form, a list of academic years for it, and two tabs of mobility records. Those tabs hold
 * one for teachers and associates and one for non-teaching staff. init creates the forms and fixes
 * each mobility form's row filter. It nests the forms in split and tab containers and chains them
 * by institution code and then by institution code plus academic year. afterInst loads the head
 * form on opening, and preview sends the frame to the report preview.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodMobilnostListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.OrgJedAkGodMobilnostTable;

/**
 * Frame with the staff mobility forms of a higher education institution.
 */
@SuppressWarnings("serial")
public class MobilnostOsobaFrame extends ClassicFormFrame {

	/**
	 * This institution list uses a different list frame class and name from the financial
	 * evaluation window.
	 */
	public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
	public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
	public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";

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
	 * Top master form; afterInst reads it, so init must have set it first.
	 */
	protected OrgJedGlavaForm orgJedGlavaForm;
	
	/**
	 * Middle level: detail of the head form and master of both mobility lists.
	 */
	protected OrgJedAkGodTempListaForm orgJedAkGodTempZaMobilnostListaForm;
	
	/**
	 * Both mobility forms share one class; the code and label arrays passed in init set what each
	 * one offers.
	 */
	protected OrgJedAkGodMobilnostListaForm orgJedAkGodMobilnostNastavnikaListaForm;
	
	protected OrgJedAkGodMobilnostListaForm orgJedAkGodMobilnostOsobljaListaForm;

	@Override
	public void afterInst() {
		super.afterInst();
		//inicijalni stanje unesene ustanove
		orgJedGlavaForm.initQuery();
		orgJedGlavaForm.confirmQuery();
	}

	protected void init() {
		orgJedGlavaForm = new OrgJedGlavaForm(this, 
		"Visoko učilište") {
			protected boolean isActionPermittedRoot(String action) {
				// brisanje, unos i izmjena nisu dopusteni
				if (action.equals("Obriši (F3)") || action.equals("Unesi (F8)") ||
						action.equals("Izmijeni (F9)")) {
					return false;
				}
				if (action.equals("Preview")) {
					// Preview is enabled only for a form that is not disabled with its state
					// machine in state 1; any other state returns false.
					return !formFsa.isDisabled() && fsa.getState() == 1;
				}
				return super.isActionPermittedRoot(action);
			}
		};

		// This table instance is used only to supply the select name for the academic-year list.
		OrgJedAkGodMobilnostTable table = new OrgJedAkGodMobilnostTable();
		// The head form's F.sifOrgJed field object is passed in directly, so the head form must be
		// built before this list.
		orgJedAkGodTempZaMobilnostListaForm = new OrgJedAkGodTempListaForm(this,
				"Akademska godina",
				"orgJedAkGodTempZaMobilnostLista",
				"orgJedAkGodTempZaMobilnost",
				table.getSelectName(),
				"akGodina",
				"Akademska godina",
				orgJedGlavaForm.getFormField("F.sifOrgJed"));
		
		// Code and label arrays are parallel by index, e.g. "Z" pairs with "Znanstvena" and "2"
		// with "3 i više mjeseci"; the pairs give the mobility type, duration and direction in
		// that order.
		orgJedAkGodMobilnostNastavnikaListaForm = new OrgJedAkGodMobilnostListaForm(this,
				"Mobilnost nastavnika i suradnika u posljednjih pet akademskih godina",
				new String[] {"Z", "U", "N", "S"}, 
				new String[] {"Znanstvena", "Umjetnička", "Nastavna", "Stručna"}, 
				new String[] {"1", "2"}, 
				new String[] {"do 3 mjeseca", "3 i više mjeseci"}, 
				new String[] {"O", "D"}, 
				new String[] {"Odlazna", "Dolazna"},
				"orgJedAkGodMobilnostNastavnikaListaForm");

		// Non-teaching staff offers a single type "O" and only the outgoing direction "O".
		orgJedAkGodMobilnostOsobljaListaForm = new OrgJedAkGodMobilnostListaForm(this,
				"Mobilnost nenastavnog osoblja u posljednjih pet akademskih godina",
				new String[] {"O"}, 
				new String[] {"Nenastavno osoblje"}, 
				new String[] {"1", "2"}, 
				new String[] {"do 3 mjeseca", "3 i više mjeseci"}, 
				new String[] {"O"}, 
				new String[] {"Odlazna"},
				"orgJedAkGodMobilnostOsobljaListaForm");
		
		// The fixed filters must match the code arrays above; the staff filter checks "O" in both
		// the type and direction columns, since that letter is used as a code in each.
		orgJedAkGodMobilnostNastavnikaListaForm.getWrapper().getQBEManager().setPredefinedWherePart("tipMobilnost IN ('Z', 'U', 'N', 'S')");
		orgJedAkGodMobilnostOsobljaListaForm.getWrapper().getQBEManager().setPredefinedWherePart("tipMobilnost IN ('O') AND vrMobilnost = 'O'");
		
		//glavna forma i podateljne forme
		addForm(orgJedGlavaForm);
		addForm(orgJedAkGodTempZaMobilnostListaForm);
		addForm(orgJedAkGodMobilnostNastavnikaListaForm);
		addForm(orgJedAkGodMobilnostOsobljaListaForm);
		
		TabbedFrameContainer tp1 = new TabbedFrameContainer();
		// The tab captions are the table numbers of the two mobility tables.
		tp1.addFrameComponent(orgJedAkGodMobilnostNastavnikaListaForm, "Tablica 4.5.");
		tp1.addFrameComponent(orgJedAkGodMobilnostOsobljaListaForm, "Tablica 4.6.");
		
		SplitFrameContainer sp2 = new SplitFrameContainer(1);

		sp2.addTopFrameComponent(orgJedAkGodTempZaMobilnostListaForm);
		sp2.addBottomFrameComponent(tp1);
		
		
		// The outer split puts the head form above the block that holds the academic-year list and
		// the tabs.
		SplitFrameContainer sp1 = new SplitFrameContainer();
		sp1.addTopFrameComponent(orgJedGlavaForm);
		sp1.addBottomFrameComponent(sp2);




		
		addFrameComponent(sp1);
		
		//promjena vrijednost detail forme reagira na promjenu glava forme
		Object[] bf1 = {"F.sifOrgJed"};
		// Selecting an institution refreshes its academic years through the shared F.sifOrgJed
		// field.
		bindMDForms(orgJedGlavaForm, 
				orgJedAkGodTempZaMobilnostListaForm,
				bf1, 
				bf1
		);
		
		// Mobility rows are keyed by institution and academic year, so the year list must expose
		// both F.sifOrgJed and F.akGodina.
		Object[] bf2 = {"F.sifOrgJed", "F.akGodina"};		

		bindMDForms(orgJedAkGodTempZaMobilnostListaForm, 
				orgJedAkGodMobilnostNastavnikaListaForm,
				bf2, 
				bf2
		);

		// Both mobility tabs follow the same selected year.
		bindMDForms(orgJedAkGodTempZaMobilnostListaForm, 
				orgJedAkGodMobilnostOsobljaListaForm,
				bf2, 
				bf2
		);	

		//Lista ustanova
		bindList(ORGJEDGLAVA_LISTA_NAME, ORGJEDGLAVA_LISTA_TITLE, ORGJEDGLAVA_LISTA_CLASS);
		
		// Value connector od glavne forme

		Object[] bfFkVrOrgJed = {"F.sifVrOrgJed",};
		// Key field names are the same on both sides, so each lookup writes the chosen code into
		// the head-form field of that name.
		Object[] bfPkVrOrgJed = {"F.sifVrOrgJed",};
		
		Object[] bfFkVrstaVU = {"F.sifVrVU",};
		Object[] bfPkVrstaVU = {"F.sifVrVU",};

		Object[] bfFkMjesto = {"F.sifMjesto",};
		Object[] bfPkMjesto = {"F.sifMjesto",};
		
		
		// Lookup vrste ustanove
		bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU, 
				VRORGJED_CLASS, orgJedGlavaForm, bfFkVrOrgJed,bfPkVrOrgJed);
		
		// Each catalog code gets a free lookup and a grid lookup, all bound to the head form.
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
		// The report preview is built from the whole frame.
		MDFrameReportPreview.preview(this);

	}

}
