package bridelix.app.standalone.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hr.fer.zpm.app.standalone.LoggingContext;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.Fsa;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;

/**
 * Every task item of the main window's menus outside the Katalozi branch (read from the real
 * window's menu bar) is clicked: its screen must open and its first query (Dohvati + Potvrdi on
 * the default form, unless afterInst already ran one) must end without an uncaught exception, an
 * error box, an error logged or an error in the frame's status line. The other forms' SELECTs (details,
 * which have no master row on an empty database), the lookup frames and the list frame are run too.
 * All failures are listed at once.
 */
class MenuSmokeTest {

    private static final String F = "bridelix.app.standalone.gui.frame.";

    /** Errors that are still expected (the screen names a frame class the program does not have), with why. */
    private static final Map<String, String> KNOWN = Map.of(
        "lookup class " + F + "katalog.StatStudProgFrame", "no statStudProg catalogue (table, wrapper, form) exists",
        "lookup class " + F + "katalog.StatStudProgListaFrame", "no statStudProg catalogue (table, wrapper, form) exists");

    /** Colour of an error (Message.ALERT) in a frame's status line. */
    private static final Color ALERT = new Color(0xB00000);

    private final List<String> errors = new CopyOnWriteArrayList<>();

    @Test
    void everyTaskItemOutsideKataloziOpensAndQueries() throws Exception {
        LoggingContext.init();
        NodeConfigManager.init();
        GUIApplicationContext.setGuiVersion(2);
        GUIApplicationContext.initGUI();
        DatabaseToolkit toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
                new StandaloneInformixExceptionInterpreter());
        DbManager.setDefaultToolkit(toolkit);
        Connection connection = new StandaloneInformixConnectionManager(toolkit).openConnection("admin", "admin");
        // Some multi-language forms need a second language, as a user would first enter in Katalozi > Jezik.
        boolean addedLanguage;
        try (PreparedStatement ps = connection.prepareStatement("INSERT INTO jezik (oznJezik, nazJezik, rbr, defJezik, languageID)"
                + " SELECT ?, ?, 2, 'N', 2 WHERE (SELECT COUNT(*) FROM jezik) < 2")) {
            ps.setString(1, "en");
            ps.setString(2, "engleski");
            addedLanguage = ps.executeUpdate() == 1;
        }
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add("uncaught " + e));
        Logger.getRootLogger().addAppender(new AppenderSkeleton() {
            @Override protected void append(LoggingEvent e) {
                if (e.getLevel().isGreaterOrEqual(Level.ERROR))
                    errors.add("log " + e.getRenderedMessage() + (e.getThrowableInformation() == null ? ""
                            : ": " + e.getThrowableInformation().getThrowable()));
            }
            @Override public void close() { }
            @Override public boolean requiresLayout() { return false; }
        });

        Mozvag2VisokoUciliste[] main = new Mozvag2VisokoUciliste[1];
        SwingUtilities.invokeAndWait(() -> main[0] = new Mozvag2VisokoUciliste(connection, toolkit));
        List<Object[]> items = new ArrayList<>();
        JMenuBar bar = main[0].getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            String branch = bar.getMenu(i).getText();
            if (!branch.equals("Katalozi") && !branch.equals("Pomoć") && !branch.equals("Opcije"))
                collect(bar.getMenu(i), branch, items);
        }
        assertEquals(66, items.size());

        List<String> failures = new ArrayList<>();
        Set<String> knownSeen = new HashSet<>();
        for (Object[] it : items) {
            String path = (String) it[0];
            errors.clear();
            Set<JInternalFrame> before = new HashSet<>(Arrays.asList(main[0].getDesktop().getAllFrames()));
            run(((JMenuItem) it[1])::doClick);
            JInternalFrame opened = null;
            for (JInternalFrame f : main[0].getDesktop().getAllFrames()) if (!before.contains(f)) opened = f;
            if (opened == null) errors.add("no frame opened");
            else check(opened, "open");
            if (opened instanceof ClassicFormFrame) {
                ClassicFormFrame f = (ClassicFormFrame) opened;
                ClassicForm form = f.getDefaultForm();
                if (form != null && form.getFsa().getState() == Fsa.EMPTY && f.isActionEnabled(ClassicForm.QUERY)) {
                    run(() -> f.getActionButton(ClassicForm.QUERY).doClick());
                    run(() -> f.getActionButton(ClassicForm.CONFIRM).doClick());
                    check(f, "query");
                }
                for (ClassicForm other : f.getForms()) if (other != form) readRows(other);
                for (Object lookup : lookups(f)) checkLookup(main[0], lookup);
                if (f.getActionButton(ClassicFormFrame.LIST) != null && f.isActionEnabled(ClassicFormFrame.LIST)) {
                    run(() -> f.getActionButton(ClassicFormFrame.LIST).doClick());
                    JInternalFrame list = main[0].getDesktop().getSelectedFrame();
                    if (list == f || list == null) errors.add("list not opened: " + f.getMessageText());
                    else check(list, "list");
                }
            }
            SwingUtilities.invokeAndWait(() -> {
                for (JInternalFrame f : main[0].getDesktop().getAllFrames()) f.dispose();
            });
            for (String e : errors) if (KNOWN.containsKey(e)) knownSeen.add(e);
            errors.removeIf(KNOWN::containsKey);
            if (!errors.isEmpty()) failures.add(path + ": " + errors);
        }
        SwingUtilities.invokeAndWait(main[0]::dispose);
        if (addedLanguage)
            try (PreparedStatement ps = connection.prepareStatement("DELETE FROM jezik WHERE oznJezik = ?")) {
                ps.setString(1, "en");
                ps.executeUpdate();
            }
        for (String k : KNOWN.keySet())
            if (!knownSeen.contains(k)) System.out.println("Known failure no longer seen: " + k);
        assertTrue(failures.isEmpty(), failures.size() + " items fail:\n" + String.join("\n", failures));
    }

    /** Task items (items with a listener) under menu, with their path. */
    private static void collect(JMenu menu, String path, List<Object[]> into) {
        for (Component c : menu.getMenuComponents()) {
            if (c instanceof JMenu) collect((JMenu) c, path + " > " + ((JMenu) c).getText(), into);
            else if (c instanceof JMenuItem && ((JMenuItem) c).getActionListeners().length > 0)
                into.add(new Object[] { path + " > " + ((JMenuItem) c).getText().trim(), c });
        }
    }

    /** Runs r on the event thread; message boxes it shows are recorded and closed. */
    private void run(Runnable r) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeLater(() -> { try { r.run(); } finally { done.set(true); } });
        for (int i = 0; i < 600; i++) {
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane p = pane(w);
                        errors.add("dialog " + ((JDialog) w).getTitle() + ": " + (p == null ? "" : p.getMessage()));
                        if (p != null) p.setValue(JOptionPane.CLOSED_OPTION);
                        w.dispose();
                    }
                }
            });
            if (done.get()) break;
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Reads the rows of a form that has no master row to follow yet (a detail) through the form's
     * own cursor (readRows of the stand-in, so an overridden openMainCursor is used): its SQL must run.
     */
    private void readRows(ClassicForm form) {
        if (form.getWrapper() == null) return;
        try {
            Method m = ClassicForm.class.getDeclaredMethod("readRows");
            m.setAccessible(true);
            m.invoke(form);
        } catch (InvocationTargetException e) {
            errors.add("form " + form.getName() + ": " + e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The lookups bound in a frame (the stand-in's private list). */
    private static List<?> lookups(ClassicFormFrame f) throws ReflectiveOperationException {
        Field l = ClassicFormFrame.class.getDeclaredField("lookups");
        l.setAccessible(true);
        return (List<?>) l.get(f);
    }

    private static Object get(Object o, String field) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * A lookup: its frame opens, has the key fields handed back and runs its query (the child
     * is opened as the menu opens a task; the hand-back itself is not exercised).
     */
    private void checkLookup(Mozvag2VisokoUciliste main, Object lookup) throws Exception {
        String cls = (String) get(lookup, "className");
        String childForm = (String) get(lookup, "childFormName");
        Class<?> c;
        try { c = Class.forName(cls); } catch (ClassNotFoundException e) { errors.add("lookup class " + cls); return; }
        ClassicFormFrame[] child = new ClassicFormFrame[1];
        run(() -> {
            try { child[0] = (ClassicFormFrame) c.getDeclaredConstructor().newInstance(); }
            catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            child[0].open(main, (String) get2(lookup, "name"), (String) get2(lookup, "title"));
        });
        if (child[0] == null || !child[0].isVisible()) { errors.add("lookup " + cls + " not opened"); return; }
        ClassicForm chooser = childForm == null ? child[0].getDefaultForm() : child[0].getForm(childForm);
        if (chooser == null) errors.add("lookup " + cls + ": no form " + childForm);
        else {
            for (Object pk : (Object[]) get(lookup, "pk"))
                if (chooser.getFormField((String) pk) == null) errors.add("lookup " + cls + ": no " + pk + " in " + chooser.getName());
            if (chooser.getFsa().getState() == Fsa.EMPTY && chooser.isActionEnabled(ClassicForm.QUERY))
                run(chooser::confirmQuery);
            check(child[0], "lookup " + cls);
        }
        SwingUtilities.invokeAndWait(child[0]::dispose);
    }

    private static Object get2(Object o, String field) {
        try { return get(o, field); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    /** Records an error shown in the frame's status line. */
    private void check(JInternalFrame f, String step) {
        Component south = ((BorderLayout) f.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
        if (south instanceof JLabel && ALERT.equals(south.getForeground()))
            errors.add(step + " status: " + ((JLabel) south).getText());
    }

    private static JOptionPane pane(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane) return (JOptionPane) k;
            if (k instanceof Container) { JOptionPane p = pane((Container) k); if (p != null) return p; }
        }
        return null;
    }
}
