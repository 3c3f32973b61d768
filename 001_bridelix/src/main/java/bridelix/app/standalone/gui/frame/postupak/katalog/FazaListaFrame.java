/*
 * Shows the grid form of evaluation-procedure phases in the frame and lets it be printed through
 * the shared grid report preview.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.FazaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * Frejm za listu faza postupka vrednovanja.
 */
public class FazaListaFrame
    extends ClassicFormFrame {
  protected FazaListaForm fazaListaForm;

  protected void init() {
    fazaListaForm = new FazaListaForm(this);
    addForm(fazaListaForm);
    addFrameComponent(fazaListaForm);

  }

  /**
   * Generira izvjestaj.
   */
  public void preview() {
    // This method only passes the frame itself and a fixed caption to the shared grid report
    // helper.
    MozvagGridFormReportPreview.preview(this, "Faze postupaka vrednovanja");
  }

}
