/*
 * Builds a single-record form for a county row with three text fields, each on its own line:
 * jedIdZupanija, idZupanija and nazivZupanija. The constructor creates zupanijaDGU before
 * setDefaultFormFields runs, because every field is bound to a member of that wrapper.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.ZupanijaDGUWrapper;

public class ZupanijaDGUForm extends FreeForm {

	protected ZupanijaDGUWrapper zupanijaDGU;

	public ZupanijaDGUForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(zupanijaDGU = new ZupanijaDGUWrapper());
		zupanijaDGU.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
			// The size arguments 9, 4 and 30 match those used for the same fields in the county
			// list form.
			FormField jedIdZupanijaFF = new TextFormField("F.jedIdZupanija", "Jedinstveni ID županije", "", 9, this);
			addFormField(jedIdZupanijaFF, zupanijaDGU.jedIdZupanija);
			simpleLayoutAddNewline();

			FormField idZupanijaFF = new TextFormField("F.idZupanija", "ID županije", "", 4, this);
			addFormField(idZupanijaFF, zupanijaDGU.idZupanija);
			simpleLayoutAddNewline();

			FormField nazivZupanijaFF = new TextFormField("F.nazivZupanija", "Naziv", "", 30, this);
			addFormField(nazivZupanijaFF, zupanijaDGU.nazivZupanija);
			simpleLayoutAddNewline();
	}
}
