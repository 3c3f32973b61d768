/*
 * Binds a plain RowWrapper to VrProstorTerminalTable and exposes its columns as public typed
 * fields. All constructors reach the five-argument one, which sets the connection, child, table
 * and QBEManager, then calls setReferences and setDefaultOrderBy. It builds no parent wrapper of
 * its own. VrProstorWrapper uses it for its nad link, so the self-referencing chain ends one level
 * up instead of constructing wrappers without end. It extends RowWrapper rather than RowWrapperML
 * and has no select-name overrides.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.VrProstorTerminalTable;

/**
 * <p>Title: VrProstorTerminalWrapper </p>
 */


public class VrProstorTerminalWrapper
    extends RowWrapper {

  /**
   * Main constructor. VrProstorWrapper calls it with fkbez "nadVrProstor" and itself as the child.
   */
  public VrProstorTerminalWrapper(String fkbez,
                        RowWrapper childWrapper,
                        DatabaseToolkit databaseToolkit,
                        Connection connectionDB,
                        RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    super(fkbez);
    setDatabaseToolkitAndConnection(databaseToolkit, connectionDB);
    setChildWrapper(childWrapper);
    setTable(new VrProstorTerminalTable());
    // Created after setTable so the QBEManager receives a wrapper that already has its table.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  public VrProstorTerminalWrapper(String fkbez) {
    this(fkbez, null, null, null, null);
  }
  public VrProstorTerminalWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
   this("vrProstor", null, null, null, rowWrapperExpandConstraint);
 }
 /**
  * The default fkbez is "vrProstor", the same one VrProstorWrapper uses.
  */
 public VrProstorTerminalWrapper() {
   this("vrProstor", null, null, null, null);
 }
 public VrProstorTerminalWrapper(DatabaseToolkit databaseToolkit,
                     Connection connectionDB) {
    this("vrProstor", null, databaseToolkit, connectionDB, null);
  }
  public VrProstorTerminalWrapper(DatabaseToolkit databaseToolkit,
                          Connection connectionDB,
                          RowWrapperExpandConstraint rowWrapperExpandConstraint) {
     this("vrProstor", null, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
  }

// Fields...
  public SmallintField sifVrProstor;
  public CharField nazVrProstor;
  public CharField oznKategorija;
  public SmallintField sifNadVrProstor;

}
