/*
 * Builds the editing frame for the phases assigned to a version of an evaluation-procedure kind,
 * then links it to its list frame and two lookup targets. The version lookup matches on the field
 * pair F.sifVrPostupak and F.oznVerzije, and the phase lookup matches on F.oznFaza alone. Each
 * target is bound twice against the same form: once as a free lookup to its single-record frame
 * and once as a grid lookup to its list frame. The form is created first because every bind call
 * takes it as an argument.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.FazaVerzijaVrPostupakForm;

/**
 * Frejm za faze koje se obavljaju u odredjenoj verziji vrste postupka vrednovanja
 */
public class FazaVerzijaVrPostupakFrame
    extends ClassicFormFrame {
  /**
   * Names this frame's own list view, which bindList registers in init.
   */
  public final static String       FAZAVERZIJAVRPOSTUPAK_LISTA_NAME = "fazaVerzijaVrPostupak_lista";
  public final static String       FAZAVERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Faza u verziji vrste postupka vrednovanja";
  public final static String       FAZAVERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.FazaVerzijaVrPostupakListaFrame";

  /**
   * The _CLASS constants are fully qualified frame class names held as plain text, so renaming
   * VerzijaVrPostupakFrame or its list frame is not caught by the compiler.
   */
  public final static String       VERZIJAVRPOSTUPAK_NAME = "verzijaVrPostupak";
  public final static String       VERZIJAVRPOSTUPAK_TITLE = "Verzija vrste postupka vrednovanja";
  public final static String       VERZIJAVRPOSTUPAK_MENU = "Verzija vrste postupka vrednovanja";
  public final static String       VERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakFrame";
  public final static String       VERZIJAVRPOSTUPAK_LISTA_NAME = "verzijaVrPostupak_lista";
  public final static String       VERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Verzija vrste postupka vrednovanja";
  public final static String       VERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Verzija vrste postupka vrednovanja";
  public final static String       VERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakListaFrame";

  /**
   * These are the names for the phase lookup target. The _LISTA_NAME, _LISTA_TITLE and
   * _LISTA_CLASS values equal the list constants in FazaFrame, but they are separate copies, so a
   * change in one class does not reach the other.
   */
  public final static String       FAZA_NAME = "faza";
  public final static String       FAZA_TITLE = "Faza postupka vrednovanja";
  public final static String       FAZA_MENU = "Faza postupka vrednovanja";
  public final static String       FAZA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.FazaFrame";
  public final static String       FAZA_LISTA_NAME = "faza_lista";
  public final static String       FAZA_LISTA_TITLE = "Lista-Faza postupka vrednovanja";
  public final static String       FAZA_LISTA_MENU = "Lista-Faza postupka vrednovanja";
  public final static String       FAZA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.FazaListaFrame";


  protected FazaVerzijaVrPostupakForm fazaVerzijaVrPostupakForm;

  protected void init() {
    fazaVerzijaVrPostupakForm = new FazaVerzijaVrPostupakForm(this);
    addForm(fazaVerzijaVrPostupakForm);
    addFrameComponent(fazaVerzijaVrPostupakForm);


    bindList(this.FAZAVERZIJAVRPOSTUPAK_LISTA_NAME, this.FAZAVERZIJAVRPOSTUPAK_LISTA_TITLE, this.FAZAVERZIJAVRPOSTUPAK_LISTA_CLASS);

    //lookup (V1) sifVrPostupak, oznVerzije
    Object[] bfFkVerzijaVrPostupak = {
        "F.sifVrPostupak", "F.oznVerzije"
    };
    // Both key arrays name the same two fields in the same order, so they have to be changed
    // together if the version key changes.
    Object[] bfPkVerzijaVrPostupak = {
        "F.sifVrPostupak", "F.oznVerzije"
    };

    bindLookup("Lookup free",
               VERZIJAVRPOSTUPAK_MENU,
               VERZIJAVRPOSTUPAK_NAME,
               VERZIJAVRPOSTUPAK_TITLE,
               VERZIJAVRPOSTUPAK_CLASS,
               fazaVerzijaVrPostupakForm,
               bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);

    // This is the same target with the same key arrays as the free lookup above, but under the
    // grid label and pointing at the version list frame.
    bindLookup("Lookup grid",
               VERZIJAVRPOSTUPAK_LISTA_MENU,
               VERZIJAVRPOSTUPAK_LISTA_NAME,
               VERZIJAVRPOSTUPAK_LISTA_TITLE,
               VERZIJAVRPOSTUPAK_LISTA_CLASS,
               fazaVerzijaVrPostupakForm,
               bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);



    //lookup (V1) oznFaza
    Object[] bfFkFaza = {
        "F.oznFaza"};
    // A phase is matched on the single field F.oznFaza, and both arrays hold only that one entry.
    Object[] bfPkFaza = {
        "F.oznFaza"};

    bindLookup("Lookup free",
               FAZA_MENU,
               FAZA_NAME,
               FAZA_TITLE,
               FAZA_CLASS,
               fazaVerzijaVrPostupakForm,
               bfFkFaza, bfPkFaza);

    // This grid counterpart of the phase lookup reuses bfFkFaza and bfPkFaza and targets
    // FazaListaFrame.
    bindLookup("Lookup grid",
               FAZA_LISTA_MENU,
               FAZA_LISTA_NAME,
               FAZA_LISTA_TITLE,
               FAZA_LISTA_CLASS,
               fazaVerzijaVrPostupakForm,
               bfFkFaza, bfPkFaza);

  }
}
