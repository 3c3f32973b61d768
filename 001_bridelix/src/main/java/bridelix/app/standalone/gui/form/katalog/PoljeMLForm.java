/*
 * Edit form for a scientific field record, laid out in rows. The first row holds the field's code
 * and mark. The next holds its area: the code from the field row, the mark and name through the
 * podrucje sub-wrapper. The ISCED field follows the same way, then the multilingual names. The
 * first multilingual field becomes the main name, followed by a line, a heading and every other
 * language on its own row, each enabled for input, update and query. Unlike the list form for the
 * same entity, the wrapper is created without an attach pattern.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.PoljeMLWrapper;

/**
 * Form for presenting ML field selection, for entity polje.
 *
 */
public class PoljeMLForm extends MLForm {

   protected PoljeMLWrapper polje;

   public PoljeMLForm(FormFrame frame) {
      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {
      setWrapper(polje = new PoljeMLWrapper());
      polje.setDefaultOrderBy();
   }

   @SuppressWarnings("unchecked")
   public void setDefaultFormFields() {
      setDefaultFormFieldLengths(new int[]{40});
      definirajMLListe();
      FormField sifPoljeFF = new TextFormField("F.sifPolje",
              "Znanstveno polje",
              "", 2, this);
      addFormField(sifPoljeFF, polje.sifPolje);

      FormField oznPoljeFF = new TextFormField("F.oznPolje",
              "Oznaka",
              "", 4, this);
      addFormField(oznPoljeFF, polje.oznPolje);
      // Each simpleLayoutAddNewline call ends a row, so the code/mark pair, the area trio and the
      // ISCED trio each share one line.
      simpleLayoutAddNewline();

      FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
              "Znanstveno područje",
              "", 2, this);
      addFormField(sifPodrucjeFF, polje.sifPodrucje);

      FormField podrucjeOznPodrucjeFF = new TextFormField("F.podrucjeOznPodrucje",
              "Oznaka",
              "", 2, this);
      addFormField(podrucjeOznPodrucjeFF, polje.podrucje.oznPodrucje);

      simpleLayoutAddSpaces(1);

      FormField podrucjeNazPodrucjeFF = new TextFormField("F.podrucjeNazPodrucje",
              "Naziv",
              "", 24, this);
      addFormField(podrucjeNazPodrucjeFF, polje.podrucje.nazPodrucje);

      simpleLayoutAddNewline();

      FormField sifISCEDPoljeFF = new TextFormField("F.sifISCEDPolje",
              "ISCED polje (Qrossroads)",
              "", 2, this);
      addFormField(sifISCEDPoljeFF, polje.sifISCEDPolje);

      FormField ISCEDPoljeOznISCEDPoljeFF = new TextFormField("F.ISCEDPoljeOznISCEDPolje",
              "Oznaka",
              "", 3, this);
      // The ISCED mark and name come through the ISCEDPolje sub-wrapper, while its code comes from
      // the field row itself.
      addFormField(ISCEDPoljeOznISCEDPoljeFF, polje.ISCEDPolje.oznISCEDPolje);

      FormField ISCEDPoljeNazISCEDPoljeFF = new TextFormField("F.ISCEDPoljeNazISCEDPolje",
              "Naziv",
              "", 24, this);
      addFormField(ISCEDPoljeNazISCEDPoljeFF, polje.ISCEDPolje.nazISCEDPolje);

      simpleLayoutAddNewline();

      List<WrapperField> wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

      //Višejezični layout
      FormField defaultLangFF = (FormField) ffieldsML.get(0);
      // ffieldsML and wfieldsML are read by position throughout, so they must stay aligned. An
      // empty ffieldsML makes the get(0) above throw.
      WrapperField defaultLangWf = wfieldsML.get(0);

      defaultLangFF.getPreLabel().setText("Naziv znanstvenog polja");
      addFormField(defaultLangFF, defaultLangWf);
      defaultLangFF.setInputEnabled(true);
      defaultLangFF.setUpdateEnabled(true);
      defaultLangFF.setQueryEnabled(true);
      // Two newlines in a row leave an empty line between the main name and the drawn line below
      // it.
      simpleLayoutAddNewline();
      simpleLayoutAddNewline();

      //Nekoliko isprekidanih linija
      addGraphicLine(5, 2, 24);
      simpleLayoutAddNewline();

      //Ostali jezici
      dodajNaslovOstalihJezika(6, 11, 15, "Naziv polja na ostalim jezicima");

      // Starts at 1 because index 0 is already placed as the main name. With a single language,
      // nothing follows the heading.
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
