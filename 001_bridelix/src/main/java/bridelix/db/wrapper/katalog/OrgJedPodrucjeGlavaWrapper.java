/*
 * Maps a row of the orgJedPodrucjeGlava table to a RowWrapper that carries organisational unit
 * data, such as codes, type, place, superior unit, active flag and name. Up to four parent
 * wrappers can be attached: VU type, unit type, place and superior unit. Each one is built only
 * when continueExpand allows its alias. The same constraint is passed into each parent, so one
 * constraint controls the whole nested structure. Once all parents are attached, the query
 * manager, references and default ordering are set. The short constructors use the alias
 * "orgJedPodrucjeGlava".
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

import bridelix.db.table.katalog.OrgJedPodrucjeGlavaTable;

public class OrgJedPodrucjeGlavaWrapper extends RowWrapper {

	public IntegerField     sifOrgJed; 
	public IntegerField     sifOrgJedUpisnik;
	public CharField        kratOrgJed; // kratica
	public SmallintField    sifVrOrgJed; 
	public SmallintField    sifVrVU;
	public IntegerField     sifNadOrgJed; 
	public IntegerField     sifMjesto; 
	public CharField        orgJedAktivan;
	public CharField        nazOrgJed;

	public VrstaVUWrapper     vrstaVU;
	public VrOrgJedWrapper    vrOrgJed;
	public MjestoWrapper      mjesto;
	/**
	 * The superior unit uses OrgJedTerminalWrapper, which is a different class from this one. The
	 * field is null when "nadOrgJed" is not expanded.
	 */
	public OrgJedTerminalWrapper      nadOrgJed;

	public OrgJedPodrucjeGlavaWrapper(String t_alias, RowWrapper t_childWrapper, DatabaseToolkit t_toolkit,
	 Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		super(t_alias);
		setDatabaseToolkitAndConnection(t_toolkit, t_connection);
		setChildWrapper(t_childWrapper);
		setTable(new OrgJedPodrucjeGlavaTable());
		// Each of these four blocks is independent. A refused alias leaves only that field null
		// and does not affect the other blocks.
		if (continueExpand("vrstaVU", t_expandConstraint)) {
			vrstaVU = new VrstaVUWrapper("vrstaVU", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(vrstaVU, "fkOrgJedPodrucjeGlavaVrstaVU");
		}
		if (continueExpand("vrOrgJed", t_expandConstraint)) {
			vrOrgJed = new VrOrgJedWrapper("vrOrgJed", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(vrOrgJed, "fkOrgJedPodrucjeGlavaVrOrgJed");
		}
		if (continueExpand("mjesto", t_expandConstraint)) {
			mjesto = new MjestoWrapper("mjesto", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(mjesto, "fkOrgJedPodrucjeGlavaMjesto");
		}
		if (continueExpand("nadOrgJed", t_expandConstraint)) {
			nadOrgJed = new OrgJedTerminalWrapper("nadOrgJed", this, t_toolkit, t_connection, t_expandConstraint);
			addParentWrapper(nadOrgJed, "fkOrgJedPodrucjeGlavaNadOrgJed");
		}
		// These calls run after every accepted parent is attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Sets the alias only, with no toolkit, connection or constraint.
	 */
	public OrgJedPodrucjeGlavaWrapper(String t_alias) {
		this(t_alias,null,null,null,null);
	}

	public OrgJedPodrucjeGlavaWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		this("orgJedPodrucjeGlava",null,null,null,t_expandConstraint);
	}

	public OrgJedPodrucjeGlavaWrapper() {
		this("orgJedPodrucjeGlava",null,null,null,null);
	}

	public OrgJedPodrucjeGlavaWrapper(DatabaseToolkit t_toolkit, Connection t_connection) {
		this("orgJedPodrucjeGlava",null,t_toolkit,t_connection,null);
	}

	public OrgJedPodrucjeGlavaWrapper(DatabaseToolkit t_toolkit, Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		this("orgJedPodrucjeGlava",null,t_toolkit,t_connection,t_expandConstraint);
	}

}
