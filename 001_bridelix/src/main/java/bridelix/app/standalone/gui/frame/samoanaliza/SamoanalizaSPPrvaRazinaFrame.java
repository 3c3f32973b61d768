/*
 * Builds a master-detail form frame: a study programme head form sits on top and a three-tab area
 * below, where each tab pairs an academic-year list with a data form. The head form drives all
 * three lists through F.sifStudProg. Each list then drives only its own data form through
 * F.sifStudProg and F.akGodina. Four code fields on the head form each get a free lookup and a
 * grid lookup. afterInst uses studProgGlavaForm, so init must have created it first. preview hands
 * the whole frame to the report previewer.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodForm;
import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodNacIzvListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodProlaznostForm;
import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodTempListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.StudProgAkGodNacIzvTable;
import bridelix.db.table.samoanaliza.StudProgAkGodProlaznostTable;
import bridelix.db.table.samoanaliza.StudProgAkGodTable;

/**
 * Frame u kojem se unose opći podaci kao i podaci potrebni za samoanalizu
 * studijskog programa prve razine.
 *
 */
public class SamoanalizaSPPrvaRazinaFrame extends ClassicFormFrame {

    /**
     * konstante koje definiraju listu studijskih programa
     */
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    /**
     * Title and class name go with STUDPROG_LISTA_NAME into bindList at the end of init; the class
     * is given as a plain string, so renaming that class in code will not update it.
     */
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";

    /**
     * konstante koje definiraju lookup prema vrsti studijskog programa
     */
    public static final String VRSTUDPROG_NAME = "vrStudProg";
    public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
    /**
     * Each MENU constant is the same string as its TITLE, so editing a title also changes the menu
     * text.
     */
    public static final String VRSTUDPROG_MENU = VRSTUDPROG_TITLE;
    public static final String VRSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";

    /**
     * Every lookup has two constant groups: the plain one is passed with "Lookup free" and the
     * _LISTA one with "Lookup grid", and both use the same key fields.
     */
    public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
    public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_MENU = VRSTUDPROG_LISTA_TITLE;
    public static final String VRSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";

    /**
     * konstante koje definiraju lookup prema tipu studijskog programa
     */
    public static final String TIPSTUDPROG_NAME = "tipStudProg";
    public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
    public static final String TIPSTUDPROG_MENU = TIPSTUDPROG_TITLE;
    public static final String TIPSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";

    public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
    public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_MENU = TIPSTUDPROG_LISTA_TITLE;
    public static final String TIPSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";

    /**
     * konstante koje definiraju lookup prema stručnom nazivu
     */
    public static final String STRUCNINAZIV_NAME = "strucniNaziv";
    /**
     * The same free/grid pairing applies here, bound against F.sifStrucniNaziv.
     */
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU = STRUCNINAZIV_TITLE;
    public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU = STRUCNINAZIV_LISTA_TITLE;
    public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

    /**
     * konstante koje definiraju lookup prema stručnom nazivu bez naznake
     * struke
     */
    public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
    public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez naznake struke";
    public static final String STRUCNINAZIVBEZSTRUKE_MENU = STRUCNINAZIVBEZSTRUKE_TITLE;
    public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";

    /**
     * The grid variant for F.sifStrucniNazivBezStruke, the last of the four lookups bound in init.
     */
    public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
    public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista-Stručni naziv bez naznake struke";
    public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = STRUCNINAZIVBEZSTRUKE_LISTA_TITLE;
    public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";

    /**
     * Forma za unos općih informacija o studijskom programima
     */
    protected StudProgGlavaForm studProgGlavaForm;

    /**
     * Lista akademskih godina studijskog programa za tablicu 3. 2.
     */
    protected StudProgAkGodTempListaForm studProgAkGodTempPRListaForm;

    /**
     * Lista akademskih godina studijskog programa za strukturu upisanih
     * prema načinu izvedbe.
     */
    protected StudProgAkGodTempListaForm studProgAkGodTempPRZaNacIzvListaForm;

    /**
     * Lista akademskih godina studijskog programa za prolaznost, nad
     * {@code bridelix.db.table.samoanaliza.StudProgAkGodProlaznostTable}
     */
    protected StudProgAkGodTempListaForm studProgAkGodTempZaProlaznostListaForm;

