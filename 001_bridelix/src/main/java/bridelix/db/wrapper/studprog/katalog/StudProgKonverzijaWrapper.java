package bridelix.db.wrapper.studprog.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.studprog.katalog.StudProgKonverzijaTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

/**
 * Wrapper for table <code>StudProgKonverzija</code>.
 */
public class StudProgKonverzijaWrapper extends RowWrapper {
  /**
   * Only studProg is declared as a parent wrapper; sifStudProgAzvo has no matching wrapper here.
   */
  public IntegerField sifStudProg;
  public IntegerField sifStudProgAzvo;
  public StudProgWrapper studProg;

  /**
   * Creates a new wrapper for table <code>StudProgKonverzija</code>.
   *
   * @param aName wrapper name
   * @param aChildWrapper child wrapper
   * @param aToolkit database toolkit
   * @param aConnection database connection
   * @param c constraint which restricts wrapper expansion
   */

  public StudProgKonverzijaWrapper(String aName, RowWrapper aChildWrapper, DatabaseToolkit aToolkit,
		Connection aConnection, RowWrapperExpandConstraint c) {
    super(aName);
    setDatabaseToolkitAndConnection(aToolkit, aConnection);
    setChildWrapper(aChildWrapper);
    setTable(new StudProgKonverzijaTable());
    //expand parent wrappers with relations
    if (continueExpand("studProg", c)) {
      // Created only when continueExpand allows "studProg" under c; otherwise studProg stays null.
      // StudProgWrapper receives this wrapper as child and the same c, so it can expand further
      // under the same constraint.
      studProg = new StudProgWrapper("studProg", this, aToolkit, aConnection, c);
      // Added as parent under "fkStudProgKonverzijaStudProg" before the QBE manager is created,
      // matching the order in the other wrappers.
      addParentWrapper(studProg, "fkStudProgKonverzijaStudProg");
    }
    //create QBE manager object
    setQBEManager(new QBEManager(this));
    //create field -> wrapper references
    setReferences();
    //set default order
    setDefaultOrderBy();
  }

  /**
   * Creates a new wrapper for table <code>StudProgKonverzija</code>.
   *
   * @param aName wrapper name
   */

	public StudProgKonverzijaWrapper(String aName) {
			// Neither this constructor nor the two others without toolkit and connection set them;
			// use the toolkit/connection constructors to supply both.
			this(aName, null, null, null, null);
		}

	/**
	 * Creates a new wrapper for table <code>StudProgKonverzija</code>.
	 *
	 * @param c constraint which restricts wrapper expansion
	 */

		public StudProgKonverzijaWrapper(RowWrapperExpandConstraint c) {
			this("studProgKonverzija", null, null, null, c);
		}

		/**
		 * Creates a new wrapper for table <code>StudProgKonverzija</code>.
		 */

			public StudProgKonverzijaWrapper() {
				this("studProgKonverzija", null, null, null, null);
			}

			/**
			 * Creates a new wrapper for table <code>StudProgKonverzija</code>.
			 *
			 * @param aToolkit database toolkit
			 * @param aConnection database connection
			 */

				public StudProgKonverzijaWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
					this("studProgKonverzija", null, aToolkit, aConnection, null);
				}

				/**
				 * Creates a new wrapper for table <code>StudProgKonverzija</code>.
				 *
				 * @param aToolkit database toolkit
				 * @param aConnection database connection
				 * @param c constraint which restricts wrapper expansion
				 */

					public StudProgKonverzijaWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint c) {
						this("studProgKonverzija", null, aToolkit, aConnection, c);
					}
  	}
