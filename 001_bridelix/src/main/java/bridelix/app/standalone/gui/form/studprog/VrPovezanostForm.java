package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.VrPovezanostWrapper;

/**
 * Izvedba forme WVrPovezanostForm za unos u tablicu KA_VR_POVEZANOST.
 */
public class VrPovezanostForm extends FreeForm {
	
	/**
	 * Koristeni RowWrapper nad tablicom KA_VR_POVEZANOST.
	 */
	protected VrPovezanostWrapper vrPovezanost;

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public VrPovezanostForm(FormFrame formFrame) {
		super(formFrame);
		// The wrapper is created first because setDefaultFormFields reads vrPovezanost, which is
		// null until then. addToForm runs after every field is registered.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_VR_POVEZANOST.
	 */
	public void setDefaultWrapper() {
		// This free form sets no fetch fields, unlike VrPovezanostListaForm over the same table.
		setWrapper(vrPovezanost = new VrPovezanostWrapper());
		vrPovezanost.setDefaultOrderBy();
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		FormField sifVrPovezanostFF = new TextFormField("F.sifVrPovezanost", "Šifra", "", 2, this); 
		addFormField(sifVrPovezanostFF, vrPovezanost.sifVrPovezanost);
		// Each field ends with a newline, so in the simple layout each one gets its own row.
		simpleLayoutAddNewline();
		
		FormField opisVrPovezanostFF = new TextFormField("F.opisVrPovezanost", "Opis", "", 30, this);
		addFormField(opisVrPovezanostFF, vrPovezanost.opisVrPovezanost); simpleLayoutAddNewline();
	}

}
