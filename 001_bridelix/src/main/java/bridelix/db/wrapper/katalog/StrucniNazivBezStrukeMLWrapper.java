/*
 * Extends the strucniNazivBezStruke wrapper with one generated column per language. Its
 * setReferences override builds those columns first and then runs the inherited setReferences.
 * Because the base constructor calls setReferences, the columns are built during construction.
 * Languages are read from jezik, and each becomes a field whose value is a subquery into
 * nazStrucniNazivBezStruke for that language code.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StrucniNazivBezStrukeMLWrapper extends StrucniNazivBezStrukeWrapper {

    @Override
    public void setReferences() {
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        // Without this guard, a second call would add another prefix entry and a second set of
        // language fields.
        if (mlFieldsAreSet) {
            return;
        }
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[]{nazStrucniNazivBezStruke});
        setLanguageWrapper(new NazStrucniNazivBezStrukeWrapper(getLanguageWrapperExpandConstraint()));

        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        CharField cf;
        int languageRow = 0;
        try {
            // Chooses the language list: either only rows with defJezik = 'D', or every language
            // sorted by defJezik and then rbr. The extra selected columns rbr and defJezik are not
            // bound to any field.
            if (isOnlyDefaultLanguageFields()) {
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik "
                        + " FROM jezik "
                        + " WHERE defJezik = 'D'", new WrapperField[]{oznJezik, nazJezik});
            } else {
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik "
                        + " FROM jezik "
                        + " ORDER BY defJezik, rbr", new WrapperField[]{oznJezik, nazJezik});

            }
            while (languagesCursor.fetchNext()) {
                this.keysML.add(oznJezik.getString());
                // The field name joins the prefix at index 0 with the row index, so three
                // languages give nazML_0, nazML_1 and nazML_2. The seventh argument is false only
                // for the first language.
                cf = new CharField(this, (String) prefixList.get(0) + "_" + languageRow,
                        "", "", 120, 0, (languageRow != 0), true);
                // The value is a correlated subquery that matches sifStrucniNazivBezStruke through
                // the --table-- marker and filters on the current language code.
                cf.setSqlExpressionSubquery("(SELECT nazStrucniNazivBezStruke "
                        + "FROM nazStrucniNazivBezStruke "
                        + "WHERE nazStrucniNazivBezStruke.sifStrucniNazivBezStruke = --table--.sifStrucniNazivBezStruke "
                        + "AND nazStrucniNazivBezStruke.oznJezik = '" + oznJezik.getString() + "')");
                this.addWrapperField(cf);
                this.wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }

        } catch (SQLException e) {
            // A failed query is printed and passed on, so the wrapper is not built with missing
            // language columns.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        // Counts the languages fetched; with no jezik rows it stays 0 and no language fields are
        // added.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }

    public StrucniNazivBezStrukeMLWrapper() {
    }

    public StrucniNazivBezStrukeMLWrapper(RowWrapperExpandConstraint rowWrapperExpand) {
        super(rowWrapperExpand);
    }

    public StrucniNazivBezStrukeMLWrapper(String wrapperName) {
        // Goes through the one-argument superclass constructor and then binds again using the
        // toolkit and connection fields as they stand after that call.
        super(wrapperName);
        setDatabaseToolkitAndConnection(toolkit, connection);

    }
}
