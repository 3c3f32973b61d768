/*
 * Single-record form for a teaching-type row. A VrNastWrapper is created with its default
 * ordering, then five text fields are bound to its columns, each followed by a new layout row:
 * code, name, hour norm, normed group capacity and comment. As in the other forms, the wrapper has
 * to exist before the fields are built, because every field reads vrNast.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.VrNastWrapper;

public class VrNastForm extends FreeForm {

  protected VrNastWrapper vrNast;

  public VrNastForm(FormFrame frame) {
    // setDefaultWrapper must come first, since vrNast is null until it is assigned there and
    // setDefaultFormFields dereferences it.
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    setWrapper(vrNast = new VrNastWrapper());
    vrNast.setDefaultOrderBy();
  }

  @Override
  public void setDefaultFormFields() {
    FormField oznVrNastFF = 
      new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 3, this);
    addFormField(oznVrNastFF, vrNast.oznVrNast);
    simpleLayoutAddNewline();

    FormField nazVrNastFF = 
    new TextFormField("F.nazVrNast", "Naziv vrste nastave", "", 30, this);
    addFormField(nazVrNastFF, vrNast.nazVrNast);
    simpleLayoutAddNewline();

    FormField normaSatFF = 
        new TextFormField("F.normaSat", "Norma sati", "", 3, this);
    addFormField(normaSatFF, vrNast.normaSat);
    simpleLayoutAddNewline();

    FormField norNasGrupaFF = 
        new TextFormField("F.norNasGrupa", 
        		"Normirani kapacitet grupe", "", 3, this);
    addFormField(norNasGrupaFF, vrNast.norNasGrupa);
    simpleLayoutAddNewline();

    FormField komentarFF = 
        new TextFormField("F.komentar", "Komentar", "", 30, this);
    addFormField(komentarFF, vrNast.komentar);
    // The form ends with a newline after the last field, unlike ValutaForm, which ends directly
    // after its last addFormField.
    simpleLayoutAddNewline();

  }

}
