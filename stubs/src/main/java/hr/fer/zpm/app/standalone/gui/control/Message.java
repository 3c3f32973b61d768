// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.Message.
package hr.fer.zpm.app.standalone.gui.control;

/** Kinds of messages shown in a frame's status line. */
public class Message {
    public static final int INFO = 0;
    public static final int ALERT = 1;
    public static final int WARNING = 2;
}
