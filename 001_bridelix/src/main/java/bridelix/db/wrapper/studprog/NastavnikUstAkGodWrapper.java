/*
 * Maps one row of NastavnikUstAkGodTable onto typed fields and links it to the osoba, orgJed and
 * two izvorPodataka rows it references. Shorter constructors delegate to the five-argument one
 * with the default logical name "nastavnikUstAkGod" and nulls for omitted arguments. That
 * constructor sets toolkit, connection, child and table, then tries the four parents in a fixed
 * order, building each only if continueExpand accepts its logical name. It ends with the
 * QBEManager, references and default order. NastavnikUstAkGodCitiranostWrapper creates one of
 * these as its parent and forwards its constraint here.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.NastavnikUstAkGodTable;
import bridelix.db.wrapper.katalog.IzvorPodatakaWrapper;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.OsobaWrapper;

/**
 * Preslikava jedan redak tablice NastavnikUstAkGodTable u objekt-wrapper.
 */
public class NastavnikUstAkGodWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {

	// -----------   Fields   ---------------------------------

	/** 
	 *  Oznaka nastavnika
	 */
	 public CharField oznNastavnik;

	/** 
	 *  šifra organizacijske jedinice
	 */
	 public IntegerField sifOrgJed;

	/** 
	 *  Akademska godina
	 */
	 public SmallintField akGodina;

	/** 
	 *  Šifra izvora podataka o ustanovi
	 */
	 public SmallintField sifIzvorPodataka;

	/** 
	 *  broj radova u prethodnih 5 godina
	 */
	 public SmallintField brojRadovaUPetGodina;

	/** 
	 *  broj stručnih radova
	 */
	 public SmallintField brojStrucnihRadova;

	/** 
	 *  Šifra izvora podataka o projektima
	 */
	 public SmallintField sifIzvorPodatakaProjekti;

	/** 
	 *  broj znanstvenih projekata
	 */
	 public SmallintField brojZnanstvenihProjekata;

	/** 
	 *  broj stručnih projekata
	 */
	 public SmallintField brojStrucnihProjekata;

	/** 
	 *  broj autorstava udžbenika ili dijelova udžbenika
	 */
	 public SmallintField brojAutorstavaUdzbenika;
	
	// parent
	public OsobaWrapper osoba; 
	public OrgJedWrapper orgJed; 
	/**
	 * Two fields of the same type point to different rows and are told apart only by the logical
	 * names "izvorPodataka" and "izvorPodatakaProjekti" and their foreign-key names, so a
	 * constraint can allow one without the other.
	 */
	public IzvorPodatakaWrapper izvorPodataka; 
	public IzvorPodatakaWrapper izvorPodatakaProjekti; 

	
	// -----------   Constructors (default, inherit)   --------
	public NastavnikUstAkGodWrapper(String logicalName) {
		// The caller names the wrapper; toolkit, connection, child and constraint all stay null.
		this(logicalName, null, null, null, null);
	}

	public NastavnikUstAkGodWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikUstAkGod", null, null, null, expandConstraint);
	}

	public NastavnikUstAkGodWrapper() {
		this("nastavnikUstAkGod", null, null, null, null);
	}

	public NastavnikUstAkGodWrapper(DatabaseToolkit dbToolkit, Connection dbConnection) {
		this("nastavnikUstAkGod", null, dbToolkit, dbConnection, null);
	}

	public NastavnikUstAkGodWrapper(DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikUstAkGod", null, dbToolkit, dbConnection, expandConstraint);
	}

	// -----------   Constructor (logical name, child, dbToolkit, dbConnection)  --------
	
	public NastavnikUstAkGodWrapper(String logicalName, RowWrapper childWrapper, DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(logicalName);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		// When this wrapper is created as NastavnikUstAkGodCitiranostWrapper's parent, that
		// wrapper arrives here as the child.
		setChildWrapper(childWrapper);
		setTable(new NastavnikUstAkGodTable());

		if (continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(osoba, "fkNastavnikUstAkGodOsoba");
		}
		if (continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(orgJed, "fkNastavnikUstAkGodOrgJed");
		}
		// Both IzvorPodatakaWrapper instances are built independently, each with its own logical
		// name, so continueExpand and the foreign-key link can address them separately.
		if (continueExpand("izvorPodataka", expandConstraint)) {
			izvorPodataka = new IzvorPodatakaWrapper("izvorPodataka", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(izvorPodataka, "fkNastavnikUstAkGodIzvorPodataka");
		}
		if (continueExpand("izvorPodatakaProjekti", expandConstraint)) {
			izvorPodatakaProjekti = new IzvorPodatakaWrapper("izvorPodatakaProjekti", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(izvorPodatakaProjekti, "fkNastavnikUstAkGodIzvorPodatakaProjekti");
		}

		// Runs only after all four parent decisions have been made.
		setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

}
