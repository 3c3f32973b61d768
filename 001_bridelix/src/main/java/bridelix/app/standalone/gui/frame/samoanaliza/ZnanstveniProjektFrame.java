/*
 * Builds an editing screen of three stacked forms: an institution form on top, a year list in the
 * middle and a project list at the bottom, each lower form tied to the row above it by key fields.
 * init creates the forms, registers them with addForm, nests them in two split containers, binds
 * the master-detail pairs and registers list and lookup frames by class-name strings. afterInst
 * reads orgJedGlavaForm, which only init assigns, so calling it before init ends in a
 * NullPointerException.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodProjektListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.db.table.samoanaliza.OrgJedAkGodProjektTable;

public class ZnanstveniProjektFrame extends ClassicFormFrame {
	/**
	 * Each target frame is described by NAME, TITLE and CLASS strings, most also with a MENU
	 * label; the CLASS values are fully qualified class names held as plain text, so a renamed or
	 * moved frame class is not caught at compile time.
	 */
	public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
	public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
	public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";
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
	public static final String IZVORFINANCIRANJA_LISTA_NAME = "izvorFinanciranja_lista";
	public static final String IZVORFINANCIRANJA_LISTA_TITLE = "Lista-Izvor financiranja";
	public static final String IZVORFINANCIRANJA_LISTA_MENU = "Lista-Izvor financiranja";
	public static final String IZVORFINANCIRANJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzvorFinanciranjaListaFrame";
	public static final String IZVORFINANCIRANJA_NAME = "izvorFinanciranja";
	public static final String IZVORFINANCIRANJA_TITLE = "Izvor financiranja";   
	public static final String IZVORFINANCIRANJA_MENU = "Izvor financiranja";
	public static final String IZVORFINANCIRANJA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzvorFinanciranjaFrame";
	/**
	 * Assigned in init; the year list reads its master field from orgJedGlavaForm, so that form
	 * has to be built before the year list.
	 */
	protected OrgJedGlavaForm orgJedGlavaForm;
	protected OrgJedAkGodTempListaForm orgJedAkGodTempZaProjektListaForm;
	protected OrgJedAkGodProjektListaForm orgJedAkGodProjektListaForm;
	
	
	/**
	 * Runs the superclass setup first, then initQuery followed by confirmQuery on the institution
	 * form, so the top form is queried without user action once the frame is set up.
	 */
	@Override
	public void afterInst() {
		super.afterInst();
		orgJedGlavaForm.initQuery();
		orgJedGlavaForm.confirmQuery();
	}
	
	
	protected void init() {
		// The override belongs to this one instance, so OrgJedGlavaForm used on other screens
		// keeps its inherited permissions.
		orgJedGlavaForm = new OrgJedGlavaForm(this,"Visoko učilište") {
			// the institution is read-only here: no delete, insert or update
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Actions are matched by their exact labels, shortcut text included; if a label
				// changes elsewhere, equals stops matching and that action falls back to super and
				// may be permitted again.
				if (action.equals("Obriši (F3)") || action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)")) {
					return false;
				} else {
					return super.isActionPermittedRoot(action);
				}
			}
		};
		
		// The table object is used only for getSelectName, which supplies the select name handed
		// to the year list.
		OrgJedAkGodProjektTable table = new OrgJedAkGodProjektTable();
		// The year list takes F.sifOrgJed from the institution form as its master field and an
		// extra condition requiring oznTipProjekt to be set; the fragment begins with AND and
		// spaces, so it is written to be joined onto another condition, not used alone.
		orgJedAkGodTempZaProjektListaForm = new OrgJedAkGodTempListaForm(this,"Kalendarska godina",
				"orgJedAkGodTempZaProjektLista","orgJedAkGodTempZaProjekt",table.getSelectName(),"godina","Kalendarska godina",orgJedGlavaForm.getFormField("F.sifOrgJed")," AND oznTipProjekt IS NOT NULL ",null,null);
		
		orgJedAkGodProjektListaForm = new OrgJedAkGodProjektListaForm(this,"Znanstveni projekti",false);
		// Narrows the project list to rows whose sifVrProjektMobilnost is NULL through a
		// predefined where part, with the --table-- token kept as written.
		orgJedAkGodProjektListaForm.getWrapper().getQBEManager().setPredefinedWherePart("--table--.sifVrProjektMobilnost IS NULL");
		
		addForm(orgJedGlavaForm);
		addForm(orgJedAkGodTempZaProjektListaForm);
		addForm(orgJedAkGodProjektListaForm);
		
		// Inner split with the year list above and the project list below; it is built first
		// because it becomes the bottom part of the outer split.
		SplitFrameContainer sp2 = new SplitFrameContainer(1);
		sp2.addTopFrameComponent(orgJedAkGodTempZaProjektListaForm);
		sp2.addBottomFrameComponent(orgJedAkGodProjektListaForm);
		
		SplitFrameContainer sp1 = new SplitFrameContainer();
		sp1.addTopFrameComponent(orgJedGlavaForm);
		sp1.addBottomFrameComponent(sp2);
		addFrameComponent(sp1);
		Object[] bf1 = new Object[] {"F.sifOrgJed"};
		// The institution drives the year list through F.sifOrgJed, the same name on both sides,
		// so one array serves as both master and detail keys.
		bindMDForms(orgJedGlavaForm, orgJedAkGodTempZaProjektListaForm,bf1, bf1);

		// Master and detail keys pair by position and differ in the second slot: the year row's
		// F.sifOrgJed and F.akGodina are matched to the project list's F.sifOrgJed and F.godina,
		// so both arrays must keep the same length and order.
		Object[] bf2 = new Object[] {"F.sifOrgJed","F.akGodina"};
		Object[] bf2a = new Object[] {"F.sifOrgJed","F.godina"};
		bindMDForms(orgJedAkGodTempZaProjektListaForm,orgJedAkGodProjektListaForm,bf2, bf2a);


		bindList (ORGJEDGLAVA_LISTA_NAME,ORGJEDGLAVA_LISTA_TITLE, ORGJEDGLAVA_LISTA_CLASS);

		// Foreign- and primary-key arrays list the same field name in each pair, so every lookup
		// matches a field to the one of the same name.
		Object[] bfFkVrOrgJed = new Object[] {"F.sifVrOrgJed"} ;
		Object[] bfPkVrOrgJed = new Object[] {"F.sifVrOrgJed"};

		Object[] bfFkVrstaVU = new Object[] {"F.sifVrVU"} ;
		Object[] bfPkVrstaVU = new Object[] {"F.sifVrVU"};

		Object[] bfFkMjesto = new Object[] {"F.sifMjesto"} ;
		Object[] bfPkMjesto = new Object[] {"F.sifMjesto"};

		Object[] bfFkIzvorFinanciranja = new Object[] {"F.sifIzvorFinanciranja"} ;
		Object[] bfPkIzvorFinanciranja = new Object[] {"F.sifIzvorFinanciranja"};

		// Each lookup is bound twice, once as Lookup free to the single-record frame and once as
		// Lookup grid to the list frame, with the same key arrays; these three pairs attach to the
		// institution form.
		bindLookup("Lookup free",VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU,VRORGJED_CLASS,orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup grid",VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU,VRORGJED_LISTA_CLASS,orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		
		bindLookup("Lookup free",MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU,MJESTO_CLASS,orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid",MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU,MJESTO_LISTA_CLASS,orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		
		bindLookup("Lookup free",VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_MENU,VRSTAVU_CLASS,orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup grid",VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_MENU,VRSTAVU_LISTA_CLASS,orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);

		// The funding-source pair attaches to the project list rather than the institution form,
		// so F.sifIzvorFinanciranja is looked up from project rows.
		bindLookup("Lookup free",IZVORFINANCIRANJA_TITLE, IZVORFINANCIRANJA_NAME, IZVORFINANCIRANJA_MENU,IZVORFINANCIRANJA_CLASS,orgJedAkGodProjektListaForm, bfFkIzvorFinanciranja, bfPkIzvorFinanciranja);
		bindLookup("Lookup grid",IZVORFINANCIRANJA_LISTA_TITLE, IZVORFINANCIRANJA_LISTA_NAME, IZVORFINANCIRANJA_LISTA_MENU,IZVORFINANCIRANJA_LISTA_CLASS,orgJedAkGodProjektListaForm, bfFkIzvorFinanciranja, bfPkIzvorFinanciranja);
	}
}
