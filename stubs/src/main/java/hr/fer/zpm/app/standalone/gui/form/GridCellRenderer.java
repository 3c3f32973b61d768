// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.GridCellRenderer.
package hr.fer.zpm.app.standalone.gui.form;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;

/** Renders a grid cell as its field shows the value (display text, combo icon), with optional colours. */
public class GridCellRenderer extends DefaultTableCellRenderer {

    private FormField formField;
    private Color bgUnselected, bgSelected, fgUnselected, fgSelected;


    public GridCellRenderer(FormField ff) { formField = ff; }

    public void setBackgroundSelected(Color c) { bgSelected = c; }
    public void setBackgroundUnselected(Color c) { bgUnselected = c; }
    public void setForegroundSelected(Color c) { fgSelected = c; }
    public void setForegroundUnselected(Color c) { fgUnselected = c; }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus,
                                                   int row, int column) {
        JLabel l = (JLabel) super.getTableCellRendererComponent(table, value, selected, focus, row, column);
        l.setIcon(formField instanceof ComboBoxFormField && value != null
            ? ((ComboBoxFormField) formField).getIconForDisplay(value.toString()) : null);
        Color bg = selected ? bgSelected : bgUnselected, fg = selected ? fgSelected : fgUnselected;
        if (bg != null) l.setBackground(bg);
        if (fg != null) l.setForeground(fg);
        return l;
    }
}
