/*
 * Builds the single-record frame for the VrStudProg catalogue. init creates one VrStudProgForm
 * tied to this frame and registers it through the inherited addForm and addFrameComponent. It then
 * binds that form to a list frame and to four lookups. Every binding names its target frame only
 * by a fully qualified class-name string, so those constants have to be kept in step with the real
 * classes by hand.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrStudProgForm;

public class VrStudProgFrame extends ClassicFormFrame {

    /**
     * Holds the form created in init and stays null until init runs; the same instance is passed
     * to the list binding and to every lookup binding.
     */
    protected VrStudProgForm vrStudProgForm;

    static public final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
    static public final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
    /**
     * Plain class-name text that the compiler never checks, so moving or renaming
     * VrStudProgListaFrame needs this string updated as well.
     */
    static public final String VRSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";
    static public final String EQFRAZINA_NAME = "EQFRazina";
    static public final String EQFRAZINA_TITLE = "EQF razina";
    static public final String EQFRAZINA_MENU = "EQF razina";
    static public final String EQFRAZINA_CLASS = "bridelix.app.standalone.gui.frame.katalog.EQFRazinaFrame";
    static public final String EQFRAZINA_LISTA_NAME = "EQFRazina_lista";
    static public final String EQFRAZINA_LISTA_TITLE = "Lista-EQF razina";
    static public final String EQFRAZINA_LISTA_MENU = "Lista-EQF razina";
    static public final String EQFRAZINA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.EQFRazinaListaFrame";
    static public final String RAZINAHKO_NAME = "RazinaHKO";
    static public final String RAZINAHKO_TITLE = "HKO razina";
    static public final String RAZINAHKO_MENU = "HKO razina";
    static public final String RAZINAHKO_CLASS = "bridelix.app.standalone.gui.frame.katalog.RazinaHKOFrame";
    static public final String RAZINAHKO_LISTA_NAME = "RazinaHKO_lista";
    static public final String RAZINAHKO_LISTA_TITLE = "Lista-HKO razina";
    static public final String RAZINAHKO_LISTA_MENU = "Lista-HKO razina";
    static public final String RAZINAHKO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.RazinaHKOListaFrame";

    @Override
    protected void init() {

        vrStudProgForm = new VrStudProgForm(this);
        addForm(vrStudProgForm);
        addFrameComponent(vrStudProgForm);
        bindList(VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_CLASS);
        // Each key array holds one field name, and the foreign-key and primary-key arrays carry
        // the same name, so F.sifRazinaEQF on this form is paired with F.sifRazinaEQF in the
        // target; the HKO pair follows the same pattern with F.sifRazinaHKO.
        Object[] bfFkEQFRazina = {"F.sifRazinaEQF"};
        Object[] bfPkEQFRazina = {"F.sifRazinaEQF"};
        Object[] bfFkRazinaHKO = {"F.sifRazinaHKO"};
        Object[] bfPkRazinaHKO = {"F.sifRazinaHKO"};
        // Each level catalogue gets two bindings that share one pair of key arrays: a "Lookup
        // free" binding to the single-record frame and a "Lookup grid" binding to its list frame.
        bindLookup("Lookup free",
        		EQFRAZINA_MENU,
        		EQFRAZINA_NAME,
        		EQFRAZINA_TITLE,
        		EQFRAZINA_CLASS,
        		vrStudProgForm,
        		bfFkEQFRazina,
        		bfPkEQFRazina);
        bindLookup("Lookup grid",
        		EQFRAZINA_LISTA_MENU,
        		EQFRAZINA_LISTA_NAME,
        		EQFRAZINA_LISTA_TITLE,
        		EQFRAZINA_LISTA_CLASS,
        		vrStudProgForm,
        		bfFkEQFRazina,
        		bfPkEQFRazina);
        bindLookup("Lookup free",
        		RAZINAHKO_MENU,
        		RAZINAHKO_NAME,
        		RAZINAHKO_TITLE,
        		RAZINAHKO_CLASS,
        		vrStudProgForm,
        		bfFkRazinaHKO,
        		bfPkRazinaHKO);
        bindLookup("Lookup grid",
        		RAZINAHKO_LISTA_MENU,
        		RAZINAHKO_LISTA_NAME,
        		RAZINAHKO_LISTA_TITLE,
        		RAZINAHKO_LISTA_CLASS,
        		vrStudProgForm,
        		bfFkRazinaHKO,
        		bfPkRazinaHKO);
    }

}
