// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.dialog.BasicDialog.
package hr.fer.zpm.app.standalone.gui.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;

/**
 * Modal dialog: the subclass fills fieldPanel; OK and Cancel call ok() and cancel(), which close
 * it. Closing the window counts as cancel.
 */
public class BasicDialog extends JDialog {

    protected JPanel fieldPanel = new JPanel();
    private boolean finished;

    protected BasicDialog() { this(null, ""); }

    protected BasicDialog(Frame owner, String title) {
        super(owner, title, true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override public void windowClosing(WindowEvent e) { cancel(); }
        });
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fieldPanel, BorderLayout.CENTER);
    }

    /** Adds the OK and Cancel buttons (before or after finishAdd). */
    protected void addOkCancelButtons() {
        JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("U redu"), cancel = new JButton("Odustani");
        ok.addActionListener(e -> ok());
        cancel.addActionListener(e -> cancel());
        p.add(ok);
        p.add(cancel);
        getContentPane().add(p, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        if (finished) finishAdd();
    }

    /** Sizes the dialog and centres it on its owner. */
    protected void finishAdd() {
        finished = true;
        pack();
        setLocation(GUIApplicationContext.getCenteredOnParent(this, getOwner()));
    }

    protected void ok() { dispose(); }
    protected void cancel() { dispose(); }
}
