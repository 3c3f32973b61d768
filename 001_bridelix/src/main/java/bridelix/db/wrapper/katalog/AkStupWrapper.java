/*
 * Maps the AkStupTable table to a row wrapper with one smallint code and two char fields. Every
 * shorter constructor hands its arguments to the full one. The full one sets the connection, the
 * child link, the table, the query-by-example manager, the references and the default ordering, in
 * that order.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.AkStupTable;

public class AkStupWrapper extends RowWrapper {

  public SmallintField sifAkStup;
  public CharField kratAkStup;
  public CharField nazAkStup;

  public AkStupWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    // The table is set before the QBE manager and setReferences run, and both of those later steps
    // receive this wrapper.
    setTable(new AkStupTable());

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();
  }
  
  /**
   * The short forms pass null for any child wrapper, toolkit, connection or expand constraint not
   * given. They use "akStup" as the name unless the caller supplies one, as here.
   */
  public AkStupWrapper(String name) { this(name, null, null, null, null); }
  public AkStupWrapper(RowWrapperExpandConstraint expandConstraint) { this("akStup", null, null, null, expandConstraint); }
  public AkStupWrapper() { this("akStup", null, null, null, null); }
  public AkStupWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("akStup", null, toolkit, jdbcConnection, null); }
  public AkStupWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("akStup", null, toolkit, jdbcConnection, expand); }

}
