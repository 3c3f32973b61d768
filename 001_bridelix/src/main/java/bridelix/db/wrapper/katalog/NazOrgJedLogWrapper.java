/*
 * Builds a row wrapper over NazOrgJedLogTable, whose fields hold an org unit code, a timestamp, a
 * language, the old and new unit names and oznOsoba. Jezik and Osoba parents are attached when the
 * constraint allows. Next, a computed nazOrgJed field is added whose SQL looks up nazOrgJed in the
 * OrgJed table for the row's sifOrgJed. Only after that are query by example, references and
 * default ordering set up.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

import bridelix.db.table.katalog.NazOrgJedLogTable;
import bridelix.db.table.katalog.OrgJedTable;

/**
 * Wrapper for NazOrgJedLogTable.
 */
public class NazOrgJedLogWrapper extends RowWrapper {

	// ID .. identifikator
	
	public IntegerField sifOrgJed;
	
    // datumVrijeme .. datum i vrijeme promjene
    
    public TimestampField timestamp;

	// OBEZ .. oznaka jezika
	
	public CharField oznJezik;
    
    // NAZ .. Stari naziv organizacijske jedinice

    public CharField nazOrgJedOld;
    
    // NAZ .. Novi naziv organizacijske jedinice

    public CharField nazOrgJedNew;
    
	// oznaka osobe
	
	public CharField oznOsoba;

	// JOINED
	
	public CharField nazOrgJed;
	public JezikWrapper jezik;
	public OsobaWrapper osoba;

	
	public NazOrgJedLogWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new NazOrgJedLogTable());

        // Add all fields from tables:
        
        if (continueExpand("jezik", constraint)) {
        	jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(jezik, "fkNazOrgJedLogJezik");
        }

        if (continueExpand("osoba", constraint)) {
        	osoba = new OsobaWrapper("osoba", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(osoba, "fkNazOrgJedLogOsoba");
        }

        // JOINED

		String orgJedTableString = (new OrgJedTable()).getSelectName();
    	nazOrgJed = new CharField(this, "nazOrgJed", "", "", 120, 0, true, true);
    	// Correlated scalar subquery: --table--.sifOrgJed refers to the log row being read, and
    	// when no OrgJed row matches, standard SQL yields NULL.
    	nazOrgJed.setSqlExpressionProcedure("(SELECT nazOrgJed FROM "+orgJedTableString+" WHERE sifOrgJed = --table--.sifOrgJed)");
		// Registered after both parent branches and before the query-by-example manager is
		// created, so the joined field already belongs to the wrapper when the later setup steps
		// run.
		addWrapperField(nazOrgJed);
    	
    	
        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();
	}

    public NazOrgJedLogWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    public NazOrgJedLogWrapper(RowWrapperExpandConstraint constraint) {
		this("nazOrgJedLog", null, null, null, constraint);
	}

    public NazOrgJedLogWrapper() {
		this("nazOrgJedLog", null, null, null, null);
	}

    public NazOrgJedLogWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("nazOrgJedLog", null, databaseToolkit, databaseConnection, null);
	}

    public NazOrgJedLogWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("nazOrgJedLog", null, databaseToolkit, databaseConnection, constraint);
    }

    
}
