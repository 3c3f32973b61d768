/*
 * Edits financial-evaluation types in one form and lets each record refer to a parent type from
 * the same catalog. init builds and places the form and binds its list frame. It then adds a free
 * lookup and a grid lookup that resolve the parent field against this same frame class and its
 * list frame.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrFinancijskaEvaluacijaMLForm;

public class VrFinancijskaEvaluacijaMLFrame extends ClassicFormFrame {

    /**
     * The three list constants hold the same strings as the NADVRFINANCIJSKAEVALUACIJA_LISTA
     * constants below; bindList uses this set and the grid lookup uses the other.
     */
    public static final String VRFINANCIJSKAEVALUACIJA_LISTA_NAME =
            "vrFinancijskaEvaluacija_lista";
    public static final String VRFINANCIJSKAEVALUACIJA_LISTA_TITLE =
            "Lista-Vrsta financijske evaluacije";
    public static final String VRFINANCIJSKAEVALUACIJA_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame." +
                    "samoanaliza.katalog" + ".VrFinancijskaEvaluacijaMLListaFrame";

    public static final String NADVRFINANCIJSKAEVALUACIJA_NAME =
            "vrFinancijskaEvaluacija";
    public static final String NADVRFINANCIJSKAEVALUACIJA_TITLE =
            "Vrsta financijske evaluacije";
    public static final String NADVRFINANCIJSKAEVALUACIJA_MENU =
            "Vrsta financijske evaluacije";
    /**
     * This names this class itself, so the parent lookup points back at the frame it is bound in.
     */
    public static final String NADVRFINANCIJSKAEVALUACIJA_CLASS =
            "bridelix.app.standalone.gui.frame." +
                    "samoanaliza.katalog" +".VrFinancijskaEvaluacijaMLFrame";
    public static final String NADVRFINANCIJSKAEVALUACIJA_LISTA_NAME =
            "vrFinancijskaEvaluacija_lista";
    public static final String NADVRFINANCIJSKAEVALUACIJA_LISTA_TITLE =
            "Lista-Vrsta financijske evaluacije";
    public static final String NADVRFINANCIJSKAEVALUACIJA_LISTA_MENU =
            "Lista-Vrsta financijske evaluacije";
    public static final String NADVRFINANCIJSKAEVALUACIJA_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame." +
                    "samoanaliza.katalog" +".VrFinancijskaEvaluacijaMLListaFrame";


    protected VrFinancijskaEvaluacijaMLForm vrFinancijskaEvaluacijaForm;

    protected void init()
    {

        vrFinancijskaEvaluacijaForm = new VrFinancijskaEvaluacijaMLForm(this);

        addForm(vrFinancijskaEvaluacijaForm);

        addFrameComponent(vrFinancijskaEvaluacijaForm);

        bindList(VRFINANCIJSKAEVALUACIJA_LISTA_NAME,
                VRFINANCIJSKAEVALUACIJA_LISTA_TITLE,
                VRFINANCIJSKAEVALUACIJA_LISTA_CLASS);


        // The foreign key is the parent field sifNadVrFinEvaluacija and the primary key is
        // sifVrFinEvaluacija, so the lookup pairs one record's parent field with another record's
        // own key in this catalog.
        Object[] bfFkVrFinancijskaEvaluacija = new Object[] {"F.sifNadVrFinEvaluacija"};
        Object[] bfPkVrFinancijskaEvaluacija = new Object[] {"F.sifVrFinEvaluacija"};

        bindLookup(
                "Lookup free",
                NADVRFINANCIJSKAEVALUACIJA_TITLE,
                NADVRFINANCIJSKAEVALUACIJA_NAME,
                NADVRFINANCIJSKAEVALUACIJA_MENU,
                NADVRFINANCIJSKAEVALUACIJA_CLASS,
                vrFinancijskaEvaluacijaForm,
                bfFkVrFinancijskaEvaluacija,
                bfPkVrFinancijskaEvaluacija);

        // This is the grid variant of the same parent lookup, reusing both key arrays.
        bindLookup(
                "Lookup grid",
                NADVRFINANCIJSKAEVALUACIJA_LISTA_TITLE,
                NADVRFINANCIJSKAEVALUACIJA_LISTA_NAME,
                NADVRFINANCIJSKAEVALUACIJA_LISTA_MENU,
                NADVRFINANCIJSKAEVALUACIJA_LISTA_CLASS,
                vrFinancijskaEvaluacijaForm,
                bfFkVrFinancijskaEvaluacija,
                bfPkVrFinancijskaEvaluacija);


    }

}
