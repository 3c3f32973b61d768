/*
 * Builds a single-record free form for PraviloPorukaWrapper, with one labelled text field per
 * line. The constructor creates the wrapper, binds fields to it and then calls addToForm. Besides
 * the rule's own codes, the form shows values from three nested wrappers: statusVerzijaVrPostupak
 * for the phase and status description, uloga for the receiving role's description, and
 * predlozakPoruka for the template name.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.opis.PraviloPorukaWrapper;

/**
 * Postavljanje svojstava obrasca {@link bridelix.db.wrapper.postupak.opis.PraviloPorukaWrapper}.
 */
public class PraviloPorukaForm extends FreeForm {

	/**
	 * Mapirani <code>WrapperField</code> objekti.
	 */
	protected PraviloPorukaWrapper praviloPoruka;

	/**
	 * Konstruktor klase.
	 * @param frame Okvir obrasca
	 */
	public PraviloPorukaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		// Order matters: praviloPoruka stays null until setDefaultWrapper assigns it, and
		// setDefaultFormFields reads its fields.
		setDefaultFormFields();
		addToForm();		
	}

	/**
	 * Inicijalizacija objekata klase {@link bridelix.db.wrapper.postupak.opis.PraviloPorukaWrapper}.
	 */
	public void setDefaultWrapper() {
		// The new wrapper is stored in praviloPoruka and also registered as the form's wrapper, so
		// the fields bound below belong to the same object the form works with.
		setWrapper(praviloPoruka = new PraviloPorukaWrapper());
		praviloPoruka.setDefaultOrderBy();
	}

	/**
	 * Postavljanje svojstava formulara.
	 */
	public void setDefaultFormFields() {
		FormField sifStatusFF = new TextFormField("F.sifStatus", "Novi status u verziji postupka", "", 2, this);
		addFormField(sifStatusFF, praviloPoruka.sifStatus);
		// Every addFormField in this method is followed by simpleLayoutAddNewline. Keep that
		// pairing when adding fields so that each field stays on its own line.
		simpleLayoutAddNewline();
	
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, praviloPoruka.sifVrPostupak);
		simpleLayoutAddNewline();
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
		addFormField(oznVerzijeFF, praviloPoruka.oznVerzije);
		simpleLayoutAddNewline();
	
		FormField statusVerzijaVrPostupakOznFazaFF = new TextFormField("F.statusVerzijaVrPostupakOznFaza", "Oznaka faze", "", 15, this);
		addFormField(statusVerzijaVrPostupakOznFazaFF, praviloPoruka.statusVerzijaVrPostupak.oznFaza);
		simpleLayoutAddNewline();
				
		FormField statusVerzijaVrPostupakOpisStatusFF = new TextFormField("F.statusVerzijaVrPostupakOpisStatus", "Opis", "", 30, this);
		addFormField(statusVerzijaVrPostupakOpisStatusFF, praviloPoruka.statusVerzijaVrPostupak.opisStatus);
		simpleLayoutAddNewline();
		
		// The role code and the template code are plain text fields, each followed by a
		// description field read from its joined wrapper rather than from the rule row.
		FormField sifUlogaPrimaFF = new TextFormField("F.sifUlogaPrima", "Uloga koja prima poruku", "", 2, this);
		addFormField(sifUlogaPrimaFF, praviloPoruka.sifUlogaPrima);
		simpleLayoutAddNewline();
		
		FormField ulogaOpisUlogaFF = new TextFormField("F.ulogaOpisUloga", "Opis", "", 30, this);
		addFormField(ulogaOpisUlogaFF, praviloPoruka.uloga.opisUloga);
		simpleLayoutAddNewline();
		
		FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Poruka", "", 3, this);
		addFormField(sifPredlozakPorukaFF, praviloPoruka.sifPredlozakPoruka);
		simpleLayoutAddNewline();
		
		FormField predlozakPorukaNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaNazPredlozakPoruka", "Naziv", "", 30, this);
		addFormField(predlozakPorukaNazPredlozakPorukaFF, praviloPoruka.predlozakPoruka.nazPredlozakPoruka);
		simpleLayoutAddNewline();
	}
	
}
