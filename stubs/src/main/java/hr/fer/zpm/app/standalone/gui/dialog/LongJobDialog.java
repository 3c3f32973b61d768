// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog.
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Modal "please wait" box shown while a LongJobThread runs. startJob() starts the job and blocks
 * until it has ended (the job's base run() closes the box), then calls messageOK().
 */
public class LongJobDialog extends JDialog {

    private final String title;
    private LongJobThread job;

    protected LongJobDialog() { this(null, null, "", null, 0); }

    /**
     * @param message text shown in the box (null: "Molim pričekajte ...")
     * @param maximum progress maximum; 0 gives a running (indeterminate) bar
     */
    protected LongJobDialog(Frame owner, ClassicFormFrame caller, String title, String message, int maximum) {
        super(owner, title, true);
        this.title = title;
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(16, 24, 16, 24));
        panel.add(new JLabel(message != null ? message : "Molim pričekajte ..."), BorderLayout.NORTH);
        JProgressBar bar = new JProgressBar(0, Math.max(maximum, 1));
        bar.setIndeterminate(maximum <= 0);
        panel.add(bar, BorderLayout.CENTER);
        getContentPane().add(panel);
        pack();
        setLocation(GUIApplicationContext.getCenteredOnParent(this, owner));
    }

    /** Message when the job has ended; overridable (the program overrides it empty). */
    protected void messageOK() {
        MessageDialog.information("Posao je završen.", title);
    }

    public void setJob(LongJobThread job) {
        this.job = job;
        job.dialog = this;
    }

    /** Starts the job and shows the box until the job ends. */
    public void startJob() {
        job.start();
        setVisible(true);
    }

    /** Called by the job's base run(): closes the box on the event thread and reports. */
    void jobFinished() {
        SwingUtilities.invokeLater(() -> {
            dispose();
            messageOK();
        });
    }
}
