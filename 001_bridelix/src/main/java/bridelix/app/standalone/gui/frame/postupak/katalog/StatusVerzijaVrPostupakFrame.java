/*
 * Builds the editing frame for the statuses a version of an evaluation-procedure kind can be in,
 * and links it to its list frame and two lookup targets. The version lookup matches on
 * F.sifVrPostupak and F.oznVerzije. The phase-in-version lookup matches on those two fields plus
 * F.oznFaza. Each target is bound twice against the same form, once as a free lookup to its
 * single-record frame and once as a grid lookup to its list frame. The form is created before the
 * bind calls because each of them takes it as an argument.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.StatusVerzijaVrPostupakForm;

/**
 * Frejm za statuse u kojima se moze naci odredjena verzija vrste postupka vrednovanja
 */
public class StatusVerzijaVrPostupakFrame
    extends ClassicFormFrame {
  /**
   * Names this frame's own list view, which bindList registers in init.
   */
  public final static String       STATUSVERZIJAVRPOSTUPAK_LISTA_NAME = "statusVerzijaVrPostupak_lista";
  public final static String       STATUSVERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Status u verziji vrste postupka vrednovanja";
  public final static String       STATUSVERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";

  /**
   * These are the names for the version lookup target. The _CLASS values are class names held as
   * plain text, so renaming those frames is not caught by the compiler.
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
   * These are the names for the phase-in-version lookup. Its class constants point at
   * FazaVerzijaVrPostupakFrame and its list frame, so those frames serve here as lookup targets.
   */
  public final static String       FAZAVERZIJAVRPOSTUPAK_NAME = "fazaVerzijaVrPostupak";
  public final static String       FAZAVERZIJAVRPOSTUPAK_TITLE = "Faza u verziji vrste postupka vrednovanja";
  public final static String       FAZAVERZIJAVRPOSTUPAK_MENU = "Faza u verziji vrste postupka vrednovanja";
  public final static String       FAZAVERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.FazaVerzijaVrPostupakFrame";
  public final static String       FAZAVERZIJAVRPOSTUPAK_LISTA_NAME = "fazaVerzijaVrPostupak_lista";
  public final static String       FAZAVERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Faza u verziji vrste postupka vrednovanja";
  public final static String       FAZAVERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Faza u verziji vrste postupka vrednovanja";
  public final static String       FAZAVERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.FazaVerzijaVrPostupakListaFrame";

  protected StatusVerzijaVrPostupakForm statusVerzijaVrPostupakForm;

  protected void init() {
    statusVerzijaVrPostupakForm = new StatusVerzijaVrPostupakForm(this);
    addForm(statusVerzijaVrPostupakForm);
    addFrameComponent(statusVerzijaVrPostupakForm);


    bindList(this.STATUSVERZIJAVRPOSTUPAK_LISTA_NAME, this.STATUSVERZIJAVRPOSTUPAK_LISTA_TITLE, this.STATUSVERZIJAVRPOSTUPAK_LISTA_CLASS);

    //lookup (V1) sifVrPostupak, oznVerzije
    Object[] bfFkVerzijaVrPostupak = {
        "F.sifVrPostupak", "F.oznVerzije"
    };
    // Both arrays list the same two fields in the same order and must be kept in step.
    Object[] bfPkVerzijaVrPostupak = {
        "F.sifVrPostupak", "F.oznVerzije"
    };

    bindLookup("Lookup free",
               VERZIJAVRPOSTUPAK_MENU,
               VERZIJAVRPOSTUPAK_NAME,
               VERZIJAVRPOSTUPAK_TITLE,
               VERZIJAVRPOSTUPAK_CLASS,
               statusVerzijaVrPostupakForm,
               bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);

    // This is the grid counterpart of the version lookup, with the same key arrays and the version
    // list frame as its target.
    bindLookup("Lookup grid",
               VERZIJAVRPOSTUPAK_LISTA_MENU,
               VERZIJAVRPOSTUPAK_LISTA_NAME,
               VERZIJAVRPOSTUPAK_LISTA_TITLE,
               VERZIJAVRPOSTUPAK_LISTA_CLASS,
               statusVerzijaVrPostupakForm,
               bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);



    //lookup(V2) sifVrPostupak,oznVerzije,oznFaza



    Object[] bfFkFazaVerzijaVrPostupak = {
        "F.sifVrPostupak", "F.oznVerzije", "F.oznFaza"};
    // This key has three fields: the version pair plus F.oznFaza, in the same order in both
    // arrays. Its first two fields match the version lookup key above.
    Object[] bfPkFazaVerzijaVrPostupak = {
        "F.sifVrPostupak", "F.oznVerzije", "F.oznFaza"};

    bindLookup("Lookup free",
               FAZAVERZIJAVRPOSTUPAK_MENU,
               FAZAVERZIJAVRPOSTUPAK_NAME,
               FAZAVERZIJAVRPOSTUPAK_TITLE,
               FAZAVERZIJAVRPOSTUPAK_CLASS,
               statusVerzijaVrPostupakForm,
               bfFkFazaVerzijaVrPostupak, bfPkFazaVerzijaVrPostupak);

    // This is the grid counterpart of the phase-in-version lookup, reusing the three-field key
    // arrays.
    bindLookup("Lookup grid",
               FAZAVERZIJAVRPOSTUPAK_LISTA_MENU,
               FAZAVERZIJAVRPOSTUPAK_LISTA_NAME,
               FAZAVERZIJAVRPOSTUPAK_LISTA_TITLE,
               FAZAVERZIJAVRPOSTUPAK_LISTA_CLASS,
               statusVerzijaVrPostupakForm,
               bfFkFazaVerzijaVrPostupak, bfPkFazaVerzijaVrPostupak);


  }
}
