/*
 * Shows StudProgAkGodNacIzv rows in a grid, with columns for programme, year, delivery mode and
 * four counts. During construction, setDefaultFormFields binds each column to a wrapper attribute.
 * For the total-students column it also registers a coloured GridCellRenderer in
 * renderersForColumns. Whenever the grid asks getCellRenderer for a field, that map is checked
 * first, and the superclass renderer is returned when the field has no entry. The map is filled
 * only while the fields are built, so only brUpisaniUk is drawn differently.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.calendar.CalendarDisplayAttributes;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableCellRenderer;

import bridelix.db.wrapper.samoanaliza.StudProgAkGodNacIzvWrapper;

/**
 * Pregledna forma tablice StudProgAkGodNacIzv.
 */
public class StudProgAkGodNacIzvListaForm extends GridForm {
	/** wrapper zapisa koje forma prikazuje */
	protected StudProgAkGodNacIzvWrapper studProgAkGodNacIzv;
	
	/**
	 * Konstruktor koji kreira formu bez naslova.
	 */
	public StudProgAkGodNacIzvListaForm(FormFrame frame) {
		this(frame, null);
	}

	/**
	 * Konstruktor koji roditeljskom konstruktoru predaje naslov, zatim postavlja zadani wrapper
	 * i polja forme te na kraju poziva addToForm.
	 */
	public StudProgAkGodNacIzvListaForm(FormFrame frame, String title) {
		// Field initializers run right after this call returns, so renderersForColumns already
		// exists when setDefaultFormFields reaches createRenderer.
		super(frame, title);
		// The wrapper must exist before the fields are built, because each addFormField reads an
		// attribute from studProgAkGodNacIzv.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/studProgAkGodNacIzv|/studProgAkGodNacIzv/studProg");
		setWrapper(studProgAkGodNacIzv = new StudProgAkGodNacIzvWrapper(rwec)); 
		studProgAkGodNacIzv.setDefaultOrderBy();
		setFetchFields(new Object[]{studProgAkGodNacIzv});
	}
	
	/**
	 * Metoda definira stupce grida; stupac ukupnog broja studenata dobiva vlastitu boju pozadine.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, studProgAkGodNacIzv.sifStudProg);

		FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 20, this);
		addFormField(akGodinaFF, studProgAkGodNacIzv.akGodina);

	    String[] niValues = new String[]{"R", "I"};
	    String[] niDisplayValues = new String[]{"Redovni", "Izvanredni"};
		FormField nacinIzvodjenjaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.nacinIzvodjenja",
				"Način izvođenja", "", 15, niValues, niDisplayValues, "R", false, this);
		addFormField(nacinIzvodjenjaFF, studProgAkGodNacIzv.nacinIzvodjenja);
		
		FormField brPrijavljeniFF = new TextFormField("F.brPrijavljeni",
				"Prijavljeni - 1. godina (3.2)", "", 10, this);
		addFormField(brPrijavljeniFF, studProgAkGodNacIzv.brPrijavljeni);

		FormField brUpisaniFF = new TextFormField("F.brUpisani",
				"Upisani - 1. godina (3.2)", "", 10, this);
		addFormField(brUpisaniFF, studProgAkGodNacIzv.brUpisani);
		
		FormField brUpisnaKvotaFF = new TextFormField("F.brUpisnaKvota",
				"Upisna kvota - 1. godina (3.2)", "", 10, this);
		addFormField(brUpisnaKvotaFF, studProgAkGodNacIzv.brUpisnaKvota);

		FormField brUpisaniUkFF = new TextFormField("F.brUpisaniUk",
				"Broj studenata (3.1)", "", 10, this);
		addFormField(brUpisaniUkFF, studProgAkGodNacIzv.brUpisaniUk);
		// The hex string is turned into a Color, and it is used only for the brUpisaniUk column.
		Color c = CalendarDisplayAttributes.getColorFromString("A9C0CD");
		// The same FormField object passed here is the one the grid later hands to
		// getCellRenderer, because the map is keyed by that instance.
		createRenderer(brUpisaniUkFF, c);
	}

	/** posebni cell rendereri po polju forme */ 
	private Map renderersForColumns = new HashMap(30);

	/**
	 * Pomoćna metoda za stvaranje cell renderera s danom bojom pozadine za zadano polje.
	 */
	private void createRenderer(FormField ff, Color c) {
		GridCellRenderer gcr = new GridCellRenderer(ff);
		// Unselected cells get the plain colour, and selected cells get Color.darker(), which
		// scales each RGB component by about 0.7. The column therefore stays distinct from other
		// cells in a selected row.
		gcr.setBackgroundUnselected(c);
		gcr.setBackgroundSelected(c.darker());
		renderersForColumns.put(ff, gcr);
	}
	
	/**
	 * Vraća posebni renderer za polje ako postoji, inače zadani renderer.
	 */
	@Override
	protected TableCellRenderer getCellRenderer(FormField ff) {
		// The map is raw, so a cast is needed, and fields with no entry give null here.
		GridCellRenderer gcr = (GridCellRenderer) renderersForColumns.get(ff);
		if (gcr != null) return gcr;
		// Any field without its own renderer gets the superclass default.
		return super.getCellRenderer(ff);
	}
}
