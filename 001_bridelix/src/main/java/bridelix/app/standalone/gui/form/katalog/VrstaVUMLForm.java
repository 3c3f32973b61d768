/*
 * Builds a single-record form for a higher-education institution type with a multilingual name and
 * no nested wrappers. The constructor creates the wrapper first, then binds fields, then calls
 * addToForm. The default-language name goes under the code, followed by two newlines, a separator
 * line and a heading. The remaining languages are then added one per row.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.VrstaVUMLWrapper;

public class VrstaVUMLForm extends MLForm {

	protected VrstaVUMLWrapper vrstaVU;

	public VrstaVUMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(vrstaVU = new VrstaVUMLWrapper());
		vrstaVU.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		// Set before definirajMLListe runs; ffieldsML is read only after that call.
		setDefaultFormFieldLengths(new int[] {50});
		definirajMLListe();
		FormField sifOrgJedFF = new TextFormField("F.sifVrVU", "Vrsta visokog učilišta", "", 3, this);
		addFormField(sifOrgJedFF, vrstaVU.sifVrVU);
		simpleLayoutAddNewline();

		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Entry 0 of ffieldsML and wfieldsML is the default language, paired by index. At least
		// one entry is expected in each list.
		FormField defaultLangFF = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv vrste visokog učilišta");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		addGraphicLine(3, 2, 24);
		simpleLayoutAddNewline();
		dodajNaslovOstalihJezika(4, 11, 15, "Naziv vrste visokog učilišta na ostalim jezicima");
		// Starts at 1 because entry 0 is already placed. With a single language the loop adds
		// nothing after the heading.
		for (int i = 1; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
			addFormField(otherLangFF, otherLangWf);
			otherLangFF.setInputEnabled(true);
			otherLangFF.setUpdateEnabled(true);
			otherLangFF.setQueryEnabled(true);
			simpleLayoutAddNewline();
		}
	}
}
