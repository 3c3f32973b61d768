// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.report.GridFormReportPreviewDialog.
package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/** Preview dialog of a list screen (its tabs PDF, Excel and XML are added by the subclass). */
public class GridFormReportPreviewDialog extends ReportPreviewDialog {

    protected GridFormReportPreviewDialog(ClassicFormFrame frame) { super(frame); }

    /** Shows the dialog (modal). */
    public void previewReport() {
        build();
        setVisible(true);
    }
}
