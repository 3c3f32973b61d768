/*
 * Builds a grid listing of PregledNastavnikStudProgWrapper rows on the GridForm base, with three
 * actions switched off. The constructor works in a fixed order: it first creates the wrapper
 * together with its related-row paths and fetch list, then binds one text field per displayed
 * column to that wrapper or to one of its nested relations, and only then calls addToForm. The
 * field pregledNastavnikStudProg is the state these steps share, and setDefaultFormFields reads
 * it, so it must already be set when that method runs. isActionPermittedMD refuses three actions
 * by their labels and passes every other decision on to GridForm.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.PregledNastavnikStudProgWrapper;

/**
 * Lista za wrapper PregledNastavnikStudProg.
 * 
 * @see bridelix.db.wrapper.samoanaliza.PregledNastavnikStudProgWrapper
 */
public class PregledNastavnikStudProgListaForm extends GridForm {

	/**
	 * Root wrapper for every row. It is assigned in setDefaultWrapper and dereferenced throughout
	 * setDefaultFormFields, so it stays null until setDefaultWrapper has run.
	 */
	protected PregledNastavnikStudProgWrapper pregledNastavnikStudProg;

	public PregledNastavnikStudProgListaForm(FormFrame frame) {
		this(frame, null);
	}

	public PregledNastavnikStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);

		// The wrapper must exist before the fields are built, because setDefaultFormFields reads
		// pregledNastavnikStudProg and its nested members. Swapping these two calls would throw a
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		
		// Called last, once the wrapper, the fetch list and every field are registered.
		addToForm();
	}
	
	/**
	 * This method is public, overridable and called from the constructor, so an override in a
	 * subclass runs before that subclass's own field initialisers.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The pattern joins eight paths with "|", each starting at the root name. They line up
		// with the fetch list below; for example, "/pregledNastavnikStudProg/osoba/polje/podrucje"
		// matches osoba, osoba.polje and osoba.polje.podrucje there.
		rwec.setAttachPattern(
				"/pregledNastavnikStudProg/osoba/akStup|"
				+ "/pregledNastavnikStudProg/osoba/polje/podrucje|"
				+ "/pregledNastavnikStudProg/osoba/polje2/podrucje|"
				+ "/pregledNastavnikStudProg/orgJed|"
				+ "/pregledNastavnikStudProg/orgJedIzbor|"
				+ "/pregledNastavnikStudProg/zvanje/vrZvanje|"
				+ "/pregledNastavnikStudProg/radniOdnos|"
				+ "/pregledNastavnikStudProg/nastavnikUstAkGod"
		);
		// Assigning inside the call makes the field and the wrapper handed to setWrapper the same
		// object, and every later line reads through that field.
		setWrapper(pregledNastavnikStudProg = new PregledNastavnikStudProgWrapper(rwec));

		// Row order comes from the wrapper's own default; this form adds no ordering of its own.
		pregledNastavnikStudProg.setDefaultOrderBy();

		// Thirteen entries: the root plus every related wrapper the fields read from. This
		// includes intermediate hops such as osoba and zvanje, which the pattern reaches only as
		// parts of longer paths. A field from a new relation therefore touches both this list and
		// the pattern.
		setFetchFields(new Object[] {
			pregledNastavnikStudProg, 
			pregledNastavnikStudProg.osoba,
			pregledNastavnikStudProg.osoba.akStup,
			pregledNastavnikStudProg.osoba.polje,
			pregledNastavnikStudProg.osoba.polje.podrucje,
			pregledNastavnikStudProg.osoba.polje2,
			pregledNastavnikStudProg.osoba.polje2.podrucje,
			pregledNastavnikStudProg.orgJed,
			pregledNastavnikStudProg.orgJedIzbor,
			pregledNastavnikStudProg.zvanje,
			pregledNastavnikStudProg.zvanje.vrZvanje,
			pregledNastavnikStudProg.radniOdnos,
			pregledNastavnikStudProg.nastavnikUstAkGod
		});
	}

	/**
	 * Fields are added in the order below. Each gets an "F."-prefixed id, a label, an empty string
	 * and a number, and is then bound to a column. Some calls pass two extra booleans; the rest
	 * use the two-argument overload.
	 */
	public void setDefaultFormFields() {
		FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 6, this);
		addFormField(akGodinaFF, pregledNastavnikStudProg.akGodina, false, true);
		
		FormField studProgFF = new TextFormField("F.sifStudProg","Studijski program", "", 6,this);
		addFormField(studProgFF, pregledNastavnikStudProg.sifStudProg);
		
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed","Izvođač studijskog programa", "", 6,this);
		addFormField(sifOrgJedFF, pregledNastavnikStudProg.sifOrgJed);
		
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed","Naziv izvođača studijskog programa", "", 6,this);
		// The name is read through the orgJed relation rather than the root, which is why orgJed
		// appears both in the pattern and in the fetch list.
		addFormField(nazOrgJedFF, pregledNastavnikStudProg.orgJed.nazOrgJed,false,false);
		
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 10, this);
		addFormField(oznNastavnikFF, pregledNastavnikStudProg.oznNastavnik,true,true);
		
		FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 20, this);
		addFormField(imeNastavnikFF, pregledNastavnikStudProg.osoba.imeOsoba,true,false);
		
		FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 20, this);
		addFormField(prezNastavnikFF, pregledNastavnikStudProg.osoba.prezOsoba,true,false);
		
		FormField crosbiURLFF = new TextFormField("F.crosbiURL", "Crosbi URL", "", 20, this);
		addFormField(crosbiURLFF, pregledNastavnikStudProg.osoba.crosbiURL);
		
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Šifra zvanja", "", 13, this);
		addFormField(sifZvanjeFF, pregledNastavnikStudProg.sifZvanje,true,false);
		
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje","Naziv zvanja", "", 20,this);
		addFormField(zvanjeNazZvanjeFF, pregledNastavnikStudProg.zvanje.nazZvanje,true,false);
		
		FormField zvanjeNazVrZvanjeFF = new TextFormField("F.zvanjeNazVrZvanje","Vrsta zvanja", "", 20,this);
		// Bound three levels down, zvanje then vrZvanje, matching the "/zvanje/vrZvanje" path.
		addFormField(zvanjeNazVrZvanjeFF, pregledNastavnikStudProg.zvanje.vrZvanje.nazVrZvanje,false,false);
		
		FormField sifAkStupFF = new TextFormField("F.sifAkStup","Šifra ak. stupnja", "", 17,this);
		addFormField(sifAkStupFF, pregledNastavnikStudProg.osoba.akStup.sifAkStup,false,false);
		
		FormField kratAkStupFF = new TextFormField("F.kratAkStup","Kratica ak. stupnja", "", 19,this);
		addFormField(kratAkStupFF, pregledNastavnikStudProg.osoba.akStup.kratAkStup,false,false);
		
		FormField nazAkStupFF = new TextFormField("F.nazAkStup","Naziv ak. stupnja", "", 17,this);
		addFormField(nazAkStupFF, pregledNastavnikStudProg.osoba.akStup.nazAkStup,false,false);
		
		FormField sifOrgJedIzborFF = new TextFormField("F.sifOrgJedIzbor","Šif. ustanove izbora u zvanje", "", 4,this);
		addFormField(sifOrgJedIzborFF, pregledNastavnikStudProg.sifOrgJedIzbor);
		
		FormField orgJedNazOrgJedIzborFF = new TextFormField("F.orgJedNazOrgJedIzbor","Naziv ustanove izbora u zvanje", "", 20,this);
		addFormField(orgJedNazOrgJedIzborFF, pregledNastavnikStudProg.orgJedIzbor.nazOrgJed);
		
		FormField godinaIzborFF = new TextFormField("F.godinaIzbor","Godina izbora u zvanje", "", 22,this);
		addFormField(godinaIzborFF, pregledNastavnikStudProg.godinaIzbor);
		
		// The area code comes from osoba.polje, while its label and name below come one level
		// further, from polje.podrucje. The polje2 block repeats the same six columns for the
		// second entry.
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje","Šifra područja 1", "", 15,this);
		addFormField(sifPodrucjeFF, pregledNastavnikStudProg.osoba.polje.sifPodrucje,true,false);
		
		FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje","Oznaka područja 1", "", 17,this);
		addFormField(oznPodrucjeFF, pregledNastavnikStudProg.osoba.polje.podrucje.oznPodrucje);
		
		FormField nazPodrucjeFF = new TextFormField("F.nazPodrucje","Naziv područja 1", "", 20,this);
		addFormField(nazPodrucjeFF, pregledNastavnikStudProg.osoba.polje.podrucje.nazPodrucje);
		
		FormField sifPoljeFF = new TextFormField("F.sifPolje","Šifra polja 1", "", 12,this);
		addFormField(sifPoljeFF, pregledNastavnikStudProg.osoba.polje.sifPolje,true,false);
		
		FormField oznPoljeFF = new TextFormField("F.oznPolje","Oznaka polja 1", "", 15,this);
		addFormField(oznPoljeFF, pregledNastavnikStudProg.osoba.polje.oznPolje,true,false);
		
		FormField nazPoljeFF = new TextFormField("F.nazPolje","Naziv polja 1", "", 20,this);
		addFormField(nazPoljeFF, pregledNastavnikStudProg.osoba.polje.nazPolje);
		
		FormField sifPodrucje2FF = new TextFormField("F.sifPodrucje2","Šifra područja 2", "", 15,this);
		addFormField(sifPodrucje2FF, pregledNastavnikStudProg.osoba.polje2.sifPodrucje,true,false);
		
		FormField oznPodrucje2FF = new TextFormField("F.oznPodrucje2","Oznaka područja 2", "", 17,this);
		addFormField(oznPodrucje2FF, pregledNastavnikStudProg.osoba.polje2.podrucje.oznPodrucje);
		
		FormField nazPodrucje2FF = new TextFormField("F.nazPodrucje2","Naziv područja 2", "", 20,this);
		addFormField(nazPodrucje2FF, pregledNastavnikStudProg.osoba.polje2.podrucje.nazPodrucje);
		
		FormField sifPolje2FF = new TextFormField("F.sifPolje2","Šifra polja 2", "", 12,this);
		addFormField(sifPolje2FF, pregledNastavnikStudProg.osoba.polje2.sifPolje,true,false);
		
		FormField oznPolje2FF = new TextFormField("F.oznPolje2","Oznaka polja 2", "", 15,this);
		addFormField(oznPolje2FF, pregledNastavnikStudProg.osoba.polje2.oznPolje,true,false);
		
		FormField nazPolje2FF = new TextFormField("F.nazPolje2","Naziv polja 2", "", 20,this);
		addFormField(nazPolje2FF, pregledNastavnikStudProg.osoba.polje2.nazPolje);
		
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos","Šifra radnog odnosa", "", 20,this);
		addFormField(sifRadniOdnosFF, pregledNastavnikStudProg.sifRadniOdnos);
		
		FormField radniOdnosNazRadniOdnosFF = new TextFormField("F.radniOdnosNazRadniOdnos","Naziv radnog odnosa", "", 25,this);
		addFormField(radniOdnosNazRadniOdnosFF, pregledNastavnikStudProg.radniOdnos.nazRadniOdnos);
		
		// These five counters are read from nastavnikUstAkGod, the one relation this list attaches
		// that PregledNastavnikUstListaForm does not.
		FormField brojRadovaUPetGodinaFF = new TextFormField("F.brojRadovaUPetGodina","Broj znanstvenih radova", "", 4,this);
		addFormField(brojRadovaUPetGodinaFF, pregledNastavnikStudProg.nastavnikUstAkGod.brojRadovaUPetGodina);
		
		FormField brojStrucnihRadovaFF = new TextFormField("F.brojStrucnihRadova","Broj stručnih radova", "", 4,this);
		addFormField(brojStrucnihRadovaFF, pregledNastavnikStudProg.nastavnikUstAkGod.brojStrucnihRadova);
		
		FormField brojZnanstvenihProjekataFF = new TextFormField("F.brojZnanstvenihProjekata","Broj znanstvenih projekata", "", 4,this);
		addFormField(brojZnanstvenihProjekataFF, pregledNastavnikStudProg.nastavnikUstAkGod.brojZnanstvenihProjekata);
		
		FormField brojStrucnihProjekataFF = new TextFormField("F.brojStrucnihProjekata","Broj ostalih projekata", "", 4,this);
		addFormField(brojStrucnihProjekataFF, pregledNastavnikStudProg.nastavnikUstAkGod.brojStrucnihProjekata);
		
		FormField brojAutorstavaUdzbenikaFF = new TextFormField("F.brojAutorstavaUdzbenika","Broj objavljenih autorskih visokoškolskih udžbenika", "", 5,this);
		addFormField(brojAutorstavaUdzbenikaFF, pregledNastavnikStudProg.nastavnikUstAkGod.brojAutorstavaUdzbenika);
		
		// brojPredmeta is read from the root wrapper, not from nastavnikUstAkGod like the counters
		// above.
		FormField brojPredmetaFF = new TextFormField("F.brojPredmeta","Broj predmeta na programu", "", 40, this);
		addFormField(brojPredmetaFF, pregledNastavnikStudProg.brojPredmeta);
	}
	
	/**
	 * Exact, case-sensitive matches on the three labels return false regardless of what the parent
	 * would answer. Any other label, including one that differs only in its key hint, goes to
	 * GridForm. A null action would throw here, since equals is called on it.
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
