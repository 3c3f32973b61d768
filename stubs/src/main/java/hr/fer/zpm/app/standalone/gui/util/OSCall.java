// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.util.OSCall.
package hr.fer.zpm.app.standalone.gui.util;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Hands a file, web address or mailto: address to the desktop's default program.
 * Test seam: with the system property {@code oscall.recordOnly=true} nothing is opened; the target
 * is only remembered, and {@link #lastRecorded()} returns it.
 */
public class OSCall {

    private static final Logger log = Logger.getLogger(OSCall.class);

    /** The last target seen while {@code oscall.recordOnly} is set. */
    private static volatile String lastRecorded;


    /**
     * Opens target in the background: an existing file with its program, "mailto:..." in the mail
     * client, anything else as a web address (http:// is added when no scheme is given). A failure
     * is reported in a message, never thrown; null or blank does nothing.
     */
    public static void startBrowser(String target) {
        if (target == null || target.trim().isEmpty()) return;
        final String t = target.trim();
        if (Boolean.getBoolean("oscall.recordOnly")) {
            lastRecorded = t;
            return;
        }
        Thread opener = new Thread(() -> {
            try {
                Desktop desktop = Desktop.getDesktop();
                File file = new File(t);
                if (file.exists()) {
                    desktop.open(file);
                } else if (t.startsWith("mailto:")) {
                    desktop.mail(new URI("mailto", t.substring("mailto:".length()), null));
                } else {
                    desktop.browse(new URI(t.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*") ? t : "http://" + t));
                }
            } catch (Exception | Error e) {
                log.warn("Ne mogu otvoriti " + t, e);
                javax.swing.SwingUtilities.invokeLater(() ->
                        MessageDialog.error("Ne mogu otvoriti:\n" + t + "\n\n" + e.getMessage()));
            }
        }, "OSCall");
        opener.setDaemon(true);
        opener.start();
    }

    /** The last target passed while the system property {@code oscall.recordOnly} is true (tests). */
    public static String lastRecorded() {
        return lastRecorded;
    }
}
