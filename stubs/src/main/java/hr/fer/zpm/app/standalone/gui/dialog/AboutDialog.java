// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.dialog.AboutDialog.
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.ApplicationContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Modal "O programu" box: the application's name and the Java it runs on; "U redu" closes it. */
public class AboutDialog extends JDialog {

    public AboutDialog(Frame owner) {
        super(owner, "O programu", true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel text = new JPanel();
        text.setLayout(new BoxLayout(text, BoxLayout.Y_AXIS));
        text.setBorder(BorderFactory.createEmptyBorder(16, 24, 8, 24));
        String name = ApplicationContext.getApplicationDisplayName();
        JLabel title = new JLabel(name != null ? name : (owner != null ? owner.getTitle() : "Bridelix"));
        title.setFont(title.getFont().deriveFont(Font.BOLD, 14f));
        text.add(title);
        text.add(Box.createVerticalStrut(8));
        if (ApplicationContext.getApplicationName() != null) {
            text.add(new JLabel("Aplikacija: " + ApplicationContext.getApplicationName()));
        }
        text.add(new JLabel("Java: " + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")"));
        JButton ok = new JButton("U redu");
        ok.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(ok);
        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
        setResizable(false);
    }
}
