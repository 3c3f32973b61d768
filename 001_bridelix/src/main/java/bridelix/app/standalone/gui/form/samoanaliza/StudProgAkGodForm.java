package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.StudProgAkGodWrapper;

/**
 * Forma zapisa tablice StudProgAkGod.
 */
public class StudProgAkGodForm extends FreeForm {
	/** wrapper zapisa koje forma prikazuje */
	protected StudProgAkGodWrapper studProgAkGod;
	
	/**
	 * Konstruktor koji kreira formu bez naslova.
	 *  
	 * @param frame okvir u kome će se forma prikazivati
	 * @param prvaRazina određuje koja se polja ovisna o razini studija uključuju
	 */
	public StudProgAkGodForm(FormFrame frame, boolean prvaRazina) {
		this(frame, null, prvaRazina);
	}

	/**
	 * Konstruktor koji roditeljskom konstruktoru predaje naslov, zatim postavlja zadani wrapper
	 * i polja forme te na kraju poziva addToForm.
	 */
	public StudProgAkGodForm(FormFrame frame, String title, boolean prvaRazina) {
		// The fields need the wrapper set first. prvaRazina is used only while the fields are
		// built.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields(prvaRazina);
		addToForm();
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The pattern attaches the root path as well as studProg. This form sets no fetch fields.
		rwec.setAttachPattern("/studProgAkGod|/studProgAkGod/studProg");
		setWrapper(studProgAkGod = new StudProgAkGodWrapper(rwec)); 
		studProgAkGod.setDefaultOrderBy();
	}
	
	/**
	 * Metoda definira raspored polja. Polja o državnoj maturi vezana su uz prvu razinu,
	 * a polja o prelasku i prethodnoj razini uz ostale razine.
	 * 
	 * @param prvaRazina radi li se o prvoj razini studija
	 */
	public void setDefaultFormFields(boolean prvaRazina) {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, studProgAkGod.sifStudProg);
		simpleLayoutAddNewline();
		
		FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 5, this);
		addFormField(akGodinaFF, studProgAkGod.akGodina);
		simpleLayoutAddNewline();
		
		// The flag passed to addFormField and the newline condition must stay equal. Otherwise a
		// row break follows an excluded field, or two included fields share a row. With prvaRazina
		// true the two DM fields get rows; with false the brStudPrelaz and
		// prosjekOcjenaPrethRazina fields do.
		FormField postotakRjesenostiDMFF = new TextFormField("F.postotakRjesenostiDM",
				"Postotak riješenosti obaveznog dijela državne mature", "", 5, this);
		addFormField(postotakRjesenostiDMFF, studProgAkGod.postotakRjesenostiDM, prvaRazina);
		if (prvaRazina)
			simpleLayoutAddNewline();
		
		FormField prosjekOcjenaDMFF = new TextFormField("F.prosjekOcjenaDM",
				"Prosječna ocjena", "", 5, this);
		addFormField(prosjekOcjenaDMFF, studProgAkGod.prosjekOcjenaDM, prvaRazina);
		if (prvaRazina)
			simpleLayoutAddNewline();

		FormField brStudPrelazFF = new TextFormField("F.brStudPrelaz",
				"Broj studenata s drugog visokog učilišta ili drugog studijskog programa",
				"", 5, this);
		addFormField(brStudPrelazFF, studProgAkGod.brStudPrelaz, !prvaRazina);
		if (!prvaRazina)
			simpleLayoutAddNewline();

		FormField prosjekOcjenaPrethRazinaFF = new TextFormField("F.prosjekOcjenaPrethRazina",
				"Prosječna ocjena na prethodnoj razini studija (za sve studente 1. godine)",
				"", 5, this);
		addFormField(prosjekOcjenaPrethRazinaFF, studProgAkGod.prosjekOcjenaPrethRazina, !prvaRazina);
		if (!prvaRazina)
			simpleLayoutAddNewline();
	}
}
