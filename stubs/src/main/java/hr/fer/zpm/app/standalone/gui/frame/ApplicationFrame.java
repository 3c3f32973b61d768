// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame.
package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.AboutDialog;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.app.standalone.ConnectionManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.apache.log4j.Logger;

/**
 * The application's main window: a menu bar built from the rows of addMenuBranch, an MDI desktop
 * holding the task frames, and a status line with the init progress and the connection state.
 * The constructor builds the menus (createCustomMenus, addOptionMenu, addHelpMenu); the subclass
 * packs and shows the window. startInit disables the task menus and runs initMain; connect(prompt)
 * signs the user in and opens the database connection.
 */
public class ApplicationFrame extends JFrame {

    private static final Logger log = Logger.getLogger(ApplicationFrame.class);

    /** Set by the program when the window was built for tests; not read here. */
    protected static boolean TESTING_ENVIRONMENT;

    /** Failed sign-ins allowed before connect gives up. */
    private static final int LOGIN_ATTEMPTS = 3;

    /** Title of the login box and of its messages. */
    static final String LOGIN_TITLE = "Prijava";

    /** Listener of the main help item: there are no installed help pages, so it says so. */
    protected ActionListener mainHelpListener = e ->
            MessageDialog.information("Upute za rad nisu instalirane uz ovu inačicu programa.", "Pomoć");

    private final JDesktopPane desktop = new JDesktopPane();
    private final JMenuBar menuBar = new JMenuBar();
    private final JLabel statusLabel = new JLabel(" ");
    private final JLabel connectionLabel = new JLabel("Nije spojeno");
    private final JProgressBar progressBar = new JProgressBar();

    /** Every item made from a "menu_item" or "task_menu_item" row, in creation order. */
    private final List<JMenuItem> items = new ArrayList<>();
    /** The row {tag, text, name, title, class[, mnemonic]} of each task item. */
    private final Map<JMenuItem, Object[]> tasks = new HashMap<>();
    /** The branches added by createCustomMenus; setEnabledMenus switches them. */
    private final List<JMenu> customBranches = new ArrayList<>();
    private boolean buildingCustomMenus;

    private ConnectionManager connectionManager;
    private boolean terminateNotConnected;
    private boolean changePasswordEnabled = true;

