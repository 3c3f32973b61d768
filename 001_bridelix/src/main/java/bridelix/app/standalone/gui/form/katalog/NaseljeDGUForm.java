/*
 * Builds a single-record FreeForm for NaseljeDGUWrapper rows. The constructor creates and sorts
 * the wrapper, binds its fields, then calls addToForm, in that order because the field setup reads
 * the naseljeDGU reference. simpleLayoutAddNewline groups the fields into rows. Each code field is
 * followed on its row by an unlabeled field that shows the joined name from gradOpcinaDGU or
 * zupanijaDGU.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.NaseljeDGUWrapper;

public class NaseljeDGUForm extends FreeForm {

	protected NaseljeDGUWrapper naseljeDGU;
	
	public NaseljeDGUForm(FormFrame ff) {
		super(ff);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Unlike the list form, no setFetchFields call is made here, yet the joined name fields still
	 * bind through gradOpcinaDGU.
	 */
	public void setDefaultWrapper() {
		setWrapper(naseljeDGU = new NaseljeDGUWrapper());
		naseljeDGU.setDefaultOrderBy();
    }

	public void setDefaultFormFields() {
		
		FormField jedIdNaseljeFF = new TextFormField("F.jedIdNaselje", "Jedinstevni ID naselja", "", 9, this);
		addFormField(jedIdNaseljeFF, naseljeDGU.jedIdNaselje);
		
		FormField idNaseljeFF = new TextFormField("F.idNaselje", "ID Naselja", "", 4, this);
		addFormField(idNaseljeFF, naseljeDGU.idNaselje);
		
		// jedIdNaselje and idNaselje share the first row, because the newline comes only after
		// both of them.
		simpleLayoutAddNewline();
		
		FormField nazNaseljeFF = new TextFormField("F.nazivNaselja", "Naziv naselja", "", 40, this);
		addFormField(nazNaseljeFF, naseljeDGU.nazivNaselja);
		
		simpleLayoutAddNewline();
		
		FormField jedIdOpcinaFF = new TextFormField("F.jedIdOpcina", "Grad/općina", "", 9, this);
		addFormField(jedIdOpcinaFF, naseljeDGU.jedIdOpcina);
		
		// The empty label lets the joined municipality name read as part of the jedIdOpcina row.
		FormField gradOpcinaNazivOpcineFF = new TextFormField("F.gradOpcinaNazivOpcine", "", "", 30, this);
		addFormField(gradOpcinaNazivOpcineFF, naseljeDGU.gradOpcinaDGU.nazivOpcine);
		
		simpleLayoutAddNewline();
		
		FormField gradOpcinaJedIdZupanijaFF = new TextFormField("F.gradOpcinaJedIdZupanija", "Županija", "", 9, this);
		addFormField(gradOpcinaJedIdZupanijaFF, naseljeDGU.gradOpcinaDGU.jedIdZupanija);
		
		FormField gradOpcinaJedIdNazZupanijaFF = new TextFormField("F.nazivZupanija", "", "", 30, this);
		addFormField(gradOpcinaJedIdNazZupanijaFF, naseljeDGU.gradOpcinaDGU.zupanijaDGU.nazivZupanija);
	
		simpleLayoutAddNewline();
		
		// The postal field stands alone as the last row, with no newline after it.
		FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 10, this);
		addFormField(postOznFF, naseljeDGU.postOzn);
	}
		
}
