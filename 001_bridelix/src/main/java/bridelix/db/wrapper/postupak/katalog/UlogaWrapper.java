package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/** Uloga dionika povezanog s postupkom/zahtjevom, npr. šalje zahtjev,
  * evidentira odluku, potpisuje odluku. 
  * 
  * Uloga može biti podatkovni summer administraciju (administrator tablice) 
  * ili evidencija (administrator koji na određeni način označava prisustvo
  * nekog zapisa (npr. zapis je napravljen te nije više mijenjan)).
  **/
public class UlogaWrapper extends RowWrapper {
  public hr.fer.zpm.db.wrapper.SmallintField sifUloga;
  public hr.fer.zpm.db.wrapper.CharField opisUloga;
  public hr.fer.zpm.db.wrapper.CharField jeAdministrator; /** D, N **/
  
  /** @param name name of this wrapper **/
  public UlogaWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, 
                          hr.fer.zpm.db.util.DatabaseToolkit dbToolkit, 
                          java.sql.Connection conn,
                          hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint expandConstraint) {
    // This constructor never reads expandConstraint and attaches no parent wrappers. Expansion
    // from a child wrapper ends at this table.
    super(name);
    setDatabaseToolkitAndConnection(dbToolkit, conn);
    setChildWrapper(childWrapper);
    setTable(new bridelix.db.table.postupak.katalog.UlogaTable());
    // The QBE manager, references and default order are set right after the table, with no parents
    // to wait for.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /** Creates a wrapper with the given name. **/
  public UlogaWrapper(String name) {
    this(name, null, null, null, null);
  }

  
  /** Creates a wrapper with a default name and with set expand constraint. **/
  public UlogaWrapper(RowWrapperExpandConstraint expand) {
    // The constraint given here does not change the structure, because there is no foreign key to
    // expand.
    this("uloga", null, null, null, expand);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public UlogaWrapper() {
    this("uloga", null, null, null, null);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public UlogaWrapper(DatabaseToolkit dbToolkit, Connection conn) {
    this("uloga", null, dbToolkit, conn, null);
  }

  /** Creates a wrapper with a default name and set expand constraint. **/
  public UlogaWrapper(DatabaseToolkit dbToolkit,
                                        Connection conn,
                                        RowWrapperExpandConstraint expand) {
    this("uloga", null, dbToolkit, conn, expand);
  }

}
