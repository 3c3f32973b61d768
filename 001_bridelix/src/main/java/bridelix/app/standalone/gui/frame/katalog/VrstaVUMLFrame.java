/*
 * Builds the VrstaVUML single-record frame: init creates and registers a VrstaVUMLForm, held in
 * the field vrstaVUForm, then binds the list frame named below.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrstaVUMLForm;

public class VrstaVUMLFrame extends ClassicFormFrame {

    protected VrstaVUMLForm vrstaVUForm;

    static public final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
    static public final String VRSTAVU_LISTA_TITLE = "Lista-Vrsta visokog učilišta";
    /**
     * Class-name text that is checked only when the binding is used, so it must match
     * VrstaVUMLListaFrame exactly.
     */
    static public final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";

    @Override
    protected void init() {

        vrstaVUForm = new VrstaVUMLForm(this);
        addForm(vrstaVUForm);
        addFrameComponent(vrstaVUForm);
        bindList(VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_CLASS);
    }

}
