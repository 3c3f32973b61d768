/*
 * Sets up the list form over VrProjektWrapper. setDefaultWrapper creates the wrapper, sets its
 * default order and makes it the only fetch field. setDefaultFormFields then binds code, name and
 * English name to its columns, so the two must run in this order.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrProjektWrapper;

public class VrProjektListaForm extends GridForm {
	
	/**
	 * Same object as the inherited wrapper. The typed reference gives direct access to its
	 * columns.
	 */
	protected VrProjektWrapper vrProjekt;

	public VrProjektListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(vrProjekt = new VrProjektWrapper());
		vrProjekt.setDefaultOrderBy();
		setFetchFields(new Object[] {vrProjekt});
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
			
		// oznaka vrste
		FormField sifVrProjektFF = new TextFormField("F.sifVrProjekt", "Šifra", "", 4, this);
		addFormField(sifVrProjektFF, vrProjekt.sifVrProjekt);
		
		// default naziv
		FormField nazVrProjektFF = new TextFormField("F.nazVrProjekt", "Naziv", "", 22,
				this);
		addFormField(nazVrProjektFF, vrProjekt.nazVrProjekt);

		// naziv u engl. verziji
		FormField nazVrProjektEngFF = new TextFormField("F.nazVrProjektEng", "Engleski naziv", "", 22,
				this);
		addFormField(nazVrProjektEngFF, vrProjekt.nazVrProjektEng);
	}
}
