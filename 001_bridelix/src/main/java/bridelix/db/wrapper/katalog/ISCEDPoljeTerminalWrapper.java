/*
 * Maps the ISCEDPoljeTerminalTable table with the same four columns as ISCEDPoljeWrapper but no
 * parent wrapper. This makes it the end of the chain when an ISCEDPolje row expands its
 * nadISCEDPolje parent. Construction follows the usual order: connection, child link, table, QBE
 * manager, references, default ordering.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.ISCEDPoljeTerminalTable;

public class ISCEDPoljeTerminalWrapper extends RowWrapper {

  public SmallintField sifISCEDPolje;
  public SmallintField sifNadISCEDPolje;
  public CharField oznISCEDPolje;
  public CharField nazISCEDPolje;

  /**
   * When ISCEDPoljeWrapper builds it, childWrapper is that wrapper. No parent is created here
   * whatever the constraint says, so the nesting ends at this level.
   */
  public ISCEDPoljeTerminalWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    setTable(new ISCEDPoljeTerminalTable());

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();
  }
  
  public ISCEDPoljeTerminalWrapper(String name) { this(name, null, null, null, null); }
  public ISCEDPoljeTerminalWrapper(RowWrapperExpandConstraint expandConstraint) { this("ISCEDPoljeTerminal", null, null, null, expandConstraint); }
  public ISCEDPoljeTerminalWrapper() { this("ISCEDPoljeTerminal", null, null, null, null); }
  public ISCEDPoljeTerminalWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("ISCEDPoljeTerminal", null, toolkit, jdbcConnection, null); }
  public ISCEDPoljeTerminalWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("ISCEDPoljeTerminal", null, toolkit, jdbcConnection, expand); }

}
