/*
 * Wraps one row of the table from FinancijerTable: a key, idPDB, and short and full names, each
 * with an Eng variant. It expands no parent wrappers, so the full constructor accepts rwec but
 * never reads it. That constructor only sets the alias, toolkit, connection, child and table, then
 * the QBE manager, references and default order.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.FinancijerTable;

public class FinancijerWrapper extends RowWrapper {

	public	IntegerField	sifFinancijer;
	public	IntegerField	idPDB;
	public	CharField	kratFinancijer;
	public	CharField	kratFinancijerEng;
	public	CharField	nazFinancijer;
	public	CharField	nazFinancijerEng;

	public FinancijerWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new FinancijerTable());
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Each convenience constructor reaches the full one; those without a toolkit pass null for
	 * both the toolkit and the connection.
	 */
	public FinancijerWrapper(String aliasName) {
		this(aliasName, null, null, null, null);
	}

	public FinancijerWrapper(RowWrapperExpandConstraint rwec) {
		this("financijer", null, null, null, rwec);
	}

	public FinancijerWrapper() {
		this("financijer", null, null, null, null);
	}

	public FinancijerWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("financijer", null, aToolkit, aConnection, null);
	}
	
	public FinancijerWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("financijer", null, aToolkit, aConnection, rwec);
	}
}
