/*
 * Frame that holds one course list form and prints it through the grid report preview titled
 * "Predmeti". When the form works as a lookup, its table allows several rows to be selected at
 * once.
 */
package bridelix.app.standalone.gui.frame.studprog;

import javax.swing.ListSelectionModel;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.PredListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * PredListaFrame
 *
 */
public class PredListaFrame
    extends ClassicFormFrame {
  /**
   * Form reference.
   */
  protected PredListaForm predListaForm;

  protected void init() {
    predListaForm = new PredListaForm(this) {
      // The superclass is called first so that isLookup reflects the new value. Only in lookup
      // mode does the table switch to multiple-interval selection, and nothing here switches it
      // back when the flag is cleared.
      public void setLookup(boolean lookup) {
        super.setLookup(lookup);
        if(isLookup()) {
          tablePanel.setSelectionMode(ListSelectionModel.
                                      MULTIPLE_INTERVAL_SELECTION);
        }
      }
    };

    this.addForm(predListaForm);
    this.addFrameComponent(predListaForm);
  }

  /** pokreće pregled izvještaja
   */
  public void preview() {
    // The report preview gets this frame and the fixed title "Predmeti".
    MozvagGridFormReportPreview.preview(this, "Predmeti");
  }
}
