/*
 * Binds a row wrapper to OrgJedGodFinancijskaEvaluacijaTempTable and attaches orgJed,
 * vrFinancijskaEvaluacija and valuta parent wrappers when the expand constraint allows. It also
 * adds a brojPodredjenih field whose value comes from a correlated subquery. The convenience
 * constructors all delegate to the five-argument one. update sends five positional values to the
 * insertOrgJedGodFinancijskaEvaluacija procedure and writes SQL NULL for an empty currency or
 * amount. lock succeeds without database work.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.samoanaliza.OrgJedGodFinancijskaEvaluacijaTempTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.ValutaWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.VrFinancijskaEvaluacijaWrapper;

public class OrgJedGodFinancijskaEvaluacijaTempWrapper extends RowWrapper {
	public IntegerField sifOrgJed;
	public SmallintField godina;
	public SmallintField sifVrFinEvaluacija;
	public SmallintField sifValuta;
	public DecimalField iznos;
	/**
	 * Built in the constructor from a subquery, and update never sends it to the procedure.
	 */
	public SmallintField brojPodredjenih;
	
	public OrgJedWrapper orgJed;
	public VrFinancijskaEvaluacijaWrapper vrFinancijskaEvaluacija;
	public ValutaWrapper valuta;
	
	/**
	 * Parents receive this wrapper as their child and share its toolkit, connection and expand
	 * constraint.
	 */
	public OrgJedGodFinancijskaEvaluacijaTempWrapper(
			String name,
			RowWrapper childWrapper,
			DatabaseToolkit toolkit,
			Connection connection,
			RowWrapperExpandConstraint expandConstraint)
	{
		super(name);
		
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedGodFinancijskaEvaluacijaTempTable());

		if (continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, toolkit, connection, expandConstraint);
			addParentWrapper(orgJed, "fkOrgJedGodFinancijskaEvaluacijaOrgJed");
		}
		
		if (continueExpand("vrFinancijskaEvaluacija", expandConstraint)) {
			vrFinancijskaEvaluacija = new VrFinancijskaEvaluacijaWrapper("vrFinancijskaEvaluacija", this, toolkit, connection, expandConstraint);
			addParentWrapper(vrFinancijskaEvaluacija, "fkOrgJedGodFinancijskaEvaluacijaVrFinancijskaEvaluacija");
		}
				
		if (continueExpand("valuta", expandConstraint)) {
			valuta = new ValutaWrapper("valuta", this, toolkit, connection, expandConstraint);
			addParentWrapper(valuta, "fkOrgJedGodFinancijskaEvaluacijaValuta");
		}
		
		// The constructor creates only this field itself; its arguments include the format string
		// ###0.
		brojPodredjenih = new SmallintField(this, "brojPodredjenih", "", "", "###0", 1, false, true);
		// Counts vrFinancijskaEvaluacija rows whose sifNadVrFinEvaluacija equals this row's
		// sifVrFinEvaluacija, with the --table-- token referring back to the outer row. For
		// example, if three rows name 7 as sifNadVrFinEvaluacija, a row with sifVrFinEvaluacija 7
		// gets 3, and a type with no subordinates gets 0.
		brojPodredjenih.setSqlExpressionSubquery(
				"(SELECT COUNT(*) "+
				" FROM vrFinancijskaEvaluacija vPod"+
				" WHERE vPod.sifNadVrFinEvaluacija = "+
				" --table--.sifVrFinEvaluacija)");
		addWrapperField(brojPodredjenih);

		
		setQBEManager(new QBEManager(this));

		setReferences();
		setDefaultOrderBy();

	}


	public OrgJedGodFinancijskaEvaluacijaTempWrapper(String name) {
		this(name, null, null, null, null);
	}
	public OrgJedGodFinancijskaEvaluacijaTempWrapper(RowWrapperExpandConstraint expandConstraint) { 	
		this("orgJedGodFinancijskaEvaluacijaTemp", null, null, null, expandConstraint);
	}
	public OrgJedGodFinancijskaEvaluacijaTempWrapper() { 	
		this("orgJedGodFinancijskaEvaluacijaTemp", null, null, null, null);
	}
	public OrgJedGodFinancijskaEvaluacijaTempWrapper(
			DatabaseToolkit toolkit, 
			Connection connection) 
	{
		this("orgJedGodFinancijskaEvaluacijaTemp", null, toolkit, connection, null);
	}
	public OrgJedGodFinancijskaEvaluacijaTempWrapper(
			DatabaseToolkit toolkit, 
			Connection connection,
			RowWrapperExpandConstraint expandConstraint) 
	{
		this("orgJedGodFinancijskaEvaluacijaTemp", null, toolkit, connection, expandConstraint);
	}

	@Override
	public boolean lock() throws SQLException {
		return true;
	}


	@Override
	public int update() throws SQLException {
		String prepInsStmt =
				"EXECUTE PROCEDURE insertOrgJedGodFinancijskaEvaluacija ("+sifOrgJed.getQuotedFormatted()+", "+
															   			  godina.getQuotedFormatted()+", "+
															   			  sifVrFinEvaluacija.getQuotedFormatted()+", "+
															   			  (sifValuta.isNull()?"NULL":sifValuta.getQuotedFormatted())+", "+
															   			  (iznos.isNull()?"NULL":iznos.getQuotedFormatted())+")";
			
		return DbStatement.executeUpdateAndRelease(prepInsStmt);
	}
}
