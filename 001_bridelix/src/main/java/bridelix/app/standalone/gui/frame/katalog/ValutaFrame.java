/*
 * Editing frame for ValutaForm. init creates the form, registers it through addForm and
 * addFrameComponent, then calls bindList with the constants below, whose class string names
 * ValutaListaFrame. No lookups are bound.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.ValutaForm;

public class ValutaFrame extends ClassicFormFrame {

    public static final String VALUTA_LISTA_NAME = "valuta_lista";
    public static final String VALUTA_LISTA_TITLE = "Lista - Valuta";
    public static final String VALUTA_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.ValutaListaFrame";

    protected ValutaForm valutaForm;

    protected void init() {
        valutaForm = new ValutaForm(this);
        this.addForm(valutaForm);
        this.addFrameComponent(valutaForm);
        bindList(VALUTA_LISTA_NAME, VALUTA_LISTA_TITLE, VALUTA_LISTA_CLASS);
    }
}
