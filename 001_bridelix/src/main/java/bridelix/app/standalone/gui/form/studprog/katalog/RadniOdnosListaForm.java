package bridelix.app.standalone.gui.form.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper;

/**
 * Izvedba forme WRadniOdnosListaForm za unos u tablicu KA_RADNI_ODNOS.
 */
public class RadniOdnosListaForm extends GridForm {
	
	/**
	 * Koristeni RowWrapper nad tablicom KA_RADNI_ODNOS.
	 */
	protected RadniOdnosWrapper radniOdnos;

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public RadniOdnosListaForm(FormFrame formFrame) {
		super(formFrame);
		// The wrapper comes before the fields because setDefaultFormFields reads radniOdnos.
		// addToForm runs only after all three fields exist.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_RADNI_ODNOS.
	 */
	public void setDefaultWrapper() {
		setWrapper(radniOdnos = new RadniOdnosWrapper());
		radniOdnos.setDefaultOrderBy();
		// Only the base wrapper is fetched, since no field reads a joined table.
		setFetchFields(new Object[] {
			radniOdnos}
		);
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		// These are the same three fields as in RadniOdnosForm, laid out as grid columns without
		// newlines.
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Šifra", "", 2, this); 
		addFormField(sifRadniOdnosFF, radniOdnos.sifRadniOdnos);
		
		FormField nazRadniOdnosFF = new TextFormField("F.nazRadniOdnos", "Naziv", "", 22, this); 
		addFormField(nazRadniOdnosFF, radniOdnos.nazRadniOdnos);
		
		FormField nazRadniOdnosEngFF = new TextFormField("F.nazRadniOdnosEng", "Engleski naziv", "", 22, this);
		addFormField(nazRadniOdnosEngFF, radniOdnos.nazRadniOdnosEng);
	}

}
