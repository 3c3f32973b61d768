/*
 * Lists NastavnikPredWrapper rows in a grid: subject code, data version, teaching-type code,
 * teacher code with the teacher's first and last name, and total teaching hours. The names come
 * from the nested osoba wrapper, which is attached through a RowWrapperExpandConstraint and
 * fetched together with optPred. The one-argument constructor delegates to the other with a null
 * title.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.NastavnikPredWrapper;

public class NastavnikPredListaForm extends GridForm {

    protected NastavnikPredWrapper nastavnikPred;

    public NastavnikPredListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    public NastavnikPredListaForm(FormFrame frame) {
        this(frame, null);
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/nastavnikPred/osoba|/nastavnikPred/optPred");
        setWrapper(nastavnikPred = new NastavnikPredWrapper(rwec));
        nastavnikPred.setDefaultOrderBy();
        // optPred is fetched although no field below is bound to it, while osoba backs the Ime and
        // Prezime columns.
        setFetchFields(new Object[]{nastavnikPred, nastavnikPred.osoba, nastavnikPred.optPred});
    }

    public void setDefaultFormFields() {
        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        // sifPred and idVerzija are the only fields added with false as the third addFormField
        // argument.
        addFormField(sifPredFF, nastavnikPred.sifPred, false);
        
        FormField idVerzijaFF = new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
        addFormField(idVerzijaFF, nastavnikPred.idVerzija, false);
        
        FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 4, this);
        addFormField(oznVrNastFF, nastavnikPred.oznVrNast);
        
        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 5, this);
        addFormField(oznNastavnikFF, nastavnikPred.oznNastavnik);
        
      
         FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 10, this);
         addFormField(imeNastavnikFF, nastavnikPred.osoba.imeOsoba);
        
        FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 10, this);
        addFormField(prezNastavnikFF, nastavnikPred.osoba.prezOsoba);
        
       
        // The field name is F.satiNastavePred while the variable is satiNastaveFF, so any code
        // that looks the field up by name must use the F. string.
        FormField satiNastaveFF = new TextFormField("F.satiNastavePred", "Ukupno sati nastave", "", 7, this);
        addFormField(satiNastaveFF, nastavnikPred.satiNastavePred);
    }

   

}
