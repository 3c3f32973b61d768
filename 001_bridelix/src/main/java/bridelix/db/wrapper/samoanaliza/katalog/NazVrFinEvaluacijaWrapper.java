/*
 * Wraps one row of the table from NazVrFinEvaluacijaTable, which pairs a sifVrFinEvaluacija with a
 * language code oznJezik and the name in that language. It can nest the
 * VrFinancijskaEvaluacijaWrapper row it names and the JezikWrapper row for its language.
 * VrFinancijskaEvaluacijaMLWrapper creates one of these as its language wrapper. Its generated
 * subqueries read nazVrFinEvaluacija from this same table, filtered by sifVrFinEvaluacija and
 * oznJezik.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.NazVrFinEvaluacijaTable;
import bridelix.db.wrapper.katalog.JezikWrapper;

public class NazVrFinEvaluacijaWrapper extends RowWrapper {

	public	SmallintField	sifVrFinEvaluacija;
	public	CharField	oznJezik;
	public	CharField	nazVrFinEvaluacija;
	public	JezikWrapper	jezik;
	/**
	 * Null unless the vrFinancijskaEvaluacija expansion was allowed; jezik above follows the same
	 * rule under its own path name.
	 */
	public	VrFinancijskaEvaluacijaWrapper	vrFinancijskaEvaluacija;

	public NazVrFinEvaluacijaWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new NazVrFinEvaluacijaTable());
		// vrFinancijskaEvaluacija is expanded before jezik, the reverse of the field declaration
		// order, so parents are added in the order of these two blocks.
		if (continueExpand("vrFinancijskaEvaluacija", rwec)) {
			vrFinancijskaEvaluacija = new VrFinancijskaEvaluacijaWrapper("vrFinancijskaEvaluacija", this, aToolkit, aConnection,
					rwec);
			addParentWrapper(vrFinancijskaEvaluacija,
					"fkNazVrFinEvaluacijaVrFinancijskaEvaluacija");
		}
		if (continueExpand("jezik", rwec)) {
			jezik = new JezikWrapper("jezik", this, aToolkit, aConnection,
					rwec);
			addParentWrapper(jezik,
					"fkNazVrFinEvaluacijaJezik");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NazVrFinEvaluacijaWrapper(String aliasName) {
		this(aliasName, null, null, null, null);
	}

	public NazVrFinEvaluacijaWrapper(RowWrapperExpandConstraint rwec) {
		this("nazVrFinEvaluacija", null, null, null, rwec);
	}

	public NazVrFinEvaluacijaWrapper() {
		this("nazVrFinEvaluacija", null, null, null, null);
	}

	public NazVrFinEvaluacijaWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("nazVrFinEvaluacija", null, aToolkit, aConnection, null);
	}
	
	public NazVrFinEvaluacijaWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("nazVrFinEvaluacija", null, aToolkit, aConnection, rwec);
	}
}
