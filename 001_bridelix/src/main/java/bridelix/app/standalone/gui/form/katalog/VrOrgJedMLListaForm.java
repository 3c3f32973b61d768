/*
 * Grid version of VrOrgJedMLForm. The wrapper is passed to setFetchFields, one length of 25 goes
 * into lengthList, and definirajMLListe is called with the single name "nazVrOrgJed". Then the
 * code field, the D/N combo box and every multilingual field are bound in order. All multilingual
 * fields go through one loop, with no separator, heading or explicit enabling.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.VrOrgJedMLWrapper;

public class VrOrgJedMLListaForm extends MLListaForm {

  protected VrOrgJedMLWrapper vrOrgJed;
  
  public VrOrgJedMLListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    setWrapper(vrOrgJed = new VrOrgJedMLWrapper());
    vrOrgJed.setDefaultOrderBy();
    setFetchFields(new Object[] { vrOrgJed });
  }

  @Override
  public void setDefaultFormFields() {
    // lengthList gets its entry before definirajMLListe is called with the column name on the next
    // step.
    lengthList.add(new Integer(25));
    
    definirajMLListe(new String[]{"nazVrOrgJed"});
    
    FormField sifVrOrgJedFF = 
        new TextFormField("F.sifVrOrgJed", 
            "Vrsta organizacijske jedinice", "", 3, this);
    addFormField(sifVrOrgJedFF, vrOrgJed.sifVrOrgJed);

    ImageIcon yesIcon = GUIApplicationContext.getSystemIcon(
    "tango/status/dialog-accept.png");
    ImageIcon noIcon = GUIApplicationContext.getSystemIcon(
    "tango/status/dialog-error-round.png");
    String [] values = {"D", "N"};
    String [] displayValues = {"Da", "Ne"};
    
    // The same parallel value, display and icon arrays as in VrOrgJedMLForm, so the grid and the
    // free form show "D"/"N" identically.
    FormField oznVUFF = 
        ComboBoxFormFieldFactory.createComboBoxFormField("F.oznVU", 
            "Visoko učilište?", "", 3, values, displayValues, 
            new Icon [] { yesIcon, noIcon }, "D", false, false, this);
        addFormField(oznVUFF, vrOrgJed.oznVU);

    List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

    // ffieldsML and wfieldsML are matched by index, so wfieldsML must be at least as long. Only
    // index 0 has its label replaced, with "Naziv"; the others keep theirs.
    for (int i = 0; i < ffieldsML.size(); i++) {
      FormField otherLangFF = (FormField) ffieldsML.get(i);
      WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
      if (i == 0) {
        otherLangFF.getPreLabel().setText("Naziv");
      }
      addFormField(otherLangFF, otherLangWf);
    }
  }

}
