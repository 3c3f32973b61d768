package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/** VrDokumentWrapper. 
 **/
public class VrDokumentWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
  public hr.fer.zpm.db.wrapper.SmallintField sifVrDokument;
  public hr.fer.zpm.db.wrapper.SmallintField sifVrPostupak;
  public hr.fer.zpm.db.wrapper.CharField opisVrDokument;
  public hr.fer.zpm.db.wrapper.SmallintField kardinalnost;
  public hr.fer.zpm.db.wrapper.CharField nazivTemplate;
  public hr.fer.zpm.db.wrapper.LongvarbinaryField template;
  /**
   * This is null unless the constraint allows "vrPostupak". sifVrPostupak stays a plain field of
   * this row either way.
   */
  public VrPostupakWrapper vrPostupak; // parent

  /** @param name name of this wrapper **/
  public VrDokumentWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, 
                          hr.fer.zpm.db.util.DatabaseToolkit dbToolkit, 
                          java.sql.Connection conn,
                          hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(dbToolkit, conn);
    setChildWrapper(childWrapper);
    setTable(new bridelix.db.table.postupak.katalog.VrDokumentTable());
    // The constraint is passed to VrPostupakWrapper, which has no parents, so expansion stops one
    // level above this wrapper.
    if (continueExpand("vrPostupak", expandConstraint)) {
      vrPostupak = new VrPostupakWrapper("vrPostupak", this, dbToolkit, conn, expandConstraint);
      addParentWrapper(vrPostupak, "fkVrDokumentVrPostupak");
    }
    // These are set after the optional parent is attached.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /** Creates a wrapper with the given name. **/
  public VrDokumentWrapper(String name) {
    this(name, null, null, null, null);
  }

  
  /** Creates a wrapper with a default name and with set expand constraint. **/
  public VrDokumentWrapper(RowWrapperExpandConstraint expand) {
    // The default name "vrDokument" is shared by the no-name constructors below.
    this("vrDokument", null, null, null, expand);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public VrDokumentWrapper() {
    this("vrDokument", null, null, null, null);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public VrDokumentWrapper(DatabaseToolkit dbToolkit, Connection conn) {
    this("vrDokument", null, dbToolkit, conn, null);
  }

  /** Creates a wrapper with a default name and set expand constraint. **/
  public VrDokumentWrapper(DatabaseToolkit dbToolkit,
                                        Connection conn,
                                        RowWrapperExpandConstraint expand) {
    this("vrDokument", null, dbToolkit, conn, expand);
  }

}
