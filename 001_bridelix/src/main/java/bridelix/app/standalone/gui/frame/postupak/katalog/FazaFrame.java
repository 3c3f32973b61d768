/*
 * Sets up a single editing form for an evaluation-procedure phase and links the frame to its list
 * frame, FazaListaFrame, through bindList.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.FazaForm;

/**
 * Frejm za faza postupka vrednovanja
 */
public class FazaFrame
    extends ClassicFormFrame {
  public final static String       FAZA_LISTA_NAME = "faza_lista";
  public final static String       FAZA_LISTA_TITLE = "Lista-Faza postupka vrednovanja";
  /**
   * The target frame is named as a string, so renaming FazaListaFrame breaks this link without a
   * compile error.
   */
  public final static String       FAZA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.FazaListaFrame";


  protected FazaForm fazaForm;

  protected void init() {
    fazaForm = new FazaForm(this);
    addForm(fazaForm);
    addFrameComponent(fazaForm);


    bindList(this.FAZA_LISTA_NAME, this.FAZA_LISTA_TITLE, this.FAZA_LISTA_CLASS);
  }
}
