/*
 * Builds a row wrapper over NazDrzavaTable, holding oznDrzava, oznJezik and nazDrzava. The
 * constructor can attach a DrzavaWrapper and a JezikWrapper as parents, each through its own
 * foreign-key name. It then sets up query by example, references and default ordering.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.katalog.NazDrzavaTable;

/**
 * Wrapper for NazDrzavaTable.
 */
public class NazDrzavaWrapper extends RowWrapper {

	// OBEZ .. oznaka države
	
	public CharField oznDrzava;
    
    // OBEZ .. oznaka jezika

    public CharField oznJezik;
    
    // NAZ .. Naziv države

    public CharField nazDrzava;
    
	/**
	 * Parent wrapper for the country row; null when the drzava key is not expanded.
	 */
	public DrzavaWrapper drzava;
    
	/**
	 * Parent wrapper for the language; it is decided independently of drzava, so either, both or
	 * neither may be present.
	 */
	public JezikWrapper jezik;

    

    
	/**
	 * The two parent branches are tested separately with the same constraint object, and each
	 * parent receives this wrapper as its child.
	 */
	public NazDrzavaWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new NazDrzavaTable());

        // Add all fields from tables:
        
        if (continueExpand("drzava", constraint)) {
        	drzava = new DrzavaWrapper("drzava", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(drzava, "fkNazDrzavaDrzava");
        }

        if (continueExpand("jezik", constraint)) {
        	jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(jezik, "fkNazDrzavaJezik");
        }

        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();
	}

    /**
     * Builds a root wrapper under the given alias, with no toolkit, connection or constraint.
     */
    public NazDrzavaWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    public NazDrzavaWrapper(RowWrapperExpandConstraint constraint) {
		this("nazDrzava", null, null, null, constraint);
	}

    public NazDrzavaWrapper() {
		this("nazDrzava", null, null, null, null);
	}

    public NazDrzavaWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("nazDrzava", null, databaseToolkit, databaseConnection, null);
	}

    public NazDrzavaWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("nazDrzava", null, databaseToolkit, databaseConnection, constraint);
    }

    
}
