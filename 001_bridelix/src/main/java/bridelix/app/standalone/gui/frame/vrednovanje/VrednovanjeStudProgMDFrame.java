/*
 * Shows one study programme with its evaluations and, for the chosen evaluation, its evaluation
 * documents, as three forms stacked top to bottom, and lets the user move an evaluation to a new
 * status. init creates the forms, puts them in two nested split containers and links each master
 * to its detail twice: a multi-form query connection and a bindMDForms key binding, on
 * F.sifStudProg and then on F.sifVrednovanje. It also registers the lookup frames named by the
 * constant groups. afterInst runs the header query at once, so it needs the forms that init
 * creates. The status change runs from a side-bar link through executeCustomAction, is gated by
 * isActionPermittedByFrame, reads the allowed statuses from a stored procedure, and writes the
 * user's choice back to the evaluation row.
 */
package bridelix.app.standalone.gui.frame.vrednovanje;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.form.vrednovanje.DokumentListaForm;
import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeStudProgListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.StatusChooserDialog;
import bridelix.db.wrapper.vrednovanje.VrednovanjeWrapper;


/**
 * Frame for study programme evaluation, built on ClassicFormFrame. All wiring happens in init and
 * afterInst, and the custom side-bar action is handled through the executeCustomAction and
 * isActionPermittedByFrame overrides.
 */
public class VrednovanjeStudProgMDFrame extends ClassicFormFrame {

    /**
     * The constants come in groups of NAME, TITLE, MENU and CLASS strings for each lookup target,
     * with a _LISTA group for the grid variant. init passes the NAME, TITLE and fully qualified
     * CLASS strings to bindList and bindLookup. The MENU strings are not passed anywhere in this
     * class.
     */
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";
    public static final String STATUSVERZIJAVRPOSTUPAK_NAME = "statusVerzijaVrPostupak";
    public static final String STATUSVERZIJAVRPOSTUPAK_TITLE = "Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_MENU = "Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakFrame";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_NAME = "statusVerzijaVrPostupak_lista";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";
    public static final String VERZIJAVRPOSTUPAK_NAME = "verzijaVrPostupak";
    public static final String VERZIJAVRPOSTUPAK_TITLE = "Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_MENU = "Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakFrame";
    public static final String VERZIJAVRPOSTUPAK_LISTA_NAME = "verzijaVrPostupak_lista";
    public static final String VERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakListaFrame";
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
     * The annual evaluation plan group has no _LISTA variant, so it is only ever bound as a
     * "Lookup free" lookup.
     */
    public static final String GODISNJIPLANVREDNOVANJA_NAME = "godisnjiPlanVrednovanja";
    public static final String GODISNJIPLANVREDNOVANJA_TITLE = "Godisnji plan vrednovanja";
    public static final String GODISNJIPLANVREDNOVANJA_MENU = "Godisnji plan vrednovanja";
    public static final String GODISNJIPLANVREDNOVANJA_CLASS = "bridelix.app.standalone.gui.frame.vrednovanje.GodisnjiPlanVrednovanjaMDFrame";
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
    public static final String TIPSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";
    public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
    public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";
    public static final String STRUCNINAZIV_NAME = "strucniNaziv";
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU = "Stručni naziv";
    public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
    public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
    public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez naznake struke";
    public static final String STRUCNINAZIVBEZSTRUKE_MENU = "Stručni naziv bez naznake struke";
    public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";
    public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
    public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista-Stručni naziv bez naznake struke";
    public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = "Lista-Stručni naziv bez naznake struke";
    public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";


    /**
     * Title of the side-bar task pane that holds the status-change link.
     */
    public static final String ALATI = "Promjena statusa";

    /**
     * Not final, because init replaces it with the HTML-decorated caption. The link button is
     * created with the decorated text, and executeCustomAction and isActionPermittedByFrame
     * compare action names with equals against the current value, so all three must see the same
     * string. It is static, so every instance of the frame shares it. Each init decorates the same
     * literal again, so the value is the same every time.
     */
    public static String PROMJENA_STATUSA_STUDPROG = "Promjena statusa za vrednovanje studijskog programa";



