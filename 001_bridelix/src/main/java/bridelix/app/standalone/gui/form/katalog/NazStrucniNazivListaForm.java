/*
 * Lists NazStrucniNazivWrapper rows in a GridForm with the same nine bound columns as
 * NazStrucniNazivForm. The constructor builds the wrapper, binds the fields to it and then calls
 * addToForm, in that order. Besides the default ordering, setDefaultWrapper passes setFetchFields
 * the wrapper and its strucniNaziv and jezik members, from which the related columns are read.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.NazStrucniNazivWrapper;

public class NazStrucniNazivListaForm extends GridForm {

   /** Wrapper koji prikazuje forma. */
   protected NazStrucniNazivWrapper nazStrucniNaziv;

   
   /**
    * Kreira formu i vezu do forme on roditelja.
    * 
    * @param frame roditeljski frejm.
    *
    */

   public NazStrucniNazivListaForm(FormFrame frame) {
      super(frame);
      // setDefaultFormFields reads nazStrucniNaziv and its members, so the wrapper has to exist
      // before it is called.
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   /**
    * Kreira i postavlja Wrapper u formi.
    */
   public void setDefaultWrapper() {
      setWrapper(nazStrucniNaziv = new NazStrucniNazivWrapper());
      nazStrucniNaziv.setDefaultOrderBy();
      // The three entries are the wrapper itself and the two members whose columns are bound
      // below: sifStrsprema from strucniNaziv, and nazJezik, zastava, rbr and defJezik from jezik.
      setFetchFields(
         new Object[] {
               nazStrucniNaziv,
               nazStrucniNaziv.strucniNaziv,
               nazStrucniNaziv.jezik
         }
      );
   }


   /**
    * Kreira i postavlja form polja forme.
    */
   public void setDefaultFormFields() {
      // No simpleLayoutAddNewline calls are made here, whereas the free form puts each field in
      // its own group.
      FormField sifStrucniNazivFF = new TextFormField(
    	 "F.sifStrucniNaziv", "Šifra", "", 4, this);
      addFormField(sifStrucniNazivFF, nazStrucniNaziv.sifStrucniNaziv);

      FormField strucniNazivSifStrspremaFF = new TextFormField(
	    "F.strucniNazivSifStrsprema", "Stručna sprema", "", 3, this);
      addFormField(strucniNazivSifStrspremaFF, nazStrucniNaziv.strucniNaziv.sifStrsprema);

      FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 4, this);
      addFormField(oznJezikFF, nazStrucniNaziv.oznJezik);

      FormField jezikNazJezikFF = new TextFormField(
	    "F.jezikNazJezik", "Naziv jezika", "", 30, this);
      addFormField(jezikNazJezikFF, nazStrucniNaziv.jezik.nazJezik);

      // The same image field arguments as in NazStrucniNazivForm, bound to the jezik member's
      // zastava column.
      FormField jezikZastavaFF = new ImageFormField(
    	 "F.jezikZastava", "Zastava", "", 5, 20, 7, 2, 5, 1, 5, 30, this);
      addFormField(jezikZastavaFF, nazStrucniNaziv.jezik.zastava);

      FormField jezikRbrFF = new TextFormField(
	    "F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
      addFormField(jezikRbrFF, nazStrucniNaziv.jezik.rbr);

      FormField jezikDefJezikFF = new TextFormField(
        "F.jezikDefJezik", "Pretpostavljeni jezik", "", 3, this);
      addFormField(jezikDefJezikFF, nazStrucniNaziv.jezik.defJezik);

      FormField kratStrucniNazivFF = new TextFormField(
	    "F.kratStrucniNaziv", "Kratica", "", 30, this);
      addFormField(kratStrucniNazivFF, nazStrucniNaziv.kratStrucniNaziv);

      FormField nazStrucniNazivFF = new TextFormField(
	  "F.nazStrucniNaziv", "Naziv", "", 30, this);
      addFormField(nazStrucniNazivFF, nazStrucniNaziv.nazStrucniNaziv);
   }
}
