/*
 * Builds a grid listing of PregledNastavnikUstWrapper rows on the GridForm base, using the same
 * three-step constructor: wrapper and fetch list, then fields, then addToForm. The field
 * pregledNastavnikUst is shared between these steps, so setDefaultWrapper has to run before
 * setDefaultFormFields. One column, oznNastavnik reached through zvanje.vrZvanje, is shown as a
 * combo box with icons instead of a text field. isActionPermittedMD switches off three labelled
 * actions and defers all others to GridForm.
 */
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

import bridelix.db.wrapper.samoanaliza.PregledNastavnikUstWrapper;

/**
 * Lista za wrapper PregledNastavnikUst.
 * 
 * @see bridelix.db.wrapper.samoanaliza.PregledNastavnikUstWrapper
 */
public class PregledNastavnikUstListaForm extends GridForm {

	/**
	 * Root wrapper, set in setDefaultWrapper and read by every field binding. It stays null until
	 * that method runs.
	 */
	protected PregledNastavnikUstWrapper pregledNastavnikUst;

	public PregledNastavnikUstListaForm(FormFrame frame) {
		this(frame, null);
	}

	public PregledNastavnikUstListaForm(FormFrame frame, String title) {
		super(frame, title);

		// Order matters: setDefaultFormFields dereferences pregledNastavnikUst, so running it
		// first would throw a NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}
	
	/**
	 * This method is public, overridable and called from the constructor, so an override in a
	 * subclass runs before that subclass's field initialisers.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Seven paths joined by "|". The last two share one string literal but are still separate
		// entries. Unlike PregledNastavnikStudProgListaForm, there is no nastavnikUstAkGod path.
		rwec.setAttachPattern("/pregledNastavnikUst/osoba/akStup|"
				+ "/pregledNastavnikUst/osoba/polje/podrucje|"
				+ "/pregledNastavnikUst/osoba/polje2/podrucje|"
				+ "/pregledNastavnikUst/orgJed|"
				+ "/pregledNastavnikUst/orgJedIzbor|"
				+ "/pregledNastavnikUst/zvanje/vrZvanje|/pregledNastavnikUst/radniOdnos");
		// Assigning inside the call keeps the field and the registered wrapper the same object.
		setWrapper(pregledNastavnikUst = new PregledNastavnikUstWrapper(rwec));

		pregledNastavnikUst.setDefaultOrderBy();

		// Twelve entries: the root plus each hop on the seven attached paths, such as osoba,
		// osoba.polje and osoba.polje.podrucje for "/osoba/polje/podrucje".
		setFetchFields(new Object[] {
			pregledNastavnikUst,
			pregledNastavnikUst.osoba,
			pregledNastavnikUst.osoba.akStup,
			pregledNastavnikUst.osoba.polje,
			pregledNastavnikUst.osoba.polje.podrucje,
			pregledNastavnikUst.osoba.polje2,
			pregledNastavnikUst.osoba.polje2.podrucje,
			pregledNastavnikUst.orgJed,
			pregledNastavnikUst.orgJedIzbor,
			pregledNastavnikUst.zvanje,
			pregledNastavnikUst.zvanje.vrZvanje,
			pregledNastavnikUst.radniOdnos
		});
	}

	public void setDefaultFormFields() {
		// All eight fields up to the combo box use the two-argument addFormField overload.
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed","Visoko učilište", "", 6,this);
		addFormField(sifOrgJedFF, pregledNastavnikUst.sifOrgJed);
		
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka", "", 10, this);
		addFormField(oznNastavnikFF, pregledNastavnikUst.oznNastavnik);
		
		FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 20, this);
		addFormField(imeNastavnikFF, pregledNastavnikUst.osoba.imeOsoba);
		
		FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 20, this);
		addFormField(prezNastavnikFF, pregledNastavnikUst.osoba.prezOsoba);
		
		FormField crosbiURLFF = new TextFormField("F.crosbiURL", "Crosbi URL", "", 20, this);
		addFormField(crosbiURLFF, pregledNastavnikUst.osoba.crosbiURL);
		
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Šifra zvanja", "", 13, this);
		addFormField(sifZvanjeFF, pregledNastavnikUst.sifZvanje);
		
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje","Naziv zvanja", "", 20,this);
		addFormField(zvanjeNazZvanjeFF, pregledNastavnikUst.zvanje.nazZvanje);
		
		FormField zvanjeNazVrZvanjeFF = new TextFormField("F.zvanjeNazVrZvanje","Vrsta zvanja", "", 20,this);
		addFormField(zvanjeNazVrZvanjeFF, pregledNastavnikUst.zvanje.vrZvanje.nazVrZvanje);
				
		// values, dispValues and the icon array are parallel by index. Index 0 pairs "D" with "Da"
		// and yesIcon, and index 1 pairs "N" with "Ne" and noIcon, so reordering one array means
		// reordering all three.
		String[] values = new String[]{"D","N"};
		String[] dispValues = new String[]{"Da","Ne"};
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		// The "D" passed after the icons is one of the entries in values. The id, label, empty
		// string and number come first, in the same order as for the text fields.
		FormField zvanjeOznNastavnikFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.zvanjeOznNastavnik", "Nastavnik?", "", 9, 
				values, dispValues, new Icon[]{yesIcon, noIcon}, 
				"D", false, false, this);
		// Bound three levels down, zvanje then vrZvanje, which both the "/zvanje/vrZvanje" path
		// and the fetch list reach.
		addFormField(zvanjeOznNastavnikFF, pregledNastavnikUst.zvanje.vrZvanje.oznNastavnik);
		
		FormField sifAkStupFF = new TextFormField("F.sifAkStup","Šifra ak. stupnja", "", 17,this);
		addFormField(sifAkStupFF, pregledNastavnikUst.osoba.akStup.sifAkStup,false,false);
		
		FormField kratAkStupFF = new TextFormField("F.kratAkStup","Kratica ak. stupnja", "", 19,this);
		addFormField(kratAkStupFF, pregledNastavnikUst.osoba.akStup.kratAkStup,true,true);
		
		FormField nazAkStupFF = new TextFormField("F.nazAkStup","Naziv ak. stupnja", "", 17,this);
		addFormField(nazAkStupFF, pregledNastavnikUst.osoba.akStup.nazAkStup);
		
		FormField sifOrgJedIzborFF = new TextFormField("F.sifOrgJedIzbor","Šif. ustanove izbora u zvanje", "", 4,this);
		addFormField(sifOrgJedIzborFF, pregledNastavnikUst.sifOrgJedIzbor);
		
		FormField orgJedNazOrgJedIzborFF = new TextFormField("F.orgJedNazOrgJedIzbor","Naziv ustanove izbora u zvanje", "", 20,this);
		addFormField(orgJedNazOrgJedIzborFF, pregledNastavnikUst.orgJedIzbor.nazOrgJed);
		
		FormField godinaIzborFF = new TextFormField("F.godinaIzbor","Godina izbora u zvanje", "", 22,this);
		addFormField(godinaIzborFF, pregledNastavnikUst.godinaIzbor);
		
		// Area and field columns come from osoba.polje and polje.podrucje, and the second block
		// repeats them through polje2. Here the code columns pass false, false and oznPolje passes
		// true, true, whereas PregledNastavnikStudProgListaForm passes true, false for all three.
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje","Šifra područja 1", "", 15,this);
		addFormField(sifPodrucjeFF, pregledNastavnikUst.osoba.polje.sifPodrucje,false,false);
		
		FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje","Oznaka područja 1", "", 17,this);
		addFormField(oznPodrucjeFF, pregledNastavnikUst.osoba.polje.podrucje.oznPodrucje);
		
		FormField nazPodrucjeFF = new TextFormField("F.nazPodrucje","Naziv područja 1", "", 20,this);
		addFormField(nazPodrucjeFF, pregledNastavnikUst.osoba.polje.podrucje.nazPodrucje);
		
		FormField sifPoljeFF = new TextFormField("F.sifPolje","Šifra polja 1", "", 12,this);
		addFormField(sifPoljeFF, pregledNastavnikUst.osoba.polje.sifPolje,false,false);
		
		FormField oznPoljeFF = new TextFormField("F.oznPolje","Oznaka polja 1", "", 15,this);
		addFormField(oznPoljeFF, pregledNastavnikUst.osoba.polje.oznPolje,true,true);
		
		FormField nazPoljeFF = new TextFormField("F.nazPolje","Naziv polja 1", "", 20,this);
		addFormField(nazPoljeFF, pregledNastavnikUst.osoba.polje.nazPolje);
		
		FormField sifPodrucje2FF = new TextFormField("F.sifPodrucje2","Šifra područja 2", "", 15,this);
		addFormField(sifPodrucje2FF, pregledNastavnikUst.osoba.polje2.sifPodrucje,false,false);
		
		FormField oznPodrucje2FF = new TextFormField("F.oznPodrucje2","Oznaka područja 2", "", 17,this);
		addFormField(oznPodrucje2FF, pregledNastavnikUst.osoba.polje2.podrucje.oznPodrucje);
		
		FormField nazPodrucje2FF = new TextFormField("F.nazPodrucje2","Naziv područja 2", "", 20,this);
		addFormField(nazPodrucje2FF, pregledNastavnikUst.osoba.polje2.podrucje.nazPodrucje);
		
		FormField sifPolje2FF = new TextFormField("F.sifPolje2","Šifra polja 2", "", 12,this);
		addFormField(sifPolje2FF, pregledNastavnikUst.osoba.polje2.sifPolje,false,false);
		
		FormField oznPolje2FF = new TextFormField("F.oznPolje2","Oznaka polja 2", "", 15,this);
		addFormField(oznPolje2FF, pregledNastavnikUst.osoba.polje2.oznPolje,true,true);
		
		FormField nazPolje2FF = new TextFormField("F.nazPolje2","Naziv polja 2", "", 20,this);
		addFormField(nazPolje2FF, pregledNastavnikUst.osoba.polje2.nazPolje);
		
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos","Šifra radnog odnosa", "", 20,this);
		addFormField(sifRadniOdnosFF, pregledNastavnikUst.sifRadniOdnos);
		
		FormField radniOdnosNazRadniOdnosFF = new TextFormField("F.radniOdnosNazRadniOdnos","Naziv radnog odnosa", "", 25,this);
		addFormField(radniOdnosNazRadniOdnosFF, pregledNastavnikUst.radniOdnos.nazRadniOdnos);
		
		// postoRadniOdnos and the two load columns below are read from the root wrapper and appear
		// only in this list.
		FormField postoRadniOdnosFF = new TextFormField("F.postoRadniOdnos","Postotak radnog odnosa", "", 25,this);
		addFormField(postoRadniOdnosFF, pregledNastavnikUst.postoRadniOdnos);
		
		FormField opterecenjeNormaSatNaVUFF = new TextFormField("F.opterecenjeNormaSatNaVU","Opterećenje na matičnoj ustanovi (norma sati)", "", 40,this);
		addFormField(opterecenjeNormaSatNaVUFF, pregledNastavnikUst.opterecenjeNormaSatNaVU);
		
		FormField normaSatiUVanjskimUstanovamaFF = new TextFormField("F.normaSatiUVanjskimUstanovama","Opterećenje na vanjskim ustanovama (norma sati)", "", 45,this);
		addFormField(normaSatiUVanjskimUstanovamaFF, pregledNastavnikUst.normaSatiUVanjskimUstanovama);
	}
	
	/**
	 * The same three labels as in PregledNastavnikStudProgListaForm are refused by exact match.
	 * Every other action is decided by GridForm, and a null action throws on equals.
	 */
	@Override
	protected boolean isActionPermittedMD(String action) {
		if(action.equals("Unesi (F8)") 
			|| action.equals("Obriši (F3)")
			|| action.equals("Izmijeni (F9)")
		)
			return false;
		
		return super.isActionPermittedMD(action);
	}
}
