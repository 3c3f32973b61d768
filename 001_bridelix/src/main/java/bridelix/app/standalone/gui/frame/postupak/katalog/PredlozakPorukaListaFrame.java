/*
 * Shows the grid form of message templates and lets it be printed. PredlozakPorukaMDFrame and
 * TekstPredlozakPorukaFrame reach this frame through its class name given as a string.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.PredlozakPorukaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * Frejm za listu predlozaka poruka.
 */
public class PredlozakPorukaListaFrame
    extends ClassicFormFrame {
  protected PredlozakPorukaListaForm predlozakPorukaListaForm;

  protected void init() {
    predlozakPorukaListaForm = new PredlozakPorukaListaForm(this);
    addForm(predlozakPorukaListaForm);
    addFrameComponent(predlozakPorukaListaForm);

  }

  /**
   * Generira izvjestaj.
   */
  public void preview() {
    // This method only passes the frame and a fixed caption to the shared grid report helper.
    MozvagGridFormReportPreview.preview(this, "Predložak poruke");
  }

}
