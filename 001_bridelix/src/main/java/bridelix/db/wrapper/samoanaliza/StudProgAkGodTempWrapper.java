/*
 * Wraps rows of StudProgAkGodTempTable, with two typed field members and an optional
 * StudProgWrapper parent. The five-argument constructor sets the toolkit, connection, child and
 * table. It builds the parent only when continueExpand accepts studProg, registers it under a
 * foreign key name, then installs a QBEManager and sets references and default ordering. The other
 * constructors delegate to it.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.StudProgAkGodTempTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

public class StudProgAkGodTempWrapper extends RowWrapper {

  /**
   * The parent built here gets this object as its child and reuses the same toolkit, connection
   * and constraint. A null childWrapper means a top-level wrapper.
   */
  public StudProgAkGodTempWrapper(String functionName, RowWrapper childWrapper, DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    super(functionName);
    setDatabaseToolkitAndConnection(database, connection);
    setChildWrapper(childWrapper);
    setTable(new StudProgAkGodTempTable());
    // When continueExpand returns false, studProg remains null and nothing is registered.
    if (continueExpand("studProg", expandConstraint)) {
      studProg = new StudProgWrapper("studProg", this, database, connection, expandConstraint);
      addParentWrapper(studProg, "fkStudProgAkGodTempStudProg");
    }
    // Must follow the parent block so setup accounts for the parent when it was built.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * Delegating constructors default the name to studProgAkGodTemp and pass null for the child and
   * for every omitted argument.
   */
  public StudProgAkGodTempWrapper(String functionName) {
    this(functionName, null, null, null, null);
  }

  public StudProgAkGodTempWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("studProgAkGodTemp", null, null, null, expandConstraint);
  }

  public StudProgAkGodTempWrapper() {
    this("studProgAkGodTemp", null, null, null, null);
  }

  public StudProgAkGodTempWrapper(DatabaseToolkit database, Connection connection) {
    this("studProgAkGodTemp", null, database, connection, null);
  }

  public StudProgAkGodTempWrapper(DatabaseToolkit database, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("studProgAkGodTemp", null, database, connection, expandConstraint);
  }


  /**
   * Typed field members, not assigned by any statement in this class.
   */
  public IntegerField sifStudProg;
  public SmallintField akGodina;

  /**
   * Null unless studProg passed continueExpand in the main constructor.
   */
  public StudProgWrapper studProg;
}
