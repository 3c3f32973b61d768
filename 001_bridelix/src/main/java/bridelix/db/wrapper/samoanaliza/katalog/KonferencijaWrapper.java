/*
 * Wraps one row of the table from KonferencijaTable, keyed by sifKonferencija and carrying an
 * integer sifOrgJed. It can nest an OrgJedWrapper joined via fkKonferencijaOrgJed. Whether it
 * expands is decided by continueExpand with the caller's constraint, and constructors without a
 * constraint pass null for it. After any expansion the QBE manager is created, then references and
 * default ordering are set.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.KonferencijaTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

public class KonferencijaWrapper extends RowWrapper {

	public	IntegerField	sifOrgJed;
	public	SmallintField	sifKonferencija;
	public	CharField	nazKonferencija;
	/**
	 * Null when the orgJed expansion was declined, so any access must be guarded.
	 */
	public	OrgJedWrapper	orgJed;

	public KonferencijaWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new KonferencijaTable());
		// The nested wrapper gets this wrapper as its child along with the same toolkit and
		// Connection object, so both run on one connection.
		if (continueExpand("orgJed", rwec)) {
			orgJed = new OrgJedWrapper("orgJed", this, aToolkit, aConnection,
					rwec);
			addParentWrapper(orgJed,
					"fkKonferencijaOrgJed");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public KonferencijaWrapper(String aliasName) {
		this(aliasName, null, null, null, null);
	}

	public KonferencijaWrapper(RowWrapperExpandConstraint rwec) {
		this("konferencija", null, null, null, rwec);
	}

	public KonferencijaWrapper() {
		this("konferencija", null, null, null, null);
	}

	public KonferencijaWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("konferencija", null, aToolkit, aConnection, null);
	}
	
	public KonferencijaWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("konferencija", null, aToolkit, aConnection, rwec);
	}
}
