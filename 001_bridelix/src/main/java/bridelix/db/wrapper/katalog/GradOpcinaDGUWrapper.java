/*
 * Maps the GradOpcinaDGUTable table and can also build a ZupanijaDGUWrapper parent, linked through
 * fkGradOpcinaDGUZupanijaDGU, when the expand constraint allows it. The parent is created and
 * registered before the QBE manager and setReferences run. The rest of the construction follows
 * the usual order of connection, child link, table and default ordering.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.katalog.GradOpcinaDGUTable;

public class GradOpcinaDGUWrapper extends RowWrapper {

  public CharField jedIdOpcina;
  public IntegerField idOpcina;
  public CharField nazivOpcine;
  public CharField jedIdZupanija;
  public ZupanijaDGUWrapper zupanijaDGU;

  public GradOpcinaDGUWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    setTable(new GradOpcinaDGUTable());

    // expand fields
    if (continueExpand("zupanijaDGU", expandConstraint)) {
        zupanijaDGU = new ZupanijaDGUWrapper("zupanijaDGU", this, toolkit, jdbcConnection, expandConstraint);
        addParentWrapper(zupanijaDGU, "fkGradOpcinaDGUZupanijaDGU");
    }

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();
  }
  
  public GradOpcinaDGUWrapper(String name) { this(name, null, null, null, null); }
  public GradOpcinaDGUWrapper(RowWrapperExpandConstraint expandConstraint) { this("gradOpcinaDGU", null, null, null, expandConstraint); }
  public GradOpcinaDGUWrapper() { this("gradOpcinaDGU", null, null, null, null); }
  public GradOpcinaDGUWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("gradOpcinaDGU", null, toolkit, jdbcConnection, null); }
  public GradOpcinaDGUWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("gradOpcinaDGU", null, toolkit, jdbcConnection, expand); }

}
