/*
 * Edit form for a scientific area record with a code, a mark and a name in several languages.
 * After the code and mark, the first multilingual field becomes the main name under its own label.
 * A drawn line and a heading follow, then every remaining language field on its own row, each
 * enabled for input, update and query.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.PodrucjeMLWrapper;

/**
 * Form for presenting ML field selection (znanstveno područje).
 * 
 */
public class PodrucjeMLForm extends MLForm {

   protected PodrucjeMLWrapper podrucje;

   public PodrucjeMLForm(FormFrame frame) {
      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {
      setWrapper(podrucje = new PodrucjeMLWrapper());
      podrucje.setDefaultOrderBy();
   }

   @SuppressWarnings("unchecked")
   public void setDefaultFormFields() {
      setDefaultFormFieldLengths(new int[]{40});
      definirajMLListe();
      FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
              "Šifra",
              "", 3, this);
      addFormField(sifPodrucjeFF, podrucje.sifPodrucje);
      simpleLayoutAddNewline();

      FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje",
              "Oznaka",
              "", 3, this);
      addFormField(oznPodrucjeFF, podrucje.oznPodrucje);
      simpleLayoutAddNewline();

      //Višejezični layout
      List<WrapperField> wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

      // ffieldsML, filled by definirajMLListe, and wfieldsML are read by the same index, so entry
      // i of one must belong to entry i of the other. An empty list makes get(0) throw.
      FormField defaultLangFF = (FormField) ffieldsML.get(0);
      WrapperField defaultLangWf = wfieldsML.get(0);

      defaultLangFF.getPreLabel().setText("Naziv područja");
      addFormField(defaultLangFF, defaultLangWf);
      defaultLangFF.setInputEnabled(true);
      defaultLangFF.setUpdateEnabled(true);
      defaultLangFF.setQueryEnabled(true);
      simpleLayoutAddNewline();
      simpleLayoutAddNewline();

      //Nekoliko isprekidanih linija
      addGraphicLine(4, 2, 24);
      simpleLayoutAddNewline();

      //Ostali jezici
      dodajNaslovOstalihJezika(5, 11, 15, "Naziv područja na ostalim jezicima");

      // Starts at 1 because index 0 was already added as the main name; starting at 0 would add
      // that field twice. With a single language the loop adds nothing, and only the heading
      // follows the line.
      for (int i = 1; i < ffieldsML.size(); i++) {
         FormField otherLangFF = (FormField) ffieldsML.get(i);
         WrapperField otherLangWf = wfieldsML.get(i);
         addFormField(otherLangFF, otherLangWf);
         otherLangFF.setInputEnabled(true);
         otherLangFF.setUpdateEnabled(true);
         otherLangFF.setQueryEnabled(true);
         simpleLayoutAddNewline();
      }
   }

}
