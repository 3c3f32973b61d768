package bridelix.db.wrapper.studprog.verzijapodatka;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.verzijapodatka.VerzijaNastavnikPredTable;
import bridelix.db.wrapper.katalog.OsobaWrapper;

/**
 * Wrapper for table <code>VerzijaNastavnikPred</code>.
 */
public class VerzijaNastavnikPredWrapper extends RowWrapper {
   /**
    * Holds osoba and verzijaOptPred as optional parents; either is null when its expansion is
    * refused.
    */
   public IntegerField sifPred;
	public CharField oznVrNast;
	public CharField oznNastavnik;
	public IntegerField idVerzija;
	public DecimalField satiNastavePred;
	public SmallintField status;
	public OsobaWrapper osoba;
	public VerzijaOptPredWrapper verzijaOptPred;

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikPred</code>.
	 *
	 * @param aName wrapper name
	 * @param aChildWrapper child wrapper
	 * @param aToolkit database toolkit
	 * @param aConnection database connection
	 * @param c constraint which restricts wrapper expansion
	 */

	public VerzijaNastavnikPredWrapper(String aName, RowWrapper aChildWrapper, DatabaseToolkit aToolkit,
		Connection aConnection, RowWrapperExpandConstraint c) {
		super(aName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new VerzijaNastavnikPredTable());
		//expand parent wrappers with relations
		if (continueExpand("osoba", c)) {
			// Expanded only if continueExpand allows "osoba"; the parent shares toolkit,
			// connection and constraint and takes this wrapper as child.
			osoba = new OsobaWrapper("osoba", this, aToolkit, aConnection, c);
			addParentWrapper(osoba, "fkNastavnikPredOsoba");
		}
		// Checked independently of osoba, so either parent can exist without the other.
		if (continueExpand("verzijaOptPred", c)) {
			// VerzijaOptPredWrapper expands its own parents with the same c, so one constraint
			// governs the whole chain of wrappers built from here.
			verzijaOptPred = new VerzijaOptPredWrapper("verzijaOptPred", this, aToolkit, aConnection, c);
			// Both parents are registered before the QBE manager is created; registration order
			// follows the if blocks.
			addParentWrapper(verzijaOptPred, "fkNastavnikPredOptPred");
		}
		//create QBE manager object
		setQBEManager(new QBEManager(this));
		//create field -> wrapper references
		setReferences();
		//set default order
		setDefaultOrderBy();
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikPred</code>.
	 *
	 * @param aName wrapper name
	 */

	public VerzijaNastavnikPredWrapper(String aName) {
		this(aName, null, null, null, null);
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikPred</code>.
	 *
	 * @param c constraint which restricts wrapper expansion
	 */

	public VerzijaNastavnikPredWrapper(RowWrapperExpandConstraint c) {
		// Default name "verzijaNastavnikPred" is the same one VerzijaNastavnikStudProgPredWrapper
		// uses when expanding this wrapper.
		this("verzijaNastavnikPred", null, null, null, c);
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikPred</code>.
	 */

	public VerzijaNastavnikPredWrapper() {
		this("verzijaNastavnikPred", null, null, null, null);
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikPred</code>.
	 *
	 * @param aToolkit database toolkit
	 * @param aConnection database connection
	 */

	public VerzijaNastavnikPredWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
		this("verzijaNastavnikPred", null, aToolkit, aConnection, null);
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikPred</code>.
	 *
	 * @param aToolkit database toolkit
	 * @param aConnection database connection
	 * @param c constraint which restricts wrapper expansion
	 */

	public VerzijaNastavnikPredWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint c) {
		this("verzijaNastavnikPred", null, aToolkit, aConnection, c);
	}
}
