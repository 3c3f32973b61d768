/*
 * Builds a list form for institution types with the code followed by the name in every language.
 * Form fields and wrapper fields are paired by list index. The main wrapper is the only fetch
 * field.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.VrstaVUMLWrapper;

public class VrstaVUMLListaForm extends MLListaForm {

	protected VrstaVUMLWrapper vrstaVU;

	public VrstaVUMLListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(vrstaVU = new VrstaVUMLWrapper());
		vrstaVU.setDefaultOrderBy();
		setFetchFields(new Object[] {vrstaVU} );
	}

	@Override
	public void setDefaultFormFields() {
		// A length of 25 is added to lengthList before definirajMLListe is called with "nazVrVU";
		// ffieldsML is read only afterwards.
		lengthList.add(new Integer(25));
		definirajMLListe(new String[] {"nazVrVU"});
		FormField sifOrgJedFF = new TextFormField("F.sifVrVU", "Vrsta visokog učilišta", "", 3, this);
		addFormField(sifOrgJedFF, vrstaVU.sifVrVU);

		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Starts at 0 so the default language is included. Only entry 0 is relabelled "Naziv"; the
		// others keep their existing labels.
		for (int i = 0; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
			if (i == 0)
				otherLangFF.getPreLabel().setText("Naziv");
			addFormField(otherLangFF, otherLangWf);
		}
	}
}
