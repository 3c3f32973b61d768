/*
 * Sets up the list form over VrFinancijskaEvaluacijaTerminalWrapper, which has a single name
 * column. setDefaultWrapper must run first: it creates the wrapper, sets its default order and
 * makes that wrapper the only fetch field. setDefaultFormFields then binds code, name, category,
 * ordinal and parent code to its columns.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrFinancijskaEvaluacijaTerminalWrapper;

public class VrFinancijskaEvaluacijaTerminalListaForm extends GridForm {
	
	/**
	 * Same object as the inherited wrapper. The typed reference gives direct access to its
	 * columns.
	 */
	protected VrFinancijskaEvaluacijaTerminalWrapper vrFinancijskaEvaluacijaTerminal;

	public VrFinancijskaEvaluacijaTerminalListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(vrFinancijskaEvaluacijaTerminal = new VrFinancijskaEvaluacijaTerminalWrapper());
		vrFinancijskaEvaluacijaTerminal.setDefaultOrderBy();
		setFetchFields(new Object[] {vrFinancijskaEvaluacijaTerminal});
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
			
		// oznaka vrste
		FormField sifVrProstorFF = new TextFormField("F.sifVrProstor", "Šifra", "", 2, this);
		addFormField(sifVrProstorFF, vrFinancijskaEvaluacijaTerminal.sifVrFinEvaluacija);
		
		// default naziv
		FormField nazVrProstorFF = new TextFormField("F.nazVrProstor", "Naziv", "", 22, this);
		addFormField(nazVrProstorFF, vrFinancijskaEvaluacijaTerminal.nazVrFinEvaluacija);
		
		// vrsta financijske evaluacije : prihod/trosak/preneseno stanje
		String[] values = { "P", "T", "S" };
		// Parallel to values by index: P shows as Prihod, T as Trošak and S as Preneseno stanje.
		String[] displayValues = { "Prihod", "Trošak", "Preneseno stanje" };
		FormField oznKategorijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznKategorija", "Kategorija",
						"", 3, values, displayValues, "P", false, this);
		addFormField(oznKategorijaFF, vrFinancijskaEvaluacijaTerminal.oznKategorija);
		
		// redni broj kategorije
		FormField rbrKategorijaFF = new TextFormField("F.rbrKategorija", "R.br.", "", 5, this);
		addFormField(rbrKategorijaFF, vrFinancijskaEvaluacijaTerminal.rbrKategorija);
		
		// nadredjena vrsta evaluacije
		FormField sifNadVrFinEvaluacijaFF = new TextFormField("F.sifNadVrFinEvaluacija", "Šifra", "", 2, this);
		// Only the parent's code is bound. With just this wrapper in the fetch list, no nested
		// parent wrapper supplies a parent ordinal or name, unlike the multilingual list form.
		addFormField(sifNadVrFinEvaluacijaFF, vrFinancijskaEvaluacijaTerminal.sifNadVrFinEvaluacija);
	}
}
