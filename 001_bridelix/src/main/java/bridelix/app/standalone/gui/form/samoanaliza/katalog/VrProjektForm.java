/*
 * Lays out a single-record form over VrProjektWrapper with code, name and English name fields,
 * each bound to a column of one wrapper, with newlines after the first two. setDefaultWrapper must
 * run before setDefaultFormFields, which reads the wrapper's columns, and addToForm comes last.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrProjektWrapper;

public class VrProjektForm extends FreeForm {
	
	/**
	 * Same object as the inherited wrapper, since it is assigned inside the setWrapper argument.
	 * The typed reference exposes its columns.
	 */
	protected VrProjektWrapper vrProjekt;

	public VrProjektForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(vrProjekt = new VrProjektWrapper());
		vrProjekt.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
		
			// oznaka vrste
			FormField sifVrProjektFF = new TextFormField("F.sifVrProjekt", "Šifra", "", 4, this);
			addFormField(sifVrProjektFF, vrProjekt.sifVrProjekt);
			simpleLayoutAddNewline();
		
			// default naziv
			FormField nazVrProjektFF = new TextFormField("F.nazVrProjekt", "Naziv", "", 22,
					this);
			addFormField(nazVrProjektFF, vrProjekt.nazVrProjekt);
			simpleLayoutAddNewline();

			// naziv u engl. verziji
			FormField nazVrProjektEngFF = new TextFormField("F.nazVrProjektEng", "Engleski naziv", "", 22,
					this);
			addFormField(nazVrProjektEngFF, vrProjekt.nazVrProjektEng);
		
	}
}
