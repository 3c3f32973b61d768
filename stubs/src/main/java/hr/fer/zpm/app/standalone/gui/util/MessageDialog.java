// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.util.MessageDialog.
package hr.fer.zpm.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;

import java.awt.Component;

import javax.swing.JOptionPane;

/** Modal message boxes; each call returns only when the user has closed the box. */
public class MessageDialog {


    /** Yes/No question; true only for "Da" (closing the box counts as "Ne"). */
    public static boolean askConfirm(Component parent, String message, String title) {
        Object[] options = {"Da", "Ne"};
        int answer = JOptionPane.showOptionDialog(owner(parent), message, title, JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
        return answer == 0;
    }

    public static void information(String message) {
        information(message, "Informacija");
    }

    public static void information(String message, String title) {
        JOptionPane.showMessageDialog(owner(null), message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void error(String message) {
        error(null, message, "Greška");
    }

    public static void error(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(owner(parent), message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void warning(Component parent, String message) {
        JOptionPane.showMessageDialog(owner(parent), message, "Upozorenje", JOptionPane.WARNING_MESSAGE);
    }

    /** The given parent, else the application's main window (null: centred on the screen). */
    private static Component owner(Component parent) {
        return parent != null ? parent : GUIApplicationContext.getDefaultFrame();
    }
}
