/*
 * Lays out a single-record form for VrFinancijskaEvaluacijaMLWrapper rows whose name is kept in
 * several languages, and binds each form field to a column of that one wrapper. The constructor
 * must call setDefaultWrapper before setDefaultFormFields, because field setup dereferences
 * vrFinancijskaEvaluacija. addToForm comes last, after every field is registered. The localized
 * names come from two inherited lists, ffieldsML and wfieldsML, which are paired by index: 0 is
 * the default language and 1 is the next.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.samoanaliza.katalog.VrFinancijskaEvaluacijaMLWrapper;

public class VrFinancijskaEvaluacijaMLForm extends MLForm {
	
	/**
	 * Same object as the inherited wrapper, since it is assigned inside the setWrapper argument.
	 * It keeps its concrete type so that its columns, including those of the nested parent
	 * wrapper, can be bound directly.
	 */
	protected VrFinancijskaEvaluacijaMLWrapper vrFinancijskaEvaluacija;

	public VrFinancijskaEvaluacijaMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(vrFinancijskaEvaluacija = new VrFinancijskaEvaluacijaMLWrapper());
		vrFinancijskaEvaluacija.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
		
		// defaultno rasirenje text polja za ML jezike
		setDefaultFormFieldLengths(new int[] {40});
		definirajMLListe();
			
		// oznaka vrste
		FormField sifVrProstorFF = new TextFormField("F.sifVrFinEvaluacija", "Šifra", "", 2, this);
		addFormField(sifVrProstorFF, vrFinancijskaEvaluacija.sifVrFinEvaluacija);
		simpleLayoutAddNewline();
		
		// dohvat liste atributa i polja s lokaliziranim vrijednostima
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
			
		// The cast above assumes the wrapper is a RowWrapperML. Both lists need at least two
		// entries, because index 1 is read further down and List.get otherwise throws
		// IndexOutOfBoundsException.
		FormField defaultLangFF = (FormField) ffieldsML.get(0);
		// wrapper polje je uvijek u istom odnosu s proslijedenim form poljem
		WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
		// postavi labelu
		defaultLangFF.getPreLabel().setText("Naziv");

		// prvo polje je defaultni jezik
		addFormField(defaultLangFF, defaultLangWf);
		// Input, update and query are switched on explicitly for the default-language name, so it
		// can be entered, edited and searched on.
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();
		
		// vrsta financijske evaluacije : prihod/trosak/preneseno stanje
		String[] values = { "P", "T", "S" };
		// values and displayValues are parallel arrays matched by position, so the stored code T
		// shows as Trošak. A new category needs an entry at the same index in both arrays.
		String[] displayValues = { "Prihod", "Trošak", "Preneseno stanje" };
		FormField oznKategorijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznKategorija", "Kategorija",
						"", 3, values, displayValues, "P", false, this);
		addFormField(oznKategorijaFF, vrFinancijskaEvaluacija.oznKategorija);
		
		FormField rbrKategorijaFF = new TextFormField("F.rbrKategorija", "R.br.", "", 5, this);
		addFormField(rbrKategorijaFF, vrFinancijskaEvaluacija.rbrKategorija);
		simpleLayoutAddNewline();
		
		// nadredjena vrsta evaluacije
		FormField sifNadVrFinEvaluacijaFF = new TextFormField("F.sifNadVrFinEvaluacija", "Šifra nadređene", "", 2, this);
		addFormField(sifNadVrFinEvaluacijaFF, vrFinancijskaEvaluacija.sifNadVrFinEvaluacija);
		
		FormField nadRbrKategorijaFF = new TextFormField("F.nadRbrKategorija", "R.br. nadređene", "", 5, this);
		// Bound through the nested parent wrapper, so this field and the name field below show the
		// parent record's ordinal and name, not this record's.
		addFormField(nadRbrKategorijaFF, vrFinancijskaEvaluacija.nadVrFinancijskaEvaluacija.rbrKategorija);
		simpleLayoutAddNewline();
		
		FormField nazNadVrFinEvaluacijaFF = new TextFormField("F.nazNadVrFinEvaluacija", "Naziv nadređene", "", 40, this);
		addFormField(nazNadVrFinEvaluacijaFF, vrFinancijskaEvaluacija.nadVrFinancijskaEvaluacija.nazVrFinEvaluacija);
		simpleLayoutAddNewline();

		simpleLayoutAddNewline();
		
		// dodaj horizontalnu liniju
		addGraphicLine(6, 2, 24);
		
		simpleLayoutAddNewline();
		// postavi pripadni naslov ostalih jezika
		dodajNaslovOstalihJezika(7, 11, 15, "Naziv na ostalim jezicima");
		// dohvat nazivlja redom => sukladno je redosljedu liste
		// ffieldsML u MLForm klasi
		FormField otherLangFF = (FormField) ffieldsML.get(1);
		WrapperField otherLangWf = (WrapperField) wfieldsML.get(1);
		addFormField(otherLangFF, otherLangWf);
		otherLangFF.setInputEnabled(true);
		otherLangFF.setUpdateEnabled(true);
		otherLangFF.setQueryEnabled(true);
	
		simpleLayoutAddNewline();
	
	}
}
