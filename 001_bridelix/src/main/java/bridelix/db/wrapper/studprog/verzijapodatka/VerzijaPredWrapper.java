/*
 * Maps one row of VerzijaPredTable into a RowWrapper of typed column fields, with one optional
 * link to the organisational unit through the fkPredOrgJed foreign key. The main constructor sets
 * toolkit and connection, the back-link to the referencing wrapper, the table, the optional
 * OrgJedWrapper, the query-by-example manager, then references and default order. The other
 * constructors supply the default name verzijaPred and nulls. VerzijaStudProgPredWrapper builds
 * this wrapper as its verzijaPred link, passing itself as the referencing wrapper.
 */
package bridelix.db.wrapper.studprog.verzijapodatka;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.verzijapodatka.VerzijaPredTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

@SuppressWarnings({ "serial" })
public class VerzijaPredWrapper extends RowWrapper {
	
	public IntegerField sifPred;
	public IntegerField idVerzija;
	public IntegerField sifOrgJed;
	public CharField nazPred;
	public CharField nazPredEng;
	public CharField kratPred;
	public DecimalField ECTSBod;
	public CharField komentarPred;
	public IntegerField sifPredIzvorniIS;
	public SmallintField status;
	// Null when continueExpand declines orgJed for the given constraint.
	public OrgJedWrapper orgJed;
	
	/**
	 * Creates wrapper instance.
	 * 
	 * @param name
	 * @param parentWrapper
	 */
	public VerzijaPredWrapper(String name, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		super(name);
        
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(parentWrapper);
        setTable(new VerzijaPredTable());
        
        //setup object values:
        if (this.continueExpand("orgJed", rowWrapperExpandConstraint)) {
			// The constraint passed on is the one received, so a caller's limit also applies one
			// level further down.
			orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(orgJed, "fkPredOrgJed");
		}
        this.setQBEManager(new QBEManager(this));
        // Called after orgJed is registered, so the optional link is already in place when
        // references are set.
        this.setReferences();
        
        this.setDefaultOrderBy();
	}
	
	public VerzijaPredWrapper(String name) {
		this(name, null, null, null, null);
	}
	
	public VerzijaPredWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("verzijaPred", null, null, null, rowWrapperExpandConstraint);
	}
	
	public VerzijaPredWrapper() {
		this("verzijaPred", null, null, null, null);
	}
	
	public VerzijaPredWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("verzijaPred", null, databaseToolkit, connection, null);
	}
	
	public VerzijaPredWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("verzijaPred", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}

}
