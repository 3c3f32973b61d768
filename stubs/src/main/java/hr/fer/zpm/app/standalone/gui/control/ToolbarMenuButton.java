// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton.
package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.JButton;

/** Toolbar button that opens a drop-down of menu items (see ClassicFormFrame.addCustomToolbarMenuButton). */
public class ToolbarMenuButton extends JButton {
    public ToolbarMenuButton(String caption) { super(caption); }
}
