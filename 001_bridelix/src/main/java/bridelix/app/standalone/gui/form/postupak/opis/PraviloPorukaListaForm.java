/*
 * Builds the grid list of PraviloPorukaWrapper rows. Both constructors create the wrapper, bind
 * the columns and call addToForm, in that fixed order. The three key columns are plain text
 * fields. The receiving role and the message template are combo boxes filled from the uloga and
 * predlozakPoruka wrappers, and the chosen code is stored in the rule's own sifUlogaPrima and
 * sifPredlozakPoruka fields.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.postupak.opis.PraviloPorukaWrapper;

/**
 * Postavljanje svojstava obrasca {@link bridelix.db.wrapper.postupak.opis.PraviloPorukaWrapper}.
 */
public class PraviloPorukaListaForm extends GridForm {

	/**
	 * Mapirani <code>WrapperField</code> objekti.
	 */
	protected PraviloPorukaWrapper praviloPoruka;

	/**
	 * Konstruktor klase.
	 * @param frame Okvir obrasca
	 */
	public PraviloPorukaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}	

	/**
	 * Runs the same build sequence as the one-argument constructor, but passes a title to
	 * GridForm.
	 */
	public PraviloPorukaListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}	
	
	/**
	 * Inicijalizacija objekata klase {@link bridelix.db.wrapper.postupak.opis.PraviloPorukaWrapper}.
	 */
	public void setDefaultWrapper() {
		setWrapper(praviloPoruka = new PraviloPorukaWrapper());
		praviloPoruka.setDefaultOrderBy();
		// The fetch list holds the rule row plus the three joined wrappers whose fields the
		// columns and combos read.
		setFetchFields(new Object[] {praviloPoruka, praviloPoruka.statusVerzijaVrPostupak,
			praviloPoruka.uloga, praviloPoruka.predlozakPoruka});
	}

	/**
	 * Postavljanje svojstava formulara.
	 */
	public void setDefaultFormFields() {
		FormField sifStatusFF = new TextFormField("F.sifStatus", "Novi status u verziji postupka", "", 2, this);
		addFormField(sifStatusFF, praviloPoruka.sifStatus, false, true);
		
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, praviloPoruka.sifVrPostupak, false, true);
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
		addFormField(oznVerzijeFF, praviloPoruka.oznVerzije, false, true);		
		
		// The combo takes its key from uloga.sifUloga and its shown text from uloga.opisUloga.
		// Choices are ordered by sifUloga through the paired arrays {sifUloga} and {"ASC"}; each
		// order field needs one direction string at the same index.
		ComboBoxFormField sifUlogaPrimaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifUlogaPrima", "Uloga koja prima poruku", "", 20,
			praviloPoruka.uloga.sifUloga,
			praviloPoruka.uloga.opisUloga,
			null, false, true, 
			new WrapperField[] {praviloPoruka.uloga.sifUloga},
			new String[] {"ASC"}, null, this);
		// The combo is built on the catalog's fields but bound here to
		// praviloPoruka.sifUlogaPrima, the rule column that receives the chosen code.
		addFormField(sifUlogaPrimaFF, praviloPoruka.sifUlogaPrima);
		sifUlogaPrimaFF.setDefaultToolTip("Šifra");
		
		// Templates follow the same pattern: the key is sifPredlozakPoruka, the shown text is
		// nazPredlozakPoruka, and choices are sorted ascending by key.
		ComboBoxFormField sifPredlozakPorukaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifPredlozakPoruka", "Poruka", "", 30,
			praviloPoruka.predlozakPoruka.sifPredlozakPoruka,
			praviloPoruka.predlozakPoruka.nazPredlozakPoruka,
			null, false, true, 
			new WrapperField[] {praviloPoruka.predlozakPoruka.sifPredlozakPoruka},
			new String[] {"ASC"}, null, this);
		addFormField(sifPredlozakPorukaFF, praviloPoruka.sifPredlozakPoruka);
		sifPredlozakPorukaFF.setDefaultToolTip("Šifra");
	}
	
}
