/*
 * Wraps one row of UlogaVrPostupakPregledTable together with optional wrappers for the two rows it
 * references, uloga and vrPostupak. Every constructor ends in the five-argument one. That
 * constructor binds the toolkit and connection, sets the child link and the table, and attaches
 * each parent wrapper that continueExpand allows. Only after that does it install the QBEManager,
 * references and default ordering.
 */
package bridelix.db.wrapper.postupak.opis;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.opis.UlogaVrPostupakPregledTable;
import bridelix.db.wrapper.postupak.katalog.UlogaWrapper;
import bridelix.db.wrapper.postupak.katalog.VrPostupakWrapper;

public class UlogaVrPostupakPregledWrapper extends RowWrapper {

	public SmallintField sifUloga;
	public SmallintField sifVrPostupak;
	public UlogaWrapper uloga;
	public VrPostupakWrapper vrPostupak;

	/**
	 * Constructor of class.
	 */
	public UlogaVrPostupakPregledWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		// The alias given here names this wrapper. Each nested wrapper gets its own fixed alias
		// and receives this instance as its child wrapper.
		super(alias);
		this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
		this.setChildWrapper(childWrapper);
		this.setTable(new UlogaVrPostupakPregledTable());
		// A parent wrapper is built only when continueExpand approves its alias under the given
		// constraint. Otherwise the field keeps its null default, so callers must check uloga and
		// vrPostupak for null before use.
		if (this.continueExpand("uloga", expandConstraint)) {
			this.uloga = new UlogaWrapper("uloga", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.uloga, "fkUlogaVrPostupakUloga");
		}
		if (this.continueExpand("vrPostupak", expandConstraint)) {
			this.vrPostupak = new VrPostupakWrapper("vrPostupak", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.vrPostupak, "fkUlogaVrPostupakVrPostupak");
		}
		// These calls come after both expansion checks, so they act on the wrapper with whatever
		// parents were actually attached.
		this.setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
		
	}

	/**
	 * Shorter constructors fill the missing arguments with null: no child wrapper, no toolkit or
	 * connection, and no expand constraint unless one is supplied.
	 */
	public UlogaVrPostupakPregledWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public UlogaVrPostupakPregledWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("ulogaVrPostupakPregled", null, null, null, expandConstraint);
	}

	public UlogaVrPostupakPregledWrapper() {
		this("ulogaVrPostupakPregled", null, null, null, null);
	}

	public UlogaVrPostupakPregledWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("ulogaVrPostupakPregled", null, databaseToolkit, connection, null);
	}

	public UlogaVrPostupakPregledWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("ulogaVrPostupakPregled", null, databaseToolkit, connection, expandConstraint);
	}

}
