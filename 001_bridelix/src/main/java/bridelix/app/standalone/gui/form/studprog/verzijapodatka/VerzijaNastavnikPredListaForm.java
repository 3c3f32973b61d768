/*
 * Lists teacher-to-course assignment rows from two data versions, A and B, side by side, and tags
 * each row with a status telling whether it is the same in both, differs, or exists in only one.
 * The constructor wires the form in a fixed order: it builds the wrapper with its joined
 * sub-wrappers, binds form fields to the wrapper's columns, adds them to the form, and then builds
 * the per-status colour renderers from those fields. openMainCursor builds a SQL UNION from the
 * two version ids, with one part per status, and the parent's getCellRenderer colours table fields
 * by the loaded status.
 */
package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;
import java.util.Arrays;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaNastavnikPredWrapper;

public class VerzijaNastavnikPredListaForm extends VerzijaListaForm {
    /**
     * Main row wrapper. Its nested osoba, verzijaOptPred, verzijaPred and vrNast wrappers are read
     * by the form fields and by the query text.
     */
    protected VerzijaNastavnikPredWrapper verzijaNastavnikPred;

    /**
     * The order matters. setDefaultFormFields reads verzijaNastavnikPred, so the wrapper must
     * exist first. createRenderersForSpecialRow walks formFields, so it must run after the fields
     * are added, or fields would have no status renderer.
     */
    public VerzijaNastavnikPredListaForm(final FormFrame frame, final String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
        createRenderersForSpecialRow();
    }

    public VerzijaNastavnikPredListaForm(final FormFrame frame) {
        this(frame, null);
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // These three paths are the joined tables that the fetch list and the FROM clause of
        // openMainCursor use: the person, the course version and the teaching type.
        rwec.setAttachPattern("/verzijaNastavnikPred/osoba|/verzijaNastavnikPred/verzijaOptPred/verzijaPred" +
                "|/verzijaNastavnikPred/verzijaOptPred/vrNast");
        // The assignment inside the call keeps the field and the form's wrapper as the same
        // object.
        setWrapper(verzijaNastavnikPred = new VerzijaNastavnikPredWrapper(rwec));
        verzijaNastavnikPred.setDefaultOrderBy();
        // The order follows the column groups of the SELECT: the main columns first, then osoba.*,
        // verzijaOptPred.*, verzijaPred.* and vrNast.*.
        setFetchFields(new Object[]{
                verzijaNastavnikPred, verzijaNastavnikPred.osoba, verzijaNastavnikPred.verzijaOptPred,
                verzijaNastavnikPred.verzijaOptPred.verzijaPred,
                verzijaNastavnikPred.verzijaOptPred.vrNast});
    }

    public void setDefaultFormFields() {
        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        addFormField(sifPredFF, verzijaNastavnikPred.sifPred);

        FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "", 16, this);
        addFormField(nazPredFF, verzijaNastavnikPred.verzijaOptPred.verzijaPred.nazPred);

        FormField idVerzijaFF = new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
        addFormField(idVerzijaFF, verzijaNastavnikPred.idVerzija, false);

        FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 4, this);
        addFormField(oznVrNastFF, verzijaNastavnikPred.oznVrNast);

        FormField nazVrNastFF = new TextFormField("F.nazVrNast", "Naziv nastave", "", 10, this);
        addFormField(nazVrNastFF, verzijaNastavnikPred.verzijaOptPred.vrNast.nazVrNast);

        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 5, this);
        addFormField(oznNastavnikFF, verzijaNastavnikPred.oznNastavnik);
        FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 10, this);
        addFormField(imeNastavnikFF, verzijaNastavnikPred.osoba.imeOsoba);
        FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 10, this);
        addFormField(prezNastavnikFF, verzijaNastavnikPred.osoba.prezOsoba);

        FormField satiNastaveFF = new TextFormField("F.satiNastavePred", "Ukupno sati nastave", "", 7, this);
        addFormField(satiNastaveFF, verzijaNastavnikPred.satiNastavePred);

        // Statuses 2 to 5 get the coloured renderers from the parent class. Status 1 rows keep the
        // default renderer.
        String valuesStatus[] = {"1", "2", "3", "4", "5"};
        String displayValuesStatus[] = {"Identično i u A i u B", "Različito u A i B - verzija iz A", "Različito u A i B - verzija iz B",
                "Postoji samo u A", "Postoji samo u B"};
        FormField izvorPodatakaFF =
                ComboBoxFormFieldFactory.createComboBoxFormField("F.status", "Status", "", 15, valuesStatus,
                        displayValuesStatus, "1", false, this);
        addFormField(izvorPodatakaFF, verzijaNastavnikPred.status);

    }

    /**
     * @see VerzijaListaForm#openMainCursor(Object[])
     */
    @Override
    protected void openMainCursor(final Object[] intoObjects) throws SQLException {

        // DISTINCT on the three key columns, together with UNION, keeps rows from repeating inside
        // one status part.
        String keyPart = " SELECT DISTINCT " + verzijaNastavnikPred.getTableSelectName() + ".sifPred, " +
                verzijaNastavnikPred.getTableSelectName() + ".oznVrNast, " + verzijaNastavnikPred.getTableSelectName() + ".oznNastavnik, ";
        String tableAtributes = ", " + verzijaNastavnikPred.getTableSelectName() + ".satiNastavePred, ";
        // inPartAB accepts rows from either version, while inPartA and inPartB each accept rows
        // from one version only.
        String inPartAB =
                " AND " + verzijaNastavnikPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue()
                        + " , " + idVerzijaPodatkaB.getIntValue() + ") ";
        String inPartA =
                " AND " + verzijaNastavnikPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() + ") ";
        String inPartB =
                " AND " + verzijaNastavnikPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaB.getIntValue() + ") ";
        // Takes the larger of the two ids. For example, A=3 and B=7 gives IN (7), and equal ids
        // give A's value. Status 1 rows are the same in both versions, so one copy is enough.
        String inPartMax =
                " AND " + verzijaNastavnikPred.getTableSelectName() + ".idVerzija IN ("
                        + (idVerzijaPodatkaB.getIntValue() > idVerzijaPodatkaA.getIntValue() ? idVerzijaPodatkaB.getIntValue() :
                        idVerzijaPodatkaA.getIntValue()) + ") ";
        // Joins the main table to verzijaOptPred on sifPred, oznVrNast and idVerzija, then to
        // verzijaPred on sifPred and idVerzija, then to vrNast on oznVrNast, and joins the teacher
        // to osoba through oznOsoba. Constant columns fill sifDozvola, dozvola, statusOP and
        // statusP. The text ends with "getStatusNastavnikPred(A, B, key) =", so each UNION part
        // appends the status number it matches.
        String fromAndWherePart =
                verzijaNastavnikPred.osoba.getTableSelectName() + ".* , 0 AS sifDozvola, \"\" AS dozvola, " +
                        verzijaNastavnikPred.verzijaOptPred.getTableSelectName() + ".*, 0 AS statusOP, " +
                        verzijaNastavnikPred.verzijaOptPred.verzijaPred.getTableSelectName() + ".*, 0 AS statusP, " +
                        verzijaNastavnikPred.verzijaOptPred.vrNast.getTableSelectName() + ".* FROM " +
                        verzijaNastavnikPred.getTableSelectName() + ", " + verzijaNastavnikPred.osoba.getTableSelectName() + ", " +
                        verzijaNastavnikPred.verzijaOptPred.getTableSelectName() + ", " +
                        verzijaNastavnikPred.verzijaOptPred.verzijaPred.getTableSelectName() + ", " +
                        verzijaNastavnikPred.verzijaOptPred.vrNast.getTableSelectName() + " WHERE " +
                        verzijaNastavnikPred.getTableSelectName() + ".sifPred = " +
                        verzijaNastavnikPred.verzijaOptPred.getTableSelectName() + ".sifPred " + " AND " +
                        verzijaNastavnikPred.getTableSelectName() + ".oznVrNast = " +
                        verzijaNastavnikPred.verzijaOptPred.getTableSelectName() + ".oznVrNast " + " AND " +
                        verzijaNastavnikPred.getTableSelectName() + ".idVerzija = " +
                        verzijaNastavnikPred.verzijaOptPred.getTableSelectName() + ".idVerzija " + " AND " +
                        verzijaNastavnikPred.verzijaOptPred.getTableSelectName() + ".sifPred = " +
                        verzijaNastavnikPred.verzijaOptPred.verzijaPred.getTableSelectName() + ".sifPred " + " AND " +
                        verzijaNastavnikPred.verzijaOptPred.getTableSelectName() + ".idVerzija = " +
                        verzijaNastavnikPred.verzijaOptPred.verzijaPred.getTableSelectName() + ".idVerzija " + " AND " +
                        verzijaNastavnikPred.verzijaOptPred.getTableSelectName() + ".oznVrNast = " +
                        verzijaNastavnikPred.verzijaOptPred.vrNast.getTableSelectName() + ".oznVrNast " + " AND " +
                        verzijaNastavnikPred.getTableSelectName() + ".oznnastavnik = " +
                        verzijaNastavnikPred.osoba.getTableSelectName() + ".oznOsoba " + " AND getStatusNastavnikPred(" +
                        idVerzijaPodatkaA.getIntValue() + " , " + idVerzijaPodatkaB.getIntValue() + ", " +
                        verzijaNastavnikPred.getTableSelectName() + ".sifPred, " + verzijaNastavnikPred.getTableSelectName() +
                        ".oznVrNast, " + verzijaNastavnikPred.getTableSelectName() + ".oznNastavnik) = ";
        // one UNION part per status; status 2 and 3 rows both match getStatusNastavnikPred result 2
        String selectStatement =
                keyPart + idVerzijaPodatkaA.getIntValue() + " AS idVerzija" + tableAtributes + "1 AS status, " +
                        fromAndWherePart + "1 " + inPartMax + "UNION " + keyPart + idVerzijaPodatkaA.getIntValue() +
                        " AS idVerzija" + tableAtributes + "4 AS status, " + fromAndWherePart + "4 " + inPartAB + "UNION " +
                        keyPart + idVerzijaPodatkaB.getIntValue() + " AS idVerzija" + tableAtributes + "5 AS status, " +
                        fromAndWherePart + "5 " + inPartAB + "UNION " + keyPart + idVerzijaPodatkaA.getIntValue() +
                        " AS idVerzija" + tableAtributes + "2 AS status, " + fromAndWherePart + "2 " + inPartA + "UNION " +
                        keyPart + idVerzijaPodatkaB.getIntValue() + " AS idVerzija" + tableAtributes + "3 AS status, " +
                        fromAndWherePart + "2 " + inPartB;
        // Each part reports a literal idVerzija instead of the row's own one. With A=3 and B=7,
        // status 1 rows are read from version 7 but show 3. Status 4 rows show 3 and status 5 rows
        // show 7, each read from either version. Status 2 takes version A's hours and status 3
        // takes version B's, so a changed row appears twice. The ids are written straight into the
        // text through getIntValue, so both must be set. checkAndFetchVerzija calls confirmQuery
        // only when neither id is null.
        dbcursor.openAndRelease(selectStatement, inputWrapperFields);
    }

    /**
     * @see VerzijaListaForm#isTableField(FormField)
     */
    @Override
    protected boolean isTableField(FormField ff) {
        // Only these four columns, which come from the main table itself, get the status colour.
        // Names taken from the joined tables keep the default renderer.
        String[] tableFields = {"F.sifPred", "F.oznVrNast", "F.oznNastavnik", "F.satiNastavePred"};
        return Arrays.asList(tableFields).contains(ff.getName());
    }

}
