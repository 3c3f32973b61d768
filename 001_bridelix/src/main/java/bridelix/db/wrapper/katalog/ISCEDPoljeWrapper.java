/*
 * Maps the ISCEDPoljeTable table with a code, a parent code, a mark and a name. When allowed, it
 * attaches its parent row as an ISCEDPoljeTerminalWrapper through fkISCEDPoljeNadISCEDPolje. The
 * parent is registered before the QBE manager and setReferences run.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.ISCEDPoljeTable;

public class ISCEDPoljeWrapper extends RowWrapper {

  public SmallintField sifISCEDPolje;
  public SmallintField sifNadISCEDPolje;
  public CharField oznISCEDPolje;
  public CharField nazISCEDPolje;
  /**
   * This field is typed as the terminal wrapper, not ISCEDPoljeWrapper, so a parent built here
   * never builds a parent of its own and the self-reference stops after one level.
   */
  public ISCEDPoljeTerminalWrapper nadISCEDPolje;

  public ISCEDPoljeWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    setTable(new ISCEDPoljeTable());

    // expand fields
    if (continueExpand("nadISCEDPolje", expandConstraint)) {
        nadISCEDPolje = new ISCEDPoljeTerminalWrapper("nadISCEDPolje", this, toolkit, jdbcConnection, expandConstraint);
        addParentWrapper(nadISCEDPolje, "fkISCEDPoljeNadISCEDPolje");
    }

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();
  }
  
  public ISCEDPoljeWrapper(String name) { this(name, null, null, null, null); }
  public ISCEDPoljeWrapper(RowWrapperExpandConstraint expandConstraint) { this("ISCEDPolje", null, null, null, expandConstraint); }
  public ISCEDPoljeWrapper() { this("ISCEDPolje", null, null, null, null); }
  public ISCEDPoljeWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("ISCEDPolje", null, toolkit, jdbcConnection, null); }
  public ISCEDPoljeWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("ISCEDPolje", null, toolkit, jdbcConnection, expand); }

}
