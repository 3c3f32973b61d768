/*
 * Lays out a single-record form over VrProjektMobilnostWrapper with just a code and a name, each
 * bound to a column of one wrapper and followed by a newline. The constructor sets the wrapper
 * before setDefaultFormFields reads its columns, then calls addToForm.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrProjektMobilnostWrapper;

public class VrProjektMobilnostForm extends FreeForm {
	
	/**
	 * Same object as the inherited wrapper, since it is assigned inside the setWrapper argument.
	 */
	protected VrProjektMobilnostWrapper vrProjektMobilnost;

	public VrProjektMobilnostForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(vrProjektMobilnost = new VrProjektMobilnostWrapper());
		vrProjektMobilnost.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
		
		// oznaka vrste
		FormField sifVrProjektMobilnostFF = new TextFormField("F.sifVrProjektMobilnost", "Šifra", "", 4, this);
		addFormField(sifVrProjektMobilnostFF, vrProjektMobilnost.sifVrProjektMobilnost);
		simpleLayoutAddNewline();
	
		// default naziv
		FormField nazVrProjektMobilnostFF = new TextFormField("F.nazVrProjektMobilnost", "Naziv", "", 22,
				this);
		addFormField(nazVrProjektMobilnostFF, vrProjektMobilnost.nazVrProjektMobilnost);
		simpleLayoutAddNewline();

	}
}
