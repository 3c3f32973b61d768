/*
 * Maps the IzvorPodatakaTable table to a row wrapper with a smallint code and a char name, and it
 * has no parent wrappers. The shorter constructors all hand off to the full one. The full one sets
 * the connection, the child link, the table, the QBE manager, the references and the default
 * ordering, in that order.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.IzvorPodatakaTable;

public class IzvorPodatakaWrapper extends RowWrapper {

  public SmallintField sifIzvorPodataka;
  public CharField nazIzvorPodataka;

  public IzvorPodatakaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    setTable(new IzvorPodatakaTable());

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();
  }
  
  /**
   * The short forms use "izvorPodataka" as the name unless one is given, and null for any child
   * wrapper, toolkit, connection or expand constraint left out.
   */
  public IzvorPodatakaWrapper(String name) { this(name, null, null, null, null); }
  public IzvorPodatakaWrapper(RowWrapperExpandConstraint expandConstraint) { this("izvorPodataka", null, null, null, expandConstraint); }
  public IzvorPodatakaWrapper() { this("izvorPodataka", null, null, null, null); }
  public IzvorPodatakaWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("izvorPodataka", null, toolkit, jdbcConnection, null); }
  public IzvorPodatakaWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("izvorPodataka", null, toolkit, jdbcConnection, expand); }

}
