// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.GUIApplicationContext.
package hr.fer.zpm.app.standalone.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/** GUI-wide settings: look and feel, GUI version, the default frame, centring and system icons. */
public class GUIApplicationContext {

    private static final Logger log = Logger.getLogger(GUIApplicationContext.class);
    private static int guiVersion = 1;
    private static JFrame defaultFrame;
    private static final Map<String, ImageIcon> icons = new HashMap<>();


    /**
     * Sets the system look and feel (before any window is built); with Metal, plain fonts, so
     * that bold stands out (section headers of the menus).
     */
    public static void initGUI() {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            log.warn("Look and feel se ne može postaviti", e);
        }
    }

    public static void setGuiVersion(int version) { guiVersion = version; }

    public static int getGuiVersion() { return guiVersion; }

    /** The application's main window, parent of dialogs that have no other (null before it exists). */
    public static JFrame getDefaultFrame() { return defaultFrame; }

    /** Registers the main window as the default frame (the stand-in's ApplicationFrame does it). */
    public static void setDefaultFrame(JFrame frame) { defaultFrame = frame; }

    /**
     * Screen location that centres child over parent (over the screen when parent is null or not
     * showing), kept inside the screen.
     */
    public static Point getCenteredOnParent(Component child, Component parent) {
        Dimension size = child.getSize();
        if (size.width == 0 || size.height == 0) size = child.getPreferredSize();
        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        Rectangle area = screen;
        if (parent != null && parent.isShowing()) {
            area = new Rectangle(parent.getLocationOnScreen(), parent.getSize());
        }
        int x = area.x + (area.width - size.width) / 2;
        int y = area.y + (area.height - size.height) / 2;
        x = Math.max(screen.x, Math.min(x, screen.x + screen.width - size.width));
        y = Math.max(screen.y, Math.min(y, screen.y + screen.height - size.height));
        return new Point(x, y);
    }

    /**
     * The icon of that name. The framework's icon set is not available: each name gets a blank
     * (transparent) placeholder, 16x16 for the *16.* names and the tango status icons, 24x24 otherwise.
     */
    public static ImageIcon getSystemIcon(String path) {
        return icons.computeIfAbsent(path, p -> {
            int side = p.contains("16") || p.startsWith("tango/status/") ? 16 : 24;
            ImageIcon icon = new ImageIcon(new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB));
            icon.setDescription(p);
            return icon;
        });
    }
}
