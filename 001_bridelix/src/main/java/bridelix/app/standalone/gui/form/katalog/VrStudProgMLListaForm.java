/*
 * Builds a list form for study program types, binding the code, the HKO and EQF level data and the
 * name in each language. It uses the same attach pattern as the single-record form. The wrapper
 * must exist before the fields are bound, because binding reads vrStudProg. No newlines, separator
 * or enabling calls are made here, and every language entry is handled in one loop.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.VrStudProgMLWrapper;

public class VrStudProgMLListaForm extends MLListaForm {

	protected VrStudProgMLWrapper vrStudProg;

	public VrStudProgMLListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/vrStudProg/razinaHKO|/vrStudProg/razinaHKO/razinaEQF");
		setWrapper(vrStudProg = new VrStudProgMLWrapper(rwec));
		// The fetch list holds the main wrapper and both nested wrappers from the attach pattern.
		// These match the razinaHKO and razinaHKO.razinaEQF fields bound below.
		setFetchFields(new Object[] {vrStudProg, vrStudProg.razinaHKO, vrStudProg.razinaHKO.razinaEQF} );
		vrStudProg.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		definirajMLListe();
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", "", 3, this);
		addFormField(sifVrStudProgFF, vrStudProg.sifVrStudProg);
		FormField sifRazinaHKOFF = new TextFormField("F.sifRazinaHKO", "Šifra HKO razine", "", 2, this);
		addFormField(sifRazinaHKOFF, vrStudProg.sifRazinaHKO);
		FormField oznRazinaHKOFF = new TextFormField("F.oznRazinaHKO", "Oznaka HKO razine", "", 2, this);
		addFormField(oznRazinaHKOFF, vrStudProg.razinaHKO.oznRazinaHKO);
		FormField opisRazinaHKOFF = new TextFormField("F.opisRazinaHKO", "Opis HKO razine", "", 37, this);
		addFormField(opisRazinaHKOFF, vrStudProg.razinaHKO.opisRazinaHKO);
		FormField sifEQFRazinaFF = new TextFormField("F.sifRazinaEQF", "Šifra EQF razine (Qrossroads)", "", 2, this);
		addFormField(sifEQFRazinaFF, vrStudProg.razinaHKO.sifRazinaEQF);
		FormField EQFRazinaNazEQFRazinaFF = new TextFormField("F.nazRazinaEQF", "Naziv razine EQF", "", 37, this);
		addFormField(EQFRazinaNazEQFRazinaFF, vrStudProg.razinaHKO.razinaEQF.nazRazinaEQF);

		// Positions in wfieldsML are taken to match those in ffieldsML, which is filled only after
		// definirajMLListe has run.
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Starts at 0, so the default language is included here, but only entry 0 is relabelled.
		// With two languages, entry 0 reads "Naziv vrste studijskog programa" and entry 1 keeps
		// its existing label.
		for (int i = 0; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
			if (i == 0)
				otherLangFF.getPreLabel().setText("Naziv vrste studijskog programa");
			addFormField(otherLangFF, otherLangWf);
		}
	}
}
