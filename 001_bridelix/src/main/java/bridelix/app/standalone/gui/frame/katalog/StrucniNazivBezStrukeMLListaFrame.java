/*
 * List view named by StrucniNazivBezStrukeMLFrame's list class constant: init creates a
 * StrucniNazivBezStrukeMLListaForm and registers it with addForm and addFrameComponent, and
 * preview hands this frame to MozvagGridFormReportPreview with the title "Stručni naziv bez
 * struke".
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.StrucniNazivBezStrukeMLListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class StrucniNazivBezStrukeMLListaFrame extends ClassicFormFrame {

    protected StrucniNazivBezStrukeMLListaForm strucniNazivBezStrukeForm;

    protected void init() {
        strucniNazivBezStrukeForm = new StrucniNazivBezStrukeMLListaForm(this);
        this.addForm(strucniNazivBezStrukeForm);
        this.addFrameComponent(strucniNazivBezStrukeForm);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Stručni naziv bez struke");
    }
}
