/*
 * Edit frame for one role (uloga) record. init builds the UlogaForm, registers it both as a form
 * and as a visible component, and links the matching list frame through bindList.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.UlogaForm;


public class UlogaFrame extends ClassicFormFrame {
    
	public static final String ULOGA_LISTA_NAME = "uloga_lista";
	public static final String ULOGA_LISTA_TITLE = "Lista-Uloga";
	/**
	 * Passed to bindList as a plain string, so it has to match the fully qualified name of
	 * UlogaListaFrame exactly.
	 */
	public static final String ULOGA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.UlogaListaFrame";
	
	protected UlogaForm ulogaForm;
	
	protected void init() {
		this.ulogaForm = new UlogaForm(this);
		
		this.addForm(ulogaForm);
		this.addFrameComponent(ulogaForm);
		
		bindList(ULOGA_LISTA_NAME, ULOGA_LISTA_TITLE, ULOGA_LISTA_CLASS);
	}

}
