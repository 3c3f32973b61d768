package bridelix.app.standalone.gui.frame.basic;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.vrednovanje.DokumentListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * Grid of the documents of all evaluations; the grid lookup of a document (F.sifDokument). The form
 * gets the same document-type filter as the documents of a study programme's evaluation
 * (VrednovanjeStudProgMDFrame): the types allowed for the row's procedure.
 */
public class DokumentListaFrame extends ClassicFormFrame {

    protected DokumentListaForm dokumentListaForm;

    protected void init() {
        dokumentListaForm = new DokumentListaForm(this, "Dokumenti vrednovanja",
                "EXISTS (SELECT 1 FROM _dokumentPromjenaStatusa WHERE sifVrPostupak = --value-- AND sifVrDokument = vrDokument.sifVrDokument)",
                "");
        addForm(dokumentListaForm);
        addFrameComponent(dokumentListaForm);
    }

    /**
     * Documents are added on the evaluation screens: the form's hook after an insert refreshes the
     * evaluation grid "vrednovanjeOrgJedLista" of that screen, which this frame does not have.
     */
    protected boolean isActionPermittedByFrame(String action) {
        if (action.equals(ClassicForm.INSERT))
            return false;
        return super.isActionPermittedByFrame(action);
    }

    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Dokumenti");
    }
}
