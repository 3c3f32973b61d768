package bridelix.app.standalone.gui.form.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.katalog.CitatnaBazaWrapper;

/**
 * Izvedba forme WCitatnaBazaForm za unos u tablicu KA_CITATNA_BAZA.
 */
public class CitatnaBazaForm extends FreeForm {
	
	/**
	 * Koristeni RowWrapper nad tablicom KA_CITATNA_BAZA.
	 */
	protected CitatnaBazaWrapper citatnaBaza;

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public CitatnaBazaForm(FormFrame formFrame) {
		super(formFrame);
		// The wrapper comes before the fields because setDefaultFormFields reads citatnaBaza,
		// which is null until setDefaultWrapper assigns it.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_CITATNA_BAZA.
	 */
	public void setDefaultWrapper() {
		// This free form sets no fetch fields, unlike CitatnaBazaListaForm over the same table.
		setWrapper(citatnaBaza = new CitatnaBazaWrapper());
		citatnaBaza.setDefaultOrderBy();
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		FormField sifCitatnaBazaFF = new TextFormField("F.sifCitatnaBaza", "Šifra", "", 2, this); 
		addFormField(sifCitatnaBazaFF, citatnaBaza.sifCitatnaBaza);
		// Each field ends with a newline, so in the simple layout each one gets its own row.
		simpleLayoutAddNewline();
		
		FormField opisCitatnaBazaFF = new TextFormField("F.opisCitatnaBaza", "Naziv", "", 22, this);
		addFormField(opisCitatnaBazaFF, citatnaBaza.opisCitatnaBaza); simpleLayoutAddNewline();
	}

}
