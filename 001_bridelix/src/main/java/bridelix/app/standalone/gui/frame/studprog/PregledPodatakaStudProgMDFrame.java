/*
 * Shows one study program per screen as a read-only master-detail view. The top form holds the
 * program and the bottom list holds its teaching-delivery records, kept in step through the shared
 * key F.sifStudProg. In init the two forms are built, split vertically, linked as master and
 * detail, joined for multi-form queries, and given lookup frames for the program's coded fields
 * and for teachers. After setup, afterInst runs a query at once for users who are not admins.
 * Insert, edit and delete are refused on the master, and preview hands the whole frame to the
 * report previewer.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.studprog.PregledNastavnikStudProgPredListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.Globals;

/**
 * Frame whose master form blocks data changes and whose detail list follows the selected study
 * program; the string constants below describe the list and lookup frames it can open.
 */
public class PregledPodatakaStudProgMDFrame extends ClassicFormFrame  {
    /**
     * Constants come in groups of NAME, TITLE, optional MENU and CLASS, where CLASS is a fully
     * qualified class name given as a string; init passes only some of the groups to bindList or
     * bindLookup.
     */
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";

    public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
    public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
    public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
    public static final String NOSITELJORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
    public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
    public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
    public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
    public static final String IZVODJACORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
    public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String IZVODJACORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    public static final String ORGJEDIZVODI_NAME = "orgJedIzvodi";
    public static final String ORGJEDIZVODI_TITLE = "Ustrojstvena jedinica koja izvodi SP";
    public static final String ORGJEDIZVODI_MENU = "Ustrojstvena jedinica koja izvodi SP";
    public static final String ORGJEDIZVODI_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    public static final String ORGJEDIZVODI_LISTA_NAME = "orgJedIzvodi_lista";
    public static final String ORGJEDIZVODI_LISTA_TITLE = "Lista-Ustrojstvena jedinica koja izvodi SP";
    public static final String ORGJEDIZVODI_LISTA_MENU = "Lista-Ustrojstvena jedinica koja izvodi SP";
    public static final String ORGJEDIZVODI_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    public static final String VRSTUDPROG_NAME = "vrStudProg";
    public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
    public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
    public static final String VRSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";

    public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
    public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";

    public static final String TIPSTUDPROG_NAME = "tipStudProg";
    public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
    public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
    public static final String TIPSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgFrame";

    public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
    public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgListaFrame";

    public static final String STRUCNINAZIV_NAME = "strucniNaziv";
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU = "Stručni naziv";
    public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

    public static final String STATSTUDPROG_NAME = "statStudProg";
    public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
    public static final String STATSTUDPROG_MENU = "Status studijskog programa";
    public static final String STATSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.StatStudProgFrame";

    public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
    public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StatStudProgListaFrame";

    public static final String PODRUCJE_NAME = "podrucje";
    public static final String PODRUCJE_TITLE = "Znanstveno područje";
    public static final String PODRUCJE_MENU = "Znanstveno područje";
    public static final String PODRUCJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLFrame";

    public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
    public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";

    public static final String POLJE_NAME = "polje";
    public static final String POLJE_TITLE = "Znanstveno polje";
    public static final String POLJE_MENU = "Znanstveno polje";
    public static final String POLJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLFrame";

    public static final String POLJE_LISTA_NAME = "polje_lista";
    public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
    public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
    public static final String POLJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";

    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";

    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

    /**
     * This group and the next point to the same VrNastListaFrame class with the same title and
     * menu text, and differ only in their NAME value.
     */
    public static final String VRNAST_LISTA_NAME = "vrNast_lista";
    public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrNastListaFrame";

    public static final String VRNAST_LISTAZAOPT_NAME = "vrNast_listaZaOpt";
    public static final String VRNAST_LISTAZAOPT_TITLE = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTAZAOPT_MENU = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTAZAOPT_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrNastListaFrame";

