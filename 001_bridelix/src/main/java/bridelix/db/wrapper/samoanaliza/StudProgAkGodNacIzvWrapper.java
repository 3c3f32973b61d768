/*
 * Wraps rows of StudProgAkGodNacIzvTable. The five-argument constructor sets the toolkit,
 * connection, child and table. It builds a single StudProgWrapper parent only when continueExpand
 * allows the studProg key, and registers it under fkStudProgAkGodNacIzvStudProg. QBEManager,
 * reference and ordering setup follow. The other constructors delegate to it with a null child.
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

import bridelix.db.table.samoanaliza.StudProgAkGodNacIzvTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

public class StudProgAkGodNacIzvWrapper extends RowWrapper {

  /**
   * The StudProgWrapper parent receives this object as its child and the same toolkit, connection
   * and constraint. A null childWrapper marks a top-level wrapper.
   */
  public StudProgAkGodNacIzvWrapper(String functionName, RowWrapper childWrapper, DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    super(functionName);
    setDatabaseToolkitAndConnection(database, connection);
    setChildWrapper(childWrapper);
    setTable(new StudProgAkGodNacIzvTable());
    // If continueExpand returns false, studProg stays null and no foreign key is registered.
    if (continueExpand("studProg", expandConstraint)) {
      studProg = new StudProgWrapper("studProg", this, database, connection, expandConstraint);
      addParentWrapper(studProg, "fkStudProgAkGodNacIzvStudProg");
    }
    // Comes after the optional parent, so the final setup reflects whether studProg was built.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * Delegating constructors: the missing arguments become null, and the name defaults to
   * studProgAkGodNacIzv.
   */
  public StudProgAkGodNacIzvWrapper(String functionName) {
    this(functionName, null, null, null, null);
  }

  public StudProgAkGodNacIzvWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("studProgAkGodNacIzv", null, null, null, expandConstraint);
  }

  public StudProgAkGodNacIzvWrapper() {
    this("studProgAkGodNacIzv", null, null, null, null);
  }

  public StudProgAkGodNacIzvWrapper(DatabaseToolkit database, Connection connection) {
    this("studProgAkGodNacIzv", null, database, connection, null);
  }

  public StudProgAkGodNacIzvWrapper(DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("studProgAkGodNacIzv", null, database, connection, expandConstraint);
  }


  /**
   * Typed field members, not assigned by any statement in this class.
   */
  public IntegerField sifStudProg;
  public SmallintField akGodina;
  public CharField nacinIzvodjenja;
  public SmallintField brPrijavljeni;
  public SmallintField brUpisani;
  public SmallintField brUpisnaKvota;
  public SmallintField brUpisaniUk;

  /**
   * Null unless studProg passed continueExpand.
   */
  public StudProgWrapper studProg;
}
