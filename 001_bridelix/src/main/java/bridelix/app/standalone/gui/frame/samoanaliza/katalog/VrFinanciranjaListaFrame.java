/*
 * Lists funding-type records in one form. init creates, registers and places it, and preview
 * prints it through the grid report previewer with a fixed title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrFinanciranjaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrFinanciranjaListaFrame extends ClassicFormFrame {


    protected VrFinanciranjaListaForm vrFinanciranjaListaForm;

    protected void init()
    {

        vrFinanciranjaListaForm = new VrFinanciranjaListaForm(this);

        addForm(vrFinanciranjaListaForm);

        addFrameComponent(vrFinanciranjaListaForm);

    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Vrste financiranja");
    }

}
