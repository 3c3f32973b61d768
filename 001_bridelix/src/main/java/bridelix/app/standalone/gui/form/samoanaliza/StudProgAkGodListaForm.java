/*
 * Shows StudProgAkGod rows in a grid with six text columns bound to the wrapper's attributes. The
 * constructor builds the wrapper first, then the columns, then calls addToForm. That order matters
 * because every column reads an attribute of the studProgAkGod field. Unlike StudProgAkGodForm,
 * this grid has no level flag, so the state matura columns and the transfer columns are always
 * bound together.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.StudProgAkGodWrapper;

/**
 * Pregledna forma tablice StudProgAkGod.
 */
public class StudProgAkGodListaForm extends GridForm {
	/** wrapper zapisa koje forma prikazuje */
	protected StudProgAkGodWrapper studProgAkGod;
	
	/**
	 * Konstruktor koji kreira formu bez naslova.
	 */
	public StudProgAkGodListaForm(FormFrame frame) {
		this(frame, null);
	}

	/**
	 * Konstruktor koji roditeljskom konstruktoru predaje naslov, zatim postavlja zadani wrapper
	 * i polja forme te na kraju poziva addToForm.
	 */
	public StudProgAkGodListaForm(FormFrame frame, String title) {
		// The superclass constructor runs first, and only the title is passed to it here.
		super(frame, title);
		// This call must come before setDefaultFormFields, because studProgAkGod stays null until
		// it runs and each addFormField below dereferences it.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The pattern lists the row itself and its studProg relation, separated by '|'.
		rwec.setAttachPattern("/studProgAkGod|/studProgAkGod/studProg");
		setWrapper(studProgAkGod = new StudProgAkGodWrapper(rwec)); 
		studProgAkGod.setDefaultOrderBy();
		// Only the main wrapper is passed as a fetch field, and none of the columns below reads a
		// studProg attribute.
		setFetchFields(new Object[]{studProgAkGod});
	}
	
	/**
	 * Metoda definira stupce grida.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, studProgAkGod.sifStudProg);

		FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 20, this);
		addFormField(akGodinaFF, studProgAkGod.akGodina);
		
		// This column and the three after it are bound unconditionally, so rows of every study
		// level show all four, whichever of them apply.
		FormField postotakRjesenostiDMFF = new TextFormField("F.postotakRjesenostiDM",
				"Postotak riješenosti obaveznog dijela državne mature", "", 40, this);
		addFormField(postotakRjesenostiDMFF, studProgAkGod.postotakRjesenostiDM);
		
		FormField prosjekOcjenaDMFF = new TextFormField("F.prosjekOcjenaDM",
				"Prosječna ocjena", "", 20, this);
		addFormField(prosjekOcjenaDMFF, studProgAkGod.prosjekOcjenaDM);

		FormField brStudPrelazFF = new TextFormField("F.brStudPrelaz",
				"Broj studenata s drugog VU/studijskog programa", "", 45, this);
		addFormField(brStudPrelazFF, studProgAkGod.brStudPrelaz);

		FormField prosjekOcjenaPrethRazinaFF = new TextFormField("F.prosjekOcjenaPrethRazina",
				"Prosječna ocjena na prethodnoj razini studija", "", 40, this);
		addFormField(prosjekOcjenaPrethRazinaFF, studProgAkGod.prosjekOcjenaPrethRazina);
	}
}
