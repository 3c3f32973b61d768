/*
 * Builds a frame for browsing an institution's bibliography by calendar year. The head form lists
 * institutions. Below it, a year list is built over the bibliography table's godina column, and
 * three tabbed detail lists show the bibliography, citation-base and by-area rows for the chosen
 * year. init creates the forms, nests them in split containers, then chains them with bindMDForms:
 * the institution key flows to the year list, and institution plus year flow to each detail. Only
 * work types whose tipRad is 'Z' are counted, and the head form refuses delete, insert and edit.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedGodBibliografijaPodrucjeTempListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedGodBibliografijaTempListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedGodCitiranostTempListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.OrgJedGodBibliografijaPodrucjeTable;
import bridelix.db.table.samoanaliza.OrgJedGodBibliografijaTable;
import bridelix.db.table.samoanaliza.OrgJedGodCitiranostTable;
import bridelix.db.table.samoanaliza.katalog.VrRadTable;

public class OrgJedGodBibliografijaFrame extends ClassicFormFrame {

	//ORGJEDGLAVA
	public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
	public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
	/**
	 * Fully qualified class name handed to bindList as a plain string, so the compiler will not
	 * notice if that class is renamed or moved.
	 */
	public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";
	
	/**
	 * Each lookup target has a single-record set (NAME, TITLE, MENU, CLASS) and a _LISTA set; init
	 * binds the first as "Lookup free" and the second as "Lookup grid", both on the head form.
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
	 * Head form; it must be created first in init because the year form reads its F.sifOrgJed
	 * field when constructed.
	 */
	protected OrgJedGlavaForm orgJedGlavaForm;
	/**
	 * Year list that acts as master for all three detail forms.
	 */
	protected OrgJedAkGodTempListaForm orgJedAkGodTempZaBibListaForm;
	protected OrgJedGodBibliografijaTempListaForm orgJedGodBibliografijaTempListaForm;
	protected OrgJedGodCitiranostTempListaForm orgJedGodCitiranostTempListaForm;
	protected OrgJedGodBibliografijaPodrucjeTempListaForm orgJedGodBibliografijaPodrucjeTempListaForm;
	
	@Override
	public void afterInst() {
		// Called first, so whatever the base class does on instantiation happens before the head
		// form is queried.
		super.afterInst();
		// Starts and at once confirms a query on the head form, so institutions appear without the
		// user running a search by hand.
		orgJedGlavaForm.initQuery();
		orgJedGlavaForm.confirmQuery();
	}
	
	protected void init() {
		//GLAVA OrgJed
		orgJedGlavaForm = new OrgJedGlavaForm(this, "Visoko učilište") {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Actions are matched by their exact labels, shortcut text included; an action
				// whose label differs would fall through to super and no longer be refused.
				if(action.equals("Obriši (F3)") || action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)")) {
					//nema editiranja u samoanalizi
					return false;
				} else if(action.equals("Preview")) {
					// Preview is allowed only while formFsa is not disabled and fsa is in state 1;
					// every other action keeps the base class rule.
					return !formFsa.isDisabled() && fsa.getState() == 1;
				} else {
					return super.isActionPermittedRoot(action);
				}
			}
		};
		//Tablice
		OrgJedGodBibliografijaTable table = new OrgJedGodBibliografijaTable();
		// Used only for its select name inside the SQL filter below.
		VrRadTable vrt = new VrRadTable();
		OrgJedGodCitiranostTable table2 = new OrgJedGodCitiranostTable();
		OrgJedGodBibliografijaPodrucjeTable table3 = new OrgJedGodBibliografijaPodrucjeTable();
		
		//Master Form (akademska godina)
		String dodatniAndUvjet = " AND sifVrRad IN (SELECT sifVrRad FROM "+vrt.getSelectName()+" WHERE tipRad = 'Z') ";
		// Reads the F.sifOrgJed field object from the head form, so orgJedGlavaForm has to exist
		// by this point; the citation and by-area tables' select names are passed as well, each
		// followed by null.
		orgJedAkGodTempZaBibListaForm = new OrgJedAkGodTempListaForm(this, "Kalendarska godina", "orgJedAkGodTempZaBibLista", "orgJedAkGodTempZaBib",
				table.getSelectName(), "godina", "Kalendarska godina", orgJedGlavaForm.getFormField("F.sifOrgJed"),
				dodatniAndUvjet, 
				table2.getSelectName(), null,
				table3.getSelectName(), null
				);
		
		//Detail Forms
		//bibliografija
		orgJedGodBibliografijaTempListaForm = new OrgJedGodBibliografijaTempListaForm(this, 
				false
				);
		orgJedGodCitiranostTempListaForm = new OrgJedGodCitiranostTempListaForm(this);
		orgJedGodBibliografijaPodrucjeTempListaForm = new OrgJedGodBibliografijaPodrucjeTempListaForm(this);

		//add Forms
		addForm(orgJedGlavaForm);
		addForm(orgJedAkGodTempZaBibListaForm);
		addForm(orgJedGodBibliografijaTempListaForm);
		addForm(orgJedGodCitiranostTempListaForm);
		addForm(orgJedGodBibliografijaPodrucjeTempListaForm);
		
		//add frames
		TabbedFrameContainer tp1 = new TabbedFrameContainer();
		tp1.addFrameComponent(orgJedGodBibliografijaTempListaForm, "Tablica 5.1.a Bibliografija");
		tp1.addFrameComponent(orgJedGodCitiranostTempListaForm, "Citatne baze");
		tp1.addFrameComponent(orgJedGodBibliografijaPodrucjeTempListaForm, "5.1.b Bibliografija po znanstvenim područjima");
		
		// Nesting order: the head form on top, then a split with the year list above the tabs.
		SplitFrameContainer sp2 = new SplitFrameContainer(1);
		sp2.addTopFrameComponent(orgJedAkGodTempZaBibListaForm);
		sp2.addBottomFrameComponent(tp1);
		
		SplitFrameContainer sp1 = new SplitFrameContainer();
		sp1.addTopFrameComponent(orgJedGlavaForm);
		sp1.addBottomFrameComponent(sp2);
		
		addFrameComponent(sp1);
		
		// !!! bindMDForms
		Object[] bf1 = new Object[] {"F.sifOrgJed"};
		// Links the head form to the year list on F.sifOrgJed, which has the same name on both
		// sides.
		bindMDForms(orgJedGlavaForm, orgJedAkGodTempZaBibListaForm, bf1, bf1);

		Object[] bf2 = new Object[] {"F.sifOrgJed", "F.akGodina"};
		Object[] bf2a = new Object[] {"F.sifOrgJed", "F.godina"};
		// The master's F.akGodina is matched with each detail's F.godina, so the year key changes
		// name across the link; all three details receive the same pair of arrays.
		bindMDForms(orgJedAkGodTempZaBibListaForm, orgJedGodBibliografijaTempListaForm, bf2, bf2a);
		bindMDForms(orgJedAkGodTempZaBibListaForm, orgJedGodCitiranostTempListaForm, bf2, bf2a);
		bindMDForms(orgJedAkGodTempZaBibListaForm, orgJedGodBibliografijaPodrucjeTempListaForm, bf2, bf2a);
		
		//bindList
		bindList(ORGJEDGLAVA_LISTA_NAME, ORGJEDGLAVA_LISTA_TITLE, ORGJEDGLAVA_LISTA_CLASS);
		
		//bindLookup
		Object[] bfFkVrOrgJed = new Object[] {"F.sifVrOrgJed"};
		Object[] bfPkVrOrgJed = new Object[] {"F.sifVrOrgJed"};
		Object[] bfFkVrstaVU = new Object[] {"F.sifVrVU"};
		Object[] bfPkVrstaVU = new Object[] {"F.sifVrVU"};
		Object[] bfFkMjesto = new Object[] {"F.sifMjesto"};
		Object[] bfPkMjesto = new Object[] {"F.sifMjesto"};
		
		// Both lookup kinds target the head form, and the FK and PK arrays name the same field.
		bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU, VRORGJED_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU, VRORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		
		bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_MENU, VRSTAVU_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_MENU, VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
	}
	
	/**
	 * Hands the whole frame to MDFrameReportPreview.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}
	
}
