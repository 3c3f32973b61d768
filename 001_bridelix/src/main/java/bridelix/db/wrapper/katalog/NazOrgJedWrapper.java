/*
 * Builds a row wrapper over NazOrgJedTable, holding sifOrgJed, oznJezik and nazOrgJed. It can
 * attach an OrgJedWrapper and a JezikWrapper as parents through fkNazOrgJedOrgJed and
 * fkNazOrgJedJezik. Each parent is built with this wrapper as its child and shares the caller's
 * toolkit, connection and constraint. Query by example, references and default ordering follow.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.katalog.NazOrgJedTable;

/**
 * Wrapper for NazOrgJedTable.
 */
public class NazOrgJedWrapper extends RowWrapper {

	// ID .. identifikator
	
		public IntegerField sifOrgJed;
		
	// OBEZ .. oznaka jezika
		
		public CharField oznJezik;
		
    // NAZ .. Naziv organizacijske jedinice

		public CharField nazOrgJed;
    
		/**
		 * Null unless continueExpand accepts the orgJed key.
		 */
		public OrgJedWrapper orgJed;
    
		public JezikWrapper jezik;

    

    
	/**
	 * Both parent branches consult the same constraint, so a constraint that blocks orgJed still
	 * leaves jezik to be decided on its own.
	 */
	public NazOrgJedWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new NazOrgJedTable());

        // Add all fields from tables:
        
        if (continueExpand("orgJed", constraint)) {
        	orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(orgJed, "fkNazOrgJedOrgJed");
        }

        if (continueExpand("jezik", constraint)) {
        	jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(jezik, "fkNazOrgJedJezik");
        }

        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();
	}

    /**
     * Alias-only shorthand: no child, toolkit, connection or constraint.
     */
    public NazOrgJedWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    public NazOrgJedWrapper(RowWrapperExpandConstraint constraint) {
		this("nazOrgJed", null, null, null, constraint);
	}

    public NazOrgJedWrapper() {
		this("nazOrgJed", null, null, null, null);
	}

    /**
     * Supplies database access but no constraint, under the default alias nazOrgJed.
     */
    public NazOrgJedWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("nazOrgJed", null, databaseToolkit, databaseConnection, null);
	}

    /**
     * Same as the previous form, plus a constraint that limits how far parents are expanded.
     */
    public NazOrgJedWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("nazOrgJed", null, databaseToolkit, databaseConnection, constraint);
    }

    
}
