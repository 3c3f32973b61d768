/*
 * Builds the VrZvanje single-record frame: init creates and registers a VrZvanjeForm, then binds
 * the list frame named by the three constants below.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrZvanjeForm;

public class VrZvanjeFrame extends ClassicFormFrame {

    protected VrZvanjeForm vrZvanjeForm;

    static public final String VRZVANJE_LISTA_NAME = "vrZvanje_lista";
    static public final String VRZVANJE_LISTA_TITLE = "Lista - Vrsta zvanja";
    /**
     * Class-name text that the compiler never checks, so it must follow any rename or move of
     * VrZvanjeListaFrame.
     */
    static public final String VRZVANJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrZvanjeListaFrame";

    @Override
    protected void init() {

        vrZvanjeForm = new VrZvanjeForm(this);
        addForm(vrZvanjeForm);
        addFrameComponent(vrZvanjeForm);
        bindList(VRZVANJE_LISTA_NAME, VRZVANJE_LISTA_TITLE, VRZVANJE_LISTA_CLASS);
    }

}
