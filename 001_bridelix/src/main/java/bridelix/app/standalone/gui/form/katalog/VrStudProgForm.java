/*
 * Single-record form for a study-programme type that also shows data from two linked rows. An
 * expand constraint naming the paths razinaHKO and razinaHKO/razinaEQF is passed to the wrapper.
 * The fields then bind to vrStudProg's own columns and to columns of vrStudProg.razinaHKO and
 * vrStudProg.razinaHKO.razinaEQF. Each level code shares its row with linked description fields,
 * which have empty labels and are identified only by tooltips.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.VrStudProgWrapper;

public class VrStudProgForm extends FreeForm {

  protected VrStudProgWrapper vrStudProg;

  public VrStudProgForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    // The constraint is built first because it is a constructor argument of the wrapper. The "|"
    // separates two attach paths, the second nested under the first.
    RowWrapperExpandConstraint rwec = 
      new RowWrapperExpandConstraint();  
    rwec.setAttachPattern("/vrStudProg/razinaHKO|" +
        "/vrStudProg/razinaHKO/razinaEQF");
    setWrapper(vrStudProg = new VrStudProgWrapper(rwec));
    vrStudProg.setDefaultOrderBy();
  }

  @Override
  public void setDefaultFormFields() {
    FormField sifVrStudProgFF = 
        new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", 
            "", 2, this);
    addFormField(sifVrStudProgFF, vrStudProg.sifVrStudProg);
    simpleLayoutAddNewline();

    FormField nazVrStudProgFF = 
        new TextFormField("F.nazVrStudProg", "Naziv vrste studijskog programa", 
            "", 30, this);
    addFormField(nazVrStudProgFF, vrStudProg.nazVrStudProg);
    simpleLayoutAddNewline();

    FormField sifRazinaHKOFF = 
        new TextFormField("F.sifRazinaHKO", "HKO razina", "", 2, this);
    addFormField(sifRazinaHKOFF, vrStudProg.sifRazinaHKO);
    sifRazinaHKOFF.setDefaultToolTip("Šifra HKO razine");

    FormField oznRazinaHKOFF = 
        new TextFormField("F.oznRazinaHKO", "", "", 2, this);
    // oznRazinaHKO and opisRazinaHKO come from the attached razinaHKO wrapper, while sifRazinaHKO
    // above is vrStudProg's own column. All three share a row, since no newline is added until
    // after opisRazinaHKO.
    addFormField(oznRazinaHKOFF, vrStudProg.razinaHKO.oznRazinaHKO);
    oznRazinaHKOFF.setDefaultToolTip("Oznaka HKO razine");

    FormField opisRazinaHKOFF = 
        new TextFormField("F.opisRazinaHKO", "", "", 37, this);
    addFormField(opisRazinaHKOFF, vrStudProg.razinaHKO.opisRazinaHKO);
    opisRazinaHKOFF.setDefaultToolTip("Opis razine HKO");
    simpleLayoutAddNewline();

    FormField sifEQFRazinaFF = 
        new TextFormField("F.sifRazinaEQF", 
            "EQF razina (Qrossroads)", "", 2, this);
    // The EQF code is read from razinaHKO, while its name comes from the deeper razinaEQF wrapper,
    // the second attach path.
    addFormField(sifEQFRazinaFF, vrStudProg.razinaHKO.sifRazinaEQF);
    sifEQFRazinaFF.setDefaultToolTip("Šifra EQF razine (Qrossroads)");

    FormField EQFRazinaNazEQFRazinaFF = 
        new TextFormField("F.nazRazinaEQF", "", "", 37, this);
    addFormField(EQFRazinaNazEQFRazinaFF, 
        vrStudProg.razinaHKO.razinaEQF.nazRazinaEQF);
    EQFRazinaNazEQFRazinaFF.setDefaultToolTip("Naziv EQF razine (Qrossroads)");
    simpleLayoutAddNewline();
  }

}
