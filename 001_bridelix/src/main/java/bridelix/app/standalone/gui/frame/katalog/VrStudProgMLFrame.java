/*
 * Builds the single-record frame for the ML variant of the VrStudProg catalogue, using the same
 * setup as VrStudProgFrame but with a VrStudProgMLForm. init creates the form, registers it with
 * the inherited addForm and addFrameComponent, and then binds it to the ML list frame and to the
 * same four EQF and HKO lookups. All targets are named by class-name strings, which the compiler
 * does not check.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrStudProgMLForm;

public class VrStudProgMLFrame extends ClassicFormFrame {

    /**
     * Holds the form created in init and stays null until then; the list binding and all four
     * lookups receive this same instance.
     */
    protected VrStudProgMLForm vrStudProgMLForm;

    /**
     * Carries the same name string that VrStudProgFrame uses for its list binding, while the class
     * constant below points at VrStudProgMLListaFrame instead.
     */
    static public final String VRSTUDPROGML_LISTA_NAME = "vrStudProg_lista";
    static public final String VRSTUDPROGML_LISTA_TITLE = "Lista-Vrsta studijskog programa";
    static public final String VRSTUDPROGML_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgMLListaFrame";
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

        vrStudProgMLForm = new VrStudProgMLForm(this);
        addForm(vrStudProgMLForm);
        addFrameComponent(vrStudProgMLForm);
        bindList(VRSTUDPROGML_LISTA_NAME, VRSTUDPROGML_LISTA_TITLE, VRSTUDPROGML_LISTA_CLASS);
        // The foreign-key and primary-key arrays each hold one identical field name, so the form's
        // F.sifRazinaEQF or F.sifRazinaHKO is matched to the field of the same name in the target.
        Object[] bfFkEQFRazina = {"F.sifRazinaEQF"};
        Object[] bfPkEQFRazina = {"F.sifRazinaEQF"};
        Object[] bfFkRazinaHKO = {"F.sifRazinaHKO"};
        Object[] bfPkRazinaHKO = {"F.sifRazinaHKO"};
        // The "Lookup free" and "Lookup grid" bindings for one catalogue share their key arrays
        // and differ only in the target frame: the single-record frame or its list frame.
        bindLookup("Lookup free",
        		EQFRAZINA_MENU,
        		EQFRAZINA_NAME,
        		EQFRAZINA_TITLE,
        		EQFRAZINA_CLASS,
        		vrStudProgMLForm,
        		bfFkEQFRazina,
        		bfPkEQFRazina);
        bindLookup("Lookup grid",
        		EQFRAZINA_LISTA_MENU,
        		EQFRAZINA_LISTA_NAME,
        		EQFRAZINA_LISTA_TITLE,
        		EQFRAZINA_LISTA_CLASS,
        		vrStudProgMLForm,
        		bfFkEQFRazina,
        		bfPkEQFRazina);
        bindLookup("Lookup free",
        		RAZINAHKO_MENU,
        		RAZINAHKO_NAME,
        		RAZINAHKO_TITLE,
        		RAZINAHKO_CLASS,
        		vrStudProgMLForm,
        		bfFkRazinaHKO,
        		bfPkRazinaHKO);
        bindLookup("Lookup grid",
        		RAZINAHKO_LISTA_MENU,
        		RAZINAHKO_LISTA_NAME,
        		RAZINAHKO_LISTA_TITLE,
        		RAZINAHKO_LISTA_CLASS,
        		vrStudProgMLForm,
        		bfFkRazinaHKO,
        		bfPkRazinaHKO);
    }

}
