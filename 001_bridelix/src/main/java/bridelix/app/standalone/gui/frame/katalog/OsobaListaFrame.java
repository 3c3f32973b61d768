/*
 * Shows one OsobaListaForm as this frame's only form and only component. init creates, registers
 * and lays it out, and preview passes the frame to MozvagGridFormReportPreview under the title
 * "Osobe".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.OsobaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class OsobaListaFrame extends ClassicFormFrame {

    protected OsobaListaForm osobaListaForm;

    protected void init() {
        osobaListaForm = new OsobaListaForm(this);
        addForm(osobaListaForm);
        addFrameComponent(osobaListaForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Osobe");
    }
}
