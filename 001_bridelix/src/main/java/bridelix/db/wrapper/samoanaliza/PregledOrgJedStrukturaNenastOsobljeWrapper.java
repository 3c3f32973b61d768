/*
 * Wraps rows of PregledOrgJedStrukturaNenastOsobljeTable. The five-argument constructor stores the
 * toolkit, connection and child and sets the table. It then optionally builds OrgJedWrapper and
 * RadniOdnosWrapper parents, each gated by continueExpand and registered under a foreign key name.
 * The QBEManager, references and default ordering are set after that. The other constructors
 * delegate to it with a null child.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.PregledOrgJedStrukturaNenastOsobljeTable;

public class PregledOrgJedStrukturaNenastOsobljeWrapper extends RowWrapper {

  /**
   * Every parent created here receives this object as its child and reuses the same toolkit,
   * connection and constraint. A null childWrapper means this wrapper sits at the top level.
   */
  public PregledOrgJedStrukturaNenastOsobljeWrapper(String functionName, RowWrapper childWrapper, DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    super(functionName);
    setDatabaseToolkitAndConnection(database, connection);
    setChildWrapper(childWrapper);
    setTable(new PregledOrgJedStrukturaNenastOsobljeTable());
    // When continueExpand rejects a key, no parent is created or registered for it, and the field
    // remains null.
    if (continueExpand("orgJed", expandConstraint)) {
      orgJed = new bridelix.db.wrapper.katalog.OrgJedWrapper("orgJed", this, database, connection, expandConstraint);
      addParentWrapper(orgJed, "fkPregledOrgJedStrukturaNenastOsobljeOrgJed");
    }
    if (continueExpand("radniOdnos", expandConstraint)) {
      radniOdnos = new bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper("radniOdnos", this, database, connection, expandConstraint);
      addParentWrapper(radniOdnos, "fkPregledOrgJedStrukturaNenastOsobljeRadniOdnos");
    }
    // Runs after both optional parents are registered, so setup sees whichever of them were built.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * The shorthand constructors default the name to pregledOrgJedStrukturaNenastOsoblje and pass
   * null for the child and for any argument they omit.
   */
  public PregledOrgJedStrukturaNenastOsobljeWrapper(String functionName) {
    this(functionName, null, null, null, null);
  }

  public PregledOrgJedStrukturaNenastOsobljeWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("pregledOrgJedStrukturaNenastOsoblje", null, null, null, expandConstraint);
  }

  public PregledOrgJedStrukturaNenastOsobljeWrapper() {
    this("pregledOrgJedStrukturaNenastOsoblje", null, null, null, null);
  }

  public PregledOrgJedStrukturaNenastOsobljeWrapper(DatabaseToolkit database, Connection connection) {
    this("pregledOrgJedStrukturaNenastOsoblje", null, database, connection, null);
  }

  public PregledOrgJedStrukturaNenastOsobljeWrapper(DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("pregledOrgJedStrukturaNenastOsoblje", null, database, connection, expandConstraint);
  }


  /**
   * Typed field members, not assigned by any statement in this class.
   */
  public IntegerField sifOrgJed;
  public SmallintField tipRadnoMjesto;
  public SmallintField sifRadniOdnos;
  public IntegerField brojZaposleni;
  public DecimalField prosjecnaStarostUGod;

  /**
   * Null unless the matching key passed continueExpand in the main constructor.
   */
  public bridelix.db.wrapper.katalog.OrgJedWrapper orgJed;
  public bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper radniOdnos;
}
