/*
 * Editing frame for VrNastForm without lookups. init creates the form, registers it through
 * addForm and addFrameComponent, and then calls bindList with the constants below, which name
 * VrNastListaFrame in this package.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrNastForm;

public class VrNastFrame extends ClassicFormFrame {

    public static final String VRNAST_LISTA_NAME = "vrNast_lista";
    public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.VrNastListaFrame";

    protected VrNastForm vrNastForm;

    protected void init() {
        vrNastForm = new VrNastForm(this);
        this.addForm(vrNastForm);
        this.addFrameComponent(vrNastForm);
        bindList(VRNAST_LISTA_NAME, VRNAST_LISTA_TITLE, VRNAST_LISTA_CLASS);
    }
}
