/*
 * Lists funding-line records in one grid form. init creates, registers and places it, and preview
 * sends the frame to the grid report previewer under a fixed title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.LinijaFinanciranjaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class LinijaFinanciranjaListaFrame extends ClassicFormFrame {


    protected LinijaFinanciranjaListaForm linijaFinanciranjaListaForm;

    protected void init()
    {

        linijaFinanciranjaListaForm = new LinijaFinanciranjaListaForm(this);

        addForm(linijaFinanciranjaListaForm);

        addFrameComponent(linijaFinanciranjaListaForm);

    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Linija financiranja");
    }

}
