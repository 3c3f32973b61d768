package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.studprog.StudProgPovezanostWrapper;

/**
 * Forma koja predstavlja tablicni prikaz povezanosti dva studijska programa
 */
public class StudProgPovezanostListaForm extends GridForm {
  
  /**
   * Set in setDefaultWrapper and read by every binding in setDefaultFormFields, so it stays null
   * until that method has run.
   */
  protected StudProgPovezanostWrapper studProgPovezanost;
  
  /* --------------------- konstruktori ---------------------- */
  
  /**
   * Konstruktor kreira i popunjava formu sa tablicnim prikazom 
   * povezanosti dva studijska programa
   * @param frame {@link FormFrame} glavna forma  
   * @param title {@link String} tekst koji se prikazuje u naslovnoj
   * traci forme 
   */
  public StudProgPovezanostListaForm(FormFrame frame, String title) {
    // The wrapper must exist before fields are bound to it, and addToForm runs only after every
    // field is added.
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
    // These three joined rows match the fetch list below, and both are read by the fields. Keep
    // them in step.
    rwec.setAttachPattern(
      "/studProgPovezanost/studProg1|/studProgPovezanost/studProg2|" + 
      "/studProgPovezanost/vrPovezanost");
    setWrapper(studProgPovezanost = new StudProgPovezanostWrapper(rwec));
    setFetchFields(
      new Object[]{
        studProgPovezanost, studProgPovezanost.studProg1, 
        studProgPovezanost.studProg2, studProgPovezanost.vrPovezanost});
    studProgPovezanost.setDefaultOrderBy();
  }

  /**
   * Metoda sastavlja listu polja na formi i pripadajuce labele.
   */
  public void setDefaultFormFields() {
    // Both program codes carry the same label, so only the field names "F.sifStudProg1" and
    // "F.sifStudProg2" tell them apart.
    FormField sifStudProg1FF =
      new TextFormField("F.sifStudProg1", "Šifra studijskog programa", "", 4, this);
    addFormField(sifStudProg1FF, studProgPovezanost.sifStudProg1);
    FormField sifStudProg2FF =
      new TextFormField("F.sifStudProg2", "Šifra studijskog programa", "", 4, this);
    addFormField(sifStudProg2FF, studProgPovezanost.sifStudProg2);
    FormField nazStudProg2FF =
      new TextFormField("F.nazStudProg2", "Naziv studijskog programa", "", 4, this);
    addFormField(nazStudProg2FF, studProgPovezanost.studProg2.nazStudProg);
    // The box displays opisVrPovezanost from the joined catalog row, with entries ordered by
    // sifVrPovezanost "ASC". The chosen code is stored in the link row's own sifVrPovezanost.
    ComboBoxFormField sifVrPovezanostFF = 
      CatalogComboBoxFormFieldHelper.createComboBoxFormField( 
        "F.sifVrPovezanost", "Vrsta povezanosti", "", 10,
        studProgPovezanost.vrPovezanost.sifVrPovezanost,
        studProgPovezanost.vrPovezanost.opisVrPovezanost, 
        false, false, 
        new WrapperField[]{studProgPovezanost.vrPovezanost.sifVrPovezanost},
        new String[]{"ASC"}, null, this);
    addFormField(sifVrPovezanostFF, studProgPovezanost.sifVrPovezanost);
    FormField godinaOdFF = 
      new TextFormField("F.godinaOd", "Godina početka", "", 8, this);
    addFormField(godinaOdFF, studProgPovezanost.godinaOd);
    FormField godinaDoFF = 
      new TextFormField("F.godinaDo", "Godina kraja", "", 8, this);
    addFormField(godinaDoFF, studProgPovezanost.godinaDo);
    FormField opisFF = 
      new TextFormField("F.opis", "Opis", "", 30, this);
    addFormField(opisFF, studProgPovezanost.opis);
  }
}
