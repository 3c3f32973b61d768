/*
 * Shows the grid form of statuses per version of an evaluation-procedure kind and lets it be
 * printed through the shared grid report preview. StatusVerzijaVrPostupakFrame reaches it by class
 * string.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.StatusVerzijaVrPostupakListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * Frejm za listu statusa u kojima se moze naci odredjena verzija vrste postupka vrednovanja
 */
public class StatusVerzijaVrPostupakListaFrame
    extends ClassicFormFrame {
  protected StatusVerzijaVrPostupakListaForm statusVerzijaVrPostupakListaForm;

  protected void init() {
    statusVerzijaVrPostupakListaForm = new StatusVerzijaVrPostupakListaForm(this);
    addForm(statusVerzijaVrPostupakListaForm);
    addFrameComponent(statusVerzijaVrPostupakListaForm);

  }

  /**
   * Generira izvjestaj.
   */
  public void preview() {
    // This method only passes the frame and a fixed caption to the shared grid report helper.
    MozvagGridFormReportPreview.preview(this, "Statusi u verziji vrste postupka vrednovanja");
  }

}
