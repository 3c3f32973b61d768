/*
 * Builds the ZupanijaDGU single-record frame: init creates and registers a ZupanijaDGUForm, then
 * binds the list frame named by the constants below.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.ZupanijaDGUForm;

public class ZupanijaDGUFrame extends ClassicFormFrame {

    protected ZupanijaDGUForm zupanijaDGUForm;

    static public final String ZUPANIJA_LISTA_NAME = "zupanija_lista";
    static public final String ZUPANIJA_LISTA_TITLE = "Lista-Županija";
    /**
     * Class-name text that the compiler does not check, so renaming or moving
     * ZupanijaDGUListaFrame requires updating this string.
     */
    static public final String ZUPANIJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZupanijaDGUListaFrame";

    @Override
    protected void init() {

        zupanijaDGUForm = new ZupanijaDGUForm(this);
        addForm(zupanijaDGUForm);
        addFrameComponent(zupanijaDGUForm);
        bindList(ZUPANIJA_LISTA_NAME, ZUPANIJA_LISTA_TITLE, ZUPANIJA_LISTA_CLASS);
    }

}
