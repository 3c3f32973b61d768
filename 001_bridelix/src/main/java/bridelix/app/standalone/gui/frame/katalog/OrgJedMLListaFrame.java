/*
 * Builds a single-form frame that shows the OrgJedMLListaForm grid and previews it as a grid
 * report; OrgJedPodrucjeFrame names this class as its parent-unit list lookup.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.OrgJedMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class OrgJedMLListaFrame extends ClassicFormFrame {

    protected OrgJedMLListaForm orgJedForm;

    protected void init() {
        orgJedForm = new OrgJedMLListaForm(this);

        // The same form instance is both registered with addForm and placed as the frame's only
        // visible component.
        addForm(orgJedForm);

        //container
        addFrameComponent(orgJedForm);
    }

    @Override
    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Ustrojbene jedinice");
    }
}
