/*
 * Edits funding-line records in a single form and connects the frame to its list frame. init
 * creates the form, registers it, places it, and then passes bindList the list frame's name, title
 * and class.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.LinijaFinanciranjaForm;

public class LinijaFinanciranjaFrame extends ClassicFormFrame {

    public static final String LINIJAFINANCIRANJA_LISTA_NAME =
            "linijaFinanciranja_lista";
    public static final String LINIJAFINANCIRANJA_LISTA_TITLE =
            "Lista-Detalji financiranja";
    /**
     * The class is named as a plain string, so renaming or moving LinijaFinanciranjaListaFrame
     * requires editing this value by hand.
     */
    public static final String LINIJAFINANCIRANJA_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame." +
                    "samoanaliza.katalog" +".LinijaFinanciranjaListaFrame";

    protected LinijaFinanciranjaForm linijaFinanciranjaForm;

    protected void init()
    {

        linijaFinanciranjaForm = new LinijaFinanciranjaForm(this);

        addForm(linijaFinanciranjaForm);

        addFrameComponent(linijaFinanciranjaForm);

        bindList(LINIJAFINANCIRANJA_LISTA_NAME,
                LINIJAFINANCIRANJA_LISTA_TITLE,
                LINIJAFINANCIRANJA_LISTA_CLASS);

    }

}
