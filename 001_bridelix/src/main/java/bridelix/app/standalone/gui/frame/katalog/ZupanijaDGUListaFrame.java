/*
 * Lists ZupanijaDGU records: init builds and registers a ZupanijaDGUListaForm for this frame, and
 * preview passes the frame to the shared grid report preview.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.ZupanijaDGUListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class ZupanijaDGUListaFrame extends ClassicFormFrame {

    protected ZupanijaDGUListaForm zupanijaDGUListaForm;

    @Override
    protected void init() {

        zupanijaDGUListaForm = new ZupanijaDGUListaForm(this);
        addForm(zupanijaDGUListaForm);
        addFrameComponent(zupanijaDGUListaForm);
    }

    @Override
    public void preview() {
    	// The same preview call as in the other list frames, here given an empty string as its
    	// title argument.
    	MozvagGridFormReportPreview.preview(this, "");
    }

}
