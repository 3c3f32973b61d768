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

import bridelix.db.table.studprog.verzijapodatka.VerzijaOptPredTable;
import bridelix.db.wrapper.katalog.VrNastWrapper;

/**
 * Wrapper for table <code>VerzijaOptPred</code>.
 */
public class VerzijaOptPredWrapper extends RowWrapper {
  /**
   * verzijaPred and vrNast are optional parents and stay null when their expansion is refused.
   */
  public IntegerField sifPred;
  public CharField oznVrNast;
  public IntegerField idVerzija;
  public SmallintField satiUkupno;
  public DecimalField brGrupa;
  public SmallintField status;
  public VerzijaPredWrapper verzijaPred;
  public VrNastWrapper vrNast;

  /**
   * Creates a new wrapper for table <code>VerzijaOptPred</code>.
   *
   * @param aName wrapper name
   * @param aChildWrapper child wrapper
   * @param aToolkit database toolkit
   * @param aConnection database connection
   * @param c constraint which restricts wrapper expansion
   */

  public VerzijaOptPredWrapper(String aName, RowWrapper aChildWrapper, DatabaseToolkit aToolkit,
		Connection aConnection, RowWrapperExpandConstraint c) {
    super(aName);
    setDatabaseToolkitAndConnection(aToolkit, aConnection);
    setChildWrapper(aChildWrapper);
    setTable(new VerzijaOptPredTable());
    //expand parent wrappers with relations
    if (continueExpand("verzijaPred", c)) {
      // VerzijaPredWrapper is built with the same c and this wrapper as child, so any further
      // expansion it does is limited by the same constraint.
      verzijaPred = new VerzijaPredWrapper("verzijaPred", this, aToolkit, aConnection, c);
      addParentWrapper(verzijaPred, "fkOptPredPred");
    }
    // Checked independently of verzijaPred; either parent can be present alone.
    if (continueExpand("vrNast", c)) {
      vrNast = new VrNastWrapper("vrNast", this, aToolkit, aConnection, c);
      // Both parents are registered before the QBE manager and references are created, in the
      // order of the if blocks.
      addParentWrapper(vrNast, "fkOptPredVrNast");
    }
    //create QBE manager object
    setQBEManager(new QBEManager(this));
    //create field -> wrapper references
    setReferences();
    //set default order
    setDefaultOrderBy();
  }

  /**
   * Creates a new wrapper for table <code>VerzijaOptPred</code>.
   *
   * @param aName wrapper name
   */

	public VerzijaOptPredWrapper(String aName) {
			this(aName, null, null, null, null);
		}

	/**
	 * Creates a new wrapper for table <code>VerzijaOptPred</code>.
	 *
	 * @param c constraint which restricts wrapper expansion
	 */

		public VerzijaOptPredWrapper(RowWrapperExpandConstraint c) {
			// Default name "verzijaOptPred" matches the name VerzijaNastavnikPredWrapper gives
			// this wrapper when expanding it.
			this("verzijaOptPred", null, null, null, c);
		}

		/**
		 * Creates a new wrapper for table <code>VerzijaOptPred</code>.
		 */

			public VerzijaOptPredWrapper() {
				this("verzijaOptPred", null, null, null, null);
			}

			/**
			 * Creates a new wrapper for table <code>VerzijaOptPred</code>.
			 *
			 * @param aToolkit database toolkit
			 * @param aConnection database connection
			 */

				public VerzijaOptPredWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
					// Toolkit and connection are passed on; no child or constraint is set.
					this("verzijaOptPred", null, aToolkit, aConnection, null);
				}

				/**
				 * Creates a new wrapper for table <code>VerzijaOptPred</code>.
				 *
				 * @param aToolkit database toolkit
				 * @param aConnection database connection
				 * @param c constraint which restricts wrapper expansion
				 */

					public VerzijaOptPredWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint c) {
						this("verzijaOptPred", null, aToolkit, aConnection, c);
					}
  	}
