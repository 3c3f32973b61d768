/*
 * Shows naziv stručnog naziva records in a list: init creates and registers one
 * NazStrucniNazivListaForm, and preview hands this frame to the shared grid report preview with
 * that title.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.NazStrucniNazivListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class NazStrucniNazivListaFrame extends ClassicFormFrame {
    protected NazStrucniNazivListaForm nazStrucniNazivListaForm;

    protected void init() {
        nazStrucniNazivListaForm = new NazStrucniNazivListaForm(this);
        addForm(nazStrucniNazivListaForm);
        addFrameComponent(nazStrucniNazivListaForm);
    }


    public void preview(){
        MozvagGridFormReportPreview.preview(this, "Naziv stručnog naziva");
    }    

}
