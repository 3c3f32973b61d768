/*
 * A grid that compares subject records between two data versions, A and B, whose ids come from the
 * inherited idVerzijaPodatkaA and idVerzijaPodatkaB. openMainCursor builds a UNION of SELECTs, and
 * each SELECT labels its rows with a status from 1 to 5 according to the database function
 * getStatusPred. The Status combo maps those numbers to their descriptions. isTableField tells the
 * grid which named fields are subject columns. The constructor builds the wrapper, binds the
 * fields, calls addToForm, and sets up the special-row renderers last.
 */
package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;
import java.util.Arrays;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaPredWrapper;

public class VerzijaPredListaForm extends VerzijaListaForm {

    protected VerzijaPredWrapper verzijaPred;

    public VerzijaPredListaForm(final FormFrame frame, final String title) {
        super(frame, title);
        this.setDefaultWrapper();
        this.setDefaultFormFields();
        this.addToForm();
        // Renderers are created only after the fields have been added to the form.
        this.createRenderersForSpecialRow();

    }

    public VerzijaPredListaForm(final FormFrame frame) {
        // Delegates with a null title.
        this(frame, null);
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches orgJed, which feeds the name field below. Its table is also joined by sifOrgJed
        // in openMainCursor.
        rwec.setAttachPattern("/verzijaPred/orgJed");
        this.setWrapper(verzijaPred = new VerzijaPredWrapper(rwec));
        verzijaPred.setDefaultOrderBy();
        // The fetch targets are the subject wrapper followed by orgJed. This matches the select
        // list, which ends with the orgJed table's columns after the subject columns and status.
        this.setFetchFields(new Object[]{verzijaPred, verzijaPred.orgJed});

    }

    public void setDefaultFormFields() {

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        this.addFormField(sifOrgJedFF, verzijaPred.sifOrgJed);
        FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv visokog učilišta", "", 34, this);
        this.addFormField(orgJedNazOrgJedFF, verzijaPred.orgJed.nazOrgJed);
        orgJedNazOrgJedFF.setDefaultToolTip("Naziv");

        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        this.addFormField(sifPredFF, verzijaPred.sifPred);

        FormField idVerzijaFF = new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
        this.addFormField(idVerzijaFF, verzijaPred.idVerzija, false);
        FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "", 30, this);
        this.addFormField(nazPredFF, verzijaPred.nazPred);

        FormField nazPredEngFF = new TextFormField("F.nazPredEng", "Engleski naziv predmeta", "", 30, this);
        this.addFormField(nazPredEngFF, verzijaPred.nazPredEng);

        FormField kratPredFF = new TextFormField("F.kratPred", "Kratica predmeta", "", 6, this);
        this.addFormField(kratPredFF, verzijaPred.kratPred);

        FormField ECTSBodFF = new TextFormField("F.ECTSBod", "ECTS  bodovi", "", 0, this);
        this.addFormField(ECTSBodFF, verzijaPred.ECTSBod);

        FormField komentarPredFF = new TextFormField("F.komentarPred", "Komentar", "", 30, this);
        this.addFormField(komentarPredFF, verzijaPred.komentarPred);

