package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.PregledOrgJedStrukturaNenastOsobljeWrapper;

/**
 * Forma koja prikazuje popis sadržaja pregleda pregledOrgJedStrukturaNenastOsoblje.
 * Unos, brisanje i izmjena zapisa nisu dopušteni.
 */
public class PregledOrgJedStrukturaNenastOsobljeListaForm extends GridForm {
	/** 
	 * Wrapper zapisa koje forma prikazuje; postavlja se u {@link #setDefaultWrapper()}.
	 */
	protected PregledOrgJedStrukturaNenastOsobljeWrapper pregledOrgJedStrukturaNenastOsoblje;
	
	/**
	 * Konstruktor koji kreira formu bez naslova.
	 */
	public PregledOrgJedStrukturaNenastOsobljeListaForm(FormFrame frame) {
		this(frame, null);
	}

	/**
	 * Konstruktor koji roditeljskom konstruktoru predaje naslov, zatim postavlja zadani wrapper
	 * i polja forme te na kraju poziva addToForm.
	 */
	public PregledOrgJedStrukturaNenastOsobljeListaForm(FormFrame frame, String title) {
		// As in the other list forms, the wrapper comes first because the fields bind to its
		// attributes, and addToForm comes last.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// dohvat se proširuje na orgJed i radniOdnos
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Only orgJed and radniOdnos are expanded. Unlike PregledOrgJedStrukturaNastSurListaForm
		// there is no zvanje path, so no field here can read zvanje attributes.
		rwec.setAttachPattern("/pregledOrgJedStrukturaNenastOsoblje/orgJed|/pregledOrgJedStrukturaNenastOsoblje/radniOdnos");
		setWrapper(pregledOrgJedStrukturaNenastOsoblje = new PregledOrgJedStrukturaNenastOsobljeWrapper(rwec)); 
		pregledOrgJedStrukturaNenastOsoblje.setDefaultOrderBy();
		// dohvaćaju se atributi pregleda i povezanih zapisa
		setFetchFields(new Object[]{pregledOrgJedStrukturaNenastOsoblje, 
				                    pregledOrgJedStrukturaNenastOsoblje.orgJed,
				                    pregledOrgJedStrukturaNenastOsoblje.radniOdnos});
	}
	
	/**
	 * Stvara polja forme i veže ih uz atribute wrappera.
	 */
	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 6, this);
		addFormField(sifOrgJedFF, pregledOrgJedStrukturaNenastOsoblje.sifOrgJed);
		// tip radnog mjesta
	    String[] trmValues = new String[]{"1", "2", "3", "4"};
	    String[] trmDisplayValues = new String[]{"Tehničko osoblje", "Administrativno osoblje",
	    	                                     "Pomoćno osoblje", "Zaposlenik na projektu"};
		FormField tipRadnoMjestoFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.tipRadnoMjesto",
				"Tip radnog mjesta", "", 25, trmValues, trmDisplayValues, "1", false, this);
		addFormField(tipRadnoMjestoFF, pregledOrgJedStrukturaNenastOsoblje.tipRadnoMjesto);

		// šifra i naziv radnog odnosa
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Šifra radnog odnosa", "", 20, this);
		addFormField(sifRadniOdnosFF, pregledOrgJedStrukturaNenastOsoblje.sifRadniOdnos);
		FormField radniOdnosNazRadniOdnosFF = new TextFormField("F.radniOdnosNazRadniOdnos", "Naziv radnog odnosa", "", 45, this);
		addFormField(radniOdnosNazRadniOdnosFF, pregledOrgJedStrukturaNenastOsoblje.radniOdnos.nazRadniOdnos);
		
		// i ostali, samostalni atributi koji nisu vezani uz strane ključeve
		FormField brojZaposleniFF = new TextFormField("F.brojZaposleni", "Broj zaposlenih", "", 15, this);
		addFormField(brojZaposleniFF, pregledOrgJedStrukturaNenastOsoblje.brojZaposleni);
		FormField prosjecnaStarostUGodFF = new TextFormField("F.prosjecnaStarostUGod", "Prosječna starost u godinama", "", 28, this);
		addFormField(prosjecnaStarostUGodFF, pregledOrgJedStrukturaNenastOsoblje.prosjecnaStarostUGod);
	}

	/**
	 * Zabranjuje unos, brisanje i izmjenu zapisa.
	 */
	@Override
	protected boolean isActionPermittedMD(String action) {
		// The match is exact and case-sensitive, so a renamed action would no longer be blocked.
		if (action.equals("Unesi (F8)") || action.equals("Obriši (F3)") || action.equals("Izmijeni (F9)")) return false;
		return super.isActionPermittedMD(action);
	}
}
