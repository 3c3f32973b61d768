/*
 * A list form that compares two versions, A and B, of the rows linking a teacher, a study
 * programme, a subject and a kind of teaching, and gives each row a status from one to five. The
 * constructor builds the root wrapper and its joined tables first, then binds the form fields to
 * that wrapper's columns, and only then adds them to the form. When the main cursor opens,
 * openMainCursor takes the two version ids from the parent form, puts them into a five-part UNION
 * query and opens the cursor with it. isTableField marks which form fields are columns of the main
 * table itself.
 */
package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;
import java.util.Arrays;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaNastavnikStudProgPredWrapper;

public class VerzijaNastavnikStudProgPredListaForm extends VerzijaListaForm {

    /**
     * Root wrapper for the main table and the root of every field path below. It is set in
     * setDefaultWrapper and is null until then.
     */
    protected VerzijaNastavnikStudProgPredWrapper verzijaNastavnikStudProgPred;
    
    /**
     * setDefaultWrapper must run before setDefaultFormFields, because every addFormField call
     * reads a column through verzijaNastavnikStudProgPred, which would throw a
     * NullPointerException while the field is still null.
     */
    public VerzijaNastavnikStudProgPredListaForm(FormFrame frame, String title) {
        super(frame,title);
        
        setDefaultWrapper();

        setDefaultFormFields();
        
        addToForm();
    }
   
    public VerzijaNastavnikStudProgPredListaForm(FormFrame frame) {
        // Passes a null title to the main constructor.
        this(frame, null);
    }
    
    
    public void setDefaultWrapper() {
        
        // The attach pattern holds four paths separated by "|". Each path goes from the root
        // through its intermediate tables to a leaf: the person, the study programme, the subject
        // and the kind of teaching.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern(
            "/verzijaNastavnikStudProgPred/verzijaNastavnikPred/osoba|" +
            "/verzijaNastavnikStudProgPred/verzijaStudProgPredVrNast/verzijaStudProgPred/studProg|" +
            "/verzijaNastavnikStudProgPred/verzijaStudProgPredVrNast/verzijaOptPred/verzijaPred|" +
            "/verzijaNastavnikStudProgPred/verzijaStudProgPredVrNast/verzijaOptPred/vrNast");
        // Assigns the field and registers the same object as the form's wrapper in one expression,
        // so both refer to one instance.
        this.setWrapper(verzijaNastavnikStudProgPred =
                new VerzijaNastavnikStudProgPredWrapper(rwec));
        
        verzijaNastavnikStudProgPred.setDefaultOrderBy();
        
