/*
 * Edits a single financijer row in a free-layout form, with codes and short names on the first
 * row, then the name, then the English name and the idPDB field. The wrapper is built first, and
 * the fields bind to its columns in the order they appear.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.samoanaliza.katalog.FinancijerWrapper;

/**
 * Forma za unos slogova u tablici financijer
 */

public class FinancijerForm extends FreeForm {

	/** Wrapper za financijer tablicu */
	protected FinancijerWrapper financijer;

	/**
	 * Konstruktor

	 * @param frame Frejm u kojem se forma nalazi
	 */
	public FinancijerForm(FormFrame frame) {

		// The wrapper has to exist before setDefaultFormFields binds fields to its columns.
		super(frame);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {

		// No expand constraint is set and no fetch fields are declared, so only the financijer
		// table's own columns are used.
		setWrapper(financijer = new FinancijerWrapper());
		financijer.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {

		FormField sifFinancijerFF = new TextFormField("F.sifFinancijer", "Šifra", "", 4, this);
		addFormField(sifFinancijerFF, financijer.sifFinancijer);

		FormField kratFinancijerFF = new TextFormField("F.kratFinancijer", "Kratica", "", 8, this);
		addFormField(kratFinancijerFF, financijer.kratFinancijer);

		FormField kratFinancijerEngFF = new TextFormField("F.kratFinancijerEng", "Engleska kratica", "", 8, this);
		addFormField(kratFinancijerEngFF, financijer.kratFinancijerEng);

		// Each call ends the current layout row, so the fields added before it share a line.
		simpleLayoutAddNewline();

		FormField nazFinancijerFF = new TextFormField("F.nazFinancijer", "Naziv", "", 22, this);
		addFormField(nazFinancijerFF, financijer.nazFinancijer);

		simpleLayoutAddNewline();

		FormField nazFinancijerEngFF = new TextFormField("F.nazFinancijerEng", "Engleski naziv", "", 22, this);
		addFormField(nazFinancijerEngFF, financijer.nazFinancijerEng);

		FormField idPDBFF = new TextFormField("F.idPDB", "idPDB (samo za Srce admine)", "", 4, this);
		// The third argument is Globals.isAdmin, so how this field is added depends on that flag's
		// value at the moment the form is built.
		addFormField(idPDBFF, financijer.idPDB, Globals.isAdmin);

		simpleLayoutAddNewline();

	}

}
