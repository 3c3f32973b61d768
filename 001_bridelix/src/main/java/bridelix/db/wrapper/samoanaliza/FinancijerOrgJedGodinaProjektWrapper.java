/*
 * Wraps one row of FinancijerOrgJedGodinaProjektTable and, depending on the expand constraint,
 * nested wrappers for its orgJedGodinaProjekt and financijer rows. All constructors lead to the
 * full constructor. It sets the toolkit, connection, child link and table first, then attaches
 * each permitted parent under its foreign-key name, and only then sets up the QBEManager,
 * references and default ordering.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.FinancijerOrgJedGodinaProjektTable;
import bridelix.db.wrapper.samoanaliza.katalog.FinancijerWrapper;

public class FinancijerOrgJedGodinaProjektWrapper extends RowWrapper {

	public IntegerField sifProjekt;
	public IntegerField sifFinancijer;
	public OrgJedGodinaProjektWrapper orgJedGodinaProjekt;
	public FinancijerWrapper financijer;

	/**
	 * Constructor of class.
	 */
	public FinancijerOrgJedGodinaProjektWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		// When FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper expands this class, it
		// passes the alias financijerOrgJedGodinaProjekt and itself as childWrapper.
		super(alias);
		this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
		this.setChildWrapper(childWrapper);
		this.setTable(new FinancijerOrgJedGodinaProjektTable());
		// A parent is created only if continueExpand accepts its alias. When it does not, the
		// field stays null.
		if (this.continueExpand("orgJedGodinaProjekt", expandConstraint)) {
			// The nested wrapper gets this object as its child and reuses the same toolkit,
			// connection and constraint, so the whole tree shares them.
			this.orgJedGodinaProjekt = new OrgJedGodinaProjektWrapper("orgJedGodinaProjekt", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.orgJedGodinaProjekt, "fkFinancijerOrgJedGodinaProjektOrgJedGodinaProjekt");
		}
		if (this.continueExpand("financijer", expandConstraint)) {
			this.financijer = new FinancijerWrapper("financijer", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.financijer, "fkFinancijerOrgJedGodinaProjektFinancijer");
		}
		// This setup runs after parent registration, so it operates on the wrapper with its
		// parents already in place.
		this.setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
		
	}

	/**
	 * Convenience constructors supply the default alias when none is given and pass null for every
	 * argument they do not take.
	 */
	public FinancijerOrgJedGodinaProjektWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public FinancijerOrgJedGodinaProjektWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("financijerOrgJedGodinaProjekt", null, null, null, expandConstraint);
	}

	public FinancijerOrgJedGodinaProjektWrapper() {
		this("financijerOrgJedGodinaProjekt", null, null, null, null);
	}

	public FinancijerOrgJedGodinaProjektWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("financijerOrgJedGodinaProjekt", null, databaseToolkit, connection, null);
	}

	public FinancijerOrgJedGodinaProjektWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("financijerOrgJedGodinaProjekt", null, databaseToolkit, connection, expandConstraint);
	}

}
