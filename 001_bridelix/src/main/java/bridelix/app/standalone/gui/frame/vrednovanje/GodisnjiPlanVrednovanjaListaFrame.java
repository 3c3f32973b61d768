package bridelix.app.standalone.gui.frame.vrednovanje;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.vrednovanje.GodisnjiPlanVrednovanjaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * Grid of the annual evaluation plans with no master form; the list of GodisnjiPlanVrednovanjaMDFrame.
 * Preview prints it under a fixed report title.
 */
public class GodisnjiPlanVrednovanjaListaFrame extends ClassicFormFrame {

    // attributes
    protected GodisnjiPlanVrednovanjaListaForm godisnjiPlanVrednovanjaListaForm;

    protected void init() {
        // components construction

        godisnjiPlanVrednovanjaListaForm =
            new GodisnjiPlanVrednovanjaListaForm(this);

        addForm(godisnjiPlanVrednovanjaListaForm);

        // layout composition

        addFrameComponent(godisnjiPlanVrednovanjaListaForm);
    }

    // container actions
    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Godišnji plan vrednovanja");
    }
}
