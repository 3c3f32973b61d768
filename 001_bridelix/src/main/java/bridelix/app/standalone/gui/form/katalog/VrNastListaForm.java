/*
 * Grid view of the same teaching-type rows as VrNastForm. The wrapper setup is identical,
 * setFetchFields is called with the single vrNast wrapper, and the same five field ids, labels and
 * lengths are bound in the same order, without layout newlines.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.VrNastWrapper;

public class VrNastListaForm extends GridForm {

  protected VrNastWrapper vrNast;

  public VrNastListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    setWrapper(vrNast = new VrNastWrapper());
    vrNast.setDefaultOrderBy();
    // Only vrNast is listed because all five bound columns are its own, unlike
    // VrStudProgListaForm, which also lists its nested wrappers.
    setFetchFields(new Object[] {
        vrNast });
  }

  @Override
  public void setDefaultFormFields() {
    // Fields are added in the same sequence as in VrNastForm, so both views present the columns in
    // matching order.
    FormField oznVrNastFF = 
      new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 3, this);
    addFormField(oznVrNastFF, vrNast.oznVrNast);

    FormField nazVrNastFF = 
    new TextFormField("F.nazVrNast", "Naziv vrste nastave", "", 30, this);
    addFormField(nazVrNastFF, vrNast.nazVrNast);

    FormField normaSatFF = 
        new TextFormField("F.normaSat", "Norma sati", "", 3, this);
    addFormField(normaSatFF, vrNast.normaSat);

    FormField norNasGrupaFF = 
        new TextFormField("F.norNasGrupa", 
        		"Normirani kapacitet grupe", "", 3, this);
    addFormField(norNasGrupaFF, vrNast.norNasGrupa);

    FormField komentarFF = 
        new TextFormField("F.komentar", "Komentar", "", 30, this);
    addFormField(komentarFF, vrNast.komentar);
  }

}
