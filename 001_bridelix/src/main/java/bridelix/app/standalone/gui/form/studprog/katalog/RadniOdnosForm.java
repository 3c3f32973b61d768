package bridelix.app.standalone.gui.form.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper;

/**
 * Izvedba forme WRadniOdnosForm za unos u tablicu KA_RADNI_ODNOS.
 */
public class RadniOdnosForm extends FreeForm {
	
	/**
	 * Koristeni RowWrapper nad tablicom KA_RADNI_ODNOS.
	 */
	protected RadniOdnosWrapper radniOdnos;

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public RadniOdnosForm(FormFrame formFrame) {
		super(formFrame);
		// The wrapper comes before the fields because setDefaultFormFields reads radniOdnos, which
		// is null until setDefaultWrapper assigns it.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_RADNI_ODNOS.
	 */
	public void setDefaultWrapper() {
		// This free form sets no fetch fields, unlike RadniOdnosListaForm over the same table.
		setWrapper(radniOdnos = new RadniOdnosWrapper());
		radniOdnos.setDefaultOrderBy();
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Šifra", "", 2, this); 
		addFormField(sifRadniOdnosFF, radniOdnos.sifRadniOdnos);
		// Each field ends with a newline, so the code, the name and the English name each get
		// their own row.
		simpleLayoutAddNewline();
		
		FormField nazRadniOdnosFF = new TextFormField("F.nazRadniOdnos", "Naziv", "", 22, this);
		addFormField(nazRadniOdnosFF, radniOdnos.nazRadniOdnos); simpleLayoutAddNewline();
		
		FormField nazRadniOdnosEngFF = new TextFormField("F.nazRadniOdnosEng", "Engleski naziv", "", 22, this);
		addFormField(nazRadniOdnosEngFF, radniOdnos.nazRadniOdnosEng); simpleLayoutAddNewline();
	}

}
