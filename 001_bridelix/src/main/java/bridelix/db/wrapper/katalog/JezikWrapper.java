/*
 * Maps the JezikTable table, one row per language, with a code, a name, a binary flag image, an
 * order number, a default mark and an integer ID. The ML wrappers read the jezik table directly
 * through SQL, filtering on defJezik or ordering by defJezik and rbr. Changes to those columns
 * therefore affect which language columns they build.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.JezikTable;

public class JezikWrapper extends RowWrapper {

  public CharField oznJezik;
  public CharField nazJezik;
  public LongvarbinaryField zastava;
  public SmallintField rbr;
  public CharField defJezik;
  public IntegerField languageID;

  /**
   * Construction follows the fixed order of connection, child link, table, QBE manager, references
   * and default ordering, and no parent wrappers are attached.
   */
  public JezikWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    setTable(new JezikTable());

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();
  }
  
  public JezikWrapper(String name) { this(name, null, null, null, null); }
  public JezikWrapper(RowWrapperExpandConstraint expandConstraint) { this("jezik", null, null, null, expandConstraint); }
  public JezikWrapper() { this("jezik", null, null, null, null); }
  public JezikWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("jezik", null, toolkit, jdbcConnection, null); }
  public JezikWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("jezik", null, toolkit, jdbcConnection, expand); }

}
