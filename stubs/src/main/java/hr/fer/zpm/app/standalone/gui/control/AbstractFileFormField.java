// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField.
package hr.fer.zpm.app.standalone.gui.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.FileNotFoundException;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.TableCellEditor;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

/**
 * A file attached to a record: shows the file name (the bound field); buttons load a file (in
 * insert/update), save it into a chosen directory, or clear it. The subclass does the work.
 */
public abstract class AbstractFileFormField extends FormField {

    private JPanel panel;
    private JButton load, save, clear;
    private FileFilter filter;


    protected AbstractFileFormField(String name, String preLabel, String postLabel, int length, ClassicForm form,
                                    FileFilter filter) {
        super(name, preLabel, postLabel, length, form);
        this.filter = filter;
        JTextField tf = new JTextField();
        tf.setEditable(false);
        sizeToChars(tf, length);
        valueComponent = tf;
        panel = new JPanel(new BorderLayout());
        JPanel buttons = new JPanel(new java.awt.GridLayout(1, 3));
        buttons.add(load = new JButton("Učitaj"));
        buttons.add(save = new JButton("Spremi"));
        buttons.add(clear = new JButton("Obriši"));
        panel.add(tf, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.EAST);
        load.addActionListener(e -> {
            JFileChooser fc = new JFileChooser();
            if (this.filter != null) fc.setFileFilter(this.filter);
            if (fc.showOpenDialog(panel) != JFileChooser.APPROVE_OPTION) return;
            try { loadFileFromPath(fc.getSelectedFile().getAbsolutePath()); }
            catch (FileNotFoundException ex) { MessageDialog.error(ex.getMessage()); }
            showValue();
        });
        save.addActionListener(e -> {
            JFileChooser fc = new JFileChooser();
            fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            if (fc.showSaveDialog(panel) != JFileChooser.APPROVE_OPTION) return;
            try { saveFileToPath(fc.getSelectedFile().getAbsolutePath()); }
            catch (FileNotFoundException ex) { MessageDialog.error(ex.getMessage()); }
        });
        clear.addActionListener(e -> { clearFile(); showValue(); });
    }

    @Override
    public JComponent getDisplayComponent() { return panel; }

    /** A grid's cell edits with the same name and buttons. */
    @Override
    public TableCellEditor createCellEditor() {
        class FileCellEditor extends AbstractCellEditor implements TableCellEditor {
            @Override
            public Object getCellEditorValue() { return getEditText(); }
            @Override
            public Component getTableCellEditorComponent(JTable t, Object v, boolean sel, int row, int col) {
                showValue();
                return panel;
            }
        }
        return new FileCellEditor();
    }

    /** The name field is set by the hooks, never from typed text. */
    @Override
    public void storeText(String text) { }

    @Override
    public void setEditableFor(int state) {
        super.setEditableFor(state);
        boolean ed = (state == 3 || state == 4) && isEditableIn(state);
        load.setEnabled(ed);
        clear.setEnabled(ed);
        save.setEnabled(savesIn(state));
    }

    /** Spremi follows the row shown. */
    @Override
    public void showValue() {
        super.showValue();
        save.setEnabled(savesIn(form.getFsa().getState()));
    }

    /** Whether Spremi is offered in the form state: only in browse, where the row has a file. */
    public boolean savesIn(int state) { return state == 1 && wrapperField != null && !wrapperField.isNull(); }

    protected abstract void clearFile();
    protected abstract void loadFileFromPath(String path) throws FileNotFoundException;
    protected abstract void saveFileToPath(String path) throws FileNotFoundException;
}
