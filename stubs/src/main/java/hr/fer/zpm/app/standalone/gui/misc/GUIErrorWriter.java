// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.misc.GUIErrorWriter.
package hr.fer.zpm.app.standalone.gui.misc;

import hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Reports unexpected errors (uncaught exceptions of any thread, the Swing event thread included):
 * writes them to the log and shows them in an error box over the application's window.
 */
public class GUIErrorWriter {

    private static final Logger log = Logger.getLogger("UNHANDEXC_LOGGER");
    private static ApplicationFrame applicationFrame;


    /** Installs the handler of uncaught exceptions. */
    public static void initGUIWriter() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            log.error("Neobrađena iznimka u dretvi " + thread.getName(), e);
            SwingUtilities.invokeLater(() -> MessageDialog.error(applicationFrame,
                    "Dogodila se neočekivana greška:\n" + e, "Greška"));
        });
    }

    /** The window the error boxes are shown over. */
    public static void setApplicationFrame(ApplicationFrame frame) {
        applicationFrame = frame;
    }
}
