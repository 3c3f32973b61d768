/*
 * Extends the OrgJed wrapper with one computed column and lets the caller switch between two
 * select names for the table. The computed column counts requests in
 * _zahtjevZaPovlacenjePodatakaIzISVU that match the row's sifOrgJedUpisnik and have no completion
 * time. After the field is added, setReferences runs again. The short constructors use the alias
 * "orgJed".
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class OrgJedGlavaWrapper extends OrgJedWrapper {
	
	public SmallintField postojiZahtjevZaDovlacenjePodatakaIzISVU;
	
	public OrgJedGlavaWrapper(String t_alias, RowWrapper t_childWrapper, DatabaseToolkit t_toolkit,
	 Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		super(t_alias,t_childWrapper, t_toolkit, t_connection, t_expandConstraint);
		// This column is filled by an SQL expression and not read from a table column. It is
		// registered before setReferences runs again below.
		postojiZahtjevZaDovlacenjePodatakaIzISVU = new SmallintField(this,"postojiZahtjevZaDovlacenjePodatakaIzISVU", "", "", "0", 1, false, true);
		addWrapperField(postojiZahtjevZaDovlacenjePodatakaIzISVU);
		// For example, with three matching requests of which one has a vrijemeZavrsetkaObrade, the
		// value is 2. Once every request has a completion time, the value is 0.
		postojiZahtjevZaDovlacenjePodatakaIzISVU.setSqlExpressionProcedure("(SELECT COUNT(*) FROM _zahtjevZaPovlacenjePodatakaIzISVU WHERE sifVUUISVU = --table--.sifOrgJedUpisnik AND vrijemeZavrsetkaObrade IS NULL)");
		setReferences();
	}

	public OrgJedGlavaWrapper(String t_alias) {
		this(t_alias,null,null,null,null);		
	}
	
	public OrgJedGlavaWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		this("orgJed",null,null,null,t_expandConstraint);
	}
	
	public OrgJedGlavaWrapper() {
		this("orgJed",null,null,null,null);		
	}
	
	public OrgJedGlavaWrapper(DatabaseToolkit t_toolkit, Connection t_connection) {
		this("orgJed",null,t_toolkit,t_connection,null);		
	}
	
	public OrgJedGlavaWrapper(DatabaseToolkit t_toolkit, Connection t_connection, RowWrapperExpandConstraint t_expandConstraint) {
		this("orgJed",null,t_toolkit,t_connection,t_expandConstraint);		
	}
	
	/**
	 * This method and the one below only change the name the table is selected from, using
	 * "yOrgJed" here and "vOrgJed" below. Neither method changes the wrapper's fields.
	 */
	@Override
	public void useOuterLangJoin() {
		getTable().setSelectName("yOrgJed");
	}
	
	/** 
	 * Uključuje prirodni jezični join 
	 * 
	 * */
	@Override
	public void useNaturalLangJoin() {
		getTable().setSelectName("vOrgJed");
	}	
	
}
