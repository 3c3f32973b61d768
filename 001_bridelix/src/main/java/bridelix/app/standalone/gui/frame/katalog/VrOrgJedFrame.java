/*
 * Editing frame whose form is a VrOrgJedMLForm, held in the vrOrgJedForm field. init creates the
 * form, registers it with addForm and addFrameComponent, and calls bindList with the constants
 * below, which name VrOrgJedListaFrame. No lookups are bound.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.VrOrgJedMLForm;

public class VrOrgJedFrame extends ClassicFormFrame {

    public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
    public static final String VRORGJED_LISTA_TITLE = "Lista-Vrsta organizacijske jedinice";
    public static final String VRORGJED_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";

    protected VrOrgJedMLForm vrOrgJedForm;

    protected void init() {
        vrOrgJedForm = new VrOrgJedMLForm(this);
        this.addForm(vrOrgJedForm);
        this.addFrameComponent(vrOrgJedForm);
        bindList(VRORGJED_LISTA_NAME, VRORGJED_LISTA_TITLE, VRORGJED_LISTA_CLASS);
    }
}
