/*
 * Wraps a two-column row of the table from IzvorFinanciranjaTable, an integer key and a name, with
 * no parent expansions. The full constructor sets the alias, toolkit, connection, child and table.
 * It then creates the QBE manager and calls setReferences and setDefaultOrderBy. The other four
 * constructors forward to it, using the alias "izvorFinanciranja" unless one is given.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.IzvorFinanciranjaTable;

public class IzvorFinanciranjaWrapper extends RowWrapper {

	public	IntegerField	sifIzvorFinanciranja;
	public	CharField	nazIzvorFinanciranja;

	public IzvorFinanciranjaWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		// setTable runs before setQBEManager, so the QBE manager is created only once the table is
		// known.
		setTable(new IzvorFinanciranjaTable());
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public IzvorFinanciranjaWrapper(String aliasName) {
		this(aliasName, null, null, null, null);
	}

	public IzvorFinanciranjaWrapper(RowWrapperExpandConstraint rwec) {
		this("izvorFinanciranja", null, null, null, rwec);
	}

	public IzvorFinanciranjaWrapper() {
		this("izvorFinanciranja", null, null, null, null);
	}

	public IzvorFinanciranjaWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("izvorFinanciranja", null, aToolkit, aConnection, null);
	}
	
	public IzvorFinanciranjaWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("izvorFinanciranja", null, aToolkit, aConnection, rwec);
	}
}
