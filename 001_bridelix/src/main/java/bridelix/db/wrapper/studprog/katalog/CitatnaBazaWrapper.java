package bridelix.db.wrapper.studprog.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.katalog.CitatnaBazaTable;

/**
 * Wrapper for table <code>CitatnaBaza</code>.
 */
public class CitatnaBazaWrapper extends RowWrapper {
  /**
   * This wrapper declares no parent wrappers, so its constructor never calls continueExpand and
   * has nothing for a constraint to restrict.
   */
  public SmallintField sifCitatnaBaza;
	public CharField opisCitatnaBaza;

	/**
	 * Creates a new wrapper for table <code>CitatnaBaza</code>.
	 *
	 * @param aName wrapper name
	 * @param aChildWrapper child wrapper
	 * @param aToolkit database toolkit
	 * @param aConnection database connection
	 * @param c constraint which restricts wrapper expansion
	 */

	public CitatnaBazaWrapper(String aName, RowWrapper aChildWrapper, DatabaseToolkit aToolkit,
		Connection aConnection, RowWrapperExpandConstraint c) {
		super(aName);
		// Toolkit, connection, child and table are all set before the QBE manager is created from
		// this wrapper and references are built; every wrapper here uses this order.
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new CitatnaBazaTable());
    //create QBE manager object
    setQBEManager(new QBEManager(this));
    //create field -> wrapper references
    setReferences();
    //set default order
    setDefaultOrderBy();
  }

  /**
   * Creates a new wrapper for table <code>CitatnaBaza</code>.
   *
   * @param aName wrapper name
   */

	public CitatnaBazaWrapper(String aName) {
			// Top-level wrapper under a caller-chosen name, with no child, toolkit, connection or
			// constraint.
			this(aName, null, null, null, null);
		}

	/**
	 * Creates a new wrapper for table <code>CitatnaBaza</code>.
	 *
	 * @param c constraint which restricts wrapper expansion
	 */

		public CitatnaBazaWrapper(RowWrapperExpandConstraint c) {
			// The default name "citatnaBaza" is the class name with a lowercase first letter.
			this("citatnaBaza", null, null, null, c);
		}

		/**
		 * Creates a new wrapper for table <code>CitatnaBaza</code>.
		 */

			public CitatnaBazaWrapper() {
				this("citatnaBaza", null, null, null, null);
			}

			/**
			 * Creates a new wrapper for table <code>CitatnaBaza</code>.
			 *
			 * @param aToolkit database toolkit
			 * @param aConnection database connection
			 */

				public CitatnaBazaWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
					this("citatnaBaza", null, aToolkit, aConnection, null);
				}

				/**
				 * Creates a new wrapper for table <code>CitatnaBaza</code>.
				 *
				 * @param aToolkit database toolkit
				 * @param aConnection database connection
				 * @param c constraint which restricts wrapper expansion
				 */

					public CitatnaBazaWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint c) {
						this("citatnaBaza", null, aToolkit, aConnection, c);
					}
  	}
