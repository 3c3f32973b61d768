/*
 * Shows in a grid the rows that assign a teacher to a course and kind of teaching within a study
 * programme, with text fields for the key columns, the teacher's first and last name, and the
 * hours taught. The constructor builds the wrapper first, then the fields that point into it, then
 * the form itself. After an update is committed, the reference grid of the enclosing master-detail
 * frame is fetched again.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.app.standalone.gui.frame.studprog.NastavnikStudProgPredMDFrame;
import bridelix.db.wrapper.studprog.NastavnikStudProgPredWrapper;

public class NastavnikStudProgPredListaForm extends GridForm {
    
    protected NastavnikStudProgPredWrapper nastavnikStudProgPred;
    
    /**
     * The order matters: setDefaultFormFields reads members of nastavnikStudProgPred, which stays
     * null until setDefaultWrapper has run.
     */
    public NastavnikStudProgPredListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public NastavnikStudProgPredListaForm(FormFrame frame) {
        // Passes a null title to the main constructor.
        this(frame, null);
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches two related rows, with the paths split by '|': the person row, reached through
        // nastavnikPred, and the study-programme course teaching-kind row.
        rwec.setAttachPattern("/nastavnikStudProgPred/nastavnikPred/osoba|/nastavnikStudProgPred/studProgPredVrNast");
        setWrapper(nastavnikStudProgPred = new NastavnikStudProgPredWrapper(rwec));
        nastavnikStudProgPred.setDefaultOrderBy();
        // Lists the base row together with the two attached rows, which lets the name fields below
        // read columns of the person row.
        setFetchFields(new Object[] { nastavnikStudProgPred, nastavnikStudProgPred.nastavnikPred.osoba,
                nastavnikStudProgPred.studProgPredVrNast });
    }

    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 6, this);
        addFormField(sifStudProgFF, nastavnikStudProgPred.sifStudProg);
        FormField idVerzijaFF = new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
        // This is the only field here that is added with the extra false argument; every other
        // field uses the two-argument call.
        addFormField(idVerzijaFF, nastavnikStudProgPred.idVerzija, false);
        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        addFormField(sifPredFF, nastavnikStudProgPred.sifPred);
        FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 3, this);
        addFormField(oznVrNastFF, nastavnikStudProgPred.oznVrNast);
        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 5, this);
        addFormField(oznNastavnikFF, nastavnikStudProgPred.oznNastavnik);
        // Prikaz / unos podataka o nastavniku
        FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 10, this);
        // Binds to a column of the attached person row, not of the base row, so it depends on the
        // attach pattern in setDefaultWrapper.
        addFormField(imeNastavnikFF, nastavnikStudProgPred.nastavnikPred.osoba.imeOsoba);
        FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 10, this);
        addFormField(prezNastavnikFF, nastavnikStudProgPred.nastavnikPred.osoba.prezOsoba);
        FormField postoNastaveFF = new TextFormField("F.satiNastavePredStudProg", "Sati nastave na studijskom programu", "", 7, this);
        addFormField(postoNastaveFF, nastavnikStudProgPred.satiNastavePredStudProg);
    }

    protected void afterUpdatePostCommitPostEvent() {
        GridForm gf = null;
        // Only a NastavnikStudProgPredMDFrame supplies a reference grid; any other frame leaves gf
        // null and nothing is refreshed.
        if (frame instanceof NastavnikStudProgPredMDFrame)
            gf = ((NastavnikStudProgPredMDFrame) frame).getReference();
        if (gf != null)
            gf.refetch();
    }
}
