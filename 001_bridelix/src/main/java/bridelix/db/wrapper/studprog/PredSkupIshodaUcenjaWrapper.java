package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.studprog.PredSkupIshodaUcenjaTable;
import bridelix.db.wrapper.studprog.katalog.SkupIshodaUcenjaWrapper;

/**
 * <p><code>PredSkupIshodaUcenjaWrapper</code> is a representation of the table wrapper
 * for the table 'predSkupIshodaUcenja'.</p>
 *
 * @see hr.fer.zpm.db.wrapper.RowWrapper
 */
public class PredSkupIshodaUcenjaWrapper extends RowWrapper {
 
	/**
	 * Field from the database table 'predSkupIshodaUcenja'.
	 */
	public IntegerField sifPred;
	/**
	 * Field from the database table 'predSkupIshodaUcenja'.
	 */
	public IntegerField idVerzija;
	/**
	 * Field from the database table 'predSkupIshodaUcenja'.
	 */
	public IntegerField sifSkupaIshodaUcenja;

	/**
	 * Parent wrapper of the table 'predSkupIshodaUcenja' related to
	 * the table 'pred'.
	 */
	public PredWrapper pred;
	/**
	 * Parent wrapper of the table 'predSkupIshodaUcenja' related to
	 * the table 'skupIshodaUcenja'.
	 */
	public SkupIshodaUcenjaWrapper skupIshodaUcenja;
	
	
	/**
	 * <p>Instantiates a new <code>PredSkupIshodaUcenjaWrapper</code> with the specified
	 * name, childWrapper, databaseToolkit, connection and RowWrapperExpandConstraint.
	 *
	 * <p>This constructor should not be used directly. It is only required
	 * when the relationships between wrappers are created.</p>
	 *
	 * @param name the name of the wrapper
	 * @param childWrapper the child wrapper which referenced this wrapper
	 * @param dt the database toolkit
	 * @param con the connection used for all database operations
	 * @param expandConstraint the RowWrapperExpandConstraint defining which parents to expand
	 */
	public PredSkupIshodaUcenjaWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// The wrapper is built in a fixed order: toolkit and connection, child link, table, the
		// parents pred and skupIshodaUcenja, then query manager, references and ordering.
		super(name);
	
		setDatabaseToolkitAndConnection(dt, con);
		setChildWrapper(childWrapper);
	
		// The table is needed before either parent is attached, since each parent is linked by one
		// of this table's foreign key names.
		setTable(new PredSkupIshodaUcenjaTable());
      
	    // pred comes from this package and skupIshodaUcenja from the katalog subpackage. Both are
	    // built only when the constraint allows their name.
	    if(continueExpand("pred", expandConstraint)) {
			pred = new PredWrapper("pred", this, dt, con, expandConstraint);
			addParentWrapper(pred, "fkPredSkupIshodaUcenjaPred");
	    }		
	    if(continueExpand("skupIshodaUcenja", expandConstraint)) {
			// This parent gets this wrapper as its child, along with the same toolkit, connection
			// and constraint, so it may expand further parents of its own.
			skupIshodaUcenja = new SkupIshodaUcenjaWrapper("skupIshodaUcenja", this, dt, con, expandConstraint);
			addParentWrapper(skupIshodaUcenja, "fkPredSkupIshodaUcenjaSkupIshodaUcenja");
	    }		
	
	    // The query manager is created after both parent checks, so it sees exactly the parents
	    // that were expanded.
	    setQBEManager(new QBEManager(this));
	
	    // These are kept last, once the table and parents are fixed.
	    setReferences();
	    setDefaultOrderBy();
	}
	
	/**
	 * <p>Instantiates a new <code>PredSkupIshodaUcenjaWrapper</code> with the specified name.</p>
	 *
	 * @param name the name of the <code>PredSkupIshodaUcenjaWrapper</code>
	 */
	public PredSkupIshodaUcenjaWrapper(String name) {
		// The name is the only value set, and everything else is null.
		this(name, null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>PredSkupIshodaUcenjaWrapper</code> with the specified
	 * <code>RowWrapperExpandConstraint</code>.<p>
	 *
	 * <p>Note: this expand constraint defines the parent wrappers which will be expanded after
	 * any of the expander methods are called.</p>
	 *
	 * @param expandConstraint the expand constraint defining which parents to expand
	 */
	public PredSkupIshodaUcenjaWrapper(RowWrapperExpandConstraint expandConstraint){
	    // The table name is used as the wrapper name, and the constraint is passed to each parent.
	    this("predSkupIshodaUcenja", null, null, null, expandConstraint);
	}
	
	/**
	 * <p>Instantiates a new <code>PredSkupIshodaUcenjaWrapper</code>.</p>
	 */
	public PredSkupIshodaUcenjaWrapper() {
		this("predSkupIshodaUcenja", null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>PredSkupIshodaUcenjaWrapper</code> with the specified databaseToolkit and connection.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 */
	public PredSkupIshodaUcenjaWrapper(DatabaseToolkit dt, Connection con) {
		this("predSkupIshodaUcenja", null, dt, con, null);
	}
	
	/**
	 * <p>Instantiates a new <code>PredSkupIshodaUcenjaWrapper</code> with the specified databaseToolkit, connection
	 * and expandConstraint.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 * @param expandConstraint the RowWrapperExpandConstraint defining which parents to expand
	 */
	public PredSkupIshodaUcenjaWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// Every value except the child wrapper is given. A null child makes this instance the
		// root.
		this("predSkupIshodaUcenja", null, dt, con, expandConstraint);
	}

}
