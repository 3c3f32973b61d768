/*
 * Builds a grid for browsing, searching and picking institution roles, with columns for code,
 * Croatian name and English name. The constructor creates the wrapper, registers it as the only
 * fetch source, and then binds the three columns to it.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.UlogaVUWrapper;

/**
 * Forma za pregled, pronalaženje i odabir uloga VU.
 */
public class UlogaVUListaForm extends GridForm {

	protected UlogaVUWrapper ulogaVU;

	public UlogaVUListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Defaltna inicijalizacija wrappera.
	 */
	public void setDefaultWrapper() {
		setWrapper(ulogaVU = new UlogaVUWrapper());
		ulogaVU.setDefaultOrderBy();
		// Only the role wrapper itself is fetched; no related rows are attached.
		setFetchFields(new Object[] { ulogaVU });
	}

	/**
	 * Defaltna inicijalizacija kontrola.
	 */
	public void setDefaultFormFields() {
		FormField sifUlogaVUFF = new TextFormField("F.sifUlogaVU", "Šifra", "",
				4, this);
		addFormField(sifUlogaVUFF, ulogaVU.sifUlogaVU);

		// nazUlogaVU
		FormField nazUlogaVUFF = new TextFormField("F.nazUlogaVU", "Naziv", "",
				22, this);
		addFormField(nazUlogaVUFF, ulogaVU.nazUlogaVU);

		// nazUlogaVUEng
		FormField nazUlogaVUEngFF = new TextFormField("F.nazUlogaVUEng",
				"Engleski naziv", "", 22, this);
		addFormField(nazUlogaVUEngFF, ulogaVU.nazUlogaVUEng);

	}
}
