/*
 * Maps one row of JezikStudProgTable onto typed fields and links it to the studProg and jezik rows
 * it references. The convenience constructors all delegate to the five-argument one, defaulting
 * the logical name to "jezikStudProg" and passing null for anything left out. That constructor
 * sets up toolkit, connection, child and table. It creates each parent wrapper only where
 * continueExpand allows it, and finishes with the QBEManager, references and default order.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.JezikStudProgTable;
import bridelix.db.wrapper.katalog.JezikWrapper;

/**
 * Preslikava jedan redak tablice JezikStudProgTable u objekt-wrapper.
 */
public class JezikStudProgWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {

	// -----------   Fields   ---------------------------------

	/** 
	 *  Šifra studijskog programa
	 */
	 public IntegerField sifStudProg;

	/** 
	 *  Godina početka izvođenja
	 */
	 public SmallintField godinaOd;

	/** 
	 *  Godina kraja izvođenja
	 */
	 public SmallintField godinaDo;

	/** 
	 *  Oznaka jezika izvođenja
	 */
	 public CharField oznJezik;
	
	// parent
	public StudProgWrapper studProg; 
	/**
	 * Null unless the constraint let "jezik" expand; studProg follows the same rule.
	 */
	public JezikWrapper jezik; 

	
	// -----------   Constructors (default, inherit)   --------
	public JezikStudProgWrapper(String logicalName) {
		// Among the shorter constructors, the only one that keeps a caller-chosen logical name; it
		// still leaves toolkit, connection, child and constraint null.
		this(logicalName, null, null, null, null);
	}

	public JezikStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("jezikStudProg", null, null, null, expandConstraint);
	}

	public JezikStudProgWrapper() {
		this("jezikStudProg", null, null, null, null);
	}

	public JezikStudProgWrapper(DatabaseToolkit dbToolkit, Connection dbConnection) {
		this("jezikStudProg", null, dbToolkit, dbConnection, null);
	}

	public JezikStudProgWrapper(DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		this("jezikStudProg", null, dbToolkit, dbConnection, expandConstraint);
	}

	// -----------   Constructor (logical name, child, dbToolkit, dbConnection)  --------
	
	public JezikStudProgWrapper(String logicalName, RowWrapper childWrapper, DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(logicalName);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new JezikStudProgTable());

		// studProg is built before jezik. Both get this wrapper as child and the shared toolkit,
		// connection and constraint, and each is tied to its own foreign-key name.
		if (continueExpand("studProg", expandConstraint)) {
			studProg = new StudProgWrapper("studProg", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(studProg, "fkJezikStudProgStudProg");
		}
		if (continueExpand("jezik", expandConstraint)) {
			jezik = new JezikWrapper("jezik", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(jezik, "fkJezikStudProgJezik");
		}

		// Runs once both optional parents have been decided.
		setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

}
