/*
 * List view named by StrSpremaFrame's STRSPREMA_LISTA_CLASS: init builds and registers a
 * StrSpremaListaForm via addForm and addFrameComponent, and preview passes this frame to
 * MozvagGridFormReportPreview titled "Lista - stručna sprema".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.StrSpremaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class StrSpremaListaFrame extends ClassicFormFrame {

    protected StrSpremaListaForm strSpremaListaForm;

    protected void init() {
        strSpremaListaForm = new StrSpremaListaForm(this);
        this.addForm(strSpremaListaForm);
        this.addFrameComponent(strSpremaListaForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Lista - stručna sprema");
    }
}
