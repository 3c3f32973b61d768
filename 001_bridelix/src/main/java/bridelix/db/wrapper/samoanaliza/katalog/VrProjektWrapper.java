/*
 * Binds a plain RowWrapper to VrProjektTable and exposes its code, name and English-name columns
 * as public typed fields. The five-argument constructor does all the work: it attaches the
 * connection and child, sets the table, creates the QBEManager, then calls setReferences and
 * setDefaultOrderBy. It has no parent links and no language-join overrides.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.VrProjektTable;

/**
 * <p>Title: VrProjektWrapper</p>
 */
public class VrProjektWrapper extends RowWrapper {
	/**
	 * Main constructor. The other constructors fill omitted arguments with null and the fkbez with
	 * "vrProjekt".
	 */
	public VrProjektWrapper(String fkbez, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, 
			Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	super(fkbez);
	setDatabaseToolkitAndConnection(databaseToolkit, connectionDB);
	setChildWrapper(childWrapper);
	setTable(new VrProjektTable());
	// The QBEManager comes after setTable, so it never sees a wrapper without a table.
	setQBEManager(new QBEManager(this));
	setReferences();
	setDefaultOrderBy();
}

public VrProjektWrapper(String fkbez){
	this(fkbez, null, null, null, null);
}
public VrProjektWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrProjekt", null, null, null, rowWrapperExpandConstraint);
}
public VrProjektWrapper(){
	this("vrProjekt", null, null, null, null);
}
/**
 * Toolkit and connection only, with the default fkbez and no child or constraint.
 */
public VrProjektWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB){
	this("vrProjekt", null, databaseToolkit, connectionDB, null);
}
public VrProjektWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrProjekt", null, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
}

// Fields...
public SmallintField sifVrProjekt;
public CharField nazVrProjekt;
public CharField nazVrProjektEng;

}
