/*
 * Grid version of VrStudProgForm, using the same expand constraint and wrapper. setFetchFields
 * receives all three wrapper levels, and the same seven fields are bound in the same order. With
 * no shared rows or tooltips, every column gets a full label instead.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.VrStudProgWrapper;

public class VrStudProgListaForm extends GridForm {

  protected VrStudProgWrapper vrStudProg;

  public VrStudProgListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = 
        new RowWrapperExpandConstraint();  
      // Same two attach paths as VrStudProgForm; the fields below read from both attached levels.
      rwec.setAttachPattern("/vrStudProg/razinaHKO|" +
          "/vrStudProg/razinaHKO/razinaEQF");
    setWrapper(vrStudProg = new VrStudProgWrapper(rwec));
    vrStudProg.setDefaultOrderBy();
    // The three listed objects match the levels the bound fields come from: vrStudProg itself,
    // razinaHKO and razinaEQF.
    setFetchFields(new Object[] { vrStudProg, vrStudProg.razinaHKO, 
        vrStudProg.razinaHKO.razinaEQF });
  }

  @Override
  public void setDefaultFormFields() {
    FormField sifVrStudProgFF = 
        new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", 
            "", 2, this);
    addFormField(sifVrStudProgFF, vrStudProg.sifVrStudProg);

    FormField nazVrStudProgFF = 
        new TextFormField("F.nazVrStudProg", "Naziv vrste studijskog programa", 
            "", 30, this);
    addFormField(nazVrStudProgFF, vrStudProg.nazVrStudProg);

    FormField sifRazinaHKOFF = 
        new TextFormField("F.sifRazinaHKO", "Šifra HKO razine", "", 2, this);
    addFormField(sifRazinaHKOFF, vrStudProg.sifRazinaHKO);

    FormField oznRazinaHKOFF = 
        new TextFormField("F.oznRazinaHKO", "Oznaka HKO razine", "", 2, this);
    addFormField(oznRazinaHKOFF, vrStudProg.razinaHKO.oznRazinaHKO);

    FormField opisRazinaHKOFF = 
        new TextFormField("F.opisRazinaHKO", "Opis HKO razine", "", 37, this);
    addFormField(opisRazinaHKOFF, vrStudProg.razinaHKO.opisRazinaHKO);

    // As in the free form, the EQF code comes from razinaHKO and only the EQF name from razinaEQF.
    FormField sifEQFRazinaFF = 
        new TextFormField("F.sifRazinaEQF", "Šifra EQF razine (Qrossroads)", 
            "", 2, this);
    addFormField(sifEQFRazinaFF, vrStudProg.razinaHKO.sifRazinaEQF);

    FormField EQFRazinaNazEQFRazinaFF = 
        new TextFormField("F.nazRazinaEQF", "Naziv razine EQF", "", 37, this);
    addFormField(EQFRazinaNazEQFRazinaFF, 
        vrStudProg.razinaHKO.razinaEQF.nazRazinaEQF);
  }

}
