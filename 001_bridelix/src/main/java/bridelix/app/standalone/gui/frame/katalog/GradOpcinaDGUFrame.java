package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.GradOpcinaDGUForm;

/**
 * Edit frame for a city or municipality, with a list button and lookups to counties.
 */
public class GradOpcinaDGUFrame extends ClassicFormFrame {
	
   /*=============================================================
    * Stringovi za ImportFrame-ove koje ovaj frame sadrzi; po klasi
    *=============================================================
    * X_NAME: naziv suffixa klase kojoj zelis pristupiti
    * X_TITLE: naslov koji se stavlja na frame u modu view
    * X_MENU: naslov na meniju
    * X_CLASS: name=fully qualified class name
    *=============================================================*/
   
   //gradOpcina_lista (Gradovi i opcine lista).
   public static final String GRADOPCINA_LISTA_NAME = "gradOpcina_lista";
   public static final String GRADOPCINA_LISTA_TITLE = "Lista-Gradovi i oppćine";
   public static final String GRADOPCINA_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.GradOpcinaDGUListaFrame";
   //zupanija (Zupanija)
   public static final String ZUPANIJA_NAME = "zupanija";
   public static final String ZUPANIJA_TITLE = "Županija";
   public static final String ZUPANIJA_MENU = "Županija";
   public static final String ZUPANIJA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.ZupanijaDGUFrame";
   //zupanija_lista (Zupanija lista).
   public static final String ZUPANIJA_LISTA_NAME = "zupanija_lista";
   public static final String ZUPANIJA_LISTA_TITLE = "Lista-Županija";
   public static final String ZUPANIJA_LISTA_MENU = "Lista-Županija";
   public static final String ZUPANIJA_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.ZupanijaDGUListaFrame";

	
	/* forms */
	protected GradOpcinaDGUForm gradOpcinaForm;

	/**
	 * Registers the form first, then binds the list and the county lookups to it.
	 */
	protected void init() {
		/* forms */
	    gradOpcinaForm = new GradOpcinaDGUForm(this);
		addForm(gradOpcinaForm);
		
		/* frame components */
		addFrameComponent(gradOpcinaForm);
	 
	    /* lists */        
		bindList(GRADOPCINA_LISTA_NAME,
				 GRADOPCINA_LISTA_TITLE,
				 GRADOPCINA_LISTA_CLASS);

		/* lookups */
		// definiranje pomocnih Object[] nizova sa imenima master i detail atributa u parent formi
		Object [] bfFkZupanija = new Object[] {"F.jedIdZupanija"};
		// The city form's jedIdZupanija maps onto the same-named county key. Both arrays must list
		// the same attributes in the same order.
		Object [] bfPkZupanija = new Object[] {"F.jedIdZupanija"};
		
		//zupanija
		bindLookup("Lookup free", ZUPANIJA_MENU, ZUPANIJA_NAME, ZUPANIJA_MENU, ZUPANIJA_CLASS, gradOpcinaForm, bfFkZupanija, bfPkZupanija); //free
      // The grid lookup uses the same key mapping as the single-record lookup above, so both fill
      // jedIdZupanija identically.
      bindLookup("Lookup grid", ZUPANIJA_LISTA_MENU, ZUPANIJA_LISTA_NAME, ZUPANIJA_LISTA_MENU, ZUPANIJA_LISTA_CLASS, gradOpcinaForm, bfFkZupanija, bfPkZupanija); //grid     
	}
}
