/*
 * Binds a row wrapper to OrgJedGodBibliografijaTempTable and attaches parent wrappers for orgJed,
 * vrRad and izvorPodataka under their foreign-key names when the expand constraint allows each
 * one. Every convenience constructor delegates to the five-argument one, so setup always runs in
 * the same order: connection, child, table, parents, QBE manager, references, default ordering.
 * Saving goes through update, which passes six column values by position to the
 * insertOrgJedGodBibliografija procedure. lock reports success without touching the database.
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

import bridelix.db.table.samoanaliza.OrgJedGodBibliografijaTempTable;
import bridelix.db.wrapper.katalog.IzvorPodatakaWrapper;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.VrRadWrapper;

public class OrgJedGodBibliografijaTempWrapper extends RowWrapper { 
	public IntegerField sifOrgJed;
	public SmallintField godina;
	public SmallintField sifVrRad;
	public SmallintField sifIzvorPodataka;
	public SmallintField brojRadova;
	public SmallintField brojRadovaIzSuradnje;
	
	
	/**
	 * Each parent wrapper stays null when continueExpand declines its name, so code that reaches
	 * through one must check for null first.
	 */
	public OrgJedWrapper orgJed;
	public VrRadWrapper vrRad;
	public IzvorPodatakaWrapper izvorPodataka;
	
	/**
	 * Parents receive this instance as their child along with the same toolkit, connection and
	 * constraint, so one constraint governs the whole expansion tree.
	 */
	public OrgJedGodBibliografijaTempWrapper(
			String name,
			RowWrapper childWrapper,
			DatabaseToolkit toolkit,
			Connection connection,
			RowWrapperExpandConstraint expandConstraint)
	{
		super(name);
		
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedGodBibliografijaTempTable());

		if (continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, toolkit, connection, expandConstraint);
			addParentWrapper(orgJed, "fkOrgJedGodBibliografijaOrgJed");
		}
		
		if (continueExpand("vrRad", expandConstraint)) {
			vrRad = new VrRadWrapper("vrRad", this, toolkit, connection, expandConstraint);
			addParentWrapper(vrRad, "fkOrgJedGodBibliografijaVrRad");
		}
		
		if (continueExpand("izvorPodataka", expandConstraint)) {
			izvorPodataka = new IzvorPodatakaWrapper("izvorPodataka", this, toolkit, connection, expandConstraint);
			addParentWrapper(izvorPodataka, "fkOrgJedGodBibliografijaIzvorPodataka");
		}
		
		setQBEManager(new QBEManager(this));

		setReferences();
		setDefaultOrderBy();

	}


	/**
	 * The shorter constructors pass null for the child wrapper, which makes this instance the root
	 * of its tree; those without a toolkit and connection leave both null.
	 */
	public OrgJedGodBibliografijaTempWrapper(String name) {
		this(name, null, null, null, null);
	}
	public OrgJedGodBibliografijaTempWrapper(RowWrapperExpandConstraint expandConstraint) { 	
		this("orgJedGodBibliografijaTemp", null, null, null, expandConstraint);
	}
	public OrgJedGodBibliografijaTempWrapper() { 	
		this("orgJedGodBibliografijaTemp", null, null, null, null);
	}
	public OrgJedGodBibliografijaTempWrapper(
			DatabaseToolkit toolkit, 
			Connection connection) 
	{
		this("orgJedGodBibliografijaTemp", null, toolkit, connection, null);
	}
	public OrgJedGodBibliografijaTempWrapper(
			DatabaseToolkit toolkit, 
			Connection connection,
			RowWrapperExpandConstraint expandConstraint) 
	{
		this("orgJedGodBibliografijaTemp", null, toolkit, connection, expandConstraint);
	}

	@Override
	public boolean lock() throws SQLException {
		// Always reports the lock as acquired without issuing any statement.
		return true;
	}

	@Override
	public int update() throws SQLException {
		// Arguments are positional and must stay in the procedure's parameter order: sifOrgJed,
		// godina, sifVrRad, then sifIzvorPodataka, brojRadova, brojRadovaIzSuradnje; the first
		// three use getQuotedFormatted and the last three use getQuotedFormattedForInsert.
		String prepInsStmt = 
			"EXECUTE PROCEDURE insertOrgJedGodBibliografija ("+sifOrgJed.getQuotedFormatted()+", "+
				  godina.getQuotedFormatted()+", "+sifVrRad.getQuotedFormatted()+", "+
				  sifIzvorPodataka.getQuotedFormattedForInsert()+", "+brojRadova.getQuotedFormattedForInsert()+", "+
				  brojRadovaIzSuradnje.getQuotedFormattedForInsert()+")";		

		// The returned int is the value executeUpdateAndRelease yields for the procedure call.
		return DbStatement.executeUpdateAndRelease(prepInsStmt);
	}
}
