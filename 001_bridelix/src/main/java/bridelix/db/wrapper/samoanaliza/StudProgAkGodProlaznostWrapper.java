/*
 * Wraps rows of StudProgAkGodProlaznostTable. The five-argument constructor stores the toolkit,
 * connection and child and sets the table. It optionally builds a StudProgWrapper parent under the
 * key studProg, gated by continueExpand. That parent is registered as
 * fkStudProgAkGodProlaznostStudProg before the QBEManager, references and default order are set.
 * The other constructors fill in defaults and delegate to the five-argument one.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.StudProgAkGodProlaznostTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

public class StudProgAkGodProlaznostWrapper extends RowWrapper {

  /**
   * This object is passed to the parent as its child, and the parent shares the same toolkit,
   * connection and constraint. childWrapper is null when this wrapper is the root.
   */
  public StudProgAkGodProlaznostWrapper(String functionName, RowWrapper childWrapper, DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    super(functionName);
    setDatabaseToolkitAndConnection(database, connection);
    setChildWrapper(childWrapper);
    setTable(new StudProgAkGodProlaznostTable());
    // A false result from continueExpand leaves studProg null and skips the registration.
    if (continueExpand("studProg", expandConstraint)) {
      studProg = new StudProgWrapper("studProg", this, database, connection, expandConstraint);
      addParentWrapper(studProg, "fkStudProgAkGodProlaznostStudProg");
    }
    // Kept after the parent block so setup sees the parent if it exists.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * Shorthand constructors use studProgAkGodProlaznost as the default name and pass null for the
   * child and for any omitted argument.
   */
  public StudProgAkGodProlaznostWrapper(String functionName) {
    this(functionName, null, null, null, null);
  }

  public StudProgAkGodProlaznostWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("studProgAkGodProlaznost", null, null, null, expandConstraint);
  }

  public StudProgAkGodProlaznostWrapper() {
    this("studProgAkGodProlaznost", null, null, null, null);
  }

  public StudProgAkGodProlaznostWrapper(DatabaseToolkit database, Connection connection) {
    this("studProgAkGodProlaznost", null, database, connection, null);
  }

  public StudProgAkGodProlaznostWrapper(DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("studProgAkGodProlaznost", null, database, connection, expandConstraint);
  }


  /**
   * Typed field members. No statement in this class assigns them.
   */
  public IntegerField sifStudProg;
  public SmallintField akGodina;
  public SmallintField brUpisani;
  public SmallintField brStudECTSod18;
  public SmallintField brStudECTSod30;
  public SmallintField brStudECTSod55;
  public SmallintField brStudECTSod60;

  /**
   * Set only when continueExpand accepted studProg. Otherwise null.
   */
  public StudProgWrapper studProg;
}
