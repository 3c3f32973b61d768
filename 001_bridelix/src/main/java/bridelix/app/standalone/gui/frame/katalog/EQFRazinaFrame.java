/*
 * Sets up one EQFRazinaForm as the frame's form and binds EQFRazinaListaFrame as its list view.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.EQFRazinaForm;

//eqfRazina
public class EQFRazinaFrame extends ClassicFormFrame {
	
	/* forms */
	protected EQFRazinaForm EQFRazinaForm;

	/* lists */
   public static final String EQFRAZINA_LISTA_NAME = "EQFRazina_lista";
   public static final String EQFRAZINA_LISTA_TITLE = "Lista-EQF razina";
   /**
    * This string is passed to bindList in init, so it must stay the full class path of the list
    * frame.
    */
   public static final String EQFRAZINA_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.EQFRazinaListaFrame";
	
	protected void init() {
		/* forms */
		EQFRazinaForm = new EQFRazinaForm(this);
		// The field shares its name with its type; on this line the left side is the field, and
		// after "new" the name means the type.
		addForm(EQFRazinaForm);
		
		/* frame components */
		addFrameComponent(EQFRazinaForm);
        
	    /* lists */        
		bindList(EQFRAZINA_LISTA_NAME,
				 EQFRAZINA_LISTA_TITLE,
				 EQFRAZINA_LISTA_CLASS);
	}
}
