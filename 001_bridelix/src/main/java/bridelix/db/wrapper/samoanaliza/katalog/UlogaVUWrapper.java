/*
 * Wraps one row of the table from UlogaVUTable: a smallint key and a name with an Eng variant. It
 * has no parent wrappers, so the full constructor never uses its constraint. Construction is a
 * fixed sequence of alias, toolkit and connection, child, table, QBE manager, references and
 * default order.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.UlogaVUTable;

public class UlogaVUWrapper extends RowWrapper {

	public	SmallintField	sifUlogaVU;
	public	CharField	nazUlogaVU;
	public	CharField	nazUlogaVUEng;

	public UlogaVUWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new UlogaVUTable());
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public UlogaVUWrapper(String aliasName) {
		this(aliasName, null, null, null, null);
	}

	public UlogaVUWrapper(RowWrapperExpandConstraint rwec) {
		// Default alias "ulogaVU"; the toolkit, connection and child are null here.
		this("ulogaVU", null, null, null, rwec);
	}

	public UlogaVUWrapper() {
		this("ulogaVU", null, null, null, null);
	}

	public UlogaVUWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("ulogaVU", null, aToolkit, aConnection, null);
	}
	
	public UlogaVUWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("ulogaVU", null, aToolkit, aConnection, rwec);
	}
}
