/*
 * Wraps the general evaluation row that unit and study-programme evaluations point to, holding its
 * status, procedure type and version, and the porukeSeSalju value. When the expand constraint
 * allows it, the constructor attaches a StatusVerzijaVrPostupakWrapper parent through
 * fkVrednovanjeStatusVerzijaVrPostupak. The class adds no behaviour of its own.
 * VrednovanjeOrgJedWrapper drives its insert, update and delete and fills sifStatus before
 * inserting.
 */
package bridelix.db.wrapper.vrednovanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.vrednovanje.VrednovanjeTable;
import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;

public class VrednovanjeWrapper  extends RowWrapper {
	public IntegerField sifVrednovanje;
	/**
	 * VrednovanjeOrgJedWrapper.insert sets this to the starting status for the chosen
	 * sifVrPostupak and oznVerzije.
	 */
	public SmallintField sifStatus;
	public SmallintField sifVrPostupak;
	public CharField oznVerzije;
	/**
	 * VrednovanjeOrgJedWrapper.update copies this value onto the evaluations of the unit's study
	 * programmes.
	 */
	public CharField porukeSeSalju;
	// veze
	public StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupak;

	public VrednovanjeWrapper(String nameOfWrapper, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		super(nameOfWrapper);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new VrednovanjeTable());

		if (continueExpand("statusVerzijaVrPostupak", expandConstraint)) { // many-to-one
			statusVerzijaVrPostupak = new StatusVerzijaVrPostupakWrapper("statusVerzijaVrPostupak", this, databaseToolkit,
					connection, expandConstraint);
			addParentWrapper(statusVerzijaVrPostupak, "fkVrednovanjeStatusVerzijaVrPostupak");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public VrednovanjeWrapper(String nameOfWrapper) {
		this(nameOfWrapper, null, null, null, null);
	}

	/**
	 * Uses the default name vrednovanje and passes no toolkit or connection.
	 */
	public VrednovanjeWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("vrednovanje", null, null, null, expandConstraint);
	}

	public VrednovanjeWrapper() {
		this("vrednovanje", null, null, null, null);
	}

	public VrednovanjeWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("vrednovanje", null, databaseToolkit, connection, null);
	}

	public VrednovanjeWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("vrednovanje", null
				, databaseToolkit, connection, expandConstraint);
	}

}
