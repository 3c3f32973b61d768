/*
 * Edits project-type records in one form. init creates, registers and places the form, then calls
 * bindList to connect this frame to its list frame.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrProjektForm;

public class VrProjektFrame extends ClassicFormFrame {

    public static final String VRPROJEKT_LISTA_NAME =
            "vrProjekt_lista";
    public static final String VRPROJEKT_LISTA_TITLE =
            "Lista-Vrsta projekta";
    /**
     * This is spelled out as a string, so it must be kept in step with the real package and name
     * of VrProjektListaFrame.
     */
    public static final String VRPROJEKT_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame." +
                    "samoanaliza.katalog" +".VrProjektListaFrame";

    protected VrProjektForm vrProjektForm;

    protected void init()
    {

        vrProjektForm = new VrProjektForm(this);

        addForm(vrProjektForm);

        addFrameComponent(vrProjektForm);

        bindList(VRPROJEKT_LISTA_NAME,
                VRPROJEKT_LISTA_TITLE,
                VRPROJEKT_LISTA_CLASS);

    }

}
