// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.CaptionFrameContainer.
package hr.fer.zpm.app.standalone.gui.frame;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/** A component under a caption. */
public class CaptionFrameContainer extends JPanel {

    private final JLabel caption = new JLabel();

    protected CaptionFrameContainer() { this(null); }

    public CaptionFrameContainer(String text) {
        super(new BorderLayout());
        caption.setText(text == null ? "" : text);
        caption.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        add(caption, BorderLayout.NORTH);
    }

    /** The component (the title, when given, replaces the caption text). */
    public void addFrameComponent(JComponent c, String title) {
        if (title != null) caption.setText(title);
        add(c, BorderLayout.CENTER);
    }

    public void setCaptionBorder(Border b) { caption.setBorder(b); }
    public void setCaptionFont(Font f) { caption.setFont(f); }
}
