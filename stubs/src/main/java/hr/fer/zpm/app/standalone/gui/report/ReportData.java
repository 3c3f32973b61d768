// Stand-in helper of the framework package hr.fer.zpm.app.standalone.gui.report (no framework class of this name is used by the program).
package hr.fer.zpm.app.standalone.gui.report;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/** The shown columns and the fetched rows (display texts) of one form. */
final class ReportData {

    /** Caption of the form (its title, else its name). */
    final String name;
    final List<String> headers = new ArrayList<>();
    final List<String[]> rows = new ArrayList<>();

    private ReportData(String name) { this.name = name; }

    /** single: the frame's default grid form only (the first grid form, else the default form); else every form. */
    static List<ReportData> read(ClassicFormFrame frame, boolean single) {
        List<ReportData> l = new ArrayList<>();
        if (single) {
            ClassicForm f = defaultGridForm(frame);
            if (f != null) l.add(of(f));
        } else {
            for (ClassicForm f : frame.getForms()) l.add(of(f));
        }
        return l;
    }

    static ClassicForm defaultGridForm(ClassicFormFrame frame) {
        for (ClassicForm f : frame.getForms()) if (f instanceof GridForm) return f;
        return frame.getDefaultForm();
    }

    /** A grid: its table's columns and rows; a free form: its shown fields, one row per fetched record. */
    static ReportData of(ClassicForm form) {
        String title = form.getTitle();
        ReportData d = new ReportData(title != null && !title.trim().isEmpty() ? title.trim() : form.getName());
        int n = form.getFetchedRowCount();
        if (form instanceof GridForm) {
            TableModel m = ((GridForm) form).getTablePanel().getModel();
            for (int c = 0; c < m.getColumnCount(); c++) d.headers.add(clean(m.getColumnName(c)));
            for (int r = 0; r < n && r < m.getRowCount(); r++) {
                String[] row = new String[m.getColumnCount()];
                for (int c = 0; c < row.length; c++) row[c] = text(m.getValueAt(r, c));
                d.rows.add(row);
            }
        } else {
            List<FormField> fields = form.getFormFieldList();
            List<Integer> shown = new ArrayList<>();
            for (int i = 0; i < fields.size(); i++) {
                FormField ff = fields.get(i);
                if (!ff.getPreLabel().isVisible() || form.isFieldHidden(ff) || ff.getWrapperField() == null) continue;
                shown.add(i);
                String h = ff.getUserDefinedReportLongName();
                if (h == null || h.trim().isEmpty()) h = ff.getPreLabel().getText();
                if (h == null || h.trim().isEmpty()) h = ff.getName();
                d.headers.add(clean(h));
            }
            List<String[]> texts = form.getRowTexts();
            for (int r = 0; r < n && r < texts.size(); r++) {
                String[] row = new String[shown.size()];
                for (int c = 0; c < row.length; c++) row[c] = text(texts.get(r)[shown.get(c)]);
                d.rows.add(row);
            }
        }
        return d;
    }

    private static String text(Object v) { return v == null ? "" : v.toString().trim(); }

    /** Label without HTML tags and a trailing colon. */
    private static String clean(String s) {
        if (s == null) return "";
        s = s.replaceAll("<[^>]*>", "").trim();
        return s.endsWith(":") ? s.substring(0, s.length() - 1).trim() : s;
    }
}
