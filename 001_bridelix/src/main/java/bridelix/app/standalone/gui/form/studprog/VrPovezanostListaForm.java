package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.VrPovezanostWrapper;

/**
 * Izvedba forme VrPovezanostListaForm za unos u tablicu KA_VR_POVEZANOST.
 */
public class VrPovezanostListaForm extends GridForm {
	
	/**
	 * Koristeni RowWrapper nad tablicom KA_VR_POVEZANOST.
	 */
	protected VrPovezanostWrapper vrPovezanost;

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public VrPovezanostListaForm(FormFrame formFrame) {
		super(formFrame);
		// The wrapper comes before the fields because setDefaultFormFields reads vrPovezanost.
		// addToForm runs only after both fields exist.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_VR_POVEZANOST.
	 */
	public void setDefaultWrapper() {
		setWrapper(vrPovezanost = new VrPovezanostWrapper());
		vrPovezanost.setDefaultOrderBy();
		// Only the base wrapper is fetched, since no field reads a joined table.
		setFetchFields(new Object[] {
			vrPovezanost}
		);
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		// These are the same field names and widths as in VrPovezanostForm, laid out as grid
		// columns without newlines.
		FormField sifVrPovezanostFF = new TextFormField("F.sifVrPovezanost", "Šifra", "", 2, this); 
		addFormField(sifVrPovezanostFF, vrPovezanost.sifVrPovezanost);
		
		FormField opisVrPovezanostFF = new TextFormField("F.opisVrPovezanost", "Opis", "", 30, this); 
		addFormField(opisVrPovezanostFF, vrPovezanost.opisVrPovezanost);
	}

}
