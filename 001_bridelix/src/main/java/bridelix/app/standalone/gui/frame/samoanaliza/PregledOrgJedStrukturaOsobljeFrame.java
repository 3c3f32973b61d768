/*
 * Shows a browse-only screen for one institution, with its record at the top and, in two tabs
 * below, lists of how its teaching staff and its non-teaching staff break down in the current
 * academic year. init builds the three forms, lays them out, ties both lists to the master row
 * through F.sifOrgJed, and registers the list and lookup frames that the forms can open. afterInst
 * runs the first master query. A sidebar link opens a frame of the persons behind the rows
 * selected in whichever list has focus. customizeOpening then narrows that child's query to those
 * persons, runs it once, and restores the child's earlier filter.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.db.wrapper.DbCursor;

import java.sql.SQLException;

import javax.swing.JComponent;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.PregledOrgJedStrukturaNastSurListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.PregledOrgJedStrukturaNenastOsobljeListaForm;
import bridelix.app.standalone.gui.form.studprog.NastavnikUstListaForm;
import bridelix.app.standalone.gui.frame.katalog.OsobaDjelatnikMDFrame;
import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.studprog.NastavnikUstZaposlenjeTable;
import bridelix.db.wrapper.samoanaliza.PregledOrgJedStrukturaNastSurWrapper;
import bridelix.db.wrapper.samoanaliza.PregledOrgJedStrukturaNenastOsobljeWrapper;

public class PregledOrgJedStrukturaOsobljeFrame extends ClassicFormFrame {
    /**
     * Each group of constants is a name, title and class-name string for a frame that bindList,
     * bindLookup or openChild can open; the classes are referenced only by their fully qualified
     * names.
     */
    public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
    public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
    public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";

    public static final String VRORGJED_NAME = "vrOrgJed";
    public static final String VRORGJED_TITLE = "Vrsta ustanove";
    public static final String VRORGJED_MENU = VRORGJED_TITLE;
    public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";

    public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
    public static final String VRORGJED_LISTA_TITLE = "Lista - " + VRORGJED_TITLE;
    public static final String VRORGJED_LISTA_MENU = VRORGJED_LISTA_TITLE;
    public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";

    public static final String VRSTAVU_NAME = "vrstaVU";
    public static final String VRSTAVU_TITLE = "Vrsta visokog učilišta";
    public static final String VRSTAVU_MENU = VRSTAVU_TITLE;
    public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";

    public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
    public static final String VRSTAVU_LISTA_TITLE = "Lista - " + VRSTAVU_TITLE;
    public static final String VRSTAVU_LISTA_MENU = VRSTAVU_LISTA_TITLE;
    public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";

    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = MJESTO_TITLE;
    public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";

    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista - " + MJESTO_TITLE;
    public static final String MJESTO_LISTA_MENU = MJESTO_LISTA_TITLE;
    public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

    public static final String RADNIODNOS_NAME = "radniOdnos";
    public static final String RADNIODNOS_TITLE = "Radni odnos";
    public static final String RADNIODNOS_MENU = RADNIODNOS_TITLE;
    public static final String RADNIODNOS_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosFrame";

    public static final String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
    public static final String RADNIODNOS_LISTA_TITLE = "Lista - " + RADNIODNOS_TITLE;
    public static final String RADNIODNOS_LISTA_MENU = RADNIODNOS_LISTA_TITLE;
    public static final String RADNIODNOS_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosListaFrame";

    public static final String ZVANJE_NAME = "zvanje";
    public static final String ZVANJE_TITLE = "Zvanje";
    public static final String ZVANJE_MENU = ZVANJE_TITLE;
    public static final String ZVANJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeFrame";

    public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
    public static final String ZVANJE_LISTA_TITLE = "Lista - " + ZVANJE_TITLE;
    public static final String ZVANJE_LISTA_MENU = ZVANJE_LISTA_TITLE;
    public static final String ZVANJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeListaFrame";

    /**
     * executeCustomAction passes these two triples to openChild, and customizeOpening compares
     * lastChild's name against NASTAVNIK_NAME and DJELATNIK_NAME, so each name must match what the
     * opened frame reports.
     */
    public static final String NASTAVNIK_NAME = "nastavnik";
    public static final String NASTAVNIK_TITLE = "Nastavnik";
    public static final String NASTAVNIK_CLASS = "bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame";

    public static final String DJELATNIK_NAME = "djelatnik";
    public static final String DJELATNIK_TITLE = "Nenastavno osoblje";
    public static final String DJELATNIK_CLASS = "bridelix.app.standalone.gui.frame.katalog.OsobaDjelatnikMDFrame";

    /**
     * The master form; both list forms are bound to it in init and follow its current row.
     */
    protected OrgJedGlavaForm orgJedGlavaForm; // MASTER FORMA
    protected PregledOrgJedStrukturaNastSurListaForm pregledOrgJedStrukturaNastSurListaForm;  // TABBED FORMA
    protected PregledOrgJedStrukturaNenastOsobljeListaForm pregledOrgJedStrukturaNenastOsobljeListaForm;

    public static final String ALATI = "Alati";
    /**
     * Serves as both the link caption and the action name compared in executeCustomAction and
     * isActionPermittedByFrame. It is static and non-final, so the HTML value assigned in init is
     * shared by every instance of this frame.
     */
    public static String OSOBE = "Pregled i ažuriranje podataka o osobama na koje se odnose označeni podaci u listi";

    @Override
    public void afterInst(){
        // The superclass setup runs first, and then initQuery followed by confirmQuery queries the
        // master, so the screen opens with data instead of an empty query form.
        super.afterInst();
        orgJedGlavaForm.initQuery();
        orgJedGlavaForm.confirmQuery();
    }
     protected void init() {
        // Replaces the plain caption with the decorated two-line version before the forms and the
        // sidebar are built.
        OSOBE = decorateHtmlLinkCaption("Pregled i ažuriranje podataka o osobama<br/>na koje se odnose označeni podaci u listi");
        // INICIJALIZACIJA FORMI
        orgJedGlavaForm = new OrgJedGlavaForm(this, "Visoko učilište") {
            @Override
            protected boolean isActionPermittedRoot(String actionName) {
                // Delete, insert and update are refused by matching their exact captions,
                // including the key hints; if a caption changes, the matching test no longer fires
                // and the action is allowed again. Preview needs an enabled form and an fsa state
                // of 1. Any other action falls through to the default rule.
                if (actionName.equals("Obriši (F3)") || actionName.equals("Unesi (F8)") || actionName.equals("Izmijeni (F9)"))
                    return false;
                else if (actionName.equals("Preview"))
                    return !formFsa.isDisabled() && fsa.getState() == 1;
                else
                    return super.isActionPermittedRoot(actionName);
            }
        };
        pregledOrgJedStrukturaNastSurListaForm = new PregledOrgJedStrukturaNastSurListaForm(this);
        pregledOrgJedStrukturaNenastOsobljeListaForm = new PregledOrgJedStrukturaNenastOsobljeListaForm(this);

        // The forms are added before they are placed in containers and before bindMDForms refers
        // to them.
        addForm(orgJedGlavaForm);
        addForm(pregledOrgJedStrukturaNastSurListaForm);
        addForm(pregledOrgJedStrukturaNenastOsobljeListaForm);

        // The layout puts the master in the top half of a split and a tab holder in the bottom
        // half, with one tab for each list.
        TabbedFrameContainer tabbedContainer = new TabbedFrameContainer();
        tabbedContainer.addFrameComponent(pregledOrgJedStrukturaNastSurListaForm,
                "Struktura nastavnika i suradnika u tekućoj akademskoj godini");
        tabbedContainer.addFrameComponent(pregledOrgJedStrukturaNenastOsobljeListaForm,
                "Struktura nenastavnog osoblja u tekućoj akademskoj godini");
        SplitFrameContainer splitContainer = new SplitFrameContainer();
        splitContainer.addTopFrameComponent(orgJedGlavaForm);
        splitContainer.addBottomFrameComponent(tabbedContainer);

        addFrameComponent(splitContainer);

        // VEZA MD formi
        Object[] bindFields = {"F.sifOrgJed"};
        bindMDForms(orgJedGlavaForm, pregledOrgJedStrukturaNastSurListaForm, bindFields, bindFields);
        bindMDForms(orgJedGlavaForm, pregledOrgJedStrukturaNenastOsobljeListaForm, bindFields, bindFields);

        // VEZA LISTE I LOOKUPA
        bindList(ORGJEDGLAVA_LISTA_NAME, ORGJEDGLAVA_LISTA_TITLE, ORGJEDGLAVA_LISTA_CLASS);

        // Each lookup entity gets a foreign-key array and a primary-key array holding the same
        // field name. Each entity is then bound twice: "Lookup free" opens the single-record frame
        // and "Lookup grid" opens the list frame. Institution type, place and institution kind
        // attach to the master form. Title attaches only to the teaching-staff list, and
        // employment relation attaches to both lists.
        Object[] bfFkVrOrgJed = {"F.sifVrOrgJed"};
        Object[] bfPkVrOrgJed = {"F.sifVrOrgJed"};
        Object[] bfFkVrstaVU = {"F.sifVrVU"};
        Object[] bfPkVrstaVU = {"F.sifVrVU"};
        Object[] bfFkMjesto = {"F.sifMjesto"};
        Object[] bfPkMjesto = {"F.sifMjesto"};
        Object[] bfFkZvanje = {"F.sifZvanje"};
        Object[] bfPkZvanje = {"F.sifZvanje"};
        Object[] bfFkRadniOdnos = {"F.sifRadniOdnos"};
        Object[] bfPkRadniOdnos = {"F.sifRadniOdnos"};
        bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_TITLE, VRORGJED_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
        bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_TITLE, VRORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
        bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_TITLE, MJESTO_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_TITLE, VRSTAVU_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
        bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
        bindLookup("Lookup free", ZVANJE_TITLE, ZVANJE_NAME, ZVANJE_TITLE, ZVANJE_CLASS, pregledOrgJedStrukturaNastSurListaForm, bfFkZvanje, bfPkZvanje);
        bindLookup("Lookup grid", ZVANJE_LISTA_TITLE, ZVANJE_LISTA_NAME, ZVANJE_LISTA_TITLE, ZVANJE_LISTA_CLASS, pregledOrgJedStrukturaNastSurListaForm, bfFkZvanje, bfPkZvanje);
        bindLookup("Lookup free", RADNIODNOS_TITLE, RADNIODNOS_NAME, RADNIODNOS_TITLE, RADNIODNOS_CLASS, pregledOrgJedStrukturaNastSurListaForm, bfFkRadniOdnos, bfPkRadniOdnos);
        bindLookup("Lookup grid", RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_CLASS, pregledOrgJedStrukturaNastSurListaForm, bfFkRadniOdnos, bfPkRadniOdnos);
        bindLookup("Lookup free", RADNIODNOS_TITLE, RADNIODNOS_NAME, RADNIODNOS_TITLE, RADNIODNOS_CLASS, pregledOrgJedStrukturaNenastOsobljeListaForm, bfFkRadniOdnos, bfPkRadniOdnos);
        bindLookup("Lookup grid", RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_CLASS, pregledOrgJedStrukturaNenastOsobljeListaForm, bfFkRadniOdnos, bfPkRadniOdnos);
     }

    /**
     * Adds one "Alati" task pane holding a single link button captioned OSOBE.
     */
    public void addCustomToolbarButtons() {
        addCustomSideBarTaskPane(ALATI, new JComponent[]{createLinkButtonForSideBar(OSOBE)});
    }

    @Override
    public void executeCustomAction(String actionName) {
        // Chooses which child frame to open from the form that last had focus. The values start as
        // three empty strings. isActionPermittedByFrame enables this action only while one of the
        // two lists has focus.
        if (actionName.equals(OSOBE)) {
            Object[] values = new Object[]{"", "", ""};
            if (lastFocusedForm.getName().equals(pregledOrgJedStrukturaNastSurListaForm.getName())) {
                values = new Object[]{NASTAVNIK_NAME, NASTAVNIK_TITLE, NASTAVNIK_CLASS};
            }
            if (lastFocusedForm.getName().equals(pregledOrgJedStrukturaNenastOsobljeListaForm.getName())) {
                values = new Object[]{DJELATNIK_NAME, DJELATNIK_TITLE, DJELATNIK_CLASS};
            }
            openChild(values);
        }
    }

    @Override
    protected boolean isActionPermittedByFrame(String actionName) {
        // Because && binds tighter than ||, this reads as (focused non-teaching list, in data
        // state and stable) OR (focused teaching list, in data state and stable).
        if (actionName.equals(OSOBE)) {
            return lastFocusedForm.getName().equals(pregledOrgJedStrukturaNenastOsobljeListaForm.getName()) &&
                    pregledOrgJedStrukturaNenastOsobljeListaForm.getFsa().isDataState() &&
                    pregledOrgJedStrukturaNenastOsobljeListaForm.getFsa().isStableState() ||
                    lastFocusedForm.getName().equals(pregledOrgJedStrukturaNastSurListaForm.getName()) &&
                            pregledOrgJedStrukturaNastSurListaForm.getFsa().isDataState() &&
                            pregledOrgJedStrukturaNastSurListaForm.getFsa().isStableState();
        } else
            return super.isActionPermittedByFrame(actionName);
    }

    // ------------------ Customizacija otvaranja podređenih okvira  ------------------

    protected void customizeOpening() {
        // lastChild is the frame openChild has just created. Its default form is the one whose
        // query is narrowed below.
        ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();
        if (lastChild.getName().equals(NASTAVNIK_NAME)) {
            ((NastavnikMDFrame) lastChild).setReference(pregledOrgJedStrukturaNastSurListaForm);
            NastavnikUstListaForm nastavnikUstListaForm = ((NastavnikMDFrame) lastChild).nastavnikUstListaForm;
            NastavnikUstZaposlenjeTable nuzTable = new NastavnikUstZaposlenjeTable();
            String nuzTableSelectName = nuzTable.getSelectName();

            // Selected rows are the table's 0-based indices. The +1 below turns each one into the
            // cursor's absolute position, which counts from 1. Each fetch moves the cursor, so the
            // wrapper fields then hold that row's values.
            int[] odabraniZapisi = pregledOrgJedStrukturaNastSurListaForm.getTablePanel().getSelectedRows();
            PregledOrgJedStrukturaNastSurWrapper wNastSur = (PregledOrgJedStrukturaNastSurWrapper) pregledOrgJedStrukturaNastSurListaForm.getWrapper();
            String zvanjeRadniOdnosQBE = "";
            try {
                // Builds one OR chain of title/relation pairs. Since AND binds tighter than OR,
                // each pair stays together. For example, rows (3, 1) and (5, 2) give
                // "(nastUst.sifZvanje = 3 AND nastUst.sifRadniOdnos = 1 OR nastUst.sifZvanje = 5
                // AND nastUst.sifRadniOdnos = 2", and the closing parenthesis is added afterwards.
                // Values are inserted as unquoted text from getString.
                for (int i = 0; i < odabraniZapisi.length; i++) {
                    DbCursor dbcNastSur = pregledOrgJedStrukturaNastSurListaForm.getDbCursor();
                    dbcNastSur.fetchAbsolute(odabraniZapisi[i] + 1);
                    if (zvanjeRadniOdnosQBE.isEmpty())
                        zvanjeRadniOdnosQBE = "(nastUst.sifZvanje = " + wNastSur.sifZvanje.getString() +
                                " AND nastUst.sifRadniOdnos = " + wNastSur.sifRadniOdnos.getString();
                    else
                        zvanjeRadniOdnosQBE = zvanjeRadniOdnosQBE + " OR nastUst.sifZvanje = " + wNastSur.sifZvanje.getString() +
                                " AND nastUst.sifRadniOdnos = " + wNastSur.sifRadniOdnos.getString();
                }
            } catch (SQLException sqle) {
                // On a cursor error the message is shown and the method returns before the child's
                // filter is touched, so the child keeps its unfiltered query.
                setMessage(this, sqle, true);
                return;
            }
            // With no rows selected the pair condition becomes "1=1", which places no limit on
            // title or relation. Otherwise this step closes the parenthesis opened by the first
            // pair.
            zvanjeRadniOdnosQBE = zvanjeRadniOdnosQBE.isEmpty() ? "1=1" : zvanjeRadniOdnosQBE + ")";

            // Keeps the child's existing predefined filter so it can be ANDed onto the new clause
            // and put back afterwards.
            String pwp = childForm.getWrapper().getQBEManager().getPredefinedWherePart();
            // Keeps child persons who have an institution-teacher row for this list's F.sifOrgJed
            // and one of the selected pairs, and who have an employment row at that institution
            // that is current for the year. Current means either no end date and a start year no
            // later than this year, or an end date where this year falls between the start and end
            // years. Every date is shifted by 92 days before YEAR, which moves the year boundary.
            // For example, a start on 1 October 2023 plus 92 days is 1 January 2024, so it counts
            // as 2024.
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(
                    "EXISTS (SELECT * FROM " + nastavnikUstListaForm.getWrapper().getTableSelectName() + " nastUst " +
                            "WHERE nastUst.sifOrgJed = " + pregledOrgJedStrukturaNastSurListaForm.getFormField("F.sifOrgJed").getWrapperField().getString() +
                            " AND nastUst.oznNastavnik = --table--.oznOsoba" +
                            " AND " + zvanjeRadniOdnosQBE +
                            " AND EXISTS (SELECT * FROM " + nuzTableSelectName + " WHERE sifOrgJed = nastUst.sifOrgJed" +
                            " AND oznNastavnik = nastUst.oznNastavnik AND (" +
                            nuzTableSelectName + ".datumPrestankaRadnogOdnosa IS NULL " +
                            " AND YEAR(" + nuzTableSelectName + ".datumZaposlenjaNaUstanovi + 92) <= YEAR(TODAY + 92) " +
                            " OR " + nuzTableSelectName +
                            ".datumPrestankaRadnogOdnosa IS NOT NULL " +
                            " AND YEAR(TODAY + 92) BETWEEN YEAR(" + nuzTableSelectName + ".datumZaposlenjaNaUstanovi + 92) " +
                            " AND YEAR(" + nuzTableSelectName + ".datumPrestankaRadnogOdnosa + 92)) )) " +
                            (pwp.length() > 0 ? " AND " + pwp : ""));
            // The query runs while the narrowed filter is in place, and the saved filter is
            // restored only afterwards. Restoring it first would run an unfiltered query, and not
            // restoring it would leave the restriction on every later query of the child.
            childForm.confirmQuery();
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
        } else if (lastChild.getName().equals(DJELATNIK_NAME)) {
            ((OsobaDjelatnikMDFrame) lastChild).setReference(pregledOrgJedStrukturaNenastOsobljeListaForm);
            NastavnikUstListaForm nastavnikUstListaForm = ((OsobaDjelatnikMDFrame) lastChild).nastavnikUstListaForm;
            NastavnikUstZaposlenjeTable nuzTable = new NastavnikUstZaposlenjeTable();
            String nuzTableSelectName = nuzTable.getSelectName();

            int[] odabraniZapisi = pregledOrgJedStrukturaNenastOsobljeListaForm.getTablePanel().getSelectedRows();
            PregledOrgJedStrukturaNenastOsobljeWrapper wNenastOsoblje = (PregledOrgJedStrukturaNenastOsobljeWrapper) pregledOrgJedStrukturaNenastOsobljeListaForm.getWrapper();
            String radnoMjestoRadniOdnosQBE = "";
            try {
                for (int i = 0; i < odabraniZapisi.length; i++) {
                    DbCursor dbcNastSur = pregledOrgJedStrukturaNenastOsobljeListaForm.getDbCursor();
                    dbcNastSur.fetchAbsolute(odabraniZapisi[i] + 1);
                    // Builds the same OR chain as the teacher branch, here from tipRadnoMjesto and
                    // sifRadniOdnos. For example, rows (2, 1) and (4, 1) give
                    // "(nastUst.tipRadnoMjesto = 2 AND nastUst.sifRadniOdnos = 1 OR
                    // nastUst.tipRadnoMjesto = 4 AND nastUst.sifRadniOdnos = 1".
                    if (radnoMjestoRadniOdnosQBE.isEmpty())
                        radnoMjestoRadniOdnosQBE = "(nastUst.tipRadnoMjesto = " + wNenastOsoblje.tipRadnoMjesto.getString() +
                                " AND nastUst.sifRadniOdnos = " + wNenastOsoblje.sifRadniOdnos.getString();
                    else
                        radnoMjestoRadniOdnosQBE = radnoMjestoRadniOdnosQBE + " OR nastUst.tipRadnoMjesto = " + wNenastOsoblje.tipRadnoMjesto.getString() +
                                " AND nastUst.sifRadniOdnos = " + wNenastOsoblje.sifRadniOdnos.getString();
                }
            } catch (SQLException sqle) {
                // A cursor error stops the method here, so the child's filter stays unchanged.
                setMessage(this, sqle, true);
                return;
            }
            // An empty selection gives "1=1"; otherwise the parenthesis is closed.
            radnoMjestoRadniOdnosQBE = radnoMjestoRadniOdnosQBE.isEmpty() ? "1=1" : radnoMjestoRadniOdnosQBE + ")";

            String pwp = childForm.getWrapper().getQBEManager().getPredefinedWherePart();
            // The same existence and current-year employment test as the teacher branch, keyed on
            // this list's F.sifOrgJed and the job-position/relation pairs, with any earlier filter
            // ANDed on.
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(
                    "EXISTS (SELECT * FROM " + nastavnikUstListaForm.getWrapper().getTableSelectName() + " nastUst " +
                            "WHERE nastUst.sifOrgJed = " + pregledOrgJedStrukturaNenastOsobljeListaForm.getFormField("F.sifOrgJed").getWrapperField().getString() +
                            " AND nastUst.oznNastavnik = --table--.oznOsoba" +
                            " AND " + radnoMjestoRadniOdnosQBE +
                            " AND EXISTS (SELECT * FROM " + nuzTableSelectName + " WHERE sifOrgJed = nastUst.sifOrgJed" +
                            " AND oznNastavnik = nastUst.oznNastavnik AND (" +
                            nuzTableSelectName + ".datumPrestankaRadnogOdnosa IS NULL " +
                            " AND YEAR(" + nuzTableSelectName + ".datumZaposlenjaNaUstanovi + 92) <= YEAR(TODAY + 92) " +
                            " OR " + nuzTableSelectName +
                            ".datumPrestankaRadnogOdnosa IS NOT NULL " +
                            " AND YEAR(TODAY + 92) BETWEEN YEAR(" + nuzTableSelectName + ".datumZaposlenjaNaUstanovi + 92) " +
                            " AND YEAR(" + nuzTableSelectName + ".datumPrestankaRadnogOdnosa + 92)) )) " +
                            (pwp.length() > 0 ? " AND " + pwp : ""));
            // The query runs first, then the saved filter is restored, so the narrowing applies to
            // this query only.
            childForm.confirmQuery();
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
        }
    }

    // Export and print area
    public void preview(){
        // Report preview of the whole frame, handed to MDFrameReportPreview. On the master it is
        // reachable only under the Preview permission rule set in init.
        MDFrameReportPreview.preview(this);
    }


}
