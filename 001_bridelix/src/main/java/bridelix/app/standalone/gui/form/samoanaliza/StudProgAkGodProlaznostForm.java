/*
 * Edits one StudProgAkGodProlaznost record in a free layout. The constructor builds the wrapper
 * first, then adds seven text fields, and puts a newline after each one so every field sits on its
 * own row. The wrapper must be set before the fields because each addFormField reads an attribute
 * from studProgAkGodProlaznost. The record holds the enrolled count plus four student counts
 * grouped by ECTS credits earned.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.StudProgAkGodProlaznostWrapper;

/**
 * Forma zapisa tablice StudProgAkGodProlaznost.
 */
public class StudProgAkGodProlaznostForm extends FreeForm {
	/** wrapper zapisa koje forma prikazuje */
	protected StudProgAkGodProlaznostWrapper studProgAkGodProlaznost;
	
	/**
	 * Konstruktor koji kreira formu bez naslova.
	 *  
	 * @param frame okvir u kome će se forma prikazivati
	 */
	public StudProgAkGodProlaznostForm(FormFrame frame) {
		this(frame, null);
	}

	/**
	 * Konstruktor koji roditeljskom konstruktoru predaje naslov, zatim postavlja zadani wrapper
	 * i polja forme te na kraju poziva addToForm.
	 */
	public StudProgAkGodProlaznostForm(FormFrame frame, String title) {
		// The superclass constructor receives only the frame and the title, so the wrapper and
		// fields are added afterwards.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The pattern covers the record and its studProg relation, separated by '|'.
		rwec.setAttachPattern("/studProgAkGodProlaznost|/studProgAkGodProlaznost/studProg");
		setWrapper(studProgAkGodProlaznost = new StudProgAkGodProlaznostWrapper(rwec)); 
		// No setFetchFields call is made here, unlike in the grid forms.
		studProgAkGodProlaznost.setDefaultOrderBy();
	}
	
	/**
	 * Metoda definira raspored polja, svako u svom redu.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg",
				"Studijski program", "", 5, this);
		addFormField(sifStudProgFF, studProgAkGodProlaznost.sifStudProg);
		// Without this call, the next field would follow on the same row.
		simpleLayoutAddNewline();

		FormField akGodinaFF = new TextFormField("F.akGodina",
				"Akademska godina", "", 5, this);
		addFormField(akGodinaFF, studProgAkGodProlaznost.akGodina);
		simpleLayoutAddNewline();

		FormField brUpisaniFF = new TextFormField("F.brUpisani",
				"Broj upisanih studenata", "", 5, this);
		addFormField(brUpisaniFF, studProgAkGodProlaznost.brUpisani);
		simpleLayoutAddNewline();

		// The labels of this field and the next three describe adjacent ranges: 18–29, 30–54,
		// 55–59 and 60 or more. For example, a student with 54 ECTS counts under brStudECTSod30,
		// while one with 55 counts under brStudECTSod55. No field here covers fewer than 18 ECTS.
		FormField brStudECTSod18FF = new TextFormField("F.brStudECTSod18",
				"Broj studenata s 18 do 29 ECTS-a", "", 5, this);
		addFormField(brStudECTSod18FF, studProgAkGodProlaznost.brStudECTSod18);
		simpleLayoutAddNewline();

		FormField brStudECTSod30FF = new TextFormField("F.brStudECTSod30",
				"Broj studenata s 30 do 54 ECTS-a", "", 5, this);
		addFormField(brStudECTSod30FF, studProgAkGodProlaznost.brStudECTSod30);
		simpleLayoutAddNewline();

		FormField brStudECTSod55FF = new TextFormField("F.brStudECTSod55",
				"Broj studenata s 55 do 59 ECTS-a", "", 5, this);
		addFormField(brStudECTSod55FF, studProgAkGodProlaznost.brStudECTSod55);
		simpleLayoutAddNewline();

		FormField brStudECTSod60FF = new TextFormField("F.brStudECTSod60",
				"Broj studenata s najmanje 60 ECTS-a", "", 5, this);
		addFormField(brStudECTSod60FF, studProgAkGodProlaznost.brStudECTSod60);
		// The newline after the last field leaves the layout ready for anything that addToForm or
		// a subclass adds later.
		simpleLayoutAddNewline();
	}
}
