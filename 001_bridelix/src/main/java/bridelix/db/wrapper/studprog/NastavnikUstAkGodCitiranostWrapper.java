/*
 * Maps one row of NastavnikUstAkGodCitiranostTable onto typed fields and links it to the
 * nastavnikUstAkGod and citatnaBaza rows it references. Shorter constructors delegate to the
 * five-argument one with the default logical name "nastavnikUstAkGodCitiranost" and nulls for
 * missing arguments. NastavnikUstAkGodWrapper tries up to four parents of its own. So one instance
 * can build nastavnikUstAkGod together with its osoba, orgJed and two izvorPodataka wrappers, all
 * checked against the single constraint passed in.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.NastavnikUstAkGodCitiranostTable;
import bridelix.db.wrapper.studprog.katalog.CitatnaBazaWrapper;

/**
 * Preslikava jedan redak tablice NastavnikUstAkGodCitiranostTable u objekt-wrapper.
 */
public class NastavnikUstAkGodCitiranostWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {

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
	 *  Šifra citatne baze iz koje dolaze podaci
	 */
	 public SmallintField sifCitatnaBaza;

	/** 
	 *  broj citata
	 */
	 public IntegerField brojCitata;

	/** 
	 *  h-indeks
	 */
	 public IntegerField hIndeks;
	
	// parent
	public NastavnikUstAkGodWrapper nastavnikUstAkGod; 
	/**
	 * Null whenever continueExpand rejects "citatnaBaza"; nastavnikUstAkGod follows the same rule.
	 */
	public CitatnaBazaWrapper citatnaBaza; 

	
	// -----------   Constructors (default, inherit)   --------
	public NastavnikUstAkGodCitiranostWrapper(String logicalName) {
		// Keeps the caller's logical name but passes null toolkit, connection, child and
		// constraint.
		this(logicalName, null, null, null, null);
	}

	public NastavnikUstAkGodCitiranostWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikUstAkGodCitiranost", null, null, null, expandConstraint);
	}

	public NastavnikUstAkGodCitiranostWrapper() {
		this("nastavnikUstAkGodCitiranost", null, null, null, null);
	}

	public NastavnikUstAkGodCitiranostWrapper(DatabaseToolkit dbToolkit, Connection dbConnection) {
		this("nastavnikUstAkGodCitiranost", null, dbToolkit, dbConnection, null);
	}

	public NastavnikUstAkGodCitiranostWrapper(DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikUstAkGodCitiranost", null, dbToolkit, dbConnection, expandConstraint);
	}

	// -----------   Constructor (logical name, child, dbToolkit, dbConnection)  --------
	
	public NastavnikUstAkGodCitiranostWrapper(String logicalName, RowWrapper childWrapper, DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(logicalName);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new NastavnikUstAkGodCitiranostTable());

		// The nastavnikUstAkGod parent gets this wrapper as child and the same constraint, which
		// it applies in turn to its own four parents.
		if (continueExpand("nastavnikUstAkGod", expandConstraint)) {
			nastavnikUstAkGod = new NastavnikUstAkGodWrapper("nastavnikUstAkGod", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(nastavnikUstAkGod, "fkNastavnikUstAkGodCitiranostNastavnikUstAkGod");
		}
		// Built second, with the same toolkit, connection and constraint, and registered under its
		// foreign-key name.
		if (continueExpand("citatnaBaza", expandConstraint)) {
			citatnaBaza = new CitatnaBazaWrapper("citatnaBaza", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(citatnaBaza, "fkNastavnikUstAkGodinaCitiranostCitatnaBaza");
		}

		// Closes construction after both parents are settled.
		setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

}
