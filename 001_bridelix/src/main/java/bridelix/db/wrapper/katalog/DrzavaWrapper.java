/*
 * Maps the DrzavaTable table as a RowWrapperML with a code, an integer ID and a name field, and
 * nazDrzava serves as the default language field. The two join overrides only switch the table's
 * select name, yDrzava for the outer join and vDrzava for the natural one.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

import bridelix.db.table.katalog.DrzavaTable;
import bridelix.db.wrapper.common.RowWrapperML;

public class DrzavaWrapper extends RowWrapperML {

  public CharField oznDrzava;
  public IntegerField countryID;
  public CharField nazDrzava;

  public DrzavaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, jdbcConnection);
    setChildWrapper(childWrapper);
    setTable(new DrzavaTable());

    setQBEManager(new QBEManager(this));

    setReferences();
    setDefaultOrderBy();

    // This runs after setReferences, so nazDrzava must be filled by then, or setLongName below
    // throws. In DrzavaMLWrapper the same array has already gone to setDefaultLanguageFields
    // during setReferences.
    defaultLanguageFields = new WrapperField[] { nazDrzava };
    // set longName for some fields which need it
    nazDrzava.setLongName("Naziv dr\u017eave");
  }

  public DrzavaWrapper(String name) { this(name, null, null, null, null); }
  public DrzavaWrapper(RowWrapperExpandConstraint expandConstraint) { this("drzava", null, null, null, expandConstraint); }
  public DrzavaWrapper() { this("drzava", null, null, null, null); }
  public DrzavaWrapper(DatabaseToolkit toolkit, Connection jdbcConnection) { this("drzava", null, toolkit, jdbcConnection, null); }
  public DrzavaWrapper(DatabaseToolkit toolkit, Connection jdbcConnection, RowWrapperExpandConstraint expand) { this("drzava", null, toolkit, jdbcConnection, expand); }

  /**
   * Only the select name changes, and the fields built by setReferences stay as they are.
   */
  @Override
  public void useOuterLangJoin() { getTable().setSelectName("yDrzava"); }
  @Override
  public void useNaturalLangJoin() { getTable().setSelectName("vDrzava"); }
}
