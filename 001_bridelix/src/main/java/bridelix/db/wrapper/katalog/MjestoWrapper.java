/*
 * Builds a row wrapper over MjestoTable. Its constructor can attach the NaseljeDGU and Drzava
 * wrappers as parents, and each parent receives this wrapper as its child along with the same
 * toolkit, connection and constraint, so expansion continues through their own parents. Once the
 * parents are decided, it installs a query-by-example manager, references and a default ordering.
 * It then marks nazMjesto as the language-dependent field and gives it a long name. The two join
 * overrides switch the table's select name between two views.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

import bridelix.db.table.katalog.MjestoTable;
import bridelix.db.wrapper.common.RowWrapperML;

/**
 * Wrapper mjesta.
 */
public class MjestoWrapper extends RowWrapperML {

	public IntegerField sifMjesto;
	public CharField oznDrzava;
	public CharField postOzn;
	public CharField jedIdNaselje;
	public CharField nazMjesto;
	/**
	 * Stays null when the constraint stops expansion of this branch.
	 */
	public NaseljeDGUWrapper naseljeDGU;
	public DrzavaWrapper drzava;
	
	
	/**
	 * Every convenience constructor delegates here; a null childWrapper makes this the root of the
	 * wrapper tree.
	 */
	public MjestoWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        
		super(alias);
		
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
        
		setChildWrapper(childWrapper);
		
        setTable(new MjestoTable());

        // Add all fields from tables:
        
        if (continueExpand("gradOpcina", constraint)) {
        	// Expansion is tested under the key gradOpcina, while the wrapper gets the alias
        	// naseljeDGU, so a constraint has to use gradOpcina to control this branch.
        	naseljeDGU = new NaseljeDGUWrapper("naseljeDGU", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(naseljeDGU, "fkMjestoNaseljeDGU");
        }
        
        if (continueExpand("drzava", constraint)) {
        	drzava = new DrzavaWrapper("drzava", this, databaseToolkit, databaseConnection, constraint);
        	addParentWrapper(drzava, "fkMjestoDrzava");
        }

        // Create query by example manager:
        
        setQBEManager(new QBEManager(this));
        
        // Set references for fields:
        
        setReferences();
        
		// Set default order by:
		
		setDefaultOrderBy();

		// Set default languaged fields:
		
		defaultLanguageFields = new WrapperField[] {nazMjesto};
		
		// Set long names:
		
		nazMjesto.setLongName("Naziv mjesta");
	}

    public MjestoWrapper(String alias) {
		this(alias, null, null, null, null);
	}

    public MjestoWrapper(RowWrapperExpandConstraint constraint) {
		this("mjesto", null, null, null, constraint);
	}

    public MjestoWrapper() {
		this("mjesto", null, null, null, null);
	}

    public MjestoWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("mjesto", null, databaseToolkit, databaseConnection, null);
	}

    public MjestoWrapper(DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint constraint) {
        this("mjesto", null, databaseToolkit, databaseConnection, constraint);
    }
    
    /**
     * Selects from the outer language join view.
     */
	@Override
	public void useOuterLangJoin() {
		// Overwrites the select name on the MjestoTable set in the constructor; whichever of the
		// two overrides ran last decides the view.
		getTable().setSelectName("yMjesto");
	}
	
    /**
     * Selects from the natural language join view.
     */
	@Override
	public void useNaturalLangJoin() {
		getTable().setSelectName("vMjesto");
	}
	
}
