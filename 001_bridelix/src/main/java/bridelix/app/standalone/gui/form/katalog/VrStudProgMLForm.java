/*
 * Builds a single-record form for a study program type whose name is stored in several languages.
 * The constructor calls setDefaultWrapper, then setDefaultFormFields, then addToForm. That order
 * matters because binding fields reads vrStudProg, which stays null until the wrapper is made. The
 * layout is the code, the default-language name, the HKO and EQF level fields, a separator line
 * and heading, and then one row for each remaining language. Multilingual form fields and wrapper
 * fields are paired by their position in ffieldsML and wfieldsML.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.VrStudProgMLWrapper;

public class VrStudProgMLForm extends MLForm {

	protected VrStudProgMLWrapper vrStudProg;

	public VrStudProgMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The two paths cover razinaHKO and razinaHKO/razinaEQF, the nested wrappers whose fields
		// are bound further down in setDefaultFormFields.
		rwec.setAttachPattern("/vrStudProg/razinaHKO|/vrStudProg/razinaHKO/razinaEQF");
		// Assigning inside the call keeps a typed reference in vrStudProg next to the superclass's
		// wrapper, so the fields below can be reached without casts.
		setWrapper(vrStudProg = new VrStudProgMLWrapper(rwec));
		vrStudProg.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		// Set before definirajMLListe runs; ffieldsML is read only after that call.
		setDefaultFormFieldLengths(new int[] {40});
		definirajMLListe();
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", "", 3, this);
		addFormField(sifVrStudProgFF, vrStudProg.sifVrStudProg);
		simpleLayoutAddNewline();

		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Entry 0 of both lists is handled as the default language and placed directly under the
		// code with its own label. The code expects both lists to hold at least one entry and to
		// line up by index.
		FormField defaultLangFF = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv vrste studijskog programa");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();

		FormField sifRazinaHKOFF = new TextFormField("F.sifRazinaHKO", "HKO razina", "", 2, this);
		addFormField(sifRazinaHKOFF, vrStudProg.sifRazinaHKO);
		sifRazinaHKOFF.setDefaultToolTip("Šifra HKO razine");
		FormField oznRazinaHKOFF = new TextFormField("F.oznRazinaHKO", "", "", 2, this);
		addFormField(oznRazinaHKOFF, vrStudProg.razinaHKO.oznRazinaHKO);
		oznRazinaHKOFF.setDefaultToolTip("Oznaka HKO razine");
		FormField opisRazinaHKOFF = new TextFormField("F.opisRazinaHKO", "", "", 37, this);
		addFormField(opisRazinaHKOFF, vrStudProg.razinaHKO.opisRazinaHKO);
		opisRazinaHKOFF.setDefaultToolTip("Opis razine HKO");
		simpleLayoutAddNewline();

		FormField sifEQFRazinaFF = new TextFormField("F.sifRazinaEQF", "EQF razina (Qrossroads)", "", 2, this);
		addFormField(sifEQFRazinaFF, vrStudProg.razinaHKO.sifRazinaEQF);
		sifEQFRazinaFF.setDefaultToolTip("Šifra EQF razine (Qrossroads)");
		FormField EQFRazinaNazEQFRazinaFF = new TextFormField("F.nazRazinaEQF", "", "", 37, this);
		addFormField(EQFRazinaNazEQFRazinaFF, vrStudProg.razinaHKO.razinaEQF.nazRazinaEQF);
		EQFRazinaNazEQFRazinaFF.setDefaultToolTip("Naziv EQF razine (Qrossroads)");
		simpleLayoutAddNewline();
		addGraphicLine(5, 2, 24);
		simpleLayoutAddNewline();
		dodajNaslovOstalihJezika(6, 11, 25, "Naziv vrste studijskog programa na ostalim jezicima");
		simpleLayoutAddNewline();
		// Starts at 1 because entry 0 is already placed above. With three languages, entries 1 and
		// 2 each get their own row under the heading. With one language the loop body never runs
		// and the heading stands alone.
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
