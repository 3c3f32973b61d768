// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame.
package hr.fer.zpm.app.standalone.gui.frame;

import java.awt.Dimension;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;

/** Internal window of the application's desktop. */
public class BasicInternalFrame extends JInternalFrame {

    /** Desktop used when there is no application window (frames opened on their own, e.g. in tests). */
    private static JDesktopPane ownDesktop;

    private ApplicationFrame mainFrame;

    protected BasicInternalFrame() {
        super("", true, true, true, true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    public ApplicationFrame getMainFrame() { return mainFrame; }

    // --- stand-in's own contract between ApplicationFrame and the frames (not called by the program) ---
    /** Sets name and title, runs the frame's life cycle, adds it to mainFrame's desktop and shows it. */
    public void open(ApplicationFrame mainFrame, String name, String title) {
        openFrame(mainFrame, name, title, null);
    }

    /** Life cycle; afterInit runs right after init() (lookup children are marked there). */
    void openFrame(ApplicationFrame mainFrame, String name, String title, Runnable afterInit) {
        this.mainFrame = mainFrame;
        setName(name == null ? "" : name);
        setTitle(title == null ? "" : title);
        runLifeCycle(afterInit);
    }

    /** init(), toolbar, shown, afterInst() (ClassicFormFrame). */
    void runLifeCycle(Runnable afterInit) {
        if (afterInit != null) afterInit.run();
        showOnDesktop();
    }

    /** The desktop of the application window, or an own one. */
    JDesktopPane desktop() {
        JDesktopPane d = mainFrame == null ? null : mainFrame.getDesktop();
        if (d != null) return d;
        if (ownDesktop == null) {
            JFrame f = new JFrame("Bridelix");
            ownDesktop = new JDesktopPane();
            f.setContentPane(ownDesktop);
            f.setSize(1200, 850);
            f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            f.setVisible(true);
        }
        return ownDesktop;
    }

    /** Adds the frame to the desktop, sized to fit, shows it and brings it to the front. */
    void showOnDesktop() {
        JDesktopPane d = desktop();
        pack();
        setSize(Math.max(getWidth(), 560), Math.max(getHeight(), 280));
        Dimension ds = d.getSize();
        if (ds.width > 0 && ds.height > 0) {
            Dimension s = getSize();
            setSize(Math.min(s.width, ds.width), Math.min(s.height, ds.height));
            int n = d.getAllFrames().length % 8;
            setLocation(Math.min(20 + 25 * n, Math.max(0, ds.width - getWidth())), Math.min(20 + 25 * n, Math.max(0, ds.height - getHeight())));
        }
        d.add(this);
        setVisible(true);
        try { setSelected(true); } catch (java.beans.PropertyVetoException e) { /* stays behind */ }
        toFront();
    }
}
