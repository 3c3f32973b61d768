/*
 * Builds a read-only screen for browsing an institution's mobility and higher-education projects
 * by calendar year. init creates three forms: a head form of institutions, a year list and a
 * project list. It stacks them in nested split containers and chains them as master and detail, so
 * the chosen institution narrows the years and the chosen year narrows the projects. Both lower
 * forms are limited to rows with sifVrProjektMobilnost set. afterInst then queries the head form
 * so the screen opens with data, and the constant groups attach list and lookup frames for the
 * code tables.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodProjektListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.db.table.samoanaliza.OrgJedAkGodProjektTable;

public class MobilnostProjektFrame extends ClassicFormFrame{
	
	/* Inicijalizacija vanjskih komponenti glavne forme */  
	public static final String ORGJEDGLAVA_LISTA_NAME="orgJedGlava_lista";
	public static final String ORGJEDGLAVA_LISTA_TITLE="Lista - Ustanova";
	public static final String ORGJEDGLAVA_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";
	public static final String VRORGJED_NAME="vrOrgJed";
	public static final String VRORGJED_TITLE="Vrsta ustanove";
	public static final String VRORGJED_MENU="Vrsta ustanove";
	public static final String VRORGJED_CLASS="bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";
	public static final String VRORGJED_LISTA_NAME="vrOrgJed_lista";
	public static final String VRORGJED_LISTA_TITLE="Lista-Vrsta ustanove";
	public static final String VRORGJED_LISTA_MENU="Lista-Vrsta ustanove";
	public static final String VRORGJED_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";
	public static final String VRSTAVU_NAME="vrstaVU";
	public static final String VRSTAVU_TITLE="Vrsta visokog učilišta";
	public static final String VRSTAVU_MENU="Vrsta visokog učilišta";
	public static final String VRSTAVU_CLASS="bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
	public static final String VRSTAVU_LISTA_NAME="vrstaVU_lista";
	public static final String VRSTAVU_LISTA_TITLE="Lista-Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_MENU="Lista-Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
	public static final String MJESTO_NAME="mjesto";
	public static final String MJESTO_TITLE="Mjesto";
	public static final String MJESTO_MENU="Mjesto";
	public static final String MJESTO_CLASS="bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
	public static final String MJESTO_LISTA_NAME="mjesto_lista";
	public static final String MJESTO_LISTA_TITLE="Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU="Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
	public static final String IZVORFINANCIRANJA_LISTA_NAME="izvorFinanciranja_lista";
	public static final String IZVORFINANCIRANJA_LISTA_TITLE="Lista-Izvor financiranja";
	public static final String IZVORFINANCIRANJA_LISTA_MENU="Lista-Izvor financiranja";
	public static final String IZVORFINANCIRANJA_LISTA_CLASS="bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzvorFinanciranjaListaFrame";
	public static final String IZVORFINANCIRANJA_NAME="izvorFinanciranja";
	public static final String IZVORFINANCIRANJA_TITLE="Izvor financiranja";
	public static final String IZVORFINANCIRANJA_MENU="Izvor financiranja";
	public static final String IZVORFINANCIRANJA_CLASS="bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzvorFinanciranjaFrame";
	
	/**
	 * These forms are assigned in init and then used by afterInst and by every binding call, so
	 * they must exist before any of those run.
	 */
	protected OrgJedGlavaForm orgJedGlavaForm;
	protected OrgJedAkGodTempListaForm orgJedAkGodTempZaProjektListaForm;
	protected OrgJedAkGodProjektListaForm orgJedAkGodProjektListaForm;
	
	@Override
	public void afterInst() {
	super.afterInst();
	orgJedGlavaForm.initQuery();
	orgJedGlavaForm.confirmQuery();
	}
	
	protected void init(){
		   
		// The anonymous subclass denies delete, insert and modify on the institution form by exact
		// label match, key hint included, so a relabelled action would no longer be blocked. Every
		// other action falls through to the superclass rule.
		orgJedGlavaForm=new OrgJedGlavaForm(this,"Visoko učilište"){
			protected boolean isActionPermittedRoot(String action) {
				if (action.equals("Obriši (F3)") ||
						action.equals("Unesi (F8)") ||
						action.equals("Izmijeni (F9)")) 
					return false;
				return super.isActionPermittedRoot(action);
			}
	    };
	    
	    // The table object is created only so its select name can be handed to the year list as
	    // that list's source.
	    OrgJedAkGodProjektTable table=new OrgJedAkGodProjektTable();
	   
	    orgJedAkGodTempZaProjektListaForm=new OrgJedAkGodTempListaForm(
	    		this,
	    		"Kalendarska godina",
	    		"orgJedAkGodTempZaProjektLista",
	    		"orgJedAkGodTempZaProjekt",
	    		table.getSelectName(),
	    		"godina",
	    		"Kalendarska godina",
	    		orgJedGlavaForm.getFormField("F.sifOrgJed"),
	    		" AND sifVrProjektMobilnost IS NOT NULL ",
	    		null,null
	    		);
	    
	    orgJedAkGodProjektListaForm=new OrgJedAkGodProjektListaForm(this,"Projekti - mobilnost/visoko obrazovanje",true);
	    // The project list gets the same sifVrProjektMobilnost restriction as the year list, so
	    // the two lower forms agree on which rows count.
	    orgJedAkGodProjektListaForm.getWrapper().getQBEManager().setPredefinedWherePart("--table--.sifVrProjektMobilnost IS NOT NULL");
	    
	    
	    // Postavljanje formi na frame
	    addForm(orgJedGlavaForm);
	    addForm(orgJedAkGodTempZaProjektListaForm);
	    addForm(orgJedAkGodProjektListaForm);
	    // Organizacija formi
	    SplitFrameContainer sp2=new SplitFrameContainer(1);
	    sp2.addTopFrameComponent(orgJedAkGodTempZaProjektListaForm);
	    sp2.addBottomFrameComponent(orgJedAkGodProjektListaForm);
	    SplitFrameContainer sp1=new SplitFrameContainer();
	    sp1.addTopFrameComponent(orgJedGlavaForm);
	    sp1.addBottomFrameComponent(sp2);
	    addFrameComponent(sp1);
	    
	    // Povezivanje formi 
	    Object[] bf1={"F.sifOrgJed"};
	    bindMDForms(orgJedGlavaForm,orgJedAkGodTempZaProjektListaForm,bf1,bf1);
	    // The arrays pair by position, so they must keep the same length and order. F.sifOrgJed
	    // matches F.sifOrgJed, and the year list's F.akGodina matches the project list's F.godina.
	    Object[] bf2={"F.sifOrgJed","F.akGodina"};
	    Object[] bf2a={"F.sifOrgJed","F.godina"};
	    
	    bindMDForms(orgJedAkGodTempZaProjektListaForm,orgJedAkGodProjektListaForm,bf2,bf2a);
	    
	    // Povezivanje vanjskih komponenti 
	    
		bindList(ORGJEDGLAVA_LISTA_NAME,ORGJEDGLAVA_LISTA_TITLE,ORGJEDGLAVA_LISTA_CLASS);
		// Each lookup ties a form's foreign key field to the same-named key on the looked-up
		// frame, so the Fk and Pk arrays here hold identical names.
		Object[] bfFkVrOrgJed={"F.sifVrOrgJed"};
		Object[] bfPkVrOrgJed={"F.sifVrOrgJed"};
		Object[] bfFkVrstaVU={"F.sifVrVU"};
		Object[] bfPkVrstaVU={"F.sifVrVU"};
		Object[] bfFkMjesto={"F.sifMjesto"};
		Object[] bfPkMjesto={"F.sifMjesto"};
		Object[] bfFkIzvorFinanciranja={"F.sifIzvorFinanciranja"};
		Object[] bfPkIzvorFinanciranja={"F.sifIzvorFinanciranja"};
		// Each of these code tables gets a free lookup and a grid lookup with the same key pair,
		// and all target the institution form.
		bindLookup("Lookup free", VRORGJED_MENU,VRORGJED_NAME, VRORGJED_TITLE, VRORGJED_CLASS,orgJedGlavaForm,bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup grid",VRORGJED_LISTA_MENU,VRORGJED_LISTA_NAME, VRORGJED_LISTA_TITLE, VRORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);    		
		bindLookup("Lookup free", MJESTO_MENU,MJESTO_NAME, MJESTO_TITLE, MJESTO_CLASS,orgJedGlavaForm,bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid",MJESTO_LISTA_MENU,MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);   
		bindLookup("Lookup free", VRSTAVU_MENU,VRSTAVU_NAME, VRSTAVU_TITLE, VRSTAVU_CLASS,orgJedGlavaForm,bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup grid",VRSTAVU_LISTA_MENU,VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);   
		// The funding-source lookups attach to the project list instead, whose rows carry
		// F.sifIzvorFinanciranja.
		bindLookup("Lookup free", IZVORFINANCIRANJA_MENU,IZVORFINANCIRANJA_NAME,IZVORFINANCIRANJA_TITLE,IZVORFINANCIRANJA_CLASS,
				orgJedAkGodProjektListaForm, bfFkIzvorFinanciranja, bfPkIzvorFinanciranja);
			bindLookup("Lookup grid",IZVORFINANCIRANJA_LISTA_MENU,IZVORFINANCIRANJA_LISTA_NAME,IZVORFINANCIRANJA_LISTA_TITLE,IZVORFINANCIRANJA_LISTA_CLASS,
				orgJedAkGodProjektListaForm, bfFkIzvorFinanciranja, bfPkIzvorFinanciranja);
	    
	}
}
