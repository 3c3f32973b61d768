/*
 * Edits funding-type records in one form. init creates, registers and places the form, then calls
 * bindList with the list frame's name, title and class to tie that list frame to this one.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrFinanciranjaForm;

public class VrFinanciranjaFrame extends ClassicFormFrame {

    public static final String VRFINANCIRANJA_LISTA_NAME =
            "vrFinanciranja_lista";
    public static final String VRFINANCIRANJA_LISTA_TITLE =
            "Lista-Vrsta financiranja";
    /**
     * The list frame's class is given as text, so a rename of VrFinanciranjaListaFrame is not
     * caught by the compiler.
     */
    public static final String VRFINANCIRANJA_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame." +
                    "samoanaliza.katalog" +".VrFinanciranjaListaFrame";

    protected VrFinanciranjaForm vrFinanciranjaForm;

    protected void init()
    {

        vrFinanciranjaForm = new VrFinanciranjaForm(this);

        addForm(vrFinanciranjaForm);

        addFrameComponent(vrFinanciranjaForm);

        bindList(VRFINANCIRANJA_LISTA_NAME,
                VRFINANCIRANJA_LISTA_TITLE,
                VRFINANCIRANJA_LISTA_CLASS);

    }


}
