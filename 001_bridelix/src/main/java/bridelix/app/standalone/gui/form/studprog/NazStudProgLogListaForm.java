package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.NazStudProgLogWrapper;

/**
 * Lista za prikaz promjena naziva na studijskom programu.
 */
public class NazStudProgLogListaForm extends GridForm {

    protected NazStudProgLogWrapper nazStudProgLog;
    
    /**
     * Konstruktor.
     * <p>
     * Kreira, postavlja i dodaje formu u frame.
     *
     * @param frame  GUI roditelj na kojeg se dodjaje forma.
     */
    public NazStudProgLogListaForm(FormFrame frame) {
        
        super(frame);
        
        setDefaultWrapper();
        
        setDefaultFormFields();
        
        addToForm();
        
    }
    
    /**
     * Postavlja wrapper.
     * <p>
     * Postavlja "fetch proširenja", postavlja sortiranje prema defaultu,
     * postavlja wrapper u formu i postavlja elemente wrappera koje je
     * potrebno vraćati s upitom na bazu podataka.
     */
    public void setDefaultWrapper() {
        
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Same attach pattern as NazStudProgLogForm, so the detail and list views load the same
        // joined rows.
        rwec.setAttachPattern("/nazStudProgLog|/nazStudProgLog/jezik|/nazStudProgLog/osoba");
        
        setWrapper(nazStudProgLog = new NazStudProgLogWrapper(rwec));
        
        // Default Order by
        nazStudProgLog.setDefaultOrderBy();
        
        // Ova metoda definira koji će se elementi wrappera punit prilikom 
        // querera
        setFetchFields(new Object[] { nazStudProgLog, nazStudProgLog.jezik, nazStudProgLog.osoba });
        
    }
    
    /**
     * Postavlja labele, input i output formfieldove.
     */
    public void setDefaultFormFields() {
        
        // Every field has its own label because each becomes a separate grid column. The free form
        // instead relies on neighbouring fields and tooltips.
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 3, this);
        addFormField(sifStudProgFF, nazStudProgLog.sifStudProg);
        
        FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv programa", "", 15, this);
        addFormField(nazStudProgFF, nazStudProgLog.nazStudProg);
        
        FormField timestampFF = new TextFormField("F.timestamp", "Vrijeme promjene", "", 5, this);
        addFormField(timestampFF, nazStudProgLog.timestamp);
        
        FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezika", "", 2, this);
        addFormField(oznJezikFF, nazStudProgLog.oznJezik);
        oznJezikFF.setDefaultToolTip("Oznaka jezika");
        
        FormField nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 5, this);
        addFormField(nazJezikFF, nazStudProgLog.jezik.nazJezik);
        nazJezikFF.setDefaultToolTip("Naziv jezika");
        
        FormField nazStudProgOldFF = new TextFormField("F.nazStudProgOld", "Stari naziv", "", 20, this);
        addFormField(nazStudProgOldFF, nazStudProgLog.nazStudProgOld);
        
        FormField nazStudProgNewFF = new TextFormField("F.nazStudProgNew", "Novi naziv", "", 20, this);
        addFormField(nazStudProgNewFF, nazStudProgLog.nazStudProgNew);
        
        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 2, this);
        addFormField(oznOsobaFF, nazStudProgLog.oznOsoba);
        
        FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime osobe", "", 10, this);
        addFormField(imeOsobaFF, nazStudProgLog.osoba.imeOsoba);
        
        FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime osobe", "", 10, this);
        addFormField(prezOsobaFF, nazStudProgLog.osoba.prezOsoba);
        
    }
    
}
