/*
 * Configures a frame around one DokumentPromjenaStatusaForm. init builds the form with this frame
 * as owner, registers it through addForm and addFrameComponent, and then makes five bindings
 * against it: one bindList call and two pairs of bindLookup calls. Each pair has a "Lookup free"
 * call and a "Lookup grid" call, one pair for the PRAVILOPROMJENASTATUSA targets and one for
 * VRDOKUMENT. Both calls in a pair share the same foreign-key and primary-key arrays. The static
 * constants supply each binding's name, title, menu text and the fully qualified class name of the
 * frame it refers to.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.opis.DokumentPromjenaStatusaForm;

/**
 * JFrame - "ClassicFormFrame" for form DOKUMENTPROMJENASTATUSA
 */
public class DokumentPromjenaStatusaFrame extends ClassicFormFrame {
	
	//Lookup konstante
	
	public final static String DOKUMENTPROMJENASTATUSA_LISTA_NAME="dokumentPromjenaStatusa_lista";
	public final static String DOKUMENTPROMJENASTATUSA_LISTA_TITLE="Lista-";
	public final static String DOKUMENTPROMJENASTATUSA_LISTA_CLASS="bridelix.app.standalone.gui.frame.basic.DokumentPromjenaStatusaListaFrame";
	
	public final static String PRAVILOPROMJENASTATUSA_NAME="praviloPromjenaStatusa";
	public final static String PRAVILOPROMJENASTATUSA_TITLE="";
	public final static String PRAVILOPROMJENASTATUSA_MENU="";
	public final static String PRAVILOPROMJENASTATUSA_CLASS="bridelix.app.standalone.gui.frame.basic.PraviloPromjenaStatusaFrame";
	
	public final static String PRAVILOPROMJENASTATUSA_LISTA_NAME="praviloPromjenaStatusa_lista";
	public final static String PRAVILOPROMJENASTATUSA_LISTA_TITLE="Lista-";
	public final static String PRAVILOPROMJENASTATUSA_LISTA_MENU="Lista-";
	public final static String PRAVILOPROMJENASTATUSA_LISTA_CLASS="bridelix.app.standalone.gui.frame.basic.PraviloPromjenaStatusaListaFrame";
	
	public final static String VRDOKUMENT_NAME="vrDokument";
	public final static String VRDOKUMENT_TITLE="Vrsta dokumenta";
	public final static String VRDOKUMENT_MENU="Vrsta dokumenta";
	public final static String VRDOKUMENT_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.VrDokumentFrame";
	
	public final static String VRDOKUMENT_LISTA_NAME="vrDokument_lista";
	public final static String VRDOKUMENT_LISTA_TITLE="Lista-Vrsta dokumenta";
	public final static String VRDOKUMENT_LISTA_MENU="Lista-Vrsta dokumenta";
	public final static String VRDOKUMENT_LISTA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.VrDokumentListaFrame";
	
	protected DokumentPromjenaStatusaForm dokumentPromjenaStatusaForm;

	/* (non-Javadoc)
	 * @see hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame#init()
	 */
	protected void init() {
		// The field must be assigned before the bindLookup calls below, because each of them is
		// passed this form.
		dokumentPromjenaStatusaForm=new DokumentPromjenaStatusaForm(this);
		addForm(dokumentPromjenaStatusaForm);
		addFrameComponent(dokumentPromjenaStatusaForm);
		//---------------------------
		// LOOKUP listFrame -- DOKUMENTPROMJENASTATUSA_LISTA
  	    bindList(DOKUMENTPROMJENASTATUSA_LISTA_NAME,
    			DOKUMENTPROMJENASTATUSA_LISTA_TITLE,
    			DOKUMENTPROMJENASTATUSA_LISTA_CLASS);
           // LOOKUP freeFrame -- PRAVILOPROMJENASTATUSA
    	Object[] bfFkPraviloPromjenaStatusa={
        		"F.sifVrPostupak",
				"F.oznVerzije",
				"F.sifStatVrednovanjeOld",
				"F.sifStatVrednovanjeNew"};
    	// Holds the same four field names in the same order as the foreign-key array. Both arrays
    	// go to both PRAVILOPROMJENASTATUSA calls below, so a change to either array affects the
    	// free and the grid lookup alike.
    	Object[] bfPkPraviloPromjenaStatusa={
        		"F.sifVrPostupak",
				"F.oznVerzije",
				"F.sifStatVrednovanjeOld",
				"F.sifStatVrednovanjeNew"};
  	    // Unlike the other three bindLookup calls, the menu argument here is a literal rather than
  	    // a _MENU constant.
  	    bindLookup("Lookup free",
				PRAVILOPROMJENASTATUSA_TITLE, 
  	    		PRAVILOPROMJENASTATUSA_NAME,
				"",
				PRAVILOPROMJENASTATUSA_CLASS,
  	    		dokumentPromjenaStatusaForm,
        		bfFkPraviloPromjenaStatusa,
	        	bfPkPraviloPromjenaStatusa);
		
			    		     // LOOKUP listFrame -- PRAVILOPROMJENASTATUSA_LISTA
  	    bindLookup("Lookup grid",
				PRAVILOPROMJENASTATUSA_LISTA_TITLE, 
  	    		PRAVILOPROMJENASTATUSA_LISTA_NAME,
				PRAVILOPROMJENASTATUSA_LISTA_MENU,
				PRAVILOPROMJENASTATUSA_LISTA_CLASS,
				dokumentPromjenaStatusaForm,
              	bfFkPraviloPromjenaStatusa,
				bfPkPraviloPromjenaStatusa);
           // LOOKUP freeFrame -- VRDOKUMENT
    	Object[] bfFkVrDokument={
        		"F.sifVrDokument",
				"F.sifVrPostupak"};
    	// The document-type key has two fields rather than one. Both are listed identically on the
    	// foreign and primary side and are reused by the free and grid VRDOKUMENT lookups.
    	Object[] bfPkVrDokument={
        		"F.sifVrDokument",
				"F.sifVrPostupak"};
  	    bindLookup("Lookup free",
				VRDOKUMENT_TITLE, 
  	    		VRDOKUMENT_NAME,
				VRDOKUMENT_MENU,
				VRDOKUMENT_CLASS,
  	    		dokumentPromjenaStatusaForm,
        		bfFkVrDokument,
	        	bfPkVrDokument);
		
			    		     // LOOKUP listFrame -- VRDOKUMENT_LISTA
  	    bindLookup("Lookup grid",
				VRDOKUMENT_LISTA_TITLE, 
  	    		VRDOKUMENT_LISTA_NAME,
				VRDOKUMENT_LISTA_MENU,
				VRDOKUMENT_LISTA_CLASS,
				dokumentPromjenaStatusaForm,
              	bfFkVrDokument,
				bfPkVrDokument);
	}

}
