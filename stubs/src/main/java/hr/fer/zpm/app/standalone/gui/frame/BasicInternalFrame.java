// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame (compile skeleton, bodies to be filled).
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

public class BasicInternalFrame extends JInternalFrame {
    protected BasicInternalFrame() { }
    public ApplicationFrame getMainFrame() { return null; }

    // --- stand-in's own contract between ApplicationFrame and the frames (not called by the program) ---
    /** Sets name and title, runs the frame's life cycle, adds it to mainFrame's desktop and shows it. */
    public void open(ApplicationFrame mainFrame, String name, String title) { }
}
