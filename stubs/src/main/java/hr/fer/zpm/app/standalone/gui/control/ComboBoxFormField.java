// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField.
package hr.fer.zpm.app.standalone.gui.control;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

/**
 * Field choosing one of a list of values: values are stored, display values shown (with an
 * optional icon each). The first entry of the list is always empty (no criterion in query mode,
 * NULL when stored).
 */
public class ComboBoxFormField extends FormField {

    /** value text -> display text, in list order. */
    protected Map<String, String> items = new LinkedHashMap<>();
    /** value text -> display text of every known value (for showing values outside the list). */
    protected Map<String, String> allLabels = new LinkedHashMap<>();
    protected Map<String, Icon> icons = new LinkedHashMap<>();
    protected String defaultValue;
    protected boolean nullable;
    protected JComboBox<String> combo;
    private boolean filling;


    public ComboBoxFormField(String name, String preLabel, String postLabel, int length, String[] values,
                             String[] displayValues, String defaultValue, boolean nullable, ClassicForm form) {
        this(name, preLabel, postLabel, length, values, displayValues, null, defaultValue, nullable, form);
    }

    ComboBoxFormField(String name, String preLabel, String postLabel, int length, String[] values,
                      String[] displayValues, Icon[] icons, String defaultValue, boolean nullable, ClassicForm form) {
        super(name, preLabel, postLabel, length, form);
        this.defaultValue = defaultValue;
        this.nullable = nullable;
        combo = new JComboBox<>();
        combo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                                                          boolean sel, boolean focus) {
                JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, sel, focus);
                l.setIcon(iconOfDisplay((String) value));
                if (value == null || "".equals(value)) l.setText(" ");
                return l;
            }
        });
        valueComponent = combo;
        if (values != null) {
            Map<String, String> m = new LinkedHashMap<>();
            for (int i = 0; i < values.length; i++) {
                m.put(values[i].trim(), displayValues != null && i < displayValues.length ? displayValues[i] : values[i]);
                if (icons != null && i < icons.length && icons[i] != null) this.icons.put(values[i].trim(), icons[i]);
            }
            setItems(m);
            allLabels.putAll(m);
        }
        sizeToChars(combo, length + 4);
    }

    /** Replaces the list (value text -> display text). */
    protected void setItems(Map<String, String> m) {
        items = m;
        String keep = (String) combo.getSelectedItem();
        filling = true;
        List<String> l = new ArrayList<>();
        l.add("");
        l.addAll(m.values());
        combo.setModel(new DefaultComboBoxModel<>(l.toArray(new String[0])));
        if (keep != null) combo.setSelectedItem(keep);
        filling = false;
    }

    Icon iconOfDisplay(String display) {
        for (Map.Entry<String, String> e : allLabels.entrySet())
            if (e.getValue().equals(display)) return icons.get(e.getKey());
        return null;
    }

    /** The value put into the bound field of a new record ("" or null: none). */
    public String getDefaultValue() { return defaultValue; }

    /** Value text of a display text ("" when not in the list). */
    public String valueOf(String display) {
        if (display == null || display.isEmpty()) return "";
        for (Map.Entry<String, String> e : items.entrySet()) if (e.getValue().equals(display)) return e.getKey();
        for (Map.Entry<String, String> e : allLabels.entrySet()) if (e.getValue().equals(display)) return e.getKey();
        return display;
    }

    @Override
    public String displayOf(String valueText) {
        if (valueText == null) return "";
        String v = valueText.trim();
        String d = items.get(v);
        if (d == null) d = allLabels.get(v);
        return d != null ? d : v;
    }

    /** Stored text of the wrapper field (numbers without grouping). */
    protected String valueText() {
        if (wrapperField == null || wrapperField.isNull()) return "";
        Object v = wrapperField.getValue();
        String s = v instanceof String ? (String) v : wrapperField.getString();
        if (s == null) s = String.valueOf(v);
        return s.trim();
    }

    @Override
    public String getDisplayText() { return displayOf(valueText()); }

    @Override
    public void storeText(String display) {
        if (wrapperField == null) return;
        String v = valueOf(display);
        if (v.isEmpty()) wrapperField.setNull(); else wrapperField.setValue(v);
    }

    @Override
    public String getEditText() {
        Object o = combo.getSelectedItem();
        return o == null ? "" : o.toString();
    }

    @Override
    public void setEditText(String text) {
        String t = text == null ? "" : text;
        DefaultComboBoxModel<String> m = (DefaultComboBoxModel<String>) combo.getModel();
        if (m.getIndexOf(t) < 0) m.addElement(t);
        combo.setSelectedItem(t);
    }

    @Override
    public String getQueryText() {
        String v = valueOf(getEditText());
        return v.isEmpty() ? null : v;
    }

    @Override
    public void setEditableFor(int state) {
        super.setEditableFor(state);
        combo.setEnabled(isEditableIn(state));
    }

    /** Reads the list again for the current values (a catalogue list that depends on another field). */
    void reload() { }

    /** The list is read for the row when its cell is edited (the cell's text stays in it). */
    @Override
    public TableCellEditor createCellEditor() {
        JComboBox<String> cb = new JComboBox<>();
        return new DefaultCellEditor(cb) {
            @Override
            public Component getTableCellEditorComponent(JTable t, Object v, boolean sel, int row, int col) {
                reload();
                List<String> l = new ArrayList<>();
                l.add("");
                l.addAll(items.values());
                if (v != null && !l.contains(v)) l.add(v.toString());
                cb.setModel(new DefaultComboBoxModel<>(l.toArray(new String[0])));
                return super.getTableCellEditorComponent(t, v, sel, row, col);
            }
        };
    }

    /** Icon of a display text (grid cells). */
    public Icon getIconForDisplay(String display) { return iconOfDisplay(display); }

    /** True while the list is being replaced (selection events are not user input). */
    protected boolean isFilling() { return filling; }
}
