/*
 * Editing window for data-source records: init creates one IzvorPodatakaForm, passes it to addForm
 * and addFrameComponent, and then binds the matching list frame; no lookups are bound.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.IzvorPodatakaForm;

public class IzvorPodatakaFrame extends ClassicFormFrame {

    public static final String IZVORPODATAKA_LISTA_NAME = "izvorPodataka_lista";
    public static final String IZVORPODATAKA_LISTA_TITLE = "Lista - Izvor podataka";
    public static final String IZVORPODATAKA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.IzvorPodatakaListaFrame";

    protected IzvorPodatakaForm izvorPodatakaForm;

    @Override
    protected void init(){
        izvorPodatakaForm = new IzvorPodatakaForm(this);

        addForm(izvorPodatakaForm);
        addFrameComponent(izvorPodatakaForm);

        // The class string must match IzvorPodatakaListaFrame's fully qualified name, since
        // nothing checks it at compile time.
        bindList(IZVORPODATAKA_LISTA_NAME , IZVORPODATAKA_LISTA_TITLE, IZVORPODATAKA_LISTA_CLASS);
    }
}
