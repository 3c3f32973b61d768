package bridelix.db.wrapper.studprog.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.studprog.katalog.SkupIshodaUcenjaTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

/**
 * Wrapper for table <code>SkupIshodaUcenja</code>.
 */
public class SkupIshodaUcenjaWrapper extends RowWrapper {
  /**
   * sifOrgJed is kept as a plain field even when orgJed is not expanded.
   */
  public IntegerField sifSkupaIshodaUcenja;
  public IntegerField sifOrgJed;
  public CharField labelaSIU;
  public CharField opisIshodaUcenja;
  public CharField opisIshodaUcenjaEng;
  public OrgJedWrapper orgJed;

  /**
   * Creates a new wrapper for table <code>SkupIshodaUcenja</code>.
   *
   * @param aName wrapper name
   * @param aChildWrapper child wrapper
   * @param aToolkit database toolkit
   * @param aConnection database connection
   * @param c constraint which restricts wrapper expansion
   */

  public SkupIshodaUcenjaWrapper(String aName, RowWrapper aChildWrapper, DatabaseToolkit aToolkit,
		Connection aConnection, RowWrapperExpandConstraint c) {
    super(aName);
    setDatabaseToolkitAndConnection(aToolkit, aConnection);
    setChildWrapper(aChildWrapper);
    setTable(new SkupIshodaUcenjaTable());
    //expand parent wrappers with relations
    if (continueExpand("orgJed", c)) {
      // Built only when continueExpand allows "orgJed" under c; otherwise orgJed stays null and
      // callers must check it. The parent gets the same toolkit, connection and constraint, with
      // this wrapper as its child.
      orgJed = new OrgJedWrapper("orgJed", this, aToolkit, aConnection, c);
      // The parent is registered under "fkSkupIshodaUcenjaOrgJed" before the QBE manager and
      // references below are created.
      addParentWrapper(orgJed, "fkSkupIshodaUcenjaOrgJed");
    }
    //create QBE manager object
    setQBEManager(new QBEManager(this));
    //create field -> wrapper references
    setReferences();
    //set default order
    setDefaultOrderBy();
  }

  /**
   * Creates a new wrapper for table <code>SkupIshodaUcenja</code>.
   *
   * @param aName wrapper name
   */

	public SkupIshodaUcenjaWrapper(String aName) {
			// Top-level wrapper with no toolkit, connection or constraint; the default name used
			// by the other constructors is "skupIshodaUcenja".
			this(aName, null, null, null, null);
		}

	/**
	 * Creates a new wrapper for table <code>SkupIshodaUcenja</code>.
	 *
	 * @param c constraint which restricts wrapper expansion
	 */

		public SkupIshodaUcenjaWrapper(RowWrapperExpandConstraint c) {
			this("skupIshodaUcenja", null, null, null, c);
		}

		/**
		 * Creates a new wrapper for table <code>SkupIshodaUcenja</code>.
		 */

			public SkupIshodaUcenjaWrapper() {
				this("skupIshodaUcenja", null, null, null, null);
			}

			/**
			 * Creates a new wrapper for table <code>SkupIshodaUcenja</code>.
			 *
			 * @param aToolkit database toolkit
			 * @param aConnection database connection
			 */

				public SkupIshodaUcenjaWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
					this("skupIshodaUcenja", null, aToolkit, aConnection, null);
				}

				/**
				 * Creates a new wrapper for table <code>SkupIshodaUcenja</code>.
				 *
				 * @param aToolkit database toolkit
				 * @param aConnection database connection
				 * @param c constraint which restricts wrapper expansion
				 */

					public SkupIshodaUcenjaWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint c) {
						this("skupIshodaUcenja", null, aToolkit, aConnection, c);
					}
  	}
