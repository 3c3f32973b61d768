/*
 * Lists journals in a grid, together with each journal's publisher and citation database pulled in
 * through attached related wrappers. The constructor binds the wrapper first, then the fields,
 * which include codes, the related names and a coded category selected from a combo box.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.katalog.CasopisWrapper;

/**
 * Grid forma za pregled i unos slogova casopis tablice
 */
public class CasopisListaForm extends GridForm {

	// Wrapper za casopis tablicu
	protected CasopisWrapper casopis;

	/**
	 * Konstruktor

	 * @param frame Frejm u kojem se forma nalazi
	 */
	public CasopisListaForm(FormFrame frame) {

		// Order matters: the wrapper must be set before the fields bind to its columns, and
		// addToForm runs last.
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {

		//Rowwrapper instance

		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();

		// These two paths name the same izdavac and citatnaBaza wrappers that the fetch fields
		// list, so their names can appear in the grid.
		rwec.setAttachPattern("/casopis/izdavac|/casopis/citatnaBaza");

		setWrapper(casopis = new CasopisWrapper(rwec));
		casopis.setDefaultOrderBy();

		//v. superclass: GridForm

		setFetchFields(new Object[]{casopis, casopis.izdavac, casopis.citatnaBaza});
	}

	public void setDefaultFormFields() {

		FormField sifCasopisFF = new TextFormField("F.sifCasopis", "Šifra časopisa", "", 6, this);
		addFormField(sifCasopisFF, casopis.sifCasopis);

		FormField nazCasopisFF = new TextFormField("F.nazCasopis", "Naziv časopisa", "", 20, this);
		addFormField(nazCasopisFF, casopis.nazCasopis);

		FormField sifIzdavacFF = new TextFormField("F.sifIzdavac", "Šifra izdavača", "", 6, this);
		addFormField(sifIzdavacFF, casopis.sifIzdavac);

		FormField nazIzdavacFF = new TextFormField("F.nazIzdavac", "Naziv izdavača", "", 20, this);
		addFormField(nazIzdavacFF, casopis.izdavac.nazIzdavac);

		FormField sifCitatnaBazaFF = new TextFormField("F.sifCitatnaBaza", "Šifra citatne baze", "", 6, this);
		addFormField(sifCitatnaBazaFF, casopis.sifCitatnaBaza);

		FormField opisCitatnaBazaFF = new TextFormField("F.opisCitatnaBaza", "Opis citatne baze", "", 20, this);
		addFormField(opisCitatnaBazaFF, casopis.citatnaBaza.opisCitatnaBaza);

		// Values and display texts pair by position, so choosing "B" stores "3", and a new row
		// starts with "1", shown as "A1/2".
		String values[] = {"1", "2", "3", "4"};
		String displayValues[] = {"A1/2", "A", "B", "C"};

		FormField kategorizacijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.kategorizacija", "Kategorizacija", "", 3, values, displayValues, "1",
				true, this);
		addFormField(kategorizacijaFF, casopis.kategorizacija);

		FormField URLFF = new TextFormField("F.URL", "URL", "", 20, this);

		addFormField(URLFF, casopis.URL);
	}
}
