/*
 * Editing window for language records: init creates one JezikForm, registers it with addForm and
 * addFrameComponent, then binds JezikListaFrame as its list view; there are no lookups.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.JezikForm;

public class JezikFrame extends ClassicFormFrame{

    public static final String JEZIK_LISTA_NAME = "jezik_lista";
    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
    public static final String JEZIK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.JezikListaFrame";

    protected JezikForm jezikForm;

    @Override
    protected void init(){
        jezikForm = new JezikForm(this);

        addForm(jezikForm);
        addFrameComponent(jezikForm);

        // The three list constants above go here as name, title and class, in that order.
        bindList(JEZIK_LISTA_NAME , JEZIK_LISTA_TITLE, JEZIK_LISTA_CLASS);
    }
}
