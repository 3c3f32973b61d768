package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.NastavnikUstZaposlenjeTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.katalog.ZvanjeWrapper;
import bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper;

/**
 * <p><code>NastavnikUstZaposlenjeWrapper</code> is a representation of the table wrapper
 * for the table 'nastavnikUstZaposlenje'.</p>
 *
 * @see hr.fer.zpm.db.wrapper.RowWrapper
 */
public class NastavnikUstZaposlenjeWrapper extends RowWrapper {
 
	/**
	 * Field from the database table 'nastavnikUstZaposlenje'.
	 */
	public CharField oznNastavnik;
	/**
	 * Field from the database table 'nastavnikUstZaposlenje'.
	 */
	public IntegerField sifOrgJed;
	/**
	 * Field from the database table 'nastavnikUstZaposlenje'.
	 */
	public DateField datumZaposlenjaNaUstanovi;
	/**
	 * Field from the database table 'nastavnikUstZaposlenje'.
	 */
	public DateField datumPrestankaRadnogOdnosa;
	/**
	 * Field from the database table 'nastavnikUstZaposlenje'.
	 */
	public SmallintField sifZvanje;
	/**
	 * Field from the database table 'nastavnikUstZaposlenje'.
	 */
	public SmallintField sifRadniOdnos;
	/**
	 * Field from the database table 'nastavnikUstZaposlenje'.
	 */
	public SmallintField tipRadnoMjesto;

	/**
	 * Parent wrapper of the table 'nastavnikUstZaposlenje' related to
	 * the table 'osoba'.
	 */
	public OsobaWrapper osoba;
	/**
	 * Parent wrapper of the table 'nastavnikUstZaposlenje' related to
	 * the table 'orgJed'.
	 */
	public OrgJedWrapper orgJed;
	/**
	 * Parent wrapper of the table 'nastavnikUstZaposlenje' related to
	 * the table 'zvanje'.
	 */
	public ZvanjeWrapper zvanje;
	/**
	 * Parent wrapper of the table 'nastavnikUstZaposlenje' related to
	 * the table 'radniOdnos'.
	 */
	public RadniOdnosWrapper radniOdnos;
	
	
	/**
	 * <p>Instantiates a new <code>NastavnikUstZaposlenjeWrapper</code> with the specified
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
	public NastavnikUstZaposlenjeWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		// Construction order matters here. The toolkit, connection, child link and table are set
		// first, then the optional parents are attached, and the query manager, references and
		// default ordering come last, once every parent exists.
		super(name);
	
		setDatabaseToolkitAndConnection(dt, con);
		// A null child wrapper marks this instance as the root of the tree. Each parent built
		// below receives this object as its child.
		setChildWrapper(childWrapper);
	
		// The table is set before any parent is attached, because each parent is linked under the
		// name of one of this table's foreign keys.
		setTable(new NastavnikUstZaposlenjeTable());
      
	    // There are four parents, and each is built only if the constraint allows its name. A
	    // parent that is left out keeps its field null, so code that reads the field must check it
	    // first. The same constraint is passed on, so it also governs how far each parent expands
	    // its own parents.
	    if(continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, dt, con, expandConstraint);
			addParentWrapper(osoba, "fkNastavnikUstZaposlenjeOsoba");
	    }		
	    if(continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, dt, con, expandConstraint);
			addParentWrapper(orgJed, "fkNastavnikUstZaposlenjeOrgJed");
	    }		
	    if(continueExpand("zvanje", expandConstraint)) {
			zvanje = new ZvanjeWrapper("zvanje", this, dt, con, expandConstraint);
			addParentWrapper(zvanje, "fkNastavnikUstZaposlenjeZvanje");
	    }		
	    if(continueExpand("radniOdnos", expandConstraint)) {
			radniOdnos = new RadniOdnosWrapper("radniOdnos", this, dt, con, expandConstraint);
			addParentWrapper(radniOdnos, "fkNastavnikUstZaposlenjeRadniOdnos");
	    }		
	
	    // The query manager is created only after every parent block has run, so it is given the
	    // wrapper in its final shape.
	    setQBEManager(new QBEManager(this));
	
	    // References and default ordering are set last. Moving them above the parent blocks would
	    // run them before any parent exists.
	    setReferences();
	    setDefaultOrderBy();
	}
	
	/**
	 * <p>Instantiates a new <code>NastavnikUstZaposlenjeWrapper</code> with the specified name.</p>
	 *
	 * @param name the name of the <code>NastavnikUstZaposlenjeWrapper</code>
	 */
	public NastavnikUstZaposlenjeWrapper(String name) {
		// No toolkit, connection or constraint is set. The given name replaces the table name that
		// the other short forms use.
		this(name, null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NastavnikUstZaposlenjeWrapper</code> with the specified
	 * <code>RowWrapperExpandConstraint</code>.<p>
	 *
	 * <p>Note: this expand constraint defines the parent wrappers which will be expanded after
	 * any of the expander methods are called.</p>
	 *
	 * @param expandConstraint the expand constraint defining which parents to expand
	 */
	public NastavnikUstZaposlenjeWrapper(RowWrapperExpandConstraint expandConstraint){
	    this("nastavnikUstZaposlenje", null, null, null, expandConstraint);
	}
	
	/**
	 * <p>Instantiates a new <code>NastavnikUstZaposlenjeWrapper</code>.</p>
	 */
	public NastavnikUstZaposlenjeWrapper() {
		this("nastavnikUstZaposlenje", null, null, null, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NastavnikUstZaposlenjeWrapper</code> with the specified databaseToolkit and connection.<p>
	 *
	 * <p>Note: Instantiating wrappers with this constructor forces you to specify the database toolkit and connection.
	 * This means that all database operations using this wrapper have to specify the database toolkit and connection
	 * used to perform the database operation.</p>
	 *
	 * @param dt the database toolkit 
	 * @param con the connection used for all database operations
	 */
	public NastavnikUstZaposlenjeWrapper(DatabaseToolkit dt, Connection con) {
		// The toolkit and connection apply to every parent built in this tree, because both are
		// passed down unchanged.
		this("nastavnikUstZaposlenje", null, dt, con, null);
	}
	
	/**
	 * <p>Instantiates a new <code>NastavnikUstZaposlenjeWrapper</code> with the specified databaseToolkit, connection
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
	public NastavnikUstZaposlenjeWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikUstZaposlenje", null, dt, con, expandConstraint);
	}

}
