package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/** Vrsta postupka ili zahtjeva.
 **/
public class VrPostupakWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
  public hr.fer.zpm.db.wrapper.SmallintField sifVrPostupak;
  public hr.fer.zpm.db.wrapper.CharField opisVrPostupak;

  /** @param name name of this wrapper **/
  public VrPostupakWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, 
                          hr.fer.zpm.db.util.DatabaseToolkit dbToolkit, 
                          java.sql.Connection conn,
                          hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint expandConstraint) {
    // This constructor never reads expandConstraint. Every constructor gives the same structure,
    // and this wrapper ends any expansion that reaches it.
    super(name);
    setDatabaseToolkitAndConnection(dbToolkit, conn);
    setChildWrapper(childWrapper);
    setTable(new bridelix.db.table.postupak.katalog.VrPostupakTable());
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /** Creates a wrapper with the given name. **/
  public VrPostupakWrapper(String name) {
    this(name, null, null, null, null);
  }

  
  /** Creates a wrapper with a default name and with set expand constraint. **/
  public VrPostupakWrapper(RowWrapperExpandConstraint expand) {
    // Passing a constraint makes no difference here, because there is no foreign key to expand.
    this("vrPostupak", null, null, null, expand);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public VrPostupakWrapper() {
    this("vrPostupak", null, null, null, null);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public VrPostupakWrapper(DatabaseToolkit dbToolkit, Connection conn) {
    this("vrPostupak", null, dbToolkit, conn, null);
  }

  /** Creates a wrapper with a default name and set expand constraint. **/
  public VrPostupakWrapper(DatabaseToolkit dbToolkit,
                                        Connection conn,
                                        RowWrapperExpandConstraint expand) {
    // Only toolkit and connection reach the wrapper. The child wrapper is left null.
    this("vrPostupak", null, dbToolkit, conn, expand);
  }

}