    public static final String PRED_NAME = "pred";
    public static final String PRED_TITLE = "Predmet";
    public static final String PRED_MENU = "Predmet";
    public static final String PRED_CLASS = "bridelix.app.standalone.gui.frame.studProg.PredMDFrame";

    public static final String PRED_LISTA_NAME = "pred_lista";
    public static final String PRED_LISTA_TITLE = "Lista-Predmet";
    public static final String PRED_LISTA_MENU = "Lista-Predmet";
    public static final String PRED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PredListaFrame";

    public static final String NASTAVNIKUST_LISTA_NAME = "nastavnikUst_lista";
    public static final String NASTAVNIKUST_LISTA_TITLE = "Lista-Nastavnik u ustanovi";
    public static final String NASTAVNIKUST_LISTA_MENU = "Lista-Nastavnik u ustanovi";
    public static final String NASTAVNIKUST_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.NastavnikUstListaFrame";

    /**
     * Unlike the other groups, this one has a LISTA text constant in place of a MENU constant, and
     * its CLASS lives in the studProg package rather than katalog.
     */
    public static final String SVI_NASTAVNICI_LISTA = "Popis svih nastavnika";
    public static final String SVI_NASTAVNICI_NAME = "popisNastavnikaNaStudProg";
    public static final String SVI_NASTAVNICI_TITLE = "Popis nastavnika na studijskom programu";
    public static final String SVI_NASTAVNICI_CLASS = "bridelix.app.standalone.gui.frame.studProg.PopisNastavnikaNaStudProgListaFrame";


    /**
     * Master form, created in init and queried in afterInst; it must be set before afterInst runs
     * or the non-admin branch would fail.
     */
    protected StudProgGlavaForm studProgForm;
    /**
     * Detail list, bound to studProgForm in init and also the target of the teacher lookup.
     */
    protected PregledNastavnikStudProgPredListaForm pregledNastavnikStudProgPredLista;

    @Override
    public void afterInst() {
        // The superclass setup runs first so both forms are ready before any query is started on
        // them.
        super.afterInst();
        // Only users with neither the isAdmin nor the isAdminAZVO flag get the automatic query; if
        // either flag is set, the frame opens without running one.
        if (!Globals.isAdmin && !Globals.isAdminAZVO) {
            // initQuery has to come before confirmQuery: the first puts the form into query mode
            // and the second runs it, here with no criteria entered.
            studProgForm.initQuery();
            studProgForm.confirmQuery();
        }
    }

