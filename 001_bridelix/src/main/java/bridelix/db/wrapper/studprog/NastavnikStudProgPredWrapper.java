/*
 * Maps one row of NastavnikStudProgPredTable onto typed fields and builds wrappers for the
 * nastavnikPred and studProgPredVrNast rows it references. The shorter constructors delegate to
 * the five-argument one with the default logical name "nastavnikStudProgPred" and nulls for
 * anything not supplied. NastavnikPredWrapper expands osoba and optPred in its own constructor. So
 * one instance of this class can head a graph two levels deep, with the one constraint consulted
 * at each level.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.studprog.NastavnikStudProgPredTable;

/**
 * Preslikava jedan redak tablice NastavnikStudProgPredTable u objekt-wrapper.
 */
public class NastavnikStudProgPredWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {

	// -----------   Fields   ---------------------------------

	/** 
	 *  Šifra studijskog programa
	 */
	 public IntegerField sifStudProg;

	/** 
	 *  Šifra predmeta
	 */
	 public IntegerField sifPred;

	/** 
	 *  Identifikator vrste nastave (predavanja, vježbe,..) koju nastavnik izvodi
	 */
	 public CharField oznVrNast;

	/** 
	 *  Oznaka nastavnika
	 */
	 public CharField oznNastavnik;

	/** 
	 *  Identifikator verzije podataka
	 */
	 public IntegerField idVerzija;

	/** 
	 *  Broj sati nastave koje nastavnik na predmetu izvodi na studijskom programu
	 */
	 public DecimalField satiNastavePredStudProg;
	
	// parent
	public NastavnikPredWrapper nastavnikPred; 
	/**
	 * Null unless "studProgPredVrNast" passed continueExpand, the same rule that governs
	 * nastavnikPred.
	 */
	public StudProgPredVrNastWrapper studProgPredVrNast; 

	
	// -----------   Constructors (default, inherit)   --------
	public NastavnikStudProgPredWrapper(String logicalName) {
		this(logicalName, null, null, null, null);
	}

	public NastavnikStudProgPredWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikStudProgPred", null, null, null, expandConstraint);
	}

	public NastavnikStudProgPredWrapper() {
		// With no toolkit or connection given, both stay null here and in every parent built from
		// this constructor.
		this("nastavnikStudProgPred", null, null, null, null);
	}

	public NastavnikStudProgPredWrapper(DatabaseToolkit dbToolkit, Connection dbConnection) {
		this("nastavnikStudProgPred", null, dbToolkit, dbConnection, null);
	}

	public NastavnikStudProgPredWrapper(DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikStudProgPred", null, dbToolkit, dbConnection, expandConstraint);
	}

	// -----------   Constructor (logical name, child, dbToolkit, dbConnection)  --------
	
	public NastavnikStudProgPredWrapper(String logicalName, RowWrapper childWrapper, DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(logicalName);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new NastavnikStudProgPredTable());

		// Passing this as child and forwarding expandConstraint makes NastavnikPredWrapper run its
		// own osoba and optPred checks against the same constraint.
		if (continueExpand("nastavnikPred", expandConstraint)) {
			nastavnikPred = new NastavnikPredWrapper("nastavnikPred", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(nastavnikPred, "fkNastavnikStudProgPredNastavnikPred");
		}
		// Registered under the foreign key that ties this row to its studProgPredVrNast row, with
		// the same toolkit, connection and constraint as the first parent.
		if (continueExpand("studProgPredVrNast", expandConstraint)) {
			studProgPredVrNast = new StudProgPredVrNastWrapper("studProgPredVrNast", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(studProgPredVrNast, "fkNastavnikStudProgPredStudProgPredVrNast");
		}

		// Final setup, run after both parents are decided and before the constructor returns.
		setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

}
