/*
 * Builds a master-detail screen with a header form for one institution on top and, below it, three
 * tabs. Each tab splits an academic-year list over a detail form: space, capital equipment or
 * library equipment. The header's F.sifOrgJed is bound into all three year lists. Each year list
 * in turn binds F.sifOrgJed and F.akGodina into the detail form beneath it. afterInst uses the
 * header form that init creates, so init must have run first or that call meets a null field.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodKnjiznicaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodOpremaListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodProstorListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.OrgJedAkGodKnjiznicaTable;
import bridelix.db.table.samoanaliza.OrgJedAkGodOpremaTable;
import bridelix.db.table.samoanaliza.OrgJedAkGodProstorTable;

/**
 * The frame adds no state of its own beyond the form references; layout and bindings are set up in
 * init and rely on the ClassicFormFrame helpers addForm, bindMDForms, bindList and bindLookup.
 */
public class ProstorOpremaKnjiznicaFrame extends ClassicFormFrame{

    /**
     * Name, title and fully qualified class of the institution list frame, handed to bindList in
     * init.
     */
    public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
    public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
    public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";

    /**
     * Each lookup target comes as a pair of frames, a free-form one and a grid list, each
     * described by a name, title, menu label and class name that go straight into bindLookup.
     */
    public static final String VRORGJED_NAME = "vrOrgJed";
	public static final String VRORGJED_TITLE = "Vrsta ustanove";
	public static final String VRORGJED_MENU = "Vrsta ustanove";
	public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";

    public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
	public static final String VRORGJED_LISTA_TITLE = "Lista-Vrsta ustanove";
	public static final String VRORGJED_LISTA_MENU = "Lista-Vrsta ustanove";
	public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";
	
	public static final String VRSTAVU_NAME = "vrstaVU";
	public static final String VRSTAVU_TITLE = "Vrsta visokog učilišta";
	public static final String VRSTAVU_MENU = "Vrsta visokog učilišta";
	public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
    
    public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
	public static final String VRSTAVU_LISTA_TITLE = "Lista-Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_MENU = "Lista-Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
	
    public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = "Mjesto";
	public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";

    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
	
    protected OrgJedGlavaForm orgJedGlavaForm;
	/**
	 * Three instances of the same list class, one per tab; the P, O and K suffixes match the
	 * prostor, oprema and knjiznica tables whose select names they are built from.
	 */
	protected OrgJedAkGodTempListaForm orgJedAkGodTempPListaForm;
	protected OrgJedAkGodTempListaForm orgJedAkGodTempOListaForm;
	protected OrgJedAkGodTempListaForm orgJedAkGodTempKListaForm;
		
	protected OrgJedAkGodProstorListaForm orgJedAkGodProstorListaForm;
	protected OrgJedAkGodOpremaListaForm orgJedAkGodOpremaListaForm;
	protected OrgJedAkGodKnjiznicaForm orgJedAkGodKnjiznicaForm;
	
	/**
	 * Calls initQuery before confirmQuery, so the header form runs its query as soon as the frame
	 * is instantiated instead of waiting for the user.
	 */
	@Override
	public void afterInst() {
		super.afterInst();

		orgJedGlavaForm.initQuery();
		orgJedGlavaForm.confirmQuery();      

	}
	
