package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

import bridelix.db.table.studprog.NazStudProgLogTable;
import bridelix.db.table.studprog.StudProgTable;
import bridelix.db.wrapper.katalog.JezikWrapper;
import bridelix.db.wrapper.katalog.OsobaWrapper;

/**
 * <p><code>NazStudProgLogWrapper</code> is a representation of the table wrapper
 * for the table 'nazStudProgLog'.</p>
 *
 * @see hr.fer.zpm.db.wrapper.RowWrapper
 */
public class NazStudProgLogWrapper extends RowWrapper {
 
	/**
	 * Field from the database table 'nazStudProgLog'.
	 */
	public IntegerField sifStudProg;
	/**
	 * Field from the database table 'nazStudProgLog'.
	 */
	public TimestampField timestamp;
	/**
	 * Field from the database table 'nazStudProgLog'.
	 */
	public CharField oznJezik;
	/**
	 * Field from the database table 'nazStudProgLog'.
	 */
	public CharField nazStudProgOld;
	/**
	 * Field from the database table 'nazStudProgLog'.
	 */
	public CharField nazStudProgNew;
	/**
	 * Field from the database table 'nazStudProgLog'.
	 */
	public CharField oznOsoba;

	/**
	 * WrapperField of type 'char'. This field is a placeholder for the
	 * column 'nazStudProg' in the database table 'studProg',
	 * matched on 'sifStudProg'.
	 */
	public CharField nazStudProg;

	/**
	 * Parent wrapper of the table 'nazStudProgLog' related to
	 * the table 'jezik'.
	 */
	public JezikWrapper jezik;
	/**
	 * Parent wrapper of the table 'nazStudProgLog' related to
	 * the table 'osoba'.
	 */
	public OsobaWrapper osoba;
	
	
	/**
	 * <p>Instantiates a new <code>NazStudProgLogWrapper</code> with the specified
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
	public NazStudProgLogWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// This follows the same build order as the other wrappers, with one extra step. The
		// computed program name is added after the parents and before the query manager.
		super(name);
	
		setDatabaseToolkitAndConnection(dt, con);
		setChildWrapper(childWrapper);
	
		setTable(new NazStudProgLogTable());
      
	    // Only two parents are expanded here. There is no studProg parent, so the program name is
	    // read through the subquery below instead.
	    if(continueExpand("jezik", expandConstraint)) {
			jezik = new JezikWrapper("jezik", this, dt, con, expandConstraint);
			addParentWrapper(jezik, "fkNazStudProgLogJezik");
	    }		
	    if(continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, dt, con, expandConstraint);
			addParentWrapper(osoba, "fkNazStudProgLogOsoba");
	    }		
		
		// The table name is taken from StudProgTable rather than written out, so the subquery
		// follows any change there.
		String tstudProg = new StudProgTable().getSelectName();
		// This field is not one of the table's own columns, and its value comes from the
		// expression below.
		nazStudProg = new CharField(this, "nazStudProg", "", "", 1000, 0, true, true);
		// The --table-- token refers back to this wrapper's table, which makes the subquery
		// correlated. With no matching studProg row the value is NULL, and more than one match is
		// an SQL error.
		nazStudProg.setSqlExpressionProcedure(
			"(SELECT nazStudProg FROM " + tstudProg + " WHERE sifStudProg = --table--.sifStudProg)");
	    // The field is registered before the query manager is created, so it is already present
	    // when the manager is given the wrapper.
	    addWrapperField(nazStudProg);
	
	    setQBEManager(new QBEManager(this));
	
	    setReferences();
	    setDefaultOrderBy();
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgLogWrapper</code> with the specified name.</p>
	 *
	 * @param name the name of the <code>NazStudProgLogWrapper</code>
	 */
	public NazStudProgLogWrapper(String name) {
		// Toolkit, connection and constraint are left null, and only the wrapper name is chosen by
		// the caller.
		this(name, null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgLogWrapper</code> with the specified
	 * <code>RowWrapperExpandConstraint</code>.<p>
	 *
	 * <p>Note: this expand constraint defines the parent wrappers which will be expanded after
	 * any of the expander methods are called.</p>
	 *
	 * @param expandConstraint the expand constraint defining which parents to expand
	 */
	public NazStudProgLogWrapper(RowWrapperExpandConstraint expandConstraint){
	    this("nazStudProgLog", null, null, null, expandConstraint);
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgLogWrapper</code>.</p>
	 */
	public NazStudProgLogWrapper() {
		// The table name is used as the wrapper name, and no constraint is passed on.
		this("nazStudProgLog", null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgLogWrapper</code> with the specified databaseToolkit and connection.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 */
	public NazStudProgLogWrapper(DatabaseToolkit dt, Connection con) {
		this("nazStudProgLog", null, dt, con, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NazStudProgLogWrapper</code> with the specified databaseToolkit, connection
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
	public NazStudProgLogWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		this("nazStudProgLog", null, dt, con, expandConstraint);
	}

}
