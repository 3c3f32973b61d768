/*
 * Lists financijer rows in a grid, with columns for the code, idPDB, short names and full names in
 * both languages. The wrapper has no expand constraint and is the only fetch field, so no related
 * tables are read.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.FinancijerWrapper;

/**
 * Grid forma za unos slogova i pregled u tablici financijer
 */
public class FinancijerListaForm extends GridForm {

	/** Wrapper za financijer tablicu */
	protected FinancijerWrapper financijer;

	/**
	 * Konstruktor

	 * @param frame Frejm u kojem se forma nalazi
	 */
	public FinancijerListaForm(FormFrame frame) {

		// The wrapper is set before the fields, since each field binds to one of its columns.
		super(frame);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {

		// A plain wrapper with no attach pattern, so setFetchFields below lists only the wrapper
		// itself.
		setWrapper(financijer = new FinancijerWrapper());
		financijer.setDefaultOrderBy();

		//v. superclass: GridForm

		setFetchFields(new Object[]{financijer});
	}

	public void setDefaultFormFields() {

		FormField sifFinancijerFF = new TextFormField("F.sifFinancijer", "Šifra", "", 4, this);
		addFormField(sifFinancijerFF, financijer.sifFinancijer);

		FormField idPDBFF = new TextFormField("F.idPDB", "idPDB", "", 4, this);
		// Only idPDB passes the two extra flags (false, true); every other field uses the default
		// form of addFormField.
		addFormField(idPDBFF, financijer.idPDB, false, true);

		FormField kratFinancijerFF = new TextFormField("F.kratFinancijer", "Kratica", "", 8, this);
		addFormField(kratFinancijerFF, financijer.kratFinancijer);

		FormField kratFinancijerEngFF = new TextFormField("F.kratFinancijerEng", "Engleska kratica", "", 8, this);
		addFormField(kratFinancijerEngFF, financijer.kratFinancijerEng);

		FormField nazFinancijerFF = new TextFormField("F.nazFinancijer", "Naziv", "", 22, this);
		addFormField(nazFinancijerFF, financijer.nazFinancijer);

		FormField nazFinancijerEngFF = new TextFormField("F.nazFinancijerEng", "Engleski naziv", "", 22, this);
		addFormField(nazFinancijerEngFF, financijer.nazFinancijerEng);

	}

}
