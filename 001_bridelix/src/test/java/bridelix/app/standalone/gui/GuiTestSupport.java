package bridelix.app.standalone.gui;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Connects like the program's test constructor and drives frames through their toolbar and fields. */
final class GuiTestSupport {

    private static boolean connected;

    private GuiTestSupport() { }

    static synchronized void connect() throws Exception {
        if (connected) return;
        NodeConfigManager.init();
        DatabaseToolkit toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
            new StandaloneInformixExceptionInterpreter());
        DbManager.setDefaultToolkit(toolkit);
        new StandaloneInformixConnectionManager(toolkit).openConnection("admin", "admin");
        connected = true;
    }

    /** Runs on the event thread and returns the result (exceptions are rethrown). */
    static <T> T edt(Callable<T> c) throws Exception {
        AtomicReference<T> r = new AtomicReference<>();
        AtomicReference<Exception> ex = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try { r.set(c.call()); } catch (Exception e) { ex.set(e); }
        });
        if (ex.get() != null) throw ex.get();
        return r.get();
    }

    static void edt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

    /** Opens a frame as the menu does: by class name, with its task name and title. */
    static ClassicFormFrame open(String className, String name, String title) throws Exception {
        return edt(() -> {
            ClassicFormFrame f = (ClassicFormFrame) Class.forName(className).getDeclaredConstructor().newInstance();
            f.open(null, name, title);
            return f;
        });
    }

    /** Clicks the toolbar button of an action (it must be enabled). */
    static void click(ClassicFormFrame f, String action) throws Exception { click(f, null, action); }

    /** Clicks a toolbar action for a form made the focused one in the same event (a focus event that
     *  comes late from an earlier action can then not send it to another form). */
    static void click(ClassicFormFrame f, ClassicForm form, String action) throws Exception {
        edt(() -> {
            if (form != null) f.formFocused(form);
            assertNotNull(f.getActionButton(action), "no button " + action + " in " + f.getName());
            if (!f.getActionButton(action).isEnabled())
                throw new AssertionError(action + " not enabled in " + f.getName() + ": " + f.getMessageText());
            f.getActionButton(action).doClick();
        });
    }

    /** Types a text into a field of a form (a file field loads the file of that path). */
    static void type(ClassicForm form, String field, String text) throws Exception {
        edt(() -> {
            FormField ff = form.getFormField(field);
            assertNotNull(ff, field);
            if (ff instanceof AbstractFileFormField) {
                answerSoon(text);
                find(ff.getDisplayComponent(), javax.swing.AbstractButton.class, "Učitaj").doClick();
            } else if (ff.getValueComponent() instanceof JTextField) ((JTextField) ff.getValueComponent()).setText(text);
            else ff.setEditText(text);
        });
    }

    /** Types a text into the cell of a field in the edited row of a grid form. */
    static void typeCell(ClassicForm form, String field, String text) throws Exception {
        edt(() -> table(form).setValueAt(text, table(form).getSelectedRow(), column(form, field)));
    }

    /** Clicks into the cell of a field in the edited row of a grid form and opens its editor; returns it. */
    static java.awt.Component editCell(ClassicForm form, String field) throws Exception {
        return edt(() -> {
            javax.swing.JTable t = table(form);
            int row = t.getSelectedRow(), c = column(form, field);
            t.changeSelection(row, c, false, false);
            if (!t.editCellAt(row, c)) throw new AssertionError("cell not editable: " + field);
            return t.getEditorComponent();
        });
    }

    /** Clicks into the cell of a field in the edited row of a grid form without opening an editor (lookups start from its column). */
    static void selectCell(ClassicForm form, String field) throws Exception {
        edt(() -> table(form).changeSelection(table(form).getSelectedRow(), column(form, field), false, false));
    }

    /** Chooses a text from the drop-down list of the cell of a field in the edited row (it must be listed). */
    static void pickCell(ClassicForm form, String field, String text) throws Exception {
        java.awt.Component c = editCell(form, field);
        if (!(c instanceof javax.swing.JComboBox)) { type(form, field, text); return; } // a file's cell: the field's own panel
        javax.swing.JComboBox<?> cb = (javax.swing.JComboBox<?>) c;
        edt(() -> cb.setSelectedItem(text));
        if (!text.equals(edt(() -> table(form).getValueAt(table(form).getSelectedRow(), column(form, field)))))
            throw new AssertionError(text + " not in the list of " + field);
    }

    private static javax.swing.JTable table(ClassicForm form) {
        return ((hr.fer.zpm.app.standalone.gui.form.GridForm) form).getTablePanel();
    }

    static int column(ClassicForm form, String field) {
        javax.swing.JTable t = table(form);
        String header = form.getFormField(field).getPreLabel().getText();
        for (int c = 0; c < t.getColumnCount(); c++) if (header.equals(t.getColumnName(c))) return c;
        throw new AssertionError("no column " + field);
    }

    /** Makes a form the focused one of its frame (as a click into it does). */
    static void focus(ClassicFormFrame f, ClassicForm form) throws Exception { edt(() -> f.formFocused(form)); }

    /** Tells a field that it got the focus (as a click into it does; lookups start from it). */
    static void focusField(ClassicForm form, String field) throws Exception {
        edt(() -> {
            javax.swing.JComponent c = form.getFormField(field).getValueComponent();
            for (java.awt.event.FocusListener l : c.getFocusListeners())
                l.focusGained(new java.awt.event.FocusEvent(c, java.awt.event.FocusEvent.FOCUS_GAINED));
        });
    }

    /** Tells a field that it lost the focus (as a click into another field does). */
    static void leaveField(ClassicForm form, String field) throws Exception {
        edt(() -> {
            javax.swing.JComponent c = form.getFormField(field).getValueComponent();
            for (java.awt.event.FocusListener l : c.getFocusListeners())
                l.focusLost(new java.awt.event.FocusEvent(c, java.awt.event.FocusEvent.FOCUS_LOST));
        });
    }

    static String text(ClassicForm form, String field) throws Exception {
        return edt(() -> form.getFormField(field).getEditText().trim());
    }

    /** Answers "Yes" to the next confirmation dialog. */
    static void answerYesSoon() { answerSoon(null); }

    /** Answers the next dialog: an option pane with "Yes" (or its first option), a file chooser
     *  with the file of that path, another dialog with the text in its first text field and "U redu". */
    static void answerSoon(String text) {
        Thread t = new Thread(() -> {
            for (int i = 0; i < 100; i++) {
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
                for (Window w : Window.getWindows()) {
                    if (!(w instanceof JDialog) || !w.isShowing()) continue;
                    JOptionPane p = find(w, JOptionPane.class, null);
                    javax.swing.JFileChooser fc = find(w, javax.swing.JFileChooser.class, null);
                    SwingUtilities.invokeLater(() -> {
                        if (p != null) {
                            Object[] o = p.getOptions();
                            p.setValue(o != null ? o[0] : Integer.valueOf(JOptionPane.YES_OPTION));
                            w.dispose();
                        } else if (fc != null) {
                            fc.setSelectedFile(new java.io.File(text));
                            fc.approveSelection();
                        } else {
                            find(w, JTextField.class, null).setText(text);
                            find(w, javax.swing.JButton.class, "U redu").doClick();
                        }
                    });
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** First component of the class (a button with a text containing caption, unless null) under c. */
    static <T> T find(java.awt.Container c, Class<T> k, String caption) {
        for (java.awt.Component x : c.getComponents()) {
            if (k.isInstance(x) && (caption == null || String.valueOf(((javax.swing.AbstractButton) x).getText()).contains(caption)))
                return k.cast(x);
            if (x instanceof java.awt.Container) { T r = find((java.awt.Container) x, k, caption); if (r != null) return r; }
        }
        return null;
    }

    /** The open internal frame of that name. */
    static ClassicFormFrame frameNamed(String name) throws Exception {
        return edt(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof javax.swing.JFrame && w.isShowing())
                    for (JInternalFrame f : findFrames(((javax.swing.JFrame) w).getContentPane()))
                        if (name.equals(f.getName()) && f.isVisible()) return (ClassicFormFrame) f;
            return null;
        });
    }

    /** Closes every internal frame. */
    static void closeAll() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof javax.swing.JFrame)
                    for (JInternalFrame f : findFrames(((javax.swing.JFrame) w).getContentPane())) f.dispose();
        });
    }

    private static java.util.List<JInternalFrame> findFrames(java.awt.Container c) {
        java.util.List<JInternalFrame> l = new java.util.ArrayList<>();
        if (c instanceof javax.swing.JDesktopPane) l.addAll(java.util.Arrays.asList(((javax.swing.JDesktopPane) c).getAllFrames()));
        else for (java.awt.Component k : c.getComponents()) if (k instanceof java.awt.Container) l.addAll(findFrames((java.awt.Container) k));
        return l;
    }
}
