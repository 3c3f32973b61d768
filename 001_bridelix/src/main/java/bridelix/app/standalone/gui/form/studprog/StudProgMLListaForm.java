/*
 * Builds a grid form over the multilingual rows of study programmes, backed by a
 * StudProgMLWrapper. The constructor first runs setDefaultWrapper, which creates the wrapper with
 * a constraint that attaches five related rows and lists them for fetching. It then runs
 * setDefaultFormFields, which binds each form field to a column of that wrapper or of an attached
 * row, and finally addToForm. This order is required: setDefaultFormFields reads studProg and the
 * inherited wrapper that setDefaultWrapper assigns, so running it earlier would dereference null.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.studprog.StudProgMLWrapper;

/**
 * Forma koja predstavlja tablicni prikaz multilingvalnih podataka
 * studijskog programa
 */
public class StudProgMLListaForm extends MLListaForm {
  
  /**
   * Typed reference to the same object passed to setWrapper, so that attached rows such as
   * studProg.mjesto can be reached without casting the inherited wrapper.
   */
  protected StudProgMLWrapper studProg;
  
  /* --------------------- konstruktori ---------------------- */
  
  /**
   * Konstruktor kreira i popunjava formu sa tablicnim prikazom 
   * multilingvalnih podataka studijskog programa
   * @param frame {@link FormFrame} glavna forma  
   */
  public StudProgMLListaForm(FormFrame frame) {
    super(frame);
    // Must run before setDefaultFormFields, because every field binding there dereferences
    // studProg.
    setDefaultWrapper();
    setDefaultFormFields();
    // Runs only after both setup steps, so every field registered in setDefaultFormFields exists
    // when the inherited addToForm runs.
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
    // Paths are separated by '|' and each names a related row reached from studProg. The same five
    // related wrappers are passed to setFetchFields below, which lets joined columns such as
    // nazMjesto and nazTipStudProg be bound to fields.
    rwec.setAttachPattern(
      "/studProg/vrStudProg|/studProg/strucniNaziv" +
      "|/studProg/strucniNazivBezStruke|/studProg/tipStudProg" +
      "|/studProg/mjesto");
    // Assigns the field and the inherited wrapper in one step, so both refer to the same object
    // afterwards.
    setWrapper(studProg = new StudProgMLWrapper(rwec));
    // The main wrapper comes first, followed by the five related wrappers named in the attach
    // pattern above.
    setFetchFields(
      new Object[]{
        studProg, studProg.vrStudProg, studProg.strucniNaziv,
        studProg.strucniNazivBezStruke, studProg.tipStudProg,
        studProg.mjesto});
    // The initial sort order comes from the wrapper's own default rather than from this form.
    studProg.setDefaultOrderBy();
  }

