/*
 * List view named by TipStudProgMLFrame's TIPSTUDPROGML_LISTA_CLASS: init creates a
 * TipStudProgMLListaForm and registers it with addForm and addFrameComponent, and preview hands
 * this frame to MozvagGridFormReportPreview titled "Tipovi studijskog programa".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.TipStudProgMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class TipStudProgMLListaFrame extends ClassicFormFrame {

    protected TipStudProgMLListaForm tipStudProgForm;

    protected void init() {
        tipStudProgForm = new TipStudProgMLListaForm(this);
        this.addForm(tipStudProgForm);
        this.addFrameComponent(tipStudProgForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Tipovi studijskog programa");
    }
}
