/*
 * Lists project-type records in one form. init builds, registers and places it, and preview prints
 * it as a grid report with a fixed title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrProjektListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrProjektListaFrame extends ClassicFormFrame {

    protected VrProjektListaForm vrProjektListaForm;

    protected void init()
    {

        vrProjektListaForm = new VrProjektListaForm(this);

        addForm(vrProjektListaForm);

        addFrameComponent(vrProjektListaForm);

    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Vrsta projekta");
    }
}
