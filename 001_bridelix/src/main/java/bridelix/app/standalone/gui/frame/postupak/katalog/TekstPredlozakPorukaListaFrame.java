/*
 * Shows the grid form of message template texts and lets it be printed through the shared grid
 * report preview. TekstPredlozakPorukaFrame reaches it by class string.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.TekstPredlozakPorukaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * Frejm za listu tekstova predlozaka poruka.
 */
public class TekstPredlozakPorukaListaFrame
    extends ClassicFormFrame {
  protected TekstPredlozakPorukaListaForm tekstPredlozakPorukaListaForm;

  protected void init() {
    tekstPredlozakPorukaListaForm = new TekstPredlozakPorukaListaForm(this);
    addForm(tekstPredlozakPorukaListaForm);
    addFrameComponent(tekstPredlozakPorukaListaForm);

  }

  /**
   * Generira izvjestaj.
   */
  public void preview() {
    // This method only passes the frame and a fixed caption to the shared grid report helper.
    MozvagGridFormReportPreview.preview(this, "Tekst predloška poruke");
  }

}