    /**
     * Builds the window and its menus. The title is displayName (appName when there is none); the
     * window becomes the application's default frame.
     */
    protected ApplicationFrame(String appName, String displayName) {
        super(displayName != null ? displayName : appName);
        setName(appName);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        GUIApplicationContext.setDefaultFrame(this);

        setJMenuBar(menuBar);
        buildingCustomMenus = true;
        createCustomMenus();
        buildingCustomMenus = false;
        addOptionMenu();
        addHelpMenu();

        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        desktop.setPreferredSize(new Dimension(Math.min(1200, screen.width - 40), Math.min(800, screen.height - 120)));
        desktop.setBackground(new java.awt.Color(0x5A7A8C));
        getContentPane().add(desktop, BorderLayout.CENTER);

        JPanel status = new JPanel(new BorderLayout(8, 0));
        status.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(2, 6, 2, 6)));
        status.add(statusLabel, BorderLayout.CENTER);
        JPanel right = new JPanel(new BorderLayout(8, 0));
        progressBar.setVisible(false);
        progressBar.setPreferredSize(new Dimension(160, progressBar.getPreferredSize().height));
        right.add(progressBar, BorderLayout.WEST);
        connectionLabel.setName("connection");
        right.add(connectionLabel, BorderLayout.EAST);
        status.add(right, BorderLayout.EAST);
        statusLabel.setName("status");
        getContentPane().add(status, BorderLayout.SOUTH);
        setLocation(screen.x + 20, screen.y + 20);
    }

    /** The MDI desktop that holds the task frames. */
    public JDesktopPane getDesktop() { return desktop; }

    // ---------------------------------------------------------------- menus

    /** Hook: the application's own menu branches (addMenuBranch calls). */
    protected void createCustomMenus() { }

    /**
     * Hook: the option menu ("Opcije" with "Izlaz"). A password change is not offered here: the
     * password belongs to the sign-in service.
     */
    protected void addOptionMenu() {
        addMenuBranch(new Object[]{"Opcije", 'c'}, new Object[][]{
            {"menu_item", "Izlaz", (ActionListener) e -> dispatchEvent(
                    new java.awt.event.WindowEvent(this, java.awt.event.WindowEvent.WINDOW_CLOSING)), 'I'}
        });
    }

    /** Whether the user may change the password (no password change is offered by this stand-in). */
    protected void setChangePasswordEnabled(boolean enabled) {
        changePasswordEnabled = enabled;
    }

    /** Adds "O programu" to the "Pomoć" menu (made when the subclass has not added one). */
    protected void addHelpMenu() {
        JMenu help = null;
        for (int i = menuBar.getMenuCount() - 1; i >= 0 && help == null; i--) {
            if ("Pomoć".equals(menuBar.getMenu(i).getText())) help = menuBar.getMenu(i);
        }
        if (help == null) {
            help = new JMenu("Pomoć");
            menuBar.add(help);
        }
        JMenuItem about = new JMenuItem("O programu");
        about.setMnemonic('O');
        about.addActionListener(e -> showAboutDialog());
        help.add(about);
        items.add(about);
    }

    /** Shows the About box centred on this window. */
    protected void showAboutDialog() {
        AboutDialog about = new AboutDialog(this);
        about.setLocation(GUIApplicationContext.getCenteredOnParent(about, this));
        about.setVisible(true);
    }

    /** Opens the project's web page (setting projectWeb of the node settings file). */
    protected void showProjectWeb() {
        String web = null;
        try {
            web = NodeConfigManager.getSetting("projectWeb");
        } catch (RuntimeException e) {
            log.warn("Postavke čvora nisu učitane", e);
        }
        if (web == null) {
            MessageDialog.information("Adresa stranice projekta nije zadana (postavka projectWeb).", "Pomoć");
        } else {
            OSCall.startBrowser(web);
        }
    }

    /**
     * Adds a menu branch at the end of the menu bar. header = {label, mnemonic}; each row is
     * {"task_menu_item", text, taskName, title, frameClass [, mnemonic]},
     * {"menu_item", text, listener|null, mnemonic|null [, icon]},
     * {"submenu", {label, mnemonic}, rows} or {"separator"}.
     */
    protected void addMenuBranch(Object[] header, Object[][] rows) {
        JMenu branch = newMenu(header);
        addRows(branch, rows);
        menuBar.add(branch);
        if (buildingCustomMenus) customBranches.add(branch);
    }

    private JMenu newMenu(Object[] header) {
        JMenu menu = new JMenu((String) header[0]);
        if (header.length > 1) setMnemonic(menu, header[1]);
        return menu;
    }

    private void addRows(JMenu menu, Object[][] rows) {
        for (Object[] row : rows) {
            String tag = (String) row[0];
            switch (tag) {
                case "separator":
                    menu.addSeparator();
                    break;
                case "submenu": {
                    JMenu sub = newMenu((Object[]) row[1]);
                    addRows(sub, (Object[][]) row[2]);
                    menu.add(sub);
                    break;
                }
                case "menu_item": {
                    JMenuItem item = new JMenuItem((String) row[1]);
                    if (row.length > 2 && row[2] != null) item.addActionListener((ActionListener) row[2]);
                    if (row.length > 3) setMnemonic(item, row[3]);
                    if (row.length > 4 && row[4] != null) item.setIcon((Icon) row[4]);
                    menu.add(item);
                    items.add(item);
                    break;
                }
                case "task_menu_item": {
                    // No explicit action command: the event carries the item's current text.
                    JMenuItem item = new JMenuItem((String) row[1]);
                    if (row.length > 5) setMnemonic(item, row[5]);
                    item.addActionListener(this::openNewTask);
                    menu.add(item);
                    items.add(item);
                    tasks.put(item, row);
                    break;
                }
                default:
                    throw new IllegalArgumentException("Nepoznata vrsta retka izbornika: " + tag);
            }
        }
    }

    private static void setMnemonic(JMenuItem item, Object mnemonic) {
        if (mnemonic instanceof Character) {
            item.setMnemonic(KeyEvent.getExtendedKeyCodeForChar((Character) mnemonic));
        }
    }

    /** The first item (from addMenuBranch rows or the help menu) whose text is exactly text, or null. */
    protected JMenuItem getMenuItem(String text) {
        for (JMenuItem item : items) {
            if (text.equals(item.getText())) return item;
        }
        return null;
    }

    /** Enables or disables the branches of createCustomMenus (help and options stay enabled). */
    protected void setEnabledMenus(boolean enabled) {
        for (JMenu branch : customBranches) branch.setEnabled(enabled);
    }

    // ---------------------------------------------------------------- tasks

    /**
     * Opens the task of the menu item that fired the event (found by the event's source, else by
     * an item whose text is the command). An open frame of the same name and class is brought to
     * the front; otherwise the class is loaded now, made with its no-arg constructor and opened
     * with the task's name and title. A missing class or a failure is reported in a message.
     */
    protected void openNewTask(ActionEvent event) {
        Object[] task = tasks.get(event.getSource());
        if (task == null) {
            for (Map.Entry<JMenuItem, Object[]> e : tasks.entrySet()) {
                String text = e.getKey().getText();
                if (text.equals(event.getActionCommand()) || text.trim().equals(event.getActionCommand())) {
                    task = e.getValue();
                    break;
                }
            }
        }
        if (task == null) {
            MessageDialog.error(this, "Nepoznat zadatak: " + event.getActionCommand(), "Otvaranje ekrana");
            return;
        }
        String name = (String) task[2];
        String title = (String) task[3];
        String className = (String) task[4];

        BasicInternalFrame open = getChild(name);
        if (open != null && open.getClass().getName().equals(className)) {
            toFront(open);
            return;
        }
        Cursor cursor = getCursor();
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            Class<?> frameClass = Class.forName(className, true, getClass().getClassLoader());
            BasicInternalFrame frame = (BasicInternalFrame) frameClass.getDeclaredConstructor().newInstance();
            frame.open(this, name, title);
        } catch (ClassNotFoundException e) {
            log.error("Nema klase ekrana " + className, e);
            MessageDialog.error(this, "Ekran \"" + title + "\" nije moguće otvoriti:\nklasa " + className
                    + " ne postoji.", title);
        } catch (Exception | LinkageError e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            log.error("Ekran " + className + " nije otvoren", cause);
            MessageDialog.error(this, "Ekran \"" + title + "\" nije moguće otvoriti:\n" + cause, title);
        } finally {
            setCursor(cursor);
        }
    }

    private static void toFront(JInternalFrame frame) {
        try {
            if (frame.isIcon()) frame.setIcon(false);
            frame.setSelected(true);
        } catch (java.beans.PropertyVetoException e) {
            log.debug("Okvir nije odabran", e);
        }
        frame.toFront();
    }

    /** The open task frame of that name on the desktop, or null. */
    public BasicInternalFrame getChild(String name) {
        for (JInternalFrame f : desktop.getAllFrames()) {
            if (f instanceof BasicInternalFrame && name.equals(f.getName())) return (BasicInternalFrame) f;
        }
        return null;
    }

    // ---------------------------------------------------------------- start, status, progress

    /** Disables the task menus and runs initMain (which queues its own steps). */
    protected void startInit() {
        setEnabledMenus(false);
        initMain();
    }

    /** Hook: the application's start steps (version check, login, update, enabling menus). */
    protected void initMain() { }

    /** Whether a start without a database connection ends the program. */
    protected void setTerminateNotConnected(boolean terminate) {
        terminateNotConnected = terminate;
    }

    /** The connection manager connect uses to open the database connection. */
    protected void setDefaultConnectionManager(ConnectionManager manager) {
        connectionManager = manager;
    }

    protected void setStatus(String text) {
        statusLabel.setText(text == null || text.isEmpty() ? " " : text);
        statusLabel.paintImmediately(statusLabel.getVisibleRect());
    }

    /** Number of steps of the init progress bar (shows the bar at 0). */
    protected void setInitSteps(int steps) {
        progressBar.setMaximum(steps);
        progressBar.setValue(0);
        progressBar.setVisible(true);
    }

    /** Advances the init progress by one step and shows text in the status line. */
    protected void setStatusAndUpdateProgress(String text) {
        progressBar.setValue(progressBar.getValue() + 1);
        setStatus(text);
    }

    /** Clears and hides the init progress bar. */
    protected void resetProgress() {
        progressBar.setValue(0);
        progressBar.setVisible(false);
    }

    /** News of the application: there is no news service here, so there is nothing to show. */
    protected void checkNews() { }

    /** Puts the keyboard focus on the desktop. */
    protected void setInitialFocus() {
        desktop.requestFocusInWindow();
    }

    // ---------------------------------------------------------------- login

    /** Signs in with the default prompt. */
    protected boolean connect() {
        return connect("<html><br>Prijavite se korisničkim imenom i lozinkom.");
    }

    /**
     * Signs the user in: asks for user name and password under prompt (HTML allowed) and opens the
     * database connection as that user through the default connection manager. A refused sign-in
     * is reported and asked again (at most three times). Cancel or three refusals leave the
     * program without a connection: it then ends if setTerminateNotConnected(true) was set,
     * otherwise connect returns false.
     */
    protected boolean connect(String prompt) {
        for (int attempt = 1; attempt <= LOGIN_ATTEMPTS; attempt++) {
            String[] credentials = askCredentials(prompt);
            if (credentials == null) break;
            try {
                Connection connection = connectionManager.openConnection(credentials[0], credentials[1]);
                if (connection == null) throw new SQLException("veza nije otvorena");
                ConnectionManager.addConnectionManager(connection, connectionManager);
                connectionLabel.setText("Spojeno: " + credentials[0]);
                setStatus("Spojeno");
                log.info("Prijavljen korisnik " + credentials[0]);
                return true;
            } catch (SQLException e) {
                log.warn("Prijava korisnika " + credentials[0] + " nije uspjela: " + e.getMessage());
                MessageDialog.error(this, "Prijava nije uspjela: pogrešno korisničko ime ili lozinka,\n"
                        + "ili baza podataka nije dostupna.\n\n" + e.getMessage(), LOGIN_TITLE);
            }
        }
        connectionLabel.setText("Nije spojeno");
        setStatus("Nije spojeno");
        if (terminateNotConnected) {
            log.info("Nema veze s bazom: program se zatvara.");
            dispose();
            System.exit(0);
        }
        return false;
    }

    /** The modal login box; {user, password}, or null when the user cancels. */
    private String[] askCredentials(String prompt) {
        JTextField user = new JTextField(16);
        user.setName("user");
        JPasswordField password = new JPasswordField(16);
        password.setName("password");
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 3, 3, 3);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0; c.gridy = 0; c.gridwidth = 2;
        panel.add(new JLabel(prompt), c);
        c.gridwidth = 1; c.gridy = 1;
        panel.add(new JLabel("Korisničko ime:"), c);
        c.gridx = 1;
        panel.add(user, c);
        c.gridx = 0; c.gridy = 2;
        panel.add(new JLabel("Lozinka:"), c);
        c.gridx = 1;
        panel.add(password, c);
        user.addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent e) {
                SwingUtilities.invokeLater(user::requestFocusInWindow);
            }
            public void ancestorRemoved(AncestorEvent e) { }
            public void ancestorMoved(AncestorEvent e) { }
        });
        Object[] options = {"Prijava", "Odustani"};
        JOptionPane pane = new JOptionPane(panel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION,
                null, options, options[0]);
        JDialog dialog = pane.createDialog(isShowing() ? this : null, LOGIN_TITLE);
        // Enter in either field signs in.
        ActionListener signIn = e -> pane.setValue(options[0]);
        user.addActionListener(signIn);
        password.addActionListener(signIn);
        dialog.setVisible(true);
        dialog.dispose();
        if (!options[0].equals(pane.getValue())) return null;
        return new String[]{user.getText().trim(), new String(password.getPassword())};
    }
}
