// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.ImageFormField.
package hr.fer.zpm.app.standalone.gui.control;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

/**
 * Shows the bytes of the bound field as an image. In insert/update a double click loads an image
 * file into the field, a right click clears it.
 */
public class ImageFormField extends FormField {

    private final JLabel image = new JLabel("", SwingConstants.CENTER);
    private boolean scaleToFit;
    private boolean editable;
    private int rows;


    public ImageFormField(String name, String preLabel, String postLabel, int valueRow, int valueCol, int width,
                          int height, int labelRow, int labelCol, int postRow, int postCol, ClassicForm form) {
        super(name, preLabel, postLabel, width, form);
        rows = Math.max(height, 1);
        valueComponent = image;
        image.setBorder(BorderFactory.createEtchedBorder());
        image.setPreferredSize(new Dimension(Math.max(width, 4) * 8, rows * 24));
        image.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (!editable || wrapperField == null) return;
                if (e.getButton() == MouseEvent.BUTTON3) { wrapperField.setNull(); showValue(); }
                else if (e.getClickCount() == 2) load();
            }
        });
    }

    public void setScaleToFit(boolean b) { scaleToFit = b; }

    /** Height in rows. */
    public int getRows() { return rows; }

    private void load() {
        JFileChooser fc = new JFileChooser();
        if (fc.showOpenDialog(image) != JFileChooser.APPROVE_OPTION) return;
        try {
            wrapperField.setValue(Files.readAllBytes(fc.getSelectedFile().toPath()));
            showValue();
        } catch (IOException ex) {
            image.setToolTipText(ex.getMessage());
        }
    }

    /** Icon of the image bytes, scaled to the given size when scaleToFit. */
    public ImageIcon iconOf(Object bytes, int w, int h) {
        if (!(bytes instanceof byte[])) return null;
        ImageIcon ic = new ImageIcon((byte[]) bytes);
        if (ic.getIconWidth() <= 0) return null;
        if (scaleToFit && w > 0 && h > 0) {
            double f = Math.min((double) w / ic.getIconWidth(), (double) h / ic.getIconHeight());
            ic = new ImageIcon(ic.getImage().getScaledInstance(Math.max(1, (int) (ic.getIconWidth() * f)),
                Math.max(1, (int) (ic.getIconHeight() * f)), Image.SCALE_SMOOTH));
        }
        return ic;
    }

    @Override
    public String getDisplayText() { return ""; }

    @Override
    public void showValue() {
        Object v = wrapperField == null || wrapperField.isNull() ? null : wrapperField.getValue();
        Dimension d = image.getPreferredSize();
        image.setIcon(iconOf(v, d.width - 4, d.height - 4));
    }

    /** The value is set directly by loading a file, never from text. */
    @Override
    public void storeText(String text) { }

    @Override
    public String getQueryText() { return null; }

    @Override
    public void setEditableFor(int state) { super.setEditableFor(state); editable = state == 3 || state == 4; }
}
