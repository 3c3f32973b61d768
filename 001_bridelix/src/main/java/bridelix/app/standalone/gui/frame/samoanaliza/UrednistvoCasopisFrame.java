/*
 * Builds a read-only master–detail window for institutions and their journal editorial records.
 * The institution head form drives a calendar-year list, which drives the editorial detail list.
 * These forms are arranged in two nested vertical splits. Lookups for type, place and kind of
 * institution fill head form fields, while the journal lookup fills the detail form. afterInst
 * runs the head query at once, and preview hands the frame to MDFrameReportPreview.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodCasopisListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.OrgJedAkGodCasopisTable;

public class UrednistvoCasopisFrame extends ClassicFormFrame {

	/**
	 * Name, title and class of the institution list frame that init registers through bindList.
	 */
	public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
	public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
	public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";

	/**
	 * NAME/TITLE/MENU/CLASS groups passed to bindLookup; each plain group has a _LISTA twin bound
	 * to the same key fields.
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
	
	public static final String CASOPIS_NAME = "casopis";
	public static final String CASOPIS_TITLE = "Časopis";
	public static final String CASOPIS_MENU = "Časopis";
	public static final String CASOPIS_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.CasopisFrame";
	
	public static final String CASOPIS_LISTA_NAME = "casopis_lista";
	public static final String CASOPIS_LISTA_TITLE = "Lista - časopis";
	public static final String CASOPIS_LISTA_MENU = "Lista - časopis";
	public static final String CASOPIS_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.CasopisListaFrame";
	
	protected OrgJedGlavaForm orgJedGlavaForm;
	
	/**
	 * The year list between the head form and the editorial list. It is built from the editorial
	 * table's select with godina as its column.
	 */
	protected OrgJedAkGodTempListaForm orgJedAkGodTempZaCasopisListaForm;
	
	protected OrgJedAkGodCasopisListaForm orgJedAkGodCasopisListaForm;

	/**
	 * The head query starts as soon as the frame is set up. initQuery has to come before
	 * confirmQuery.
	 */
	@Override
	public void afterInst() {
		super.afterInst();
		
		orgJedGlavaForm.initQuery();
		orgJedGlavaForm.confirmQuery();
	}

	protected void init() {
		// OrgJed
		orgJedGlavaForm = new OrgJedGlavaForm(this,
				"Visoko učilište") {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Delete, insert and update are refused by exact label match, so the head form
				// cannot edit institutions from here.
				if (action.equals("Obriši (F3)")
						|| action.equals("Unesi (F8)")
						|| action.equals("Izmijeni (F9)")) {
					return false;
				} else
					if (action.equals("Preview")) {
						// Preview is allowed only when the form is not disabled and its state
						// machine reports state 1.
						return !formFsa.isDisabled() && fsa.getState() == 1;
					} else
						return super.isActionPermittedRoot(action);
			}
		};
		
		// The table is used only for its select name, which becomes the source of the year list
		// keyed by the head form's F.sifOrgJed.
		OrgJedAkGodCasopisTable table = new OrgJedAkGodCasopisTable();
		orgJedAkGodTempZaCasopisListaForm = new OrgJedAkGodTempListaForm(
				this,
				"Kalendarska godina",
				"orgJedAkGodTempZaCasopisLista", "orgJedAkGodTempZaCasopis",
				table.getSelectName(), "godina", "Kalendarska godina",
				orgJedGlavaForm.getFormField("F.sifOrgJed"));
		
		orgJedAkGodCasopisListaForm = new OrgJedAkGodCasopisListaForm(
				this,
				"Uredništvo u časopisima");
		
		this.addForm(orgJedGlavaForm);
		this.addForm(orgJedAkGodTempZaCasopisListaForm);
		this.addForm(orgJedAkGodCasopisListaForm);
		
		// The inner split puts the year list above the editorial detail, and the outer split puts
		// the head form above that pair.
		SplitFrameContainer casopisSplit = new SplitFrameContainer(1);
		casopisSplit.addTopFrameComponent(orgJedAkGodTempZaCasopisListaForm);
		casopisSplit.addBottomFrameComponent(orgJedAkGodCasopisListaForm);
		
		// Unlike the main split in the study programme frame, this one is built with the
		// no-argument constructor.
		SplitFrameContainer mainSplit = new SplitFrameContainer();
		mainSplit.addTopFrameComponent(orgJedGlavaForm);
		mainSplit.addBottomFrameComponent(casopisSplit);
		this.addFrameComponent(mainSplit);
		
		// Keys are paired by position. The year list's F.akGodina feeds the detail's F.godina, so
		// a year row with F.sifOrgJed 3 and F.akGodina 5 is matched to editorial rows with
		// F.sifOrgJed 3 and F.godina 5.
		Object cvP1[] = { "F.sifOrgJed" };
		Object cvC1[] = { "F.sifOrgJed" };
		Object cvP2[] = { "F.sifOrgJed", "F.akGodina" };
		Object cvC2[] = { "F.sifOrgJed", "F.godina" };
		
		bindMDForms(orgJedGlavaForm, orgJedAkGodTempZaCasopisListaForm, cvP1, cvC1);
		bindMDForms(orgJedAkGodTempZaCasopisListaForm, orgJedAkGodCasopisListaForm, cvP2, cvC2);
		
		// Registers the institution list frame for the head form.
		bindList(ORGJEDGLAVA_LISTA_NAME, ORGJEDGLAVA_LISTA_TITLE, ORGJEDGLAVA_LISTA_CLASS);
		
		// Each foreign-key array names the same field as its primary-key partner, so a picked
		// value goes into the field of the same name. The type-of-institution pair uses F.sifVrVU.
		Object oFK_VrOrgJed[] = new Object[] { "F.sifVrOrgJed" };
		Object oPK_VrOrgJed[] = new Object[] { "F.sifVrOrgJed" };		
		Object oFK_VrstaVU[] = new Object[] { "F.sifVrVU" };
		Object oPK_VrstaVU[] = new Object[] { "F.sifVrVU" };
		Object oFK_Mjesto[] = new Object[] { "F.sifMjesto" };
		Object oPK_Mjesto[] = new Object[] { "F.sifMjesto" };		
		Object oFK_Casopis[] = new Object[] { "F.sifCasopis" };
		Object oPK_Casopis[] = new Object[] { "F.sifCasopis" };
		
		bindLookup("Lookup free", VRORGJED_TITLE,
				VRORGJED_NAME, VRORGJED_MENU,
				VRORGJED_CLASS, orgJedGlavaForm, oFK_VrOrgJed, oPK_VrOrgJed);
		bindLookup("Lookup grid", VRORGJED_LISTA_TITLE,
				VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU,
				VRORGJED_LISTA_CLASS, orgJedGlavaForm, oFK_VrOrgJed, oPK_VrOrgJed);		
		bindLookup("Lookup free", MJESTO_TITLE,
				MJESTO_NAME, MJESTO_MENU,
				MJESTO_CLASS, orgJedGlavaForm, oFK_Mjesto, oPK_Mjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE,
				MJESTO_LISTA_NAME, MJESTO_LISTA_MENU,
				MJESTO_LISTA_CLASS, orgJedGlavaForm, oFK_Mjesto, oPK_Mjesto);		
		bindLookup("Lookup free", VRSTAVU_TITLE,
				VRSTAVU_NAME, VRSTAVU_MENU,
				VRSTAVU_CLASS, orgJedGlavaForm, oFK_VrstaVU, oPK_VrstaVU);
		bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE,
				VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_MENU,
				VRSTAVU_LISTA_CLASS, orgJedGlavaForm, oFK_VrstaVU, oPK_VrstaVU);
		// The journal lookups are bound to the editorial detail form, not the head form, so
		// F.sifCasopis is filled on detail rows.
		bindLookup("Lookup free", CASOPIS_TITLE,
				CASOPIS_NAME, CASOPIS_MENU,
				CASOPIS_CLASS, orgJedAkGodCasopisListaForm, oFK_Casopis, oPK_Casopis);
		bindLookup("Lookup grid", CASOPIS_LISTA_TITLE,
				CASOPIS_LISTA_NAME, CASOPIS_LISTA_MENU,
				CASOPIS_LISTA_CLASS, orgJedAkGodCasopisListaForm, oFK_Casopis, oPK_Casopis);
	}
	
	/**
	 * Passes this frame, with its forms and bindings, to MDFrameReportPreview to build the report.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}
}
