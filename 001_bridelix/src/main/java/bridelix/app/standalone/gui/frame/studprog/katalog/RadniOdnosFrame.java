/*
 * Builds one RadniOdnosForm in init, registers it with the frame as both a form and a component,
 * then links the list frame named by the constants below through bindList.
 */
package bridelix.app.standalone.gui.frame.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.katalog.RadniOdnosForm;

public class RadniOdnosFrame extends ClassicFormFrame {
	public static final String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
	public static final String RADNIODNOS_LISTA_TITLE = "Lista-Radni odnos";
	/**
	 * Full class name of RadniOdnosListaFrame, held only as a string.
	 */
	public static final String RADNIODNOS_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosListaFrame";
	protected RadniOdnosForm radniOdnosForm;

	protected void init() {
		
		radniOdnosForm = new RadniOdnosForm(this);
		
		addForm(radniOdnosForm);
		addFrameComponent(radniOdnosForm);
		
		bindList(RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_CLASS);
	}
		
}
