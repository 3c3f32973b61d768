/*
 * Builds a screen for an institution's work on conference organizing committees, by calendar year.
 * init creates three forms: an institution head form with editing disabled, a year list and a
 * conference list. It stacks them in nested split containers and chains them as master and detail,
 * first by institution code and then by institution and year. afterInst queries the head form so
 * the screen opens with data. When the conference list frame is opened from here, customizeOpening
 * pre-filters it to the current institution and hides that column, and preview hands the whole
 * frame to a report preview.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodKonferencijaListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.OrgJedAkGodKonferencijaTable;

public class OrgJedAkGodKonferencijaFrame extends ClassicFormFrame {
	
	/**
	 * Each external component is described by a NAME, TITLE, MENU and CLASS group, and the CLASS
	 * value is a fully qualified frame class name. Conferences have only a list group, since init
	 * binds them only as a grid lookup.
	 */
	public static final String ORGJEDGLAVA_LISTA_NAME="orgJedGlava_lista";
	public static final String ORGJEDGLAVA_LISTA_TITLE="Lista - Ustanova";
	public static final String ORGJEDGLAVA_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";
	public static final String VRORGJED_NAME="vrOrgJed";
	public static final String VRORGJED_TITLE="Vrsta ustanove";
	public static final String VRORGJED_MENU="Vrsta ustanove";
	public static final String VRORGJED_CLASS="bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";
	public static final String VRORGJED_LISTA_NAME="vrOrgJed_lista";
	public static final String VRORGJED_LISTA_TITLE="Lista - Vrsta ustanove";
	public static final String VRORGJED_LISTA_MENU="Lista - Vrsta ustanove";
	public static final String VRORGJED_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";
	public static final String VRSTAVU_NAME="vrstaVU";
	public static final String VRSTAVU_TITLE="Vrsta visokog učilišta";
	public static final String VRSTAVU_MENU="Vrsta visokog učilišta";
	public static final String VRSTAVU_CLASS="bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
	public static final String VRSTAVU_LISTA_NAME="vrstaVU_lista";
	public static final String VRSTAVU_LISTA_TITLE="Lista - Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_MENU="Lista - Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
	public static final String MJESTO_NAME="mjesto";
	public static final String MJESTO_TITLE="Mjesto";
	public static final String MJESTO_MENU="Mjesto";
	public static final String MJESTO_CLASS="bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
	public static final String MJESTO_LISTA_NAME="mjesto_lista";
	public static final String MJESTO_LISTA_TITLE="Lista - Mjesto";
	public static final String MJESTO_LISTA_MENU="Lista - Mjesto";
	public static final String MJESTO_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

	public static final String ORGJEDORGANIZATOR_NAME="orgJedOrganizator";
	public static final String ORGJEDORGANIZATOR_TITLE="Ustanova organizator";
	public static final String ORGJEDORGANIZATOR_MENU="Ustanova organizator";
	public static final String ORGJEDORGANIZATOR_CLASS="bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String ORGJEDORGANIZATOR_LISTA_NAME="orgJedOrganizator_lista";
	public static final String ORGJEDORGANIZATOR_LISTA_TITLE="Lista - Ustanova organizator";
	public static final String ORGJEDORGANIZATOR_LISTA_MENU="Lista - Ustanova organizator";
	public static final String ORGJEDORGANIZATOR_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	
	
	public static final String KONFERENCIJA_LISTA_NAME="konferencija_lista";
	public static final String KONFERENCIJA_LISTA_TITLE="Lista - Konferencija za visoko učilište";
	public static final String KONFERENCIJA_LISTA_MENU="Lista - Konferencija za visoko učilište";
	public static final String KONFERENCIJA_LISTA_CLASS="bridelix.app.standalone.gui.frame.samoanaliza.katalog.KonferencijaListaFrame";

	
	/**
	 * These forms are assigned in init and then used by afterInst, by the bindings and by
	 * customizeOpening.
	 */
	protected OrgJedGlavaForm orgJedGlavaForm;
	protected OrgJedAkGodTempListaForm orgJedAkGodTempZaKonfListaForm;
	protected OrgJedAkGodKonferencijaListaForm orgJedAkGodKonferencijaListaForm;

	
	@Override
	public void afterInst() {
	super.afterInst();
	orgJedGlavaForm.initQuery();
	orgJedGlavaForm.confirmQuery();
	}
	
	protected void init(){
		   
		// Delete, insert and modify are denied by exact label match, key hint included. Preview is
		// decided here, and anything else goes to the superclass rule.
		orgJedGlavaForm=new OrgJedGlavaForm(this,"Visoko učilište"){
			protected boolean isActionPermittedRoot(String action) {
				if (action.equals("Obriši (F3)") ||
						action.equals("Unesi (F8)") ||
						action.equals("Izmijeni (F9)")) 
					return false;
				else if(action.equals("Preview")){
					// Preview is allowed only while formFsa is not disabled and fsa reports state
					// 1. The three denied actions are tested first, so this branch never reaches
					// them.
					return (!(formFsa.isDisabled())) && (fsa.getState()==1);
				}
					
				return super.isActionPermittedRoot(action);
			}
	    };
	    
	    // The table object exists only to supply its select name as the year list's source.
	    OrgJedAkGodKonferencijaTable table=new OrgJedAkGodKonferencijaTable();
	   
	    // This call uses the shorter constructor, without the extra condition and trailing
	    // arguments that MobilnostProjektFrame passes, so no project-kind restriction is added to
	    // the years.
	    orgJedAkGodTempZaKonfListaForm=new OrgJedAkGodTempListaForm(
	    		this,
	    		"Kalendarska godina",
	    		"orgJedAkGodTempZaKonfLista",
	    		"orgJedAkGodTempZaKonf",
	    		table.getSelectName(),
	    		"godina",
	    		"Kalendarska godina",
	    		orgJedGlavaForm.getFormField("F.sifOrgJed")
	    		);
	    
	    orgJedAkGodKonferencijaListaForm=new OrgJedAkGodKonferencijaListaForm(this,"Rad u organizacijskim odborima konferencija");
	    
	    
	    // Postavljanje formi na frame
	    addForm(orgJedGlavaForm);
	    addForm(orgJedAkGodTempZaKonfListaForm);
	    addForm(orgJedAkGodKonferencijaListaForm);
	    // Organizacija formi
	    SplitFrameContainer sp2=new SplitFrameContainer(1);
	    sp2.addTopFrameComponent(orgJedAkGodTempZaKonfListaForm);
	    sp2.addBottomFrameComponent(orgJedAkGodKonferencijaListaForm);
	    SplitFrameContainer sp1=new SplitFrameContainer();
	    sp1.addTopFrameComponent(orgJedGlavaForm);
	    sp1.addBottomFrameComponent(sp2);
	    addFrameComponent(sp1);
	    
	    // Povezivanje formi 
	    Object[] bf1={"F.sifOrgJed"};
	    bindMDForms(orgJedGlavaForm,orgJedAkGodTempZaKonfListaForm,bf1,bf1);
	    // The arrays pair by position, so they must keep the same length and order. F.sifOrgJed
	    // matches F.sifOrgJed, and the year list's F.akGodina matches the conference list's
	    // F.godina.
	    Object[] bf2={"F.sifOrgJed","F.akGodina"};
	    Object[] bf2a={"F.sifOrgJed","F.godina"};
	    
	    bindMDForms(orgJedAkGodTempZaKonfListaForm,orgJedAkGodKonferencijaListaForm,bf2,bf2a);
	    
	    // Povezivanje vanjskih komponenti 
	    
		bindList(ORGJEDGLAVA_LISTA_NAME,ORGJEDGLAVA_LISTA_TITLE,ORGJEDGLAVA_LISTA_CLASS);
		
		Object[] bfFkVrOrgJed={"F.sifVrOrgJed"};
		Object[] bfPkVrOrgJed={"F.sifVrOrgJed"};
		Object[] bfFkVrstaVU={"F.sifVrVU"};
		Object[] bfPkVrstaVU={"F.sifVrVU"};
		Object[] bfFkMjesto={"F.sifMjesto"};
		Object[] bfPkMjesto={"F.sifMjesto"};
		
		// The organizer lookup maps the conference row's F.sifOrgJedOrganizator onto F.sifOrgJed
		// of the organizer frame, which is why these two arrays hold different names.
		Object[] bfFkOrgJedOrganizator={"F.sifOrgJedOrganizator"};
		Object[] bfPkOrgJedOrganizator={"F.sifOrgJed"};
		
		// The conference key is composite, institution code then conference code, in the same
		// order on both sides.
		Object[] bfFkKonferencija={"F.sifOrgJed","F.sifKonferencija"};
		Object[] bfPkKonferencija={"F.sifOrgJed","F.sifKonferencija"};
		
		// Code-table lookups target the institution form, while organizer and conference lookups
		// target the conference list.
		bindLookup("Lookup free", VRORGJED_MENU,VRORGJED_NAME, VRORGJED_TITLE, VRORGJED_CLASS,orgJedGlavaForm,bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup grid",VRORGJED_LISTA_MENU,VRORGJED_LISTA_NAME, VRORGJED_LISTA_TITLE, VRORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup free", MJESTO_MENU,MJESTO_NAME, MJESTO_TITLE, MJESTO_CLASS,orgJedGlavaForm,bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid",MJESTO_LISTA_MENU,MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup free", VRSTAVU_MENU,VRSTAVU_NAME, VRSTAVU_TITLE, VRSTAVU_CLASS,orgJedGlavaForm,bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup grid",VRSTAVU_LISTA_MENU,VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup free", ORGJEDORGANIZATOR_MENU,ORGJEDORGANIZATOR_NAME,ORGJEDORGANIZATOR_TITLE,ORGJEDORGANIZATOR_CLASS,
				orgJedAkGodKonferencijaListaForm, bfFkOrgJedOrganizator, bfPkOrgJedOrganizator);
		bindLookup("Lookup grid",ORGJEDORGANIZATOR_LISTA_MENU,ORGJEDORGANIZATOR_LISTA_NAME,ORGJEDORGANIZATOR_LISTA_TITLE,ORGJEDORGANIZATOR_LISTA_CLASS,
				orgJedAkGodKonferencijaListaForm, bfFkOrgJedOrganizator, bfPkOrgJedOrganizator);
		// This is the only binding whose opening is adjusted later; customizeOpening recognizes it
		// by KONFERENCIJA_LISTA_NAME.
		bindLookup("Lookup grid",KONFERENCIJA_LISTA_MENU,KONFERENCIJA_LISTA_NAME,KONFERENCIJA_LISTA_TITLE,KONFERENCIJA_LISTA_CLASS,
				orgJedAkGodKonferencijaListaForm, bfFkKonferencija, bfPkKonferencija);
	    
	}
	
	/**
	 * lastChild is the child frame being opened. Its default form is cast to ClassicForm for every
	 * child, before the name test, so any child opened from this frame must have a ClassicForm as
	 * its default form.
	 */
	protected void customizeOpening() {
		
		ClassicForm childForm=(ClassicForm)lastChild.getDefaultForm();
		// Only the conference list is customized; every other child opens unchanged apart from the
		// cast above.
		if(lastChild.getName().equals(KONFERENCIJA_LISTA_NAME)){
			FormField ff1=orgJedAkGodKonferencijaListaForm.getFormField("F.sifOrgJed");
			WrapperField wf1=ff1.getWrapperField();
			FormField ff2=childForm.getFormField("F.sifOrgJed");
			WrapperField wf2=ff2.getWrapperField();
			// The institution code of the current conference row becomes the child's
			// query-by-example text, so a code of 42 sets the string "42". When the value is null,
			// the criterion is left alone, which also avoids calling toString on null.
			if(!wf1.isNull()){
				wf2.setQbeString(wf1.getValue().toString());
			}
			// The child is already tied to one institution, so its F.sifOrgJed column is hidden
			// and all its fields are marked fixed. The GridForm cast requires the conference
			// list's default form to be a GridForm.
			String[] notVisibleFF={"F.sifOrgJed"};
			childForm.setFormFieldVisibleFlag(notVisibleFF, false);
			((GridForm)childForm).setAllFormFieldsFixedFlag(true);
		}
	
	}
	
	
	/**
	 * Builds the report preview from this frame by passing the frame itself to
	 * MDFrameReportPreview.preview.
	 */
	public void preview(){
		MDFrameReportPreview.preview(this);
	}
	
}
