// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer.
package hr.fer.zpm.app.standalone.gui.frame;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

/** Two components split top/bottom (or left/right with JSplitPane.HORIZONTAL_SPLIT). */
public class SplitFrameContainer extends JPanel {

    private final JSplitPane split;

    public SplitFrameContainer() { this(JSplitPane.VERTICAL_SPLIT, null); }
    public SplitFrameContainer(ClassicFormFrame frame) { this(JSplitPane.VERTICAL_SPLIT, frame); }
    public SplitFrameContainer(int orientation) { this(orientation, null); }

    public SplitFrameContainer(int orientation, ClassicFormFrame frame) {
        super(new BorderLayout());
        split = new JSplitPane(orientation);
        split.setResizeWeight(0.5);
        split.setContinuousLayout(true);
        // F8 is the frame's key (Unesi), not the divider's
        split.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F8"), "none");
        add(split, BorderLayout.CENTER);
    }

    public void addTopFrameComponent(JComponent c) { split.setTopComponent(c); }
    public void addBottomFrameComponent(JComponent c) { split.setBottomComponent(c); }
}
