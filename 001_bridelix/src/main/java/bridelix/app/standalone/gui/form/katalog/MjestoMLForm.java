/*
 * Builds a single-record MLForm for MjestoMLWrapper rows, mixing plain fields, joined lookup
 * fields and the per-language fields that the MLForm base prepares. definirajMLListe fills
 * ffieldsML, and its entries pair by index with the wrapper's getWfieldsML list. Entry 0 goes in
 * the top block beside sifMjesto, and the remaining entries go in a section at the bottom. Joined
 * fields reach related rows through mjesto.drzava and the naseljeDGU chain down to zupanijaDGU.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.MjestoMLWrapper;

public class MjestoMLForm extends MLForm {

	protected MjestoMLWrapper mjesto;
	
	public MjestoMLForm(FormFrame ff) {
		super(ff);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(mjesto = new MjestoMLWrapper());
		mjesto.setDefaultOrderBy();
    }

	public void setDefaultFormFields() {

		// Both of these calls come before any use of ffieldsML below, so the list is read only
		// after definirajMLListe has run.
		setDefaultFormFieldLengths(new int[]{20});
		definirajMLListe();
		
		FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Mjesto", "", 6, this);
		addFormField(sifMjestoFF, mjesto.sifMjesto);
		
		// the first multilingual field holds the name in the default language
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Entry 0 is taken from ffieldsML and from wfieldsML together, so both lists must hold
		// their entries in the same order. If the list is empty, get(0) throws
		// IndexOutOfBoundsException.
		FormField defaultLangFF=(FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
		
		// The label is cleared so this field reads as a continuation of the sifMjesto field, which
		// already carries the row's label.
		defaultLangFF.getPreLabel().setText("");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
        defaultLangFF.setUpdateEnabled(true);
        defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
		addFormField(oznDrzavaFF, mjesto.oznDrzava);
		// The empty label makes the joined nazDrzava text appear right after the oznDrzava code on
		// the same row.
		FormField nazDrzavaFF = new TextFormField("F.nazDrzava", "", "", 15, this);
		addFormField(nazDrzavaFF, mjesto.drzava.nazDrzava);
		simpleLayoutAddNewline();
		
		FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka mjesta", "", 9, this);
		addFormField(postOznFF, mjesto.postOzn);
		simpleLayoutAddNewline();
		
		// The numeric arguments of addGraphicLine and dodajNaslovOstalihJezika are passed through
		// as given. The same pair is called again lower down, with 9 in place of 4, before the
		// language section.
		addGraphicLine(4, 2, 8);
		simpleLayoutAddNewline();
		
		dodajNaslovOstalihJezika(4, 11, 30, "Podaci o mjestu iz Državne geodetske uprave (DGU)");
		
		FormField jedIdNaseljeFF = new TextFormField("F.jedIdNaselje", "Naselje", "", 6, this);
		addFormField(jedIdNaseljeFF, mjesto.naseljeDGU.jedIdNaselje);
		FormField nazivNaseljaFF = new TextFormField("F.nazivNaselja", "", "", 20, this);
		addFormField(nazivNaseljaFF, mjesto.naseljeDGU.nazivNaselja);
		simpleLayoutAddNewline();
		
		FormField postOznDGUFF = new TextFormField("F.postOznDGU", "Poštanaka oznaka naselja", "", 9, this);
		addFormField(postOznDGUFF, mjesto.naseljeDGU.postOzn);
		simpleLayoutAddNewline();
		
		FormField jedIdOpcinaFF = new TextFormField("F.jedIdOpcina", "Općina", "", 6, this);
		addFormField(jedIdOpcinaFF, mjesto.naseljeDGU.jedIdOpcina);
		FormField nazivOpcineFF = new TextFormField("F.nazivOpcine", "", "", 20, this);
		addFormField(nazivOpcineFF, mjesto.naseljeDGU.gradOpcinaDGU.nazivOpcine);
		simpleLayoutAddNewline();
		
		FormField jedIdZupanijaFF = new TextFormField("F.jedIdZupanija", "Županija", "", 6, this);
		addFormField(jedIdZupanijaFF, mjesto.naseljeDGU.gradOpcinaDGU.jedIdZupanija);
		FormField nazivZupanijaFF = new TextFormField("F.nazivZupanija", "", "", 20, this);
		addFormField(nazivZupanijaFF, mjesto.naseljeDGU.gradOpcinaDGU.zupanijaDGU.nazivZupanija);
		// Two newlines in a row leave a blank row before the second separator.
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		addGraphicLine(9, 2, 8);
		dodajNaslovOstalihJezika(9, 11, 30, "Naziv mjesta na ostalim jezicima:");
		
		// The loop starts at 1 because entry 0 was already placed in the top block. With only one
		// language entry, the loop adds nothing.
		for(int i=1;i<ffieldsML.size();i++){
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
