/*
 * Maps one row of the nazStrucniNaziv table to a RowWrapper, with typed column fields plus
 * optional wrappers for the related StrucniNaziv and Jezik rows. The main constructor sets the
 * toolkit, connection and child, binds the table, and then builds each related wrapper only when
 * continueExpand allows its alias. Each related wrapper is linked by a foreign-key name. The same
 * constraint object is passed into the nested wrappers, so they apply it to their own relations.
 * The other constructors fill in the alias "nazStrucniNaziv" or nulls.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.katalog.NazStrucniNazivTable;

public class NazStrucniNazivWrapper extends RowWrapper {

	public IntegerField   sifStrucniNaziv;
	public CharField      oznJezik;
	public CharField      kratStrucniNaziv;
	public CharField      nazStrucniNaziv;

	/**
	 * Both relation fields stay null whenever the constraint stops their expansion, so callers
	 * must check them before use.
	 */
	public StrucniNazivWrapper strucniNaziv;
	public JezikWrapper        jezik;

	public NazStrucniNazivWrapper(String t_alias, RowWrapper t_childWrapper, DatabaseToolkit t_toolkit,
	 Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		super(t_alias);
		setDatabaseToolkitAndConnection(t_toolkit, t_connection);
		setChildWrapper(t_childWrapper);
		setTable(new NazStrucniNazivTable());
		if (continueExpand("strucniNaziv", t_expandConstraint)) {
			strucniNaziv = new StrucniNazivWrapper("strucniNaziv", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(strucniNaziv, "fkNazStrNazStrNaz");
		}
		if (continueExpand("jezik", t_expandConstraint)) {
			jezik = new JezikWrapper("jezik", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(jezik, "fkNazStrNazJezik");
		}
		// The query manager, references and default ordering are set last, after the table and
		// every allowed parent wrapper are attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Keeps the given alias but passes no toolkit, connection or expand constraint.
	 */
	public NazStrucniNazivWrapper(String t_alias) {
		this(t_alias,null,null,null,null);
	}

	public NazStrucniNazivWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		this("nazStrucniNaziv",null,null,null,t_expandConstraint);
	}

	public NazStrucniNazivWrapper() {
		this("nazStrucniNaziv",null,null,null,null);
	}

	public NazStrucniNazivWrapper(DatabaseToolkit t_toolkit, Connection t_connection) {
		this("nazStrucniNaziv",null,t_toolkit,t_connection,null);
	}

	public NazStrucniNazivWrapper(DatabaseToolkit t_toolkit, Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		this("nazStrucniNaziv",null,t_toolkit,t_connection,t_expandConstraint);
	}
}
