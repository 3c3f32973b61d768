package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/** VerzijaVrPostupakTerminalWrapper. 
 * Does not expand the parent version, which ends the recursive expansion
 * of VerzijaVrPostupakWrapper.
 **/
public class VerzijaVrPostupakTerminalWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
  /**
   * These are the same columns as in VerzijaVrPostupakWrapper, but there is no
   * nadVerzijaVrPostupak member. The parent version is never expanded from here.
   */
  public hr.fer.zpm.db.wrapper.SmallintField sifVrPostupak;
  public hr.fer.zpm.db.wrapper.CharField oznVerzije;
  public hr.fer.zpm.db.wrapper.SmallintField sifNadVrPostupak;
  public hr.fer.zpm.db.wrapper.CharField oznNadVerzije;
  public hr.fer.zpm.db.wrapper.CharField opisVerzijaVrPostupak;
  public hr.fer.zpm.db.wrapper.DateField datumOd;
  public hr.fer.zpm.db.wrapper.DateField datumDo;
  public VrPostupakWrapper vrPostupak; // parent

  /** @param name name of this wrapper **/
  public VerzijaVrPostupakTerminalWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, 
                          hr.fer.zpm.db.util.DatabaseToolkit dbToolkit, 
                          java.sql.Connection conn,
                          hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(dbToolkit, conn);
    setChildWrapper(childWrapper);
    // This uses the same table class as VerzijaVrPostupakWrapper. Only the expansion differs.
    setTable(new bridelix.db.table.postupak.katalog.VerzijaVrPostupakTable());
    // vrPostupak is still expanded under the constraint, through the same foreign key name as in
    // the full wrapper.
    if (continueExpand("vrPostupak", expandConstraint)) {
      vrPostupak = new VrPostupakWrapper("vrPostupak", this, dbToolkit, conn, expandConstraint);
      addParentWrapper(vrPostupak, "fkVerzijaVrPostupakVrPostupak");
    }
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /** Creates a wrapper with the given name. **/
  public VerzijaVrPostupakTerminalWrapper(String name) {
    this(name, null, null, null, null);
  }

  
  /** Creates a wrapper with a default name and with set expand constraint. **/
  public VerzijaVrPostupakTerminalWrapper(RowWrapperExpandConstraint expand) {
    // The default name is "verzijaVrPostupak", the same as the full wrapper's, so the two are not
    // told apart by name.
    this("verzijaVrPostupak", null, null, null, expand);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public VerzijaVrPostupakTerminalWrapper() {
    this("verzijaVrPostupak", null, null, null, null);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public VerzijaVrPostupakTerminalWrapper(DatabaseToolkit dbToolkit, Connection conn) {
    this("verzijaVrPostupak", null, dbToolkit, conn, null);
  }

  /** Creates a wrapper with a default name and set expand constraint. **/
  public VerzijaVrPostupakTerminalWrapper(DatabaseToolkit dbToolkit,
                                        Connection conn,
                                        RowWrapperExpandConstraint expand) {
    this("verzijaVrPostupak", null, dbToolkit, conn, expand);
  }

}
