/*
 * Sets up DrzavaMLForm as the frame's only form and, in init, binds DrzavaMLListaFrame as its list
 * view under the key drzava_lista.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.DrzavaMLForm;

public class DrzavaMLFrame extends ClassicFormFrame {
	
	/* forms */
	protected DrzavaMLForm drzavaForm;

	/* lists */
	   public static final String DRZAVAML_LISTA_NAME = "drzava_lista";
	   public static final String DRZAVAML_LISTA_TITLE = "Lista-Drzava";
	   /**
	    * The class is passed as a string, so a renamed or moved list frame is not caught at
	    * compile time.
	    */
	   public static final String DRZAVAML_LISTA_CLASS =
	      "bridelix.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";
	
	protected void init() {
		/* forms */
		drzavaForm = new DrzavaMLForm(this);
		addForm(drzavaForm);
		
		/* frame components */
		addFrameComponent(drzavaForm);
        
	    /* lists */        
		bindList(DRZAVAML_LISTA_NAME,
				 DRZAVAML_LISTA_TITLE,
				 DRZAVAML_LISTA_CLASS);
	}
}
