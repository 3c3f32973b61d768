/*
 * Builds a row wrapper over NazStrucniNazivBezStrukeTable, holding sifStrucniNazivBezStruke,
 * oznJezik and nazStrucniNazivBezStruke, with optional StrucniNazivBezStruke and Jezik parents.
 * Each parent receives this wrapper as its child and the caller's toolkit, connection and
 * constraint. The query-by-example manager, references and default ordering are set only after
 * both branches are decided.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.NazStrucniNazivBezStrukeTable;

/**
 * Wrapper for NazStrucniNazivBezStrukeTable.
 */
public class NazStrucniNazivBezStrukeWrapper extends RowWrapper {

	// sifStrucniNazivBezStruke .. šifra stručnog naziva bez struke
    
	public SmallintField sifStrucniNazivBezStruke;

    // OBEZ .. oznaka jezika

		public CharField oznJezik;
    
    // NAZ .. Naziv stručnog naziva bez struke

		public CharField nazStrucniNazivBezStruke;

    // Referenca na roditelja

    public StrucniNazivBezStrukeWrapper strucniNazivBezStruke;

    // Referenca na jezik

	public JezikWrapper jezik;

    

    
	/**
	 * Parent links use the shortened foreign-key names fkNazStrNazBezStrukeStrNazBezStruke and
	 * fkNazStrNazBezStrukeJezik rather than names built from the full class names.
	 */
	public NazStrucniNazivBezStrukeWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new NazStrucniNazivBezStrukeTable());

        // Add all fields from tables:
        
        if (continueExpand("strucniNaziv", constraint)) {
        	// The expansion key is strucniNaziv while the built wrapper's alias is
        	// strucniNazivBezStruke, so a constraint controls this branch through strucniNaziv.
        	strucniNazivBezStruke = new StrucniNazivBezStrukeWrapper("strucniNazivBezStruke", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(strucniNazivBezStruke, "fkNazStrNazBezStrukeStrNazBezStruke");
        }

        // Decided independently of the first branch.
        if (continueExpand("jezik", constraint)) {
        	jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(jezik, "fkNazStrNazBezStrukeJezik");
        }

        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();
	}

    /**
     * Alias-only form; child, toolkit, connection and constraint are all null.
     */
    public NazStrucniNazivBezStrukeWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    /**
     * Default alias nazStrucniNazivBezStruke, with a caller-supplied constraint and no toolkit or
     * connection.
     */
    public NazStrucniNazivBezStrukeWrapper(RowWrapperExpandConstraint constraint) {
		this("nazStrucniNazivBezStruke", null, null, null, constraint);
	}

    public NazStrucniNazivBezStrukeWrapper() {
		this("nazStrucniNazivBezStruke", null, null, null, null);
	}

    public NazStrucniNazivBezStrukeWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("nazStrucniNazivBezStruke", null, databaseToolkit, databaseConnection, null);
	}

    /**
     * Full database access plus a constraint, under the default alias.
     */
    public NazStrucniNazivBezStrukeWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("nazStrucniNazivBezStruke", null, databaseToolkit, databaseConnection, constraint);
    }
    
}
