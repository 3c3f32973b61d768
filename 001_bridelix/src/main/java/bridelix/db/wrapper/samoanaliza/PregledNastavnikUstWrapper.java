/*
 * Wraps rows of PregledNastavnikUstTable for the same row-wrapper library. The five-argument
 * constructor stores the toolkit, connection and child and sets the table. It then conditionally
 * builds up to five parent wrappers, gating each on continueExpand and registering it under a
 * foreign key name. Only after that does it install a QBEManager and call setReferences and
 * setDefaultOrderBy. The remaining constructors fill in defaults and delegate to the five-argument
 * one.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.PregledNastavnikUstTable;

public class PregledNastavnikUstWrapper extends RowWrapper {

  /**
   * childWrapper is null for a top-level wrapper. Every parent created here gets this object as
   * its child, together with the same toolkit, connection and constraint, so the whole tree shares
   * one connection and one constraint object.
   */
  public PregledNastavnikUstWrapper(String functionName, RowWrapper childWrapper, DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    super(functionName);
    setDatabaseToolkitAndConnection(database, connection);
    setChildWrapper(childWrapper);
    setTable(new PregledNastavnikUstTable());
    // If continueExpand returns false for a key, that parent is neither built nor registered, and
    // its field stays null.
    if (continueExpand("osoba", expandConstraint)) {
      osoba = new bridelix.db.wrapper.katalog.OsobaWrapper("osoba", this, database, connection, expandConstraint);
      addParentWrapper(osoba, "fkPregledNastavnikUstOsoba");
    }
    if (continueExpand("orgJed", expandConstraint)) {
      orgJed = new bridelix.db.wrapper.katalog.OrgJedWrapper("orgJed", this, database, connection, expandConstraint);
      addParentWrapper(orgJed, "fkPregledNastavnikUstOrgJed");
    }
    // orgJed and orgJedIzbor use the same wrapper class. They are told apart only by their key
    // strings and their foreign key names.
    if (continueExpand("orgJedIzbor", expandConstraint)) {
      orgJedIzbor = new bridelix.db.wrapper.katalog.OrgJedWrapper("orgJedIzbor", this, database, connection, expandConstraint);
      addParentWrapper(orgJedIzbor, "fkPregledNastavnikOrgJedIzbor");
    }
    if (continueExpand("zvanje", expandConstraint)) {
      zvanje = new bridelix.db.wrapper.katalog.ZvanjeWrapper("zvanje", this, database, connection, expandConstraint);
      addParentWrapper(zvanje, "fkPregledNastavnikUstZvanje");
    }
    if (continueExpand("radniOdnos", expandConstraint)) {
      radniOdnos = new bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper("radniOdnos", this, database, connection, expandConstraint);
      addParentWrapper(radniOdnos, "fkPregledNastavnikUstRadniOdnos");
    }
    // Placed after all parent registration, so the QBEManager and the reference and ordering setup
    // see exactly the parents that were expanded.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * Delegating constructors with no child wrapper. Omitted toolkit, connection or constraint
   * arguments become null.
   */
  public PregledNastavnikUstWrapper(String functionName) {
    this(functionName, null, null, null, null);
  }

  /**
   * The default function name pregledNastavnikUst applies whenever no name is passed.
   */
  public PregledNastavnikUstWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("pregledNastavnikUst", null, null, null, expandConstraint);
  }

  public PregledNastavnikUstWrapper() {
    this("pregledNastavnikUst", null, null, null, null);
  }

  public PregledNastavnikUstWrapper(DatabaseToolkit database, Connection connection) {
    this("pregledNastavnikUst", null, database, connection, null);
  }

  public PregledNastavnikUstWrapper(DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("pregledNastavnikUst", null, database, connection, expandConstraint);
  }


  /**
   * Field members typed by the library's Char, Integer, Smallint and Decimal field classes. None
   * is assigned by a statement in this class.
   */
  public CharField oznNastavnik;
  public IntegerField sifOrgJed;
  public SmallintField sifZvanje;
  public IntegerField sifOrgJedIzbor;
  public SmallintField godinaIzbor;
  public SmallintField sifRadniOdnos;
  public DecimalField postoRadniOdnos;
  public DecimalField opterecenjeNormaSatNaVU;
  public DecimalField normaSatiUVanjskimUstanovama;

  /**
   * Parent wrappers that are set only when continueExpand accepted their key in the main
   * constructor. Otherwise they are null.
   */
  public bridelix.db.wrapper.katalog.OsobaWrapper osoba;
  public bridelix.db.wrapper.katalog.OrgJedWrapper orgJed;
  public bridelix.db.wrapper.katalog.OrgJedWrapper orgJedIzbor;
  public bridelix.db.wrapper.katalog.ZvanjeWrapper zvanje;
  public bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper radniOdnos;
}
