package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedAkGodMobilnostTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

/***
 * 
 *         Wrapper klasa za entitet OrgJedAkGodMobilnost
 * 
 */
public class OrgJedAkGodMobilnostWrapper extends RowWrapper {

	/** atribut orgJedAkGodMobilnost.sifra_org_jed = org_jed.sifra_org_jed */
	public IntegerField sifOrgJed;
	/** atribut orgJedAkGodMobilnost.ak_godina = org_jed_ak_god.ak_godina */
	public SmallintField akGodina;
	/** atribut orgJedAkGodMobilnost.vr_mobilnost
	*/
	public CharField vrMobilnost;
	/** atribut orgJedAkGodMobilnost.tip_mobilnost
	*/
	public CharField tipMobilnost;
	/** atribut orgJedAkGodMobilnost.trajanje_mobilnosti
	*/
	public CharField trajanjeMobilnosti;
	/** atribut orgJedAkGodMobilnost.broj_osoba
	*/
	public SmallintField brojOsoba;

	/** atribut OrgJedAkGodMobilnost.orgjedakgodmobilnost_sifra_org_jed = OrgJed.orgjed_sifra_org_jed */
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
	public OrgJedAkGodMobilnostWrapper(String name, RowWrapper childWrapper,
	                                   DatabaseToolkit dbToolkit, Connection dbConnection,
	                                   RowWrapperExpandConstraint expandConstraint) {
		// The name given here is only this wrapper's attribute prefix. Expanded parent wrappers
		// always get their own fixed names, such as "orgJed".
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedAkGodMobilnostTable());
		// The same literal is both the key checked against expandConstraint and the name given to
		// the parent wrapper.
		if (continueExpand("orgJed", expandConstraint)) {
			// The parent receives this object in the childWrapper position and the unchanged
			// expandConstraint, so one constraint decides expansion at every depth of the tree.
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(orgJed, "fkOrgJedAkGodMobilnostOrgJed" );
		}
		
		// Runs only after the optional addParentWrapper call, so the QBE manager, references and
		// default ordering are set up with orgJed already attached when it was expanded.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime instance ove klase. Sva ostala polja su postavljena na <code>null</code>
	 * 
	 * @param name prefiks imena atributa
	 */
	public OrgJedAkGodMobilnostWrapper(String name) {
		// Toolkit, connection and constraint are all null. Whether orgJed is still built depends
		// on how continueExpand treats a null constraint.
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ograničenja za podatke koji se dohvaćaju iz baze
	 * 
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodMobilnostWrapper(RowWrapperExpandConstraint expandConstraint) {
		// Toolkit and connection are null here, and expansion hands those nulls on to orgJed as
		// well.
		this("orgJedAkGodMobilnost", null, null, null, expandConstraint);
	}

	/**
	 * Defaultni konstruktor koji postavlja ime instanci ove klase na <code>orgJedAkGodMobilnost</code>
	 */
	public OrgJedAkGodMobilnostWrapper() {
		this("orgJedAkGodMobilnost", null, null, null, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit i Connection
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 */
	public OrgJedAkGodMobilnostWrapper(DatabaseToolkit dbToolKit, Connection dbConnection) {
		this("orgJedAkGodMobilnost", null, dbToolKit, dbConnection, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit, Connection i ograničenja za dohvat podataka
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodMobilnostWrapper(DatabaseToolkit dbToolKit, Connection dbConnection,
	                                    RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodMobilnost", null, dbToolKit, dbConnection, expandConstraint);
	}

}
