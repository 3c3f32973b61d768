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

import bridelix.db.table.studprog.verzijapodatka.VerzijaNastavnikUstTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.katalog.ZvanjeWrapper;
import bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper;

/**
 * Wrapper for table <code>VerzijaNastavnikUst</code>.
 */
public class VerzijaNastavnikUstWrapper extends RowWrapper {
  /**
   * Four optional parents; each wrapper field stays null when continueExpand refuses it, while
   * sifOrgJed, sifZvanje and sifRadniOdnos remain plain fields either way.
   */
  public CharField oznNastavnik;
  public IntegerField sifOrgJed;
  public IntegerField idVerzija;
  public SmallintField sifZvanje;
  public SmallintField godinaIzbor;
  public SmallintField sifRadniOdnos;
  public DecimalField postoRadniOdnos;
  public SmallintField status;
  public OsobaWrapper osoba;
  public OrgJedWrapper orgJed;
  public ZvanjeWrapper zvanje;
  public RadniOdnosWrapper radniOdnos;

  /**
   * Creates a new wrapper for table <code>VerzijaNastavnikUst</code>.
   *
   * @param aName wrapper name
   * @param aChildWrapper child wrapper
   * @param aToolkit database toolkit
   * @param aConnection database connection
   * @param c constraint which restricts wrapper expansion
   */

  public VerzijaNastavnikUstWrapper(String aName, RowWrapper aChildWrapper, DatabaseToolkit aToolkit,
			Connection aConnection, RowWrapperExpandConstraint c) {
    super(aName);
    setDatabaseToolkitAndConnection(aToolkit, aConnection);
    setChildWrapper(aChildWrapper);
    setTable(new VerzijaNastavnikUstTable());
    //expand parent wrappers with relations
    if (continueExpand("osoba", c)) {
      // Each parent below is checked and built independently in the order osoba, orgJed, zvanje,
      // radniOdnos, which is also the order they are registered.
      osoba = new OsobaWrapper("osoba", this, aToolkit, aConnection, c);
      // Each relation name is "fkNastavnikUst" followed by the capitalised parent name.
      addParentWrapper(osoba, "fkNastavnikUstOsoba");
    }
    if (continueExpand("orgJed", c)) {
      // The parents share this wrapper's toolkit, connection and constraint and take it as their
      // child.
      orgJed = new OrgJedWrapper("orgJed", this, aToolkit, aConnection, c);
      addParentWrapper(orgJed, "fkNastavnikUstOrgJed");
    }
    if (continueExpand("zvanje", c)) {
      zvanje = new ZvanjeWrapper("zvanje", this, aToolkit, aConnection, c);
      addParentWrapper(zvanje, "fkNastavnikUstZvanje");
    }
    if (continueExpand("radniOdnos", c)) {
      // RadniOdnosWrapper declares no parents, so expansion stops at this branch.
      radniOdnos = new RadniOdnosWrapper("radniOdnos", this, aToolkit, aConnection, c);
      addParentWrapper(radniOdnos, "fkNastavnikUstRadniOdnos");
    }
    //create QBE manager object
    setQBEManager(new QBEManager(this));
    //create field -> wrapper references
    setReferences();
    //set default order
    setDefaultOrderBy();
  }

  /**
   * Creates a new wrapper for table <code>VerzijaNastavnikUst</code>.
   *
   * @param aName wrapper name
   */

	public VerzijaNastavnikUstWrapper(String aName) {
			this(aName, null, null, null, null);
		}

	/**
	 * Creates a new wrapper for table <code>VerzijaNastavnikUst</code>.
	 *
	 * @param c constraint which restricts wrapper expansion
	 */

		public VerzijaNastavnikUstWrapper(RowWrapperExpandConstraint c) {
			// Default name is "verzijaNastavnikUst"; the aName constructor lets callers use
			// another.
			this("verzijaNastavnikUst", null, null, null, c);
		}

		/**
		 * Creates a new wrapper for table <code>VerzijaNastavnikUst</code>.
		 */

			public VerzijaNastavnikUstWrapper() {
				this("verzijaNastavnikUst", null, null, null, null);
			}

			/**
			 * Creates a new wrapper for table <code>VerzijaNastavnikUst</code>.
			 *
			 * @param aToolkit database toolkit
			 * @param aConnection database connection
			 */

				public VerzijaNastavnikUstWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
					// No child is set here; to embed this wrapper under another, use the full
					// constructor.
					this("verzijaNastavnikUst", null, aToolkit, aConnection, null);
				}

				/**
				 * Creates a new wrapper for table <code>VerzijaNastavnikUst</code>.
				 *
				 * @param aToolkit database toolkit
				 * @param aConnection database connection
				 * @param c constraint which restricts wrapper expansion
				 */

					public VerzijaNastavnikUstWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint c) {
						this("verzijaNastavnikUst", null, aToolkit, aConnection, c);
					}
  	}
