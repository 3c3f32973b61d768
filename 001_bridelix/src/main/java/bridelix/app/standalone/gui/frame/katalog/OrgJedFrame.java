/*
 * Builds the single-record window for an ustanova. init creates one OrgJedForm, registers it and
 * binds OrgJedListaFrame as its list. It then binds lookups to three related catalogues: vrsta
 * ustanove, mjesto and vrsta visokog učilišta. Each catalogue gets a "Lookup free" binding to a
 * single-record frame and a "Lookup grid" binding to its list frame. Both bindings of a pair reuse
 * one pair of field-name arrays.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.OrgJedForm;

public class OrgJedFrame extends ClassicFormFrame {
    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
    /**
     * Class names are plain strings, checked only at run time, so renaming or moving any
     * referenced frame class requires changing the matching constant here.
     */
    public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedListaFrame";
    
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
    /**
     * The vrsta visokog učilišta and mjesto bindings open the ML frame classes, VrstaVUMLFrame and
     * MjestoMLFrame, and their ML list frames.
     */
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
    
    protected OrgJedForm orgJedForm;

    /**
     * The form has to exist before the bind calls, which all receive orgJedForm.
     */
    protected void init() {
        orgJedForm = new OrgJedForm(this);
        addForm(orgJedForm);
        addFrameComponent(orgJedForm);
        
        bindList(ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS);

        // The vrsta ustanove lookups pass this pair twice, and both field arguments name
        // F.sifVrOrgJed.
        Object bfFkVrOrgJed[] = new Object[]{"F.sifVrOrgJed"};
        Object bfPkVrOrgJed[] = new Object[]{"F.sifVrOrgJed"};        
        
        bindLookup("Lookup free",VRORGJED_TITLE,VRORGJED_NAME,VRORGJED_TITLE,VRORGJED_CLASS,orgJedForm,bfFkVrOrgJed,bfPkVrOrgJed);
        bindLookup("Lookup grid",VRORGJED_LISTA_TITLE,VRORGJED_LISTA_NAME,VRORGJED_LISTA_TITLE,VRORGJED_LISTA_CLASS,orgJedForm,bfFkVrOrgJed,bfPkVrOrgJed);
        
        // Mjesto lookups are keyed on F.sifMjesto in both arrays.
        Object bfFkMjesto[] = new Object[]{"F.sifMjesto"};
        Object bfPkMjesto[] = new Object[]{"F.sifMjesto"};        
        
        bindLookup("Lookup free",MJESTO_TITLE,MJESTO_NAME,MJESTO_TITLE,MJESTO_CLASS,orgJedForm,bfFkMjesto,bfPkMjesto);
        bindLookup("Lookup grid",MJESTO_LISTA_TITLE,MJESTO_LISTA_NAME,MJESTO_LISTA_TITLE,MJESTO_LISTA_CLASS,orgJedForm,bfFkMjesto,bfPkMjesto);

        // The vrsta visokog učilišta field is named F.sifVrVU, the same name OrgJedMLFrame uses
        // for its matching lookup.
        Object bfFkVrstaVU[] = new Object[]{"F.sifVrVU"};
        Object bfPkVrstaVU[] = new Object[]{"F.sifVrVU"};        
        
        bindLookup("Lookup free",VRSTAVU_TITLE,VRSTAVU_NAME,VRSTAVU_TITLE,VRSTAVU_CLASS,orgJedForm,bfFkVrstaVU,bfPkVrstaVU);
        bindLookup("Lookup grid",VRSTAVU_LISTA_TITLE,VRSTAVU_LISTA_NAME,VRSTAVU_LISTA_TITLE,VRSTAVU_LISTA_CLASS,orgJedForm,bfFkVrstaVU,bfPkVrstaVU);

    }


}
