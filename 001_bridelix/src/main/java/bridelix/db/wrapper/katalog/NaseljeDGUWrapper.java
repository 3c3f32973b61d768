/*
 * Builds a row wrapper over NaseljeDGUTable. Unless the constraint stops it, the constructor
 * creates a GradOpcinaDGUWrapper parent linked through fkNaseljeDGUGradOpcinaDGU and passes itself
 * as that parent's child, along with the same toolkit, connection and constraint. Query by
 * example, references and default ordering are set up only after that branch is decided.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.katalog.NaseljeDGUTable;

/**
 * Wrapper naselja (DGU).
 */
public class NaseljeDGUWrapper extends RowWrapper {

	public CharField jedIdNaselje;
	public IntegerField idNaselje;
	public CharField jedIdOpcina;
	public CharField postOzn;
	public CharField nazivNaselja;
	/**
	 * Null when continueExpand rejects the gradOpcinaDGU key.
	 */
	public GradOpcinaDGUWrapper gradOpcinaDGU;
	
	
	/**
	 * Full constructor behind the five shorthand ones; they all pass a null child and so create a
	 * root wrapper, while MjestoWrapper passes itself here as the child.
	 */
	public NaseljeDGUWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new NaseljeDGUTable());

        // Add all fields from tables:
        
        if (continueExpand("gradOpcinaDGU", constraint)) {
        	gradOpcinaDGU = new GradOpcinaDGUWrapper("gradOpcinaDGU", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(gradOpcinaDGU, "fkNaseljeDGUGradOpcinaDGU");
        }

        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();
	}

    /**
     * Only the alias differs from the no-argument form; toolkit, connection and constraint stay
     * null.
     */
    public NaseljeDGUWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    public NaseljeDGUWrapper(RowWrapperExpandConstraint constraint) {
		this("naseljeDGU", null, null, null, constraint);
	}

    public NaseljeDGUWrapper() {
		this("naseljeDGU", null, null, null, null);
	}

    public NaseljeDGUWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("naseljeDGU", null, databaseToolkit, databaseConnection, null);
	}

    public NaseljeDGUWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("naseljeDGU", null, databaseToolkit, databaseConnection, constraint);
    }
    
}
