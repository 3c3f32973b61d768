/*
 * Shows the conference list on its own, using the same list form that KonferencijaFrame places
 * under its institution head form. init builds, registers and places the form, and preview prints
 * it as a grid report with a fixed title.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.KonferencijaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class KonferencijaListaFrame extends ClassicFormFrame {

    protected KonferencijaListaForm konferencijaListaForm;

    protected void init()
    {

        konferencijaListaForm = new KonferencijaListaForm(this);

        addForm(konferencijaListaForm);

        addFrameComponent(konferencijaListaForm);

    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Konferencije za visoko učilište");
    }

}
