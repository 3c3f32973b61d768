package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.NastavnikUstListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * Grid of the teachers employed at an institution, used as the lookup of a teacher's mark
 * (F.oznNastavnik). The form is built in its teacher layout, as NastavnikMDFrame builds it.
 */
public class NastavnikUstListaFrame extends ClassicFormFrame {

    protected NastavnikUstListaForm nastavnikUstListaForm;

    protected void init() {
        nastavnikUstListaForm = new NastavnikUstListaForm(this, "Nastavnici u ustanovi", true);
        addForm(nastavnikUstListaForm);
        addFrameComponent(nastavnikUstListaForm);
    }

    /**
     * Employment rows are edited on the teacher's own screen: the form's hooks after an update
     * refresh the person form "osoba", which only NastavnikMDFrame and OsobaDjelatnikMDFrame have.
     */
    protected boolean isActionPermittedByFrame(String action) {
        if (action.equals(ClassicForm.INSERT) || action.equals(ClassicForm.UPDATE) || action.equals(ClassicForm.DELETE))
            return false;
        return super.isActionPermittedByFrame(action);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Nastavnici u ustanovi");
    }
}
