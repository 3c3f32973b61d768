/*
 * Wraps rows of PregledOrgJedStrukturaNastSurTable. The five-argument constructor sets the
 * toolkit, connection, child and table. It then conditionally creates OrgJedWrapper, ZvanjeWrapper
 * and RadniOdnosWrapper parents, each gated by continueExpand and registered under its own foreign
 * key name. The QBEManager, references and default order are set last, after the parents are
 * registered. The other constructors supply defaults and delegate to the five-argument one.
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

import bridelix.db.table.samoanaliza.PregledOrgJedStrukturaNastSurTable;

public class PregledOrgJedStrukturaNastSurWrapper extends RowWrapper {

  /**
   * The same toolkit, connection and constraint objects are handed to each parent, and this object
   * is passed as the parent's child. A null childWrapper marks a top-level wrapper.
   */
  public PregledOrgJedStrukturaNastSurWrapper(String functionName, RowWrapper childWrapper, DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    super(functionName);
    setDatabaseToolkitAndConnection(database, connection);
    setChildWrapper(childWrapper);
    setTable(new PregledOrgJedStrukturaNastSurTable());
    // The three parent blocks are independent of one another. Any of them can be skipped by
    // continueExpand, leaving that field null.
    if (continueExpand("orgJed", expandConstraint)) {
      orgJed = new bridelix.db.wrapper.katalog.OrgJedWrapper("orgJed", this, database, connection, expandConstraint);
      addParentWrapper(orgJed, "fkPregledOrgJedStrukturaNastSurOrgJed");
    }
    if (continueExpand("zvanje", expandConstraint)) {
      zvanje = new bridelix.db.wrapper.katalog.ZvanjeWrapper("zvanje", this, database, connection, expandConstraint);
      addParentWrapper(zvanje, "fkPregledOrgJedStrukturaNastSurZvanje");
    }
    if (continueExpand("radniOdnos", expandConstraint)) {
      radniOdnos = new bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper("radniOdnos", this, database, connection, expandConstraint);
      addParentWrapper(radniOdnos, "fkPregledOrgJedStrukturaNastSurRadniOdnos");
    }
    // This must stay after the parent blocks so the final setup sees every registered parent.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * Each convenience constructor passes null for the child and for every argument it does not
   * take, and uses pregledOrgJedStrukturaNastSur as the name when none is given.
   */
  public PregledOrgJedStrukturaNastSurWrapper(String functionName) {
    this(functionName, null, null, null, null);
  }

  public PregledOrgJedStrukturaNastSurWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("pregledOrgJedStrukturaNastSur", null, null, null, expandConstraint);
  }

  public PregledOrgJedStrukturaNastSurWrapper() {
    this("pregledOrgJedStrukturaNastSur", null, null, null, null);
  }

  public PregledOrgJedStrukturaNastSurWrapper(DatabaseToolkit database, Connection connection) {
    this("pregledOrgJedStrukturaNastSur", null, database, connection, null);
  }

  public PregledOrgJedStrukturaNastSurWrapper(DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("pregledOrgJedStrukturaNastSur", null, database, connection, expandConstraint);
  }


  /**
   * Typed field members. No statement in this class assigns them.
   */
  public IntegerField sifOrgJed;
  public SmallintField sifZvanje;
  public SmallintField sifRadniOdnos;
  public IntegerField brojZaposleni;
  public DecimalField prosjecnaStarostUGod;

  /**
   * Parent wrappers. Each is null unless continueExpand accepted its key during construction.
   */
  public bridelix.db.wrapper.katalog.OrgJedWrapper orgJed;
  public bridelix.db.wrapper.katalog.ZvanjeWrapper zvanje;
  public bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper radniOdnos;
}
