// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.ControlButton.
package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.JButton;

/** Toolbar button whose label is also its custom action name. */
public class ControlButton extends JButton {
    public ControlButton(String label) { super(label); }
}
