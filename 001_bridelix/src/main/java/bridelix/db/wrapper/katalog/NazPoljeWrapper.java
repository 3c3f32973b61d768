/*
 * Builds a row wrapper over NazPoljeTable, holding sifPolje, oznJezik and nazPolje. It may attach
 * a PoljeWrapper and a JezikWrapper as parents through fkNazPoljePolje and fkNazPoljeJezik. It
 * then sets up query by example, references and the default ordering.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.NazPoljeTable;

/**
 * Wrapper for NazPoljeTable.
 */
public class NazPoljeWrapper extends RowWrapper {

	// sifPolje .. šifra polja znanosti
    
	public SmallintField sifPolje;

    // OBEZ .. oznaka jezika

		public CharField oznJezik;
    
    // NAZ .. Naziv polja znanosti

		public CharField nazPolje;

    // Referenca na roditelja

    public PoljeWrapper polje;

    // Referenca na jezik

	public JezikWrapper jezik;

    

    
	/**
	 * Parents are built in a fixed order, polje then jezik, each receiving this wrapper as its
	 * child plus the caller's toolkit, connection and constraint; a rejected key leaves its field
	 * null.
	 */
	public NazPoljeWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new NazPoljeTable());

        // Add all fields from tables:
        
        if (continueExpand("polje", constraint)) {
        	// The expansion key and the alias are both polje here, so the constraint entry and the
        	// wrapper alias match.
        	polje = new PoljeWrapper("polje", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(polje, "fkNazPoljePolje");
        }

        if (continueExpand("jezik", constraint)) {
        	jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(jezik, "fkNazPoljeJezik");
        }

        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();
	}

    /**
     * Alias-only form; it passes null for child, toolkit, connection and constraint.
     */
    public NazPoljeWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    public NazPoljeWrapper(RowWrapperExpandConstraint constraint) {
		this("nazPolje", null, null, null, constraint);
	}

    public NazPoljeWrapper() {
		this("nazPolje", null, null, null, null);
	}

    /**
     * Default alias nazPolje, with database access and no constraint.
     */
    public NazPoljeWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("nazPolje", null, databaseToolkit, databaseConnection, null);
	}

    /**
     * Same as above, with a constraint to bound parent expansion.
     */
    public NazPoljeWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("nazPolje", null, databaseToolkit, databaseConnection, constraint);
    }
    
}
