/*
 * Adds two columns per language to the strucniNaziv wrapper. One holds kratStrucniNaziv and the
 * other nazStrucniNaziv, and both are read by subquery from nazStrucniNaziv for one language code.
 * setReferences builds these columns before the inherited setReferences runs. Since the base
 * constructor calls setReferences, this happens during construction. The languages come from
 * jezik, either only the default one or all of them ordered by defJezik and rbr, and a flag stops
 * a second pass from adding the fields again.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StrucniNazivMLWrapper extends StrucniNazivWrapper {

    @Override
    public void setReferences() {
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        if (mlFieldsAreSet) {
            return;
        }
        // The loop reads the prefixes back by index, 0 for kratML and 1 for nazML, which holds
        // only while these are the first two entries in prefixList.
        prefixList.add("kratML");
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[]{kratStrucniNaziv, nazStrucniNaziv});
        setLanguageWrapper(new NazStrucniNazivWrapper(getLanguageWrapperExpandConstraint()));
        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        CharField cf;
        int languageRow = 0;
        try {
            // Either only the default language (defJezik = 'D') is loaded, or all languages sorted
            // by defJezik and then rbr.
            if (isOnlyDefaultLanguageFields()) {
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik "
                        + " FROM jezik "
                        + " WHERE defJezik = 'D'", new WrapperField[]{oznJezik, nazJezik});
            } else {
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik "
                        + " FROM jezik "
                        + " ORDER BY defJezik, rbr", new WrapperField[]{oznJezik, nazJezik});

            }
            // Both fields of one language are added next to each other, so two languages yield the
            // order kratML_0, nazML_0, kratML_1, nazML_1.
            while (languagesCursor.fetchNext()) {
                keysML.add(oznJezik.getString());
                // The seventh argument is false only when languageRow is 0, so both fields of the
                // first language differ from later ones in that flag.
                cf = new CharField(this, (String) prefixList.get(0) + "_" + languageRow,
                        "", "", 60, 0, (languageRow != 0), true);
                // The language code goes into the subquery through getFormatted, while keysML
                // above takes it through getString.
                cf.setSqlExpressionSubquery("(SELECT kratStrucniNaziv "
                        + "FROM nazStrucniNaziv "
                        + "WHERE nazStrucniNaziv.sifStrucniNaziv = --table--.sifStrucniNaziv "
                        + "AND nazStrucniNaziv.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
                this.wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());

                // Follows the same subquery pattern but selects nazStrucniNaziv, and each of the
                // two fields gets the language's name as its long name.
                cf = new CharField(this, (String) prefixList.get(1) + "_" + languageRow,
                        "", "", 120, 0, (languageRow != 0), true);
                cf.setSqlExpressionSubquery("(SELECT nazStrucniNaziv "
                        + "FROM nazStrucniNaziv "
                        + "WHERE nazStrucniNaziv.sifStrucniNaziv = --table--.sifStrucniNaziv "
                        + "AND nazStrucniNaziv.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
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
        // Counts languages, not fields: with two languages this is 2, while four fields were
        // added.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }

    public StrucniNazivMLWrapper() {
    }

    public StrucniNazivMLWrapper(RowWrapperExpandConstraint rowWrapperExpand) {
        super(rowWrapperExpand);
    }

    public StrucniNazivMLWrapper(String wrapperName) {
        // Uses the one-argument superclass constructor and then binds again using the toolkit and
        // connection fields as they are at that point.
        super(wrapperName);
        setDatabaseToolkitAndConnection(toolkit, connection);

    }
}
