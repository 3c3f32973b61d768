/*
 * Sets up the editing frame for RazinaHKOForm. init builds the form and registers it through
 * addForm and addFrameComponent, then binds the RazinaHKOListaFrame list with bindList. It then
 * binds EQF razina as a lookup twice: "Lookup free" names EQFRazinaFrame and "Lookup grid" names
 * EQFRazinaListaFrame. Both bindings use the key field "F.sifRazinaEQF".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.RazinaHKOForm;

public class RazinaHKOFrame extends ClassicFormFrame {

    public static final String RAZINAHKO_LISTA_NAME = "razinaHKO_lista";
    public static final String RAZINAHKO_LISTA_TITLE = "Lista - Razina HKO";
    public static final String RAZINAHKO_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.RazinaHKOListaFrame";

    public static final String EQFRAZINA_NAME = "EQFRazina";
    public static final String EQFRAZINA_TITLE = "EQF razina";
    public static final String EQFRAZINA_MENU = "EQF razina";
    public static final String EQFRAZINA_CLASS = "bridelix.app.standalone.gui.frame.katalog.EQFRazinaFrame";
    public static final String EQFRAZINA_LISTA_NAME = "EQFRazina_lista";
    /**
     * Prefixing gives "Lista-EQF razina" as the grid lookup's title.
     */
    public static final String EQFRAZINA_LISTA_TITLE = "Lista-"+EQFRAZINA_TITLE;
    public static final String EQFRAZINA_LISTA_MENU = "Lista-"+EQFRAZINA_TITLE;
    public static final String EQFRAZINA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.EQFRazinaListaFrame";

    protected RazinaHKOForm razinaHKOForm;

    protected void init() {
        razinaHKOForm = new RazinaHKOForm(this);
        this.addForm(razinaHKOForm);
        this.addFrameComponent(razinaHKOForm);
        bindList(RAZINAHKO_LISTA_NAME, RAZINAHKO_LISTA_TITLE, RAZINAHKO_LISTA_CLASS);
        Object[] bfFkEQFRazina = new Object[] {"F.sifRazinaEQF" };
        Object[] bfPkEQFRazina = new Object[] {"F.sifRazinaEQF" };
        // The free and grid bindings receive the same two arrays, so editing either array changes
        // both lookups.
        bindLookup("Lookup free", EQFRAZINA_TITLE, EQFRAZINA_NAME, EQFRAZINA_TITLE, EQFRAZINA_CLASS, razinaHKOForm, bfFkEQFRazina, bfPkEQFRazina);
        bindLookup("Lookup grid", EQFRAZINA_LISTA_TITLE, EQFRAZINA_LISTA_NAME, EQFRAZINA_LISTA_TITLE, EQFRAZINA_LISTA_CLASS, razinaHKOForm, bfFkEQFRazina, bfPkEQFRazina);
    }
}
