/*
 * Wraps one row of OrgJedAkGodCasopisTable, which holds an organisational unit key, a year, a
 * journal key and a vrSudjelovanje character value. Where the expand constraint allows, it also
 * holds nested wrappers for the referenced orgJed and casopis rows. Every constructor reaches the
 * full one. That constructor sets the toolkit, connection, child link and table, attaches the
 * allowed parents, and then sets up the QBEManager, references and default ordering.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedAkGodCasopisTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.CasopisWrapper;

public class OrgJedAkGodCasopisWrapper extends RowWrapper {

	public IntegerField sifOrgJed;
	public SmallintField godina;
	public SmallintField sifCasopis;
	public CharField vrSudjelovanje;
	public OrgJedWrapper orgJed;
	public CasopisWrapper casopis;

	/**
	 * Constructor of class.
	 */
	public OrgJedAkGodCasopisWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		// The alias passed in names this wrapper. Nested parents receive fixed aliases and this
		// object as their child.
		super(alias);
		this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
		this.setChildWrapper(childWrapper);
		this.setTable(new OrgJedAkGodCasopisTable());
		// Each parent is checked separately with continueExpand. One may be built while the other
		// stays null.
		if (this.continueExpand("orgJed", expandConstraint)) {
			// The shared constraint is passed down, so OrgJedWrapper applies it again to its own
			// parents.
			this.orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.orgJed, "fkOrgJedAkGodCasopisOrgJed");
		}
		if (this.continueExpand("casopis", expandConstraint)) {
			this.casopis = new CasopisWrapper("casopis", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.casopis, "fkOrgJedAkGodCasopisCasopis");
		}
		// Runs only after parent registration, so it works on the final shape of the wrapper.
		this.setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
		
	}

	/**
	 * Shorter constructors fall back to the alias orgJedAkGodCasopis and pass null for every
	 * argument they do not receive.
	 */
	public OrgJedAkGodCasopisWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public OrgJedAkGodCasopisWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodCasopis", null, null, null, expandConstraint);
	}

	public OrgJedAkGodCasopisWrapper() {
		this("orgJedAkGodCasopis", null, null, null, null);
	}

	public OrgJedAkGodCasopisWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("orgJedAkGodCasopis", null, databaseToolkit, connection, null);
	}

	public OrgJedAkGodCasopisWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodCasopis", null, databaseToolkit, connection, expandConstraint);
	}

}
