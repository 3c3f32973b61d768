/*
 * Builds a list form for county rows, binding the same three fields with the same keys and size
 * arguments as the single-record county form. The wrapper must be created before fields are bound,
 * because binding reads zupanija.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.ZupanijaDGUWrapper;

public class ZupanijaDGUListaForm extends GridForm {

	protected ZupanijaDGUWrapper zupanija;

	public ZupanijaDGUListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(zupanija = new ZupanijaDGUWrapper());
		zupanija.setDefaultOrderBy();
		// Only this wrapper is fetched, since no nested wrappers are bound here.
		setFetchFields(new Object[] {zupanija} );
	}

	@Override
	public void setDefaultFormFields() {
		FormField jedIdZupanijaFF = new TextFormField("F.jedIdZupanija", "Jedinstveni ID županije", "", 9, this);
		addFormField(jedIdZupanijaFF, zupanija.jedIdZupanija);

		FormField idZupanijaFF = new TextFormField("F.idZupanija", "ID županije", "", 4, this);
		addFormField(idZupanijaFF, zupanija.idZupanija);

		FormField nazivZupanijaFF = new TextFormField("F.nazivZupanija", "Naziv", "", 30, this);
		addFormField(nazivZupanijaFF, zupanija.nazivZupanija);
	}
}