        // Codes "1" to "5" map by index to the descriptions. They are the same numbers written as
        // "n AS status" in openMainCursor, with "1" as the default.
        String[] valuesStatus = new String[]{"1", "2", "3", "4", "5"};
        String[] displayValuesStatus = new String[]{"Identično i u A i u B", "Različito u A i B - verzija iz A", "Različito u A i B - verzija iz B", "Postoji samo u A", "Postoji samo u B"};
        FormField izvorPodatakaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.status", "Status", "", 15, valuesStatus, displayValuesStatus, "1", false, this);
        this.addFormField(izvorPodatakaFF, verzijaPred.status);

    }

    // One SELECT per comparison status of versions A and B, joined with UNION
    @Override
    protected void openMainCursor(Object[] intoObjects) throws SQLException {
        // This is the shared middle of every select list. It starts and ends with a comma so it
        // fits between "... AS idVerzija" and the "n AS status" literal.
        String tableAtributes = ", " + verzijaPred.getTableSelectName() + ".sifOrgJed, " +
                               verzijaPred.getTableSelectName() + ".nazPred, " + verzijaPred.getTableSelectName() + ".nazPredEng, " +
                               verzijaPred.getTableSelectName() + ".kratPred, " + verzijaPred.getTableSelectName() + ".ECTSBod, " +
                               verzijaPred.getTableSelectName() + ".komentarPred, " + verzijaPred.getTableSelectName() + ".sifPredIzvorniIS, ";
        // This completes the select list with orgJed.*, joins the two tables on sifOrgJed, and
        // keeps rows of either version. It ends with "getStatusPred(A , B, sifPred) = " and waits
        // for the status number appended in selectStatement.
        String fromAndWherePart = verzijaPred.orgJed.getTableSelectName() + ".* FROM " + verzijaPred.getTableSelectName() + ", " + verzijaPred.orgJed.getTableSelectName() + " WHERE " + verzijaPred.getTableSelectName() + ".sifOrgJed = " + verzijaPred.orgJed.getTableSelectName() + ".sifOrgJed AND idVerzija IN ( "+ idVerzijaPodatkaA.getIntValue() +" , "+ idVerzijaPodatkaB.getIntValue() +") AND getStatusPred("+ idVerzijaPodatkaA.getIntValue() +" , "+ idVerzijaPodatkaB.getIntValue() +", sifPred) = ";
        // Same as fromAndWherePart but keeps only version A's rows. fromAndWherePartB below keeps
        // only version B's rows.
        String fromAndWherePartA = verzijaPred.orgJed.getTableSelectName() + ".* FROM " + verzijaPred.getTableSelectName() + ", " + verzijaPred.orgJed.getTableSelectName() + " WHERE " + verzijaPred.getTableSelectName() + ".sifOrgJed = " + verzijaPred.orgJed.getTableSelectName() + ".sifOrgJed AND idVerzija IN ( "+ idVerzijaPodatkaA.getIntValue() +") AND getStatusPred("+ idVerzijaPodatkaA.getIntValue() +" , "+ idVerzijaPodatkaB.getIntValue() +", sifPred) = ";
        String fromAndWherePartB = verzijaPred.orgJed.getTableSelectName() + ".* FROM " + verzijaPred.getTableSelectName() + ", " + verzijaPred.orgJed.getTableSelectName() + " WHERE " + verzijaPred.getTableSelectName() + ".sifOrgJed = " + verzijaPred.orgJed.getTableSelectName() + ".sifOrgJed AND idVerzija IN ( "+ idVerzijaPodatkaB.getIntValue() +") AND getStatusPred("+ idVerzijaPodatkaA.getIntValue() +" , "+ idVerzijaPodatkaB.getIntValue() +", sifPred) = ";
        // With A = 3 and B = 7, the first branch reads "SELECT DISTINCT sifPred, 3 AS idVerzija,
        // ... 1 AS status, orgJed.* ... idVerzija IN ( 3 , 7) AND getStatusPred(3 , 7, sifPred) =
        // 1". Statuses 1 and 4 are labelled with A's id and status 5 with B's. The last two
        // branches take rows where getStatusPred returns 2: A's rows are labelled 2 and B's rows
        // are labelled 3. UNION drops duplicate result rows across the branches.
        String selectStatement = "SELECT DISTINCT sifPred, " + idVerzijaPodatkaA.getIntValue() + " AS idVerzija" + tableAtributes + "1 AS status, " + fromAndWherePart + "1 "
                + "UNION SELECT DISTINCT sifPred, " + idVerzijaPodatkaA.getIntValue() +" AS idVerzija" + tableAtributes + "4 AS status, " + fromAndWherePart + "4 "
                + "UNION SELECT DISTINCT sifPred, " + idVerzijaPodatkaB.getIntValue() +" AS idVerzija" + tableAtributes + "5 AS status, " + fromAndWherePart + "5 "
                + "UNION SELECT DISTINCT sifPred, " + idVerzijaPodatkaA.getIntValue() +" AS idVerzija" + tableAtributes + "2 AS status, " + fromAndWherePartA + "2 "
                + "UNION SELECT DISTINCT sifPred, " + idVerzijaPodatkaB.getIntValue() +" AS idVerzija" + tableAtributes + "3 AS status, " + fromAndWherePartB + "2 ";
        // The statement is opened into inputWrapperFields.
        dbcursor.openAndRelease(selectStatement, this.inputWrapperFields);
    }

    @Override
    protected boolean isTableField(FormField ff) {
        // These names must match the "F." names given to the TextFormFields. Any other field, such
        // as F.idVerzija or F.status, returns false.
        String[] tableFields = new String[]{"F.sifPred",
                    "F.sifOrgJed", "F.nazPred", "F.nazPredEng", "F.kratPred", "F.ECTSBod", "F.komentarPred", "F.sifPredIzvorniIS"};
        return Arrays.asList(tableFields).contains(ff.getName());
    }
}
