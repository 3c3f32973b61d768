/*
 * Lays out a single-record form over VrFinancijskaEvaluacijaTerminalWrapper, which has one plain
 * name column instead of per-language names. The constructor sets the wrapper first, because
 * setDefaultFormFields reads its columns. It then registers the code, name, category and ordinal
 * fields, each followed by a newline call except the last.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrFinancijskaEvaluacijaTerminalWrapper;

public class VrFinancijskaEvaluacijaTerminalForm extends FreeForm {
	
	/**
	 * Same object as the inherited wrapper, since it is assigned inside the setWrapper argument.
	 */
	protected VrFinancijskaEvaluacijaTerminalWrapper vrFinancijskaEvaluacijaTerminal;

	public VrFinancijskaEvaluacijaTerminalForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(vrFinancijskaEvaluacijaTerminal = new VrFinancijskaEvaluacijaTerminalWrapper());
		vrFinancijskaEvaluacijaTerminal.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
		
		// oznaka vrste
		FormField sifVrProstorFF = new TextFormField("F.sifVrProstor", "Šifra", "", 2, this);
		addFormField(sifVrProstorFF, vrFinancijskaEvaluacijaTerminal.sifVrFinEvaluacija);
		simpleLayoutAddNewline();
		
		// default naziv
		FormField nazVrProstorFF = new TextFormField("F.nazVrProstor", "Naziv", "", 22, this);
		addFormField(nazVrProstorFF, vrFinancijskaEvaluacijaTerminal.nazVrFinEvaluacija);
		simpleLayoutAddNewline();
		
		// vrsta financijske evaluacije : prihod/trosak/preneseno stanje
		String[] values = { "P", "T", "S" };
		// values and displayValues are matched by position, so a stored S is shown as Preneseno
		// stanje. Both arrays must grow together.
		String[] displayValues = { "Prihod", "Trošak", "Preneseno stanje" };
		FormField oznKategorijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznKategorija", "Kategorija",
						"", 3, values, displayValues, "P", false, this);
		addFormField(oznKategorijaFF, vrFinancijskaEvaluacijaTerminal.oznKategorija);
		simpleLayoutAddNewline();
		
		// redni broj kategorije
		FormField rbrKategorijaFF = new TextFormField("F.rbrKategorija", "R.br.", "", 5, this);
		// This is the last field, and unlike the ones above it has no newline call after it.
		addFormField(rbrKategorijaFF, vrFinancijskaEvaluacijaTerminal.rbrKategorija);

	}
}
