/*
 * Builds a single-form frame that shows OrgJedPodrucjeGlavaListaForm as a grid;
 * OrgJedPodrucjeFrame names this class in ORGJEDPODRUCJE_LISTA_CLASS for its bound list.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.OrgJedPodrucjeGlavaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class OrgJedPodrucjeListaFrame extends ClassicFormFrame {

    /**
     * Despite the field name, this holds the grid-list form type, not OrgJedPodrucjeGlavaForm.
     */
    protected OrgJedPodrucjeGlavaListaForm orgJedPodrucjeGlavaForm;

    @Override
    protected void init() {
        orgJedPodrucjeGlavaForm = new OrgJedPodrucjeGlavaListaForm(this);

        //forms
        addForm(orgJedPodrucjeGlavaForm);

        //container
        addFrameComponent(orgJedPodrucjeGlavaForm);
    }

    @Override
    public void preview() {
        // Uses the same report title as OrgJedMLListaFrame's preview.
        MozvagGridFormReportPreview.preview(this, "Ustrojbene jedinice");
    }
}
