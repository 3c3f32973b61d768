package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.studprog.NazStudProgTable;
import bridelix.db.wrapper.katalog.JezikWrapper;

/**
 * <p><code>NazStudProgWrapper</code> is a representation of the table wrapper
 * for the table 'nazStudProg'.</p>
 *
 * @see hr.fer.zpm.db.wrapper.RowWrapper
 */
public class NazStudProgWrapper extends RowWrapper {
 
	/**
	 * Field from the database table 'nazStudProg'.
	 */
	public IntegerField sifStudProg;
	/**
	 * Field from the database table 'nazStudProg'.
	 */
	public CharField oznJezik;
	/**
	 * Field from the database table 'nazStudProg'.
	 */
	public CharField nazStudProg;
	/**
	 * Field from the database table 'nazStudProg'.
	 */
	public CharField napomena;

	/**
	 * Parent wrapper of the table 'nazStudProg' related to
	 * the table 'studProg'.
	 */
	public StudProgWrapper studProg;
	/**
	 * Parent wrapper of the table 'nazStudProg' related to
	 * the table 'jezik'.
	 */
	public JezikWrapper jezik;
	
	
	/**
	 * <p>Instantiates a new <code>NazStudProgWrapper</code> with the specified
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
	public NazStudProgWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// The wrapper is built in a fixed order: toolkit and connection, child link, table,
		// optional parents, and then query manager, references and default ordering.
		super(name);
	
		setDatabaseToolkitAndConnection(dt, con);
		setChildWrapper(childWrapper);
	
		setTable(new NazStudProgTable());
      
	    // studProg is expanded with this object as its child and with the same constraint, so that
	    // wrapper may go on to expand its own parents.
	    if(continueExpand("studProg", expandConstraint)) {
			studProg = new StudProgWrapper("studProg", this, dt, con, expandConstraint);
			addParentWrapper(studProg, "fkNazStudProgStudProg");
	    }		
	    // jezik is attached through its own foreign key name. When the constraint stops it, the
	    // field stays null.
	    if(continueExpand("jezik", expandConstraint)) {
			jezik = new JezikWrapper("jezik", this, dt, con, expandConstraint);
			addParentWrapper(jezik, "fkStudProgJezik");
	    }		
	
	    // The query manager is set up only after both parent checks, whatever their outcome, so it
	    // always sees the final set of parents.
	    setQBEManager(new QBEManager(this));
	
	    setReferences();
	    setDefaultOrderBy();
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgWrapper</code> with the specified name.</p>
	 *
	 * @param name the name of the <code>NazStudProgWrapper</code>
	 */
	public NazStudProgWrapper(String name) {
		// This lets the caller choose the wrapper name, and everything else is left null.
		this(name, null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgWrapper</code> with the specified
	 * <code>RowWrapperExpandConstraint</code>.<p>
	 *
	 * <p>Note: this expand constraint defines the parent wrappers which will be expanded after
	 * any of the expander methods are called.</p>
	 *
	 * @param expandConstraint the expand constraint defining which parents to expand
	 */
	public NazStudProgWrapper(RowWrapperExpandConstraint expandConstraint){
	    // The constraint applies to every level below this root, since each parent receives it
	    // unchanged.
	    this("nazStudProg", null, null, null, expandConstraint);
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgWrapper</code>.</p>
	 */
	public NazStudProgWrapper() {
		this("nazStudProg", null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgWrapper</code> with the specified databaseToolkit and connection.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 */
	public NazStudProgWrapper(DatabaseToolkit dt, Connection con) {
		// The constraint is left null, while the toolkit and connection are fixed for the whole
		// tree.
		this("nazStudProg", null, dt, con, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgWrapper</code> with the specified databaseToolkit, connection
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
	public NazStudProgWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// All three values are passed through. The child wrapper is null, so this instance is a
		// root.
		this("nazStudProg", null, dt, con, expandConstraint);
	}

}
