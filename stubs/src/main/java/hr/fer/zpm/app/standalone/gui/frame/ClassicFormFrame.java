// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame.
package hr.fer.zpm.app.standalone.gui.frame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.Fsa;
import hr.fer.zpm.db.app.standalone.TransactionManager;

/**
 * Frame with a toolbar of the standard actions, the forms, a side bar of the frame's own actions
 * and a status line. Binds the list frame of the screen, lookups (child frames whose chosen row's
 * key goes back into the calling form) and master-detail pairs.
 */
public class ClassicFormFrame extends FormFrame {

    /** Frame-level action names. */
    public static final String LIST = "Lista (F4)", LOOKUP_FREE = "Lookup free", LOOKUP_GRID = "Lookup grid",
        CHOOSE = "Odaberi (Ctrl+Enter)", PREVIEW = "Preview", CLOSE = "Zatvori";

    /** Toolbar: action name, caption, key. */
    private static final Object[][] TOOLBAR = {
        { ClassicForm.QUERY, KeyEvent.VK_F7, 0 },
        { ClassicForm.CONFIRM, KeyEvent.VK_F10, 0 },
        { ClassicForm.CANCEL, KeyEvent.VK_ESCAPE, 0 },
        null,
        { ClassicForm.INSERT, KeyEvent.VK_F8, 0 },
        { ClassicForm.UPDATE, KeyEvent.VK_F9, 0 },
        { ClassicForm.DELETE, KeyEvent.VK_F3, 0 },
        null,
        { ClassicForm.FIRST, KeyEvent.VK_HOME, InputEvent.CTRL_DOWN_MASK },
        { ClassicForm.PREVIOUS, KeyEvent.VK_PAGE_UP, 0 },
        { ClassicForm.NEXT, KeyEvent.VK_PAGE_DOWN, 0 },
        { ClassicForm.LAST, KeyEvent.VK_END, InputEvent.CTRL_DOWN_MASK },
        { ClassicForm.REFRESH, KeyEvent.VK_F5, 0 },
        null,
        { LOOKUP_FREE, KeyEvent.VK_F2, 0 },
        { LOOKUP_GRID, KeyEvent.VK_F2, InputEvent.SHIFT_DOWN_MASK },
        { LIST, KeyEvent.VK_F4, 0 },
        { PREVIEW, KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK },
    };
    private static final Map<String, String> CAPTIONS = Map.ofEntries(
        Map.entry(ClassicForm.QUERY, "Dohvati"), Map.entry(ClassicForm.CONFIRM, "Potvrdi"),
        Map.entry(ClassicForm.CANCEL, "Odustani"), Map.entry(ClassicForm.INSERT, "Unesi"),
        Map.entry(ClassicForm.UPDATE, "Izmijeni"), Map.entry(ClassicForm.DELETE, "Obriši"),
        Map.entry(ClassicForm.FIRST, "|<"), Map.entry(ClassicForm.PREVIOUS, "<"), Map.entry(ClassicForm.NEXT, ">"),
        Map.entry(ClassicForm.LAST, ">|"), Map.entry(ClassicForm.REFRESH, "Osvježi"), Map.entry(LIST, "Lista"),
        Map.entry(LOOKUP_FREE, "Odabir"), Map.entry(LOOKUP_GRID, "Odabir iz liste"), Map.entry(PREVIEW, "Pregled"),
        Map.entry(CHOOSE, "Odaberi"));

    protected FormFrame lastChild;

    private final JPanel content = new JPanel();
    private final JToolBar toolbar = new JToolBar();
    private final JPanel sideBar = new JPanel();
    private final JLabel status = new JLabel(" ");
    private final Map<String, AbstractButton> actionButtons = new LinkedHashMap<>();
    private final Map<AbstractButton, String> customButtons = new LinkedHashMap<>();
    private final List<Lookup> lookups = new ArrayList<>();
    private final Map<String, Object[]> hotkeyMap = new LinkedHashMap<>();
    private String[] list;
    private String lookupWherePart;
    private String helpId;
    private String messageText = "";
    private boolean refreshing;
    private boolean ownTransaction;

