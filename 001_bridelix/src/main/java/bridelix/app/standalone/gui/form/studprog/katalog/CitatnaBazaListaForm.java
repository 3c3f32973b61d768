package bridelix.app.standalone.gui.form.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.katalog.CitatnaBazaWrapper;

/**
 * Izvedba forme CitatnaBazaListaForm za unos u tablicu KA_CITATNA_BAZA.
 */
public class CitatnaBazaListaForm extends GridForm {
	
	/**
	 * Koristeni RowWrapper nad tablicom KA_CITATNA_BAZA.
	 */
	protected CitatnaBazaWrapper citatnaBaza;

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public CitatnaBazaListaForm(FormFrame formFrame) {
		super(formFrame);
		// The wrapper comes before the fields because setDefaultFormFields reads citatnaBaza.
		// addToForm runs only after both fields exist.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_CITATNA_BAZA.
	 */
	public void setDefaultWrapper() {
		setWrapper(citatnaBaza = new CitatnaBazaWrapper());
		citatnaBaza.setDefaultOrderBy();
		// Only the base wrapper is fetched, since no field reads a joined table.
		setFetchFields(new Object[] {
			citatnaBaza}
		);
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		// These are the same field names and widths as in CitatnaBazaForm, laid out as grid
		// columns without newlines.
		FormField sifCitatnaBazaFF = new TextFormField("F.sifCitatnaBaza", "Šifra", "", 2, this); 
		addFormField(sifCitatnaBazaFF, citatnaBaza.sifCitatnaBaza);
		
		FormField opisCitatnaBazaFF = new TextFormField("F.opisCitatnaBaza", "Naziv", "", 22, this); 
		addFormField(opisCitatnaBazaFF, citatnaBaza.opisCitatnaBaza);
	}

}
