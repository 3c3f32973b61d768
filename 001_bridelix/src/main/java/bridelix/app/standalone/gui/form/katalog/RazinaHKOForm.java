/*
 * Free-layout edit form for one HKO level. The first row holds the code, mark and description, and
 * the second holds the linked EQF level's code and name. Fields bind to the level wrapper, except
 * the EQF name, which binds to its razinaEQF sub-wrapper.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.RazinaHKOWrapper;

/**
 * Form for presenting domain field selection (razina HKO).
 * 
 */
public class RazinaHKOForm extends FreeForm {

   protected RazinaHKOWrapper razinaHKO;

   public RazinaHKOForm(FormFrame frame) {
      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {
      setWrapper(razinaHKO = new RazinaHKOWrapper());
      razinaHKO.setDefaultOrderBy();
   }

   public void setDefaultFormFields() {
      FormField sifRazinaHKOFF = new TextFormField("F.sifRazinaHKO",
              "Šifra",
              "", 6, this);
      addFormField(sifRazinaHKOFF, razinaHKO.sifRazinaHKO);
      // The tooltip is set only after the field is registered. Only the code and mark fields get
      // one.
      sifRazinaHKOFF.setDefaultToolTip("Šifra razine HKO");

      FormField oznRazinaHKOFF = new TextFormField("F.oznRazinaHKO",
              "Oznaka",
              "", 6, this);
      addFormField(oznRazinaHKOFF, razinaHKO.oznRazinaHKO);
      oznRazinaHKOFF.setDefaultToolTip("Oznaka razine HKO");

      FormField opisRazinaHKOFF = new TextFormField("F.opisRazinaHKO",
              "Opis razine",
              "", 35, this);
      addFormField(opisRazinaHKOFF, razinaHKO.opisRazinaHKO);
      simpleLayoutAddNewline();

      FormField sifRazinaEQFFF = new TextFormField("F.sifRazinaEQF",
              "Razina EQF",
              "", 6, this);
      addFormField(sifRazinaEQFFF, razinaHKO.sifRazinaEQF);

      // The empty label makes this field read as a continuation of the "Razina EQF" code field
      // beside it. Its name comes from razinaEQF, while the code comes from the level row itself.
      FormField nazRazinaEQFFF = new TextFormField("F.nazRazinaEQF",
              "",
              "", 41, this);
      addFormField(nazRazinaEQFFF, razinaHKO.razinaEQF.nazRazinaEQF);
      simpleLayoutAddNewline();
   }
}
