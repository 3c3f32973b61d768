/*
 * Lists NazOrgJedLogWrapper rows in a GridForm, binding the same ten columns as NazOrgJedLogForm.
 * The constructor builds the wrapper first, then binds the fields to it, then calls addToForm.
 * setDefaultWrapper uses the same attach pattern as the free form and also hands setFetchFields
 * the wrapper together with its jezik and osoba members.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.NazOrgJedLogWrapper;

public class NazOrgJedLogListaForm extends GridForm {

   /** Wrapper koji prikazuje forma. */
   protected NazOrgJedLogWrapper nazOrgJedLog;

   
   /**
    * Kreira formu i vezu do forme on roditelja.
    * 
    * @param frame roditeljski frejm.
    *
    */

   public NazOrgJedLogListaForm(FormFrame frame) {
      super(frame);
      // The order is required: setDefaultFormFields reads nazOrgJedLog, which is null until
      // setDefaultWrapper has assigned it.
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   /**
    * Kreira i postavlja Wrapper u formi.
    */
   public void setDefaultWrapper() {
      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      // Names the wrapper's own path plus its jezik and osoba paths, the same three entries passed
      // to setFetchFields below.
      rwec.setAttachPattern(
	    "/nazOrgJedLog|"+
	    "/nazOrgJedLog/jezik|"+
	    "/nazOrgJedLog/osoba"
      );
      setWrapper(nazOrgJedLog = new NazOrgJedLogWrapper(rwec));
      nazOrgJedLog.setDefaultOrderBy();
      // The array lists the wrapper and the two members, jezik and osoba, from which the bound
      // fields read nazJezik, imeOsoba and prezOsoba.
      setFetchFields(
   	 new Object[] {nazOrgJedLog, nazOrgJedLog.jezik, nazOrgJedLog.osoba}
      );
   }


   /**
    * Kreira i postavlja form polja forme.
    */
   public void setDefaultFormFields() {
      // Every field here has a non-empty label of its own, and no simpleLayoutAddNewline calls
      // appear. The free form instead leaves the name fields unlabelled next to their codes.
      FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra ustanove",
	    "", 3, this);
      addFormField(sifOrgJedFF, nazOrgJedLog.sifOrgJed);

      FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv ustanove", "", 15, this);
      addFormField(nazOrgJedFF, nazOrgJedLog.nazOrgJed);
        
      FormField timestampFF = new TextFormField("F.timestamp", "Vrijeme promjene", "", 5, this);
      addFormField(timestampFF, nazOrgJedLog.timestamp);
      
      FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezik", "", 2, this);
      addFormField(oznJezikFF, nazOrgJedLog.oznJezik);

      FormField nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 5, this);
      addFormField(nazJezikFF, nazOrgJedLog.jezik.nazJezik);
      
      FormField nazOrgJedOldFF = new TextFormField("F.nazOrgJedOld", "Stari naziv", "", 20, this);
      addFormField(nazOrgJedOldFF, nazOrgJedLog.nazOrgJedOld);
      
      FormField nazOrgJedNewFF = new TextFormField("F.nazOrgJedNew", "Novi naziv", "", 20, this);
      addFormField(nazOrgJedNewFF, nazOrgJedLog.nazOrgJedNew);
      
      FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 2, this);
      addFormField(oznOsobaFF, nazOrgJedLog.oznOsoba);

      FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime osobe", "", 10, this);
      addFormField(imeOsobaFF, nazOrgJedLog.osoba.imeOsoba);

      FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime osobe", "", 10, this);
      addFormField(prezOsobaFF, nazOrgJedLog.osoba.prezOsoba);
  }
}
