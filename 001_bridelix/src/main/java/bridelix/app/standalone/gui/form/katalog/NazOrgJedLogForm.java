/*
 * Binds a NazOrgJedLogWrapper to a FreeForm through which the user can browse rows but not use the
 * insert, change or delete actions. The constructor runs three steps in a fixed order.
 * setDefaultWrapper builds the wrapper and stores it in nazOrgJedLog. setDefaultFormFields binds
 * text fields to that wrapper's columns and to columns of its jezik and osoba members. addToForm
 * then finishes the form. isActionPermittedRoot blocks three action labels and leaves every other
 * action to FreeForm.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.NazOrgJedLogWrapper;

public class NazOrgJedLogForm extends FreeForm {

   /** Wrapper koji prikazuje forma. */
   protected NazOrgJedLogWrapper nazOrgJedLog;

   
   /**
    * Kreira formu i vezu do forme on roditelja.
    * 
    * @param frame roditeljski frejm.
    *
    */

   public NazOrgJedLogForm(FormFrame frame) {
      super(frame);
      // setDefaultWrapper must come before setDefaultFormFields, because the latter reads
      // nazOrgJedLog and its members and would throw a NullPointerException while the field is
      // still null. addToForm is called only once every field has been added.
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   /**
    * Kreira i postavlja Wrapper u formi.
    */
   public void setDefaultWrapper() {
      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      // The pipe-separated pattern names the wrapper's own path and its jezik and osoba paths.
      // Those two related members are the ones whose columns setDefaultFormFields binds.
      rwec.setAttachPattern(
	    "/nazOrgJedLog|"+
	    "/nazOrgJedLog/jezik|"+
	    "/nazOrgJedLog/osoba"
      );
      // Stores the new wrapper in the field and hands the same instance to setWrapper in one
      // expression, so the form and the field refer to one object.
      setWrapper(nazOrgJedLog = new NazOrgJedLogWrapper(rwec));
      nazOrgJedLog.setDefaultOrderBy();
   }


   /**
    * Kreira i postavlja form polja forme.
    */
   public void setDefaultFormFields() {
      // Fields are grouped between simpleLayoutAddNewline calls. A field with an empty label, like
      // the name field that follows, sits in the same group as the labelled code field before it.
      FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Ustanova",
	    "", 3, this);
      addFormField(sifOrgJedFF, nazOrgJedLog.sifOrgJed);

      FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "", "", 15, this);
      addFormField(nazOrgJedFF, nazOrgJedLog.nazOrgJed);
      simpleLayoutAddNewline();
        
      // This group holds the change time, the jezik code and the jezik name. The name is read
      // through the wrapper's jezik member, not from its own columns.
      FormField timestampFF = new TextFormField("F.timestamp", "Vrijeme promjene", "", 5, this);
      addFormField(timestampFF, nazOrgJedLog.timestamp);
      
      FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
      addFormField(oznJezikFF, nazOrgJedLog.oznJezik);
      oznJezikFF.setDefaultToolTip("Oznaka jezika");

      FormField nazJezikFF = new TextFormField("F.nazJezik", "", "", 5, this);
      addFormField(nazJezikFF, nazOrgJedLog.jezik.nazJezik);
      nazJezikFF.setDefaultToolTip("Naziv jezika");
      simpleLayoutAddNewline();
      
      FormField nazOrgJedOldFF = new TextFormField("F.nazOrgJedOld", "Stari naziv", "", 20, this);
      addFormField(nazOrgJedOldFF, nazOrgJedLog.nazOrgJedOld);
      simpleLayoutAddNewline();
      
      FormField nazOrgJedNewFF = new TextFormField("F.nazOrgJedNew", "Novi naziv", "", 20, this);
      addFormField(nazOrgJedNewFF, nazOrgJedLog.nazOrgJedNew);
      simpleLayoutAddNewline();
      
      // The last group pairs the osoba code with the first and last name from the osoba member,
      // and no newline call follows it.
      FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 2, this);
      addFormField(oznOsobaFF, nazOrgJedLog.oznOsoba);
      oznOsobaFF.setDefaultToolTip("Oznaka osobe");

      FormField imeOsobaFF = new TextFormField("F.imeOsoba", "", "", 10, this);
      addFormField(imeOsobaFF, nazOrgJedLog.osoba.imeOsoba);
      imeOsobaFF.setDefaultToolTip("Ime");

      FormField prezOsobaFF = new TextFormField("F.prezOsoba", "", "", 10, this);
      addFormField(prezOsobaFF, nazOrgJedLog.osoba.prezOsoba);
      prezOsobaFF.setDefaultToolTip("Prezime");
  }

   
  @Override
  protected boolean isActionPermittedRoot(String action) {
     // The labels are matched exactly and case-sensitively with equals. These three get false
     // regardless of what FreeForm would answer; any label that differs even slightly falls
     // through to the base class.
     if (action.equals("Unesi (F8)") ||
          action.equals("Izmijeni (F9)") ||
          action.equals("Obri\u0161i (F3)"))
	 return false;
      else return super.isActionPermittedRoot(action);
  }
}
