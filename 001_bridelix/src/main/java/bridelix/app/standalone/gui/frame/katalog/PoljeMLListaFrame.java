/*
 * List view named by PoljeMLFrame's POLJEML_LISTA_CLASS: init creates a PoljeMLListaForm and
 * registers it with addForm and addFrameComponent, and preview passes this frame to
 * MozvagGridFormReportPreview with the title "Polja".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.PoljeMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class PoljeMLListaFrame extends ClassicFormFrame {

    protected PoljeMLListaForm poljeForm;

    protected void init() {
        poljeForm = new PoljeMLListaForm(this);
        this.addForm(poljeForm);
        this.addFrameComponent(poljeForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Polja");
    }
}
