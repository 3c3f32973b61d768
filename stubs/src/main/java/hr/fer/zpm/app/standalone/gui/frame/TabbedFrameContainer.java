// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer.
package hr.fer.zpm.app.standalone.gui.frame;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/** Components on tabs. */
public class TabbedFrameContainer extends JPanel {

    private final JTabbedPane tabs = new JTabbedPane();

    public TabbedFrameContainer() {
        super(new BorderLayout());
        add(tabs, BorderLayout.CENTER);
    }

    public void addFrameComponent(JComponent c, String title) { tabs.addTab(title, c); }
}
