// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame (compile skeleton, bodies to be filled).
package hr.fer.zpm.app.standalone.gui.frame;

import java.util.*;
import java.util.List;
import java.util.Map;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.awt.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.table.*;
import java.io.*;
import java.awt.event.*;
import javax.swing.event.*;

import hr.fer.zpm.app.standalone.*;
import hr.fer.zpm.app.standalone.db.*;
import hr.fer.zpm.app.standalone.gui.*;
import hr.fer.zpm.app.standalone.gui.calendar.*;
import hr.fer.zpm.app.standalone.gui.control.*;
import hr.fer.zpm.app.standalone.gui.dialog.*;
import hr.fer.zpm.app.standalone.gui.form.*;
import hr.fer.zpm.app.standalone.gui.misc.*;
import hr.fer.zpm.app.standalone.gui.report.*;
import hr.fer.zpm.app.standalone.gui.util.*;
import hr.fer.zpm.app.standalone.update.*;
import hr.fer.zpm.app.standalone.update.gui.*;
import hr.fer.zpm.common.*;
import hr.fer.zpm.db.app.standalone.*;
import hr.fer.zpm.db.provider.informix.standalone.*;
import hr.fer.zpm.db.table.*;
import hr.fer.zpm.db.util.*;
import hr.fer.zpm.db.wrapper.*;
import hr.fer.zpm.dev.*;
import hr.fer.zpm.xml.fop.*;

public class ApplicationFrame extends JFrame {
    protected ApplicationFrame() { }
    protected ApplicationFrame(String a0, String a1) { }
    protected void addHelpMenu() {  }
    protected void addMenuBranch(Object[] a0, Object[][] a1) {  }
    protected void addOptionMenu() {  }
    protected void checkNews() {  }
    protected boolean connect() { return false; }
    protected boolean connect(String a0) { return false; }
    protected void createCustomMenus() {  }
    public BasicInternalFrame getChild(String a0) { return null; }
    protected JMenuItem getMenuItem(String a0) { return null; }
    protected void initMain() {  }
    protected ActionListener mainHelpListener;
    protected void openNewTask(ActionEvent a0) {  }
    protected void resetProgress() {  }
    protected void setChangePasswordEnabled(boolean a0) {  }
    protected void setDefaultConnectionManager(ConnectionManager a0) {  }
    protected void setEnabledMenus(boolean a0) {  }
    protected void setInitialFocus() {  }
    protected void setInitSteps(int a0) {  }
    protected void setStatus(String a0) {  }
    protected void setStatusAndUpdateProgress(String a0) {  }
    protected void setTerminateNotConnected(boolean a0) {  }
    protected void showAboutDialog() {  }
    protected void showProjectWeb() {  }
    protected void startInit() {  }
    protected static boolean TESTING_ENVIRONMENT;

    // --- stand-in's own contract with the frames (not called by the program) ---
    /** The MDI desktop that holds the task frames. */
    public JDesktopPane getDesktop() { return null; }
}
