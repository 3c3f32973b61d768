/*
 * Single-form frame: init registers the form, adds it as the only component, and binds the list
 * frame named in the constants.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.VrPovezanostForm;

public class VrPovezanostFrame extends ClassicFormFrame{
  /**
   * The list frame class is given as a string, so renaming VrPovezanostListaFrame is not checked
   * by the compiler.
   */
  public static final String VRPOVEZANOST_LISTA_NAME = "vrPovezanost_lista";
  public static final String VRPOVEZANOST_LISTA_TITLE = "Lista-Vrsta povezanosti";
  public static final String VRPOVEZANOST_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.VrPovezanostListaFrame";
  protected VrPovezanostForm vrPovezanostForm;

  public VrPovezanostFrame(){
    super();
  }  
  
  protected void init(){
    vrPovezanostForm = new VrPovezanostForm(this);
    this.addForm(vrPovezanostForm);
    this.addFrameComponent(vrPovezanostForm);
    
    this.bindList(VRPOVEZANOST_LISTA_NAME,VRPOVEZANOST_LISTA_TITLE,VRPOVEZANOST_LISTA_CLASS);
  }
  
}
