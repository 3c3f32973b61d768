/*
 * Edit frame for one evaluation procedure type (vrPostupak). init creates the VrPostupakForm,
 * registers it as form and component, and links the list frame through bindList.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.VrPostupakForm;

public class VrPostupakFrame extends ClassicFormFrame {
    
	/**
	 * The name, title and class values equal the VRPOSTUPAK_LISTA constants in
	 * VerzijaVrPostupakFrame, so changing one set without the other makes them differ.
	 */
	public static final String VRPOSTUPAK_LISTA_NAME = "vrPostupak_lista";
	public static final String VRPOSTUPAK_LISTA_TITLE = "Lista-Vrsta postupka vrednovanja";
	public static final String VRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VrPostupakListaFrame";
	
	protected VrPostupakForm vrPostupakForm;
	
	protected void init() {
		this.vrPostupakForm = new VrPostupakForm(this);
		
		this.addForm(vrPostupakForm);
		this.addFrameComponent(vrPostupakForm);
		
		bindList(VRPOSTUPAK_LISTA_NAME, VRPOSTUPAK_LISTA_TITLE, VRPOSTUPAK_LISTA_CLASS);
	}

}
