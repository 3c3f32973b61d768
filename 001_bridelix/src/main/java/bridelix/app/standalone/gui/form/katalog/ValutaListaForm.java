/*
 * Grid counterpart of ValutaForm with the same wrapper and the same three bound fields. Here the
 * wrapper is also passed to setFetchFields, and there are no simpleLayoutAddNewline calls between
 * the fields.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.ValutaWrapper;

public class ValutaListaForm extends GridForm {

  protected ValutaWrapper valuta;

  public ValutaListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    setWrapper(valuta = new ValutaWrapper());
    valuta.setDefaultOrderBy();
    // Only valuta is listed because every bound column belongs to it directly and no joined
    // wrapper is read.
    setFetchFields(new Object[] {
        valuta });
  }

  @Override
  public void setDefaultFormFields() {
    // Field ids and lengths match ValutaForm; only the nazValuta label differs ("Naziv valute"
    // instead of "Naziv").
    FormField sifValutaFF = 
      new TextFormField("F.sifValuta", "Šifra valute", "", 2, this);
    addFormField(sifValutaFF, valuta.sifValuta);

    FormField nazValutaFF = 
    new TextFormField("F.nazValuta", "Naziv valute", "", 22, this);
    addFormField(nazValutaFF, valuta.nazValuta);

    FormField simbolFF = 
        new TextFormField("F.simbol", "Simbol", "", 5, this);
    addFormField(simbolFF, valuta.simbol);
  }

}
