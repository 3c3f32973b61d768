/*
 * Binds a row wrapper to OrgJedGodTempZaFETable and attaches orgJed and valuta parent wrappers
 * when the expand constraint permits each one. Unlike the other temp wrappers in this package, it
 * overrides neither lock nor update, so both keep RowWrapper's inherited behaviour. Every
 * convenience constructor delegates to the five-argument one under the default name
 * orgJedGodTempZaFE.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedGodTempZaFETable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.ValutaWrapper;

public class OrgJedGodTempZaFEWrapper extends RowWrapper { 
	public IntegerField sifOrgJed;
	public SmallintField godina;
	public SmallintField sifValuta;
	
	/**
	 * Null unless continueExpand accepted the name in the constructor.
	 */
	public OrgJedWrapper orgJed;
	public ValutaWrapper valuta;
	
	/**
	 * Parents get this wrapper as their child and reuse its toolkit, connection and constraint, so
	 * the same constraint bounds how far the chain expands.
	 */
	public OrgJedGodTempZaFEWrapper(
			String name,
			RowWrapper childWrapper,
			DatabaseToolkit toolkit,
			Connection connection,
			RowWrapperExpandConstraint expandConstraint)
	{
		super(name);
		
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedGodTempZaFETable());

		if (continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, toolkit, connection, expandConstraint);
			addParentWrapper(orgJed, "fkorgJedGodTempZaFEOrgJed");
		}
		
		if (continueExpand("valuta", expandConstraint)) {
			valuta = new ValutaWrapper("valuta", this, toolkit, connection, expandConstraint);
			addParentWrapper(valuta, "fkorgJedGodTempZaFEValuta");
		}
				
		setQBEManager(new QBEManager(this));

		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Constructors without a child wrapper make this instance the root of its wrapper tree; an
	 * omitted toolkit and connection stay null.
	 */
	public OrgJedGodTempZaFEWrapper(String name) {
		this(name, null, null, null, null);
	}
	public OrgJedGodTempZaFEWrapper(RowWrapperExpandConstraint expandConstraint) { 	
		this("orgJedGodTempZaFE", null, null, null, expandConstraint);
	}
	public OrgJedGodTempZaFEWrapper() { 	
		this("orgJedGodTempZaFE", null, null, null, null);
	}
	public OrgJedGodTempZaFEWrapper(
			DatabaseToolkit toolkit, 
			Connection connection) 
	{
		this("orgJedGodTempZaFE", null, toolkit, connection, null);
	}
	public OrgJedGodTempZaFEWrapper(
			DatabaseToolkit toolkit, 
			Connection connection,
			RowWrapperExpandConstraint expandConstraint) 
	{
		this("orgJedGodTempZaFE", null, toolkit, connection, expandConstraint);
	}

}
