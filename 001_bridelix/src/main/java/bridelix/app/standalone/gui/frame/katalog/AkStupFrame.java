/*
 * Sets up a single editing form for akademski stupanj records and registers AkStupListaFrame,
 * named by a class-name string, as its list view.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.AkStupForm;

public class AkStupFrame extends ClassicFormFrame {
	
	/* forms */
	protected AkStupForm akStupForm;

	/* lists */
   public static final String AKSTUP_LISTA_NAME = "akStup_lista";
   public static final String AKSTUP_LISTA_TITLE = "Lista-akademski stupanj";
   /**
    * bindList in init receives the name, the title and this string together, so the string must
    * stay the list frame's full class path.
    */
   public static final String AKSTUP_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.AkStupListaFrame";
	
	protected void init() {
		/* forms */
		akStupForm = new AkStupForm(this);
		addForm(akStupForm);
		
		/* frame components */
		addFrameComponent(akStupForm);
	    
        /* lists */        
		bindList(AKSTUP_LISTA_NAME,
				 AKSTUP_LISTA_TITLE,
				 AKSTUP_LISTA_CLASS); 		
	}
}
