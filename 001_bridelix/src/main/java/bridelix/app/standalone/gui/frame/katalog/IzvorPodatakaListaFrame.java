/*
 * Grid window for data-source records: init builds and registers one IzvorPodatakaListaForm, and
 * preview hands the frame to MozvagGridFormReportPreview under the heading "Izvor podataka".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.IzvorPodatakaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class IzvorPodatakaListaFrame  extends ClassicFormFrame {
    /**
     * Assigned only in init; it stays null until then.
     */
    protected IzvorPodatakaListaForm izvorPodatakaListaForm;

    @Override
    protected void init(){
        izvorPodatakaListaForm = new IzvorPodatakaListaForm(this);

        addForm(izvorPodatakaListaForm);
        addFrameComponent(izvorPodatakaListaForm);
    }

    @Override
    public void preview(){
        MozvagGridFormReportPreview.preview(this, "Izvor podataka");
    }
}
