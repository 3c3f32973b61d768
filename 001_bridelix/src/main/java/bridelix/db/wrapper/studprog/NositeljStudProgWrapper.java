package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.NositeljStudProgTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

/**
 * <p><code>NositeljStudProgWrapper</code> is a representation of the table wrapper
 * for the table 'nositeljStudProg'.</p>
 *
 * @see hr.fer.zpm.db.wrapper.RowWrapper
 */
public class NositeljStudProgWrapper extends RowWrapper {
 
	/**
	 * Field from the database table 'nositeljStudProg'.
	 */
	public IntegerField sifStudProg;
	/**
	 * Field from the database table 'nositeljStudProg'.
	 */
	public IntegerField sifUstNositelj;
	/**
	 * Field from the database table 'nositeljStudProg'.
	 */
	public SmallintField godinaOd;
	/**
	 * Field from the database table 'nositeljStudProg'.
	 */
	public SmallintField godinaDo;

	/**
	 * Parent wrapper of the table 'nositeljStudProg' related to
	 * the table 'studProg'.
	 */
	public StudProgWrapper studProg;
	/**
	 * Parent wrapper of the table 'nositeljStudProg' related to
	 * the table 'orgJed'.
	 */
	public OrgJedWrapper orgJed;
	
	
	/**
	 * <p>Instantiates a new <code>NositeljStudProgWrapper</code> with the specified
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
	public NositeljStudProgWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// The steps run in this order: the database-bound settings first, then the parents, then
		// the query manager, references and default ordering.
		super(name);
	
		setDatabaseToolkitAndConnection(dt, con);
		// childWrapper is null for every public short form, so only a wrapper that expands this
		// one passes a real child.
		setChildWrapper(childWrapper);
	
		setTable(new NositeljStudProgTable());
      
	    // Each check uses the name under which the parent is then created, 'studProg' and
	    // 'orgJed'. The constraint decides by that name whether the parent is built.
	    if(continueExpand("studProg", expandConstraint)) {
			studProg = new StudProgWrapper("studProg", this, dt, con, expandConstraint);
			addParentWrapper(studProg, "fkNositeljStudProgStudProg");
	    }		
	    if(continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, dt, con, expandConstraint);
			// If the constraint stops this branch, orgJed stays null and no link is added for it.
			addParentWrapper(orgJed, "fkNositeljStudProgOrgJed");
	    }		
	
	    // This must stay after the parent blocks, so the manager is created against the wrapper
	    // with its parents already attached.
	    setQBEManager(new QBEManager(this));
	
	    setReferences();
	    setDefaultOrderBy();
	}
	
	/**
	 * <p>Instantiates a new <code>NositeljStudProgWrapper</code> with the specified name.</p>
	 *
	 * @param name the name of the <code>NositeljStudProgWrapper</code>
	 */
	public NositeljStudProgWrapper(String name) {
		// Only the name comes from the caller, while toolkit, connection and constraint are all
		// null.
		this(name, null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NositeljStudProgWrapper</code> with the specified
	 * <code>RowWrapperExpandConstraint</code>.<p>
	 *
	 * <p>Note: this expand constraint defines the parent wrappers which will be expanded after
	 * any of the expander methods are called.</p>
	 *
	 * @param expandConstraint the expand constraint defining which parents to expand
	 */
	public NositeljStudProgWrapper(RowWrapperExpandConstraint expandConstraint){
	    // The table name is kept as the wrapper name, and the constraint is passed on to all
	    // parents.
	    this("nositeljStudProg", null, null, null, expandConstraint);
	}
	
	/**
	 * <p>Instantiates a new <code>NositeljStudProgWrapper</code>.</p>
	 */
	public NositeljStudProgWrapper() {
		this("nositeljStudProg", null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NositeljStudProgWrapper</code> with the specified databaseToolkit and connection.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 */
	public NositeljStudProgWrapper(DatabaseToolkit dt, Connection con) {
		// The toolkit and connection go to this wrapper and to each expanded parent alike.
		this("nositeljStudProg", null, dt, con, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NositeljStudProgWrapper</code> with the specified databaseToolkit, connection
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
	public NositeljStudProgWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		this("nositeljStudProg", null, dt, con, expandConstraint);
	}

}
