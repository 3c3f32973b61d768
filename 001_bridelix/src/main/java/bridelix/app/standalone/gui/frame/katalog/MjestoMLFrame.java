/*
 * Sets up the editing window for place records. init creates one MjestoMLForm, registers it with
 * addForm and addFrameComponent, binds MjestoMLListaFrame as its list, then binds eight lookups.
 * Each of Naselje, Grad/općina, Županija and Država gets a free lookup to its single-record frame
 * and a grid lookup to its list frame. Each pair of calls shares one foreign-key field array and
 * one primary-key field array.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.MjestoMLForm;

public class MjestoMLFrame extends ClassicFormFrame {

    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";


    /**
     * Each related catalog has a NAME, TITLE, MENU and CLASS group for its single-record frame and
     * a matching _LISTA group for its grid frame. Every CLASS value is a fully qualified class
     * name held as a string, so a rename elsewhere leaves it stale without a compile error.
     */
    public static final String NASELJE_NAME = "naselje";
    public static final String NASELJE_TITLE = "Naselje";
    public static final String NASELJE_MENU = "Naselje";
    public static final String NASELJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.NaseljeDGUFrame";

    public static final String NASELJE_LISTA_NAME = "naselje_lista";
    public static final String NASELJE_LISTA_TITLE = "Lista-Naselje";
    public static final String NASELJE_LISTA_MENU = "Lista-Naselje";
    /**
     * Same value as NASELJE_LISTA_CLASS in NaseljeDGUFrame, whose own list binding uses it.
     */
    public static final String NASELJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.NaseljeDGUListaFrame";

    public static final String GRADOPCINA_NAME = "gradOpcina";
    public static final String GRADOPCINA_TITLE = "Grad/općina";
    public static final String GRADOPCINA_MENU = "Grad/općina";
    public static final String GRADOPCINA_CLASS = "bridelix.app.standalone.gui.frame.katalog.GradOpcinaDGUFrame";

    public static final String GRADOPCINA_LISTA_NAME = "gradOpcina_lista";
    public static final String GRADOPCINA_LISTA_TITLE = "Lista-Grad/općina";
    public static final String GRADOPCINA_LISTA_MENU = "Lista-Grad/općina";
    public static final String GRADOPCINA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.GradOpcinaDGUListaFrame";

    public static final String ZUPANIJA_NAME = "zupanija";
    public static final String ZUPANIJA_TITLE = "Županija";
    public static final String ZUPANIJA_MENU = "Županija";
    public static final String ZUPANIJA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZupanijaDGUFrame";

    public static final String ZUPANIJA_LISTA_NAME = "zupanija_lista";
    public static final String ZUPANIJA_LISTA_TITLE = "Lista-Županija";
    public static final String ZUPANIJA_LISTA_MENU = "Lista-Županija";
    public static final String ZUPANIJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZupanijaDGUListaFrame";

    public static final String DRZAVA_NAME = "drzava";
    public static final String DRZAVA_TITLE = "Država";
    public static final String DRZAVA_MENU = "Država";
    public static final String DRZAVA_CLASS = "bridelix.app.standalone.gui.frame.katalog.DrzavaMLFrame";

    public static final String DRZAVA_LISTA_NAME = "drzava_lista";
    public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
    public static final String DRZAVA_LISTA_MENU = "Lista-Država";
    public static final String DRZAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";

    /**
     * Assigned in init and passed as the target form to every lookup binding below.
     */
    protected MjestoMLForm mjestoForm;

    @Override
    protected void init(){
        // The form goes to addForm and addFrameComponent before bindList, the same order every
        // frame here uses.
        mjestoForm = new MjestoMLForm(this);
        addForm(mjestoForm);
        addFrameComponent(mjestoForm);

        bindList(MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS);

        // The foreign and primary key arrays carry the same field name: for example,
        // F.jedIdNaselje on both sides for Naselje. In ISCEDPoljeFrame the two differ.
        Object[] bfFkNaselje = new Object[]{"F.jedIdNaselje"};
        Object[] bfPkNaselje = new Object[]{"F.jedIdNaselje"};

        Object[] bfFkGradOpcina = new Object[]{"F.jedIdOpcina"};
        Object[] bfPkGradOpcina = new Object[]{"F.jedIdOpcina"};

        Object[] bfFkZupanija = new Object[]{"F.jedIdZupanija"};
        Object[] bfPkZupanija = new Object[]{"F.jedIdZupanija"};

        // Država is keyed by F.oznDrzava rather than by a jedId field like the other three.
        Object[] bfFkDrzava = new Object[]{"F.oznDrzava"};
        Object[] bfPkDrzava = new Object[]{"F.oznDrzava"};

        // Lookups are bound in the order Naselje, Županija, Grad/općina, Država, which is not the
        // order the constants are declared in. Each catalog's free call comes directly before its
        // grid call.
        bindLookup("Lookup free", NASELJE_TITLE, NASELJE_NAME, NASELJE_MENU, NASELJE_CLASS,
                mjestoForm, bfFkNaselje, bfPkNaselje);
        bindLookup("Lookup grid", NASELJE_LISTA_TITLE, NASELJE_LISTA_NAME, NASELJE_LISTA_MENU, NASELJE_LISTA_CLASS,
                mjestoForm, bfFkNaselje, bfPkNaselje);
        bindLookup("Lookup free", ZUPANIJA_TITLE, ZUPANIJA_NAME, ZUPANIJA_MENU, ZUPANIJA_CLASS,
                mjestoForm, bfFkZupanija, bfPkZupanija);
        bindLookup("Lookup grid", ZUPANIJA_LISTA_TITLE, ZUPANIJA_LISTA_NAME, ZUPANIJA_LISTA_MENU, ZUPANIJA_LISTA_CLASS,
                mjestoForm, bfFkZupanija, bfPkZupanija);
        bindLookup("Lookup free", GRADOPCINA_TITLE, GRADOPCINA_NAME, GRADOPCINA_MENU, GRADOPCINA_CLASS,
                mjestoForm, bfFkGradOpcina, bfPkGradOpcina);
        bindLookup("Lookup grid", GRADOPCINA_LISTA_TITLE, GRADOPCINA_LISTA_NAME, GRADOPCINA_LISTA_MENU, GRADOPCINA_LISTA_CLASS,
                mjestoForm, bfFkGradOpcina, bfPkGradOpcina);
        bindLookup("Lookup free", DRZAVA_TITLE, DRZAVA_NAME, DRZAVA_MENU, DRZAVA_CLASS,
                mjestoForm, bfFkDrzava, bfPkDrzava);
        bindLookup("Lookup grid", DRZAVA_LISTA_TITLE, DRZAVA_LISTA_NAME, DRZAVA_LISTA_MENU, DRZAVA_LISTA_CLASS,
                mjestoForm, bfFkDrzava, bfPkDrzava);
    }
}
