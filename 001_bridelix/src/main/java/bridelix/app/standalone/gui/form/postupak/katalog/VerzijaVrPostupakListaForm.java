/*
 * A grid of procedure-type versions. The fetch fields hold the version wrapper and its vrPostupak
 * wrapper, so the type's description can sit next to the stored type code. Its columns are the
 * type code, the type description, the version mark and description, and the validity start and
 * end. It has no columns for the parent version, which appears only on the single-record form.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.VerzijaVrPostupakWrapper;

/**
 * Rešetka s formom za stvaranje/održavaje podataka o verzijama vrsta postupaka.
 */
public class VerzijaVrPostupakListaForm extends GridForm {
	/**
	 *  reference na wrapper
	 */
	protected VerzijaVrPostupakWrapper verzijaVrPostupak;
	
	/**
	 * Konstruktor 
	 * @param frame prozor koji sadrzi formu
	 */
	public VerzijaVrPostupakListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(verzijaVrPostupak = new VerzijaVrPostupakWrapper());
		verzijaVrPostupak.setDefaultOrderBy();
		// The two entries match the columns bound below: every column comes from the version,
		// except the type description from vrPostupak.
		setFetchFields(new Object[] { verzijaVrPostupak, verzijaVrPostupak.vrPostupak });
	}

	public void setDefaultFormFields() {
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, verzijaVrPostupak.sifVrPostupak);
		
		FormField vrPostupakOpisVrPostupakFF = new TextFormField("F.vrPostupakOpisVrPostupak", "Opis", "", 30, this);
		// This is the only column taken from the joined type wrapper rather than from the version
		// row.
		addFormField(vrPostupakOpisVrPostupakFF, verzijaVrPostupak.vrPostupak.opisVrPostupak);
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Oznaka verzije", "", 4, this);
		addFormField(oznVerzijeFF, verzijaVrPostupak.oznVerzije);
		
		FormField opisVerzijaPostupakFF = new TextFormField("F.opisVerzijaVrPostupak", "Opis verzije postupka", "", 30, this);
		addFormField(opisVerzijaPostupakFF, verzijaVrPostupak.opisVerzijaVrPostupak);
		
		// The validity start and end are separate columns, and the end column is labelled just
		// "do".
		FormField datumOdFF = new TextFormField("F.datumOd", "Period važenja od", "", 7, this);
		addFormField(datumOdFF, verzijaVrPostupak.datumOd);

		FormField datumDoFF = new TextFormField("F.datumDo", "do", "", 7, this);
		addFormField(datumDoFF, verzijaVrPostupak.datumDo);
	}
}
