package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.table.studprog.IzvodjacStudProgTable;
import bridelix.db.wrapper.studprog.StudProgPredWrapper;
import bridelix.db.wrapper.studprog.StudProgWrapper;

/**
 * Forma koja predstavlja tablicni prikaz predmeta studijskog programa
 */

public class StudProgPredListaForm extends GridForm {
  
  /**
   * Set in setDefaultWrapper and used by both field setup and afterFieldInput, so it is null until
   * the constructor has run that method.
   */
  protected StudProgPredWrapper studProgPred;
  
  /* --------------------- konstruktori ---------------------- */
  
  /**
   * Konstruktor kreira i popunjava formu sa tablicnim prikazom 
   * predmeta studijskog programa
   * @param frame {@link FormFrame} glavna forma 
   */
  public StudProgPredListaForm(FormFrame frame) {
    // A null title is passed on to the two-argument constructor unchanged.
    this(frame, null);
  }
   
  /**
   * Konstruktor kreira i popunjava formu sa tablicnim prikazom 
   * predmeta studijskog programa
   * @param frame {@link FormFrame} glavna forma  
   * @param title {@link String} tekst koji se prikazuje u naslovnoj
   * traci forme 
   */
  public StudProgPredListaForm(FormFrame frame, String title) {
    super(frame, title);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }
  
  /* --------------------- metode ---------------------- */
  
