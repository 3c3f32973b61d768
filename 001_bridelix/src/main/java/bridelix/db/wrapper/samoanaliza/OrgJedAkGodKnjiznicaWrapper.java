/*
 * Wraps one row of OrgJedAkGodKnjiznicaTable, a set of yearly counts and areas for an
 * organisational unit. The row has a single reference, orgJed, which is expanded into a nested
 * wrapper only when the constraint allows it. The full constructor sets the toolkit, connection,
 * child link and table, attaches that parent, and then sets up the QBEManager, references and
 * default ordering. The other constructors only supply defaults.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedAkGodKnjiznicaTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

public class OrgJedAkGodKnjiznicaWrapper extends RowWrapper {

	/**
	 * Together with akGodina, these are the only fields that identify the unit and year. The other
	 * numeric fields hold measured values.
	 */
	public IntegerField sifOrgJed;
	public SmallintField akGodina;
	/**
	 * Smallint and integer field types are mixed here, so each column's range follows its declared
	 * field type.
	 */
	public SmallintField ukupnaPovrsina;
	public SmallintField brojZaposlenih;
	public IntegerField brojSvezakaKnjige;
	public SmallintField brojMjestaUCitaonici;
	public SmallintField povrsinaCitaonice;
	public IntegerField brojNaslovaObvezneLiterature;
	public IntegerField brojSvezakaObvezneLiterature;
	public SmallintField brojTiskanihInozemnihCasopisa;
	public SmallintField brojTiskanihDomacihCasopisa;
	public IntegerField brojElektronickihCasopisa;
	public SmallintField brojFinanciranihBibliografskihBaza;
	public OrgJedWrapper orgJed;

	/**
	 * Constructor of class.
	 */
	public OrgJedAkGodKnjiznicaWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		// The alias names this wrapper. Nested wrappers receive this instance as their child
		// wrapper.
		super(alias);
		this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
		this.setChildWrapper(childWrapper);
		this.setTable(new OrgJedAkGodKnjiznicaTable());
		// With only one parent, the expand constraint governs a single branch. If it is rejected,
		// orgJed stays null and no parent is registered.
		if (this.continueExpand("orgJed", expandConstraint)) {
			this.orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, expandConstraint);
			// The nested wrapper is registered under this foreign-key name, which ties it to the
			// sifOrgJed reference of this table.
			this.addParentWrapper(this.orgJed, "fkOrgJedAkGodKnjiznicaOrgJed");
		}
		// These calls follow the single expansion check, so they act on the wrapper with or
		// without orgJed attached.
		this.setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
		
	}

	/**
	 * Shorter constructors delegate with the alias orgJedAkGodKnjiznica unless one is given, and
	 * with null for the child, toolkit, connection or constraint when those are absent.
	 */
	public OrgJedAkGodKnjiznicaWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public OrgJedAkGodKnjiznicaWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodKnjiznica", null, null, null, expandConstraint);
	}

	public OrgJedAkGodKnjiznicaWrapper() {
		this("orgJedAkGodKnjiznica", null, null, null, null);
	}

	public OrgJedAkGodKnjiznicaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("orgJedAkGodKnjiznica", null, databaseToolkit, connection, null);
	}

	public OrgJedAkGodKnjiznicaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("orgJedAkGodKnjiznica", null, databaseToolkit, connection, expandConstraint);
	}

}
