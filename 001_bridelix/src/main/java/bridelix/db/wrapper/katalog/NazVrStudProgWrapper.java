/*
 * Maps a row of the nazVrStudProg table to a RowWrapper, with optional VrStudProg and Jezik parent
 * wrappers. The main constructor first sets the toolkit, connection, child and table. It then
 * builds each parent only when continueExpand accepts its alias, and registers it by its
 * foreign-key name. The constraint is passed on so the parents apply it to their own relations.
 * The shorter constructors default the alias to "nazVrStudProg".
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.NazVrStudProgTable;

public class NazVrStudProgWrapper extends RowWrapper {

	public SmallintField   sifVrStudProg;
	public CharField       oznJezik;
	public CharField       nazVrStudProg;

	/**
	 * This field is null if the constraint stopped expansion at "vrStudProg", and jezik likewise
	 * for "jezik".
	 */
	public VrStudProgWrapper vrStudProg;
	public JezikWrapper      jezik;

	public NazVrStudProgWrapper(String t_alias, RowWrapper t_childWrapper, DatabaseToolkit t_toolkit,
	 Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		super(t_alias);
		setDatabaseToolkitAndConnection(t_toolkit, t_connection);
		setChildWrapper(t_childWrapper);
		setTable(new NazVrStudProgTable());
		if (continueExpand("vrStudProg", t_expandConstraint)) {
			vrStudProg = new VrStudProgWrapper("vrStudProg", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(vrStudProg, "fkNazVrStudProgVrStudProg");
		}
		if (continueExpand("jezik", t_expandConstraint)) {
			jezik = new JezikWrapper("jezik", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(jezik, "fkNazVrStudProgJezik");
		}
		// These calls run only once the table and all accepted parents are in place.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Gives a custom alias and leaves the toolkit, connection and constraint null.
	 */
	public NazVrStudProgWrapper(String t_alias) {
		this(t_alias,null,null,null,null);
	}

	public NazVrStudProgWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		this("nazVrStudProg",null,null,null,t_expandConstraint);
	}

	public NazVrStudProgWrapper() {
		this("nazVrStudProg",null,null,null,null);
	}

	public NazVrStudProgWrapper(DatabaseToolkit t_toolkit, Connection t_connection) {
		this("nazVrStudProg",null,t_toolkit,t_connection,null);
	}

	public NazVrStudProgWrapper(DatabaseToolkit t_toolkit, Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		this("nazVrStudProg",null,t_toolkit,t_connection,t_expandConstraint);
	}
}
