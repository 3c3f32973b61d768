/*
 * Binds a row wrapper to OrgJedGodinaProjektTable, with eleven field members and up to four parent
 * wrappers: orgJed, izvorPodataka, ulogaVU and valuta. Each parent is built only when
 * continueExpand accepts its name and is then registered under its foreign-key name. Unlike the
 * temp wrappers in this package, it keeps RowWrapper's own lock and update. All convenience
 * constructors delegate to the five-argument one under the default name orgJedGodinaProjekt.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.OrgJedGodinaProjektTable;
import bridelix.db.wrapper.katalog.IzvorPodatakaWrapper;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.ValutaWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.UlogaVUWrapper;

public class OrgJedGodinaProjektWrapper extends RowWrapper { 
	
	public IntegerField sifProjekt;
	public SmallintField sifIzvorPodataka;
	public IntegerField sifOrgJed;
	public CharField nazProjekt;
	public SmallintField godina;
	public DateField datumPocetak;
	public DateField datumKraj;
	public SmallintField sifUlogaVU;
	public SmallintField sifValuta;
	public DecimalField iznosNamijenjenVU;
	public DecimalField ukupanIznosProjekta;
	
	/**
	 * Each parent stays null when its expansion is declined, so callers must check for null before
	 * following it.
	 */
	public IzvorPodatakaWrapper izvorPodataka;
	public OrgJedWrapper orgJed;
	public ValutaWrapper valuta;
	public UlogaVUWrapper ulogaVU;
	
	/**
	 * Parents are created in the order orgJed, izvorPodataka, ulogaVU, valuta, and each receives
	 * this wrapper as its child plus the shared toolkit, connection and expand constraint.
	 */
	public OrgJedGodinaProjektWrapper(
			String name,
			RowWrapper childWrapper,
			DatabaseToolkit toolkit,
			Connection connection,
			RowWrapperExpandConstraint expandConstraint)
	{
		super(name);
		
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedGodinaProjektTable());

		if (continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, toolkit, connection, expandConstraint);
			addParentWrapper(orgJed, "fkOrgJedGodinaProjektOrgJed");
		}
		
		if (continueExpand("izvorPodataka", expandConstraint)) {
			izvorPodataka = new IzvorPodatakaWrapper("izvorPodataka", this, toolkit, connection, expandConstraint);
			addParentWrapper(izvorPodataka, "fkOrgJedGodinaProjektIzvorPodataka");
		}
							
		if (continueExpand("ulogaVU", expandConstraint)) {
			ulogaVU = new UlogaVUWrapper("ulogaVU", this, toolkit, connection, expandConstraint);
			addParentWrapper(ulogaVU, "fkOrgJedGodinaProjektUlogaVU");
		}
		
		if (continueExpand("valuta", expandConstraint)) {
			valuta = new ValutaWrapper("valuta", this, toolkit, connection, expandConstraint);
			addParentWrapper(valuta, "fkOrgJedGodinaProjektValuta");
		}
		
		// The QBE manager is created only after every permitted parent is attached, and
		// setReferences and setDefaultOrderBy run after it.
		setQBEManager(new QBEManager(this));

		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Shorter constructors pass a null child wrapper, so the result is a root wrapper; this one
	 * also has no toolkit, connection or constraint.
	 */
	public OrgJedGodinaProjektWrapper(String name) {
		this(name, null, null, null, null);
	}
	public OrgJedGodinaProjektWrapper(RowWrapperExpandConstraint expandConstraint) { 	
		this("orgJedGodinaProjekt", null, null, null, expandConstraint);
	}
	public OrgJedGodinaProjektWrapper() { 	
		this("orgJedGodinaProjekt", null, null, null, null);
	}
	public OrgJedGodinaProjektWrapper(
			DatabaseToolkit toolkit, 
			Connection connection) 
	{
		this("orgJedGodinaProjekt", null, toolkit, connection, null);
	}
	public OrgJedGodinaProjektWrapper(
			DatabaseToolkit toolkit, 
			Connection connection,
			RowWrapperExpandConstraint expandConstraint) 
	{
		this("orgJedGodinaProjekt", null, toolkit, connection, expandConstraint);
	}
}
