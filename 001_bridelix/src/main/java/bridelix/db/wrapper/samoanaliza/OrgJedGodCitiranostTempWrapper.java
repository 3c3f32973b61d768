/*
 * Binds a row wrapper to OrgJedGodCitiranostTempTable and attaches orgJed and citatnaBaza parent
 * wrappers under their foreign-key names when the expand constraint allows each one. All
 * convenience constructors delegate to the five-argument one, using a fixed default name where
 * none is given. Writes go through update, which calls the insertOrgJedGodCitiranost procedure
 * with five positional values. lock succeeds without any database work.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.samoanaliza.OrgJedGodCitiranostTempTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.studprog.katalog.CitatnaBazaWrapper;

public class OrgJedGodCitiranostTempWrapper extends RowWrapper { 
	public IntegerField sifOrgJed;
	public SmallintField godina;
	public SmallintField sifCitatnaBaza;
	public IntegerField brojCitata;
	public IntegerField hIndeks;
	
	/**
	 * Null when continueExpand declined the matching name during construction.
	 */
	public OrgJedWrapper orgJed;
	public CitatnaBazaWrapper citatnaBaza;
	
	/**
	 * Parents are built with this wrapper as their child and share its toolkit, connection and
	 * expand constraint.
	 */
	public OrgJedGodCitiranostTempWrapper(
			String name,
			RowWrapper childWrapper,
			DatabaseToolkit toolkit,
			Connection connection,
			RowWrapperExpandConstraint expandConstraint)
	{
		super(name);
		
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedGodCitiranostTempTable());

		if (continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, toolkit, connection, expandConstraint);
			addParentWrapper(orgJed, "fkOrgJedGodCitiranostOrgJed");
		}
		
		if (continueExpand("citatnaBaza", expandConstraint)) {
			citatnaBaza = new CitatnaBazaWrapper("citatnaBaza", this, toolkit, connection, expandConstraint);
			addParentWrapper(citatnaBaza, "fkOrgJedGodCitiranostCitatnaBaza");
		}
				
		setQBEManager(new QBEManager(this));

		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Variants without a child wrapper make this instance the root; the default name is
	 * orgJedGodCitiranostTemp.
	 */
	public OrgJedGodCitiranostTempWrapper(String name) {
		this(name, null, null, null, null);
	}
	public OrgJedGodCitiranostTempWrapper(RowWrapperExpandConstraint expandConstraint) { 	
		this("orgJedGodCitiranostTemp", null, null, null, expandConstraint);
	}
	public OrgJedGodCitiranostTempWrapper() { 	
		this("orgJedGodCitiranostTemp", null, null, null, null);
	}
	public OrgJedGodCitiranostTempWrapper(
			DatabaseToolkit toolkit, 
			Connection connection) 
	{
		this("orgJedGodCitiranostTemp", null, toolkit, connection, null);
	}
	public OrgJedGodCitiranostTempWrapper(
			DatabaseToolkit toolkit, 
			Connection connection,
			RowWrapperExpandConstraint expandConstraint) 
	{
		this("orgJedGodCitiranostTemp", null, toolkit, connection, expandConstraint);
	}

	@Override
	public boolean lock() throws SQLException {
		return true;
	}


	@Override
	public int update() throws SQLException {
		// The key columns sifOrgJed, godina and sifCitatnaBaza use getQuotedFormatted, while
		// brojCitata and hIndeks use getQuotedFormattedForInsert. The order must match the
		// procedure's parameter list.
		String prepInsStmt =
				"EXECUTE PROCEDURE insertOrgJedGodCitiranost ("+sifOrgJed.getQuotedFormatted()+", "+
															    godina.getQuotedFormatted()+", "+
															    sifCitatnaBaza.getQuotedFormatted()+", "+
															    brojCitata.getQuotedFormattedForInsert()+", "+
															    hIndeks.getQuotedFormattedForInsert()+")";
			
		// The int from executeUpdateAndRelease is returned unchanged.
		return DbStatement.executeUpdateAndRelease(prepInsStmt);
	}
}
