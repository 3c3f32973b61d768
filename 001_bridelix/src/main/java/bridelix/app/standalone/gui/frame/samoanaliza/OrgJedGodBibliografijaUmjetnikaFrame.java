/*
 * Builds a frame for browsing an institution's bibliography by calendar year, with the same head
 * form, year list and bindings as OrgJedGodBibliografijaFrame. It differs in three ways: work
 * types are filtered to tipRad 'U', there is a single detail list, and that list sits directly
 * under the year list with no tab set. init creates the forms, nests them in split containers, and
 * chains them with bindMDForms. The institution key flows to the year list, and institution plus
 * year flow to the detail.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedGodBibliografijaTempListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.OrgJedGodBibliografijaTable;
import bridelix.db.table.samoanaliza.katalog.VrRadTable;

public class OrgJedGodBibliografijaUmjetnikaFrame extends ClassicFormFrame {

	//ORGJEDGLAVA
	public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
	public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
	/**
	 * Fully qualified class name passed to bindList as a string, so the compiler does not check
	 * that the class exists.
	 */
	public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";
	
	/**
	 * Each lookup target has a single-record set and a _LISTA set; init binds them as "Lookup
	 * free" and "Lookup grid" respectively.
	 */
	public static final String VRORGJED_NAME = "vrOrgJed";
	public static final String VRORGJED_TITLE = "Vrsta ustanove";
	public static final String VRORGJED_MENU = "Vrsta ustanove";
	public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";
	public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
	public static final String VRORGJED_LISTA_TITLE = "Lista - Vrsta ustanove";
	public static final String VRORGJED_LISTA_MENU = "Lista - Vrsta ustanove";
	public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";
	
	public static final String VRSTAVU_NAME = "vrstaVU";
	public static final String VRSTAVU_TITLE = "Vrsta visokog učilišta";
	public static final String VRSTAVU_MENU = "Vrsta visokog učilišta";
	public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
	public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
	public static final String VRSTAVU_LISTA_TITLE = "Lista - Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_MENU = "Lista - Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
	
	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = "Mjesto";
	public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
	public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista - Mjesto";
	public static final String MJESTO_LISTA_MENU = "Lista - Mjesto";
	public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

	/**
	 * Head form; it must be created before the year form, which reads its F.sifOrgJed field in its
	 * constructor.
	 */
	protected OrgJedGlavaForm orgJedGlavaForm;
	/**
	 * Year list that is the master for the single bibliography detail.
	 */
	protected OrgJedAkGodTempListaForm orgJedAkGodTempZaBibUListaForm;
	protected OrgJedGodBibliografijaTempListaForm orgJedGodBibliografijaTempListaForm;
	
	@Override
	public void afterInst() {
		super.afterInst();
		// Starts and at once confirms a query on the head form after the base class's own
		// afterInst, so institutions show without a manual search.
		orgJedGlavaForm.initQuery();
		orgJedGlavaForm.confirmQuery();
	}
	
	protected void init() {
		//GLAVA OrgJed
		orgJedGlavaForm = new OrgJedGlavaForm(this, "Visoko učilište") {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Matched by exact label text; any differently labelled edit action would fall
				// through to super and stay allowed.
				if(action.equals("Obriši (F3)") || action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)")) {
					//nema editiranja u samoanalizi
					return false;
				} else if(action.equals("Preview")) {
					// Preview is permitted only while formFsa is not disabled and fsa is in state
					// 1.
					return !formFsa.isDisabled() && fsa.getState() == 1;
				} else {
					return super.isActionPermittedRoot(action);
				}
			}
		};
		//Tablice
		OrgJedGodBibliografijaTable table = new OrgJedGodBibliografijaTable();
		// Needed only for its select name in the filter below.
		VrRadTable vrt = new VrRadTable();
		
		//Master Form (akademska godina)
		String dodatniAndUvjet = " AND sifVrRad IN (SELECT sifVrRad FROM "+vrt.getSelectName()+" WHERE tipRad = 'U') ";
		// This call takes no extra table names and ends with two nulls; getFormField requires
		// orgJedGlavaForm to exist already.
		orgJedAkGodTempZaBibUListaForm = new OrgJedAkGodTempListaForm(this, 
				"Kalendarska godina", "orgJedAkGodTempZaBibULista", "orgJedAkGodTempZaBibU",
				table.getSelectName(), "godina", 
				"Kalendarska godina", orgJedGlavaForm.getFormField("F.sifOrgJed"),
				dodatniAndUvjet, null, null);
		//Detail Forms
		//bibliografija
		orgJedGodBibliografijaTempListaForm = new OrgJedGodBibliografijaTempListaForm(this, "Tablica 5.2. Bibliografija umjetnika", true);
		
		//add Forms
		addForm(orgJedGlavaForm);
		addForm(orgJedAkGodTempZaBibUListaForm);
		addForm(orgJedGodBibliografijaTempListaForm);

		//add frames
		SplitFrameContainer sp2 = new SplitFrameContainer(1);
		sp2.addTopFrameComponent(orgJedAkGodTempZaBibUListaForm);
		sp2.addBottomFrameComponent(orgJedGodBibliografijaTempListaForm);
		
		SplitFrameContainer sp1 = new SplitFrameContainer();
		sp1.addTopFrameComponent(orgJedGlavaForm);
		sp1.addBottomFrameComponent(sp2);
		
		addFrameComponent(sp1);
		
		// !!! bindMDForms
		Object[] bf1 = new Object[] {"F.sifOrgJed"};
		// Links head to year list on F.sifOrgJed, named alike on both sides.
		bindMDForms(orgJedGlavaForm, orgJedAkGodTempZaBibUListaForm, bf1, bf1);

		Object[] bf2 = new Object[] {"F.sifOrgJed", "F.akGodina"};
		Object[] bf2a = new Object[] {"F.sifOrgJed", "F.godina"};
		// The master's F.akGodina is matched with the detail's F.godina, so the year key changes
		// name across the link.
		bindMDForms(orgJedAkGodTempZaBibUListaForm, orgJedGodBibliografijaTempListaForm, bf2, bf2a);
		
		//bindList
		bindList(ORGJEDGLAVA_LISTA_NAME, ORGJEDGLAVA_LISTA_TITLE, ORGJEDGLAVA_LISTA_CLASS);
		
		//bindLookup
		Object[] bfFkVrOrgJed = new Object[] {"F.sifVrOrgJed"};
		Object[] bfPkVrOrgJed = new Object[] {"F.sifVrOrgJed"};
		Object[] bfFkVrstaVU = new Object[] {"F.sifVrVU"};
		Object[] bfPkVrstaVU = new Object[] {"F.sifVrVU"};
		Object[] bfFkMjesto = new Object[] {"F.sifMjesto"};
		Object[] bfPkMjesto = new Object[] {"F.sifMjesto"};
		
		// Each lookup targets the head form, and the FK and PK arrays name the same field.
		bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU, VRORGJED_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU, VRORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		
		bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_MENU, VRSTAVU_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_MENU, VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
	}
	
	public void preview() {
		// Passes the whole frame to MDFrameReportPreview.
		MDFrameReportPreview.preview(this);
	}
	
}
