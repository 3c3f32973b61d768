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

import bridelix.db.table.studprog.verzijapodatka.VerzijaNastavnikStudProgPredTable;

/**
 * Wrapper for table <code>VerzijaNastavnikStudProgPred</code>.
 */
public class VerzijaNastavnikStudProgPredWrapper extends RowWrapper {
   /**
    * sifPred, oznVrNast, oznNastavnik, idVerzija and status also appear in
    * VerzijaNastavnikPredWrapper; this wrapper adds sifStudProg and satiNastavePredStudProg.
    */
   public IntegerField sifStudProg;
	public IntegerField sifPred;
   public CharField oznVrNast;
	public CharField oznNastavnik;
	public IntegerField idVerzija;
	public DecimalField satiNastavePredStudProg;
	public SmallintField status;
	public VerzijaNastavnikPredWrapper verzijaNastavnikPred;
	public VerzijaStudProgPredVrNastWrapper verzijaStudProgPredVrNast;

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikStudProgPred</code>.
	 *
	 * @param aName wrapper name
	 * @param aChildWrapper child wrapper
	 * @param aToolkit database toolkit
	 * @param aConnection database connection
	 * @param c constraint which restricts wrapper expansion
	 */

	public VerzijaNastavnikStudProgPredWrapper(String aName, RowWrapper aChildWrapper, DatabaseToolkit aToolkit,
		Connection aConnection, RowWrapperExpandConstraint c) {
		// Toolkit, connection, child and table are set before any parent is expanded, and parents
		// receive the same toolkit and connection.
		super(aName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new VerzijaNastavnikStudProgPredTable());
		//expand parent wrappers with relations
		if (continueExpand("verzijaNastavnikPred", c)) {
			// Expanding this parent can in turn build osoba, verzijaOptPred and, through it,
			// verzijaPred and vrNast, each step asking continueExpand with the same c.
			verzijaNastavnikPred = new VerzijaNastavnikPredWrapper("verzijaNastavnikPred", this, aToolkit, aConnection, c);
			addParentWrapper(verzijaNastavnikPred, "fkNastavnikStudProgPredNastavnikPred");
		}
		// Checked independently of verzijaNastavnikPred; each parent field is null when its
		// expansion is refused.
		if (continueExpand("verzijaStudProgPredVrNast", c)) {
			verzijaStudProgPredVrNast = new VerzijaStudProgPredVrNastWrapper("verzijaStudProgPredVrNast", this, aToolkit, aConnection, c);
			// Registered after verzijaNastavnikPred and before the QBE manager and references are
			// created, matching the other wrappers.
			addParentWrapper(verzijaStudProgPredVrNast, "fkNastavnikStudProgPredStudProgPredVrNast");
		}
		//create QBE manager object
		setQBEManager(new QBEManager(this));
		//create field -> wrapper references
		setReferences();
		//set default order
		setDefaultOrderBy();
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikStudProgPred</code>.
	 *
	 * @param aName wrapper name
	 */

	public VerzijaNastavnikStudProgPredWrapper(String aName) {
		this(aName, null, null, null, null);
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikStudProgPred</code>.
	 *
	 * @param c constraint which restricts wrapper expansion
	 */

	public VerzijaNastavnikStudProgPredWrapper(RowWrapperExpandConstraint c) {
		// The default name used by these constructors is "verzijaNastavnikStudProgPred".
		this("verzijaNastavnikStudProgPred", null, null, null, c);
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikStudProgPred</code>.
	 */

	public VerzijaNastavnikStudProgPredWrapper() {
		this("verzijaNastavnikStudProgPred", null, null, null, null);
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikStudProgPred</code>.
	 *
	 * @param aToolkit database toolkit
	 * @param aConnection database connection
	 */

	public VerzijaNastavnikStudProgPredWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
		this("verzijaNastavnikStudProgPred", null, aToolkit, aConnection, null);
	}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikStudProgPred</code>.
	 *
	 * @param aToolkit database toolkit
	 * @param aConnection database connection
	 * @param c constraint which restricts wrapper expansion
	 */

	public VerzijaNastavnikStudProgPredWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint c) {
		this("verzijaNastavnikStudProgPred", null, aToolkit, aConnection, c);
	}
}
