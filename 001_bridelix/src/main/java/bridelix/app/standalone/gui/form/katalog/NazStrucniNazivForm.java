/*
 * Binds a NazStrucniNazivWrapper to a FreeForm and shows its own columns together with columns
 * read through its strucniNaziv and jezik members. The constructor creates the wrapper first,
 * because setDefaultFormFields reads it, then binds the fields and calls addToForm. The wrapper
 * comes from its no-argument constructor, with no RowWrapperExpandConstraint, and only its default
 * ordering is set.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.NazStrucniNazivWrapper;

public class NazStrucniNazivForm extends FreeForm {

   /** Wrapper koji prikazuje forma. */
   protected NazStrucniNazivWrapper nazStrucniNaziv;

   
   /**
    * Kreira formu i vezu do forme on roditelja.
    * 
    * @param frame roditeljski frejm.
    *
    */

   public NazStrucniNazivForm(FormFrame frame) {
      super(frame);
      // Swapping these two calls would make setDefaultFormFields dereference a null
      // nazStrucniNaziv.
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   /**
    * Kreira i postavlja Wrapper u formi.
    */
   public void setDefaultWrapper() {
      // Stores the wrapper and registers the same instance with the form in one expression.
      setWrapper(nazStrucniNaziv = new NazStrucniNazivWrapper());
      nazStrucniNaziv.setDefaultOrderBy();
   }


   /**
    * Kreira i postavlja form polja forme.
    */
   public void setDefaultFormFields() {
      // Every field is followed by a simpleLayoutAddNewline call, so each group holds a single
      // field.
      FormField sifStrucniNazivFF = new TextFormField(
    	 "F.sifStrucniNaziv", "Šifra", "", 4, this);
      addFormField(sifStrucniNazivFF, nazStrucniNaziv.sifStrucniNaziv);
      simpleLayoutAddNewline();

      FormField strucniNazivSifStrspremaFF = new TextFormField(
	    "F.strucniNazivSifStrsprema", "Stručna sprema", "", 3, this);
      // Bound to a column of the strucniNaziv member rather than to the wrapper's own columns. The
      // jezik fields below are likewise bound through the jezik member.
      addFormField(strucniNazivSifStrspremaFF, nazStrucniNaziv.strucniNaziv.sifStrsprema);
      simpleLayoutAddNewline();

      FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 4, this);
      addFormField(oznJezikFF, nazStrucniNaziv.oznJezik);
      simpleLayoutAddNewline();

      FormField jezikNazJezikFF = new TextFormField(
	    "F.jezikNazJezik", "Naziv jezika", "", 30, this);
      addFormField(jezikNazJezikFF, nazStrucniNaziv.jezik.nazJezik);
      simpleLayoutAddNewline();

      // The image field is bound to jezik.zastava and takes the same numeric arguments as the one
      // in NazStrucniNazivListaForm.
      FormField jezikZastavaFF = new ImageFormField(
  	    "F.jezikZastava", "Zastava", "", 5, 20, 7, 2, 5, 1, 5, 30, this);
      addFormField(jezikZastavaFF, nazStrucniNaziv.jezik.zastava);
      // The only newline call in this method that passes a count, 2, instead of using the
      // no-argument form.
      simpleLayoutAddNewline(2);

      FormField jezikRbrFF = new TextFormField(
 	    "F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
      addFormField(jezikRbrFF, nazStrucniNaziv.jezik.rbr);
      simpleLayoutAddNewline();

      FormField jezikDefJezikFF = new TextFormField(
	    "F.jezikDefJezik", "Pretpostavljeni jezik", "", 3, this);
      addFormField(jezikDefJezikFF, nazStrucniNaziv.jezik.defJezik);
      simpleLayoutAddNewline();

      FormField kratStrucniNazivFF = new TextFormField(
	    "F.kratStrucniNaziv", "Kratica", "", 30, this);
      addFormField(kratStrucniNazivFF, nazStrucniNaziv.kratStrucniNaziv);
      simpleLayoutAddNewline();

      FormField nazStrucniNazivFF = new TextFormField(
    	  "F.nazStrucniNaziv", "Naziv", "", 30, this);
      addFormField(nazStrucniNazivFF, nazStrucniNaziv.nazStrucniNaziv);
      simpleLayoutAddNewline();
   }
}
