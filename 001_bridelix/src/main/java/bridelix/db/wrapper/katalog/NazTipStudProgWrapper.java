/*
 * Maps a row of the nazTipStudProg table to a RowWrapper, optionally linked to TipStudProg and
 * Jezik wrappers. The main constructor sets the toolkit, connection and child, and binds the
 * table. It then builds each related wrapper only when continueExpand returns true for that alias,
 * and registers it under its foreign-key name. The remaining constructors supply the default alias
 * "nazTipStudProg" and null for any argument they do not take.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.NazTipStudProgTable;

public class NazTipStudProgWrapper extends RowWrapper {

	public SmallintField   sifTipStudProg;
	public CharField       oznJezik;
	public CharField       nazTipStudProg;

	/**
	 * This field is null unless the constraint let the constructor build it, and the same holds
	 * for jezik.
	 */
	public TipStudProgWrapper tipStudProg;
	public JezikWrapper       jezik;

	public NazTipStudProgWrapper(String t_alias, RowWrapper t_childWrapper, DatabaseToolkit t_toolkit,
	 Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		super(t_alias);
		setDatabaseToolkitAndConnection(t_toolkit, t_connection);
		setChildWrapper(t_childWrapper);
		setTable(new NazTipStudProgTable());
		if (continueExpand("tipStudProg", t_expandConstraint)) {
			tipStudProg = new TipStudProgWrapper("tipStudProg", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(tipStudProg, "fkNazTipStudProgTipStudProg");
		}
		if (continueExpand("jezik", t_expandConstraint)) {
			jezik = new JezikWrapper("jezik", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(jezik, "fkTipStudProgJezik");
		}
		// These calls come after every parent wrapper is added, so they run with the relations
		// that this constructor accepted.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Uses the caller's alias with no toolkit, connection or expand constraint.
	 */
	public NazTipStudProgWrapper(String t_alias) {
		this(t_alias,null,null,null,null);
	}

	public NazTipStudProgWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		this("nazTipStudProg",null,null,null,t_expandConstraint);
	}

	public NazTipStudProgWrapper() {
		this("nazTipStudProg",null,null,null,null);
	}

	public NazTipStudProgWrapper(DatabaseToolkit t_toolkit, Connection t_connection) {
		this("nazTipStudProg",null,t_toolkit,t_connection,null);
	}

	public NazTipStudProgWrapper(DatabaseToolkit t_toolkit, Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		this("nazTipStudProg",null,t_toolkit,t_connection,t_expandConstraint);
	}
}
