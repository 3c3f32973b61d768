package bridelix.db.wrapper.studprog.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.katalog.RadniOdnosTable;

/**
 * Wrapper for table <code>RadniOdnos</code>.
 */
public class RadniOdnosWrapper extends RowWrapper {
  /**
   * No parent wrappers are declared, so nothing is expanded and a constraint passed in has nothing
   * to restrict.
   */
  public SmallintField sifRadniOdnos;
	public CharField nazRadniOdnos;
	public CharField nazRadniOdnosEng;

	/**
	 * Creates a new wrapper for table <code>RadniOdnos</code>.
	 *
	 * @param aName wrapper name
	 * @param aChildWrapper child wrapper
	 * @param aToolkit database toolkit
	 * @param aConnection database connection
	 * @param c constraint which restricts wrapper expansion
	 */

	public RadniOdnosWrapper(String aName, RowWrapper aChildWrapper, DatabaseToolkit aToolkit,
		Connection aConnection, RowWrapperExpandConstraint c) {
		super(aName);
		// Toolkit, connection, child and table are set before the QBE manager and references are
		// created, the same order as in the other wrappers.
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new RadniOdnosTable());
    //create QBE manager object
    setQBEManager(new QBEManager(this));
    //create field -> wrapper references
    setReferences();
    //set default order
    setDefaultOrderBy();
  }

  /**
   * Creates a new wrapper for table <code>RadniOdnos</code>.
   *
   * @param aName wrapper name
   */

	public RadniOdnosWrapper(String aName) {
			// Top-level wrapper: no child, toolkit, connection or constraint.
			this(aName, null, null, null, null);
		}

	/**
	 * Creates a new wrapper for table <code>RadniOdnos</code>.
	 *
	 * @param c constraint which restricts wrapper expansion
	 */

		public RadniOdnosWrapper(RowWrapperExpandConstraint c) {
			// Default name "radniOdnos" is the same one VerzijaNastavnikUstWrapper gives this
			// wrapper when it expands it as a parent.
			this("radniOdnos", null, null, null, c);
		}

		/**
		 * Creates a new wrapper for table <code>RadniOdnos</code>.
		 */

			public RadniOdnosWrapper() {
				this("radniOdnos", null, null, null, null);
			}

			/**
			 * Creates a new wrapper for table <code>RadniOdnos</code>.
			 *
			 * @param aToolkit database toolkit
			 * @param aConnection database connection
			 */

				public RadniOdnosWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
					// Toolkit and connection are passed on unchanged; no child and no constraint
					// are set.
					this("radniOdnos", null, aToolkit, aConnection, null);
				}

				/**
				 * Creates a new wrapper for table <code>RadniOdnos</code>.
				 *
				 * @param aToolkit database toolkit
				 * @param aConnection database connection
				 * @param c constraint which restricts wrapper expansion
				 */

					public RadniOdnosWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint c) {
						this("radniOdnos", null, aToolkit, aConnection, c);
					}
  	}