  /**
   * Metoda sastavlja listu polja na formi i pripadajuce labele i tekstualne
   * povratne informacije (engl. tooltip).
   */
  public void setDefaultFormFields() {
    // Two lengths of 20 are added to the inherited lengthList before definirajMLListe is called.
    // ffieldsML is then read at index 0, so it must hold at least one field after that call, or
    // get(0) throws an IndexOutOfBoundsException.
    lengthList.add(new Integer(20));
    lengthList.add(new Integer(20));
    definirajMLListe();
    FormField sifStudProgFF =
      new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
    addFormField(sifStudProgFF, studProg.sifStudProg);
    sifStudProgFF.setDefaultToolTip("Šifra");
    // Element 0 of the wrapper's ML field list is bound to element 0 of ffieldsML. Both lists must
    // therefore keep the same order, or a form field ends up bound to the wrong column.
    List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
    FormField defaultLangFF = (FormField)ffieldsML.get(0);
    WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
    // Only this first ML field is relabelled, registered, and enabled for input, update and query.
    // No other entry of ffieldsML is touched in this method.
    defaultLangFF.getPreLabel().setText("Naziv studijskog programa");
    addFormField(defaultLangFF, defaultLangWf);
    defaultLangFF.setInputEnabled(true);
    defaultLangFF.setUpdateEnabled(true);
    defaultLangFF.setQueryEnabled(true);
    String[] niValues = {"R", "I", "O"};
    String[] niDisplayValues = {"Redovni", "Izvanredni", "Redovni i izvanredni"};
    FormField nacinIzvodjenjaFF =
      ComboBoxFormFieldFactory.createComboBoxFormField("F.nacinIzvodjenja", "Način izvođenja", 
        "", 10, niValues, niDisplayValues, "R", false, this);
    addFormField(nacinIzvodjenjaFF, studProg.nacinIzvodjenja);
    FormField sifTipStudProgFF =
      new TextFormField("F.sifTipStudProg", "Tip studijskog programa", "", 2, this);
    addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
    sifTipStudProgFF.setDefaultToolTip("Šifra");
    FormField tipStudProgNazTipStudProgFF =
      new TextFormField("F.tipStudProgNazTipStudProg", "Naziv tipa studijskog programa", 
        "", 24, this);
    // The name column is read through the attached tipStudProg row, so this binding depends on the
    // /studProg/tipStudProg path in setDefaultWrapper. The code field sifTipStudProg above is a
    // column of studProg itself. The same pattern holds for vrsta, mjesto and the two
    // professional-title pairs.
    addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);
    tipStudProgNazTipStudProgFF.setDefaultToolTip("Naziv");
    FormField sifVrStudProgFF =
      new TextFormField("F.sifVrStudProg", "Vrsta studijskog programa", "", 2, this);
    addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
    sifVrStudProgFF.setDefaultToolTip("Šifra");
    FormField vrStudProgNazVrStudProgFF =
      new TextFormField("F.vrStudProgNazVrStudProg", "Naziv vrste studijskog programa", 
        "", 24, this);
    addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);
    vrStudProgNazVrStudProgFF.setDefaultToolTip("Naziv");
    FormField sifMjestoFF =
      new TextFormField("F.sifMjesto", "Mjesto izvođenja", "", 6, this);
    addFormField(sifMjestoFF, studProg.sifMjesto);
    sifMjestoFF.setDefaultToolTip("Šifra");
    FormField nazMjestoFF =
      new TextFormField("F.nazMjesto", "Naziv mjesta izvođenja", "", 20, this);
    addFormField(nazMjestoFF, studProg.mjesto.nazMjesto);
    nazMjestoFF.setDefaultToolTip("Naziv");
    FormField ectsBodFF =
      new TextFormField("F.ectsBod", "ECTS bodovi", "", 10, this);
    addFormField(ectsBodFF, studProg.ectsBod);
    ectsBodFF.setDefaultToolTip("Količina");
    FormField trajanjeStudijaFF =
      new TextFormField("F.trajanjeStudija", "Trajanje studija", "", 7, this);
    addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
    trajanjeStudijaFF.setDefaultToolTip("Trajanje studija");
    // Both icons, together with values and displayValues, are shared by the five D/N combo fields
    // below. A change to any of them therefore changes all five fields.
    ImageIcon yesIcon = 
      GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
    ImageIcon noIcon = 
      GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
    String[] values = {"D", "N"};
    String[] displayValues = {"Da", "Ne"};
    // The icon array follows the order of values, so D gets yesIcon and N gets noIcon.
    FormField dvopredmetniStudijFF =
      ComboBoxFormFieldFactory.createComboBoxFormField("F.dvopredmetniStudij", 
        "Dvopredmetni studij", "", 3, values, displayValues,
        new Icon[]{yesIcon, noIcon}, "N", false, false, this);
    addFormField(dvopredmetniStudijFF, studProg.dvopredmetniStudij);
    // D, N and M map by position to Online, Klasično and Mješovito, and the factory is given N,
    // which shows as Klasično.
    String[] vrstaIzvodjenjaValues = {"D", "N", "M"};
    String[] vrstaIzvodjenjaDisplayValues = {"Online", "Klasično", "Mješovito"};
    FormField onlineStudijFF =
      ComboBoxFormFieldFactory.createComboBoxFormField("F.onlineStudij", 
        "Vrsta izvođenja", "", 10, vrstaIzvodjenjaValues, 
        vrstaIzvodjenjaDisplayValues, "N", false, this);
    addFormField(onlineStudijFF, studProg.onlineStudij);
    FormField sifStrucniNazivFF =
      new TextFormField("F.sifStrucniNaziv", "Šifra stečenog stručni naziv", "", 4, this);
    addFormField(sifStrucniNazivFF, studProg.sifStrucniNaziv);
    sifStrucniNazivFF.setDefaultToolTip("Šifra");
    FormField strucniNazivKratStrNazivFF =
      new TextFormField("F.strucniNazivKratStucniNaziv", "Kratica stečenog stručnog naziva",
        "", 9, this);
    addFormField(strucniNazivKratStrNazivFF, studProg.strucniNaziv.kratStrucniNaziv);
    strucniNazivKratStrNazivFF.setDefaultToolTip("Kratica");
    FormField strucniNazivNazStrNazivFF =
      new TextFormField("F.strucniNazivNazStrucniNaziv", "Stečeni stručni naziv",
        "", 29, this);
    addFormField(strucniNazivNazStrNazivFF, studProg.strucniNaziv.nazStrucniNaziv);
    strucniNazivNazStrNazivFF.setDefaultToolTip("Naziv");
    FormField sifStrucniNazivBezStrukeFF =
      new TextFormField("F.sifStrucniNazivBezStruke", "Šifra stručnog naziva bez naznake struke",
        "", 3, this);
    addFormField(sifStrucniNazivBezStrukeFF, studProg.sifStrucniNazivBezStruke);
    sifStrucniNazivBezStrukeFF.setDefaultToolTip("Šifra");
    FormField nazStrucniNazivBezStrukeFF =
      new TextFormField("F.nazStrucniNazivBezStruke", "Stručni naziv bez naznake struke",
        "", 40, this);
    addFormField(nazStrucniNazivBezStrukeFF, studProg.strucniNazivBezStruke.nazStrucniNazivBezStruke);
    nazStrucniNazivBezStrukeFF.setDefaultToolTip("Naziv");
    FormField urlFF =
      new TextFormField("F.url", "Link na opis studijskog programa", "", 44, this);
    addFormField(urlFF, studProg.url);
    urlFF.setDefaultToolTip("Internet adresa s podacima o studijskom programu");
    FormField sifStudProgUpisnikFF =
      new TextFormField("F.sifStudProgUpisnik", "Šifra iz upisnika", "", 4, this);
    addFormField(sifStudProgUpisnikFF, studProg.sifStudProgUpisnik);
    FormField sifStudProgNISpVUFF =
      new TextFormField("F.sifStudProgNISpVU", "Šifra iz NISpVU", "", 4, this);
    addFormField(sifStudProgNISpVUFF, studProg.sifStudProgNISpVU);
    FormField sifStudProgISVUFF =
      new TextFormField("F.sifStudProgISVU", "Šifra iz ISVU", "", 4, this);
    addFormField(sifStudProgISVUFF, studProg.sifStudProgISVU);
    FormField izvodiSeFF = 
      ComboBoxFormFieldFactory.createComboBoxFormField("F.izvodiSe", "Trenutno se izvodi", 
        "", 3, values, displayValues, new Icon[]{yesIcon, noIcon}, "N", false, false, this);
    addFormField(izvodiSeFF, studProg.izvodiSe);
    // Input and update are switched off right after registration, so this flag can be seen but not
    // typed in or changed. Query is left as the factory set it. The next three flags follow the
    // same pattern.
    izvodiSeFF.setInputEnabled(false);
    izvodiSeFF.setUpdateEnabled(false);
    FormField prikazujeSeUPreglednikuFF =
      ComboBoxFormFieldFactory.createComboBoxFormField("F.prikazujeSeUPregledniku", 
        "Prikazuje se u Pregledniku", "", 3, values, displayValues,
        new Icon[]{yesIcon, noIcon}, "N", false, false, this);
    addFormField(prikazujeSeUPreglednikuFF, studProg.prikazujeSeUPregledniku);
    prikazujeSeUPreglednikuFF.setInputEnabled(false);
    prikazujeSeUPreglednikuFF.setUpdateEnabled(false);
    // Unlike the other D/N flags, this field is given D instead of N.
    FormField ulaziUAnalitikuFF =
      ComboBoxFormFieldFactory.createComboBoxFormField("F.ulaziUAnalitiku", 
        "Ulazi u analitiku", "", 3, values, displayValues,
        new Icon[]{yesIcon, noIcon}, "D", false, false, this);
    addFormField(ulaziUAnalitikuFF, studProg.ulaziUAnalitiku);
    ulaziUAnalitikuFF.setInputEnabled(false);
    ulaziUAnalitikuFF.setUpdateEnabled(false);
    FormField moguSeUpisatiBrucosiFF =
      ComboBoxFormFieldFactory.createComboBoxFormField("F.moguSeUpisatiBrucosi", 
        "Mogu se upisati brucoši", "", 3, values, displayValues,
        new Icon[]{yesIcon, noIcon}, "N", false, false, this);
    addFormField(moguSeUpisatiBrucosiFF, studProg.moguSeUpisatiBrucosi);
    moguSeUpisatiBrucosiFF.setInputEnabled(false);
    moguSeUpisatiBrucosiFF.setUpdateEnabled(false);
    FormField godinaOdFF =
      new TextFormField("F.godinaOd", "Izvodi se od", "", 4, this);
    addFormField(godinaOdFF, studProg.godinaOd);
    // Bound to godinaDo and added straight after godinaOdFF. Unlike the other text fields, it
    // passes a non-empty third text, godine.
    FormField godinaDoFF =
      new TextFormField("F.godinaDo", "do", "godine", 4, this);
    addFormField(godinaDoFF, studProg.godinaDo);
  }
}
