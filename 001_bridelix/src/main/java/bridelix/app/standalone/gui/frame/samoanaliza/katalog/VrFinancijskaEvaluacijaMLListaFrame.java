/*
 * Lists financial-evaluation types in one form. init builds, registers and places it, and preview
 * passes the frame to the grid report previewer under a fixed title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrFinancijskaEvaluacijaMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrFinancijskaEvaluacijaMLListaFrame extends ClassicFormFrame {


    protected VrFinancijskaEvaluacijaMLListaForm vrFinancijskaEvaluacijaListaForm;

    protected void init()
    {

        vrFinancijskaEvaluacijaListaForm = new VrFinancijskaEvaluacijaMLListaForm(this);

        addForm(vrFinancijskaEvaluacijaListaForm);

        addFrameComponent(vrFinancijskaEvaluacijaListaForm);

    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Vrsta financijske evaluacije");
    }

}
