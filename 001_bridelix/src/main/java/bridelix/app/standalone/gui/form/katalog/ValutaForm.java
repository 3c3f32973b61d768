/*
 * Builds a single-record editing form for a currency row: the constructor creates a ValutaWrapper
 * with its default ordering, binds three text fields to its sifValuta, nazValuta and simbol
 * columns with one field per row, and then calls addToForm.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.ValutaWrapper;

public class ValutaForm extends FreeForm {

  protected ValutaWrapper valuta;

  public ValutaForm(FormFrame frame) {
    // setDefaultWrapper must run before setDefaultFormFields, because the fields dereference
    // valuta, which stays null until setDefaultWrapper assigns it.
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    setWrapper(valuta = new ValutaWrapper());
    valuta.setDefaultOrderBy();
  }

  @Override
  public void setDefaultFormFields() {
    FormField sifValutaFF = 
        new TextFormField("F.sifValuta", "Šifra valute", "", 2, this);
    addFormField(sifValutaFF, valuta.sifValuta);
    simpleLayoutAddNewline();

    FormField nazValutaFF = 
        new TextFormField("F.nazValuta", "Naziv", "", 22, this);
    addFormField(nazValutaFF, valuta.nazValuta);
    simpleLayoutAddNewline();

    FormField simbolFF = 
        new TextFormField("F.simbol", "Simbol", "", 5, this);
    addFormField(simbolFF, valuta.simbol);
  }

}
