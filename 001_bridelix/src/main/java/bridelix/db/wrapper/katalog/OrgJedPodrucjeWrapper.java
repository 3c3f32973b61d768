/*
 * Maps a row of the orgJedPodrucje table to a RowWrapper with fields for the unit, the area, a
 * pair of academic-year limits and a zaIzracun flag. Optional parents are the OrgJedPodrucjeGlava
 * and Podrucje wrappers. Because OrgJedPodrucjeGlavaWrapper builds its own four parents from the
 * same constraint, one constraint decides how far the whole chain expands. The table is bound
 * before any parent is created, and references and ordering are set after them. The short
 * constructors use the alias "orgJedPodrucje".
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.OrgJedPodrucjeTable;

public class OrgJedPodrucjeWrapper extends RowWrapper {
	
	public IntegerField           sifOrgJed;
	public SmallintField          sifPodrucje;
	public SmallintField          akGodinaOd;
	public SmallintField          akGodinaDo;
	public CharField              zaIzracun; 

	/**
	 * This field is null unless "orgJedPodrucjeGlava" is expanded, and podrucje behaves the same
	 * way for "podrucje".
	 */
	public OrgJedPodrucjeGlavaWrapper orgJedPodrucjeGlava;
	public PodrucjeWrapper           podrucje;

	public OrgJedPodrucjeWrapper(String t_alias, RowWrapper t_childWrapper, DatabaseToolkit t_toolkit,
	 Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		super(t_alias);
		setDatabaseToolkitAndConnection(t_toolkit, t_connection);
		setChildWrapper(t_childWrapper);
		setTable(new OrgJedPodrucjeTable());
		// Building this parent can in turn build the place, types and superior unit wrappers, if
		// the constraint allows them.
		if (continueExpand("orgJedPodrucjeGlava", t_expandConstraint)) {
			orgJedPodrucjeGlava = new OrgJedPodrucjeGlavaWrapper("orgJedPodrucjeGlava", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(orgJedPodrucjeGlava, "fkOrgJedPodrucjeGlavaOrgJed");
		}
		if (continueExpand("podrucje", t_expandConstraint)) {
			podrucje = new PodrucjeWrapper("podrucje", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(podrucje, "fkOrgJedPodrucjePodrucje");
		}
		// These calls come last, after the table and any parents are attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Uses the given alias and leaves the toolkit, connection and constraint null.
	 */
	public OrgJedPodrucjeWrapper(String t_alias) {
		this(t_alias,null,null,null,null);
	}

	public OrgJedPodrucjeWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		this("orgJedPodrucje",null,null,null,t_expandConstraint);
	}

	public OrgJedPodrucjeWrapper() {
		this("orgJedPodrucje",null,null,null,null);
	}

	public OrgJedPodrucjeWrapper(DatabaseToolkit t_toolkit, Connection t_connection) {
		this("orgJedPodrucje",null,t_toolkit,t_connection,null);
	}

	public OrgJedPodrucjeWrapper(DatabaseToolkit t_toolkit, Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		this("orgJedPodrucje",null,t_toolkit,t_connection,t_expandConstraint);
	}
}
