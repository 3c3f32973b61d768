/*
 * Editing frame for StrSpremaForm with no lookups. init creates the form, registers it with
 * addForm and addFrameComponent, and then calls bindList with the constants below, which name
 * StrSpremaListaFrame.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.StrSpremaForm;

public class StrSpremaFrame extends ClassicFormFrame {

    /**
     * StrucniNazivMLFrame repeats these name and class values in its own STRSPREMA_LISTA
     * constants, so renaming the list frame needs both places updated.
     */
    public static final String STRSPREMA_LISTA_NAME = "strSprema_lista";
    public static final String STRSPREMA_LISTA_TITLE = "Lista-Stručna naziva";
    public static final String STRSPREMA_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.StrSpremaListaFrame";

    protected StrSpremaForm strSpremaForm;

    protected void init() {
        strSpremaForm = new StrSpremaForm(this);
        this.addForm(strSpremaForm);
        this.addFrameComponent(strSpremaForm);
        bindList(STRSPREMA_LISTA_NAME, STRSPREMA_LISTA_TITLE, STRSPREMA_LISTA_CLASS);
    }
}
