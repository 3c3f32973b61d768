/*
 * Lays out a single-record form over VrFinanciranjaWrapper with code, name and English name
 * fields, with a newline after each of the first two. The wrapper must be set before
 * setDefaultFormFields reads its columns, and addToForm runs last.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrFinanciranjaWrapper;

public class VrFinanciranjaForm extends FreeForm {
	
	/**
	 * Same object as the inherited wrapper, since it is assigned inside the setWrapper argument.
	 */
	protected VrFinanciranjaWrapper vrFinanciranja;

	public VrFinanciranjaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(vrFinanciranja = new VrFinanciranjaWrapper());
		vrFinanciranja.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
		
		// oznaka vrste
		FormField sifVrFinanciranjaFF = new TextFormField("F.sifVrFinanciranja", "Šifra", "", 4, this);
		addFormField(sifVrFinanciranjaFF, vrFinanciranja.sifVrFinanciranja);
		simpleLayoutAddNewline();
	
		// default naziv
		FormField nazVrFinanciranjaFF = new TextFormField("F.nazVrFinanciranja", "Naziv", "", 22,
				this);
		addFormField(nazVrFinanciranjaFF, vrFinanciranja.nazVrFinanciranja);
		simpleLayoutAddNewline();

		// naziv u engl. verziji
		FormField nazVrFinanciranjaEngFF = new TextFormField("F.nazVrFinanciranjaEng", "Engleski naziv", "", 22,
				this);
		// The English name is its own column here, not an entry in a per-language list as in the
		// multilingual forms.
		addFormField(nazVrFinanciranjaEngFF, vrFinanciranja.nazVrFinanciranjaEng);
	}
}
