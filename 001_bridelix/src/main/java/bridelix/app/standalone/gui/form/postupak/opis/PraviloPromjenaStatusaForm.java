/*
 * Builds a single-record free form for PraviloPromjenaStatusaWrapper, laid out with one text field
 * per line. Construction runs setDefaultWrapper, setDefaultFormFields and addToForm in that order.
 * The fields appear from top to bottom in this order: procedure type and version, then phase and
 * description of the old status read through statusVerzijaVrPostupakOld. The same pair follows for
 * the new status through statusVerzijaVrPostupakNew, then the old and new evaluation status codes,
 * the automatic-change flag, and the role code with its description from uloga.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.opis.PraviloPromjenaStatusaWrapper;

/**
 * Postavljanje svojstava obrasca {@link bridelix.db.wrapper.postupak.opis.PraviloPromjenaStatusaWrapper}.
 */
public class PraviloPromjenaStatusaForm extends FreeForm {
	
	/**
	 * Mapirani <code>WrapperField</code> objekti.
	 */
	protected PraviloPromjenaStatusaWrapper praviloPromjenaStatusa;
	
	/**
	 * Konstruktor klase.
	 * @param frame Okvir obrasca
	 */
	public PraviloPromjenaStatusaForm(FormFrame frame) {
		super(frame);
		// setDefaultWrapper must come before setDefaultFormFields, which reads
		// praviloPromjenaStatusa and its nested wrappers; addToForm runs once all fields exist.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();				
	}

	/**
	 * Inicijalizacija objekata klase {@link bridelix.db.wrapper.postupak.opis.PraviloPromjenaStatusaWrapper}.
	 */
	public void setDefaultWrapper() {
		setWrapper(praviloPromjenaStatusa = new PraviloPromjenaStatusaWrapper());
		praviloPromjenaStatusa.setDefaultOrderBy();
	}
	
	/**
	 * Postavljanje svojstava formulara.
	 */
	public void setDefaultFormFields() {
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, praviloPromjenaStatusa.sifVrPostupak);
		// Each field here is followed by simpleLayoutAddNewline, which keeps the
		// one-field-per-line layout.
		simpleLayoutAddNewline();
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
		addFormField(oznVerzijeFF, praviloPromjenaStatusa.oznVerzije);
		simpleLayoutAddNewline();
		
		// The old and new statuses each have their own nested wrapper, so the two "Oznaka
		// faze"/"Opis" pairs read different rows even though their labels are identical.
		FormField statusVerzijaVrPostupakOldOznFazaFF = new TextFormField("F.statusVerzijaVrPostupakOldOznFaza", "Oznaka faze", "", 15, this);
		addFormField(statusVerzijaVrPostupakOldOznFazaFF, praviloPromjenaStatusa.statusVerzijaVrPostupakOld.oznFaza);
		simpleLayoutAddNewline();
		
		FormField statusVerzijaVrPostupakOldOpisStatusFF = new TextFormField("F.statusVerzijaVrPostupakOldOpisStatus", "Opis", "", 30, this);
		addFormField(statusVerzijaVrPostupakOldOpisStatusFF, praviloPromjenaStatusa.statusVerzijaVrPostupakOld.opisStatus);
		simpleLayoutAddNewline();
		
		// This pair reads statusVerzijaVrPostupakNew; an edit meant for the old status belongs in
		// the pair above.
		FormField statusVerzijaVrPostupakNewOznFazaFF = new TextFormField("F.statusVerzijaVrPostupakNewOznFaza", "Oznaka faze", "", 15, this);
		addFormField(statusVerzijaVrPostupakNewOznFazaFF, praviloPromjenaStatusa.statusVerzijaVrPostupakNew.oznFaza);
		simpleLayoutAddNewline();
		
		FormField statusVerzijaVrPostupakNewOpisStatusFF = new TextFormField("F.statusVerzijaVrPostupakNewOpisStatus", "Opis", "", 30, this);
		addFormField(statusVerzijaVrPostupakNewOpisStatusFF, praviloPromjenaStatusa.statusVerzijaVrPostupakNew.opisStatus);
		simpleLayoutAddNewline();

		// Both evaluation status codes are plain two-character text fields on the rule row itself,
		// not lookups into a nested wrapper.
		FormField sifStatVrednovanjeOldFF = new TextFormField("F.sifStatVrednovanjeOld", "Stari status", "", 2, this);
		addFormField(sifStatVrednovanjeOldFF, praviloPromjenaStatusa.sifStatVrednovanjeOld);
		simpleLayoutAddNewline();
		
		FormField sifStatVrednovanjeNewFF = new TextFormField("F.sifStatVrednovanjeNew", "Novi status vrednovanja", "", 2, this);
		addFormField(sifStatVrednovanjeNewFF, praviloPromjenaStatusa.sifStatVrednovanjeNew);
		simpleLayoutAddNewline();
		
		// The automatic-change flag is a two-character text field rather than a checkbox, so its
		// value is entered as text.
		FormField promjenaAutomatskaFF = new TextFormField("F.promjenaAutomatska", "Automatska promjena statusa?", "", 2, this);
		addFormField(promjenaAutomatskaFF, praviloPromjenaStatusa.promjenaAutomatska);	
		simpleLayoutAddNewline();
		
		// The role code is entered as text on the rule row; only its description, in the next
		// field, is read from the joined uloga wrapper.
		FormField sifUlogaMijenjaStatusFF = new TextFormField("F.sifUlogaMijenjaStatus", "Uloga koja mijenja status vredovanja", "", 2, this);
		addFormField(sifUlogaMijenjaStatusFF, praviloPromjenaStatusa.sifUlogaMijenjaStatus);
		simpleLayoutAddNewline();
		
		FormField ulogaOpisUlogaFF = new TextFormField("F.ulogaOpisUloga", "Opis", "", 30, this);
		addFormField(ulogaOpisUlogaFF, praviloPromjenaStatusa.uloga.opisUloga);
		simpleLayoutAddNewline();
	}

	
}
