/*
 * Wraps rows of PregledNastavnikStudProgTable, exposing typed field members and nested wrappers
 * for related rows. The five-argument constructor stores the toolkit, connection and child wrapper
 * and sets the table. It then builds up to seven parent wrappers, each only when continueExpand
 * accepts its key, and registers each one under a foreign key name. After all parents are in place
 * it installs a QBEManager and calls setReferences and setDefaultOrderBy. Every other constructor
 * delegates to it with a null child.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.PregledNastavnikStudProgTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

public class PregledNastavnikStudProgWrapper extends RowWrapper {

  /**
   * Takes the name this wrapper goes by, the wrapper that nests it (null at the top level), and
   * the toolkit, connection and constraint. Each parent built here receives this object as its
   * child argument and the same toolkit, connection and constraint object, so nested wrappers
   * consult the same constraint when deciding on their own parents.
   */
  public PregledNastavnikStudProgWrapper(String functionName, RowWrapper childWrapper, DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    super(functionName);
    setDatabaseToolkitAndConnection(database, connection);
    setChildWrapper(childWrapper);
    setTable(new PregledNastavnikStudProgTable());
    // Each block below follows one pattern. continueExpand decides from the key and the constraint
    // whether to build the parent. When it returns false, the matching field keeps its default
    // null, so callers must check a parent field before using it.
    if (continueExpand("studProg", expandConstraint)) {
      studProg = new StudProgWrapper("studProg", this, database, connection, expandConstraint);
      addParentWrapper(studProg, "fkPregledNastavnikStudProgStudProg");
    }
    if (continueExpand("osoba", expandConstraint)) {
      osoba = new bridelix.db.wrapper.katalog.OsobaWrapper("osoba", this, database, connection, expandConstraint);
      addParentWrapper(osoba, "fkPregledNastavnikStudProgOsoba");
    }
    if (continueExpand("orgJed", expandConstraint)) {
      orgJed = new bridelix.db.wrapper.katalog.OrgJedWrapper("orgJed", this, database, connection, expandConstraint);
      addParentWrapper(orgJed, "fkPregledNastavnikStudProgOrgJed");
    }
    if (continueExpand("orgJedIzbor", expandConstraint)) {
      // A second OrgJedWrapper for the same kind of row. Its own key, orgJedIzbor, and its own
      // foreign key name keep it apart from orgJed.
      orgJedIzbor = new bridelix.db.wrapper.katalog.OrgJedWrapper("orgJedIzbor", this, database, connection, expandConstraint);
      addParentWrapper(orgJedIzbor, "fkPregledNastavnikStudProgOrgJedIzbor");
    }
    if (continueExpand("zvanje", expandConstraint)) {
      zvanje = new bridelix.db.wrapper.katalog.ZvanjeWrapper("zvanje", this, database, connection, expandConstraint);
      addParentWrapper(zvanje, "fkPregledNastavnikStudProgZvanje");
    }
    if (continueExpand("radniOdnos", expandConstraint)) {
      radniOdnos = new bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper("radniOdnos", this, database, connection, expandConstraint);
      addParentWrapper(radniOdnos, "fkPregledNastavnikStudProgRadniOdnos");
    }
    if (continueExpand("nastavnikUstAkGod", expandConstraint)) {
      nastavnikUstAkGod = new bridelix.db.wrapper.studprog.NastavnikUstAkGodWrapper("nastavnikUstAkGod", this, database, connection, expandConstraint);
      addParentWrapper(nastavnikUstAkGod, "fkPregledNastavnikStudProgNastavnikUstAG");
    }
    // These three calls come after every addParentWrapper call, so they run against the full set
    // of parents that were actually expanded.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * The convenience constructors pass null for every missing argument. The result is always a
   * top-level wrapper with no child, and a null toolkit, connection or constraint is handed on
   * unchanged to continueExpand and to the parents.
   */
  public PregledNastavnikStudProgWrapper(String functionName) {
    this(functionName, null, null, null, null);
  }

  /**
   * When no name is given, pregledNastavnikStudProg is used.
   */
  public PregledNastavnikStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("pregledNastavnikStudProg", null, null, null, expandConstraint);
  }

  public PregledNastavnikStudProgWrapper() {
    this("pregledNastavnikStudProg", null, null, null, null);
  }

  public PregledNastavnikStudProgWrapper(DatabaseToolkit database, Connection connection) {
    this("pregledNastavnikStudProg", null, database, connection, null);
  }

  public PregledNastavnikStudProgWrapper(DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("pregledNastavnikStudProg", null, database, connection, expandConstraint);
  }


  /**
   * Field members typed by the library's Smallint, Integer and Char field classes. No statement in
   * this class assigns them.
   */
  public SmallintField akGodina;
  public IntegerField sifStudProg;
  public CharField oznNastavnik;
  public IntegerField sifOrgJed;
  public SmallintField sifZvanje;
  public IntegerField sifOrgJedIzbor;
  public SmallintField godinaIzbor;
  public SmallintField sifRadniOdnos;
  public SmallintField brojPredmeta;

  /**
   * Parent wrappers, one per foreign key name registered above. Each is non-null only if its key
   * passed continueExpand during construction.
   */
  public StudProgWrapper studProg;
  public bridelix.db.wrapper.katalog.OsobaWrapper osoba;
  public bridelix.db.wrapper.katalog.OrgJedWrapper orgJed;
  public bridelix.db.wrapper.katalog.OrgJedWrapper orgJedIzbor;
  public bridelix.db.wrapper.katalog.ZvanjeWrapper zvanje;
  public bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper radniOdnos;
  public bridelix.db.wrapper.studprog.NastavnikUstAkGodWrapper nastavnikUstAkGod;
}
