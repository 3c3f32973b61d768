package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedAkGodProstorTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.VrProstorWrapper;

/***
 * 
 *         Wrapper klasa za entitet OrgJedAkGodProstor
 * 
 */
public class OrgJedAkGodProstorWrapper extends RowWrapper {

	/** atribut orgJedAkGodProstor.sifra_org_jed = org_jed.sifra_org_jed */
	public IntegerField sifOrgJed;
	/** atribut orgJedAkGodProstor.ak_godina = org_jed_ak_god.ak_godina */
	public SmallintField akGodina;
	/** atribut orgJedAkGodProstor.sifra_vr_prostor
					šifra vrste prostora */
	public SmallintField sifVrProstor;
	/** atribut orgJedAkGodProstor.broj_prostorija
					broj prostorija */
	public SmallintField brojProstorija;
	/** atribut orgJedAkGodProstor.broj_racunala
					broj računala u prostorijama */
	public SmallintField brojRacunala;
	/** atribut orgJedAkGodProstor.povrsina */
	public SmallintField povrsina;

	/** atribut OrgJedAkGodProstor.orgjedakgodprostor_sifra_org_jed = OrgJed.orgjed_sifra_org_jed */
	public OrgJedWrapper orgJed;
	/** atribut OrgJedAkGodProstor.orgjedakgodprostor_sifra_vr_prostor = VrProstor.vrprostor_sifra_vr_prostor */
	public VrProstorWrapper vrProstor;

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
	public OrgJedAkGodProstorWrapper(String name, RowWrapper childWrapper,
	                                   DatabaseToolkit dbToolkit, Connection dbConnection,
	                                   RowWrapperExpandConstraint expandConstraint) {
		// The name becomes this wrapper's attribute prefix. Parents always get the fixed names
		// "orgJed" and "vrProstor".
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedAkGodProstorTable());
		// Expansion of each parent is checked on its own key. A refused parent leaves its field
		// null.
		if (continueExpand("orgJed", expandConstraint)) {
			// This object is handed over as the parent's childWrapper. The unchanged
			// expandConstraint lets the same limits govern every deeper level.
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(orgJed, "fkOrgJedAkGodProstorOrgJed" );
		}
		// Follows the orgJed block, so when both are allowed orgJed is attached first.
		if (continueExpand("vrProstor", expandConstraint)) {
			vrProstor = new VrProstorWrapper("vrProstor", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(vrProstor, "fkOrgJedAkGodProstorVrProstor" );
		}
		
		// After both expansion blocks, so these steps work with exactly the parents that were
		// attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime instance ove klase. Sva ostala polja su postavljena na <code>null</code>
	 * 
	 * @param name prefiks imena atributa
	 */
	public OrgJedAkGodProstorWrapper(String name) {
		// Every other argument is null, including the constraint checked by continueExpand.
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ograničenja za podatke koji se dohvaćaju iz baze
	 * 
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodProstorWrapper(RowWrapperExpandConstraint expandConstraint) {
		// Toolkit and connection stay null, and expansion passes those nulls on to both parents.
		this("orgJedAkGodProstor", null, null, null, expandConstraint);
	}

	/**
	 * Defaultni konstruktor koji postavlja ime instanci ove klase na <code>orgJedAkGodProstor</code>
	 */
	public OrgJedAkGodProstorWrapper() {
		this("orgJedAkGodProstor", null, null, null, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit i Connection
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 */
	public OrgJedAkGodProstorWrapper(DatabaseToolkit dbToolKit, Connection dbConnection) {
		this("orgJedAkGodProstor", null, dbToolKit, dbConnection, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit, Connection i ograničenja za dohvat podataka
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedAkGodProstorWrapper(DatabaseToolkit dbToolKit, Connection dbConnection,
	                                    RowWrapperExpandConstraint expandConstraint) {
		// Full form without a childWrapper, for use as a top-level wrapper.
		this("orgJedAkGodProstor", null, dbToolKit, dbConnection, expandConstraint);
	}

}