    protected void init() {
    	orgJedGlavaForm = new OrgJedGlavaForm(this, 
    			"Visoko učilište") {

			// Delete, insert and update are refused by matching their exact button labels, so the
			// header is read-only in this frame; a label that differs in any character falls
			// through to the parent's rule.
			@Override
			protected boolean isActionPermittedRoot(String action) {
				if (action.equals("Obriši (F3)")
						|| action.equals("Unesi (F8)")
						|| action.equals("Izmijeni (F9)")){
					return false;
				}else if (action.equals("Preview")){
					// preview only while a result set is shown
					return (!formFsa.isDisabled() && fsa.getState() == 1);
				}else{
					return super.isActionPermittedRoot(action);
				}
			}    		
    	};
    	
		// The table object is used only for its select name, which becomes the data source of the
		// year list; the last argument ties the list to the header's F.sifOrgJed field. The O and
		// K lists below follow the same pattern with their own tables.
		final OrgJedAkGodProstorTable tableP = new OrgJedAkGodProstorTable();
		orgJedAkGodTempPListaForm = new OrgJedAkGodTempListaForm(this, 
				"Akademska godina",
				"orgJedAkGodTempPLista", 
				"orgJedAkGodTempP", 
				tableP.getSelectName(),
				"akGodina",
				"Akademska godina",
				orgJedGlavaForm.getFormField("F.sifOrgJed")
		);
		
		final OrgJedAkGodOpremaTable tableO = new OrgJedAkGodOpremaTable();
		orgJedAkGodTempOListaForm = new OrgJedAkGodTempListaForm(this,
				"Akademska godina",
				"orgJedAkGodTempOLista", 
				"orgJedAkGodTempO", 
				tableO.getSelectName(),
				"akGodina",
				"Akademska godina",
				orgJedGlavaForm.getFormField("F.sifOrgJed")
		);
		
		
		final OrgJedAkGodKnjiznicaTable tableK = new OrgJedAkGodKnjiznicaTable();
		orgJedAkGodTempKListaForm = new OrgJedAkGodTempListaForm(this,				
				"Akademska godina",
				"orgJedAkGodTempKLista", 
				"orgJedAkGodTempK",
				tableK.getSelectName(),
				"akGodina",
				"Akademska godina",
				orgJedGlavaForm.getFormField("F.sifOrgJed")
		);

		orgJedAkGodProstorListaForm = new OrgJedAkGodProstorListaForm(this,
				"Prostor");		
		
		orgJedAkGodOpremaListaForm = new OrgJedAkGodOpremaListaForm(this, 
				"Kapitalna oprema");		
		
		orgJedAkGodKnjiznicaForm = new OrgJedAkGodKnjiznicaForm(this, 
				"Opremljenost knjižnice");		
		
		
		// Registration and placement are separate steps: every form is added here, and the
		// containers below decide where it appears on screen.
		addForm(orgJedGlavaForm);
		addForm(orgJedAkGodTempPListaForm);
		addForm(orgJedAkGodProstorListaForm);
		addForm(orgJedAkGodTempOListaForm);
		addForm(orgJedAkGodOpremaListaForm);
		addForm(orgJedAkGodTempKListaForm);
		addForm(orgJedAkGodKnjiznicaForm);
		
		// In each tab the year list sits on top and the matching detail form below it.
		SplitFrameContainer sp1 = new SplitFrameContainer(1);
		sp1.addTopFrameComponent(orgJedAkGodTempPListaForm);
		sp1.addBottomFrameComponent(orgJedAkGodProstorListaForm);
		
		SplitFrameContainer sp2 = new SplitFrameContainer(1);
		sp2.addTopFrameComponent(orgJedAkGodTempOListaForm);
		sp2.addBottomFrameComponent(orgJedAkGodOpremaListaForm);

		SplitFrameContainer sp3 = new SplitFrameContainer(1);
		sp3.addTopFrameComponent(orgJedAkGodTempKListaForm);
		sp3.addBottomFrameComponent(orgJedAkGodKnjiznicaForm);
		
		// The tab titles label the three tables; tab order follows the order of these calls.
		TabbedFrameContainer tab = new TabbedFrameContainer();
		tab.addFrameComponent(sp1, "Tablica 4.8.");
		tab.addFrameComponent(sp2, "Tablica 4.9.");
		tab.addFrameComponent(sp3, "Tablica 4.10.");
		
		// The outer split holds the header above the whole tabbed area.
		SplitFrameContainer sp0 = new SplitFrameContainer();
		sp0.addTopFrameComponent(orgJedGlavaForm);
		sp0.addBottomFrameComponent(tab);
		
		addFrameComponent(sp0);
		
		// The same array serves as both source and target field list, so the header's F.sifOrgJed
		// is copied into the same-named field of each year list; picking an institution with code
		// 5 therefore sets F.sifOrgJed to 5 in all three lists.
		Object[] bf1 = new Object[] {"F.sifOrgJed"};
		bindMDForms(orgJedGlavaForm, orgJedAkGodTempPListaForm, bf1, bf1);
		bindMDForms(orgJedGlavaForm, orgJedAkGodTempOListaForm, bf1, bf1);
		bindMDForms(orgJedGlavaForm, orgJedAkGodTempKListaForm, bf1, bf1);
		
		// Detail rows are keyed by institution and year together, so each detail form receives
		// both values from its own year list, not from the header.
		Object[] bf2 = new Object[] {"F.sifOrgJed", "F.akGodina"};

		bindMDForms(orgJedAkGodTempPListaForm, orgJedAkGodProstorListaForm, bf2, bf2);
		bindMDForms(orgJedAkGodTempOListaForm, orgJedAkGodOpremaListaForm, bf2, bf2);
		bindMDForms(orgJedAkGodTempKListaForm, orgJedAkGodKnjiznicaForm, bf2, bf2);
		
		bindList(ORGJEDGLAVA_LISTA_NAME, ORGJEDGLAVA_LISTA_TITLE, ORGJEDGLAVA_LISTA_CLASS);
		
		// Foreign-key and primary-key arrays hold the same field name, so the header's field and
		// the lookup frame's key share one name; they are still kept as separate arrays.
		Object[] bfFkVrOrgJed = new Object[] {"F.sifVrOrgJed"}; 
		Object[] bfPkVrOrgJed = new Object[] {"F.sifVrOrgJed"};
		
		Object[] bfFkVrstaVU  = new Object[]{"F.sifVrVU"};     
		Object[] bfPkVrstaVU  = new Object[]{"F.sifVrVU"};

		Object[] bfFkMjesto  = new Object[]{"F.sifMjesto"};     
		Object[] bfPkMjesto  = new Object[]{"F.sifMjesto"};
		
		// Each of the three code fields gets two lookups on the header form, a "Lookup free" form
		// and a "Lookup grid" list, sharing the same key arrays.
		bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME,
				VRORGJED_MENU, VRORGJED_CLASS, 
				orgJedGlavaForm,
				bfFkVrOrgJed,
				bfPkVrOrgJed
		);
		
		bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME,
				VRORGJED_LISTA_MENU, VRORGJED_LISTA_CLASS,
				orgJedGlavaForm,
				bfFkVrOrgJed,
				bfPkVrOrgJed
		);
		
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME,
				MJESTO_MENU, MJESTO_CLASS, 
				orgJedGlavaForm,
				bfFkMjesto,
				bfPkMjesto
		);
		
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME,
				MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS,
				orgJedGlavaForm,
				bfFkMjesto,
				bfPkMjesto
		);
		
		bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME,
				VRSTAVU_MENU, VRSTAVU_CLASS, 
				orgJedGlavaForm,
				bfFkVrstaVU,
				bfPkVrstaVU
		);
		
		bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME,
				VRSTAVU_LISTA_MENU, VRSTAVU_LISTA_CLASS,
				orgJedGlavaForm,
				bfFkVrstaVU,
				bfPkVrstaVU
		);
    }

    /**
     * Passes the whole frame to the report preview rather than a single form.
     */
    public void preview() {
    	MDFrameReportPreview.preview(this);
    }    
    
}
