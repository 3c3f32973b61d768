/*
 * Frame with one study-program list form, which is registered and also added as its only visual
 * component; preview prints the grid under the title Studijski programi.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.StudProgMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class StudProgMLListaFrame extends ClassicFormFrame{
  protected StudProgMLListaForm studProgListaForm;

  public StudProgMLListaFrame(){
    super();
  }
  
  protected void init(){
    studProgListaForm = new StudProgMLListaForm(this);
    this.addForm(studProgListaForm);
    this.addFrameComponent(studProgListaForm);
  }
  
  /**
   * Metoda tijelo metode pozvane u akciji preview.
   */
  public void preview(){
    MozvagGridFormReportPreview.preview(this,"Studijski programi");
  }
  
}
