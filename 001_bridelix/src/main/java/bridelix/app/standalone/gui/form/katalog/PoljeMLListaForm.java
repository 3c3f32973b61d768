/*
 * Grid of scientific fields with columns from the field row, its area and its ISCED field, then
 * one name column per language. The wrapper is built with an attach pattern naming the two related
 * rows. The fetch list names the same three wrappers, so the joined columns bound later have rows
 * to read from.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.PoljeMLWrapper;

/**
 * List of ML fields (znanstvena polja).
 */
public class PoljeMLListaForm extends MLListaForm {

   protected PoljeMLWrapper poljeWrapper;

   public PoljeMLListaForm(FormFrame frame) {
      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {
      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      // Three paths joined by "|": the field itself and its two related rows. The sub-wrappers
      // podrucje and ISCEDPolje read below match the last two paths.
      rwec.setAttachPattern("/polje|/polje/podrucje|/polje/ISCEDPolje");
      setWrapper(poljeWrapper = new PoljeMLWrapper(rwec));
      // The fetch list mirrors the attach pattern with one wrapper object per path, not single
      // columns.
      setFetchFields(new Object[]{poljeWrapper, poljeWrapper.podrucje, poljeWrapper.ISCEDPolje});
     
      // Sorting is set after the fetch list, on the same wrapper object the grid already holds.
      poljeWrapper.setDefaultOrderBy();
   }

   @SuppressWarnings("unchecked")
   public void setDefaultFormFields() {
      // Called with no argument, unlike the area list form, which passes a name array.
      definirajMLListe();
      FormField sifPoljeFF = new TextFormField("F.sifPolje",
              "Znanstveno polje",
              "", 2, this);
      addFormField(sifPoljeFF, poljeWrapper.sifPolje);

      FormField oznPoljeFF = new TextFormField("F.oznPolje",
              "Oznaka znanstvenog polja",
              "", 4, this);
      addFormField(oznPoljeFF, poljeWrapper.oznPolje);

      FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
              "Znanstveno područje",
              "", 2, this);
      addFormField(sifPodrucjeFF, poljeWrapper.sifPodrucje);

      FormField podrucjeOznPodrucjeFF = new TextFormField("F.podrucjeOznPodrucje",
              "Oznaka znanstvenog područja",
              "", 2, this);
      addFormField(podrucjeOznPodrucjeFF, poljeWrapper.podrucje.oznPodrucje);

      FormField podrucjeNazPodrucjeFF = new TextFormField("F.podrucjeNazPodrucje",
              "Naziv znanstvenog područja",
              "", 30, this);
      addFormField(podrucjeNazPodrucjeFF, poljeWrapper.podrucje.nazPodrucje);

      FormField sifISCEDPoljeFF = new TextFormField("F.sifISCEDPolje",
              "ISCED polje (Qrossroads)",
              "", 2, this);
      addFormField(sifISCEDPoljeFF, poljeWrapper.sifISCEDPolje);

      FormField ISCEDPoljeOznISCEDPoljeFF = new TextFormField("F.ISCEDPoljeOznISCEDPolje",
              "Oznaka ISCED polja (Qrossroads)",
              "", 3, this);
      addFormField(ISCEDPoljeOznISCEDPoljeFF, poljeWrapper.ISCEDPolje.oznISCEDPolje);

      FormField ISCEDPoljeNazISCEDPoljeFF = new TextFormField("F.ISCEDPoljeNazISCEDPolje",
              "Naziv ISCED polja (Qrossroads)",
              "", 30, this);
      addFormField(ISCEDPoljeNazISCEDPoljeFF, poljeWrapper.ISCEDPolje.nazISCEDPolje);


      //Višejezični layout
      List<WrapperField> wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

      // Every language field, index 0 included, becomes a column in list order, and only the first
      // is relabelled "Naziv". ffieldsML and wfieldsML are paired by index, so wfieldsML needs at
      // least as many entries.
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
