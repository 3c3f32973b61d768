/*
 * Frame with one list form, registered and shown as the only component; preview passes the frame
 * and the heading Vrste povezanosti to the grid report preview.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.VrPovezanostListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrPovezanostListaFrame extends ClassicFormFrame{
  protected VrPovezanostListaForm vrPovezanostListaForm;

  public VrPovezanostListaFrame(){
    super();
  }
  
  protected void init(){
    vrPovezanostListaForm = new VrPovezanostListaForm(this);
    this.addForm(vrPovezanostListaForm);
    this.addFrameComponent(vrPovezanostListaForm);
    
  }

  /**
   * Metoda tijelo metode pozvane u akciji preview.
   */
  public void preview(){
    // Same grid preview call as the study-program list frame, differing only in the title.
    MozvagGridFormReportPreview.preview(this,"Vrste povezanosti");
  }
  
}
