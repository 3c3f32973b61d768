/*
 * Maps the GranaTable table with code, parent code, mark and name fields, and it can build a
 * PoljeWrapper parent linked through fkGranaPolje. The parent is attached before the QBE manager
 * and setReferences run, so it is already registered when they do.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.GranaTable;

public class GranaWrapper extends RowWrapper {

  public SmallintField sifGrana;
  public SmallintField sifPolje;
  public CharField oznGrana;
  public CharField nazGrana;
  public PoljeWrapper polje;

  public GranaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    setTable(new GranaTable());

    // expand fields
    if (continueExpand("polje", expandConstraint)) {
        polje = new PoljeWrapper("polje", this, toolkit, jdbcConnection, expandConstraint);
        addParentWrapper(polje, "fkGranaPolje");
    }

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();
  }
  
  public GranaWrapper(String name) { this(name, null, null, null, null); }
  public GranaWrapper(RowWrapperExpandConstraint expandConstraint) { this("grana", null, null, null, expandConstraint); }
  public GranaWrapper() { this("grana", null, null, null, null); }
  public GranaWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("grana", null, toolkit, jdbcConnection, null); }
  public GranaWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("grana", null, toolkit, jdbcConnection, expand); }

}
