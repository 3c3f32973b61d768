/*
 * Editing frame for TipStudProgMLForm with no lookups. init creates the form, registers it with
 * addForm and addFrameComponent, and calls bindList with the constants below, which name
 * TipStudProgMLListaFrame in this package.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.TipStudProgMLForm;

public class TipStudProgMLFrame extends ClassicFormFrame {

    public static final String TIPSTUDPROGML_LISTA_NAME = "tipStudProg_lista";
    public static final String TIPSTUDPROGML_LISTA_TITLE = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROGML_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";

    protected TipStudProgMLForm tipStudProgMLForm;

    protected void init() {
        tipStudProgMLForm = new TipStudProgMLForm(this);
        this.addForm(tipStudProgMLForm);
        this.addFrameComponent(tipStudProgMLForm);
        bindList(TIPSTUDPROGML_LISTA_NAME, TIPSTUDPROGML_LISTA_TITLE, TIPSTUDPROGML_LISTA_CLASS);
    }
}
