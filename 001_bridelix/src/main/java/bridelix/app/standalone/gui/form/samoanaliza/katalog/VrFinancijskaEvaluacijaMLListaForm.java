/*
 * Sets up the list form for VrFinancijskaEvaluacijaMLWrapper rows with multilingual names.
 * setDefaultWrapper creates the wrapper and names the fetch fields, including the nested parent
 * wrapper, before setDefaultFormFields binds fields to its columns, so the constructor order
 * matters. The localized names come from the inherited ffieldsML and wfieldsML lists, paired by
 * index.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.samoanaliza.katalog.VrFinancijskaEvaluacijaMLWrapper;

public class VrFinancijskaEvaluacijaMLListaForm extends MLListaForm {
	
	/**
	 * Same object as the inherited wrapper. The typed reference lets columns of the record and of
	 * its nested parent be bound directly.
	 */
	protected VrFinancijskaEvaluacijaMLWrapper vrFinancijskaEvaluacija;

	public VrFinancijskaEvaluacijaMLListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(vrFinancijskaEvaluacija = new VrFinancijskaEvaluacijaMLWrapper());
		vrFinancijskaEvaluacija.setDefaultOrderBy();
        // defaultno dohvacanje
	    setFetchFields(new Object[]{vrFinancijskaEvaluacija,vrFinancijskaEvaluacija.nadVrFinancijskaEvaluacija}) ;
	}

	public void setDefaultFormFields() {
		// ovdje definiramo sva polja obrasca redom kako ih zelimo redati:
		
		definirajMLListe();
			
		// šifra vrste
		FormField sifVrProstorFF = new TextFormField("F.sifVrFinEvaluacija", "Šifra", "", 2, this);
		addFormField(sifVrProstorFF, vrFinancijskaEvaluacija.sifVrFinEvaluacija);
		
		/////////////////////////////////////
		// ML polja za nazive 
		// dohvat liste atributa i polja s lokaliziranim vrijednostima
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
			
		// prikazuju se prva dva ML polja
		for (int i = 0; i < 2; i++) {
			// Only the first two localized names are shown. Index 0 is the default language and
			// gets the label Naziv, while index 1 keeps the label it already has. Both lists need
			// at least two entries, or List.get throws IndexOutOfBoundsException. The cast above
			// assumes the wrapper is a RowWrapperML.
			FormField otherLangFF = (FormField) ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			if (i == 0) {
				// postavi labelu (prvi atribut je uvijek defaultni)
				otherLangFF.getPreLabel().setText("Naziv");
			}
			addFormField(otherLangFF, otherLangWf);
		}
		/**** ML atributi ****/
		
		// vrsta financijske evaluacije : prihod/trosak/preneseno stanje
		String[] values = { "P", "T", "S" };
		String[] displayValues = { "Prihod", "Trošak", "Preneseno stanje" };
		// Codes and display texts are paired by position, so P shows as Prihod, T as Trošak and S
		// as Preneseno stanje.
		FormField oznKategorijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznKategorija", "Kategorija",
						"", 3, values, displayValues, "P", false, this);
		addFormField(oznKategorijaFF, vrFinancijskaEvaluacija.oznKategorija);
		
		// redni broj kategorije
		FormField rbrKategorijaFF = new TextFormField("F.rbrKategorija", "R.br.", "", 5, this);
		addFormField(rbrKategorijaFF, vrFinancijskaEvaluacija.rbrKategorija);

		// nadredjena vrsta evaluacije
		FormField sifNadVrFinEvaluacijaFF = new TextFormField("F.sifNadVrFinEvaluacija", "Šifra", "", 2, this);
		addFormField(sifNadVrFinEvaluacijaFF, vrFinancijskaEvaluacija.sifNadVrFinEvaluacija);
		
		FormField nadRbrKategorijaFF = new TextFormField("F.nadRbrKategorija", "R.br. nadređene", "", 5, this);
		// This and the next field read through the nested parent wrapper, which setDefaultWrapper
		// lists among the fetch fields next to the record itself.
		addFormField(nadRbrKategorijaFF, vrFinancijskaEvaluacija.nadVrFinancijskaEvaluacija.rbrKategorija);
		
		FormField nazNadVrFinEvaluacijaFF = new TextFormField("F.nazNadVrFinEvaluacija", "Naziv nadređene financiske evaluacije", "", 15, this);
		addFormField(nazNadVrFinEvaluacijaFF, vrFinancijskaEvaluacija.nadVrFinancijskaEvaluacija.nazVrFinEvaluacija);
	}
}