    /** The frame that opened this one (list, lookup or child), and the lookup this frame serves. */
    private ClassicFormFrame opener;
    private Lookup servedLookup;

    /** One bindLookup. */
    private static class Lookup {
        String kind, title, name, className, childFormName;
        ClassicForm form;
        Object[] fk, pk;
    }

    public ClassicFormFrame() {
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        sideBar.setLayout(new BoxLayout(sideBar, BoxLayout.Y_AXIS));
        toolbar.setFloatable(false);
        status.setBorder(BorderFactory.createEmptyBorder(3, 6, 3, 6));
        JPanel root = new JPanel(new BorderLayout());
        root.add(toolbar, BorderLayout.NORTH);
        root.add(content, BorderLayout.CENTER);
        root.add(sideBar, BorderLayout.EAST);
        root.add(status, BorderLayout.SOUTH);
        setContentPane(root);
        addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            @Override public void internalFrameClosed(javax.swing.event.InternalFrameEvent e) { cancelEditing(); }
        });
    }

    /** A closed frame leaves no query, insert or update (nor its transaction) open. */
    private void cancelEditing() {
        for (ClassicForm f : forms)
            if (!f.getFsa().isStableState()) f.executeAction(ClassicForm.CANCEL);
    }

    // --- life cycle -----------------------------------------------------------------------------

    protected void init() { }
    protected void addCustomToolbarButtons() { }
    public void afterInst() { }
    protected void customizeOpening() { }

    @Override
    void runLifeCycle(Runnable afterInit) {
        init();
        if (lastFocusedForm == null) lastFocusedForm = getDefaultForm();
        if (afterInit != null) afterInit.run();
        buildToolbar();
        addCustomToolbarButtons();
        sideBar.setVisible(sideBar.getComponentCount() > 0);
        showOnDesktop();
        afterInst();
        refreshActions();
    }

    private void buildToolbar() {
        for (Object[] t : TOOLBAR) {
            if (t == null) { toolbar.addSeparator(); continue; }
            String a = (String) t[0];
            if (a.equals(LIST) && list == null) continue;
            if ((a.equals(LOOKUP_FREE) || a.equals(LOOKUP_GRID)) && !hasLookup(a)) continue;
            addActionButton(a, CAPTIONS.getOrDefault(a, a), KeyStroke.getKeyStroke((Integer) t[1], (Integer) t[2]));
        }
        if (servedLookup != null) {
            toolbar.addSeparator();
            addActionButton(CHOOSE, CAPTIONS.get(CHOOSE), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK));
        }
    }

    private boolean hasLookup(String kind) {
        for (Lookup l : lookups) if (l.kind.equals(kind)) return true;
        return false;
    }

    private void addActionButton(String action, String caption, KeyStroke key) {
        JButton b = new JButton(caption);
        b.setMargin(new Insets(2, 4, 2, 4));
        b.setFocusable(false);
        b.setToolTipText(action);
        b.addActionListener(e -> executeAction(action));
        toolbar.add(b);
        actionButtons.put(action, b);
        if (key != null) {
            JComponent root = (JComponent) getContentPane();
            root.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, action);
            root.getActionMap().put(action, new AbstractAction() {
                public void actionPerformed(ActionEvent e) { if (isActionEnabled(action)) executeAction(action); }
            });
        }
    }

    /** Button of a standard action (null when the toolbar has none). */
    public AbstractButton getActionButton(String action) { return actionButtons.get(action); }

    // --- forms and components ----------------------------------------------------------------

    protected void addForm(ClassicForm form) {
        forms.add(form);
        if (lastFocusedForm == null) lastFocusedForm = form;
    }

    protected void addFrameComponent(JComponent c) { content.add(c); }

    @Override
    public void formFocused(ClassicForm form) {
        if (forms.contains(form)) lastFocusedForm = form;
        refreshActions();
    }

    protected ClassicForm getLastFocusedForm() { return lastFocusedForm; }

    @Override
    public void formStateChanged(ClassicForm form) { refreshActions(); }

    /** Enables the actions for the states and rules; a form is disabled while another one edits
     *  (details taking part in its multi-form query stay usable). */
    public void refreshActions() {
        if (refreshing) return;
        refreshing = true;
        try {
            ClassicForm editing = null;
            for (ClassicForm f : forms) if (!f.getFsa().isStableState() && !f.isQueryFollower()) editing = f;
            for (ClassicForm f : forms)
                f.setFormDisabled(editing != null && f != editing && !f.takesPartInQueryOf(editing));
            if (editing != null && (lastFocusedForm == null || !lastFocusedForm.takesPartInQueryOf(editing)))
                lastFocusedForm = editing;
            for (Map.Entry<String, AbstractButton> e : actionButtons.entrySet())
                e.getValue().setEnabled(isActionEnabled(e.getKey()));
            for (Map.Entry<AbstractButton, String> e : customButtons.entrySet())
                e.getKey().setEnabled(isActionPermittedByFrame(e.getValue()));
        } finally {
            refreshing = false;
        }
    }

    /** Whether a standard or frame action may run now. */
    public boolean isActionEnabled(String a) {
        ClassicForm f = lastFocusedForm;
        switch (a) {
            case PREVIEW: {
                ClassicForm d = getDefaultForm();
                return d != null && d.isActionEnabled(PREVIEW) && d.getFsa().isStableState();
            }
            case LIST: return list != null && isActionPermittedByFrame(a) && allStable();
            case CLOSE: return true;
            case CHOOSE: {
                ClassicForm c = chooserForm();
                return servedLookup != null && c != null && c.getFsa().getState() == Fsa.DATA && c.getCurrentRow() >= 0;
            }
            case LOOKUP_FREE: case LOOKUP_GRID:
                return f != null && f.isActionEnabled(a) && findLookup(a, f) != null;
            default: return f != null && f.isActionEnabled(a);
        }
    }

    private boolean allStable() {
        for (ClassicForm f : forms) if (!f.getFsa().isStableState()) return false;
        return true;
    }

    /** Runs a standard or frame action; other names go to the focused form. */
    protected void executeAction(String a) {
        switch (a) {
            case PREVIEW:
                try { preview(); } catch (RuntimeException e) { setMessage("Pregled nije uspio: " + e, Message.ALERT); }
                break;
            case LIST: openList(); break;
            case LOOKUP_FREE: case LOOKUP_GRID: openLookupByKey(a); break;
            case CHOOSE: chooseLookupRow(chooserForm()); break;
            case CLOSE: dispose(); break;
            default:
                if (lastFocusedForm != null) lastFocusedForm.executeAction(a);
        }
        refreshActions();
    }

    protected void executeCustomAction(String action) { }
    protected boolean isActionPermittedByFrame(String action) { return true; }

    @Override
    public boolean permitsAction(String action) { return isActionPermittedByFrame(action); }

    /** Default preview: nothing to show. */
    protected void preview() { setMessage("Za ovaj ekran nema pregleda.", Message.WARNING); }

    // --- master-detail ---------------------------------------------------------------------------

    protected void bindMDForms(ClassicForm master, ClassicForm detail, Object[] masterFields, Object[] detailFields) {
        detail.setMaster(master, masterFields, detailFields);
    }

    // --- list and children ------------------------------------------------------------------------

    protected void bindList(String name, String title, String className) { list = new String[] { name, title, className }; }

    /** Opens the list frame of the screen and fills it. */
    void openList() {
        ClassicFormFrame child = openChildFrame(list[0], list[1], list[2], null);
        if (child != null) runIfEmpty(child.getDefaultForm());
    }

    protected void openChild(Object[] values) {
        if (values == null || values.length < 3) return;
        openChildFrame((String) values[0], (String) values[1], (String) values[2], null);
    }

    /** Opens a child frame by class name (failures end in a message); then customizeOpening(). */
    private ClassicFormFrame openChildFrame(String name, String title, String className, java.util.function.Consumer<ClassicFormFrame> afterInit) {
        ClassicFormFrame child;
        try {
            Object o = Class.forName(className).getDeclaredConstructor().newInstance();
            child = (ClassicFormFrame) o;
        } catch (Throwable e) {
            setMessage("Ekran " + className + " ne postoji.", Message.ALERT);
            return null;
        }
        child.opener = this;
        try {
            child.openFrame(getMainFrame(), name, title, afterInit == null ? null : () -> afterInit.accept(child));
        } catch (Throwable e) {
            e.printStackTrace();
            child.dispose();
            setMessage("Ekran " + title + " se ne može otvoriti: " + e, Message.ALERT);
            return null;
        }
        lastChild = child;
        customizeOpening();
        return child;
    }

    private static void runIfEmpty(ClassicForm f) {
        if (f != null && f.getFsa().getState() == Fsa.EMPTY) f.confirmQuery();
    }

    // --- lookups ---------------------------------------------------------------------------------

    protected void bindLookup(String kind, String title, String name, String menu, String className, ClassicForm form,
                              Object[] fk, Object[] pk) {
        bindLookup(kind, title, name, className, form, null, fk, pk);
    }

    /** Variant with fields the lookup can be started from (not used further). */
    protected void bindLookup(String kind, String title, String name, String menu, String className, ClassicForm form,
                              Object[] fk, Object[] pk, Object[] sensitiveFields) {
        bindLookup(kind, title, name, className, form, null, fk, pk);
    }

    /** Variant taking the key from the named form of the child frame. */
    protected void bindLookup(String kind, String title, String name, String menu, String className, ClassicForm form,
                              String childFormName, Object[] fk, Object[] pk) {
        bindLookup(kind, title, name, className, form, childFormName, fk, pk);
    }

    private void bindLookup(String kind, String title, String name, String className, ClassicForm form,
                            String childFormName, Object[] fk, Object[] pk) {
        if (form == null || fk == null || pk == null) return;
        Lookup l = new Lookup();
        l.kind = kind; l.title = title; l.name = name; l.className = className; l.form = form;
        l.childFormName = childFormName; l.fk = fk; l.pk = pk;
        lookups.add(l);
        for (Object f : fk) hotkeyMap.put(form.getName() + f + kind, new Object[] { name, title, className, childFormName });
    }

    public Map getHotkeyMap() { return hotkeyMap; }

    /** Where part for the next lookup child's form. */
    public void setLookupWherePart(String wherePart) { lookupWherePart = wherePart; }

    /** The lookup of this kind for the focused field of the focused form; null when that field has none
     *  or can't be typed into in the form's state (a lookup follows the rule typing follows). */
    private Lookup findLookup(String kind, ClassicForm form) {
        if (form.getLastFocusedField() == null || !form.getLastFocusedField().isEditableIn(form.getFsa().getState())) return null;
        String ff = form.getLastFocusedField().getName();
        for (Lookup l : lookups) {
            if (l.form != form || !l.kind.equals(kind)) continue;
            for (Object f : l.fk) if (f.equals(ff)) return l;
        }
        return null;
    }

    /** Opens the lookup of this kind for the focused field. */
    public void openLookupByKey(String kind) {
        ClassicForm form = lastFocusedForm;
        Lookup l = form == null ? null : findLookup(kind, form);
        if (l == null) { setMessage("Za ovo polje nema odabira.", Message.WARNING); return; }
        String where = lookupWherePart;
        lookupWherePart = null;
        ClassicFormFrame child = openChildFrame(l.name, l.title, l.className, c -> {
            c.servedLookup = l;
            ClassicForm cf = c.chooserForm();
            if (cf != null) cf.openedAsLookup(l.form, l.fk, l.pk, where);
        });
        if (child != null) {
            runIfEmpty(child.chooserForm());
            child.refreshActions();
        }
    }

    /** Form whose row is chosen in a lookup child. */
    private ClassicForm chooserForm() {
        if (servedLookup != null && servedLookup.childFormName != null) return getForm(servedLookup.childFormName);
        return getDefaultForm();
    }

    /** Hands the chosen row back to the calling form and closes this lookup child. */
    @Override
    public void chooseLookupRow(ClassicForm form) {
        if (servedLookup == null || opener == null || form == null || form.getCurrentRow() < 0) return;
        servedLookup.form.takeFromLookupChild(form);
        ClassicFormFrame o = opener;
        dispose();
        try { o.setSelected(true); } catch (java.beans.PropertyVetoException e) { /* stays behind */ }
        o.refreshActions();
    }

    // --- side bar and custom toolbar ---------------------------------------------------------

    protected void addCustomSideBarTaskPane(String title, JComponent[] items) {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setBorder(BorderFactory.createTitledBorder(title));
        for (JComponent c : items) if (c != null) { c.setAlignmentX(Component.LEFT_ALIGNMENT); p.add(c); }
        sideBar.add(p);
        sideBar.setVisible(true);
    }

    protected JComponent createLinkButtonForSideBar(String caption) {
        JButton b = new JButton(caption);
        b.setBorderPainted(false);
        b.setContentAreaFilled(false);
        b.setHorizontalAlignment(JButton.LEFT);
        b.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        b.addActionListener(e -> { executeCustomAction(caption); refreshActions(); });
        customButtons.put(b, caption);
        return b;
    }

    protected JComponent createSideBarGap() { return (JComponent) Box.createVerticalStrut(8); }

    protected void addCustomToolbarButton(ControlButton b) {
        b.addActionListener(e -> { executeCustomAction(b.getText()); refreshActions(); });
        customButtons.put(b, b.getText());
        toolbar.add(b);
    }

    protected void addCustomToolbarMenuButton(ToolbarMenuButton b, JComponent[] items) {
        JPopupMenu menu = new JPopupMenu();
        for (JComponent c : items) {
            if (c instanceof JMenuItem) {
                JMenuItem mi = (JMenuItem) c;
                mi.addActionListener(e -> { executeCustomAction(mi.getText()); refreshActions(); });
                customButtons.put(mi, mi.getText());
            }
            menu.add(c);
        }
        b.addActionListener(e -> menu.show(b, 0, b.getHeight()));
        toolbar.add(b);
    }

    protected void addToolbarGap() { toolbar.addSeparator(); }

    /** Link caption as HTML (same text always gives the same caption). */
    protected String decorateHtmlLinkCaption(String caption) {
        if (caption != null && caption.startsWith("<html>")) return caption;
        return "<html><p style=\"color:#1a4f9c\">" + caption + "</p></html>";
    }

    // --- messages, cursor, transactions ---------------------------------------------------------

    @Override
    public void showMessage(String text, int kind) { setMessage(text, kind); }

    public void setMessage(SQLException e) { setMessage(e.getMessage() == null ? e.toString() : e.getMessage(), Message.ALERT); }

    protected void setMessage(String text, int kind) {
        messageText = text == null ? "" : text;
        status.setText(messageText.isEmpty() ? " " : messageText);
        status.setForeground(kind == Message.ALERT ? new Color(0xB00000) : kind == Message.WARNING ? new Color(0x9C5A00) : Color.BLACK);
    }

    protected void setMessage(Component c, SQLException e, boolean b) { setMessage(e); }

    /** Text of the status line. */
    public String getMessageText() { return messageText; }

    protected void setWaitCursor() { setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); }
    protected void setDefaultCursor() { setCursor(Cursor.getDefaultCursor()); }

    protected void setHelpIDString(String id) { helpId = id; }

    protected void beginWork() throws SQLException {
        if (TransactionManager.getInstance().begin()) ownTransaction = true;
    }

    protected void commitWork() throws SQLException {
        if (ownTransaction) TransactionManager.getInstance().commit();
        ownTransaction = false;
    }

    protected void rollbackWork() throws SQLException {
        if (ownTransaction) TransactionManager.getInstance().rollback();
        ownTransaction = false;
    }
}
