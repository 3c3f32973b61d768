/*
 * Single-record view of the name-change log for a study programme. It shows the programme code and
 * name, the change time, the language, the old and new name, and the person who made the change.
 * The constructor creates the wrapper with related language and person rows expanded, binds the
 * fields to it, and then adds the form. Insert, update and delete are refused by action label, so
 * log rows cannot be entered, edited or deleted through those actions.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.NazStudProgLogWrapper;

/**
 * Form za prikaz promjena naziva na studijskom programu.
 */
public class NazStudProgLogForm extends FreeForm {

    /**
     * Created in setDefaultWrapper; every field in setDefaultFormFields reads it or its jezik and
     * osoba sub-wrappers.
     */
    protected NazStudProgLogWrapper nazStudProgLog;
    
    /**
     * Konstruktor.
     * <p>
     * Kreira, postavlja i dodaje formu u frame.
     *
     * @param frame  GUI roditelj na kojeg se dodjaje forma.
     */
    public NazStudProgLogForm(FormFrame frame) {
        
        super(frame);
        
        // Must precede setDefaultFormFields, which dereferences nazStudProgLog and its
        // sub-wrappers.
        setDefaultWrapper();
        
        setDefaultFormFields();
        
        addToForm();
        
    }
    
    /**
     * Postavlja wrapper.
     * <p>
     * Postavlja "fetch proširenja", postavlja sortiranje prema defaultu
     * i postavlja wrapper u formu.
     */
    public void setDefaultWrapper() {
        
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Expands the log row with its language and person, which feed the nazJezik, imeOsoba and
        // prezOsoba fields.
        rwec.setAttachPattern("/nazStudProgLog|/nazStudProgLog/jezik|/nazStudProgLog/osoba");
        
        setWrapper(nazStudProgLog = new NazStudProgLogWrapper(rwec));
        
        // Default Order by
        nazStudProgLog.setDefaultOrderBy();
        
    }
    
    /**
     * Postavlja labele, input i output formfieldove.
     */
    public void setDefaultFormFields() {
        
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 3, this);
        addFormField(sifStudProgFF, nazStudProgLog.sifStudProg);
        
        // Empty label: the name follows the code field on the same line without a caption of its
        // own.
        FormField nazStudProgFF = new TextFormField("F.nazStudProg", "", "", 15, this);
        addFormField(nazStudProgFF, nazStudProgLog.nazStudProg);
        
        simpleLayoutAddNewline();  // Formiranje dvije linije
        
        FormField timestampFF = new TextFormField("F.timestamp", "Vrijeme promjene", "", 5, this);
        addFormField(timestampFF, nazStudProgLog.timestamp);
        
        FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
        addFormField(oznJezikFF, nazStudProgLog.oznJezik);
        // Tooltips give the captions that the short-labelled and unlabelled fields in this group
        // lack.
        oznJezikFF.setDefaultToolTip("Oznaka jezika");
        
        FormField nazJezikFF = new TextFormField("F.nazJezik", "", "", 5, this);
        addFormField(nazJezikFF, nazStudProgLog.jezik.nazJezik);
        nazJezikFF.setDefaultToolTip("Naziv jezika");
        
        // Each newline below puts the old name, the new name and the person block on separate
        // lines.
        simpleLayoutAddNewline();
        
        FormField nazStudProgOldFF = new TextFormField("F.nazStudProgOld", "Stari naziv", "", 20, this);
        addFormField(nazStudProgOldFF, nazStudProgLog.nazStudProgOld);
        
        simpleLayoutAddNewline();
        
        FormField nazStudProgNewFF = new TextFormField("F.nazStudProgNew", "Novi naziv", "", 20, this);
        addFormField(nazStudProgNewFF, nazStudProgLog.nazStudProgNew);
        
        simpleLayoutAddNewline();
        
        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 2, this);
        addFormField(oznOsobaFF, nazStudProgLog.oznOsoba);
        oznOsobaFF.setDefaultToolTip("Oznaka osobe");
        
        FormField imeOsobaFF = new TextFormField("F.imeOsoba", "", "", 10, this);
        addFormField(imeOsobaFF, nazStudProgLog.osoba.imeOsoba);
        imeOsobaFF.setDefaultToolTip("Ime");
        
        FormField prezOsobaFF = new TextFormField("F.prezOsoba", "", "", 10, this);
        addFormField(prezOsobaFF, nazStudProgLog.osoba.prezOsoba);
        prezOsobaFF.setDefaultToolTip("Prezime");
        
    }
    
    /**
     * Actions are matched by exact string equality on their labels, including the key hint. A
     * label that differs in any character falls through to the parent check.
     */
    @Override
    protected boolean isActionPermittedRoot(String action) {
        
        // Unos, izmjena i brisanje nisu dopušteni
        if (action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") ||
                action.equals("Obriši (F3)")) {
            
            return false;
        }
        
        else {
            // Every other action label is decided by the parent form.
            return super.isActionPermittedRoot(action);
        }
        
    }
    
}
