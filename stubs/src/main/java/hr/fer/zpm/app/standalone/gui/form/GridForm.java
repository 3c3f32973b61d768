// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.GridForm.
package hr.fer.zpm.app.standalone.gui.form;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.WrapperField;

/**
 * Form showing the fetched rows as a table. The current row is one of the selected rows; in insert a new
 * row is added at the end, in update the current row's cells become editable.
 */
public class GridForm extends ClassicForm {

    protected JTable tablePanel;
    private Model model;
    /** Columns shown (indexes into formFields). */
    private List<Integer> columns = new ArrayList<>();
    /** Texts of the row being inserted or updated. */
    private String[] editTexts;
    private boolean selecting;


    protected GridForm(FormFrame frame) { this(frame, null); }

    protected GridForm(FormFrame frame, String title) {
        super(frame, title);
        model = new Model();
        tablePanel = new JTable(model);
        tablePanel.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tablePanel.setFillsViewportHeight(true);
        // several rows may be selected; the current row moves only when it is no longer one of them, else
        // the wrapper holds it again (the program reads the other selected rows into it through the cursor)
        tablePanel.getSelectionModel().addListSelectionListener(e -> {
            if (e.getValueIsAdjusting() || selecting) return;
            int r = tablePanel.getSelectedRow();
            if (fsa.getState() == Fsa.DATA && r >= 0 && r < rows.size()) {
                if (tablePanel.isRowSelected(current)) {
                    loadRow(rows.get(current));
                } else {
                    int[] sel = tablePanel.getSelectedRows();
                    showRow(r);
                    selecting = true;
                    for (int s : sel) tablePanel.addRowSelectionInterval(s, s);
                    selecting = false;
                }
            }
            if (frame != null && r >= 0) frame.formStateChanged(this);
        });
        tablePanel.addMouseListener(new MouseAdapter() {
            @Override public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() != 2) return;
                if (isLookup()) { if (frame != null) frame.chooseLookupRow(GridForm.this); return; }
                int c = tablePanel.columnAtPoint(e.getPoint());
                if (c >= 0 && c < columns.size()) onDoubleClick((FormField) formFields.get(columns.get(c)));
            }
        });
        tablePanel.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override public void focusGained(java.awt.event.FocusEvent e) { if (frame != null) frame.formFocused(GridForm.this); }
        });
        // the lookups follow the selected column
        tablePanel.getColumnModel().getSelectionModel().addListSelectionListener(e -> { if (frame != null) frame.formStateChanged(this); });
        // F2 (lookup) and F8 (insert) are the frame's keys, not the table's
        for (String k : new String[] { "F2", "F8" })
            tablePanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(k), "none");
        JScrollPane sp = new JScrollPane(tablePanel);
        sp.setPreferredSize(new Dimension(600, 220));
        add(sp, BorderLayout.CENTER);
    }

    protected void setFetchFields(Object... objects) { fetchObjects = objects; }

    @Override
    protected void addFormField(FormField ff, WrapperField wf, boolean visible, boolean fixedFlag) {
        super.addFormField(ff, wf, visible, fixedFlag);
    }

    @Override
    protected void addToForm() {
        rebuildColumns();
        super.addToForm();
    }

    @Override
    void fieldVisibilityChanged(FormField ff, boolean visible) { rebuildColumns(); }

    /** Shown: the columns follow the user settings made after the fields were added (e.g. by the frame). */
    @Override
    public void addNotify() { super.addNotify(); rebuildColumns(); }

    /** Shown columns: fields not hidden by the form nor (unless fixed) by the user property "visible_on_grid". */
    private void rebuildColumns() {
        if (model == null) return;
        List<Integer> cols = new ArrayList<>();
        for (int i = 0; i < formFields.size(); i++) {
            FormField ff = (FormField) formFields.get(i);
            if (isFieldHidden(ff)) continue;
            if (!isFieldFixed(ff)
                && "false".equals(UserPropertyManager.getUserProperty(ff.getPropertyName("visible_on_grid")))) continue;
            cols.add(i);
        }
        columns = cols;
        model.fireTableStructureChanged();
        for (int c = 0; c < columns.size(); c++) {
            FormField ff = (FormField) formFields.get(columns.get(c));
            TableColumn tc = tablePanel.getColumnModel().getColumn(c);
            tc.setPreferredWidth(ff.getColumnWidth(tablePanel));
            tc.setCellEditor(ff.createCellEditor());
            final FormField f = ff;
            tc.setCellRenderer((table, value, sel, focus, row, col) ->
                getCellRenderer(row, f).getTableCellRendererComponent(table, value, sel, focus, row, col));
        }
    }

    /** Renderer of a column; base: the field's GridCellRenderer. */
    protected TableCellRenderer getCellRenderer(FormField ff) { return new GridCellRenderer(ff); }
    protected TableCellRenderer getCellRenderer(int row, FormField ff) { return getCellRenderer(ff); }

    @Override
    void stateChanged() {
        int s = fsa.getState();
        if (s != Fsa.INSERT && s != Fsa.UPDATE) {
            if (tablePanel.isEditing()) tablePanel.getCellEditor().cancelCellEditing();
            editTexts = null;
        } else if (editTexts == null) {
            editTexts = displayTexts();
        }
        refreshHeaders();
        model.fireTableDataChanged();
        selectCurrent();
    }

    private void refreshHeaders() {
        for (int c = 0; c < columns.size() && c < tablePanel.getColumnModel().getColumnCount(); c++)
            tablePanel.getColumnModel().getColumn(c).setHeaderValue(
                ((FormField) formFields.get(columns.get(c))).getPreLabel().getText());
        tablePanel.getTableHeader().repaint();
    }

    @Override
    void rowChanged() {
        model.fireTableDataChanged();
        selectCurrent();
    }

    private void selectCurrent() {
        int s = fsa.getState();
        int r = s == Fsa.INSERT ? rows.size() + newRows.size() : s == Fsa.QUERY ? 0 : current;
        selecting = true;
        if (r >= 0 && r < model.getRowCount()) {
            tablePanel.setRowSelectionInterval(r, r);
            tablePanel.scrollRectToVisible(tablePanel.getCellRect(r, 0, true));
        } else {
            tablePanel.clearSelection();
        }
        selecting = false;
    }

    @Override
    protected void wrapperToForm() {
        if (tablePanel != null && tablePanel.isEditing()) tablePanel.getCellEditor().cancelCellEditing();
        super.wrapperToForm();
        if (editTexts != null) editTexts = displayTexts();
        if (model != null) model.fireTableDataChanged();
        if (tablePanel != null) selectCurrent();
    }

    @Override
    void queryModeEntered() { editTexts = new String[formFields.size()]; java.util.Arrays.fill(editTexts, ""); model.fireTableDataChanged(); }

    @Override
    void takeCriteria() {
        stopEditing();
        for (int i = 0; i < formFields.size(); i++) {
            FormField ff = (FormField) formFields.get(i);
            String t = editTexts == null ? null : editTexts[i];
            ff.setQbeString(null);
            if (ff.isQueryEnabled() && t != null && !t.trim().isEmpty()) {
                if (ff instanceof hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField) {
                    String v = ((hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField) ff).valueOf(t);
                    ff.setQbeString(v.isEmpty() ? null : v);
                } else {
                    ff.setQbeString(t.trim());
                }
            }
        }
    }

    private void stopEditing() {
        if (tablePanel.isEditing()) tablePanel.getCellEditor().stopCellEditing();
    }

    @Override
    void storeField(FormField ff) {
        stopEditing();
        int i = formFields.indexOf(ff);
        if (editTexts != null && i >= 0 && editTexts[i] != null) ff.storeText(editTexts[i]);
    }

    @Override
    int insertPosition() { return rows.size(); }

    // --- row hooks ---------------------------------------------------------------------------

    protected void beforeInsertRow() { }
    protected boolean beforeInsertRowCheck() { return true; }
    protected boolean afterInsertRowCheck() { return true; }
    protected void afterInsertRow() { }
    protected boolean beforeUpdateGrid() { return true; }
    protected boolean beforeUpdateRowCheck() { return true; }
    protected void beforeUpdateRow() { }
    protected boolean afterUpdateRowCheck() { return true; }
    protected void afterUpdateRow() { }
    protected void afterUpdatePostCommitPostEvent() { }

    @Override boolean hookBeforeInsertCheck() { return beforeInsertCheck() && beforeInsertRowCheck(); }
    @Override void hookBeforeInsert() { beforeInsert(); beforeInsertRow(); }
    @Override boolean hookAfterInsertCheck() { return afterInsertCheck() && afterInsertRowCheck(); }
    @Override void hookAfterInsert() { afterInsertPostCommit(); afterInsertRow(); }
    @Override boolean hookBeforeUpdateCheck() { return beforeUpdateGrid() && beforeUpdateCheck() && beforeUpdateRowCheck(); }
    @Override void hookBeforeUpdate() { beforeUpdate(); beforeUpdateRow(); }
    @Override boolean hookAfterUpdateCheck() { return afterUpdateCheck() && afterUpdateRowCheck(); }
    @Override void hookAfterUpdate() { afterUpdatePostCommit(); afterUpdateRow(); }
    @Override void hookAfterUpdateEvent() { afterUpdatePostCommitPostEvent(); }

    protected boolean isActionPermittedList(String action) { return true; }
    @Override boolean listRule(String action) { return isActionPermittedList(action); }

    // --- program access to rows ------------------------------------------------------------------

    public JTable getTablePanel() { return tablePanel; }
    public DbCursor getDbCursor() { return dbcursor; }
    protected int getRowCount() { return rows.size(); }
    protected int getSelectedRow() { return current; }

    private Object valueAt(WrapperField wf, int row) {
        if (wf == null || inputWrapperFields == null || row < 0 || row >= rows.size()) return null;
        for (int i = 0; i < inputWrapperFields.length; i++)
            if (inputWrapperFields[i] == wf) return rows.get(row)[i];
        return null;
    }

    protected Integer getInteger(FormField ff, int row) { return getInteger(ff.getWrapperField(), row); }

    protected Integer getInteger(WrapperField wf, int row) {
        Object v = valueAt(wf, row);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v != null) try { return Integer.valueOf(v.toString().trim()); } catch (NumberFormatException e) { return null; }
        return null;
    }

    protected short getShortValue(FormField ff, int row) {
        Integer i = getInteger(ff.getWrapperField(), row);
        return i == null ? 0 : i.shortValue();
    }

    /** Shows the wrapper's values in the edited row. */
    protected void updateCursor(int row) { wrapperToForm(); }

    /**
     * In insert: the edited new row is kept (shown above it) and an empty new row is started;
     * confirm inserts them all. The position is not used: new rows follow each other at the end.
     */
    protected void insertRow(int row) {
        if (fsa.getState() != Fsa.INSERT || !formToWrapper()) return;
        newRows.add(snapshot());
        newTexts.add(displayTexts());
        clearValues();
        newRowDefaults();
        beforeInsertRow();
        readNewRowParents();
        wrapperToForm();
    }

    /** Whether insertRow can add a row now (in insert). */
    protected boolean canParseRowAndColumn() { return fsa.getState() == Fsa.INSERT; }

    public void setMultiSelectionAllowed(boolean b) {
        tablePanel.setSelectionMode(b ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
    }

    /** Fixes (or frees) every field: the form alone decides which columns are shown. */
    public void setAllFormFieldsFixedFlag(boolean b) {
        for (Object o : formFields) setFieldFixed((FormField) o, b);
        rebuildColumns();
    }

    /** In a grid the field of the selected column. */
    @Override
    public FormField getLastFocusedField() {
        int c = tablePanel.getSelectedColumn();
        return c >= 0 && c < columns.size() ? (FormField) formFields.get(columns.get(c)) : super.getLastFocusedField();
    }

    /** The chosen key shows in the edited row (an open cell editor does not write its old text back). */
    @Override
    protected void transferDataFromLookupChild(ClassicForm child) {
        super.transferDataFromLookupChild(child);
        if (fsa.getState() != Fsa.QUERY) wrapperToForm();
    }

    @Override
    void selectForTransfer() {
        int r = tablePanel.getSelectedRow();
        if (r >= 0 && r < rows.size() && !tablePanel.isRowSelected(current)) showRow(r);
    }

    /** Row of the table (texts) at row r. */
    private class Model extends AbstractTableModel {
        public int getRowCount() {
            return fsa.getState() == Fsa.QUERY ? 1 : rows.size() + (fsa.getState() == Fsa.INSERT ? newRows.size() + 1 : 0);
        }
        public int getColumnCount() { return columns.size(); }
        @Override public String getColumnName(int c) {
            return ((FormField) formFields.get(columns.get(c))).getPreLabel().getText();
        }
        private boolean isEditRow(int r) {
            int s = fsa.getState();
            if (s == Fsa.QUERY) return r == 0;
            return s == Fsa.INSERT ? r == rows.size() + newRows.size() : s == Fsa.UPDATE && r == current;
        }
        public Object getValueAt(int r, int c) {
            int i = columns.get(c);
            if (editTexts != null && isEditRow(r)) return editTexts[i];
            if (r < texts.size()) return texts.get(r)[i];
            int n = r - texts.size();
            return fsa.getState() == Fsa.INSERT && n < newTexts.size() ? newTexts.get(n)[i] : "";
        }
        @Override public boolean isCellEditable(int r, int c) {
            FormField ff = (FormField) formFields.get(columns.get(c));
            // in browse a file cell of the current row opens where its Spremi is offered
            if (fsa.getState() == Fsa.DATA) return r == current && ff instanceof AbstractFileFormField && ((AbstractFileFormField) ff).savesIn(Fsa.DATA);
            return editTexts != null && isEditRow(r) && ff.isEditableIn(fsa.getState());
        }
        @Override public void setValueAt(Object v, int r, int c) {
            if (editTexts == null) return; // a file cell opened in browse
            int i = columns.get(c);
            editTexts[i] = v == null ? "" : v.toString();
            FormField ff = (FormField) formFields.get(i);
            int s = fsa.getState();
            if (s != Fsa.INSERT && s != Fsa.UPDATE) return;
            try {
                ff.storeText(editTexts[i]);
                fillParent(ff);
                if (s == Fsa.INSERT) afterFieldInsert(); else afterFieldUpdate();
                String keep = editTexts[i];
                editTexts = displayTexts();
                if (ff.getWrapperField() != null && ff.getWrapperField().isNull()) editTexts[i] = keep;
            } catch (RuntimeException e) {
                setMessage("Neispravna vrijednost u polju \"" + label(ff) + "\": " + e.getMessage(),
                    hr.fer.zpm.app.standalone.gui.control.Message.ALERT);
            }
            fireTableRowsUpdated(r, r);
        }
    }
}
