// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.FormField.
package hr.fer.zpm.app.standalone.gui.control;

import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.wrapper.WrapperField;

/**
 * One field of a form: a pre-label, a value component and a post-label, bound to a wrapper field.
 * The form moves values between the component and the wrapper field (showValue / storeValue) and
 * tells the field which state it is in (setEditableFor).
 */
public class FormField {

    /** Form states (same numbers as the form automaton). */
    public static final int STATE_QUERY = 2, STATE_UPDATE = 3, STATE_INSERT = 4;

    protected String name;
    protected JLabel preLabel;
    protected JLabel postLabel;
    protected int length;
    protected ClassicForm form;
    protected WrapperField wrapperField;
    protected JComponent valueComponent;

    private boolean inputEnabled = true, updateEnabled = true, queryEnabled = true, focusEnabled = true;
    private String defaultToolTip;
    private final Map<Integer, String> toolTips = new HashMap<>();
    private String reportLongName, reportShortName;
    private String qbeString;


    /** Common part of the subclasses' constructors. */
    protected FormField(String name, String preLabel, String postLabel, int length, ClassicForm form) {
        this.name = name;
        this.preLabel = new JLabel(preLabel == null ? "" : preLabel);
        this.postLabel = new JLabel(postLabel == null ? "" : postLabel);
        this.length = length;
        this.form = form;
    }

    public String getName() { return name; }
    public JLabel getPreLabel() { return preLabel; }
    /** The text right of the value. */
    public JLabel getPostLabel() { return postLabel; }
    /** Display width in characters. */
    public int getLength() { return length; }
    public WrapperField getWrapperField() { return wrapperField; }
    public JComponent getValueComponent() { return valueComponent; }

    /** Component placed on a free form (the value component, or a scroll pane around it). */
    public JComponent getDisplayComponent() { return valueComponent; }

    /** Binds the field to its wrapper field (done by the form's addFormField). */
    public void bind(WrapperField wf) { this.wrapperField = wf; }

    public String getPropertyName(String suffix) {
        String formName = form == null ? "" : form.getName();
        return formName + "." + name + "." + suffix;
    }

    public String getQbeString() { return qbeString; }
    /** Remembers the criterion last entered in query mode. */
    public void setQbeString(String qbe) { this.qbeString = qbe; }

    public void setDefaultToolTip(String text) {
        defaultToolTip = text;
        if (valueComponent != null) valueComponent.setToolTipText(text);
    }
    public void addToolTip(int state, String text) { toolTips.put(state, text); }
    /** Shows the tool tip for the given form state (or the default one). */
    public void showToolTipFor(int state) {
        if (valueComponent != null) {
            String t = toolTips.get(state);
            valueComponent.setToolTipText(t != null ? t : defaultToolTip);
        }
    }

    public void setFocusEnabled(boolean b) { focusEnabled = b; if (valueComponent != null) valueComponent.setFocusable(b); }
    public boolean isFocusEnabled() { return focusEnabled; }
    public void setInputEnabled(boolean b) { inputEnabled = b; }
    public void setUpdateEnabled(boolean b) { updateEnabled = b; }
    public void setQueryEnabled(boolean b) { queryEnabled = b; }
    public boolean isInputEnabled() { return inputEnabled; }
    public boolean isUpdateEnabled() { return updateEnabled; }
    public boolean isQueryEnabled() { return queryEnabled; }

    public void setUserDefinedReportLongName(String s) { reportLongName = s; }
    public void setUserDefinedReportShortName(String s) { reportShortName = s; }
    public String getUserDefinedReportLongName() { return reportLongName; }
    public String getUserDefinedReportShortName() { return reportShortName; }

    /** Whether the user may change the field in the given form state. */
    public boolean isEditableIn(int state) {
        switch (state) {
            case STATE_QUERY: return queryEnabled;
            case STATE_UPDATE: return updateEnabled;
            case STATE_INSERT: return inputEnabled;
            default: return false;
        }
    }

    /** Makes the value component editable or not for the form state. */
    public void setEditableFor(int state) {
        boolean ed = isEditableIn(state);
        if (valueComponent instanceof JTextField) ((JTextField) valueComponent).setEditable(ed);
        showToolTipFor(state);
    }

    // --- values ---------------------------------------------------------------------------

    /** Text shown for the wrapper field's current value (grid cells use it too). */
    public String getDisplayText() {
        if (wrapperField == null || wrapperField.isNull()) return "";
        String s = wrapperField.getFormatted();
        return s == null ? "" : s;
    }

    /** Text shown for a value given as stored text (grid cells in edit). */
    public String displayOf(String valueText) { return valueText == null ? "" : valueText; }

    /** Shows the wrapper field's value in the component. */
    public void showValue() { setEditText(getDisplayText()); }

    /** Writes the component's text into the wrapper field; unchecked ConversionException on bad text. */
    public void storeValue() { storeText(getEditText()); }

    /** Writes a text as typed by the user (free form or grid cell) into the wrapper field. */
    public void storeText(String text) {
        if (wrapperField == null) return;
        if (text == null || text.trim().isEmpty()) wrapperField.setNull();
        else wrapperField.setValue(text.trim());
    }

    /** Text of the component (criterion in query mode, value otherwise). */
    public String getEditText() {
        return valueComponent instanceof JTextField ? ((JTextField) valueComponent).getText() : "";
    }

    /** Puts a text into the component. */
    public void setEditText(String text) {
        if (valueComponent instanceof JTextField) {
            ((JTextField) valueComponent).setText(text == null ? "" : text);
            ((JTextField) valueComponent).setCaretPosition(0);
        }
    }

    /** Criterion of the component in query mode; null when empty. */
    public String getQueryText() {
        String t = getEditText();
        return t == null || t.trim().isEmpty() ? null : t.trim();
    }

    /** Editor for the field as a grid cell. */
    public TableCellEditor createCellEditor() { return new DefaultCellEditor(new JTextField()); }

    /** Width of the grid column in pixels. */
    public int getColumnWidth(Component c) {
        int cw = c.getFontMetrics(c.getFont()).charWidth('n');
        return Math.max(Math.max(length, 3) * cw + 12,
            c.getFontMetrics(c.getFont()).stringWidth(preLabel.getText()) + 16);
    }

    /** Sizes a text component to the display width in characters. */
    protected static void sizeToChars(JComponent c, int chars) {
        int cw = c.getFontMetrics(c.getFont()).charWidth('n');
        Dimension d = c.getPreferredSize();
        c.setPreferredSize(new Dimension(Math.max(chars, 1) * cw + 10, d.height));
    }
}
