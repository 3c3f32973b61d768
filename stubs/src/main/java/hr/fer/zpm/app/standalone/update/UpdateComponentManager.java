// Stand-in for the framework class hr.fer.zpm.app.standalone.update.UpdateComponentManager.
package hr.fer.zpm.app.standalone.update;

import hr.fer.zpm.app.standalone.update.gui.GUIMessageHandler;

import org.apache.log4j.Logger;

/**
 * Updates of the application's components. There is no update server here, so every check finds
 * nothing to update.
 */
public class UpdateComponentManager {

    private static final Logger log = Logger.getLogger(UpdateComponentManager.class);
    private static GUIMessageHandler messageHandler;


    public static void setMessageHandler(GUIMessageHandler handler) { messageHandler = handler; }

    public static void init() { }

    /** Checks for newer components: there is no update source, so nothing is updated. */
    public static void updateApplicationComponents() {
        log.info("Provjera nove verzije: nema izvora nadogradnje, ništa za nadograditi.");
    }
}
