// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.report.ReportPreviewDialog.
package hr.fer.zpm.app.standalone.gui.report;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Modal dialog over the frame with one tab per output (the elements of tabList, ReportTab
 * instances added by the subclass); each tab produces and opens its own output.
 */
public class ReportPreviewDialog extends JDialog {

    protected ClassicFormFrame frame;
    /** The tabs, in the order shown. */
    protected List tabList = new ArrayList();

    protected ReportPreviewDialog(ClassicFormFrame frame) {
        super(frame == null ? null : SwingUtilities.getWindowAncestor(frame), "Pregled", ModalityType.APPLICATION_MODAL);
        this.frame = frame;
        if (frame != null && frame.getTitle() != null && !frame.getTitle().isEmpty()) setTitle("Pregled - " + frame.getTitle());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    /** Shows the dialog; a wait cursor stays on the frame while the tabs are built. */
    public void previewReportWithProgress() {
        Component c = frame != null ? frame : null;
        if (c != null) c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            build();
        } finally {
            if (c != null) c.setCursor(Cursor.getDefaultCursor());
        }
        setVisible(true);
    }

    /** Lays out the tabs and a close button, sized and centred over the frame's window. */
    void build() {
        getContentPane().removeAll();
        JTabbedPane tabs = new JTabbedPane();
        for (Object o : tabList) {
            ReportTab t = (ReportTab) o;
            tabs.addTab(t.getTabTitle(), t);
        }
        JButton close = new JButton("Zatvori");
        close.addActionListener(e -> dispose());
        JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        south.add(close);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(south, BorderLayout.SOUTH);
        pack();
        setSize(Math.max(getWidth(), 420), getHeight());
        Window owner = getOwner();
        setLocationRelativeTo(owner != null && owner.isShowing() ? owner : null);
    }
}
