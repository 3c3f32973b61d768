// Stand-in for the framework class hr.fer.zpm.app.standalone.update.gui.GUIMessageHandler.
package hr.fer.zpm.app.standalone.update.gui;

/** Receiver of the update manager's messages; with no update source there are none to show. */
public class GUIMessageHandler {
    public GUIMessageHandler() { }
}
