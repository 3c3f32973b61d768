package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/** Vezna tablica Status verzija vrste postupka omogućuje višestruke evidencije 
  * statusa (faze) svake verzije postupka.
  **/
public class StatusVerzijaVrPostupakWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
  public hr.fer.zpm.db.wrapper.SmallintField sifStatus;
  public hr.fer.zpm.db.wrapper.SmallintField sifVrPostupak;
  public hr.fer.zpm.db.wrapper.CharField oznVerzije;
  public hr.fer.zpm.db.wrapper.CharField oznFaza;
  public hr.fer.zpm.db.wrapper.CharField opisStatus;
  public hr.fer.zpm.db.wrapper.CharField moguSeAzuriratiVerzioniraniPodaci; /** D, N **/
  public hr.fer.zpm.db.wrapper.CharField pokreceSeNovoVerzioniranje; /** D, N **/
  
  public VerzijaVrPostupakWrapper verzijaVrPostupak; // parent
  public FazaVerzijaVrPostupakWrapper fazaVerzijaVrPostupak; // parent

  /** @param name name of this wrapper **/
  public StatusVerzijaVrPostupakWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, 
                          hr.fer.zpm.db.util.DatabaseToolkit dbToolkit, 
                          java.sql.Connection conn,
                          hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint expandConstraint) {
    // Name, toolkit, connection and child are set before the table. From the shorter constructors,
    // toolkit, connection and child may all be null.
    super(name);
    setDatabaseToolkitAndConnection(dbToolkit, conn);
    setChildWrapper(childWrapper);
    setTable(new bridelix.db.table.postupak.katalog.StatusVerzijaVrPostupakTable());
    
    // The same expandConstraint object goes to every parent, so one constraint decides expansion
    // for the whole tree. The key is the same as the field name.
    if (continueExpand("verzijaVrPostupak", expandConstraint)) {
      // The parent gets this wrapper as its child wrapper, which links the two in both directions.
      verzijaVrPostupak = new VerzijaVrPostupakWrapper("verzijaVrPostupak", this, dbToolkit, conn, expandConstraint);
      // The foreign key name here differs from the one used for fazaVerzijaVrPostupak. Each parent
      // is attached through its own key.
      addParentWrapper(verzijaVrPostupak, "fkStatusVerzijaVrPostupakVerzijaVrPostupak");
    }
    
    if (continueExpand("fazaVerzijaVrPostupak", expandConstraint)) {
      fazaVerzijaVrPostupak = new FazaVerzijaVrPostupakWrapper("fazaVerzijaVrPostupak", this, dbToolkit, conn, expandConstraint);
      addParentWrapper(fazaVerzijaVrPostupak, "fkStatusVVPFazaVVP");
    }
    
    // The QBE manager, references and default order are set only after both optional parents are
    // attached. A parent that was not expanded stays null at this point.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /** Creates a wrapper with the given name. **/
  public StatusVerzijaVrPostupakWrapper(String name) {
    this(name, null, null, null, null);
  }

  
  /** Creates a wrapper with a default name and with set expand constraint. **/
  public StatusVerzijaVrPostupakWrapper(RowWrapperExpandConstraint expand) {
    this("statusVerzijaVrPostupak", null, null, null, expand);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public StatusVerzijaVrPostupakWrapper() {
    this("statusVerzijaVrPostupak", null, null, null, null);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public StatusVerzijaVrPostupakWrapper(DatabaseToolkit dbToolkit, Connection conn) {
    this("statusVerzijaVrPostupak", null, dbToolkit, conn, null);
  }

  /** Creates a wrapper with a default name and set expand constraint. **/
  public StatusVerzijaVrPostupakWrapper(DatabaseToolkit dbToolkit,
                                        Connection conn,
                                        RowWrapperExpandConstraint expand) {
    this("statusVerzijaVrPostupak", null, dbToolkit, conn, expand);
  }
  
}
