/*
 * Builds a browsing window with four stacked forms: higher-education institutions, their
 * evaluations, messages not yet sent and messages already sent. The institution form is limited to
 * places in country HR that have an institution type, and is sorted by name. The two message forms
 * share one form class and are told apart by a fixed condition on zahtjevObavljen. Forms are
 * chained parent to child through sifOrgJed and sifVrednovanje, and each time the status list is
 * opened its filter is rebuilt from the evaluation form's query values. afterInst dereferences
 * orgJedGlavaForm, which only init assigns, so init has to run first.
 */
package bridelix.app.standalone.gui.frame.postupak;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.postupak.ZahtjevPorukaListaForm;
import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeOrgJedListaForm;

/**
 * Frejm s visokim učilištima, njihovim vrednovanjima te poslanim i neposlanim porukama.
 *
 */
public class ZahtjevPorukaMDFrame extends ClassicFormFrame {

    /**
     * Evaluation list frame given by name, title and fully qualified class, registered through
     * bindList in init.
     */
    public static final String VREDNOVANJE_LISTA_NAME = "vrednovanje_lista";
    public static final String VREDNOVANJE_LISTA_TITLE = "Lista-Vredonovanje";
    public static final String VREDNOVANJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.vrednovanje.VrednovanjeOrgJedListaFrame";

    /**
     * Each lookup target below is a name, title, menu label and frame class, passed together to
     * bindLookup; most targets come in pairs, a single-record frame and a list frame.
     */
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
    public static final String OSOBA_MENU = "Osoba";
    public static final String OSOBA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OsobaMDFrame";

    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OsobaListaFrame";

    public static final String PREDLOZAKPORUKA_NAME = "predlozakPoruka";
    public static final String PREDLOZAKPORUKA_TITLE = "Predložak poruke";
    public static final String PREDLOZAKPORUKA_MENU = "Predložak poruke";
    public static final String PREDLOZAKPORUKA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaMDFrame";

    public static final String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
    public static final String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak poruke";
    public static final String PREDLOZAKPORUKA_LISTA_MENU = "Lista-Predložak poruke";
    public static final String PREDLOZAKPORUKA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaListaFrame";

    public static final String DOKUMENT_NAME = "dokument";
    public static final String DOKUMENT_TITLE = "Dokument";
    public static final String DOKUMENT_MENU = "Dokument";
    public static final String DOKUMENT_CLASS = "bridelix.app.standalone.gui.frame.basic.DokumentFrame";

    public static final String DOKUMENT_LISTA_NAME = "dokument_lista";
    public static final String DOKUMENT_LISTA_TITLE = "Lista-Dokument";
    public static final String DOKUMENT_LISTA_MENU = "Lista-Dokument";
    public static final String DOKUMENT_LISTA_CLASS = "bridelix.app.standalone.gui.frame.basic.DokumentListaFrame";

    public static final String VRDOKUMENT_NAME = "vrDokument";
    public static final String VRDOKUMENT_TITLE = "Vrsta dokumenta";
    public static final String VRDOKUMENT_MENU = "Vrsta dokumenta";
    public static final String VRDOKUMENT_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VrDokumentFrame";

    public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
    public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_MENU = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VrDokumentListaFrame";

    /**
     * customizeOpening compares the opened frame's name with this value, so changing it also
     * changes which frame gets the extra filter.
     */
    public static final String STATUS_VERZIJA_LISTA_NAME = "statusVerzije";
    public static final String STATUS_VERZIJA_LISTA_TITLE = "Status vrednovanja-lista";
    public static final String STATUS_VERZIJA_LISTA_MENU = "Status vrednovanja-lista";
    public static final String STATUS_VERZIJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";    
    
    /**
     * All four forms are assigned only in init; afterInst and customizeOpening use them
     * afterwards.
     */
    protected OrgJedGlavaForm orgJedGlavaForm;
    protected VrednovanjeOrgJedListaForm vrednovanjeOrgJedListaForm;
    /**
     * Two instances of one class, told apart by title, the boolean argument and the where part set
     * in init.
     */
    protected ZahtjevPorukaListaForm zahtjevPorukaNijePoslanaForm;
    protected ZahtjevPorukaListaForm zahtjevPorukaPoslanaForm;

    /**
     * Odmah pokreće upit nad visokim učilištima.
     */
    @Override
    public void afterInst() {
        // The parent setup runs first, then initQuery followed by confirmQuery runs a query on the
        // institution form so that rows appear without any user action.
        super.afterInst();
        orgJedGlavaForm.initQuery();
        orgJedGlavaForm.confirmQuery();
    }

