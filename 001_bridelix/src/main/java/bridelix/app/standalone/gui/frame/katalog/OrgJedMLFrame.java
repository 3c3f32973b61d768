/*
 * Builds the window for an ustrojbena jedinica, whose record points both to catalogues and to
 * other units. init creates one OrgJedMLForm and binds OrgJedMLListaFrame as its list. It then
 * adds a "Lookup free" and a "Lookup grid" binding for each of six references. Three references go
 * to catalogues: mjesto, vrsta visokog učilišta and vrsta ustanove. The other three, the unit za
 * naziv, the nadređena unit and the matična unit, open this same class and its list frame, keyed
 * on F.sifOrgJed. When the nadređena lookup opens, customizeOpening copies values from the current
 * form into query criteria on the opened form.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.app.standalone.gui.form.katalog.OrgJedMLForm;

public class OrgJedMLFrame extends ClassicFormFrame {
        public static final String ORGJEDML_LISTA_NAME = "orgJed_lista";
        public static final String ORGJEDML_LISTA_TITLE = "Lista-Ustrojbena jedinica";
        public static final String ORGJEDML_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
            
        /**
         * The GENORGJED, NADORGJED and MATORGJED groups differ in name and title, but all three
         * point back to OrgJedMLFrame and OrgJedMLListaFrame, so these lookups open further copies
         * of this frame.
         */
        public static final String GENORGJED_NAME = "genOrgJed";
        public static final String GENORGJED_TITLE = "Ustrojbena jedinica za naziv";
        public static final String GENORGJED_MENU = "Ustrojbena jedinica za naziv";
        public static final String GENORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

        public static final String GENORGJED_LISTA_NAME = "genOrgJed_lista";
        public static final String GENORGJED_LISTA_TITLE = "Lista-Ustrojbena jedinica za naziv";
        public static final String GENORGJED_LISTA_MENU = "Lista-Ustrojbena jedinica za naziv";
        public static final String GENORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";        
      
        public static final String NADORGJED_NAME = "nadOrgJed";
        public static final String NADORGJED_TITLE = "Nadređena ustrojbena jedinica";
        public static final String NADORGJED_MENU = "Nadređena ustrojbena jedinica";
        public static final String NADORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
        
        public static final String NADORGJED_LISTA_NAME = "nadOrgJed_lista";
        public static final String NADORGJED_LISTA_TITLE = "Lista-Nadređena ustrojbena jedinica";
        public static final String NADORGJED_LISTA_MENU = "Lista-Nadređena ustrojbena jedinica";
        public static final String NADORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";        
    
        public static final String MATORGJED_NAME = "matOrgJed";
        public static final String MATORGJED_TITLE = "Matična ustrojbena jedinica";
        public static final String MATORGJED_MENU = "Matična ustrojbena jedinica";
        public static final String MATORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

        public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
        public static final String MATORGJED_LISTA_TITLE = "Lista-Matična ustrojbena jedinica";
        public static final String MATORGJED_LISTA_MENU = "Lista-Matična ustrojbena jedinica";
        public static final String MATORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";        
      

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
      

    /**
     * The field is named orgJedForm but holds an OrgJedMLForm; customizeOpening reads the source
     * values for its filters from it.
     */
    protected OrgJedMLForm orgJedForm;

    /**
     * The form must be created before the bind calls, which all receive it.
     */
    protected void init() {
        orgJedForm = new OrgJedMLForm(this);
        addForm(orgJedForm);
        addFrameComponent(orgJedForm);

        bindList(ORGJEDML_LISTA_NAME, ORGJEDML_LISTA_TITLE, ORGJEDML_LISTA_CLASS);

        // Unlike the catalogue pairs, the two arrays differ here. The first holds this form's
        // reference field, F.sifGenOrgJed, and the second holds F.sifOrgJed, the unit code field
        // of the OrgJedMLFrame the lookup opens. The nadređena and matična pairs below follow the
        // same shape.
        Object bfFkGenOrgJed[] = new Object[]{"F.sifGenOrgJed"};
        Object bfPkGenOrgJed[] = new Object[]{"F.sifOrgJed"};

        Object bfFkNadOrgJed[] = new Object[]{"F.sifNadOrgJed"};
        Object bfPkNadOrgJed[] = new Object[]{"F.sifOrgJed"};

        Object bfFkMatOrgJed[] = new Object[]{"F.sifMatOrgJed"};
        Object bfPkMatOrgJed[] = new Object[]{"F.sifOrgJed"};

        // The catalogue references use the same field name in both arrays.
        Object bfFkVrOrgJed[] = new Object[]{"F.sifVrOrgJed"};
        Object bfPkVrOrgJed[] = new Object[]{"F.sifVrOrgJed"};

        Object bfFkVrstaVU[] = new Object[]{"F.sifVrVU"};
        Object bfPkVrstaVU[] = new Object[]{"F.sifVrVU"};
        
        Object bfFkMjesto[] = new Object[]{"F.sifMjesto"};
        Object bfPkMjesto[] = new Object[]{"F.sifMjesto"};

        bindLookup("Lookup free",MJESTO_TITLE,MJESTO_NAME,MJESTO_TITLE,MJESTO_CLASS,orgJedForm,bfFkMjesto,bfPkMjesto);
        bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, orgJedForm, bfFkMjesto, bfPkMjesto);

        bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_TITLE, VRSTAVU_CLASS, orgJedForm, bfFkVrstaVU, bfPkVrstaVU);
        bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_CLASS, orgJedForm, bfFkVrstaVU, bfPkVrstaVU);

        // GENORGJED_MENU and GENORGJED_LISTA_MENU stand where the other calls pass a title, but
        // their strings equal the titles, so the argument is the same.
        bindLookup("Lookup free", GENORGJED_TITLE, GENORGJED_NAME, GENORGJED_MENU, GENORGJED_CLASS, orgJedForm, bfFkGenOrgJed, bfPkGenOrgJed);
        bindLookup("Lookup grid", GENORGJED_LISTA_TITLE, GENORGJED_LISTA_NAME, GENORGJED_LISTA_MENU, GENORGJED_LISTA_CLASS, orgJedForm, bfFkGenOrgJed, bfPkGenOrgJed);
        
        // The nadređena pair is the only one customizeOpening filters; its check accepts both
        // NADORGJED_NAME and NADORGJED_LISTA_NAME.
        bindLookup("Lookup free", NADORGJED_TITLE, NADORGJED_NAME, NADORGJED_TITLE, NADORGJED_CLASS, orgJedForm, bfFkNadOrgJed, bfPkNadOrgJed);
        bindLookup("Lookup grid", NADORGJED_LISTA_TITLE, NADORGJED_LISTA_NAME, NADORGJED_LISTA_TITLE, NADORGJED_LISTA_CLASS, orgJedForm, bfFkNadOrgJed, bfPkNadOrgJed);

        bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME, MATORGJED_TITLE, MATORGJED_CLASS, orgJedForm, bfFkMatOrgJed, bfPkMatOrgJed);
        bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME, MATORGJED_LISTA_TITLE, MATORGJED_LISTA_CLASS, orgJedForm, bfFkMatOrgJed, bfPkMatOrgJed);


        // As with the za naziv pair, these MENU constants hold the same strings as the TITLE ones.
        bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU, VRORGJED_CLASS, orgJedForm, bfFkVrOrgJed, bfPkVrOrgJed);
        bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU, VRORGJED_LISTA_CLASS, orgJedForm, bfFkVrOrgJed, bfPkVrOrgJed);

    }

    /**
     * Uses lastChild, inherited from ClassicFormFrame, to set query-by-example criteria on the
     * opened frame's default form. It does nothing unless the child's name is nadOrgJed or
     * nadOrgJed_lista, so the za naziv and matična lookups open unfiltered. The cast assumes the
     * child's default form is a ClassicForm. Both the sifMatOrgJed and sifVrOrgJed fields are
     * fetched and dereferenced without checks, so the child form must define them.
     */
    protected void customizeOpening() {
        ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();

        if (lastChild.getName().equals(NADORGJED_LISTA_NAME) || lastChild.getName().equals(NADORGJED_NAME)) {
            FormField ff1 = orgJedForm.getFormField("F.sifMatOrgJed");
            WrapperField wf1 = ff1.getWrapperField();
            FormField ff2 = childForm.getFormField("F.sifMatOrgJed");
            WrapperField wf2 = ff2.getWrapperField();
            // A null sifMatOrgJed leaves the child's criterion unset. Otherwise, with sifMatOrgJed
            // 12, the child's field gets the QBE string "12", which narrows the choice to units
            // sharing that matična unit.
            if (!wf1.isNull()) {
                wf2.setQbeString(wf1.getValue().toString());
            }
            
            // This filter is independent of the one above, so either, both or neither may be set,
            // depending on which source value is null.
            FormField ff1vrOrgJed = orgJedForm.getFormField("F.sifVrOrgJed");
            WrapperField wf1vrOrgJed = ff1vrOrgJed.getWrapperField();
            FormField ff2vrOrgJed = childForm.getFormField("F.sifVrOrgJed");
            WrapperField wf2vrOrgJed = ff2vrOrgJed.getWrapperField();
            
            // The value is prefixed with "!=", so for sifVrOrgJed 3 the criterion becomes "!=3",
            // leaving out units of the current unit's own vrsta.
            if (!wf1vrOrgJed.isNull()) {
                wf2vrOrgJed.setQbeString("!="+wf1vrOrgJed.getValue().toString());
            }
        }
    }
}