    /**
     * Master form at the top: the study programme header. afterInst queries it.
     */
    protected StudProgGlavaForm studProgGlavaForm;
    /**
     * Middle form: the evaluations of the current study programme. The status change reads and
     * updates its current row.
     */
    protected VrednovanjeStudProgListaForm vrednovanjeStudProgListaForm;

    /**
     * Bottom form: the documents of the current evaluation.
     */
    protected DokumentListaForm dokumentLightListaForm;

    /**
     * The parent's afterInst runs first. initQuery followed at once by confirmQuery submits the
     * header query without waiting for the user to fill it in. Through the multi-form and
     * master-detail bindings, that query also drives the two forms below.
     */
    public void afterInst() {
        super.afterInst();
        studProgGlavaForm.initQuery();
        studProgGlavaForm.confirmQuery();
    }

    /**
     * Builds the forms, layout, master-detail links and lookups. addCustomToolbarButtons uses the
     * decorated caption set here.
     */
    protected void init() {


        // Replaces the plain caption with the decorated two-line version. This must happen before
        // the side-bar link is created, so the button caption and the action comparisons use the
        // same string.
        PROMJENA_STATUSA_STUDPROG = decorateHtmlLinkCaption("Promjena statusa za<br/>vrednovanje studijskog programa");



        // the study programme header is read-only in this frame
        studProgGlavaForm = new StudProgGlavaForm(this,"Studijski program") {

            // Refuses the insert, change and delete actions, matched by their exact captions
            // including the shortcut key text. Preview is allowed only when formFsa is not
            // disabled and fsa is in state 1. Every other action goes to the parent check.
            protected boolean isActionPermittedRoot(String action) {
                if (action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") ||
                        action.equals("Obriši (F3)")) {
                    return false;
                } else if (action.equals("Preview")) {
                    return !formFsa.isDisabled() && fsa.getState() == 1;
                } else {
                    return super.isActionPermittedRoot(action);
                }
            }
        };

        // The evaluation list refuses the same three captions through the master-detail permission
        // hook, so rows cannot be added, changed or deleted here. Status changes go through the
        // custom action instead.
        vrednovanjeStudProgListaForm = new VrednovanjeStudProgListaForm (this, "Vrednovanja studijskih programa") {
            protected boolean isActionPermittedMD(String action) {
                if (action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") ||
                        action.equals("Obriši (F3)")) {
                    return false;
                } else {
                    return super.isActionPermittedMD(action);
                }
            }
        };





        // The second argument is an SQL condition over vrDokument. It keeps only document types
        // that have a _dokumentPromjenaStatusa row with that sifVrDokument and a sifVrPostupak
        // equal to the --value-- token, which is passed to DokumentListaForm unchanged.
        dokumentLightListaForm = new DokumentListaForm(this,"Dokumenti vrednovanja",
                "EXISTS (SELECT 1 FROM _dokumentPromjenaStatusa WHERE sifVrPostupak = --value-- AND sifVrDokument = vrDokument.sifVrDokument)",


        "");


        // Registers the three forms with the frame in master-to-detail order.
        addForm(studProgGlavaForm);
        addForm(vrednovanjeStudProgListaForm);

        addForm(dokumentLightListaForm);


        // The inner split holds the evaluation list on top and the documents below. The outer
        // split puts the header above that inner split, which gives three panes stacked header,
        // evaluations, documents.
        SplitFrameContainer sp1 = new SplitFrameContainer();
        sp1.addBottomFrameComponent(dokumentLightListaForm);
        sp1.addTopFrameComponent(vrednovanjeStudProgListaForm);

        SplitFrameContainer sp2 = new SplitFrameContainer();
        sp2.addTopFrameComponent(studProgGlavaForm);
        sp2.addBottomFrameComponent(sp1);
        addFrameComponent(sp2);


        // Detail forms take part in the master's query by example. Header criteria reach the
        // evaluation list through the /vrednovanjeStudProg/studProg path, and evaluation criteria
        // reach the documents through /dokumentLight/vrednovanje.
        vrednovanjeStudProgListaForm.setMultiFormQueryEnabled(true);
        studProgGlavaForm.addMultiformQbeConnection(vrednovanjeStudProgListaForm, "/vrednovanjeStudProg/studProg");

        dokumentLightListaForm.setMultiFormQueryEnabled(true);
        vrednovanjeStudProgListaForm.addMultiformQbeConnection(dokumentLightListaForm, "/dokumentLight/vrednovanje");

        // The key column has the same name in master and detail, so the same array is passed as
        // both the master and the detail key below.
        Object[] bfPkFkStudProg = new Object[] { "F.sifStudProg" };
        Object[] bfPkFkVrednovanje = new Object[] { "F.sifVrednovanje" };


        // Ties each evaluation row to the current header row through F.sifStudProg.
        bindMDForms(studProgGlavaForm, vrednovanjeStudProgListaForm, bfPkFkStudProg, bfPkFkStudProg);


        // Ties each document row to the current evaluation row through F.sifVrednovanje. This is
        // the second level of the chain.
        bindMDForms(vrednovanjeStudProgListaForm, dokumentLightListaForm, bfPkFkVrednovanje, bfPkFkVrednovanje);



        // Registers the study programme list frame under its name, title and class string.
        bindList(STUDPROG_LISTA_NAME,STUDPROG_LISTA_TITLE,STUDPROG_LISTA_CLASS);

        // Foreign-key and primary-key column arrays for each lookup. They are matched by position,
        // so the version key uses two columns in the same order on both sides. For the three
        // organisational-unit lookups the detail column differs (sifGenOrgJed, sifNadOrgJed,
        // sifMatOrgJed), but each maps to the same F.sifOrgJed and opens the same OrgJedMLFrame
        // class.
        Object[] bfFkVerzijaVrPostupak = new Object[] { "F.sifVrPostupak", "F.oznVerzije" };
        Object[] bfPkVerzijaVrPostupak = new Object[] { "F.sifVrPostupak", "F.oznVerzije" };
        Object[] bfFkGenOrgJed = new Object[] { "F.sifGenOrgJed" };
        Object[] bfPkGenOrgJed = new Object[] { "F.sifOrgJed" };
        Object[] bfFkNadOrgJed = new Object[] { "F.sifNadOrgJed" };
        Object[] bfPkNadOrgJed = new Object[] { "F.sifOrgJed" };
        Object[] bfFkMatOrgJed = new Object[] { "F.sifMatOrgJed" };
        Object[] bfPkMatOrgJed = new Object[] { "F.sifOrgJed" };
        Object[] bfFkVrOrgJed = new Object[] { "F.sifVrOrgJed" };
        Object[] bfPkVrOrgJed = new Object[] { "F.sifVrOrgJed" };
        Object[] bfFkVrstaVU = new Object[] { "F.sifVrVU" };
        Object[] bfPkVrstaVU = new Object[] { "F.sifVrVU" };
        Object[] bfFkMjesto = new Object[] { "F.sifMjesto" };
        Object[] bfPkMjesto = new Object[] { "F.sifMjesto" };
        Object[] bfFkGodisnjiPlanVrednovanja = new Object[] { "F.sifGodisnjiPlan" };
        Object[] bfPkGodisnjiPlanVrednovanja = new Object[] { "F.sifGodisnjiPlan" };
        Object[] bfFkVrStudProg = new Object[] { "F.sifVrStudProg" };
        Object[] bfPkVrStudProg = new Object[] { "F.sifVrStudProg" };
        Object[] bfFkTipStudProg = new Object[] { "F.sifTipStudProg" };
        Object[] bfPkTipStudProg = new Object[] { "F.sifTipStudProg" };
        Object[] bfFkStrucniNaziv = new Object[] { "F.sifStrucniNaziv" };
        Object[] bfPkStrucniNaziv = new Object[] { "F.sifStrucniNaziv" };
        Object[] bfFkStrucniNazivBezStruke = new Object[] { "F.sifStrucniNazivBezStruke" };
        Object[] bfPkStrucniNazivBezStruke = new Object[] { "F.sifStrucniNazivBezStruke" };

        // Lookups come in "Lookup free" and "Lookup grid" pairs. The procedure-version pair is
        // attached to the evaluation list form. The pairs that follow, up to the annual plan, are
        // attached to the header form.
        bindLookup("Lookup free", VERZIJAVRPOSTUPAK_TITLE, VERZIJAVRPOSTUPAK_NAME, VERZIJAVRPOSTUPAK_TITLE,
                VERZIJAVRPOSTUPAK_CLASS, vrednovanjeStudProgListaForm, bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);
        bindLookup("Lookup grid", VERZIJAVRPOSTUPAK_LISTA_TITLE, VERZIJAVRPOSTUPAK_LISTA_NAME,
                VERZIJAVRPOSTUPAK_LISTA_TITLE, VERZIJAVRPOSTUPAK_LISTA_CLASS, vrednovanjeStudProgListaForm,
                bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);
        bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_TITLE,
                MJESTO_CLASS, studProgGlavaForm, bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME,
                MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, studProgGlavaForm, bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_TITLE,
                VRSTAVU_CLASS, studProgGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
        bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME,
                VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_CLASS, studProgGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
        bindLookup("Lookup free", GENORGJED_TITLE, GENORGJED_NAME, GENORGJED_TITLE,
                GENORGJED_CLASS, studProgGlavaForm, bfFkGenOrgJed, bfPkGenOrgJed);
        bindLookup("Lookup grid", GENORGJED_LISTA_TITLE, GENORGJED_LISTA_NAME,
                GENORGJED_LISTA_TITLE, GENORGJED_LISTA_CLASS, studProgGlavaForm, bfFkGenOrgJed, bfPkGenOrgJed);
        bindLookup("Lookup free", NADORGJED_TITLE, NADORGJED_NAME, NADORGJED_TITLE,
                NADORGJED_CLASS, studProgGlavaForm, bfFkNadOrgJed, bfPkNadOrgJed);
        bindLookup("Lookup grid", NADORGJED_LISTA_TITLE, NADORGJED_LISTA_NAME,
                NADORGJED_LISTA_TITLE, NADORGJED_LISTA_CLASS, studProgGlavaForm, bfFkNadOrgJed, bfPkNadOrgJed);
        bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME, MATORGJED_TITLE,
                MATORGJED_CLASS, studProgGlavaForm, bfFkMatOrgJed, bfPkMatOrgJed);
        bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME,
                MATORGJED_LISTA_TITLE, MATORGJED_LISTA_CLASS, studProgGlavaForm, bfFkMatOrgJed, bfPkMatOrgJed);
        bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_TITLE,
                VRORGJED_CLASS, studProgGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
        bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME,
                VRORGJED_LISTA_TITLE, VRORGJED_LISTA_CLASS, studProgGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
        // The annual evaluation plan lookup is attached to the evaluation list and maps
        // F.sifGodisnjiPlan onto itself.
        bindLookup("Lookup free", GODISNJIPLANVREDNOVANJA_TITLE, GODISNJIPLANVREDNOVANJA_NAME,
                GODISNJIPLANVREDNOVANJA_TITLE, GODISNJIPLANVREDNOVANJA_CLASS,
                vrednovanjeStudProgListaForm, bfFkGodisnjiPlanVrednovanja, bfPkGodisnjiPlanVrednovanja);
        bindLookup("Lookup free", GODISNJIPLANVREDNOVANJA_TITLE, GODISNJIPLANVREDNOVANJA_NAME,
                GODISNJIPLANVREDNOVANJA_TITLE, GODISNJIPLANVREDNOVANJA_CLASS,
                vrednovanjeStudProgListaForm, bfFkGodisnjiPlanVrednovanja, bfPkGodisnjiPlanVrednovanja);
        // The remaining study-programme catalogue lookups (type, kind, professional title with and
        // without field) are all attached to the header form.
        bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_TITLE,
                VRSTUDPROG_CLASS, studProgGlavaForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME,
                VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_CLASS, studProgGlavaForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_TITLE,
                TIPSTUDPROG_CLASS, studProgGlavaForm, bfFkTipStudProg, bfPkTipStudProg);
        bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME,
                TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_CLASS, studProgGlavaForm, bfFkTipStudProg, bfPkTipStudProg);
        bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_TITLE,
                STRUCNINAZIV_CLASS, studProgGlavaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME,
                STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_CLASS, studProgGlavaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup free", STRUCNINAZIVBEZSTRUKE_TITLE, STRUCNINAZIVBEZSTRUKE_NAME, STRUCNINAZIVBEZSTRUKE_TITLE,
                STRUCNINAZIVBEZSTRUKE_CLASS, studProgGlavaForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);
        bindLookup("Lookup grid", STRUCNINAZIVBEZSTRUKE_LISTA_TITLE, STRUCNINAZIVBEZSTRUKE_LISTA_NAME,
                STRUCNINAZIVBEZSTRUKE_LISTA_TITLE, STRUCNINAZIVBEZSTRUKE_LISTA_CLASS, studProgGlavaForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);
    }

    /**
     * Adds one task pane titled ALATI with a single link button. Its caption is the decorated
     * PROMJENA_STATUSA_STUDPROG value, which executeCustomAction then receives as the action name.
     */
    public void addCustomToolbarButtons() {
         addCustomSideBarTaskPane(ALATI, new JComponent[]{
             createLinkButtonForSideBar(PROMJENA_STATUSA_STUDPROG)});



    }

    /**
     * Handles only the status-change action, and always on the evaluation list form. Any other
     * action name is ignored here.
     */
    public void executeCustomAction(String action) {
        if (action.equals(PROMJENA_STATUSA_STUDPROG)) {
            ponudiMoguceStatuseZaVrednovanje(vrednovanjeStudProgListaForm);
        }
    }

    /**
     * The status change is allowed only when the last focused form has the evaluation list's name
     * and that form's state machine is in both a data state and a stable state, so there is a
     * current, settled row whose F.sifVrednovanje can be read. Other actions fall through to the
     * parent.
     */
    protected boolean isActionPermittedByFrame(String action) {
        if (action.equals(PROMJENA_STATUSA_STUDPROG)) {
            return lastFocusedForm.getName().equals(vrednovanjeStudProgListaForm.getName()) &&
                    vrednovanjeStudProgListaForm.getFsa().isDataState() &&
                    vrednovanjeStudProgListaForm.getFsa().isStableState();
        }  else return super.isActionPermittedByFrame(action);
    }

    /**
     * Fetches the statuses the given evaluation may move to, shows them in a chooser dialog, and
     * saves the chosen status code to that evaluation. On no rows or any SQLException it shows a
     * message and changes nothing.
     */
    private void ponudiMoguceStatuseZaVrednovanje(ClassicForm formVrednovanje) {
          List<Integer> sifreStatusa_pom = new ArrayList<Integer>();
          List<String> naziviStatusa_pom = new ArrayList<String>();
          // Key of the current evaluation row, read as an int. It is used both as the procedure
          // argument and in the UPDATE filter.
          final int sifVrednovanje = formVrednovanje.getFormField("F.sifVrednovanje").getWrapperField().getIntValue();
       
          boolean[] enabledStatusi;
          try {
              DbCursor dbc = new DbCursor();
              SmallintField sifStatVrednovanjeNew = new SmallintField();
              CharField opisStatus = new CharField();
              CharField enabledStatus = new CharField();
              // The procedure's result columns are bound by position to these three fields: new
              // status code, description, and enabled flag.
              Object[] fetchFields = new Object[] {sifStatVrednovanjeNew, opisStatus, enabledStatus};

              // The int key is concatenated into the statement text. openAndRelease opens the
              // cursor so the rows can be read by absolute position below.
              dbc.openAndRelease("EXECUTE PROCEDURE getMoguceStatuseZaVrednovanje(" + sifVrednovanje + ")", fetchFields);
              // Sized to the row count so that entry i-1 lines up with cursor row i, because
              // fetchAbsolute is 1-based. For example, with 3 rows the loop fetches rows 1, 2 and
              // 3 into entries 0, 1 and 2.
              enabledStatusi = new boolean[dbc.getRowCount()];
              if (dbc.getRowCount() > 0) {
                  for (int i = 1; i <= dbc.getRowCount(); i++) {
                      dbc.fetchAbsolute(i);
                      sifreStatusa_pom.add(sifStatVrednovanjeNew.getInteger());
                      naziviStatusa_pom.add(opisStatus.getString());
                      // A status is offered as enabled only when the formatted flag equals "D".
                      // Any other value gives false.
                      enabledStatusi[i - 1] = enabledStatus.getFormatted().equals("D");
                  }
              } else {
                  // With no candidate rows the user gets a warning and no dialog opens.
                  setMessage("Ne postoje novi statusi u koji je moguće ući.", Message.WARNING);
                  return;
              }
          } catch (SQLException e) {
              // A database error is reported through the frame message and the method stops before
              // any dialog or update.
              setMessage(e);
              return;
          }
          // Unboxes the collected codes into the int array the dialog expects. The order is kept,
          // so index k still matches naziviStatusa[k] and enabledStatusi[k].
          int[] sifreStatusa = new int[sifreStatusa_pom.size()];
          for (int i = 0; i < sifreStatusa.length; i++) {
              sifreStatusa[i] = sifreStatusa_pom.get(i).intValue();
          }

          String[] naziviStatusa = new String[naziviStatusa_pom.size()];
          naziviStatusa = naziviStatusa_pom.toArray(naziviStatusa);
          // The dialog receives three parallel arrays: codes, names and enabled flags, all indexed
          // by the same position.
          StatusChooserDialog scd = new StatusChooserDialog(getMainFrame(), "Odabir novog statusa", sifreStatusa,
                  naziviStatusa, enabledStatusi);
          // A cancelled dialog leaves the evaluation unchanged.
          if (!scd.userCanceled) {

              // store the chosen status on the evaluation and reload the row
              int izabraniStatus = scd.izabraniStatus;
              VrednovanjeWrapper vw = new VrednovanjeWrapper();
              // The table name comes from the wrapper's update name, and both numbers are
              // concatenated into the SQL text.
              String sql = "UPDATE " + vw.getTable().getUpdateName() + " SET sifStatus = " + sifreStatusa[izabraniStatus] +
                      " WHERE sifVrednovanje = " + sifVrednovanje;
              try {
                  DbStatement.executeUpdateAndRelease(sql);
                  // Refetches only the evaluation form so its current row shows the new status. If
                  // the update throws, no refetch happens and the error is shown instead.
                  formVrednovanje.refetchSingleForm();
              } catch (SQLException e) {
                  setMessage(e);
                  return;
              }
             
          }
    }

  

    /**
     * Report preview for the whole frame, delegated to MDFrameReportPreview with this frame as the
     * source.
     */
    public void preview() {
        MDFrameReportPreview.preview(this);
    }


}
