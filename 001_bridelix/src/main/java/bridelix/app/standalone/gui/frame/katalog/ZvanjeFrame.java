/*
 * Builds the Zvanje single-record frame: init creates and registers a ZvanjeForm, then binds the
 * list frame named by the three constants below.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.ZvanjeForm;

public class ZvanjeFrame extends ClassicFormFrame {

    protected ZvanjeForm zvanjeForm;

    static public final String ZVANJE_LISTA_NAME = "zvanje_lista";
    static public final String ZVANJE_LISTA_TITLE = "Lista-Zvanje";
    /**
     * Class-name text that the compiler never checks, so it must follow any rename or move of
     * ZvanjeListaFrame.
     */
    static public final String ZVANJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeListaFrame";

    @Override
    protected void init() {

        zvanjeForm = new ZvanjeForm(this);
        addForm(zvanjeForm);
        addFrameComponent(zvanjeForm);
        bindList(ZVANJE_LISTA_NAME, ZVANJE_LISTA_TITLE, ZVANJE_LISTA_CLASS);
    }

}
