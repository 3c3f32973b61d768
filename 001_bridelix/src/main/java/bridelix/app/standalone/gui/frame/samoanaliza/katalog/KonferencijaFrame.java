/*
 * Builds a master-detail frame with an institution head form on top and its conference list below,
 * linked by the institution key. The head form is kept read-only through an overridden action
 * check, and it carries lookup pairs for institution type, place and higher-education type. Both
 * forms must be constructed before the split container, the master-detail binding and the lookups
 * use them. preview prints the whole frame through the master-detail report previewer.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.katalog.KonferencijaListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;

public class KonferencijaFrame extends ClassicFormFrame {

    /**
     * These are the name, title and class of the institution list frame that init passes to
     * bindList; the class string points into the general catalog package, not this one.
     */
    public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
    public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
    public static final String ORGJEDGLAVA_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog" +
                    ".OrgJedGlavaListaFrame";

    /**
     * Each lookup catalog has two constant sets, one for its single-record frame and one for its
     * list frame, and in every set MENU holds the same text as TITLE.
     */
    public static final String VRORGJED_NAME =
            "vrOrgJed";
    public static final String VRORGJED_TITLE =
            "Vrsta ustanove";
    public static final String VRORGJED_MENU =
            "Vrsta ustanove";
    public static final String VRORGJED_CLASS =
            "bridelix.app.standalone.gui.frame.katalog" +
                    ".VrOrgJedFrame";
    public static final String VRORGJED_LISTA_NAME =
            "vrOrgJed_lista";
    public static final String VRORGJED_LISTA_TITLE =
            "Lista - Vrsta ustanove";
    public static final String VRORGJED_LISTA_MENU =
            "Lista - Vrsta ustanove";
    public static final String VRORGJED_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog" +
                    ".VrOrgJedListaFrame";

    public static final String VRSTAVU_NAME =
            "vrstaVU";
    public static final String VRSTAVU_TITLE =
            "Vrsta visokog učilišta";
    public static final String VRSTAVU_MENU =
            "Vrsta visokog učilišta";
    public static final String VRSTAVU_CLASS =
            "bridelix.app.standalone.gui.frame.katalog" +
                    ".VrstaVUMLFrame";
    public static final String VRSTAVU_LISTA_NAME =
            "vrstaVU_lista";
    public static final String VRSTAVU_LISTA_TITLE =
            "Lista - Vrsta visokog učilišta";
    public static final String VRSTAVU_LISTA_MENU =
            "Lista - Vrsta visokog učilišta";
    public static final String VRSTAVU_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog" +
                    ".VrstaVUMLListaFrame";

    public static final String MJESTO_NAME =
            "mjesto";
    public static final String MJESTO_TITLE =
            "Mjesto";
    public static final String MJESTO_MENU =
            "Mjesto";
    public static final String MJESTO_CLASS =
            "bridelix.app.standalone.gui.frame.katalog" +
                    ".MjestoMLFrame";
    public static final String MJESTO_LISTA_NAME =
            "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE =
            "Lista - Mjesto";
    public static final String MJESTO_LISTA_MENU =
            "Lista - Mjesto";
    public static final String MJESTO_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog" +
                    ".MjestoMLListaFrame";

    protected OrgJedGlavaForm orgJedGlavaForm;
    protected KonferencijaListaForm konferencijaListaForm;


    protected void init() {

        // The head form is read-only here: delete, insert and update are disabled.
        orgJedGlavaForm = new OrgJedGlavaForm(this,"Visoko učilište"){
            // Actions are matched on their exact label text, key hint included, so a label that
            // differs in any way falls through to super. Preview is allowed only while formFsa is
            // not disabled and fsa.getState() returns 1.
            protected boolean isActionPermittedRoot(String as)
            {
                if (as.equals("Obriši (F3)"))
                    return false;
                else
                if (as.equals("Unesi (F8)"))
                    return false;
                else
                if (as.equals("Izmijeni (F9)"))
                    return false;
                else
                if (as.equals("Preview"))
                    return (!formFsa.isDisabled() && fsa.getState() == 1);
                else
                    return super.isActionPermittedRoot(as);
            }
        };
        konferencijaListaForm = new KonferencijaListaForm(this);
        addForm(orgJedGlavaForm);
        addForm(konferencijaListaForm);
        // The split container puts the head form above the list; only the container is added to
        // the frame, so the two forms are placed through it.
        SplitFrameContainer sp1 = new SplitFrameContainer();
        sp1.addTopFrameComponent(orgJedGlavaForm);
        sp1.addBottomFrameComponent(konferencijaListaForm);
        addFrameComponent(sp1);
        // One single-field array serves as both the head key list and the detail key list, so
        // F.sifOrgJed of the current head row is matched against F.sifOrgJed in the conference
        // list.
        Object[] bf1 = {"F.sifOrgJed"};
        bindMDForms(orgJedGlavaForm, konferencijaListaForm, bf1, bf1);

        // Multi-form query is switched on for the list before the head form adds it as a
        // query-by-example connection under the path /konferencija/orgJed.
        konferencijaListaForm.setMultiFormQueryEnabled(true);

        orgJedGlavaForm.addMultiformQbeConnection(konferencijaListaForm, "/konferencija/orgJed");

        bindList(ORGJEDGLAVA_LISTA_NAME, ORGJEDGLAVA_LISTA_TITLE,
                ORGJEDGLAVA_LISTA_CLASS);

        // Each foreign-key array names the same field as its primary-key array.
        Object[] bfFkVrOrgJed = new Object[] {"F.sifVrOrgJed"};
        Object[] bfPkVrOrgJed = new Object[] {"F.sifVrOrgJed"};

        Object[] bfFkVrstaVU = new Object[] {"F.sifVrVU"};
        Object[] bfPkVrstaVU = new Object[] {"F.sifVrVU"};

        Object[] bfFkMjesto = new Object[] {"F.sifMjesto"};
        Object[] bfPkMjesto = new Object[] {"F.sifMjesto"};

        // The arguments go as title, name, menu and class, not in the name, title, class order
        // given to bindList. Each catalog gets a free lookup and a grid lookup that share the same
        // key arrays, and all of them are attached to the head form.
        bindLookup(
                "Lookup free",
                VRORGJED_TITLE,
                VRORGJED_NAME,
                VRORGJED_MENU,
                VRORGJED_CLASS,
                orgJedGlavaForm,
                bfFkVrOrgJed,
                bfPkVrOrgJed);

        bindLookup(
                "Lookup grid",
                VRORGJED_LISTA_TITLE,
                VRORGJED_LISTA_NAME,
                VRORGJED_LISTA_MENU,
                VRORGJED_LISTA_CLASS,
                orgJedGlavaForm,
                bfFkVrOrgJed,
                bfPkVrOrgJed);

        bindLookup(
                "Lookup free",
                MJESTO_TITLE,
                MJESTO_NAME,
                MJESTO_MENU,
                MJESTO_CLASS,
                orgJedGlavaForm,
                bfFkMjesto,
                bfPkMjesto);

        bindLookup(
                "Lookup grid",
                MJESTO_LISTA_TITLE,
                MJESTO_LISTA_NAME,
                MJESTO_LISTA_MENU,
                MJESTO_LISTA_CLASS,
                orgJedGlavaForm,
                bfFkMjesto,
                bfPkMjesto);

        // The higher-education type pair is bound last, also on orgJedGlavaForm rather than on the
        // conference list.
        bindLookup(
                "Lookup free",
                VRSTAVU_TITLE,
                VRSTAVU_NAME,
                VRSTAVU_MENU,
                VRSTAVU_CLASS,
                orgJedGlavaForm,
                bfFkVrstaVU,
                bfPkVrstaVU);

        bindLookup(
                "Lookup grid",
                VRSTAVU_LISTA_TITLE,
                VRSTAVU_LISTA_NAME,
                VRSTAVU_LISTA_MENU,
                VRSTAVU_LISTA_CLASS,
                orgJedGlavaForm,
                bfFkVrstaVU,
                bfPkVrstaVU);
    }

    /**
     * Unlike the list frames, this frame passes itself to MDFrameReportPreview without a report
     * title.
     */
    public void preview() {
        MDFrameReportPreview.preview(this);
    }

}
