/*
 * Builds a row wrapper over NazMjestoTable, holding sifMjesto, oznJezik and nazMjesto. The
 * constructor may attach a MjestoWrapper and a JezikWrapper as parents before setting up query by
 * example, references and default ordering. Because MjestoWrapper expands its own parents with the
 * same constraint, one NazMjestoWrapper can pull in the NaseljeDGU, GradOpcinaDGU and Drzava
 * wrappers as well.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.katalog.NazMjestoTable;

/**
 * Wrapper for NazMjestoTable.
 */
public class NazMjestoWrapper extends RowWrapper {

	// SIFMJESTO .. Šifra mjesta u katalogu
	
		public IntegerField sifMjesto;
		
	// OBEZ .. oznaka jezika
		
		public CharField oznJezik;
		
    // NAZ .. Naziv mjesta

		public CharField nazMjesto;
    
		/**
		 * Null when the mjesto key is not expanded; when present, it is a full MjestoWrapper with
		 * its own language-field setup.
		 */
		public MjestoWrapper mjesto;
    
		public JezikWrapper jezik;


	public NazMjestoWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new NazMjestoTable());

        // Add all fields from tables:
        
        if (continueExpand("mjesto", constraint)) {
        	// Uses the alias mjesto, the same alias MjestoWrapper takes as its own default, and
        	// passes this wrapper as the child.
        	mjesto = new MjestoWrapper("mjesto", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(mjesto, "fkNazMjestoMjesto");
        }

        if (continueExpand("jezik", constraint)) {
        	jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(jezik, "fkNazMjestoJezik");
        }

        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();
	}

    public NazMjestoWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    /**
     * Keeps the default alias nazMjesto but lets the caller limit how far parents are expanded.
     */
    public NazMjestoWrapper(RowWrapperExpandConstraint constraint) {
		this("nazMjesto", null, null, null, constraint);
	}

    public NazMjestoWrapper() {
		this("nazMjesto", null, null, null, null);
	}

    public NazMjestoWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("nazMjesto", null, databaseToolkit, databaseConnection, null);
	}

    public NazMjestoWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("nazMjesto", null, databaseToolkit, databaseConnection, constraint);
    }

    
}
