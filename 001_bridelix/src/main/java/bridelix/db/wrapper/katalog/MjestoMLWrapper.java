/*
 * Adds one char column per language to the place wrapper, and each column reads its name through a
 * subquery on nazMjesto, matched by sifMjesto and language code. The columns are built inside the
 * overridden setReferences, which the MjestoWrapper constructor runs. They therefore exist before
 * any constructor body here runs.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class MjestoMLWrapper extends MjestoWrapper {

  @Override
  public void setReferences() {
    setMLFields();

    super.setReferences();
  }

  // ML concept applied to RowWrapper
  private void setMLFields() {
    // This flag is set only after the loop finishes, so repeated setReferences calls do not add
    // the columns twice.
    if (mlFieldsAreSet) return;

    prefixList.add("nazML");
    setDefaultLanguageFields(new WrapperField[] { nazMjesto });
    setLanguageWrapper(new NazMjestoWrapper(getLanguageWrapperExpandConstraint()));

    DbCursor languagesCursor = new DbCursor(); // just for languages of table
    WrapperField oznJezik = new CharField(), nazJezik = new CharField();
    int languageRow = 0;

    try {
      // Only rows with defJezik 'D' are read when just default-language fields are wanted.
      // Otherwise every language is read in defJezik, rbr order, which fixes each column's suffix.
      // Only the first two selected columns are bound.
      if (isOnlyDefaultLanguageFields())
        languagesCursor.openAndRelease("SELECT oznJezik, nazJezik " +
                " FROM jezik " +
                " WHERE defJezik = 'D'",
            new WrapperField[] { oznJezik, nazJezik }
        );
      else
        languagesCursor.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik " +
                " FROM jezik " +
                " ORDER BY defJezik, rbr",
            new WrapperField[] { oznJezik, nazJezik }
        );
      while (languagesCursor.fetchNext()) {
        keysML.add(oznJezik.getString());
        // Columns are 40 long and named nazML_0, nazML_1 and so on. With two languages the loop
        // makes nazML_0 and nazML_1 and numberOfLanguages ends at 2. The argument languageRow != 0
        // is false only for the first language.
        CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 40, 0, languageRow != 0, true);
        cf.setSqlExpressionSubquery("(SELECT nazMjesto FROM nazMjesto WHERE nazMjesto.sifMjesto = --table--.sifMjesto AND nazMjesto.oznJezik = '" + oznJezik.getFormatted() + "')");
        addWrapperField(cf);
        wfieldsML.add(cf);
        cf.setLongName(nazJezik.getString());
        languageRow ++;
      }
    } catch (SQLException e) {
      // A failed query is printed and passed on, so the wrapper is not built with missing
      // language columns.
      e.printStackTrace();
      throw new IllegalStateException(e);
    }
    // If no rows are fetched, the wrapper is still marked as set, with a count of 0 and no
    // language columns.
    numberOfLanguages = languageRow;
    mlFieldsAreSet = true;
  }

  public MjestoMLWrapper(String name) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, connection);
  }

  public MjestoMLWrapper(RowWrapperExpandConstraint expandConstraint) { super(expandConstraint); }
  public MjestoMLWrapper() { super(); }

}
