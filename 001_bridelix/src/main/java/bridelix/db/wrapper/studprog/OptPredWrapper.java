package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.OptPredTable;
import bridelix.db.wrapper.katalog.VrNastWrapper;

/**
 * <p><code>OptPredWrapper</code> is a representation of the table wrapper
 * for the table 'optPred'.</p>
 *
 * @see hr.fer.zpm.db.wrapper.RowWrapper
 */
public class OptPredWrapper extends RowWrapper {
 
	/**
	 * Field from the database table 'optPred'.
	 */
	public IntegerField sifPred;
	/**
	 * Field from the database table 'optPred'.
	 */
	public CharField oznVrNast;
	/**
	 * Field from the database table 'optPred'.
	 */
	public IntegerField idVerzija;
	/**
	 * Field from the database table 'optPred'.
	 */
	public SmallintField satiUkupno;
	/**
	 * Field from the database table 'optPred'.
	 */
	public DecimalField brGrupa;

	/**
	 * Parent wrapper of the table 'optPred' related to
	 * the table 'pred'.
	 */
	public PredWrapper pred;
	/**
	 * Parent wrapper of the table 'optPred' related to
	 * the table 'vrNast'.
	 */
	public VrNastWrapper vrNast;
	
	
	/**
	 * <p>Instantiates a new <code>OptPredWrapper</code> with the specified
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
	public OptPredWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// Wrapper setup runs in one order: database access and child link, then the table, then
		// the parents pred and vrNast, then query manager, references and ordering.
		super(name);
	
		setDatabaseToolkitAndConnection(dt, con);
		setChildWrapper(childWrapper);
	
		// The table is set before the parents, since each parent is attached under the name of one
		// of this table's foreign keys.
		setTable(new OptPredTable());
      
	    // pred comes from the same package. It gets this wrapper as its child and the same
	    // constraint, so its own parents may expand too.
	    if(continueExpand("pred", expandConstraint)) {
			pred = new PredWrapper("pred", this, dt, con, expandConstraint);
			addParentWrapper(pred, "fkOptPredPred");
	    }		
	    // This block is skipped when the constraint says so, which leaves vrNast null. Code that
	    // reads vrNast must allow for that.
	    if(continueExpand("vrNast", expandConstraint)) {
			vrNast = new VrNastWrapper("vrNast", this, dt, con, expandConstraint);
			addParentWrapper(vrNast, "fkOptPredVrNast");
	    }		
	
	    // This comes after both parent checks, so the manager works on the finished wrapper.
	    setQBEManager(new QBEManager(this));
	
	    // These run only once the table and all parents are in place.
	    setReferences();
	    setDefaultOrderBy();
	}
	
	/**
	 * <p>Instantiates a new <code>OptPredWrapper</code> with the specified name.</p>
	 *
	 * @param name the name of the <code>OptPredWrapper</code>
	 */
	public OptPredWrapper(String name) {
		// This takes a custom name but sets no toolkit, connection or constraint.
		this(name, null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>OptPredWrapper</code> with the specified
	 * <code>RowWrapperExpandConstraint</code>.<p>
	 *
	 * <p>Note: this expand constraint defines the parent wrappers which will be expanded after
	 * any of the expander methods are called.</p>
	 *
	 * @param expandConstraint the expand constraint defining which parents to expand
	 */
	public OptPredWrapper(RowWrapperExpandConstraint expandConstraint){
	    // The table name is used as the wrapper name, and the constraint is the only value passed
	    // on.
	    this("optPred", null, null, null, expandConstraint);
	}
	
	/**
	 * <p>Instantiates a new <code>OptPredWrapper</code>.</p>
	 */
	public OptPredWrapper() {
		this("optPred", null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>OptPredWrapper</code> with the specified databaseToolkit and connection.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 */
	public OptPredWrapper(DatabaseToolkit dt, Connection con) {
		// The toolkit and connection are fixed and passed on to every expanded parent, while no
		// constraint is given.
		this("optPred", null, dt, con, null);
	}
	
	/**
	 * <p>Instantiates a new <code>OptPredWrapper</code> with the specified databaseToolkit, connection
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
	public OptPredWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		this("optPred", null, dt, con, expandConstraint);
	}

}
