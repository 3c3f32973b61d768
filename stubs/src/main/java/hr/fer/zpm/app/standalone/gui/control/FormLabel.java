// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.FormLabel.
package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.JLabel;

/** A label placed on a form. */
public class FormLabel extends JLabel {
    public FormLabel(String text) { super(text); }
}
