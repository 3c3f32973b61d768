package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.PoljeStudProgTable;
import bridelix.db.wrapper.katalog.PoljeWrapper;

/**
 * <p><code>PoljeStudProgWrapper</code> is a representation of the table wrapper
 * for the table 'poljeStudProg'.</p>
 *
 * @see hr.fer.zpm.db.wrapper.RowWrapper
 */
public class PoljeStudProgWrapper extends RowWrapper {
 
	/**
	 * Field from the database table 'poljeStudProg'.
	 */
	public IntegerField sifStudProg;
	/**
	 * Field from the database table 'poljeStudProg'.
	 */
	public SmallintField sifPolje;
	/**
	 * Field from the database table 'poljeStudProg'.
	 */
	public SmallintField godinaOd;
	/**
	 * Field from the database table 'poljeStudProg'.
	 */
	public SmallintField godinaDo;

	/**
	 * Parent wrapper of the table 'poljeStudProg' related to
	 * the table 'studProg'.
	 */
	public StudProgWrapper studProg;
	/**
	 * Parent wrapper of the table 'poljeStudProg' related to
	 * the table 'polje'.
	 */
	public PoljeWrapper polje;
	
	
	/**
	 * <p>Instantiates a new <code>PoljeStudProgWrapper</code> with the specified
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
	public PoljeStudProgWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// This follows the same order as the other table wrappers. Database access, the child link
		// and the table come first, then the parents studProg and polje, then the query manager,
		// references and default ordering.
		super(name);
	
		setDatabaseToolkitAndConnection(dt, con);
		// This is null for every public short form. A wrapper that builds this one as a parent
		// passes itself here.
		setChildWrapper(childWrapper);
	
		setTable(new PoljeStudProgTable());
      
	    // studProg is expanded with this wrapper as its child. The constraint decides whether it
	    // is built at all and is passed on for the deeper levels.
	    if(continueExpand("studProg", expandConstraint)) {
			studProg = new StudProgWrapper("studProg", this, dt, con, expandConstraint);
			addParentWrapper(studProg, "fkPoljeStudProgStudProg");
	    }		
	    // If polje is not expanded, the field stays null and no foreign key link is added for it.
	    if(continueExpand("polje", expandConstraint)) {
			polje = new PoljeWrapper("polje", this, dt, con, expandConstraint);
			addParentWrapper(polje, "fkPoljeStudProgPolje");
	    }		
	
	    // This must follow the parent blocks, so the manager is created for the wrapper with its
	    // parents attached.
	    setQBEManager(new QBEManager(this));
	
	    setReferences();
	    setDefaultOrderBy();
	}
	
	/**
	 * <p>Instantiates a new <code>PoljeStudProgWrapper</code> with the specified name.</p>
	 *
	 * @param name the name of the <code>PoljeStudProgWrapper</code>
	 */
	public PoljeStudProgWrapper(String name) {
		// Only the name is chosen here, and no toolkit, connection or constraint is set.
		this(name, null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>PoljeStudProgWrapper</code> with the specified
	 * <code>RowWrapperExpandConstraint</code>.<p>
	 *
	 * <p>Note: this expand constraint defines the parent wrappers which will be expanded after
	 * any of the expander methods are called.</p>
	 *
	 * @param expandConstraint the expand constraint defining which parents to expand
	 */
	public PoljeStudProgWrapper(RowWrapperExpandConstraint expandConstraint){
	    this("poljeStudProg", null, null, null, expandConstraint);
	}
	
	/**
	 * <p>Instantiates a new <code>PoljeStudProgWrapper</code>.</p>
	 */
	public PoljeStudProgWrapper() {
		// The name defaults to the table name, and nothing else is passed.
		this("poljeStudProg", null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>PoljeStudProgWrapper</code> with the specified databaseToolkit and connection.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 */
	public PoljeStudProgWrapper(DatabaseToolkit dt, Connection con) {
		// The toolkit and connection reach this wrapper and every parent it expands, while the
		// constraint is null.
		this("poljeStudProg", null, dt, con, null);
	}
	
	/**
	 * <p>Instantiates a new <code>PoljeStudProgWrapper</code> with the specified databaseToolkit, connection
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
	public PoljeStudProgWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		this("poljeStudProg", null, dt, con, expandConstraint);
	}

}
