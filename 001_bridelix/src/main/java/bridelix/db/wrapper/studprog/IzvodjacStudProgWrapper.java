/*
 * Maps one row of IzvodjacStudProgTable onto typed field objects and sets up wrappers for the rows
 * it references. Every shorter constructor delegates to the five-argument one. It supplies the
 * logical name "izvodjacStudProg" unless a name is given, and null for each omitted argument. That
 * constructor stores the toolkit, connection, child and table. It then builds the orgJed,
 * nositeljStudProg and studProg parent wrappers, each only if continueExpand permits its logical
 * name, and ends by installing a QBEManager, references and the default order.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.IzvodjacStudProgTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

/**
 * Preslikava jedan redak tablice IzvodjacStudProgTable u objekt-wrapper.
 */
public class IzvodjacStudProgWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {

	// -----------   Fields   ---------------------------------

	/** 
	 *  Šifra studijskog programa
	 */
	 public IntegerField sifStudProg;

	/** 
	 *  Šifra ustanove
	 */
	 public IntegerField sifUstIzvodjac;

	/** 
	 *  Šifra ustanove nositelja
	 */
	 public IntegerField sifUstNositelj;

	/** 
	 *  Godina početka izvođenja
	 */
	 public SmallintField godinaOd;

	/** 
	 *  Godina početka izvođenja kao izvođača
	 */
	 public SmallintField izvodjacGodinaOd;

	/** 
	 *  Godina kraja izvođenja
	 */
	 public SmallintField godinaDo;
	
	// parent
	public OrgJedWrapper orgJed; 
	/**
	 * As with orgJed, this field and studProg stay null whenever continueExpand refused the name,
	 * so code that reads them must allow for null.
	 */
	public NositeljStudProgWrapper nositeljStudProg; 
	public StudProgWrapper studProg; 

	
	// -----------   Constructors (default, inherit)   --------
	public IzvodjacStudProgWrapper(String logicalName) {
		// Leaves child, toolkit, connection and constraint null; it differs from the no-argument
		// form only in taking the caller's logical name.
		this(logicalName, null, null, null, null);
	}

	public IzvodjacStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("izvodjacStudProg", null, null, null, expandConstraint);
	}

	public IzvodjacStudProgWrapper() {
		this("izvodjacStudProg", null, null, null, null);
	}

	public IzvodjacStudProgWrapper(DatabaseToolkit dbToolkit, Connection dbConnection) {
		this("izvodjacStudProg", null, dbToolkit, dbConnection, null);
	}

	public IzvodjacStudProgWrapper(DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		this("izvodjacStudProg", null, dbToolkit, dbConnection, expandConstraint);
	}

	// -----------   Constructor (logical name, child, dbToolkit, dbConnection)  --------
	
	public IzvodjacStudProgWrapper(String logicalName, RowWrapper childWrapper, DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(logicalName);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new IzvodjacStudProgTable());

		// Each parent receives the same toolkit, connection and constraint, with this wrapper as
		// its child, and is then registered under its foreign-key name. Because the constraint is
		// passed on, it also limits the parent's own expansion.
		if (continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(orgJed, "fkIzvodjacStudProgOrgJed");
		}
		if (continueExpand("nositeljStudProg", expandConstraint)) {
			nositeljStudProg = new NositeljStudProgWrapper("nositeljStudProg", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(nositeljStudProg, "fkIzvodjacStudProgNositeljStudProg");
		}
		if (continueExpand("studProg", expandConstraint)) {
			studProg = new StudProgWrapper("studProg", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(studProg, "fkIzvodjacStudProgStudProg");
		}

		// These three calls close construction, after the table and every permitted parent are
		// set.
		setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

}