        // Lists all nine wrappers, root first and each parent before its children. The column
        // groups in openMainCursor's SELECT come in the same order, so keep the two in step when
        // changing either.
        this.setFetchFields(new Object[] {
            verzijaNastavnikStudProgPred,
            verzijaNastavnikStudProgPred.verzijaNastavnikPred,
            verzijaNastavnikStudProgPred.verzijaNastavnikPred.osoba,
            verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast,
            verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred,
            verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.studProg,
            verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred,
            verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred,
            verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.vrNast
        });
        
    }
    
    public void setDefaultFormFields() {
        
        // Fields bound directly on the root wrapper (sifStudProg, sifPred, oznVrNast,
        // oznNastavnik, satiNastavePredStudProg) are the ones isTableField accepts. The others
        // read names through the joined wrappers.
        FormField sifStudProgFF = new TextFormField("F.sifStudProg","Šifra studijskog programa", "",
                6,this);
        addFormField(sifStudProgFF,verzijaNastavnikStudProgPred.sifStudProg);
        
        FormField nazStudProgFF = new TextFormField("F.nazStudProg","Naziv studijskog programa", "",
                16,this);
        addFormField(nazStudProgFF,verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.studProg.nazStudProg);

        FormField idVerzijaFF = new TextFormField("F.idVerzija","Verzija podatka", "",
                4,this);
        // The version field uses the three-argument overload with false, unlike the other fields.
        addFormField(idVerzijaFF,verzijaNastavnikStudProgPred.idVerzija,false);
        
        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "",
                6,this);
        addFormField(sifPredFF, verzijaNastavnikStudProgPred.sifPred);
        
        FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "",
                15,this);
        addFormField(nazPredFF,verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.nazPred);
        
        FormField oznVrNastFF = new TextFormField("F.oznVrNast","Oznaka vrste nastave", "",
                3,this);
        addFormField(oznVrNastFF,verzijaNastavnikStudProgPred.oznVrNast);
        
        FormField nazVrNastFF = new TextFormField("F.nazVrNast","Naziv vrste nastave", "",
                10,this);
        addFormField(nazVrNastFF,verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.vrNast.nazVrNast);
        
        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "",
                5,this);
        addFormField(oznNastavnikFF,verzijaNastavnikStudProgPred.oznNastavnik);
        
        FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "",
                10,this);
        addFormField(imeNastavnikFF,verzijaNastavnikStudProgPred.verzijaNastavnikPred.osoba.imeOsoba);
        
        FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "",
                10,this);
        addFormField(prezNastavnikFF,verzijaNastavnikStudProgPred.verzijaNastavnikPred.osoba.prezOsoba);

        // postoNastaveFF is bound to the hours column satiNastavePredStudProg. Its form name is
        // the one isTableField checks.
        FormField postoNastaveFF = new TextFormField("F.satiNastavePredStudProg", "Sati nastave", "",
                7,this);
        addFormField(postoNastaveFF,verzijaNastavnikStudProgPred.satiNastavePredStudProg);
        
        // The two arrays pair by position, so value "4" shows the fourth label. These values are
        // the status literals that openMainCursor writes into its query.
        String[] valuesStatus        = new String[] { "1",     "2",                                  "3",                                     "4",            "5"            };
        String[] displayValuesStatus = new String[] {"Identično i u A i u B",  "Različito u A i B - verzija iz A",    "Različito u A i B - verzija iz B",      "Postoji samo u A",     "Postoji samo u B"   };

        // The combo box starts on "1", the status for rows that are identical in A and B.
        FormField izvorPodatakaFF = ComboBoxFormFieldFactory.createComboBoxFormField(
                "F.status", "Status", "",
                15, valuesStatus, displayValuesStatus, "1", false, this);
        addFormField(izvorPodatakaFF,verzijaNastavnikStudProgPred.status);        
        
    }

    
    @Override
    protected void openMainCursor(Object[] intoObjects) throws SQLException {
        // keyPart ends with ", " so that a literal version id can follow directly, followed by "
        // AS idVerzija". That id is a constant chosen for each UNION part, not the row's own
        // column.
        String keyPart = " SELECT DISTINCT " +
                verzijaNastavnikStudProgPred.getTableSelectName() + ".sifStudProg, " +
                verzijaNastavnikStudProgPred.getTableSelectName() + ".sifPred, " +
                verzijaNastavnikStudProgPred.getTableSelectName() + ".oznVrNast, " +
                verzijaNastavnikStudProgPred.getTableSelectName() + ".oznNastavnik, ";
        // tableAtributes both starts and ends with ", ". It sits between the idVerzija literal and
        // the "N AS status" literal.
        String tableAtributes = 
                 ", " + verzijaNastavnikStudProgPred.getTableSelectName() + ".satiNastavePredStudProg, ";
        // With A = 3 and B = 7, inPartAB gives "IN (3 , 7)", inPartA gives "IN (3)" and inPartB
        // gives "IN (7)".
        String inPartAB  =  " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() + " , "+ idVerzijaPodatkaB.getIntValue() + ") ";
        String inPartA  =  " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaA.getIntValue() + ") ";
        String inPartB =  " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".idVerzija IN (" + idVerzijaPodatkaB.getIntValue() + ") ";
        // Keeps only the higher of the two ids. With A = 3 and B = 7 this gives "IN (7)", and with
        // A = 9 and B = 7 it gives "IN (9)". The status-1 part reads the joined columns, idVerzija
        // among them, from one version only, so a key found in both versions yields one row rather
        // than two.
        String inPartMax = " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".idVerzija IN (" + (idVerzijaPodatkaB.getIntValue() > idVerzijaPodatkaA.getIntValue() ? idVerzijaPodatkaB.getIntValue() : idVerzijaPodatkaA.getIntValue()) + ") ";
        // ends with "= " so that the status value of each UNION part can be appended
        String fromAndWherePart = verzijaNastavnikStudProgPred.verzijaNastavnikPred.getTableSelectName() + ".*" +
                ", 0 AS statusNP, " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.osoba.getTableSelectName() + ".*" +
                ",  0 AS sifDozvola, \"\" AS dozvola, " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".*" +
                ", 0 AS statusSPPVN, " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".*" +
                ", 0 AS statusSPP, " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.studProg.getTableSelectName() + ".*" +
                ",  getUlaziUAnalitikuZaVerziju(" + verzijaNastavnikStudProgPred.getTableSelectName() + ".sifStudProg," + verzijaNastavnikStudProgPred.getTableSelectName() + ".idVerzija)" +
                ", " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".*" +
                ", 0 AS statusOP, " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.getTableSelectName() + ".*" +
                ", 0 AS statusP, " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.vrNast.getTableSelectName() + ".*" +

        " FROM " + verzijaNastavnikStudProgPred.getTableSelectName() + 
               ", " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.getTableSelectName() +
               ", " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.osoba.getTableSelectName() +  
               ", " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + 
               ", " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() +
               ", " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.studProg.getTableSelectName() +
               ", " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() +
               ", " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.getTableSelectName() +
               ", " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.vrNast.getTableSelectName() +
        " WHERE " + verzijaNastavnikStudProgPred.getTableSelectName() + ".sifPred = " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.getTableSelectName() + ".sifPred " +
        " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".oznVrNast = " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.getTableSelectName() + ".oznVrNast " +
        " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".oznNastavnik = " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.getTableSelectName() + ".oznNastavnik " +
        " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".idVerzija = " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.getTableSelectName() + ".idVerzija " +
        " AND " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.getTableSelectName() + ".oznNastavnik = " + verzijaNastavnikStudProgPred.verzijaNastavnikPred.osoba.getTableSelectName() + ".oznOsoba " +
        " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".sifStudProg = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".sifStudProg " +
        " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".sifPred = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".sifPred " +
        " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".oznVrNast = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".oznVrNast " +
        " AND " + verzijaNastavnikStudProgPred.getTableSelectName() + ".idVerzija = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".sifStudProg = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".sifStudProg " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".sifPred = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".sifPred " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".idVerzija " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.getTableSelectName() + ".sifStudProg = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaStudProgPred.studProg.getTableSelectName() + ".sifStudProg " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".sifPred = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".sifPred " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".oznVrNast = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".oznVrNast " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.getTableSelectName() + ".idVerzija = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".idVerzija " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".sifPred = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.getTableSelectName() + ".sifPred " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".idVerzija = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.verzijaPred.getTableSelectName() + ".idVerzija " +
        " AND " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.getTableSelectName() + ".oznVrNast = " + verzijaNastavnikStudProgPred.verzijaStudProgPredVrNast.verzijaOptPred.vrNast.getTableSelectName() + ".oznVrNast " +
        " AND getStatusNastavnikStudProgPred(" + idVerzijaPodatkaA.getIntValue() + " , "+ idVerzijaPodatkaB.getIntValue() + ", " + verzijaNastavnikStudProgPred.getTableSelectName() + ".sifStudProg, "+ verzijaNastavnikStudProgPred.getTableSelectName() + ".sifPred, " + verzijaNastavnikStudProgPred.getTableSelectName() + ".oznVrNast, " + verzijaNastavnikStudProgPred.getTableSelectName() + ".oznNastavnik) = " ;


        // Each part is keyPart, then an id literal, then tableAtributes, the status literal,
        // fromAndWherePart, the number the status function is compared to, and finally a version
        // filter. The labelled id is A for the parts with status 1, 2 and 4, and B for those with
        // 3 and 5. In the status-1 part, for example with A = 3 and B = 7, the rows are read from
        // version 7 but labelled idVerzija 3. UNION also drops exact duplicate rows across the
        // parts.
        String selectStatement = 
          // 1 -> identicno i u A i u B
          keyPart + idVerzijaPodatkaA.getIntValue() + " AS idVerzija" + tableAtributes + "1 AS status, " + fromAndWherePart + "1 " + inPartMax +
          "UNION " + 
          // 4 -> postoji samo u verziji A
          keyPart + idVerzijaPodatkaA.getIntValue() + " AS idVerzija" + tableAtributes  + "4 AS status, " + fromAndWherePart + "4 " + inPartAB +
          "UNION " + 
          // 5 -> postoji samo u verziji B
          keyPart + idVerzijaPodatkaB.getIntValue() + " AS idVerzija" + tableAtributes + "5 AS status, " + fromAndWherePart + "5 " + inPartAB +
          "UNION " + 
          // 2 -> razlicito u verzijama A i B - prikazi A
          keyPart + idVerzijaPodatkaA.getIntValue() + " AS idVerzija" + tableAtributes  + "2 AS status, " + fromAndWherePart + "2 " + inPartA +
          "UNION " + 
          // 3 -> razlicito u verzijama A i B - prikazi B
          keyPart + idVerzijaPodatkaB.getIntValue() + " AS idVerzija" + tableAtributes  + "3 AS status, " + fromAndWherePart + "2 " + inPartB ;
        
        // The version ids are already written into the statement as integer literals.
        // inputWrapperFields comes from the parent form.
        dbcursor.openAndRelease(selectStatement, inputWrapperFields);
    }

    /**
     * Matches the form field name against a fixed list of five names. These are the five columns
     * keyPart and tableAtributes select from the main table itself, so adding a main-table column
     * to the query means adding its field name here too.
     */
    @Override
    protected boolean isTableField(FormField ff) {
        String[] tableFields = new String[] {"F.sifStudProg", "F.sifPred", "F.oznVrNast", "F.oznNastavnik", "F.satiNastavePredStudProg"};
        // Matches on exact names, so a field whose name is not in the list, including one with a
        // different letter case, returns false.
        return Arrays.asList(tableFields).contains(ff.getName());
    }

    
}
