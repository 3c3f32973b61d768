/*
 * Builds a single-record entry form for institution roles, with a 4-character code, a Croatian
 * name and an English name, each on its own row. The constructor creates the wrapper before the
 * fields, because each field binds to one of its columns.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.UlogaVUWrapper;

public class UlogaVUForm extends FreeForm {

	protected UlogaVUWrapper ulogaVU;

	public UlogaVUForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// One assignment sets both the form's wrapper and the field used for binding.
		setWrapper(ulogaVU = new UlogaVUWrapper());
		ulogaVU.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// sifUlogaVU
		FormField sifUlogaVUFF = new TextFormField("F.sifUlogaVU", "Šifra",
				"", 4, this);
		addFormField(sifUlogaVUFF, ulogaVU.sifUlogaVU);
	
		// This call and the one below put each field on its own layout row.
		simpleLayoutAddNewline();
	
		// nazUlogaVU
		FormField nazUlogaVUFF = new TextFormField("F.nazUlogaVU", "Naziv", "",
				22, this);
		addFormField(nazUlogaVUFF, ulogaVU.nazUlogaVU);
	
		simpleLayoutAddNewline();
	
		// nazUlogaVUEng
		FormField nazUlogaVUEngFF = new TextFormField("F.nazUlogaVUEng",
				"Engleski naziv", "", 22, this);
		addFormField(nazUlogaVUEngFF, ulogaVU.nazUlogaVUEng);
	}
}
