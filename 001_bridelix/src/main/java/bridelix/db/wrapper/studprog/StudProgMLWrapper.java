/*
 * Extends StudProgWrapper with one name column and one note column per language listed in the
 * jezik table. When setReferences runs, it first reads the languages through a cursor. For each
 * language it adds two computed fields whose subqueries read the matching nazStudProg row. The
 * language codes go into keysML and the fields into wfieldsML, and the count is recorded in
 * numberOfLanguages. A flag makes this work happen only once per instance.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StudProgMLWrapper extends StudProgWrapper {


    /**
     * The language fields must exist before the inherited reference setup runs, so setMLFields
     * comes first.
     */
    @Override
    public void setReferences() {
        setMLFields();
        super.setReferences();
    }



    private void setMLFields() {
   
        // Guards against repeated calls, which would otherwise add duplicate prefixes, fields and
        // keys.
        if (mlFieldsAreSet) return;

        prefixList.add("nazML");
        prefixList.add("napomenaML");
            
        this.setDefaultLanguageFields(new WrapperField[] {  this.nazStudProg,
                                                            this.napomena,
                                                            });        

        this.setLanguageWrapper(new NazStudProgWrapper(getLanguageWrapperExpandConstraint()));

        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();

        int languageRow = 0;
        try {
            // In default-only mode, just the rows with defJezik = 'D' are read. Otherwise every
            // language is read in defJezik, rbr order. In both cases only oznJezik and nazJezik
            // are fetched into fields.
            if (isOnlyDefaultLanguageFields()) {
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik " +
                                               " FROM jezik " +
                                               " WHERE defJezik = 'D'", new WrapperField[] {oznJezik, nazJezik});
            }
            else
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik " +
                                               " FROM jezik " +
                                               " ORDER BY defJezik, rbr", new WrapperField[] {oznJezik, nazJezik});
            while (languagesCursor.fetchNext()) {
                this.keysML.add(oznJezik.getString());
                // Field names combine the prefix and the running index. Two languages give
                // nazML_0, napomenaML_0, nazML_1 and napomenaML_1, so wfieldsML holds two entries
                // per language, name first. Only the first language's name field gets false as the
                // seventh argument.
                CharField cf = new CharField(this, ((String)this.prefixList.get(0)) + "_" + languageRow, "", "", 1000, 0, ((languageRow == 0) ? false : true), true);
                cf.setSqlExpressionSubquery( "(SELECT nazStudProg FROM nazStudProg " +
                                             "WHERE nazStudProg.sifStudProg = --table--.sifStudProg " +
                                             "AND nazStudProg.oznJezik = '" + oznJezik.getFormatted() + "')");
                this.addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());

                cf = new CharField(this, ((String)this.prefixList.get(1)) + "_" + languageRow, "", "", 512, 0, true, true);
                cf.setSqlExpressionSubquery( "(SELECT napomena FROM nazStudProg " +
                                             "WHERE nazStudProg.sifStudProg = --table--.sifStudProg " +
                                             "AND nazStudProg.oznJezik = '" + oznJezik.getFormatted() + "')");
                this.addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        } catch (SQLException e) {
            // A failed query is printed and passed on, so the wrapper is not built with missing
            // language columns.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        // This records how many languages were read; zero when the query returns no rows.
        this.numberOfLanguages = languageRow;
        this.mlFieldsAreSet = true;
   
   }


    /**
     * This constructor also passes the inherited toolkit and connection to
     * setDatabaseToolkitAndConnection after the parent constructor runs.
     */
    public StudProgMLWrapper(String alias) {
        super(alias);

        this.setDatabaseToolkitAndConnection(toolkit, connection);
    }

    public StudProgMLWrapper(RowWrapperExpandConstraint expandConstraint) {
        super(expandConstraint);
    }

    public  StudProgMLWrapper() {
        super();
    }


}
