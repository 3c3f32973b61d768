// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.TextAreaFormField.
package hr.fer.zpm.app.standalone.gui.control;

import java.nio.charset.StandardCharsets;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;

/**
 * Multi-line text field. Of the ten layout numbers (value row, col, width, height, label row, col,
 * post-label row, col, and two unused) the width and height size the area; the form places it at
 * the current layout position. A binary bound field is shown and stored as UTF-8 text.
 */
public class TextAreaFormField extends FormField {

    private JTextArea area;
    private JScrollPane scroll;
    private int rows;


    public TextAreaFormField(String name, String preLabel, String postLabel, int valueRow, int valueCol, int width,
                             int height, int labelRow, int labelCol, int postRow, int postCol, int a9, int a10,
                             ClassicForm form) {
        super(name, preLabel, postLabel, width, form);
        rows = Math.max(height, 1);
        area = new JTextArea(rows, Math.max(width, 1));
        valueComponent = area;
        scroll = new JScrollPane(area);
    }

    /** Height in text rows. */
    public int getRows() { return rows; }

    @Override
    public JComponent getDisplayComponent() { return scroll; }

    @Override
    public String getDisplayText() {
        if (wrapperField == null || wrapperField.isNull()) return "";
        Object v = wrapperField.getValue();
        if (v instanceof byte[]) return new String((byte[]) v, StandardCharsets.UTF_8);
        return super.getDisplayText();
    }

    @Override
    public void storeText(String text) {
        if (wrapperField instanceof LongvarbinaryField) {
            if (text == null || text.isEmpty()) wrapperField.setNull();
            else wrapperField.setValue(text.getBytes(StandardCharsets.UTF_8));
        } else if (wrapperField != null) {
            if (text == null || text.trim().isEmpty()) wrapperField.setNull(); else wrapperField.setValue(text);
        }
    }

    @Override
    public String getEditText() { return area.getText(); }

    @Override
    public void setEditText(String text) { area.setText(text == null ? "" : text); area.setCaretPosition(0); }

    @Override
    public void setEditableFor(int state) { super.setEditableFor(state); area.setEditable(isEditableIn(state)); }
}
