/*
 * List view named by RazinaHKOFrame's RAZINAHKO_LISTA_CLASS: init creates and registers a
 * RazinaHKOListaForm through addForm and addFrameComponent, and preview hands this frame to
 * MozvagGridFormReportPreview under the title "Razine HKO".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.RazinaHKOListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class RazinaHKOListaFrame extends ClassicFormFrame {

    protected RazinaHKOListaForm razinaHKOListaForm;

    protected void init() {
        razinaHKOListaForm = new RazinaHKOListaForm(this);
        this.addForm(razinaHKOListaForm);
        this.addFrameComponent(razinaHKOListaForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Razine HKO");
    }
}
