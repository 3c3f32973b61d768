/*
 * Shows funding-source records as a list in one form. init creates, registers and places that
 * form, and preview passes this frame to the grid report previewer with a fixed report title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.IzvorFinanciranjaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class IzvorFinanciranjaListaFrame extends ClassicFormFrame {


    protected IzvorFinanciranjaListaForm izvorFinanciranjaListaForm;

    protected void init()
    {

        izvorFinanciranjaListaForm = new IzvorFinanciranjaListaForm(this);

        addForm(izvorFinanciranjaListaForm);

        addFrameComponent(izvorFinanciranjaListaForm);

    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Izvor financiranja");
    }

}