    /**
     * Forma za unos podataka o broju upisanih za određeni studijski program
     * i akademsku godinu
     */
    protected StudProgAkGodForm studProgAkGodPRForm;

    /**
     * Forma za strukturu upisanih studenata prema načinu izvedbe
     * studijskog programa.
     */
    protected StudProgAkGodNacIzvListaForm studProgAkGodPRNacIzvListaForm;

    /**
     * Forma za tablicu 3. 4
     */
    protected StudProgAkGodProlaznostForm studProgAkGodProlaznostForm;

    /**
     * Tab sa tri taba
     */
    protected TabbedFrameContainer tab;

    /**
     * Runs once the frame is instantiated: base setup comes first, then the head form's query is
     * started and confirmed straight away. Because the head form is master to every list, this one
     * query also feeds the tabs below.
     */
    @Override
    public void afterInst() {
        super.afterInst();
        studProgGlavaForm.initQuery();
        // confirmQuery must follow initQuery; a query cannot be confirmed before it has been
        // opened.
        studProgGlavaForm.confirmQuery();
    }

    /**
     * Inicijalizacija forme.
     */
    protected void init() {

        // The head form is an anonymous subclass so that this frame alone can change which actions
        // it allows.
        studProgGlavaForm = new StudProgGlavaForm(this) {
            /**
             * Želim disableirati neke akcije kao Brisanje, Insert itd...
             *
             * @param action naziv akcije
             * @return je li akcija dopuštena
             */
            @Override
            protected boolean isActionPermittedRoot(String action) {
                if (action.equals("Unesi (F8)")
                        || action.equals("Obri\u0161i (F3)")
                        || action.equals("Izmijeni (F9)")) {
                    return false;
                } else if (action.equals("Preview")) {
                    // Preview is allowed only when the form's state machine is not disabled and
                    // fsa is in state 1; otherwise the button stays off.
                    return !this.formFsa.isDisabled()
                            && this.fsa.getState() == 1;
                } else {
                    // Any other action keeps the base class decision.
                    return super.isActionPermittedRoot(action);
                }
            }
        };
        // Adds a fixed condition to every query of the head form, so only programmes whose
        // sifVrStudProg is one of these four codes can be loaded or browsed.
        studProgGlavaForm.getWrapper().getQBEManager().setPredefinedWherePart(" studProg.sifVrStudProg IN (1,3,6,8)");

        // The table objects are created here only to supply getSelectName(), the source the list
        // form reads.
        StudProgAkGodTable table = new StudProgAkGodTable();
        // The three year lists share one constructor pattern: title, list and form names, select
        // source, key column akGodina, column caption, and the head form's F.sifStudProg field.
        // Only the names and the select source differ.
        studProgAkGodTempPRListaForm = new StudProgAkGodTempListaForm(this,
                "Akademska godina", "studProgAkGodTempPRLista", "studProgAkGodTempPR",
                table.getSelectName(), "akGodina",
                "Akademska godina",
                studProgGlavaForm.getFormField("F.sifStudProg"));

        StudProgAkGodNacIzvTable tableNacIzv = new StudProgAkGodNacIzvTable();
        // Same as the list above, but it reads from the StudProgAkGodNacIzvTable select, so only
        // years present there are listed.
        studProgAkGodTempPRZaNacIzvListaForm = new StudProgAkGodTempListaForm(this,
                "Akademska godina", "studProgAkGodTempPRZaNacIzvLista", "studProgAkGodTempPRZaNacIzv",
                tableNacIzv.getSelectName(), "akGodina",
                "Akademska godina",
                studProgGlavaForm.getFormField("F.sifStudProg"));

        StudProgAkGodProlaznostTable tableProlaznost = new StudProgAkGodProlaznostTable();
        // Reads from the StudProgAkGodProlaznostTable select for the third tab.
        studProgAkGodTempZaProlaznostListaForm = new StudProgAkGodTempListaForm(this,
                "Akademska godina", "studProgAkGodTempZaProlaznostLista", "studProgAkGodTempZaProlaznost",
                tableProlaznost.getSelectName(), "akGodina",
                "Akademska godina",
                studProgGlavaForm.getFormField("F.sifStudProg"));

        // The data form for the "Tablica 3.2." tab, driven by studProgAkGodTempPRListaForm.
        studProgAkGodPRForm = new StudProgAkGodForm(this,
                "Struktura upisanih studenata za 1. studijsku godinu",
                true);

        studProgAkGodPRNacIzvListaForm = new StudProgAkGodNacIzvListaForm(this,
                "Struktura upisanih studenata prema načinu izvedbe studijskog programa"
        );

        // All fields of this list form are given the fixed flag.
        studProgAkGodPRNacIzvListaForm.setAllFormFieldsFixedFlag(true);

        studProgAkGodProlaznostForm = new StudProgAkGodProlaznostForm(this,
                "Prolaznost s prve na drugu godinu studija na studijskom programu"
        );

        // All seven forms are registered with the frame before they are placed in containers or
        // bound to each other.
        addForm(studProgGlavaForm);
        addForm(studProgAkGodTempPRListaForm);
        addForm(studProgAkGodPRForm);
        addForm(studProgAkGodTempPRZaNacIzvListaForm);
        addForm(studProgAkGodPRNacIzvListaForm);
        addForm(studProgAkGodTempZaProlaznostListaForm);
        addForm(studProgAkGodProlaznostForm);

        // sp1, sp2 and sp3 all take the same shape: a year list on top and the form it drives
        // below.
        SplitFrameContainer sp1 = new SplitFrameContainer(1);
        sp1.addTopFrameComponent(studProgAkGodTempPRListaForm);
        sp1.addBottomFrameComponent(studProgAkGodPRForm);

        SplitFrameContainer sp2 = new SplitFrameContainer(1);
        sp2.addTopFrameComponent(studProgAkGodTempPRZaNacIzvListaForm);
        sp2.addBottomFrameComponent(studProgAkGodPRNacIzvListaForm);

        SplitFrameContainer sp3 = new SplitFrameContainer(1);
        sp3.addTopFrameComponent(studProgAkGodTempZaProlaznostListaForm);
        sp3.addBottomFrameComponent(studProgAkGodProlaznostForm);

        tab = new TabbedFrameContainer();
        // Tab order differs from the variable numbering: sp2 is the first tab, then sp1, then sp3.
        tab.addFrameComponent(sp2, "Tablice 3.2. i 3.1.");
        tab.addFrameComponent(sp1, "Tablica 3.2.");
        tab.addFrameComponent(sp3, "Tablica 3.4.");

        // glavni split: gore opći podaci, dolje tabovi
        SplitFrameContainer sp0 = new SplitFrameContainer();
        // sp0 is built without the argument given to the inner splits, and it is the only
        // container added straight to the frame.
        sp0.addTopFrameComponent(studProgGlavaForm);
        sp0.addBottomFrameComponent(tab);
        addFrameComponent(sp0);

        // glavna forma - master, liste akademskih godina - detail
        Object[] bf1 = {"F.sifStudProg"};
        // bf1 serves as both the master and the detail field list, so the lists filter on the same
        // F.sifStudProg value the head form holds.
        bindMDForms(studProgGlavaForm, studProgAkGodTempPRListaForm, bf1, bf1);
        bindMDForms(studProgGlavaForm, studProgAkGodTempPRZaNacIzvListaForm,
                bf1, bf1);
        bindMDForms(studProgGlavaForm, studProgAkGodTempZaProlaznostListaForm,
                bf1, bf1);

        // liste akademskih godina - master, forme s podacima - detail
        Object[] bf2 = {"F.sifStudProg", "F.akGodina"};
        // The second level matches on both F.sifStudProg and F.akGodina, so a data form shows the
        // row for the programme and year selected in its own list.
        bindMDForms(studProgAkGodTempPRListaForm, studProgAkGodPRForm, bf2, bf2);
        bindMDForms(studProgAkGodTempPRZaNacIzvListaForm,
                studProgAkGodPRNacIzvListaForm, bf2, bf2);
        bindMDForms(studProgAkGodTempZaProlaznostListaForm,
                studProgAkGodProlaznostForm, bf2, bf2);

        // Binds the study programme list window named by the constants at the top of the class.
        bindList(STUDPROG_LISTA_NAME,
                STUDPROG_LISTA_TITLE,
                STUDPROG_LISTA_CLASS);

        // napravim bindLookup metode

        Object[] bfFkVrStudProg = {"F.sifVrStudProg"};
        // Each FK/PK pair holds the same field name, so a lookup copies the chosen key into the
        // head form field of the same name. Separate arrays are passed for the two roles.
        Object[] bfPkVrStudProg = {"F.sifVrStudProg"};
        Object[] bfFkTipStudProg = {"F.sifTipStudProg"};
        Object[] bfPkTipStudProg = {"F.sifTipStudProg"};
        Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"};
        Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
        Object[] bfFkStrucniNazivBezStruke = {"F.sifStrucniNazivBezStruke"};
        Object[] bfPkStrucniNazivBezStruke = {"F.sifStrucniNazivBezStruke"};

        // vrsta studijskog programa
        bindLookup("Lookup free",
                VRSTUDPROG_TITLE,
                VRSTUDPROG_NAME,
                VRSTUDPROG_MENU,
                VRSTUDPROG_CLASS,
                studProgGlavaForm,
                bfFkVrStudProg,
                bfPkVrStudProg);

        // Grid lookup for the same F.sifVrStudProg field; it is also bound to studProgGlavaForm
        // with the same key arrays.
        bindLookup("Lookup grid",
                VRSTUDPROG_LISTA_TITLE,
                VRSTUDPROG_LISTA_NAME,
                VRSTUDPROG_LISTA_MENU,
                VRSTUDPROG_LISTA_CLASS,
                studProgGlavaForm,
                bfFkVrStudProg,
                bfPkVrStudProg);

        // tip studijskog programa
        bindLookup("Lookup free",
                TIPSTUDPROG_TITLE,
                TIPSTUDPROG_NAME,
                TIPSTUDPROG_MENU,
                TIPSTUDPROG_CLASS,
                studProgGlavaForm,
                bfFkTipStudProg,
                bfPkTipStudProg);

        // Grid lookup for F.sifTipStudProg, paired with the free lookup above.
        bindLookup("Lookup grid",
                TIPSTUDPROG_LISTA_TITLE,
                TIPSTUDPROG_LISTA_NAME,
                TIPSTUDPROG_LISTA_MENU,
                TIPSTUDPROG_LISTA_CLASS,
                studProgGlavaForm,
                bfFkTipStudProg,
                bfPkTipStudProg);

        // stručni naziv
        bindLookup("Lookup free",
                STRUCNINAZIV_TITLE,
                STRUCNINAZIV_NAME,
                STRUCNINAZIV_MENU,
                STRUCNINAZIV_CLASS,
                studProgGlavaForm,
                bfFkStrucniNaziv,
                bfPkStrucniNaziv);

        // Grid lookup for F.sifStrucniNaziv, paired with the free lookup above.
        bindLookup("Lookup grid",
                STRUCNINAZIV_LISTA_TITLE,
                STRUCNINAZIV_LISTA_NAME,
                STRUCNINAZIV_LISTA_MENU,
                STRUCNINAZIV_LISTA_CLASS,
                studProgGlavaForm,
                bfFkStrucniNaziv,
                bfPkStrucniNaziv);

        // stručni naziv bez naznake struke
        bindLookup("Lookup free",
                STRUCNINAZIVBEZSTRUKE_TITLE,
                STRUCNINAZIVBEZSTRUKE_NAME,
                STRUCNINAZIVBEZSTRUKE_MENU,
                STRUCNINAZIVBEZSTRUKE_CLASS,
                studProgGlavaForm,
                bfFkStrucniNazivBezStruke,
                bfPkStrucniNazivBezStruke);

        // Grid lookup for F.sifStrucniNazivBezStruke, the last binding in init.
        bindLookup("Lookup grid",
                STRUCNINAZIVBEZSTRUKE_LISTA_TITLE,
                STRUCNINAZIVBEZSTRUKE_LISTA_NAME,
                STRUCNINAZIVBEZSTRUKE_LISTA_MENU,
                STRUCNINAZIVBEZSTRUKE_LISTA_CLASS,
                studProgGlavaForm,
                bfFkStrucniNazivBezStruke,
                bfPkStrucniNazivBezStruke);

    }

    /**
     * Prikaz izvješća prema zadanim kriterijima.
     */
    public void preview() {
        // The whole frame is passed in, not a single form, so the previewer has access to all the
        // forms registered here.
        MDFrameReportPreview.preview(this);
    }
}
