/*
 * Binds a plain RowWrapper to VrProstorTable and, when the expand constraint allows, attaches one
 * parent wrapper for the nad link. That parent is built from VrProstorTerminalWrapper. The
 * terminal class constructs no parents, so a self-referencing link is followed only one level. The
 * remaining setup order matches the other wrappers: QBEManager, then setReferences, then
 * setDefaultOrderBy, all after the parent is registered.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.VrProstorTable;

/**
 * <p>Title: VrProstorWrapper</p>
 */
public class VrProstorWrapper extends RowWrapper {
	/**
	 * Main constructor. The delegating forms supply null for omitted arguments and "vrProstor" as
	 * fkbez.
	 */
	public VrProstorWrapper(String fkbez, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, 
			Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	super(fkbez);
	setDatabaseToolkitAndConnection(databaseToolkit, connectionDB);
	setChildWrapper(childWrapper);
	setTable(new VrProstorTable());
	
	// When continueExpand refuses, nadVrProstor remains null, so code reading it must check for
	// null. The parent receives this as its child and the same toolkit, connection and constraint.
	if (continueExpand("nadVrProstor", rowWrapperExpandConstraint)) {
		nadVrProstor = new VrProstorTerminalWrapper("nadVrProstor", this, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
		addParentWrapper(nadVrProstor, "fkVrProstorVrProstor");
	}
	// These calls follow the parent registration, so they see the parent whenever it exists.
	setQBEManager(new QBEManager(this));
	setReferences();
	setDefaultOrderBy();
}

public VrProstorWrapper(String fkbez){
	this(fkbez, null, null, null, null);
}
public VrProstorWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrProstor", null, null, null, rowWrapperExpandConstraint);
}
public VrProstorWrapper(){
	this("vrProstor", null, null, null, null);
}
public VrProstorWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB){
	this("vrProstor", null, databaseToolkit, connectionDB, null);
}
public VrProstorWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrProstor", null, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
}

// Fields...
public SmallintField sifVrProstor;
public CharField nazVrProstor;
public CharField oznKategorija;
public SmallintField sifNadVrProstor;

// Parent wrappers (RowWrapper by references)...
public VrProstorTerminalWrapper  nadVrProstor;

}
