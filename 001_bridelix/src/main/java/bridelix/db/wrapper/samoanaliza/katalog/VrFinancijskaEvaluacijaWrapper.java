/*
 * Binds a row wrapper to VrFinancijskaEvaluacijaTable and, when the expand constraint allows,
 * attaches one parent wrapper for the nad link. That parent is built from
 * VrFinancijskaEvaluacijaTerminalWrapper. Because the terminal class constructs no parents, the
 * self-referencing link ends after one level. After the usual setup calls, the constructor records
 * nazVrFinEvaluacija as the default-language field list. The two overrides choose between the same
 * two select names the terminal wrapper uses.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.VrFinancijskaEvaluacijaTable;
import bridelix.db.wrapper.common.RowWrapperML;

/**
 * <p>Title: VrFinancijskaEvaluacijaWrapper</p>
 */
public class VrFinancijskaEvaluacijaWrapper extends RowWrapperML {
	
	/**
	 * Main constructor. The delegating ones supply null for whatever they omit and
	 * "vrFinancijskaEvaluacija" as fkbez.
	 */
	public VrFinancijskaEvaluacijaWrapper(String fkbez, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, 
			Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	super(fkbez);
	setDatabaseToolkitAndConnection(databaseToolkit, connectionDB);
	setChildWrapper(childWrapper);
	setTable(new VrFinancijskaEvaluacijaTable());
	// Expansion is decided per link name. When continueExpand refuses, nadVrFinancijskaEvaluacija
	// stays null, so callers must check it before use. The parent receives this as its child and
	// the same toolkit, connection and constraint.
	if (continueExpand("nadVrFinancijskaEvaluacija", rowWrapperExpandConstraint)) {
		nadVrFinancijskaEvaluacija = new VrFinancijskaEvaluacijaTerminalWrapper("nadVrFinancijskaEvaluacija", this, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
		addParentWrapper(nadVrFinancijskaEvaluacija, "fkVrFinancijskaEvaluacijaVrFinancijskaEvaluacija");
	}
	// The QBEManager, setReferences and setDefaultOrderBy run after the parent is registered, so
	// they see it whenever it exists.
	setQBEManager(new QBEManager(this));
	setReferences();
	setDefaultOrderBy();

	// Built last, the array holds whatever value nazVrFinEvaluacija has once setReferences has
	// run. If it were moved above those calls, it would capture the field's earlier value.
	this.defaultLanguageFields = new WrapperField[] {
			this.nazVrFinEvaluacija
	};
}
	
public VrFinancijskaEvaluacijaWrapper(String fkbez){
	this(fkbez, null, null, null, null);
}
public VrFinancijskaEvaluacijaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrFinancijskaEvaluacija", null, null, null, rowWrapperExpandConstraint);
}
public VrFinancijskaEvaluacijaWrapper(){
	this("vrFinancijskaEvaluacija", null, null, null, null);
}
public VrFinancijskaEvaluacijaWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB){
	this("vrFinancijskaEvaluacija", null, databaseToolkit, connectionDB, null);
}
public VrFinancijskaEvaluacijaWrapper(DatabaseToolkit databaseToolkit, 
		Connection connectionDB, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
	this("vrFinancijskaEvaluacija", null, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
}

// Fields...
public SmallintField sifVrFinEvaluacija;
public CharField oznKategorija;
public CharField rbrKategorija;
public SmallintField sifNadVrFinEvaluacija;
public CharField nazVrFinEvaluacija;

// Parent wrappers (RowWrapper by references)...
public VrFinancijskaEvaluacijaTerminalWrapper nadVrFinancijskaEvaluacija;

@Override
public void useOuterLangJoin() {
	getTable().setSelectName("yVrFinancijskaEvaluacija");
}

@Override
public void useNaturalLangJoin() {
	getTable().setSelectName("vVrFinancijskaEvaluacija");
}

}
