/*
 * Builds one CitatnaBazaForm in init, registers it with the frame as both a form and a component,
 * then links the related list frame through bindList.
 */
package bridelix.app.standalone.gui.frame.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.katalog.CitatnaBazaForm;

public class CitatnaBazaFrame extends ClassicFormFrame {
	public static final String CITATNABAZA_LISTA_NAME = "citatnaBaza_lista";
	public static final String CITATNABAZA_LISTA_TITLE = "Lista-Citatna baza";
	/**
	 * Names CitatnaBazaListaFrame by its full name as a plain string, so moving or renaming that
	 * class does not update it.
	 */
	public static final String CITATNABAZA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.CitatnaBazaListaFrame";
	protected CitatnaBazaForm citatnaBazaForm;

	protected void init() {
		
		citatnaBazaForm = new CitatnaBazaForm(this);
		
		addForm(citatnaBazaForm);
		addFrameComponent(citatnaBazaForm);
		
		bindList(CITATNABAZA_LISTA_NAME, CITATNABAZA_LISTA_TITLE, CITATNABAZA_LISTA_CLASS);
	}
		
}
