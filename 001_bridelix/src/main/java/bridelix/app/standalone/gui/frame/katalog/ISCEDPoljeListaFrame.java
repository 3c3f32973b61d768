/*
 * Grid window for ISCED field records, named by the list constants in ISCEDPoljeFrame: init builds
 * and registers one ISCEDPoljeListaForm.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.ISCEDPoljeListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class ISCEDPoljeListaFrame extends ClassicFormFrame {

    protected ISCEDPoljeListaForm ISCEDPoljeListaForm;

    @Override
    protected void init(){
        ISCEDPoljeListaForm = new ISCEDPoljeListaForm(this);

        addForm(ISCEDPoljeListaForm);
        addFrameComponent(ISCEDPoljeListaForm);
    }

    @Override
    public void preview(){
        // Overrides the inherited preview, passing this frame and a fixed report heading.
        MozvagGridFormReportPreview.preview(this, "ISCED polje");
    }
}
