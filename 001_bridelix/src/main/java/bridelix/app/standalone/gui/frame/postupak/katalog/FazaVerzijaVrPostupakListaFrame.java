/*
 * Shows the grid form of phases per version of an evaluation-procedure kind and lets it be printed
 * through the shared grid report preview. It is the list frame that FazaVerzijaVrPostupakFrame and
 * StatusVerzijaVrPostupakFrame name by class string.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.FazaVerzijaVrPostupakListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * Frejm za listu faza koje se obavljaju u odredjenoj verziji vrste postupka vrednovanja
 */
public class FazaVerzijaVrPostupakListaFrame
    extends ClassicFormFrame {
  protected FazaVerzijaVrPostupakListaForm fazaVerzijaVrPostupakListaForm;

  protected void init() {
    fazaVerzijaVrPostupakListaForm = new FazaVerzijaVrPostupakListaForm(this);
    addForm(fazaVerzijaVrPostupakListaForm);
    addFrameComponent(fazaVerzijaVrPostupakListaForm);

  }

  /**
   * Generira izvjestaj.
   */
  public void preview() {
    // This method only passes the frame and a fixed caption to the shared grid report helper.
    MozvagGridFormReportPreview.preview(this, "Faze u verziji vrste postupka vrednovanja");
  }

}
