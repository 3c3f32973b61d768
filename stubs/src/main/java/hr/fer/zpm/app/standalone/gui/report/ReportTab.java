// Stand-in helper of the framework package hr.fer.zpm.app.standalone.gui.report (no framework class of this name is used by the program).
package hr.fer.zpm.app.standalone.gui.report;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

/**
 * One tab of a report preview dialog: a few settings (label/control rows) and a button that
 * produces the output of the tab's frame.
 */
public abstract class ReportTab extends JPanel {

    private static final Logger log = Logger.getLogger(ReportTab.class);

    protected ClassicFormFrame frame;
    private final JPanel settings = new JPanel(new GridBagLayout());
    private int settingRows;

    protected ReportTab(ClassicFormFrame frame, String buttonCaption) {
        super(new BorderLayout());
        this.frame = frame;
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(settings, BorderLayout.NORTH);
        JButton produce = new JButton(buttonCaption);
        produce.addActionListener(e -> produceWithWaitCursor());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(produce);
        add(buttons, BorderLayout.SOUTH);
    }

    /** Caption of the tab. */
    abstract String getTabTitle();

    /** Writes the output and opens it. */
    abstract void produce() throws Exception;

    /** Adds a settings row: label, control. */
    protected void addSetting(String label, JComponent control) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = settingRows++;
        c.insets = new Insets(3, 3, 3, 6);
        c.anchor = GridBagConstraints.WEST;
        settings.add(new JLabel(label), c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        settings.add(control, c);
    }

    /** Runs produce() with a wait cursor on the dialog; a failure is shown in a message. */
    private void produceWithWaitCursor() {
        Component w = SwingUtilities.getWindowAncestor(this);
        Component target = w != null ? w : this;
        target.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            produce();
        } catch (Exception | Error e) {
            log.error("Izrada izvještaja nije uspjela", e);
            MessageDialog.error(target, "Izrada izvještaja nije uspjela:\n" + e.getMessage(), "Greška");
        } finally {
            target.setCursor(Cursor.getDefaultCursor());
        }
    }
}
