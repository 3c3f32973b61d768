/*
 * Edit frame for one document type (vrDokument). init creates the VrDokumentForm, adds it as both
 * form and frame component, and then calls bindList to link the list frame named by the three
 * constants.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.VrDokumentForm;


public class VrDokumentFrame extends ClassicFormFrame {
    
	public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
	public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
	/**
	 * This string must match the fully qualified name of VrDokumentListaFrame, since the class is
	 * named by text.
	 */
	public static final String VRDOKUMENT_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VrDokumentListaFrame";
	
	protected VrDokumentForm vrDokumentForm;
	
	protected void init() {
		this.vrDokumentForm = new VrDokumentForm(this);
		
		this.addForm(vrDokumentForm);
		this.addFrameComponent(vrDokumentForm);
		
		bindList(VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_TITLE, VRDOKUMENT_LISTA_CLASS);
	}

}
