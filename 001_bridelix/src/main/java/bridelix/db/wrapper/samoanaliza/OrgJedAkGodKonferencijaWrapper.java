/*
 * Wraps one row of OrgJedAkGodKonferencijaTable, which refers to an organisational unit twice,
 * once as the reporting unit and once as the organiser, and also to a conference. The full
 * constructor expands up to three parents, each only if continueExpand allows its alias. It
 * registers each parent under a distinct foreign-key name, and then sets up the QBEManager,
 * references and default ordering. The other constructors fill in defaults and delegate.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedAkGodKonferencijaTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.KonferencijaWrapper;

public class OrgJedAkGodKonferencijaWrapper extends RowWrapper {

	/**
	 * These two fields both hold organisational unit keys, one for the row's own unit and one for
	 * the organiser.
	 */
	public IntegerField sifOrgJed;
	public SmallintField godina;
	public SmallintField sifKonferencija;
	public IntegerField sifOrgJedOrganizator;
	public SmallintField brojOsobaUOrganizaciji;
	public SmallintField brojOsobaSudionika;
	/**
	 * Both fields use OrgJedWrapper. The separate aliases and foreign-key names below keep the two
	 * references apart.
	 */
	public OrgJedWrapper orgJed;
	public OrgJedWrapper orgJedOrganizator;
	public KonferencijaWrapper konferencija;

	/**
	 * Constructor of class.
	 */
	public OrgJedAkGodKonferencijaWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		super(alias);
		this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
		this.setChildWrapper(childWrapper);
		this.setTable(new OrgJedAkGodKonferencijaTable());
		// Each of the three parents is checked independently, so any subset of them can be built.
		if (this.continueExpand("orgJed", expandConstraint)) {
			this.orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.orgJed, "fkOrgJedAkGodKonferencijaOrgJed");
		}
		// The organiser has its own alias, orgJedOrganizator, so an expand constraint can allow or
		// reject it apart from orgJed.
		if (this.continueExpand("orgJedOrganizator", expandConstraint)) {
			this.orgJedOrganizator = new OrgJedWrapper("orgJedOrganizator", this, databaseToolkit, connection, expandConstraint);
			// A distinct foreign-key name is required here, because both OrgJedWrapper parents
			// point to the same kind of row.
			this.addParentWrapper(this.orgJedOrganizator, "fkOrgJedAkGodKonferencijaOrgJedOrganizator");
		}
		if (this.continueExpand("konferencija", expandConstraint)) {
			this.konferencija = new KonferencijaWrapper("konferencija", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.konferencija, "fkOrgJedAkGodKonferencijaKonferencija");
		}
		// Runs after all three expansion checks, so it sees exactly the parents that were
		// attached.
		this.setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
		
	}

	/**
	 * Shorter constructors fall back to the alias orgJedAkGodKonferencija and pass null for any
	 * child, toolkit, connection or constraint they do not take.
	 */
	public OrgJedAkGodKonferencijaWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public OrgJedAkGodKonferencijaWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodKonferencija", null, null, null, expandConstraint);
	}

	public OrgJedAkGodKonferencijaWrapper() {
		this("orgJedAkGodKonferencija", null, null, null, null);
	}

	public OrgJedAkGodKonferencijaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("orgJedAkGodKonferencija", null, databaseToolkit, connection, null);
	}

	public OrgJedAkGodKonferencijaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodKonferencija", null, databaseToolkit, connection, expandConstraint);
	}

}
