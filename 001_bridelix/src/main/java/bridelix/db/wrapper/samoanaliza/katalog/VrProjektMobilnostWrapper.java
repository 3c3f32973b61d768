/*
 * Binds a plain RowWrapper to VrProjektMobilnostTable and exposes its two columns as public typed
 * fields. Every constructor delegates to the five-argument one, which runs a fixed setup sequence:
 * connection, child, table, QBEManager, references, default order. It expands no parent wrappers.
 * Unlike most wrappers in this package, its code column is an IntegerField rather than a
 * SmallintField.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.VrProjektMobilnostTable;

/**
 * <p>Title: VrProjektMobilnostWrapper</p>
 */
public class VrProjektMobilnostWrapper extends RowWrapper {
	/**
	 * Main constructor. The shorter forms pass null for the omitted toolkit, connection, child and
	 * constraint, and "vrProjektMobilnost" as fkbez.
	 */
	public VrProjektMobilnostWrapper(String fkbez, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, 
			Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	super(fkbez);
	setDatabaseToolkitAndConnection(databaseToolkit, connectionDB);
	setChildWrapper(childWrapper);
	setTable(new VrProjektMobilnostTable());
	// This must follow setTable so the QBEManager is built over a wrapper that already has its
	// table.
	setQBEManager(new QBEManager(this));
	setReferences();
	setDefaultOrderBy();
}

public VrProjektMobilnostWrapper(String fkbez){
	this(fkbez, null, null, null, null);
}
/**
 * Only the constraint is given, so the wrapper starts without a toolkit or connection.
 */
public VrProjektMobilnostWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrProjektMobilnost", null, null, null, rowWrapperExpandConstraint);
}
public VrProjektMobilnostWrapper(){
	this("vrProjektMobilnost", null, null, null, null);
}
public VrProjektMobilnostWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB){
	this("vrProjektMobilnost", null, databaseToolkit, connectionDB, null);
}
public VrProjektMobilnostWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrProjektMobilnost", null, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
}

// Fields...
public IntegerField sifVrProjektMobilnost;
public CharField nazVrProjektMobilnost;

}
