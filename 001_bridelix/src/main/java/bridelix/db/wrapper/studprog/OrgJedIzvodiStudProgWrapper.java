package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.OrgJedIzvodiStudProgTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

/**
 * <p><code>OrgJedIzvodiStudProgWrapper</code> is a representation of the table wrapper
 * for the table 'orgJedIzvodiStudProg'.</p>
 *
 * @see hr.fer.zpm.db.wrapper.RowWrapper
 */
public class OrgJedIzvodiStudProgWrapper extends RowWrapper {
 
	/**
	 * Field from the database table 'orgJedIzvodiStudProg'.
	 */
	public IntegerField sifStudProg;
	/**
	 * Field from the database table 'orgJedIzvodiStudProg'.
	 */
	public IntegerField sifOrgJedIzvodi;
	/**
	 * Field from the database table 'orgJedIzvodiStudProg'.
	 */
	public IntegerField sifUstIzvodjac;
	/**
	 * Field from the database table 'orgJedIzvodiStudProg'.
	 */
	public SmallintField godinaOd;
	/**
	 * Field from the database table 'orgJedIzvodiStudProg'.
	 */
	public SmallintField orgJedIzvodiGodinaOd;
	/**
	 * Field from the database table 'orgJedIzvodiStudProg'.
	 */
	public SmallintField godinaDo;

	/**
	 * Parent wrapper of the table 'orgJedIzvodiStudProg' related to
	 * the table 'orgJed'.
	 */
	public OrgJedWrapper orgJed;
	/**
	 * Parent wrapper of the table 'orgJedIzvodiStudProg' related to
	 * the table 'izvodjacStudProg'.
	 */
	public IzvodjacStudProgWrapper izvodjacStudProg;
	/**
	 * Parent wrapper of the table 'orgJedIzvodiStudProg' related to
	 * the table 'studProg'.
	 */
	public StudProgWrapper studProg;
	
	
	/**
	 * <p>Instantiates a new <code>OrgJedIzvodiStudProgWrapper</code> with the specified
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
	public OrgJedIzvodiStudProgWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// There are three optional parents: orgJed, izvodjacStudProg and studProg. They are
		// attached in that order, after the table is set and before the query manager.
		super(name);
	
		setDatabaseToolkitAndConnection(dt, con);
		setChildWrapper(childWrapper);
	
		// The table must be set before the parent blocks, which attach each parent under one of
		// this table's foreign key names.
		setTable(new OrgJedIzvodiStudProgTable());
      
	    // Each block runs only if continueExpand allows the given name. Otherwise its field stays
	    // null and no link is added for it.
	    if(continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, dt, con, expandConstraint);
			addParentWrapper(orgJed, "fkOrgJedIzvodiStudProgOrgJed");
	    }		
	    if(continueExpand("izvodjacStudProg", expandConstraint)) {
			// The constraint is handed on unchanged, so it also controls how far izvodjacStudProg
			// expands its own parents.
			izvodjacStudProg = new IzvodjacStudProgWrapper("izvodjacStudProg", this, dt, con, expandConstraint);
			addParentWrapper(izvodjacStudProg, "fkOrgJedIzvodiStudProgIzvodjacStudProg");
	    }		
	    if(continueExpand("studProg", expandConstraint)) {
			// This wrapper is passed as the child, so the studProg wrapper links back to it.
			studProg = new StudProgWrapper("studProg", this, dt, con, expandConstraint);
			addParentWrapper(studProg, "fkOrgJedIzvodiStudProgStudProg");
	    }		
	
	    // The query manager is created once all three checks have run, so it is given the wrapper
	    // with its final parents.
	    setQBEManager(new QBEManager(this));
	
	    // References and default ordering are left until last, after every parent and the query
	    // manager are set.
	    setReferences();
	    setDefaultOrderBy();
	}
	
	/**
	 * <p>Instantiates a new <code>OrgJedIzvodiStudProgWrapper</code> with the specified name.</p>
	 *
	 * @param name the name of the <code>OrgJedIzvodiStudProgWrapper</code>
	 */
	public OrgJedIzvodiStudProgWrapper(String name) {
		// The caller picks the name, and toolkit, connection and constraint stay null.
		this(name, null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>OrgJedIzvodiStudProgWrapper</code> with the specified
	 * <code>RowWrapperExpandConstraint</code>.<p>
	 *
	 * <p>Note: this expand constraint defines the parent wrappers which will be expanded after
	 * any of the expander methods are called.</p>
	 *
	 * @param expandConstraint the expand constraint defining which parents to expand
	 */
	public OrgJedIzvodiStudProgWrapper(RowWrapperExpandConstraint expandConstraint){
	    // The wrapper name is the table name, and only the constraint is passed through.
	    this("orgJedIzvodiStudProg", null, null, null, expandConstraint);
	}
	
	/**
	 * <p>Instantiates a new <code>OrgJedIzvodiStudProgWrapper</code>.</p>
	 */
	public OrgJedIzvodiStudProgWrapper() {
		this("orgJedIzvodiStudProg", null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>OrgJedIzvodiStudProgWrapper</code> with the specified databaseToolkit and connection.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 */
	public OrgJedIzvodiStudProgWrapper(DatabaseToolkit dt, Connection con) {
		this("orgJedIzvodiStudProg", null, dt, con, null);
	}
	
	/**
	 * <p>Instantiates a new <code>OrgJedIzvodiStudProgWrapper</code> with the specified databaseToolkit, connection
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
	public OrgJedIzvodiStudProgWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// Every value except the child is supplied. The child stays null, so this wrapper is the
		// root of its tree.
		this("orgJedIzvodiStudProg", null, dt, con, expandConstraint);
	}

}
