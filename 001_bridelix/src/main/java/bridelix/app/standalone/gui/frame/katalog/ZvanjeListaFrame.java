/*
 * Lists Zvanje records: init builds and registers a ZvanjeListaForm for this frame, and preview
 * passes the frame with a fixed title to the shared grid report preview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.ZvanjeListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class ZvanjeListaFrame extends ClassicFormFrame {

    protected ZvanjeListaForm zvanjeListaForm;

    @Override
    protected void init() {

        zvanjeListaForm = new ZvanjeListaForm(this);
        addForm(zvanjeListaForm);
        addFrameComponent(zvanjeListaForm);
    }

    @Override
    public void preview() {
    	MozvagGridFormReportPreview.preview(this, "Zvanja");
    }

}
