/*
 * Builds a single-record multilingual editor for StrucniNazivMLWrapper. The first line holds the
 * code. The second holds sifStrsprema with the kratStrSprema and nazStrSprema of the linked
 * strSprema. After those, ffieldsML is read in pairs: even indices beside the first of the two
 * widths (5), odd ones beside the second (30). Indices 0 and 1 share the captioned line above the
 * horizontal line and heading. Indices from 2 on follow, with each pair on one line.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.StrucniNazivMLWrapper;

public class StrucniNazivMLForm extends MLForm {

	protected StrucniNazivMLWrapper strucniNaziv;

	public StrucniNazivMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(strucniNaziv = new StrucniNazivMLWrapper());

	
		strucniNaziv.setDefaultOrderBy();

	}

	@Override
	public void setDefaultFormFields() {
		// Two widths are given before definirajMLListe, and the code below reads the resulting
		// ffieldsML as pairs in that order.
		setDefaultFormFieldLengths(new int[] { 5, 30 });
		definirajMLListe();

		FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv",
				"Šifra", "", 4, this);
		addFormField(sifStrucniNazivFF, strucniNaziv.sifStrucniNaziv);
		simpleLayoutAddNewline();

		FormField sifStrspremaFF = new TextFormField("F.sifStrsprema",
				"Stručna sprema", "", 3, this);
		addFormField(sifStrspremaFF, strucniNaziv.sifStrsprema);
		// The two strSprema fields have no caption of their own and share the line with the
		// Stručna sprema code, because the newline comes only after the third field.
		FormField strSpremaKratStrSpremaFF = new TextFormField(
				"F.strSpremaKratStrSprema", "", "", 7, this);
		addFormField(strSpremaKratStrSpremaFF,
				strucniNaziv.strSprema.kratStrSprema);
		FormField strSpremaNazStrSpremaFF = new TextFormField(
				"F.strSpremaNazStrSprema", "", "", 24, this);
		addFormField(strSpremaNazStrSpremaFF,
				strucniNaziv.strSprema.nazStrSprema);
		simpleLayoutAddNewline();

		// ovdje dolaze kraticeML
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

		// Index 0 gets the caption "Kratica i naziv", and index 1 is added after it on the same
		// line without a caption of its own. ffieldsML needs at least two entries, or get(1)
		// throws IndexOutOfBoundsException.
		FormField defaultLangKraticaFF = (FormField) ffieldsML.get(0);
		WrapperField defaultLangKraticaWf = (WrapperField) wfieldsML.get(0);
		defaultLangKraticaFF.getPreLabel().setText("Kratica i naziv");
		this.addFormField(defaultLangKraticaFF, defaultLangKraticaWf);
		defaultLangKraticaFF.setInputEnabled(true);
		defaultLangKraticaFF.setUpdateEnabled(true);
		defaultLangKraticaFF.setQueryEnabled(true);

		FormField defaultLangNazivFF = (FormField) ffieldsML.get(1);
		WrapperField defaultLangNazivWf = (WrapperField) wfieldsML.get(1);
		this.addFormField(defaultLangNazivFF, defaultLangNazivWf);
		defaultLangNazivFF.setInputEnabled(true);
		defaultLangNazivFF.setUpdateEnabled(true);
		defaultLangNazivFF.setQueryEnabled(true);
		simpleLayoutAddNewline();

		simpleLayoutAddNewline();
		// horizontalna linija...
		addGraphicLine(4, 2, 24);
		simpleLayoutAddNewline();

		// Adds the captioned heading that separates the first pair of language fields from the
		// other languages.
		dodajNaslovOstalihJezika(5,11,25,"Kratica i naziv stručnog naziva na ostalim jezicima");
		
		

		// Starting at 2 skips the pair already placed. A newline follows only odd indices, so i=2
		// and i=3 share a line, then i=4 and i=5 share the next. If the list length is odd, the
		// last field has no newline after it.
		for (int i = 2; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField) ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			addFormField(otherLangFF, otherLangWf);
			otherLangFF.setInputEnabled(true);
			otherLangFF.setUpdateEnabled(true);
			otherLangFF.setQueryEnabled(true);
			
			if (i % 2 == 1) {
				simpleLayoutAddNewline();
			}
		}

	}
}
