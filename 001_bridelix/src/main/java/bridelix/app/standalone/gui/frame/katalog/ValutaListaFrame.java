/*
 * List view named by ValutaFrame's VALUTA_LISTA_CLASS: init builds and registers a ValutaListaForm
 * via addForm and addFrameComponent, and preview passes this frame to MozvagGridFormReportPreview
 * under the title "Valuta".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.ValutaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class ValutaListaFrame extends ClassicFormFrame {

    protected ValutaListaForm valutaListaForm;

    protected void init() {
        valutaListaForm = new ValutaListaForm(this);
        this.addForm(valutaListaForm);
        this.addFrameComponent(valutaListaForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Valuta");
    }
}
