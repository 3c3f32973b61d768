/*
 * Maps a row of the nazVrOrgJed table to a RowWrapper whose only optional relation is the Jezik
 * wrapper. The constructor binds the table, builds the language wrapper when continueExpand
 * permits, and then sets the query manager, references and default order. Its convenience
 * constructors use the alias "nazVrOrgJed".
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.NazVrOrgJedTable;

public class NazVrOrgJedWrapper extends RowWrapper {

	public SmallintField   sifVrOrgJed;
	public CharField       oznJezik;
	public CharField       nazVrOrgJed;

	/**
	 * This is the only relation built for this table; sifVrOrgJed gets no parent wrapper here. The
	 * field is null when expansion of "jezik" is refused.
	 */
	public JezikWrapper jezik;

	public NazVrOrgJedWrapper(String t_alias, RowWrapper t_childWrapper, DatabaseToolkit t_toolkit,
	 Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		super(t_alias);
		setDatabaseToolkitAndConnection(t_toolkit, t_connection);
		setChildWrapper(t_childWrapper);
		setTable(new NazVrOrgJedTable());
		if (continueExpand("jezik", t_expandConstraint)) {
			jezik = new JezikWrapper("jezik", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(jezik, "fkNazVrOrgJedJezik");
		}
		// These calls run after the optional parent is attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Only the alias is supplied; toolkit, connection and constraint are null.
	 */
	public NazVrOrgJedWrapper(String t_alias) {
		this(t_alias,null,null,null,null);
	}

	public NazVrOrgJedWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		this("nazVrOrgJed",null,null,null,t_expandConstraint);
	}

	public NazVrOrgJedWrapper() {
		this("nazVrOrgJed",null,null,null,null);
	}

	public NazVrOrgJedWrapper(DatabaseToolkit t_toolkit, Connection t_connection) {
		this("nazVrOrgJed",null,t_toolkit,t_connection,null);
	}

	public NazVrOrgJedWrapper(DatabaseToolkit t_toolkit, Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		this("nazVrOrgJed",null,t_toolkit,t_connection,t_expandConstraint);
	}
}
