/*
 * Maps the EQFRazinaTable table to a row wrapper with a smallint code and a char name, and it has
 * no parent wrappers. Each shorter constructor hands off to the full one. The full one sets the
 * connection, the child link, the table, the QBE manager, the references and the default ordering,
 * in that order.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.EQFRazinaTable;

public class EQFRazinaWrapper extends RowWrapper {

  public SmallintField sifRazinaEQF;
  public CharField nazRazinaEQF;

  public EQFRazinaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    setTable(new EQFRazinaTable());

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();
  }
  
  /**
   * Where the caller gives no name, "EQFRazina" is used, and any child wrapper, toolkit,
   * connection or constraint not given is null.
   */
  public EQFRazinaWrapper(String name) { this(name, null, null, null, null); }
  public EQFRazinaWrapper(RowWrapperExpandConstraint expandConstraint) { this("EQFRazina", null, null, null, expandConstraint); }
  public EQFRazinaWrapper() { this("EQFRazina", null, null, null, null); }
  public EQFRazinaWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("EQFRazina", null, toolkit, jdbcConnection, null); }
  public EQFRazinaWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("EQFRazina", null, toolkit, jdbcConnection, expand); }

}
