/*
 * Edits funding-source records in a single form and connects that form's frame to its list frame.
 * init creates the form, registers it with addForm, places it with addFrameComponent, and then
 * passes bindList the list frame's name, title and class.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.IzvorFinanciranjaForm;

public class IzvorFinanciranjaFrame extends ClassicFormFrame {

    public static final String IZVORFINANCIRANJA_LISTA_NAME =
            "izvorFinanciranja_lista";
    public static final String IZVORFINANCIRANJA_LISTA_TITLE =
            "Lista-Izvor financiranja";
    /**
     * The list frame's class is given as a text string, so the compiler will not notice if
     * IzvorFinanciranjaListaFrame is moved or renamed; this string must be updated by hand.
     */
    public static final String IZVORFINANCIRANJA_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame." +
                    "samoanaliza.katalog" +".IzvorFinanciranjaListaFrame";

    protected IzvorFinanciranjaForm izvorFinanciranjaForm;

    protected void init()
    {

        izvorFinanciranjaForm = new IzvorFinanciranjaForm(this);

        addForm(izvorFinanciranjaForm);

        addFrameComponent(izvorFinanciranjaForm);

        bindList(IZVORFINANCIRANJA_LISTA_NAME,
                IZVORFINANCIRANJA_LISTA_TITLE,
                IZVORFINANCIRANJA_LISTA_CLASS);

    }

}