  /**
   * Metoda koja dohvaca modelno sucelje koje stoji iza forme kao
   * datovna komponenta i inicijalno postavlja kriterije filtriranja 
   * i sortiranja.
   */
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    rwec.setAttachPattern(
      "/studProgPred/pred|/studProgPred/studProg");
    setWrapper(studProgPred = new StudProgPredWrapper(rwec));
    // Here the default order is set before the fetch fields, the reverse of the sibling forms.
    studProgPred.setDefaultOrderBy();
    setFetchFields(
      new Object[] {
        studProgPred, studProgPred.pred, studProgPred.studProg});
  }

  /**
   * Metoda sastavlja listu polja na formi i pripadajuce labele.
   */
  public void setDefaultFormFields() {
    FormField sifStudProgFF =
      new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
    addFormField(sifStudProgFF, studProgPred.sifStudProg);
    FormField idVerzijaFF =
      new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
    // The value is filled by afterFieldInput once "F.sifPred" is entered. It is not typed by the
    // user.
    addFormField(idVerzijaFF, studProgPred.idVerzija, false, true);
    FormField sifPredFF =
      new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
    addFormField(sifPredFF, studProgPred.sifPred);
    FormField nazPredFF =
      new TextFormField("F.nazPred", "Naziv predmeta", "", 10, this);
    addFormField(nazPredFF, studProgPred.pred.nazPred);
    FormField ECTSBodFF =
      new TextFormField("F.ECTSBod", "ECTS bodovi", "", 6, this);
    addFormField(ECTSBodFF, studProgPred.pred.ECTSBod);
    String[] values = {"O", "I"};
    String[] display = {"Obvezan", "Izborni"};
    FormField oznObvIzbFF =
      new ComboBoxFormField("F.oznObvIzb", "Obvezan/izborni", "", 2, values, display,
          "O", false, this);
    addFormField(oznObvIzbFF, studProgPred.oznObvIzb);
    FormField sifPredIzvorniISFF =
      new TextFormField("F.sifPredIzvorniIS", "Šifra predmeta u izvornom IS", "", 6, this);
    addFormField(sifPredIzvorniISFF, studProgPred.pred.sifPredIzvorniIS);
    
    ImageIcon yesIcon = 
      GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
    ImageIcon noIcon = 
      GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
    // These flags use "1"/"0" as codes, not "D"/"N". The default "0" is shown as "Ne".
    String[] valuesDN = {"1", "0"};
    String[] displayValuesDN = {"Da", "Ne"};
    FormField imaNastavuNaOvomSPFF = 
      ComboBoxFormFieldFactory.createComboBoxFormField("F.imaNastavuNaOvomSP", 
        "Sve vrste nastave?", "", 3, valuesDN, displayValuesDN, 
        new Icon[]{yesIcon, noIcon}, "0", false, false, this);
    addFormField(imaNastavuNaOvomSPFF, studProgPred.imaNastavuNaOvomSP);
    // Input and update are off, so both flags can only be viewed.
    imaNastavuNaOvomSPFF.setInputEnabled(false);
    imaNastavuNaOvomSPFF.setUpdateEnabled(false);
    FormField imaNastavnikaNaOvomSPFF = 
      ComboBoxFormFieldFactory.createComboBoxFormField("F.imaNastavnikaNaOvomSP", 
        "Svi nastavnici?", "", 3, valuesDN, displayValuesDN, 
        new Icon[]{yesIcon, noIcon}, "0", false, false, this);
    addFormField(imaNastavnikaNaOvomSPFF, studProgPred.imaNastavnikaNaOvomSP);
    imaNastavnikaNaOvomSPFF.setInputEnabled(false);
    imaNastavnikaNaOvomSPFF.setUpdateEnabled(false);
  }
  
  /**
   * On entering "F.sifPred", look up the subject's idVerzija and copy it into "F.idVerzija". Any
   * other field skips straight to the superclass.
   */
  @Override
  protected void afterFieldInput() {
    // Dohvati verziju podatka pri unosu sifre predmeta u tablicnom prikazu:
    if (getFocusedField().getName().equals("F.sifPred")) {
      // The value is read as an integer and written straight into the SQL text.
      int sifPred = getFocusedField().getWrapperField().getInteger();
      try {
        // Users who are neither isAdminAZVO nor isAdmin get the version by subject code alone.
        // Admins get a version only if the subject belongs to an organizational unit that
        // currently runs the open program, meaning godinaDo IS NULL.
        if (!Globals.isAdminAZVO && !Globals.isAdmin) {
          // The query writes into studProgPred.idVerzija, and that value is then copied into the
          // form field's own wrapper field.
          DbStatement.executeSelectIntoAndRelease(
            "SELECT idVerzija" +
            " FROM " + studProgPred.pred.getTableSelectName() +
            " WHERE sifPred = " + sifPred,
           new WrapperField[]{studProgPred.idVerzija});
          getFormField("F.idVerzija").getWrapperField().setValue(studProgPred.idVerzija.getIntValue());
        } else {
          // Provjeri je li predmet koji unosi administrator iz organizacijske 
          // jedinice za dani studijski program:
          StudProgGlavaForm studProgForm = (StudProgGlavaForm)frame.getForm("studProgGlava");
          StudProgWrapper studProgWrapper = (StudProgWrapper)studProgForm.getWrapper();
          DbStatement.executeSelectIntoAndRelease(
            "SELECT idVerzija" +
            " FROM " + studProgPred.pred.getTableSelectName() +
            " WHERE sifPred = " + sifPred +
            // Dohvati verziju predmeta organizacijske jedinice za koju vrijedi:
            " AND sifOrgJed IN" +
            " (SELECT sifUstIzvodjac" +
            " FROM " + new IzvodjacStudProgTable().getSelectName() +
            " WHERE godinaDo IS NULL" +
            " AND sifStudProg = " + studProgWrapper.sifStudProg.getIntValue() + ")",
              new WrapperField[]{studProgPred.idVerzija});
          getFormField("F.idVerzija").getWrapperField().setValue(studProgPred.idVerzija.getIntValue());
        }
     } catch (SQLException e) {
       // On an SQLException the trace is printed, the user is told, and the setValue for
       // "F.idVerzija" is skipped, so that field keeps its earlier value.
       e.printStackTrace();
       setMessage(e);
     }
    }
    // Runs for every field, including after a failed lookup.
    super.afterFieldInput();
  }
}
