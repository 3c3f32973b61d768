/*
 * Wraps one row of FinancijerLinijaFinanciranjaOrgJedGodinaProjektTable and, where the expand
 * constraint allows, the two rows it points to. One of these is
 * FinancijerOrgJedGodinaProjektWrapper from this package, which in turn may expand
 * OrgJedGodinaProjektWrapper and FinancijerWrapper. That gives a chain of nested wrappers three
 * levels deep, all sharing one toolkit, connection and constraint. The QBEManager, references and
 * default ordering are set only after expansion is done.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.FinancijerLinijaFinanciranjaOrgJedGodinaProjektTable;
import bridelix.db.wrapper.samoanaliza.katalog.FinancijerLinijaFinanciranjaWrapper;

public class FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper extends RowWrapper {

	public IntegerField sifProjekt;
	public IntegerField sifFinancijer;
	public IntegerField sifLinijaFinanciranja;
	public FinancijerOrgJedGodinaProjektWrapper financijerOrgJedGodinaProjekt;
	public FinancijerLinijaFinanciranjaWrapper financijerLinijaFinanciranja;

	/**
	 * Constructor of class.
	 */
	public FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		// The caller's alias identifies this wrapper. When built as a nested parent, the alias is
		// the field name its owner chose.
		super(alias);
		this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
		this.setChildWrapper(childWrapper);
		this.setTable(new FinancijerLinijaFinanciranjaOrgJedGodinaProjektTable());
		// The same constraint object is handed to the nested constructor, so it also limits how
		// far that wrapper expands its own parents. For example, FinancijerOrgJedGodinaProjekt
		// receives it and checks it again for orgJedGodinaProjekt and financijer.
		if (this.continueExpand("financijerOrgJedGodinaProjekt", expandConstraint)) {
			this.financijerOrgJedGodinaProjekt = new FinancijerOrgJedGodinaProjektWrapper("financijerOrgJedGodinaProjekt", this, databaseToolkit, connection, expandConstraint);
			// Each parent is registered under its own foreign-key name, which ties it to this
			// table's reference.
			this.addParentWrapper(this.financijerOrgJedGodinaProjekt, "fkFinancijerLinijaFinanciranjaOrgJedGodinaProjektFinancijerOrgJedGodinaProjekt");
		}
		// The second parent is tested on its own, so either parent may be present without the
		// other.
		if (this.continueExpand("financijerLinijaFinanciranja", expandConstraint)) {
			this.financijerLinijaFinanciranja = new FinancijerLinijaFinanciranjaWrapper("financijerLinijaFinanciranja", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.financijerLinijaFinanciranja, "fkFinancijerLinijaFinanciranjaOrgJedGodinaProjektFinancijerLinijaFinanciranja");
		}
		// These run after both parents are registered, so they see the final set of attached
		// wrappers.
		this.setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
		
	}

	/**
	 * Shorter constructors delegate with null for the child wrapper, and also for the toolkit,
	 * connection or constraint whenever those are not passed in.
	 */
	public FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("financijerLinijaFinanciranjaOrgJedGodinaProjekt", null, null, null, expandConstraint);
	}

	public FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper() {
		this("financijerLinijaFinanciranjaOrgJedGodinaProjekt", null, null, null, null);
	}

	public FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("financijerLinijaFinanciranjaOrgJedGodinaProjekt", null, databaseToolkit, connection, null);
	}

	public FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("financijerLinijaFinanciranjaOrgJedGodinaProjekt", null, databaseToolkit, connection, expandConstraint);
	}

}
