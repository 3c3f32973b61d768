/*
 * A single-record form for one version of a procedure type. It has a type picked from a catalog
 * combo, the version's mark and description, its validity dates, and a second block for the parent
 * version it depends on. Both lookups read from nested wrappers, vrPostupak and
 * nadVerzijaVrPostupak.vrPostupak, but the chosen codes go into the version's own columns. A blue
 * label between two graphic lines heads the parent block. Construction builds the wrapper, then
 * the fields, then calls addToForm, and the one-argument constructor delegates with a null title.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.FormLabel;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;

import javax.swing.JLabel;

import bridelix.db.wrapper.postupak.katalog.VerzijaVrPostupakWrapper;

/**
 * Forma za stvaranje/održavaje podataka o verzijama vrsta postupaka.
 */
public class VerzijaVrPostupakForm extends FreeForm {
	/**
	 *  reference na wrapper
	 */
	protected VerzijaVrPostupakWrapper verzijaVrPostupak;
	
	/**
	 * Konstruktor 
	 * @param frame prozor koji sadrzi formu
	 * @param title naslov prozora
	 */
	public VerzijaVrPostupakForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Konstruktor 
	 * @param frame prozor koji sadrzi formu
	 */
	public VerzijaVrPostupakForm(FormFrame frame) {
		// A null title routes through the titled constructor, so both constructors share the same
		// build order.
		this(frame, null);
	}
	
	public void setDefaultWrapper() {
		setWrapper(verzijaVrPostupak = new VerzijaVrPostupakWrapper());
		verzijaVrPostupak.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// The combo lists procedure types by code and description, sorted by code ascending. The
		// picked code is written to sifVrPostupak on the version row, not to the joined type.
		ComboBoxFormField sifVrPostupakFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrPostupak", "Vrsta postupka", "", 28, 
				verzijaVrPostupak.vrPostupak.sifVrPostupak, verzijaVrPostupak.vrPostupak.opisVrPostupak, 
				null, false, true,
				new WrapperField[] { verzijaVrPostupak.vrPostupak.sifVrPostupak },
				new String[] { "ASC" }, null, this);
		addFormField(sifVrPostupakFF, verzijaVrPostupak.sifVrPostupak);
		
		simpleLayoutAddNewline();
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija", "", 4, this);
		addFormField(oznVerzijeFF, verzijaVrPostupak.oznVerzije);
		oznVerzijeFF.setDefaultToolTip("Oznaka verzije");
		
		// The label is empty, so the description sits on the same row as the version mark and is
		// named only by its tool tip.
		FormField opisVerzijaPostupakFF = new TextFormField("F.opisVerzijaVrPostupak", "", "", 27, this);
		addFormField(opisVerzijaPostupakFF, verzijaVrPostupak.opisVerzijaVrPostupak);
		opisVerzijaPostupakFF.setDefaultToolTip("Opis verzije");
		
		simpleLayoutAddNewline();
		
		// The start and end of validity share one row, and the end field's label reads only "do"
		// to continue the sentence started by the start field.
		FormField datumOdFF = new TextFormField("F.datumOd", "Vrijedi od", "", 7, this);
		addFormField(datumOdFF, verzijaVrPostupak.datumOd);

		FormField datumDoFF = new TextFormField("F.datumDo", "do", "", 7, this);
		addFormField(datumDoFF, verzijaVrPostupak.datumDo);

		simpleLayoutAddNewline();
		
		JLabel labela1 = new FormLabel("Nadređeni postupak (o kom je ovisan ovaj postupak)");
		// The label and both lines are placed by explicit coordinates rather than by the simple
		// row layout, with the lines on either side of the label as a section heading.
		addFormLabel(labela1, 4, 6, 25, 1);
		addGraphicLine(4, 2, 3);
		addGraphicLine(4, 30, 8);
		// Calling darker twice on plain blue gives a deeper blue for the heading text.
		labela1.setForeground(Color.blue.darker().darker());
		
		simpleLayoutAddNewline();
		
		// This combo is built like the type combo above but with the first boolean set to true. It
		// reads the parent version's type and stores the picked code in sifNadVrPostupak.
		ComboBoxFormField sifNadVrPostupakFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifNadVrPostupak", "Vrsta postupka", "", 28, 
				verzijaVrPostupak.nadVerzijaVrPostupak.vrPostupak.sifVrPostupak, verzijaVrPostupak.nadVerzijaVrPostupak.vrPostupak.opisVrPostupak, 
				null, true, true,
				new WrapperField[] { verzijaVrPostupak.nadVerzijaVrPostupak.vrPostupak.sifVrPostupak },
				new String[] { "ASC" }, null, this);
		addFormField(sifNadVrPostupakFF, verzijaVrPostupak.sifNadVrPostupak);
		
		simpleLayoutAddNewline();
		
		FormField oznNadVerzijeFF = new TextFormField("F.oznNadVerzije", "Verzija", "", 4, this);
		addFormField(oznNadVerzijeFF, verzijaVrPostupak.oznNadVerzije);
		oznNadVerzijeFF.setDefaultToolTip("Oznaka nadređene verzije");
		
		FormField nadOpisVerzijaVrPostupakFF = new TextFormField("F.nadOpisVerzijaVrPostupak", "", "", 27, this);
		// The parent's description is bound to a column of the joined parent wrapper. The parent's
		// mark, in contrast, is stored in this version's own oznNadVerzije column.
		addFormField(nadOpisVerzijaVrPostupakFF, verzijaVrPostupak.nadVerzijaVrPostupak.opisVerzijaVrPostupak);
		nadOpisVerzijaVrPostupakFF.setDefaultToolTip("Opis nadređene verzije");
	}
}
