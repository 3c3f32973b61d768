/*
 * Grid window for place records: init builds and registers one MjestoMLListaForm, and preview
 * passes the frame to MozvagGridFormReportPreview under "Lista-Mjesto".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.MjestoMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class MjestoMLListaFrame extends ClassicFormFrame {

    protected MjestoMLListaForm mjestoListaForm;

    @Override
    protected void init(){
        mjestoListaForm = new MjestoMLListaForm(this);

        addForm(mjestoListaForm);
        addFrameComponent(mjestoListaForm);
    }

    @Override
    public void preview(){
        // Unlike the other list frames here, the heading keeps the Lista- prefix used in
        // MJESTO_LISTA_TITLE.
        MozvagGridFormReportPreview.preview(this, "Lista-Mjesto");
    }
}
