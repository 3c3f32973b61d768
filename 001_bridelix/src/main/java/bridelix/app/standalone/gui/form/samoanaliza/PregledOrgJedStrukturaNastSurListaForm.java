package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.samoanaliza.PregledOrgJedStrukturaNastSurWrapper;

/**
 * Forma koja prikazuje popis sadržaja pregleda pregledOrgJedStrukturaNastSur.
 * Unos, brisanje i izmjena zapisa nisu dopušteni.
 */
public class PregledOrgJedStrukturaNastSurListaForm extends GridForm {
	/** 
	 * Wrapper zapisa koje forma prikazuje; postavlja se u {@link #setDefaultWrapper()}.
	 */
	protected PregledOrgJedStrukturaNastSurWrapper pregledOrgJedStrukturaNastSur;
	
	/**
	 * Konstruktor koji kreira formu bez naslova.
	 */
	public PregledOrgJedStrukturaNastSurListaForm(FormFrame frame) {
		this(frame, null);
	}

	/**
	 * Konstruktor koji roditeljskom konstruktoru predaje naslov, zatim postavlja zadani wrapper
	 * i polja forme te na kraju poziva addToForm.
	 */
	public PregledOrgJedStrukturaNastSurListaForm(FormFrame frame, String title) {
		// The wrapper must be set before the fields, because setDefaultFormFields reads attributes
		// of pregledOrgJedStrukturaNastSur and would hit a null reference otherwise. addToForm
		// runs last so it sees every field.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// dohvat se proširuje na orgJed, zvanje/vrZvanje i radniOdnos
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Paths are separated by '|'. Fields below read zvanje.vrZvanje attributes through the
		// zvanje/vrZvanje path. A field that reads a related record needs its path here and its
		// wrapper in setFetchFields.
		rwec.setAttachPattern("/pregledOrgJedStrukturaNastSur/orgJed|/pregledOrgJedStrukturaNastSur/zvanje/vrZvanje|/pregledOrgJedStrukturaNastSur/radniOdnos");
		setWrapper(pregledOrgJedStrukturaNastSur = new PregledOrgJedStrukturaNastSurWrapper(rwec)); 
		pregledOrgJedStrukturaNastSur.setDefaultOrderBy();
		// dohvaćaju se atributi pregleda i povezanih zapisa
		setFetchFields(new Object[]{pregledOrgJedStrukturaNastSur, 
				                    pregledOrgJedStrukturaNastSur.orgJed,
				                    pregledOrgJedStrukturaNastSur.zvanje,
				                    pregledOrgJedStrukturaNastSur.zvanje.vrZvanje,
				                    pregledOrgJedStrukturaNastSur.radniOdnos});
	}
	
	/**
	 * Stvara polja forme i veže ih uz atribute wrappera.
	 */
	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 6, this);
		addFormField(sifOrgJedFF, pregledOrgJedStrukturaNastSur.sifOrgJed);
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Šifra zvanja", "", 12, this);
		addFormField(sifZvanjeFF, pregledOrgJedStrukturaNastSur.sifZvanje);
		// nazivi iz povezanih zapisa zvanja i vrste zvanja
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 35, this);
		addFormField(zvanjeNazZvanjeFF, pregledOrgJedStrukturaNastSur.zvanje.nazZvanje);
		FormField zvanjeNazVrZvanjeFF = new TextFormField("F.zvanjeNazVrZvanje", "Naziv vrste zvanja", "", 35, this);
		addFormField(zvanjeNazVrZvanjeFF, pregledOrgJedStrukturaNastSur.zvanje.vrZvanje.nazVrZvanje);
		// oznaka je li zvanje nastavničko
		String[] values = {"D", "N"};
		String[] dispValues = {"Da", "Ne"};
		// ikone za vrijednosti Da/Ne
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		FormField zvanjeOznNastavnikFF =
			ComboBoxFormFieldFactory.createComboBoxFormField("F.zvanjeOznNastavnik", "Nastavnik?",
				"", 9, values, dispValues, new Icon[]{yesIcon, noIcon}, "D", false, false, this);
		addFormField(zvanjeOznNastavnikFF, pregledOrgJedStrukturaNastSur.zvanje.vrZvanje.oznNastavnik);
		
		// šifra i naziv radnog odnosa
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Šifra radnog odnosa", "", 20, this);
		addFormField(sifRadniOdnosFF, pregledOrgJedStrukturaNastSur.sifRadniOdnos);
		FormField radniOdnosNazRadniOdnosFF = new TextFormField("F.radniOdnosNazRadniOdnos", "Naziv radnog odnosa", "", 45, this);
		addFormField(radniOdnosNazRadniOdnosFF, pregledOrgJedStrukturaNastSur.radniOdnos.nazRadniOdnos);
		
		// i ostali, samostalni atributi koji nisu vezani uz strane ključeve
		FormField brojZaposleniFF = new TextFormField("F.brojZaposleni", "Broj zaposlenih", "", 15, this);
		addFormField(brojZaposleniFF, pregledOrgJedStrukturaNastSur.brojZaposleni);
		FormField prosjecnaStarostUGodFF = new TextFormField("F.prosjecnaStarostUGod", "Prosječna starost u godinama", "", 28, this);
		addFormField(prosjecnaStarostUGodFF, pregledOrgJedStrukturaNastSur.prosjecnaStarostUGod);
	}

	/**
	 * Zabranjuje unos, brisanje i izmjenu zapisa.
	 */
	@Override
	protected boolean isActionPermittedMD(String action) {
		// The labels must match the action names exactly, including the shortcut suffix. If a
		// label is renamed, the action is no longer blocked and falls through to the parent rule.
		// A null action would throw here.
		if (action.equals("Unesi (F8)") || action.equals("Obriši (F3)") || action.equals("Izmijeni (F9)")) return false;
		return super.isActionPermittedMD(action);
	}
}
