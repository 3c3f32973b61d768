/*
 * Single-record form for an organisational-unit type with multilingual names. After the code field
 * and a D/N combo box, it pairs form fields from ffieldsML with wrapper fields from getWfieldsML()
 * by index. Index 0 is placed first under its own label. Then come a blank row, a graphic line and
 * a heading, followed by every remaining index, one per row, each explicitly enabled for input,
 * update and query.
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

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.VrOrgJedMLWrapper;

public class VrOrgJedMLForm extends MLForm {

  protected VrOrgJedMLWrapper vrOrgJed;
  
  public VrOrgJedMLForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    setWrapper(vrOrgJed = new VrOrgJedMLWrapper());
    vrOrgJed.setDefaultOrderBy();
  }

  @Override
  public void setDefaultFormFields() {
    setDefaultFormFieldLengths(new int[]{50});
    
    definirajMLListe();
    
    FormField sifVrOrgJedFF = 
        new TextFormField("F.sifVrOrgJed", 
            "Vrsta organizacijske jedinice", "", 3, this);
    addFormField(sifVrOrgJedFF, vrOrgJed.sifVrOrgJed);
    simpleLayoutAddNewline();

    ImageIcon yesIcon = GUIApplicationContext.getSystemIcon(
    "tango/status/dialog-accept.png");
    ImageIcon noIcon = GUIApplicationContext.getSystemIcon(
    "tango/status/dialog-error-round.png");
    // values, displayValues and the icon array are parallel by index: "D" shows as "Da" with the
    // accept icon, and "N" shows as "Ne" with the error icon.
    String [] values = {"D", "N"};
    String [] displayValues = {"Da", "Ne"};
    
    FormField oznVUFF = 
        ComboBoxFormFieldFactory.createComboBoxFormField("F.oznVU", 
            "Visoko učilište?", "", 3, values, displayValues, 
            new Icon [] { yesIcon, noIcon }, "D", false, false, this);
        addFormField(oznVUFF, vrOrgJed.oznVU);
    simpleLayoutAddNewline();
    
    // The cast holds because setDefaultWrapper stored a VrOrgJedMLWrapper. Both lists are indexed
    // together, so wfieldsML needs at least as many entries as ffieldsML, and both must be
    // non-empty for get(0).
    List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
    FormField defaultLangFF = (FormField) ffieldsML.get(0);
    WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
    defaultLangFF.getPreLabel().setText("Naziv vrste ustanove");

    addFormField(defaultLangFF, defaultLangWf);
    defaultLangFF.setInputEnabled(true);
    defaultLangFF.setUpdateEnabled(true);
    defaultLangFF.setQueryEnabled(true);
    simpleLayoutAddNewline();

    // Two newlines in a row leave an empty row between the first name field and the graphic line.
    simpleLayoutAddNewline();

    addGraphicLine(4,2,24);

    simpleLayoutAddNewline();

    dodajNaslovOstalihJezika(5,11,15, "Naziv vrste ustanove na ostalim jezicima");

    // Starting at 1 skips the field already added above; with a single entry the loop does nothing
    // and the heading has no fields under it.
    for (int i = 1; i < ffieldsML.size(); i++) {
      FormField otherLangFF = (FormField) ffieldsML.get(i);
      WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
      addFormField(otherLangFF, otherLangWf);
      otherLangFF.setInputEnabled(true);
      otherLangFF.setUpdateEnabled(true);
      otherLangFF.setQueryEnabled(true);
      simpleLayoutAddNewline();
    }   
  }
}
