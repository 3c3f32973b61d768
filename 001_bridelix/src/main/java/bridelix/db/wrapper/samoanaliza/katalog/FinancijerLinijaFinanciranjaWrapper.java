/*
 * Wraps a row that links a financijer to a linijaFinanciranja by their two integer keys, and can
 * expand each side into its own wrapper. The full constructor builds both parents before it
 * creates the QBE manager and sets references and default ordering. The other constructors supply
 * the alias "financijerLinijaFinanciranja" and nulls. Neither FinancijerWrapper nor
 * LinijaFinanciranjaWrapper expands any further, so nesting stops one level below this wrapper.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.FinancijerLinijaFinanciranjaTable;

public class FinancijerLinijaFinanciranjaWrapper extends RowWrapper {

	public	IntegerField	sifFinancijer;
	public	IntegerField	sifLinijaFinanciranja;
	/**
	 * Left null when continueExpand rejects the financijer expansion; linijaFinanciranja below is
	 * null under the same condition for its own name.
	 */
	public	FinancijerWrapper	financijer;
	public	LinijaFinanciranjaWrapper	linijaFinanciranja;

	public FinancijerLinijaFinanciranjaWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new FinancijerLinijaFinanciranjaTable());
		// Both checks use the same constraint and run in this order, so financijer is added as a
		// parent before linijaFinanciranja.
		if (continueExpand("financijer", rwec)) {
			financijer = new FinancijerWrapper("financijer", this, aToolkit, aConnection,
					rwec);
			addParentWrapper(financijer,
					"fkFinancijerLinijaFinanciranjaFinancijer");
		}
		if (continueExpand("linijaFinanciranja", rwec)) {
			linijaFinanciranja = new LinijaFinanciranjaWrapper("linijaFinanciranja", this, aToolkit, aConnection,
					rwec);
			addParentWrapper(linijaFinanciranja,
					"fkFinancijerLinijaFinanciranjaLinijaFinanciranja");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public FinancijerLinijaFinanciranjaWrapper(String aliasName) {
		this(aliasName, null, null, null, null);
	}

	public FinancijerLinijaFinanciranjaWrapper(RowWrapperExpandConstraint rwec) {
		this("financijerLinijaFinanciranja", null, null, null, rwec);
	}

	public FinancijerLinijaFinanciranjaWrapper() {
		this("financijerLinijaFinanciranja", null, null, null, null);
	}

	public FinancijerLinijaFinanciranjaWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("financijerLinijaFinanciranja", null, aToolkit, aConnection, null);
	}
	
	public FinancijerLinijaFinanciranjaWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("financijerLinijaFinanciranja", null, aToolkit, aConnection, rwec);
	}
}
