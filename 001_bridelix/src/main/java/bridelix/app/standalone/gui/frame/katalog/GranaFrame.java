package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.GranaForm;

//grana
public class GranaFrame extends ClassicFormFrame {
	
   /*=============================================================
    * Stringovi za ImportFrame-ove koje ovaj frame sadrzi; po klasi
    *=============================================================
    * X_NAME: naziv suffixa klase kojoj zelis pristupiti
    * X_TITLE: naslov koji se stavlja na frame u modu view
    * X_MENU: naslov na meniju
    * X_CLASS: name=fully qualified class name
    *=============================================================*/
   
	//grana_lista (Lista-Znanstvena grana)
   public static final String GRANA_LISTA_NAME = "grana_lista";
   public static final String GRANA_LISTA_TITLE = "Lista-Znanstvena grana";
   public static final String GRANA_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.GranaListaFrame";
	//polje (Znanstveno polje)
   public static final String POLJE_NAME = "polje";
   public static final String POLJE_TITLE = "Znanstveno polje";
   public static final String POLJE_MENU = "Znanstveno polje";
   public static final String POLJE_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.PoljeMLFrame";
   //polje_lista (Lista-Znanstveno polje lista).
   public static final String POLJE_LISTA_NAME = "polje_lista";
   public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
   public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
   public static final String POLJE_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";
	
	
	/* forms */
	protected GranaForm granaForm;

	/**
	 * Registers the form first, then binds the list and the field lookups to it.
	 */
	protected void init() {
		/* forms */
	    granaForm = new GranaForm(this);
		addForm(granaForm);
		
		/* frame components */
		addFrameComponent(granaForm);
	 
	    /* lists */        
		bindList(GRANA_LISTA_NAME,
				 GRANA_LISTA_TITLE,
				 GRANA_LISTA_CLASS);

		/* lookups */
	    // definiranje pomocnih Object[] nizova sa imenima master i detail atributa u parent formi
	    Object [] bfFkPolje = new Object[] {"F.sifPolje", "F.sifPodrucje"};
	    // A field is keyed by two attributes, sifPolje and sifPodrucje. Positions pair up between
	    // the arrays, so both must keep the same order and length.
	    Object [] bfPkPolje = new Object[] {"F.sifPolje", "F.sifPodrucje"};
		
		//polje
		bindLookup("Lookup free", POLJE_MENU, POLJE_NAME, POLJE_MENU, POLJE_CLASS, granaForm, bfFkPolje, bfPkPolje); //free
        // The grid lookup copies both key attributes, just as the single-record lookup does.
        bindLookup("Lookup grid", POLJE_LISTA_MENU, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, granaForm, bfFkPolje, bfPkPolje); //grid
			
	}	
}
