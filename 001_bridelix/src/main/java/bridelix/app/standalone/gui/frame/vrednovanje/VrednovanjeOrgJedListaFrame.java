/*
 * Shows the institution evaluation list on its own in a single-form frame, with a grid report
 * preview under a fixed title.
 */
package bridelix.app.standalone.gui.frame.vrednovanje;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeOrgJedListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class VrednovanjeOrgJedListaFrame extends ClassicFormFrame{

    // attributes
    protected VrednovanjeOrgJedListaForm vrednovanjeOrgJedListaForm;

    /**
     * The form is created with a null title, unlike the titled instance in the master-detail
     * frame.
     */
    protected void init() {
        // components construction

        vrednovanjeOrgJedListaForm=
            new VrednovanjeOrgJedListaForm(this,null);

        addForm(vrednovanjeOrgJedListaForm);

        // layout composition

        addFrameComponent(vrednovanjeOrgJedListaForm);
    }

    // container actions
    public void preview(){
        // The report title is passed as a fixed string rather than taken from the form.
        MozvagGridFormReportPreview.preview(this,"Vrednovanje ustanove");
    }
}
