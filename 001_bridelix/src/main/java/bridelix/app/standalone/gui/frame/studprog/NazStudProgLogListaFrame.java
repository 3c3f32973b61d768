/*
 * Frame that holds one list form and prints it through the grid report preview under a fixed
 * title.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.NazStudProgLogListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * NazStudProgLogListaFrame
 *
 */
public class NazStudProgLogListaFrame
    extends ClassicFormFrame {
  /**
   * Form reference.
   */
  protected NazStudProgLogListaForm nazStudProgLogListaForm;

  protected void init() {
    nazStudProgLogListaForm = new NazStudProgLogListaForm(this);

    // The form is both registered with the frame and shown as its only component.
    this.addForm(nazStudProgLogListaForm);
    this.addFrameComponent(nazStudProgLogListaForm);
  }

  /** pokreće pregled izvještaja
   */
  public void preview() {
    // The fixed string is passed to the report preview as the report title.
    MozvagGridFormReportPreview.preview(this, "Povijest naziva studijskog programa");
  }
}
