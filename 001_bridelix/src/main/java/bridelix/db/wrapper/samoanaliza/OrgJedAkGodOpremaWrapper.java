package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedAkGodOpremaTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.ValutaWrapper;

/***
 * 
 *         Wrapper klasa za entitet OrgJedAkGodOprema
 * 
 */
public class OrgJedAkGodOpremaWrapper extends RowWrapper {

	/** atribut orgJedAkGodOprema.sifra_org_jed = org_jed.sifra_org_jed */
	public IntegerField sifOrgJed;
	/** atribut orgJedAkGodOprema.ak_godina = org_jed_ak_god.ak_godina */
	public SmallintField akGodina;
	/** atribut orgJedAkGodOprema.rbr_oprema
	*/
	public SmallintField rbrOprema;
	/** atribut orgJedAkGodOprema.naz_oprema
					Naziv opreme, naziv vrste opreme koja je nabavljena
	*/
	public CharField nazOprema;
	/** atribut orgJedAkGodOprema.sifra_valuta = valuta.sifra_valuta */
	public SmallintField sifValuta;
	/** atribut orgJedAkGodOprema.nabavna_vrijednost
					navedena vrijednost je u valuti s šifrom sifra_valuta */
	public DecimalField nabavnaVrijednost;
	/** atribut orgJedAkGodOprema.godina_nabave
	*/
	public SmallintField godinaNabave;

	/** atribut OrgJedAkGodOprema.orgjedakgodoprema_sifra_org_jed = OrgJed.orgjed_sifra_org_jed */
	public OrgJedWrapper orgJed;
	/** atribut OrgJedAkGodOprema.orgjedakgodoprema_sifra_valuta = Valuta.valuta_sifra_valuta */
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
	public OrgJedAkGodOpremaWrapper(String name, RowWrapper childWrapper,
	                                   DatabaseToolkit dbToolkit, Connection dbConnection,
	                                   RowWrapperExpandConstraint expandConstraint) {
		// The name is the prefix for this wrapper's attributes. Expanded parents keep their fixed
		// names "orgJed" and "valuta".
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedAkGodOpremaTable());
		// Each expansion key is checked separately, so a constraint may allow orgJed and refuse
		// valuta, or the other way round. A refused parent leaves its field null.
		if (continueExpand("orgJed", expandConstraint)) {
			// This object goes into the parent's childWrapper position, and expandConstraint is
			// passed on unchanged, so the same limits apply to deeper levels.
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(orgJed, "fkOrgJedAkGodOpremaOrgJed" );
		}
		// Runs after the orgJed block, so when both parents are expanded orgJed is registered
		// first.
		if (continueExpand("valuta", expandConstraint)) {
			valuta = new ValutaWrapper("valuta", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(valuta, "fkOrgJedAkGodOpremaValuta" );
		}
		
		// Placed after both expansion blocks, so these three steps see whichever parents were
		// actually attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime instance ove klase. Sva ostala polja su postavljena na <code>null</code>
	 * 
	 * @param name prefiks imena atributa
	 */
	public OrgJedAkGodOpremaWrapper(String name) {
		// All four other arguments are null, including the constraint passed to continueExpand.
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ograničenja za podatke koji se dohvaćaju iz baze
	 * 
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodOpremaWrapper(RowWrapperExpandConstraint expandConstraint) {
		// Without a toolkit and connection, any expanded parent also gets null for both.
		this("orgJedAkGodOprema", null, null, null, expandConstraint);
	}

	/**
	 * Defaultni konstruktor koji postavlja ime instanci ove klase na <code>orgJedAkGodOprema</code>
	 */
	public OrgJedAkGodOpremaWrapper() {
		this("orgJedAkGodOprema", null, null, null, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit i Connection
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 */
	public OrgJedAkGodOpremaWrapper(DatabaseToolkit dbToolKit, Connection dbConnection) {
		this("orgJedAkGodOprema", null, dbToolKit, dbConnection, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit, Connection i ograničenja za dohvat podataka
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodOpremaWrapper(DatabaseToolkit dbToolKit, Connection dbConnection,
	                                    RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodOprema", null, dbToolKit, dbConnection, expandConstraint);
	}

}
