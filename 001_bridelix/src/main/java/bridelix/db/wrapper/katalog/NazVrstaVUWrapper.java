/*
 * Maps a row of the nazVrstaVU table to a RowWrapper, with a single optional Jezik parent wrapper.
 * The constructor binds the table, attaches the language wrapper when continueExpand allows it,
 * and then finishes with the query manager, references and default ordering. The convenience
 * constructors fall back to the alias "nazVrstaVU".
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.NazVrstaVUTable;

public class NazVrstaVUWrapper extends RowWrapper {

	public SmallintField   sifVrVU;
	public CharField       oznJezik;
	public CharField       nazVrVU;

	/**
	 * No wrapper is built for sifVrVU here; only the language is linked, and this field is null if
	 * its expansion is refused.
	 */
	public JezikWrapper jezik;

	public NazVrstaVUWrapper(String t_alias, RowWrapper t_childWrapper, DatabaseToolkit t_toolkit,
	 Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		super(t_alias);
		setDatabaseToolkitAndConnection(t_toolkit, t_connection);
		setChildWrapper(t_childWrapper);
		setTable(new NazVrstaVUTable());
		if (continueExpand("jezik", t_expandConstraint)) {
			jezik = new JezikWrapper("jezik", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(jezik, "fkNazVrstaVUJezik");
		}
		// These calls come after the optional parent has been attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Only the alias is set; the other arguments are null.
	 */
	public NazVrstaVUWrapper(String t_alias) {
		this(t_alias,null,null,null,null);
	}

	public NazVrstaVUWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		this("nazVrstaVU",null,null,null,t_expandConstraint);
	}

	public NazVrstaVUWrapper() {
		this("nazVrstaVU",null,null,null,null);
	}

	public NazVrstaVUWrapper(DatabaseToolkit t_toolkit, Connection t_connection) {
		this("nazVrstaVU",null,t_toolkit,t_connection,null);
	}

	public NazVrstaVUWrapper(DatabaseToolkit t_toolkit, Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		this("nazVrstaVU",null,t_toolkit,t_connection,t_expandConstraint);
	}
}
