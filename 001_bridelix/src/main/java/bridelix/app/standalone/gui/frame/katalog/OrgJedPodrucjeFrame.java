/*
 * Builds a master-detail frame: OrgJedPodrucjeGlavaForm holds one unit record on top, and
 * OrgJedPodrucjeListaForm holds that unit's scientific areas below in a split container. The two
 * forms are linked on F.sifOrgJed, and the header form also forwards multiform queries to the
 * list. Constant groups of name, title, menu text and class name describe the frames used for
 * lookups. Each group is passed to bindLookup for either the header or the list form. Class names
 * are plain strings, so the compiler does not check that those classes exist.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedPodrucjeGlavaForm;
import bridelix.app.standalone.gui.form.katalog.OrgJedPodrucjeListaForm;

public class OrgJedPodrucjeFrame extends ClassicFormFrame {

    //FRAME INFO STATIC	FIELDS
    public static final String ORGJEDPODRUCJE_LISTA_NAME = "orgJedPodrucje_lista";
    /**
     * The list frame bound through bindList has only name, title and class constants; it has no
     * MENU entry because bindList takes three arguments.
     */
    public static final String ORGJEDPODRUCJE_LISTA_TITLE = "Lista-Znanstveno podru\u010dje za ustanovu";
    public static final String ORGJEDPODRUCJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedPodrucjeListaFrame";

    /**
     * Each lookup target comes as a pair: a single-record frame (NAME/TITLE/MENU/CLASS) and its
     * list variant with the _LISTA_ infix. In init the first goes with "Lookup free" and the
     * second with "Lookup grid".
     */
    public static final String NADORGJED_NAME = "nadOrgJed";
    public static final String NADORGJED_TITLE = "Nadre\u0111ena ustrojbena jedinica";
    public static final String NADORGJED_MENU = "Nadre\u0111ena ustrojbena jedinica";
    /**
     * Points into the same unit catalogue: in init the header's F.sifNadOrgJed is matched to
     * F.sifOrgJed of the frame opened here.
     */
    public static final String NADORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    public static final String NADORGJED_LISTA_NAME = "nadOrgJed_lista";
    public static final String NADORGJED_LISTA_TITLE = "Lista-Nadre\u0111ena ustrojbena jedinica";
    public static final String NADORGJED_LISTA_MENU = "Lista-Nadre\u0111ena ustrojbena jedinica";
    /**
     * This is the grid frame defined as OrgJedMLListaFrame, the list counterpart of
     * NADORGJED_CLASS.
     */
    public static final String NADORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    public static final String VRORGJED_NAME = "vrOrgJed";
    public static final String VRORGJED_TITLE = "Vrsta ustanove";
    public static final String VRORGJED_MENU = "Vrsta ustanove";
    public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";

    public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
    public static final String VRORGJED_LISTA_TITLE = "Lista-Vrsta ustanove";
    public static final String VRORGJED_LISTA_MENU = "Lista-Vrsta ustanove";
    public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";

    public static final String VRSTAVU_NAME = "vrstaVU";
    public static final String VRSTAVU_TITLE = "Vrsta visokog u\u010dili\u0161ta";
    public static final String VRSTAVU_MENU = "Vrsta visokog u\u010dili\u0161ta";
    public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";

    public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
    public static final String VRSTAVU_LISTA_TITLE = "Lista-Vrsta visokog u\u010dili\u0161ta";
    public static final String VRSTAVU_LISTA_MENU = "Lista-Vrsta visokog u\u010dili\u0161ta";
    public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";

    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";

    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

    public static final String ZNANSTVENOPODRUCJE_NAME = "znanstvenoPodrucje";
    public static final String ZNANSTVENOPODRUCJE_TITLE = "Znanstveno podru\u010dje";
    public static final String ZNANSTVENOPODRUCJE_MENU = "Znanstveno podru\u010dje";
    public static final String ZNANSTVENOPODRUCJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLFrame";

    public static final String ZNANSTVENOPODRUCJE_LISTA_NAME = "znanstvenoPodrucje_lista";
    public static final String ZNANSTVENOPODRUCJE_LISTA_TITLE = "Lista-Znanstveno podru\u010dje";
    public static final String ZNANSTVENOPODRUCJE_LISTA_MENU = "Lista-Znanstveno podru\u010dje";
    public static final String ZNANSTVENOPODRUCJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";

    /**
     * Header form: one unit per record, and the target of five of the lookup pairs.
     */
    protected OrgJedPodrucjeGlavaForm orgJedPodrucjeGlavaForm;
    /**
     * Detail form: area rows of the current header record, and the target of the scientific-area
     * lookup pair.
     */
    protected OrgJedPodrucjeListaForm orgJedPodrucjeListaForm;

    @Override
    protected void init() {
        orgJedPodrucjeGlavaForm = new OrgJedPodrucjeGlavaForm(this);
        // Unlike the header form, the list form also takes a display caption.
        orgJedPodrucjeListaForm = new OrgJedPodrucjeListaForm(this, "Znanstveno podru\u010dje ustanove");

        //forms
        addForm(orgJedPodrucjeGlavaForm);
        // Both forms are registered before they are placed in the split container and bound to
        // each other below.
        addForm(orgJedPodrucjeListaForm);

        // containers
        SplitFrameContainer sp1 = new SplitFrameContainer();
        // Header form goes in the top pane and the detail list in the bottom pane.
        sp1.addTopFrameComponent(orgJedPodrucjeGlavaForm);
        sp1.addBottomFrameComponent(orgJedPodrucjeListaForm);
        addFrameComponent(sp1);

        //bind list
        bindList(ORGJEDPODRUCJE_LISTA_NAME, ORGJEDPODRUCJE_LISTA_TITLE, ORGJEDPODRUCJE_LISTA_CLASS);

        //bind m:d forms
        Object[] bfFkOrgJed = {"F.sifOrgJed"};

        // One array serves as both the master key and the detail key because the field has the
        // same name, F.sifOrgJed, in both forms. Adding a key column means adding it to this
        // array.
        bindMDForms(orgJedPodrucjeGlavaForm, orgJedPodrucjeListaForm, bfFkOrgJed, bfFkOrgJed);

        // multiform
        orgJedPodrucjeListaForm.setMultiFormQueryEnabled(true);
        // The path string ties the header form to the list form's multiform query, which is
        // enabled on the list just above.
        orgJedPodrucjeGlavaForm.addMultiformQbeConnection(orgJedPodrucjeListaForm, "/orgJedPodrucje/orgJedPodrucjeGlava");

        // Foreign and primary key arrays are kept apart because names can differ. Here the
        // header's F.sifNadOrgJed must match F.sifOrgJed in the looked-up unit frame, while the
        // other pairs use the same field name on both sides.
        Object[] bfFkNadOrgJed = {"F.sifNadOrgJed"};
        Object[] bfPkNadOrgJed = {"F.sifOrgJed"};
        Object[] bfFkVrOrgJed = {"F.sifVrOrgJed"};
        Object[] bfPkVrOrgJed = {"F.sifVrOrgJed"};
        Object[] bfFkVrstaVU = {"F.sifVrVU"};
        Object[] bfPkVrstaVU = {"F.sifVrVU"};
        Object[] bfFkMjesto = {"F.sifMjesto"};
        Object[] bfPkMjesto = {"F.sifMjesto"};
        Object[] bfFkPodrucje = {"F.sifPodrucje"};
        Object[] bfPkPodrucje = {"F.sifPodrucje"};
        // Each target is bound twice with the same key arrays: "Lookup free" opens the
        // single-record frame and "Lookup grid" opens its list frame.
        bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, orgJedPodrucjeGlavaForm, bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, orgJedPodrucjeGlavaForm, bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_MENU, VRSTAVU_CLASS, orgJedPodrucjeGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
        bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_MENU, VRSTAVU_LISTA_CLASS, orgJedPodrucjeGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
        bindLookup("Lookup free", NADORGJED_TITLE, NADORGJED_NAME, NADORGJED_MENU, NADORGJED_CLASS, orgJedPodrucjeGlavaForm, bfFkNadOrgJed, bfPkNadOrgJed);
        bindLookup("Lookup grid", NADORGJED_LISTA_TITLE, NADORGJED_LISTA_NAME, NADORGJED_LISTA_MENU, NADORGJED_LISTA_CLASS, orgJedPodrucjeGlavaForm, bfFkNadOrgJed, bfPkNadOrgJed);
        bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU, VRORGJED_CLASS, orgJedPodrucjeGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
        bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU, VRORGJED_LISTA_CLASS, orgJedPodrucjeGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
        // The area lookups attach to the list form, not the header, because F.sifPodrucje is bound
        // on the detail rows.
        bindLookup("Lookup free", ZNANSTVENOPODRUCJE_TITLE, ZNANSTVENOPODRUCJE_NAME, ZNANSTVENOPODRUCJE_MENU, ZNANSTVENOPODRUCJE_CLASS, orgJedPodrucjeListaForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup grid", ZNANSTVENOPODRUCJE_LISTA_TITLE, ZNANSTVENOPODRUCJE_LISTA_NAME, ZNANSTVENOPODRUCJE_LISTA_MENU, ZNANSTVENOPODRUCJE_LISTA_CLASS, orgJedPodrucjeListaForm, bfFkPodrucje, bfPkPodrucje);
    }

}
