/*
 * Builds a multilingual data-entry form for study programme records. The constructor creates a
 * StudProgMLWrapper, registers it as the form's wrapper, lays the fields out row by row while
 * binding each FormField to a wrapper field, and then calls addToForm. Language-dependent columns
 * come from the wrapper as one flat list, and definirajMLListe builds a matching list of form
 * fields in ffieldsML in the same order, so later code picks both by the same index. Inserts and
 * updates must pass numeric checks on duration and ECTS points before the parent check runs, and
 * lookup mode blocks delete, insert and update.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTextArea;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.studprog.StudProgMLWrapper;

public class StudProgMLForm extends MLForm {
  
  /**
   * Holds the wrapper built in setDefaultWrapper, which is also passed to setWrapper; fields are
   * bound through this typed reference.
   */
  protected StudProgMLWrapper studProg;
  
  public StudProgMLForm(FormFrame frame) {
    this(frame, null);
  }
  
  public StudProgMLForm(FormFrame frame, String title) {
    super(frame);
    // The order matters: setDefaultFormFields reads studProg's fields and casts the inherited
    // wrapper to RowWrapperML, so the wrapper must exist first, and addToForm runs only after
    // every field has been registered.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }
  
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // The attached paths name the related rows whose nested fields are bound below, such as
    // tipStudProg.nazTipStudProg, mjesto.nazMjesto and strucniNaziv.kratStrucniNaziv.
    rwec.setAttachPattern("/studProg/vrStudProg"
            +"|/studProg/strucniNaziv|/studProg/strucniNazivBezStruke"        
            +"|/studProg/tipStudProg|/studProg/mjesto|/studProg/polje");
    
    studProg = new StudProgMLWrapper(rwec) {
      // The language rows get their own constraint, separate from rwec, which detaches everything
      // under /nazStudProg/studProg/.
      protected RowWrapperExpandConstraint getLanguageWrapperExpandConstraint() {
        RowWrapperExpandConstraint rwecLangWrapper = new RowWrapperExpandConstraint();
        rwecLangWrapper.setDetachPattern("/nazStudProg/studProg/*");
        return rwecLangWrapper;
      }
    };
    // setWrapper must come before definirajMLListe, which reads the language lists through the
    // inherited wrapper field.
    setWrapper(studProg);
    studProg.setDefaultOrderBy();
  }
  
  public void setDefaultFormFields() {
    int[] defaultLengths = {44, 44};
    setDefaultFormFieldLengths(defaultLengths);
    
    // This must run before any ffieldsML.get call below, because it fills ffieldsML in the same
    // order as wfieldsML.
    definirajMLListe();
    
    //------------------ 1. red -------------------    
    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
    addFormField(sifStudProgFF, studProg.sifStudProg);
    sifStudProgFF.setDefaultToolTip("Šifra");
    
    List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
    
    // Index 0 is language row 0, column 0 (row * numberOfColumns + column), an even column, so it
    // is a plain field of length 28. Its own label is cleared so that it follows the code field
    // under the "Studijski program" label.
    FormField defaultLangFF = (FormField) ffieldsML.get(0);
    WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
    defaultLangFF.getPreLabel().setText("");
    addFormField(defaultLangFF, defaultLangWf);
    defaultLangFF.setInputEnabled(true);
    defaultLangFF.setUpdateEnabled(true);
    defaultLangFF.setQueryEnabled(true);
    
    // Codes and display labels pair up by position, and "R" is the preselected value.
    String[] niValues = { "R", "I", "O" }; 
    String[] niDisplayValues = { "Redovni", "Izvanredni", "Redovni i izvanredni" }; 
    FormField nacinIzvodjenjaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.nacinIzvodjenja", "Način izvođenja", "", 8, 
        niValues, niDisplayValues, "R", false, this);
    addFormField(nacinIzvodjenjaFF, studProg.nacinIzvodjenja);
    
    // These shared values, labels and icons serve every yes/no combo box below. Each icon array
    // lists yesIcon first and noIcon second, matching the order "D", "N".
    String[] values = { "D", "N" }; 
    String[] displayValues = { "Da", "Ne" }; 
    ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
    ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
    
    //------------------ 2. red -------------------
    simpleLayoutAddNewline();
    FormField godinaOdFF = new TextFormField("F.godinaOd", "Izvodi(o) se od", "", 4, this);
    addFormField(godinaOdFF, studProg.godinaOd);
    
    simpleLayoutAddSpaces(-1);
    FormField godinaDoFF = new TextFormField("F.godinaDo", "do", "godine", 4, this);
    addFormField(godinaDoFF, studProg.godinaDo);
    
    FormField moguSeUpisatiBrucosiFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.moguSeUpisatiBrucosi", "Mogu se upisati brucoši", "", 3, 
        values, displayValues, new Icon[] {yesIcon, noIcon}, "N", false, false, this);
    addFormField(moguSeUpisatiBrucosiFF, studProg.moguSeUpisatiBrucosi);
    
    // The codes pair with the labels by position, so the default "N" shows as "Klasično".
    String[] vrstaIzvodjenjaValues = { "D", "N", "M" }; 
    String[] vrstaIzvodjenjaDisplayValues = { "Online", "Klasično", "Mješovito" }; 
    FormField onlineStudijFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.onlineStudij", "Vrsta izvođenja", "", 4, 
        vrstaIzvodjenjaValues, vrstaIzvodjenjaDisplayValues, "N", false, this);
    addFormField(onlineStudijFF, studProg.onlineStudij);
    
    
    //------------------ 3. red -------------------
    simpleLayoutAddNewline();
    FormField izvodiSeFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.izvodiSe", "Trenutno se izvodi", "", 3, values, displayValues, 
        new Icon[] {yesIcon, noIcon}, "N", false, false, this);
    addFormField(izvodiSeFF, studProg.izvodiSe);
    
    simpleLayoutAddSpaces(4);
    FormField prikazujeSeUPreglednikuFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.prikazujeSeUPregledniku", "Prikazuje se u Pregledniku", 
        "", 3, values, displayValues, new Icon[] {yesIcon, noIcon}, "D", false, false, this);
    addFormField(prikazujeSeUPreglednikuFF, studProg.prikazujeSeUPregledniku);
    
    simpleLayoutAddSpaces(5);
    FormField ulaziUAnalitikuFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.ulaziUAnalitiku", "Ulazi u analitiku", "", 3, values, 
        displayValues, new Icon[] {yesIcon, noIcon}, "N", false, false, this);
    addFormField(ulaziUAnalitikuFF, studProg.ulaziUAnalitiku);
    // Input and update are switched off, so this value cannot be set on insert or changed on
    // update from this form. Query is left as the field has it.
    ulaziUAnalitikuFF.setInputEnabled(false);
    ulaziUAnalitikuFF.setUpdateEnabled(false);
    
    
    //------------------ 4. red -------------------
    simpleLayoutAddNewline();    
    FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Tip", "", 2, this);
    addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
    sifTipStudProgFF.setDefaultToolTip("Šifra");
    
    FormField tipStudProgNazTipStudProgFF = new TextFormField("F.tipStudProgNazTipStudProg", "", "", 9, this);
    addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);
    tipStudProgNazTipStudProgFF.setDefaultToolTip("Naziv");
    
    FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Vrsta", "", 2, this);
    addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
    sifVrStudProgFF.setDefaultToolTip("Šifra");
    
    FormField vrStudProgNazVrStudProgFF = new TextFormField("F.vrStudProgNazVrStudProg", "", "", 22, this);
    addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);
    vrStudProgNazVrStudProgFF.setDefaultToolTip("Naziv");
    
    
    //------------------ 5. red -------------------
    simpleLayoutAddNewline();    
    FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Mjesto izvođenja", "", 4, this);
    addFormField(sifMjestoFF, studProg.sifMjesto);
    sifMjestoFF.setDefaultToolTip("Šifra");
    
    FormField postOznFF = new TextFormField("F.postOzn", "", "", 5, this);
    addFormField(postOznFF, studProg.mjesto.postOzn);
    postOznFF.setDefaultToolTip("Naziv");
    
    FormField nazMjestoFF = new TextFormField("F.nazMjesto", "", "", 15, this);
    addFormField(nazMjestoFF, studProg.mjesto.nazMjesto);
    nazMjestoFF.setDefaultToolTip("Naziv");
    
    simpleLayoutAddSpaces(10);
    FormField dvopredmetniStudijFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.dvopredmetniStudij", "Dvopredmetni studij", "", 3, values, 
        displayValues, new Icon[] {yesIcon, noIcon}, "N", false, false, this);
    addFormField(dvopredmetniStudijFF, studProg.dvopredmetniStudij);
    
    //------------------ 6. red -------------------
    simpleLayoutAddNewline();    
    FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
    addFormField(sifStrucniNazivFF, studProg.sifStrucniNaziv);
    sifStrucniNazivFF.setDefaultToolTip("Šifra");
    
    FormField strucniNazivKratStrNazivFF = new TextFormField("F.strucniNazivKratStucniNaziv", "", "", 9, this);
    addFormField(strucniNazivKratStrNazivFF, studProg.strucniNaziv.kratStrucniNaziv);
    strucniNazivKratStrNazivFF.setDefaultToolTip("Kratica");
    
    FormField strucniNazivNazStrNazivFF = new TextFormField("F.strucniNazivNazStrucniNaziv", "", "", 15, this);
    addFormField(strucniNazivNazStrNazivFF, studProg.strucniNaziv.nazStrucniNaziv);
    strucniNazivNazStrNazivFF.setDefaultToolTip("Naziv");
    
    FormField ectsBodFF = new TextFormField("F.ectsBod", "ECTS bodovi", "", 5, this);
    addFormField(ectsBodFF, studProg.ectsBod);
    ectsBodFF.setDefaultToolTip("ECTS bodovi");
    
    simpleLayoutAddSpaces(2);
    FormField trajanjeStudijaFF = new TextFormField("F.trajanjeStudija", "Trajanje", "", 3, this);
    addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
    trajanjeStudijaFF.setDefaultToolTip("Trajanje studija");
    
    //------------------ 7. red -------------------
    simpleLayoutAddNewline();    
    FormField sifStrucniNazivBezStrukeFF = new TextFormField("F.sifStrucniNazivBezStruke", "Stručni naziv bez naznake struke", "", 3, this);
    addFormField(sifStrucniNazivBezStrukeFF, studProg.sifStrucniNazivBezStruke);
    sifStrucniNazivBezStrukeFF.setDefaultToolTip("Šifra");
    
    FormField nazStrucniNazivBezStrukeFF = new TextFormField("F.nazStrucniNazivBezStruke", "", "", 51, this);
    addFormField(nazStrucniNazivBezStrukeFF, studProg.strucniNazivBezStruke.nazStrucniNazivBezStruke);
    nazStrucniNazivBezStrukeFF.setDefaultToolTip("Naziv");
    
    //------------------ 8. red -------------------
    simpleLayoutAddNewline();
    FormField urlFF = new TextFormField("F.url", "Link na opis studijskog programa", "", 24, this);
    addFormField(urlFF, studProg.url);
    urlFF.setDefaultToolTip("Internet adresa s podacima o studijskom programu");
    
    simpleLayoutAddSpaces(-1);
    FormField sifStudProgUpisnikFF = new TextFormField("F.sifStudProgUpisnik", "Šifra iz:  Upisnika", "", 4, this);
    addFormField(sifStudProgUpisnikFF, studProg.sifStudProgUpisnik);
    
    simpleLayoutAddSpaces(-1);
    FormField sifStudProgNISpVUFF = new TextFormField("F.sifStudProgNISpVU", "NISpVU", "", 4, this);
    addFormField(sifStudProgNISpVUFF, studProg.sifStudProgNISpVU);
    
    simpleLayoutAddSpaces(-1);
    FormField sifStudProgISVUFF = new TextFormField("F.sifStudProgISVU", "ISVU", "", 4, this);
    addFormField(sifStudProgISVUFF, studProg.sifStudProgISVU);
    
    //------------------ 9. red -------------------
    simpleLayoutAddNewline();
    
    // This call uses the five-argument helper. It gets row 20 and column 2, but only the name,
    // label and length 55 affect the field it builds.
    FormField internaNapomenaFF = createTextAreaFormField(20, 2, "F.internaNapomena", "Interna napomena", 55);
    addFormField(internaNapomenaFF, studProg.internaNapomena);
    
    simpleLayoutAddNewline(4);
    // With two columns per language, index 1 is row 0, column 1. Odd columns are built as text
    // areas, and its label is replaced with "Javna napomena".
    FormField defaultLangFF2 = (FormField) ffieldsML.get(1);
    WrapperField defaultLangWf2 = (WrapperField) wfieldsML.get(1);
    defaultLangFF2.getPreLabel().setText("Javna napomena");
    addFormField(defaultLangFF2, defaultLangWf2);
    defaultLangFF2.setInputEnabled(true);
    defaultLangFF2.setUpdateEnabled(true);
    defaultLangFF2.setQueryEnabled(true);
    
    //------------------ 10. red -------------------
    simpleLayoutAddNewline(4);
    
    simpleLayoutAddNewline();
    addGraphicLine(17, 2, 18);
    dodajNaslovOstalihJezika(17, 21, 25, "Podaci na ostalim jezicima");
    
    // only the first other language (naziv and napomena) is shown
    for (int i = 2; i < 4; i++) {
      FormField otherLangFF = (FormField) ffieldsML.get(i);
      if (i % 2 == 0)
        otherLangFF.getPreLabel().setText("Naziv - " + otherLangFF.getPreLabel().getText());
      else 
        otherLangFF.getPreLabel().setText("Napomena - " + otherLangFF.getPreLabel().getText());
      WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
      addFormField(otherLangFF, otherLangWf);
      // After a napomena text area the layout takes three extra newlines, on top of the single
      // newline that ends every pass through the loop.
      if (i % 2 == 1)
        simpleLayoutAddNewline(3);
      otherLangFF.setInputEnabled(true);
      otherLangFF.setUpdateEnabled(true);
      otherLangFF.setQueryEnabled(true);
      simpleLayoutAddNewline();
    }
    
  }
  
  /**
   * Builds one form field per entry of wfieldsML and appends it to ffieldsML in row-major order.
   * Example: with 3 languages and 2 columns, 6 fields are created, and language 1, column 1 sits
   * at index 1 * 2 + 1 = 3. Even columns get a plain field, 28 wide for the default language (row
   * 0) and 55 for the others. Odd columns get a wrapping text area of length 55.
   */
  protected void definirajMLListe() {
    int numberOfLanguages = ((RowWrapperML) wrapper).getNumberOfLanguages();
    int numberOfColumns = ((RowWrapperML) wrapper).getNumberOfColumns();
    List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
    
    for (int row = 0; row < numberOfLanguages; row++)
      for (int column = 0; column < numberOfColumns; column++) {
        // The index assumes wfieldsML holds numberOfLanguages * numberOfColumns entries laid out
        // language by language.
        WrapperField wf = (WrapperField) wfieldsML.get(row * numberOfColumns + column);
        String formFieldName = "F." + wf.getName();
        String labelText = "";
        labelText = wf.getLongName();
        
        FormField ff;
        if (column % 2 == 0)
          ff = createFormField(row, column, formFieldName, labelText, row == 0? 28: 55);
        else 
          ff = createTextAreaFormField(row, column, formFieldName, labelText, 55);
        ffieldsML.add(ff);
      }
  }
  
  /**
   * Only the name, label and length come from the arguments; the row and column values play no
   * part in the field that is built. Word wrapping is turned on so long notes break at word
   * boundaries instead of scrolling sideways. The cast relies on the value component being a
   * JTextArea.
   */
  protected FormField createTextAreaFormField(int row, int column, String formFieldName, String preLabel, int length) {
    TextAreaFormField tf = new TextAreaFormField(formFieldName, preLabel, "", 0, 0, length, 4, 0, 0, 0, 0,
        31, 20, this);
    ((JTextArea) tf.getValueComponent()).setWrapStyleWord(true);
    ((JTextArea) tf.getValueComponent()).setLineWrap(true);
    return tf;
  }
  
  /**
   * In lookup mode the three actions are refused by exact match on their button text, including
   * the key hint, so a caption with different text would fall through to the parent. Every other
   * action is left to the parent's rule.
   */
  protected boolean isActionPermittedLookup(String action) {
    if (action.equals("Obriši (F3)") || action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)"))
      return false;
    else
      return super.isActionPermittedLookup(action);
  }
  
  /**
   * The && stops at the first failed check, so at most one alert is set per attempt. The parent's
   * check runs only when both values pass.
   */
  protected boolean afterInsertCheck() {
    if (isTrajanjeStudijaValid()
        && isECTSBodValid())
      return super.afterInsertCheck();
    else return false;
  }
  
  /**
   * This applies the same two checks as afterInsertCheck before the parent's update check.
   */
  protected boolean afterUpdateCheck() {
    if (isTrajanjeStudijaValid()
        && isECTSBodValid())
      return super.afterUpdateCheck();
    else return false;
  }
  
  /**
   * An empty value is accepted. Anything else must parse as a double, so "3" and "3.5" pass, while
   * "3,5" fails and sets an alert message.
   */
  private boolean isTrajanjeStudijaValid() {
    String trajanjeStudija = studProg.trajanjeStudija.getString();
    
    if (trajanjeStudija.equals(""))
      return true;
    
    try {
      Double.parseDouble(trajanjeStudija);
    } catch (Exception e) {
      setMessage("Format trajanja studija nije ispravan.", Message.ALERT);
      return false;
    }
    return true;
  }
  
  /**
   * This follows the same rule as the duration check: "" and "180" pass, while "180 ECTS" fails
   * with an alert.
   */
  private boolean isECTSBodValid() {
    String ectsBod = studProg.ectsBod.getString();
    
    if (ectsBod.equals(""))
      return true;
    
    try {
      Double.parseDouble(ectsBod);
    } catch (Exception e) {
      setMessage("Format ECTS bodova nije ispravan.", Message.ALERT);
      return false;
    }
    return true;
  }
  
}
