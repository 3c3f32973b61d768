/*
 * Sets up the list form over VrFinanciranjaWrapper with code, name and English name fields.
 * setDefaultWrapper creates the wrapper, sets its default order and makes it the only fetch field.
 * It must run before setDefaultFormFields, which reads the wrapper's columns.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrFinanciranjaWrapper;

public class VrFinanciranjaListaForm extends GridForm {
	
	/**
	 * Same object as the inherited wrapper, since it is assigned inside the setWrapper argument.
	 */
	protected VrFinanciranjaWrapper vrFinanciranja;

	public VrFinanciranjaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(vrFinanciranja = new VrFinanciranjaWrapper());
		vrFinanciranja.setDefaultOrderBy();
		setFetchFields(new Object[] {vrFinanciranja});
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
			
		// oznaka vrste
		FormField sifVrFinanciranjaFF = new TextFormField("F.sifVrFinanciranja", "Šifra", "", 4, this);
		addFormField(sifVrFinanciranjaFF, vrFinanciranja.sifVrFinanciranja);
		
		// default naziv
		FormField nazVrFinanciranjaFF = new TextFormField("F.nazVrFinanciranja", "Naziv", "", 22,
				this);
		addFormField(nazVrFinanciranjaFF, vrFinanciranja.nazVrFinanciranja);

		// naziv u engl. verziji
		FormField nazVrFinanciranjaEngFF = new TextFormField("F.nazVrFinanciranjaEng", "Engleski naziv", "", 22,
				this);
		// Unlike the single-record form, no newline calls separate these fields.
		addFormField(nazVrFinanciranjaEngFF, vrFinanciranja.nazVrFinanciranjaEng);
	}
}
