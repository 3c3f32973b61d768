/*
 * Shows a single PodrucjeMLForm as both the frame's form and its visible component, and binds its
 * list frame under the "podrucje_lista" key.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.PodrucjeMLForm;

public class PodrucjeMLFrame extends ClassicFormFrame {

	public static final String PODRUCJEML_LISTA_NAME 	= "podrucje_lista";
	public static final String PODRUCJEML_LISTA_TITLE	= "Lista-Znanstveno područje";
	public static final String PODRUCJEML_LISTA_CLASS	= "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";

	protected PodrucjeMLForm podrucjeForm;

	protected void init() {

		podrucjeForm = new PodrucjeMLForm(this);
		addForm(podrucjeForm);
		addFrameComponent(podrucjeForm);

		bindList(PODRUCJEML_LISTA_NAME, PODRUCJEML_LISTA_TITLE, PODRUCJEML_LISTA_CLASS);
	}

}
