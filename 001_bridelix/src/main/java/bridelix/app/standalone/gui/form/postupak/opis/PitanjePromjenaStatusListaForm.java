/*
 * Builds a grid list of PitanjePromjenaStatusWrapper rows. The constructor creates the wrapper,
 * binds six text columns to its fields and then calls addToForm. Two of the columns, the phase
 * mark and the status description, read the joined statusVerzijaVrPostupak wrapper rather than the
 * row itself. That is why setDefaultWrapper adds that wrapper to the fetch fields.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.opis.PitanjePromjenaStatusWrapper;

/**
 * Postavljanje svojstava obrasca {@link bridelix.db.wrapper.postupak.opis.PitanjePromjenaStatusWrapper}.
 */
public class PitanjePromjenaStatusListaForm extends GridForm {

	/**
	 * Mapirani <code>WrapperField</code> objekti.	 
	 */
	protected PitanjePromjenaStatusWrapper pitanjePromjenaStatus;

	/**
	 * Konstruktor klase.
	 * @param frame Okvir obrasca
	 */
	public PitanjePromjenaStatusListaForm(FormFrame frame) {
		super(frame);
		// setDefaultWrapper must run first because it assigns pitanjePromjenaStatus, and
		// setDefaultFormFields dereferences that field; swapping the two calls would throw a
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		// addToForm comes last, after setDefaultFormFields has registered every column.
		addToForm();
	}

	/**
	 * Inicijalizacija objekata klase {@link bridelix.db.wrapper.postupak.opis.PitanjePromjenaStatusWrapper}.
	 */
	public void setDefaultWrapper() {
		setWrapper(pitanjePromjenaStatus = new PitanjePromjenaStatusWrapper());
		pitanjePromjenaStatus.setDefaultOrderBy();
		// The fetch list names the row wrapper and its joined status wrapper, since the phase and
		// description columns read their values from the joined one.
		setFetchFields(new Object[] {pitanjePromjenaStatus,pitanjePromjenaStatus.statusVerzijaVrPostupak});
	}
	
	/**
	 * Postavljanje svojstava formulara.
	 */
	public void setDefaultFormFields() {		
		FormField sifStatusOldFF = new TextFormField("F.sifStatusOld", "Stari status", "", 2, this);
		addFormField(sifStatusOldFF, pitanjePromjenaStatus.sifStatusOld);
				
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, pitanjePromjenaStatus.sifVrPostupak);
				
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Oznaka verzije", "", 4, this);
		addFormField(oznVerzijeFF, pitanjePromjenaStatus.oznVerzije);
	
		FormField statusVerzijaVrPostupakOznFazaFF = new TextFormField("F.statusVerzijaVrPostupakOznFaza", "Oznaka faze", "", 15, this);
		// This column and the next are bound to fields of the nested statusVerzijaVrPostupak
		// wrapper, so they depend on that wrapper being in the fetch list.
		addFormField(statusVerzijaVrPostupakOznFazaFF, pitanjePromjenaStatus.statusVerzijaVrPostupak.oznFaza);
				
		FormField statusVerzijaVrPostupakOpisStatusFF = new TextFormField("F.statusVerzijaVrPostupakOpisStatus", "Opis", "", 30, this);
		addFormField(statusVerzijaVrPostupakOpisStatusFF, pitanjePromjenaStatus.statusVerzijaVrPostupak.opisStatus);
				
		FormField tekstPitanjaFF = new TextFormField("F.tekstPitanja", "Tekst pitanja", "", 30, this);
		addFormField(tekstPitanjaFF, pitanjePromjenaStatus.tekstPitanja);
	}
	
}