    /**
     * Order matters here: forms are created, registered with addForm, placed in the split
     * container, then bound as master-detail before any list or lookup bindings that refer to
     * them.
     */
    protected void init() {

        // Anonymous subclass whose only change is an override of the action-permission check,
        // which makes the master form read-only for data changes.
        studProgForm = new StudProgGlavaForm(this) {
            @Override
            protected boolean isActionPermittedRoot(String action) {
                // Actions are matched by their exact labels, shortcut hints included, so a label
                // such as "Unesi (F8)" must match the framework's text character for character to
                // stay blocked.
                if (action.equals("Unesi (F8)") ||
                        action.equals("Izmijeni (F9)") ||
                        action.equals("Obriši (F3)")) {
                    // Insert, edit and delete are always refused, whatever the role or form state.
                    return false;
                } else if(action.equals("Preview")) {
                    // Preview is allowed only while formFsa is not disabled and fsa reports state
                    // 1; in any other state it is refused.
                    return !formFsa.isDisabled() && fsa.getState() == 1;
                } else return super.isActionPermittedRoot(action);
            }
        };

        // The second argument is the visible title of the detail list.
        pregledNastavnikStudProgPredLista = new PregledNastavnikStudProgPredListaForm(this,
                "Pregled podataka o izvođenju nastave");

        // Both forms are registered with the frame before they go into the container, so the frame
        // manages them as forms and not only as components.
        addForm(studProgForm);

        addForm(pregledNastavnikStudProgPredLista);

        // Master at the top and detail below; the container itself is the only component added to
        // the frame.
        SplitFrameContainer sp1 = new SplitFrameContainer(this);
        sp1.addTopFrameComponent(studProgForm);
        sp1.addBottomFrameComponent(pregledNastavnikStudProgPredLista);
        addFrameComponent(sp1);

        // One array serves as both the master and the detail key list, so the detail rows are
        // those whose F.sifStudProg equals the current master's value.
        Object[] bf1 = {"F.sifStudProg"};
        bindMDForms(studProgForm, pregledNastavnikStudProgPredLista, bf1, bf1);
        // Lets the detail list take part in a query started on the master, which the connection on
        // the next line relies on.
        pregledNastavnikStudProgPredLista.setMultiFormQueryEnabled(true);
        // The path runs from pregledNastavnikStudProgPred through studProgPredVrNast and
        // studProgPred to studProg, which joins criteria entered in the detail list to the study
        // program being queried.
        studProgForm.addMultiformQbeConnection(pregledNastavnikStudProgPredLista, "/pregledNastavnikStudProgPred/studProgPredVrNast/studProgPred/studProg");

		/*
		 * Lista studijskih programa
		 */
        bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

        // Each foreign-key and primary-key pair names the same field, as the lookup frame exposes
        // the code under the same name as the master form; they are still separate arrays, so
        // changing one side of a pair leaves the other intact.
        Object[] bfFkVrStudProg = new Object[] {"F.sifVrStudProg"};
        Object[] bfPkVrStudProg = new Object[] {"F.sifVrStudProg"};
        Object[] bfFkStrucniNaziv = new Object[] {"F.sifStrucniNaziv"};
        Object[] bfPkStrucniNaziv = new Object[] {"F.sifStrucniNaziv"};
        Object[] bfFkStatStudProg = new Object[] {"F.sifStatStudProg"};
        Object[] bfPkStatStudProg = new Object[] {"F.sifStatStudProg"};
        Object[] bfFkPodrucje = new Object[] {"F.sifPodrucje"};
        Object[] bfPkPodrucje = new Object[] {"F.sifPodrucje"};
        Object[] bfFkPolje = new Object[] {"F.sifPolje"};
        Object[] bfPkPolje = new Object[] {"F.sifPolje"};
        // Teacher key used only by the lookup on the detail list, not on the master form.
        Object[] bfFkOznNast = new Object[] {"F.oznNastavnik"};
        Object[] bfPkOznNast = new Object[] {"F.oznNastavnik"};


        // Each coded field of the master gets two lookups with the same key arrays: "Lookup free"
        // opens the single-record frame and "Lookup grid" opens the list frame, differing only in
        // NAME, TITLE, MENU and CLASS.
        bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
        // Same free and grid pattern for the professional title code F.sifStrucniNaziv.
        bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        // Same pattern for the programme status code F.sifStatStudProg.
        bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
        bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
        // Same pattern for the scientific area code F.sifPodrucje.
        bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
        // The scientific field code F.sifPolje gets its own pair, separate from the area code
        // bound just above.
        bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
        bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);
        // Teachers get only a grid lookup, and it is bound to the detail list, so F.oznNastavnik
        // is filled in from NastavnikUstListaFrame on delivery rows and not on the master.
        bindLookup("Lookup grid", NASTAVNIKUST_LISTA_TITLE, NASTAVNIKUST_LISTA_NAME, NASTAVNIKUST_LISTA_MENU, NASTAVNIKUST_LISTA_CLASS,pregledNastavnikStudProgPredLista, bfFkOznNast, bfPkOznNast);

    }
    /**
     * Builds a report preview from the whole frame by passing this to MDFrameReportPreview, not
     * just one of its forms.
     */
    public void preview() {
        MDFrameReportPreview.preview(this);
    }
}
