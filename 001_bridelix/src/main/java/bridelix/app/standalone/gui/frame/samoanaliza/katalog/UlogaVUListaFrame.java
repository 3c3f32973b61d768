/*
 * Lists higher-education role records in one form. init builds and places it, and preview prints
 * it through the grid report previewer with a fixed title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.UlogaVUListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class UlogaVUListaFrame extends ClassicFormFrame {

    protected UlogaVUListaForm ulogaVUListaForm;

    protected void init()
    {

        ulogaVUListaForm = new UlogaVUListaForm(this);

        addForm(ulogaVUListaForm);

        addFrameComponent(ulogaVUListaForm);

    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Uloga visokog učilišta");
    }

}
