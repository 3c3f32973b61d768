/*
 * Binds a plain RowWrapper to VrRadTable and exposes its code, name and tipRad columns as public
 * typed fields. Every constructor forwards to the five-argument one, which attaches the connection
 * and child, sets the table, builds the QBEManager, then calls setReferences and
 * setDefaultOrderBy. It expands no parent wrappers.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.VrRadTable;

/**
 * <p>Title: VrRadWrapper</p>
 */
public class VrRadWrapper extends RowWrapper {
	/**
	 * Main constructor. The others pass null for what they omit and "vrRad" as fkbez.
	 */
	public VrRadWrapper(String fkbez, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, 
			Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	super(fkbez);
	setDatabaseToolkitAndConnection(databaseToolkit, connectionDB);
	setChildWrapper(childWrapper);
	setTable(new VrRadTable());
	// Follows setTable so the QBEManager is built over a wrapper that already has its table.
	setQBEManager(new QBEManager(this));
	setReferences();
	setDefaultOrderBy();
}

public VrRadWrapper(String fkbez){
	this(fkbez, null, null, null, null);
}
public VrRadWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrRad", null, null, null, rowWrapperExpandConstraint);
}
public VrRadWrapper(){
	this("vrRad", null, null, null, null);
}
public VrRadWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB){
	this("vrRad", null, databaseToolkit, connectionDB, null);
}
/**
 * The constraint is forwarded together with the toolkit and connection, using the default fkbez.
 */
public VrRadWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrRad", null, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
}

// Fields...
public SmallintField sifVrRad;
public CharField nazVrRad;
public CharField tipRad;

}
