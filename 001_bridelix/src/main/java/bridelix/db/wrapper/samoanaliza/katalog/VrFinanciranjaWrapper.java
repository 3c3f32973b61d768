/*
 * Binds a plain RowWrapper to VrFinanciranjaTable and exposes its columns as public typed fields.
 * All constructors end in the five-argument one. It sets the toolkit and connection, the child
 * wrapper, the table and the QBEManager in that order, then calls setReferences and
 * setDefaultOrderBy. It creates no parent wrappers and has no language-join overrides.
 * nazVrFinanciranjaEng is a column of its own rather than a default-language field.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.VrFinanciranjaTable;

/**
 * <p>Title: VrFinanciranjaWrapper</p>
 */
public class VrFinanciranjaWrapper extends RowWrapper {
	/**
	 * Main constructor. The toolkit, connection and child may be null, which is how the shorter
	 * constructors pass them.
	 */
	public VrFinanciranjaWrapper(String fkbez, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, 
			Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	super(fkbez);
	setDatabaseToolkitAndConnection(databaseToolkit, connectionDB);
	setChildWrapper(childWrapper);
	setTable(new VrFinanciranjaTable());
	// The QBEManager is created after setTable, so the wrapper it receives already has its table.
	setQBEManager(new QBEManager(this));
	setReferences();
	setDefaultOrderBy();
}

public VrFinanciranjaWrapper(String fkbez){
	this(fkbez, null, null, null, null);
}
public VrFinanciranjaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrFinanciranja", null, null, null, rowWrapperExpandConstraint);
}
/**
 * With no arguments, the fkbez is "vrFinanciranja" and every other argument is null.
 */
public VrFinanciranjaWrapper(){
	this("vrFinanciranja", null, null, null, null);
}
public VrFinanciranjaWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB){
	this("vrFinanciranja", null, databaseToolkit, connectionDB, null);
}
public VrFinanciranjaWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrFinanciranja", null, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
}

// Fields...
public SmallintField sifVrFinanciranja;
public CharField nazVrFinanciranja;
public CharField nazVrFinanciranjaEng;

}
