/*
 * List view named by StrucniNazivMLFrame's STRUCNINAZIV_LISTA_CLASS: init builds and registers a
 * StrucniNazivMLListaForm through addForm and addFrameComponent, and preview passes this frame to
 * MozvagGridFormReportPreview under the title "Stručni naziv".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.StrucniNazivMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class StrucniNazivMLListaFrame extends ClassicFormFrame {

    protected StrucniNazivMLListaForm strucniNazivListaForm;

    protected void init() {
        strucniNazivListaForm = new StrucniNazivMLListaForm(this);
        this.addForm(strucniNazivListaForm);
        this.addFrameComponent(strucniNazivListaForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Stručni naziv");
    }
}
