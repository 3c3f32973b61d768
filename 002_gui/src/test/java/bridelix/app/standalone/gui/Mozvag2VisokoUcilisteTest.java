/*
 * Drives the real main window against a live database: one admin connection and toolkit are opened
 * before all tests, each test builds its own window in the shared frame field, and the after-each
 * step disposes it. One test checks the menu bar's branches, item texts and fonts, then clicks the
 * language item and polls until its internal frame is on the desktop. The other starts a connect
 * on the event thread, answers the login dialog with a bad password, dismisses the error box,
 * cancels the repeated prompt and expects connect to return false. Helpers read components on the
 * event thread by polling with invokeAndWait and find them by component name.
 */
package bridelix.app.standalone.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hr.fer.zpm.app.standalone.LoggingContext;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The program's start: main window with its menus, opening a task, and a refused login. Needs a display and the database. */
class Mozvag2VisokoUcilisteTest {

    /**
     * Static because it is set once in connectAsAdmin and read by LoginFrame's constructor, so it
     * must be set before any LoginFrame is built.
     */
    private static DatabaseToolkit toolkit;
    private static Connection connection;
    /**
     * Stays null if a test fails before the window exists, which the after-each step allows.
     */
    private Mozvag2VisokoUciliste frame;

    @BeforeAll
    static void connectAsAdmin() throws Exception {
        LoggingContext.init();
        NodeConfigManager.init();
        GUIApplicationContext.setGuiVersion(2);
        GUIApplicationContext.initGUI();
        toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter());
        // Registered as default so code that is not handed a toolkit finds this same one.
        DbManager.setDefaultToolkit(toolkit);
        connection = new StandaloneInformixConnectionManager(toolkit).openConnection("admin", "admin");
        assertNotNull(connection);
    }

    @AfterEach
    void close() throws Exception {
        if (frame != null) SwingUtilities.invokeAndWait(frame::dispose);
    }

    @Test
    void windowComesUpWithMenusAndOpensATask() throws Exception {
        // Built on the event thread, as Swing requires; the window shows itself during
        // construction, since isShowing is asserted right after.
        SwingUtilities.invokeAndWait(() -> frame = new Mozvag2VisokoUciliste(connection, toolkit));
        assertTrue(frame.isShowing());
        assertEquals("Spojeno", ((JLabel) find(frame, "status")).getText());

        JMenuBar bar = frame.getJMenuBar();
        List<String> branches = new ArrayList<>();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            branches.add(bar.getMenu(i).getText());
            assertTrue(bar.getMenu(i).isEnabled());
        }
        // The full list in order: the check fails if a branch is added, removed or moved.
        assertEquals(List.of("Opis postupka", "Vrednovanje", "Ustanova", "Studijski program", "Analitički prilog",
                "HKO", "Katalozi", "Pomoć"), branches);

        // Branch indexes 0, 3, 6 and 7 follow the order asserted above.
        List<String> opis = texts(bar.getMenu(0));
        assertTrue(opis.contains(Mozvag2VisokoUciliste.VRPOSTUPAK_MENU));
        assertTrue(opis.contains("Poruke") && opis.contains("Katalozi"));
        assertTrue(texts(bar.getMenu(3)).contains(Mozvag2VisokoUciliste.PRED_MENU));
        assertTrue(texts(bar.getMenu(6)).contains(Mozvag2VisokoUciliste.JEZIK_MENU));
        assertEquals(List.of("Pomoć", "Internet stranica projekta", "O programu"), texts(bar.getMenu(7)));

        // "Analitički prilog": the Tema headers are bold, the items under them indented by five spaces.
        JMenu prilog = bar.getMenu(4);
        JMenuItem header = prilog.getItem(0);
        assertEquals("Tema 2 - Studijski programi", header.getText());
        assertTrue(header.getFont().isBold());
        JMenuItem inner = prilog.getItem(1);
        // Items under a header carry five leading spaces and a plain font, unlike the bold header
        // at index 0.
        assertEquals("     " + Mozvag2VisokoUciliste.SAMOANALIZASPISHODUCENJA_MENU, inner.getText());
        assertFalse(inner.getFont().isBold());
        // Counts every item starting with "Tema ", headers included, so four headers are expected.
        long bold = texts(prilog).stream().filter(t -> t.startsWith("Tema ")).count();
        assertEquals(4, bold);

        // A task item opens its frame on the desktop.
        JMenuItem jezik = item(bar.getMenu(6), Mozvag2VisokoUciliste.JEZIK_MENU);
        // invokeLater keeps the test thread free to poll even if the click blocks the event thread
        // in a modal dialog.
        SwingUtilities.invokeLater(jezik::doClick);
        JInternalFrame opened = waitFor(() -> {
            for (JInternalFrame f : frame.getDesktop().getAllFrames()) {
                if (Mozvag2VisokoUciliste.JEZIK_NAME.equals(f.getName()) && f.isVisible()) return f;
            }
            return null;
        });
        assertEquals(Mozvag2VisokoUciliste.JEZIK_TITLE, opened.getTitle());
        // getChild must hand back the very frame found on the desktop, not a new one.
        assertSame(opened, frame.getChild(Mozvag2VisokoUciliste.JEZIK_NAME));
    }

    /** The window of the login test: it stays up without a connection, signs in through the program's manager. */
    static class LoginFrame extends Mozvag2VisokoUciliste {
        LoginFrame() {
            super(connection, toolkit);
            // Keeps the window up after a failed login so its connection label can still be
            // checked.
            setTerminateNotConnected(false);
            // connect signs in through this manager.
            setDefaultConnectionManager(new StandaloneInformixConnectionManager(toolkit));
        }
    }

    @Test
    void wrongPasswordIsReportedAndLoginRefused() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame = new LoginFrame());
        AtomicReference<Boolean> connected = new AtomicReference<>();
        // Run later on the event thread because connect shows modal dialogs; the reference stays
        // null until connect returns.
        SwingUtilities.invokeLater(() -> connected.set(frame.connect()));

        // The error box shares the title, so the login prompt is told apart by its "user" field.
        JOptionPane login = waitFor(() -> pane("Prijava", p -> find(p, "user") != null));
        SwingUtilities.invokeAndWait(() -> {
            ((JTextField) find(login, "user")).setText("admin");
            ((JPasswordField) find(login, "password")).setText("wrong");
            // Setting the value to the button text closes the pane as if that button were pressed.
            login.setValue("Prijava");
        });

        // Recognised by its ERROR_MESSAGE type, as the title is the same as the prompt's.
        JOptionPane error = waitFor(() -> pane("Prijava", p -> p.getMessageType() == JOptionPane.ERROR_MESSAGE));
        assertTrue(String.valueOf(error.getMessage()).startsWith("Prijava nije uspjela"));
        SwingUtilities.invokeAndWait(() -> error.setValue(JOptionPane.OK_OPTION));

        // Requiring a pane other than the first one makes the test wait for the repeated prompt.
        JOptionPane again = waitFor(() -> pane("Prijava", p -> find(p, "user") != null && p != login));
        SwingUtilities.invokeAndWait(() -> again.setValue("Odustani"));
        // waitFor returns once connect has stored its result; Boolean.FALSE is non-null, so a
        // refused login ends the polling.
        assertFalse(waitFor(connected::get));
        assertEquals("Nije spojeno", ((JLabel) find(frame, "connection")).getText());
    }

    // ------------------------------------------------------------ helpers

    private static List<String> texts(JMenu menu) {
        // JMenu extends JMenuItem, so submenus are listed by their text too; separators are
        // skipped.
        List<String> result = new ArrayList<>();
        for (Component c : menu.getMenuComponents()) {
            if (c instanceof JMenuItem) result.add(((JMenuItem) c).getText());
        }
        return result;
    }

    private static JMenuItem item(JMenu menu, String text) {
        for (Component c : menu.getMenuComponents()) {
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) return (JMenuItem) c;
        }
        // A missing item fails the test at once instead of returning null.
        throw new AssertionError("no item " + text);
    }

    /**
     * Depth-first search in component order; the first component with that name wins, null if
     * there is none.
     */
    private static Component find(Container root, String name) {
        for (Component c : root.getComponents()) {
            if (name.equals(c.getName())) return c;
            if (c instanceof Container) {
                Component found = find((Container) c, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The option pane of a showing dialog with that title that passes the test, or null. */
    private static JOptionPane pane(String title, Function<JOptionPane, Boolean> test) {
        // Window.getWindows also returns hidden windows, hence the isShowing check.
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                JOptionPane p = firstPane(((JDialog) w).getContentPane());
                if (p != null && test.apply(p)) return p;
            }
        }
        return null;
    }

    private static JOptionPane firstPane(Container root) {
        for (Component c : root.getComponents()) {
            if (c instanceof JOptionPane) return (JOptionPane) c;
            if (c instanceof Container) {
                JOptionPane found = firstPane((Container) c);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike Supplier, a probe may throw checked exceptions, which waitFor rethrows.
     */
    interface Probe<T> { T get() throws Exception; }

    /** Polls (on the event thread) until the probe gives a value, for at most 15 s. */
    private static <T> T waitFor(Probe<T> probe) throws Exception {
        // 150 tries with 100 ms sleeps gives about 15 s, plus the time the probes take.
        for (int i = 0; i < 150; i++) {
            AtomicReference<T> value = new AtomicReference<>();
            AtomicReference<Exception> failure = new AtomicReference<>();
            // The probe runs on the event thread so component state is read where Swing changes
            // it.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    value.set(probe.get());
                } catch (Exception e) {
                    failure.set(e);
                }
            });
            // A probe's exception is rethrown on the test thread and ends the wait at once.
            if (failure.get() != null) throw failure.get();
            if (value.get() != null) return value.get();
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }
}