    /**
     * Instancira forme, slaže ih u frejm te ih povezuje master-detail, multiform upitima i lookup vezama.
     */
    protected void init() {
        // instanciranje panela --------------------------------------------------
        zahtjevPorukaNijePoslanaForm = new ZahtjevPorukaListaForm(this, "Poruke koje nisu poslane", false);
        // Statuses 'N' and 'G' count as not sent and 'O' as sent; a row with any other value
        // appears in neither message form.
        zahtjevPorukaNijePoslanaForm.getWrapper().getQBEManager().setPredefinedWherePart("zahtjevObavljen IN ('N', 'G')");
        zahtjevPorukaPoslanaForm = new ZahtjevPorukaListaForm(this, "Poslane poruke", true);
        zahtjevPorukaPoslanaForm.getWrapper().getQBEManager().setPredefinedWherePart("zahtjevObavljen = 'O'");
        vrednovanjeOrgJedListaForm = new VrednovanjeOrgJedListaForm(this, "Vrednovanje");
        // additional qbe of orgJedGlavaForm
        orgJedGlavaForm = new OrgJedGlavaForm(this, "Visoko učilište");
        // The subquery keeps places whose oznDrzava is 'HR', and rows with a null sifVrVU are left
        // out; this uses the same --table-- token that customizeOpening writes into its filters.
        orgJedGlavaForm.getWrapper().getQBEManager().setPredefinedWherePart("--table--.sifMjesto IN (SELECT sifMjesto FROM mjesto WHERE oznDrzava = 'HR') AND --table--.sifVrVU IS NOT NULL");
        orgJedGlavaForm.getWrapper().setOrderBy(new WrapperField[] {
            orgJedGlavaForm.getWrapper().getWrapperField("nazOrgJed")
        });

        // frame container organizacija --------------------------------------------------------
        addForm(orgJedGlavaForm);
        addForm(vrednovanjeOrgJedListaForm);
        addForm(zahtjevPorukaNijePoslanaForm);
        addForm(zahtjevPorukaPoslanaForm);

        // The splits nest, so from top to bottom the panels are institution, evaluation, unsent
        // messages and sent messages.
        SplitFrameContainer splitOrgJedVrednovanje = new SplitFrameContainer();
        splitOrgJedVrednovanje.addTopFrameComponent(orgJedGlavaForm);
        splitOrgJedVrednovanje.addBottomFrameComponent(vrednovanjeOrgJedListaForm);
        SplitFrameContainer splitUpper = new SplitFrameContainer();
        splitUpper.addTopFrameComponent(splitOrgJedVrednovanje);
        splitUpper.addBottomFrameComponent(zahtjevPorukaNijePoslanaForm);
        SplitFrameContainer splitRoot = new SplitFrameContainer();
        splitRoot.addTopFrameComponent(splitUpper);
        splitRoot.addBottomFrameComponent(zahtjevPorukaPoslanaForm);

        addFrameComponent(splitRoot);

        // multiform query
        vrednovanjeOrgJedListaForm.setMultiFormQueryEnabled(true);
        orgJedGlavaForm.addMultiformQbeConnection(vrednovanjeOrgJedListaForm, "/vrednovanjeOrgJed/orgJed");
        zahtjevPorukaPoslanaForm.setMultiFormQueryEnabled(true);
        vrednovanjeOrgJedListaForm.addMultiformQbeConnection(zahtjevPorukaPoslanaForm, "/zahtjevPoruka/vrednovanje");
        zahtjevPorukaNijePoslanaForm.setMultiFormQueryEnabled(true);
        vrednovanjeOrgJedListaForm.addMultiformQbeConnection(zahtjevPorukaNijePoslanaForm, "/zahtjevPoruka/vrednovanje");

        // master-detail forma ---------------------------------------------------------
        Object[] bfSifOrgJed = new Object[] {"F.sifOrgJed"};
        bindMDForms(orgJedGlavaForm, vrednovanjeOrgJedListaForm, bfSifOrgJed, bfSifOrgJed);
        Object[] bfVrednovanje = new Object[] {"F.sifVrednovanje"};
        bindMDForms(vrednovanjeOrgJedListaForm, zahtjevPorukaNijePoslanaForm, bfVrednovanje, bfVrednovanje);
        bindMDForms(vrednovanjeOrgJedListaForm, zahtjevPorukaPoslanaForm, bfVrednovanje, bfVrednovanje);
        // Attaches the evaluation list frame defined by the constants at the top.
        bindList(VREDNOVANJE_LISTA_NAME, VREDNOVANJE_LISTA_TITLE, VREDNOVANJE_LISTA_CLASS);

        // lookup forma ----------------------------------------------------------------
        Object[] bfFkOsoba = new Object[] {"F.oznOsobaPrima"};
        Object[] bfPkOsoba = new Object[] {"F.oznOsoba"};
        Object[] bfFkPredlozakPoruka = new Object[] {"F.sifPredlozakPoruka"};
        Object[] bfPkPredlozakPoruka = new Object[] {"F.sifPredlozakPoruka"};
        Object[] bfFkDokument = new Object[] {"F.sifDokument"};
        Object[] bfPkDokument = new Object[] {"F.sifDokument"};
        Object[] bfFkVrDokument = new Object[] {"F.sifVrDokument"};
        Object[] bfPkVrDokument = new Object[] {"F.sifVrDokument"};

        // Status uses sifStatus on both sides and has only a list frame, with no single-record
        // variant.
        Object[] bfPkStatus = new Object[] {"F.sifStatus"};

        // Every message lookup is attached to the unsent form only, so the sent form has none.
        // Each target is bound once as "Lookup free" and once as "Lookup grid".
        bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS,
            zahtjevPorukaNijePoslanaForm, bfFkOsoba, bfPkOsoba);
        bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS,
            zahtjevPorukaNijePoslanaForm, bfFkOsoba, bfPkOsoba);
        bindLookup("Lookup free", PREDLOZAKPORUKA_TITLE, PREDLOZAKPORUKA_NAME, PREDLOZAKPORUKA_MENU, PREDLOZAKPORUKA_CLASS,
            zahtjevPorukaNijePoslanaForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
        bindLookup("Lookup grid", PREDLOZAKPORUKA_LISTA_TITLE, PREDLOZAKPORUKA_LISTA_NAME, PREDLOZAKPORUKA_LISTA_MENU, PREDLOZAKPORUKA_LISTA_CLASS,
            zahtjevPorukaNijePoslanaForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
        bindLookup("Lookup free", DOKUMENT_TITLE, DOKUMENT_NAME, DOKUMENT_MENU, DOKUMENT_CLASS,
            zahtjevPorukaNijePoslanaForm, bfFkDokument, bfPkDokument);
        bindLookup("Lookup grid", DOKUMENT_LISTA_TITLE, DOKUMENT_LISTA_NAME, DOKUMENT_LISTA_MENU, DOKUMENT_LISTA_CLASS,
            zahtjevPorukaNijePoslanaForm, bfFkDokument, bfPkDokument);
        bindLookup("Lookup free", VRDOKUMENT_TITLE, VRDOKUMENT_NAME, VRDOKUMENT_MENU, VRDOKUMENT_CLASS,
            zahtjevPorukaNijePoslanaForm, bfFkVrDokument, bfPkVrDokument);
        bindLookup("Lookup grid", VRDOKUMENT_LISTA_TITLE, VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_MENU, VRDOKUMENT_LISTA_CLASS,
            zahtjevPorukaNijePoslanaForm, bfFkVrDokument, bfPkVrDokument);

        // Attached to the evaluation form; customizeOpening narrows it when it opens.
        bindLookup("Lookup grid", STATUS_VERZIJA_LISTA_TITLE, STATUS_VERZIJA_LISTA_NAME, STATUS_VERZIJA_LISTA_MENU, STATUS_VERZIJA_LISTA_CLASS,
            vrednovanjeOrgJedListaForm, bfPkStatus, bfPkStatus);
    }

    /**
     * Zabranjuje akcije unosa, izmjene i brisanja; o ostalim akcijama
     * odlučuje roditeljski razred.
     */
    @Override
    protected boolean isActionPermittedByFrame(String action) {
        // Actions are matched by their exact label, including the key hint, so a label worded any
        // other way is not blocked here.
        if(action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)")
            || action.equals("Obriši (F3)")) {

            return false;
        }

        // Any other action is left to the parent class.
        return super.isActionPermittedByFrame(action);
    }

    /**
     * Provjerava koji frejm se otvara (atribut <code>lastChild</code>) i
     * prilagodi mu QBE definiciju u skladu sa trenutnim podacima.
     * Podrazumijeva da mu je <code>defaultForm</code> instanca razreda <code>ClassicForm</code>
     * i da nije <i>null</i>.
     *
     */
    protected void customizeOpening() {
        // The cast runs before the name check, so every child frame opened here needs a
        // ClassicForm default form, or a ClassCastException is thrown.
        ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();

        // Only the status list gets a filter; the other lookup frames open without a change here.
        if(lastChild.getName().equals(STATUS_VERZIJA_LISTA_NAME)) {
            // Reads the query-by-example text currently in the evaluation form's procedure-type
            // and version fields.
            String p_sifVrPostupak = vrednovanjeOrgJedListaForm.getFormField("F.sifVrPostupak").getQbeString();
            String p_oznVerzije = vrednovanjeOrgJedListaForm.getFormField("F.oznVerzije").getQbeString();

            // napravi opis verzije za pretragu
            String dodatniUvjet = "";

            if(p_sifVrPostupak != null && !p_sifVrPostupak.trim().equals("")) {
                dodatniUvjet = " --table--.sifVrPostupak = " + sqlLiteral(p_sifVrPostupak);
                if(p_oznVerzije != null && !p_oznVerzije.trim().equals("")) {
                    dodatniUvjet += " AND --table--.oznVerzije = " + sqlLiteral(p_oznVerzije);
                }
            } else {
                if(p_oznVerzije != null && !p_oznVerzije.trim().equals("")) {
                    dodatniUvjet = " --table--.oznVerzije = " + sqlLiteral(p_oznVerzije);
                }
            }

            // podesi qbe iskaz
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(dodatniUvjet);
        }
    }

    /**
     * Vraća vrijednost kao SQL znakovni literal s udvostručenim apostrofima.
     */
    private static String sqlLiteral(String value) {
        // Trims the value, doubles each apostrophe and wraps it in quotes, so O'Neil becomes
        // 'O''Neil'. A null value would throw, which is why the callers check for null first.
        return "'" + value.trim().replace("'", "''") + "'";
    }
}
