/*
 * Grid of scientific areas with code and mark columns, then one name column per language from the
 * multilingual lists. The fetch list holds only the area wrapper, with no joined rows.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.PodrucjeMLWrapper;

/**
 * List of ML fields (znanstvena područja).
 *
 */
public class PodrucjeMLListaForm extends MLListaForm {

   protected PodrucjeMLWrapper podrucje;

   public PodrucjeMLListaForm(FormFrame frame) {
      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {
      setWrapper(podrucje = new PodrucjeMLWrapper());
      setFetchFields(new Object[]{podrucje});
      podrucje.setDefaultOrderBy();
   }

   @SuppressWarnings("unchecked")
   public void setDefaultFormFields() {
      // Passes a one-element name array to the inherited list setup, unlike the no-argument call
      // in the field forms.
      definirajMLListe(new String[]{"nazDrzava"});
      FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
              "Šifra",
              "", 3, this);
      addFormField(sifPodrucjeFF, podrucje.sifPodrucje);

      FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje",
              "Oznaka",
              "", 3, this);
      addFormField(oznPodrucjeFF, podrucje.oznPodrucje);

      //Višejezični layout
      List<WrapperField> wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

      // Unlike the edit form, every language field, index 0 included, is added in this one loop,
      // paired by index with wfieldsML. Only the first field's label is replaced with "Naziv"; the
      // others keep the labels the lists were built with.
      for (int i = 0; i < ffieldsML.size(); i++) {
         FormField otherLangFF = (FormField) ffieldsML.get(i);
         WrapperField otherLangWf = wfieldsML.get(i);
         if (i == 0) {
            otherLangFF.getPreLabel().setText("Naziv");
         }
         addFormField(otherLangFF, otherLangWf);
      }
   }
}
