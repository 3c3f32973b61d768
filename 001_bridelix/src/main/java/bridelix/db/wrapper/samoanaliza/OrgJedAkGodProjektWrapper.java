package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedAkGodProjektTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.ValutaWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.IzvorFinanciranjaWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.VrProjektMobilnostWrapper;

/***
 * 
 *         Wrapper klasa za entitet OrgJedAkGodProjekt
 * 
 */
public class OrgJedAkGodProjektWrapper extends RowWrapper {

	/** atribut orgJedAkGodProjekt.sifra_projekt
	*/
	public IntegerField sifProjekt;
	/** atribut orgJedAkGodProjekt.sifra_org_jed = org_jed.sifra_org_jed */
	public IntegerField sifOrgJed;
	/** atribut orgJedAkGodProjekt.godina
				godina provedbe projekta
	*/
	public SmallintField godina;
	/** atribut orgJedAkGodProjekt.sifra_vr_projekt_mobilnost
					ova šifra se odnosi na katalog vrsta projekata/mobilnosti, a ne na vrstu mobilnosti u tablici orgJedAkGodMobilnost
	*/
	public IntegerField sifVrProjektMobilnost;
	/** atribut orgJedAkGodProjekt.ozn_tip_projekt
			tip projekta/mobilnosti
	*/
	public CharField oznTipProjekt;
	/** atribut orgJedAkGodProjekt.naz_projekt
					naziv projekta/mobilnosti
	*/
	public CharField nazProjekt;
	/** atribut orgJedAkGodProjekt.datum_pocetak
	*/
	public DateField datumPocetak;
	/** atribut orgJedAkGodProjekt.datum_kraj
	*/
	public DateField datumKraj;
	/** atribut orgJedAkGodProjekt.sifra_izvor_financiranja = izvor_financiranja.sifra_izvor_financiranja
	*/
	public IntegerField sifIzvorFinanciranja;
	/** atribut orgJedAkGodProjekt.ozn_uloga_vu
			uloga visokog učilišta na projektu
	*/
	public CharField oznUlogaVU;
	/** atribut orgJedAkGodProjekt.sifra_valuta = valuta.sifra_valuta
	*/
	public SmallintField sifValuta;
	/** atribut orgJedAkGodProjekt.iznos_namijenjen_vu
					navedena vrijednost je u valuti s šifrom sifra_valuta
	*/
	public DecimalField iznosNamijenjenVU;
	/** atribut orgJedAkGodProjekt.ukupan_iznos_projekta
					ukupni iznos projekta
	*/
	public DecimalField ukupanIznosProjekta;

	/** atribut OrgJedAkGodProjekt.orgjedakgodprojekt_sifra_org_jed = OrgJed.orgjed_sifra_org_jed */
	public OrgJedWrapper orgJed;
	/** atribut OrgJedAkGodProjekt.orgjedakgodprojekt_sifra_izvor_financiranja = IzvorFinanciranja.izvorfinanciranja_sifra_izvor_financiranja */
	public IzvorFinanciranjaWrapper izvorFinanciranja;
	/** atribut OrgJedAkGodProjekt.orgjedakgodprojekt_sifra_vr_projekt_mobilnost = VrProjektMobilnost.vrprojektmobilnost_sifra_vr_projekt_mobilnost */
	public VrProjektMobilnostWrapper vrProjektMobilnost;
	/** atribut OrgJedAkGodProjekt.orgjedakgodprojekt_sifra_valuta = Valuta.valuta_sifra_valuta */
	public ValutaWrapper valuta;

	/**
	 * Konstruktor koji postavlja koji postavlja ime instance ove klase, dodjeljuje joj "roditeljski"
	 * wrapper te postavlja tabli, DatabaseToolkit i Connection
	 * 
	 * @param name prefiks imena atributa
	 * @param childWrapper "roditeljski" wrapper
	 * @param dbToolkit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodProjektWrapper(String name, RowWrapper childWrapper,
	                                   DatabaseToolkit dbToolkit, Connection dbConnection,
	                                   RowWrapperExpandConstraint expandConstraint) {
		// The name is this wrapper's attribute prefix. The four parents use fixed names matching
		// their expansion keys.
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedAkGodProjektTable());
		// Four independent expansion checks. Each refused key leaves its field null, so code
		// reading orgJed, izvorFinanciranja, vrProjektMobilnost or valuta must allow for null.
		if (continueExpand("orgJed", expandConstraint)) {
			// Passes this object as the parent's childWrapper and forwards expandConstraint
			// unchanged, so nested expansion below each parent obeys the same constraint.
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(orgJed, "fkOrgJedAkGodProjektOrgJed" );
		}
		// The key string, the wrapper name and the field name are all "izvorFinanciranja"; only
		// the foreign key name is spelled differently.
		if (continueExpand("izvorFinanciranja", expandConstraint)) {
			izvorFinanciranja = new IzvorFinanciranjaWrapper("izvorFinanciranja", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(izvorFinanciranja, "fkOrgJedAkGodProjektIzvorFinanciranja" );
		}
		if (continueExpand("vrProjektMobilnost", expandConstraint)) {
			vrProjektMobilnost = new VrProjektMobilnostWrapper("vrProjektMobilnost", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   // Unlike the other three, this foreign key name is not built from the full field name.
		   // It is passed exactly as written, "fkOrgJedAkGodProjektVrProjekt".
		   addParentWrapper(vrProjektMobilnost, "fkOrgJedAkGodProjektVrProjekt" );
		}
		// Last expansion block. When all four are allowed, parents are registered in the order
		// orgJed, izvorFinanciranja, vrProjektMobilnost, valuta.
		if (continueExpand("valuta", expandConstraint)) {
			valuta = new ValutaWrapper("valuta", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(valuta, "fkOrgJedAkGodProjektValuta" );
		}
		
		// Comes after all addParentWrapper calls, so the QBE manager, references and default
		// ordering are built over the final set of attached parents.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime instance ove klase. Sva ostala polja su postavljena na <code>null</code>
	 * 
	 * @param name prefiks imena atributa
	 */
	public OrgJedAkGodProjektWrapper(String name) {
		// Toolkit, connection and constraint are null. With a null constraint, continueExpand
		// alone decides which of the four parents are still built.
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ograničenja za podatke koji se dohvaćaju iz baze
	 * 
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodProjektWrapper(RowWrapperExpandConstraint expandConstraint) {
		// Keeps the constraint but leaves toolkit and connection null, and every expanded parent
		// receives the same nulls.
		this("orgJedAkGodProjekt", null, null, null, expandConstraint);
	}

	/**
	 * Defaultni konstruktor koji postavlja ime instanci ove klase na <code>orgJedAkGodProjekt</code>
	 */
	public OrgJedAkGodProjektWrapper() {
		this("orgJedAkGodProjekt", null, null, null, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit i Connection
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 */
	public OrgJedAkGodProjektWrapper(DatabaseToolkit dbToolKit, Connection dbConnection) {
		// No constraint is given, so expansion of all four parents is left to continueExpand with
		// null.
		this("orgJedAkGodProjekt", null, dbToolKit, dbConnection, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit, Connection i ograničenja za dohvat podataka
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodProjektWrapper(DatabaseToolkit dbToolKit, Connection dbConnection,
	                                    RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodProjekt", null, dbToolKit, dbConnection, expandConstraint);
	}

}
