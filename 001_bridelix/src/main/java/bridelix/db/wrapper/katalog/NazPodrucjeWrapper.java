/*
 * Builds a row wrapper over NazPodrucjeTable, holding sifPodrucje, oznJezik and nazPodrucje. It
 * has optional PodrucjeWrapper and JezikWrapper parents, linked through fkNazPodrucjePodrucje and
 * fkNazPodrucjeJezik. The constructor decides each parent branch in turn, then creates the
 * query-by-example manager and sets references and the default ordering.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.NazPodrucjeTable;

/**
 * Wrapper for NazPodrucjeTable.
 */
public class NazPodrucjeWrapper extends RowWrapper {

	// sifPodrucje .. šifra područja
    
	public SmallintField sifPodrucje;

    // OBEZ .. oznaka jezika

		public CharField oznJezik;
    
    // NAZ .. Naziv područja

		public CharField nazPodrucje;

    // Referenca na roditelja

    public PodrucjeWrapper podrucje;

    // Referenca na jezik

	public JezikWrapper jezik;

    

    
	/**
	 * Full constructor; the shorter forms pass null for whatever they do not take, and all but the
	 * alias-only form fix the alias to nazPodrucje.
	 */
	public NazPodrucjeWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new NazPodrucjeTable());

        // Add all fields from tables:
        
        if (continueExpand("podrucje", constraint)) {
        	podrucje = new PodrucjeWrapper("podrucje", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(podrucje, "fkNazPodrucjePodrucje");
        }

        // Tested after podrucje but independently of it; the jezik branch is decided whatever the
        // first test returned.
        if (continueExpand("jezik", constraint)) {
        	jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(jezik, "fkNazPodrucjeJezik");
        }

        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();
	}

    public NazPodrucjeWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    /**
     * Lets the caller bound parent expansion without giving a toolkit or connection; those stay
     * null.
     */
    public NazPodrucjeWrapper(RowWrapperExpandConstraint constraint) {
		this("nazPodrucje", null, null, null, constraint);
	}

    public NazPodrucjeWrapper() {
		this("nazPodrucje", null, null, null, null);
	}

    /**
     * Root wrapper with database access and the default alias, but no constraint.
     */
    public NazPodrucjeWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("nazPodrucje", null, databaseToolkit, databaseConnection, null);
	}

    public NazPodrucjeWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("nazPodrucje", null, databaseToolkit, databaseConnection, constraint);
    }
    
}
