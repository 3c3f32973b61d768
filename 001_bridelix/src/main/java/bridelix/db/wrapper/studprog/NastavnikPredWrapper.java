/*
 * Maps one row of NastavnikPredTable onto typed fields and attaches wrappers for the osoba and
 * optPred rows it references. Shorter constructors delegate to the five-argument one with the
 * default logical name "nastavnikPred" and nulls for omitted arguments.
 * NastavnikStudProgPredWrapper in this package creates one of these as its own parent, passing
 * itself as child and forwarding its constraint. That same constraint then decides here whether
 * osoba and optPred are built.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.studprog.NastavnikPredTable;
import bridelix.db.wrapper.katalog.OsobaWrapper;

/**
 * Preslikava jedan redak tablice NastavnikPredTable u objekt-wrapper.
 */
public class NastavnikPredWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {

	// -----------   Fields   ---------------------------------

	/** 
	 *  Šifra predmeta
	 */
	 public IntegerField sifPred;

	/** 
	 *  Identifikator vrste nastavnog angažmana (predavanja, vježbe,...)
	 */
	 public CharField oznVrNast;

	/** 
	 *  Oznaka nastavnika
	 */
	 public CharField oznNastavnik;

	/** 
	 *  Identifikator verzije podatka
	 */
	 public IntegerField idVerzija;

	/** 
	 *  Broj sati nastave koje nastavnik izvodi na predmetu
	 */
	 public DecimalField satiNastavePred;
	
	// parent
	public OsobaWrapper osoba; 
	/**
	 * Stays null when continueExpand rejects "optPred"; osoba behaves the same way.
	 */
	public OptPredWrapper optPred; 

	
	// -----------   Constructors (default, inherit)   --------
	public NastavnikPredWrapper(String logicalName) {
		this(logicalName, null, null, null, null);
	}

	public NastavnikPredWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikPred", null, null, null, expandConstraint);
	}

	public NastavnikPredWrapper() {
		this("nastavnikPred", null, null, null, null);
	}

	public NastavnikPredWrapper(DatabaseToolkit dbToolkit, Connection dbConnection) {
		this("nastavnikPred", null, dbToolkit, dbConnection, null);
	}

	public NastavnikPredWrapper(DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikPred", null, dbToolkit, dbConnection, expandConstraint);
	}

	// -----------   Constructor (logical name, child, dbToolkit, dbConnection)  --------
	
	public NastavnikPredWrapper(String logicalName, RowWrapper childWrapper, DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(logicalName);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		// Receives the wrapper that created this one as a parent, or null from every convenience
		// constructor.
		setChildWrapper(childWrapper);
		setTable(new NastavnikPredTable());

		// Each allowed parent is constructed with this wrapper as child and the same toolkit,
		// connection and constraint, then registered under its foreign-key name.
		if (continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(osoba, "fkNastavnikPredOsoba");
		}
		if (continueExpand("optPred", expandConstraint)) {
			optPred = new OptPredWrapper("optPred", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(optPred, "fkNastavnikPredOptPred");
		}

		// Completes setup with the QBEManager, references and default order once both optional
		// parents are decided.
		setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

}
