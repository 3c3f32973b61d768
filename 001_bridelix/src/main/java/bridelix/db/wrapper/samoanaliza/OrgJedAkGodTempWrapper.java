package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedAkGodTempTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

/***
 * 
 *         Wrapper klasa za entitet OrgJedAkGodTemp
 * 
 */
public class OrgJedAkGodTempWrapper extends RowWrapper {

	/** atribut orgJedAkGodTemp.sifra_org_jed = org_jed.sifra_org_jed */
	public IntegerField sifOrgJed;
	/** atribut orgJedAkGodTemp.ak_godina = org_jed_ak_god.ak_godina */
	public SmallintField akGodina;

	/** atribut OrgJedAkGodTemp.orgjedakgodtemp_sifra_org_jed = OrgJed.orgjed_sifra_org_jed */
	public OrgJedWrapper orgJed;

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
	public OrgJedAkGodTempWrapper(String name, RowWrapper childWrapper,
	                                   DatabaseToolkit dbToolkit, Connection dbConnection,
	                                   RowWrapperExpandConstraint expandConstraint) {
		// The name is this wrapper's attribute prefix. The single parent is always named "orgJed".
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedAkGodTempTable());
		// Only one possible parent. If the constraint refuses "orgJed", the orgJed field stays
		// null.
		if (continueExpand("orgJed", expandConstraint)) {
			// Gives the parent this object as childWrapper and the same expandConstraint, so
			// expansion further down follows the same rules.
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(orgJed, "fkOrgJedAkGodTempOrgJed" );
		}
		
		// Set up only after the optional parent is attached, so the QBE manager, references and
		// ordering include orgJed whenever it was expanded.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime instance ove klase. Sva ostala polja su postavljena na <code>null</code>
	 * 
	 * @param name prefiks imena atributa
	 */
	public OrgJedAkGodTempWrapper(String name) {
		// Toolkit, connection and constraint are null. Expansion depends on how continueExpand
		// handles a null constraint.
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ograničenja za podatke koji se dohvaćaju iz baze
	 * 
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodTempWrapper(RowWrapperExpandConstraint expandConstraint) {
		// Both toolkit and connection are null, and an expanded orgJed receives the same nulls.
		this("orgJedAkGodTemp", null, null, null, expandConstraint);
	}

	/**
	 * Defaultni konstruktor koji postavlja ime instanci ove klase na <code>orgJedAkGodTemp</code>
	 */
	public OrgJedAkGodTempWrapper() {
		this("orgJedAkGodTemp", null, null, null, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit i Connection
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 */
	public OrgJedAkGodTempWrapper(DatabaseToolkit dbToolKit, Connection dbConnection) {
		this("orgJedAkGodTemp", null, dbToolKit, dbConnection, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit, Connection i ograničenja za dohvat podataka
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodTempWrapper(DatabaseToolkit dbToolKit, Connection dbConnection,
	                                    RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodTemp", null, dbToolKit, dbConnection, expandConstraint);
	}

}
