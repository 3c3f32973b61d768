package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/** VerzijaVrPostupakWrapper. 
 **/
public class VerzijaVrPostupakWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
  public hr.fer.zpm.db.wrapper.SmallintField sifVrPostupak;
  public hr.fer.zpm.db.wrapper.CharField oznVerzije;
  public hr.fer.zpm.db.wrapper.SmallintField sifNadVrPostupak;
  public hr.fer.zpm.db.wrapper.CharField oznNadVerzije;
  public hr.fer.zpm.db.wrapper.CharField opisVerzijaVrPostupak;
  public hr.fer.zpm.db.wrapper.DateField datumOd;
  public hr.fer.zpm.db.wrapper.DateField datumDo;
  public VrPostupakWrapper vrPostupak; // parent
  /**
   * This is typed as the terminal wrapper, not this class. With this class, each parent version
   * would build another VerzijaVrPostupakWrapper wherever the constraint allowed it. With the
   * terminal type, expansion goes one parent version deep.
   */
  public VerzijaVrPostupakTerminalWrapper nadVerzijaVrPostupak; // parent

  /** @param name name of this wrapper **/
  public VerzijaVrPostupakWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, 
                          hr.fer.zpm.db.util.DatabaseToolkit dbToolkit, 
                          java.sql.Connection conn,
                          hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(dbToolkit, conn);
    setChildWrapper(childWrapper);
    setTable(new bridelix.db.table.postupak.katalog.VerzijaVrPostupakTable());
    // vrPostupak and nadVerzijaVrPostupak are decided independently by the constraint, so either,
    // both or neither may be null.
    if (continueExpand("vrPostupak", expandConstraint)) {
      vrPostupak = new VrPostupakWrapper("vrPostupak", this, dbToolkit, conn, expandConstraint);
      addParentWrapper(vrPostupak, "fkVerzijaVrPostupakVrPostupak");
    }
    if (continueExpand("nadVerzijaVrPostupak", expandConstraint)) {
      // If the constraint allows every key, this constructor builds one VerzijaVrPostupakWrapper,
      // one terminal wrapper and two VrPostupakWrapper instances. The fourth one comes from the
      // terminal's own vrPostupak.
      nadVerzijaVrPostupak = new VerzijaVrPostupakTerminalWrapper("nadVerzijaVrPostupak", this, dbToolkit, conn, expandConstraint);
      addParentWrapper(nadVerzijaVrPostupak, "fkVerzijaVrPostupakNadVerzijaVrPostupak");
    }
    // These are set only after both optional parents are attached.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /** Creates a wrapper with the given name. **/
  public VerzijaVrPostupakWrapper(String name) {
    this(name, null, null, null, null);
  }

  
  /** Creates a wrapper with a default name and with set expand constraint. **/
  public VerzijaVrPostupakWrapper(RowWrapperExpandConstraint expand) {
    this("verzijaVrPostupak", null, null, null, expand);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public VerzijaVrPostupakWrapper() {
    this("verzijaVrPostupak", null, null, null, null);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public VerzijaVrPostupakWrapper(DatabaseToolkit dbToolkit, Connection conn) {
    this("verzijaVrPostupak", null, dbToolkit, conn, null);
  }

  /** Creates a wrapper with a default name and set expand constraint. **/
  public VerzijaVrPostupakWrapper(DatabaseToolkit dbToolkit,
                                        Connection conn,
                                        RowWrapperExpandConstraint expand) {
    this("verzijaVrPostupak", null, dbToolkit, conn, expand);
  }

}
