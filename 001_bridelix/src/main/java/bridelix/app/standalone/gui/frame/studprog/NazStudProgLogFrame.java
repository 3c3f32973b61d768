/*
 * Shows one form for name-history log records of a study program, with a list frame and lookups
 * for the person and the study program. init creates and places the form, binds the list frame,
 * then binds each foreign key by a pair of identical field-name arrays. The study program has both
 * a record lookup and a grid lookup, while the person has only a record lookup. preview hands the
 * frame to the master-detail report preview.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.NazStudProgLogForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;

/**
 * NazStudProgLogFrame
 */
public class NazStudProgLogFrame extends ClassicFormFrame {
  /**
   * The name, title and class are passed to bindList in init; the class is loaded by name.
   */
  public static final String NAZSTUDPROGLOG_LISTA_NAME = "nazStudProgLog_lista";

  public static final String NAZSTUDPROGLOG_LISTA_TITLE = "Lista-Povijest naziva studijskog programa";

  public static final String NAZSTUDPROGLOG_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.studprog.NazStudProgLogListaFrame";

  /**
   * These person constants feed the single "Lookup free" binding on F.oznOsoba.
   */
  public static final String OSOBA_NAME = "osobe";

  public static final String OSOBA_TITLE = "Korisnici sustava";

  public static final String OSOBA_MENU = "Korisnici sustava";

  public static final String OSOBA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.OsobaMDFrame";

  public static final String STUDPROG_NAME = "studprog";

  public static final String STUDPROG_TITLE = "Studijski program";

  public static final String STUDPROG_MENU = "Studijski program";

  public static final String STUDPROG_CLASS =
      "bridelix.app.standalone.gui.frame.studprog.StudProgMLFrame";

  /**
   * These list constants feed the "Lookup grid" binding, which uses the same F.sifStudProg keys as
   * the record lookup.
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";

  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";

  public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";

  public static final String STUDPROG_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";

  /**
   * Form reference.
   */
  protected NazStudProgLogForm nazStudProgLogForm;

  protected void init() {
    // The form is registered and also placed as the frame's only visible component.
    nazStudProgLogForm = new NazStudProgLogForm(this);

    this.addForm(nazStudProgLogForm);
    this.addFrameComponent(nazStudProgLogForm);

    // bind lista forme za NazStudProgLog
    this.bindList(
        NAZSTUDPROGLOG_LISTA_NAME, NAZSTUDPROGLOG_LISTA_TITLE,
        NAZSTUDPROGLOG_LISTA_CLASS);
    // Binding za FKove i njihovo referenciranje
    Object bfFkOsoba[] = {
        "F.oznOsoba"};
    Object bfPkOsoba[] = {
        "F.oznOsoba"};
    // The foreign-key and primary-key arrays hold the same field name, position by position.
    Object bfFkStudProg[] = {
        "F.sifStudProg"};
    Object bfPkStudProg[] = {
        "F.sifStudProg"};
    // bindanje Osoba
    this.bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU,
                    OSOBA_CLASS,
                    nazStudProgLogForm, bfFkOsoba, bfPkOsoba);
    // bindanje StudProg
    this.bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME,
                    STUDPROG_MENU, STUDPROG_CLASS,
                    nazStudProgLogForm, bfFkStudProg, bfPkStudProg);
    // bindanje StudProgLista
    this.bindLookup("Lookup grid", STUDPROG_LISTA_TITLE,
                    STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU,
                    STUDPROG_LISTA_CLASS,
                    nazStudProgLogForm, bfFkStudProg, bfPkStudProg);
  }

  /** pokreće pregled izvještaja
   */
  public void preview() {
    // Uses the master-detail report preview even though this frame holds a single form.
    MDFrameReportPreview.preview(this);
  }
}
