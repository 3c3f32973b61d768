// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.FreeForm.
package hr.fer.zpm.app.standalone.gui.form;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Form showing one record. Fields are laid out on a grid of character columns and text rows: the
 * "simple layout" puts each field (pre-label, value, post-label) after the previous one on the
 * current row; newlines and spaces move the position; labels, lines and components can also be
 * placed at absolute cells.
 */
public class FreeForm extends ClassicForm {

    private JPanel body;
    private CellLayout layout;
    private int row = 1, col = 0, rowLead;


    protected FreeForm(FormFrame frame) { this(frame, null); }

    protected FreeForm(FormFrame frame, String title) {
        super(frame, title);
        layout = new CellLayout();
        body = new JPanel(layout);
        add(body, java.awt.BorderLayout.NORTH);
    }

    @Override
    void placeField(FormField ff) {
        if (isFieldHidden(ff)) return;
        JLabel pre = ff.getPreLabel();
        String text = pre.getText();
        if (col == 0) rowLead = text == null || text.isEmpty() ? 0 : text.length() + 1;
        if (text != null && !text.isEmpty()) {
            int w = text.length() + 1;
            if (col == 0) place(pre, col, row, w, 1, -1);
            else { place(pre, col, row, w, 1, rowLead); }
            col += w;
        }
        int w = Math.max(ff.getLength(), 1) + 1, h = 1;
        if (ff instanceof TextAreaFormField) { h = ((TextAreaFormField) ff).getRows(); w += 2; }
        if (ff instanceof ImageFormField) { h = ((ImageFormField) ff).getRows(); w = Math.max(w, 6); }
        JComponent c = ff.getDisplayComponent();
        if (c == null) return;
        if (!(ff instanceof TextAreaFormField) && !(ff instanceof ImageFormField))
            w = Math.max(w, (c.getPreferredSize().width + layout.cw - 1) / layout.cw);
        place(c, col, row, w, h, rowLead);
        col += w + 1;
        String post = ff.getPostLabel().getText();
        if (post != null && !post.isEmpty()) {
            place(ff.getPostLabel(), col, row, post.length() + 1, 1, rowLead);
            col += post.length() + 2;
        }
        if (h > 1) row += h - 1;
    }

    /** lead: columns of the row's leading label (the component is moved to the common label column),
     *  -1 for components at fixed cells. */
    private void place(Component c, int x, int y, int w, int h, int lead) {
        layout.leads.put(c, lead);
        body.add(c, new Rectangle(Math.max(x, 0), Math.max(y, 1) - 1, Math.max(w, 1), Math.max(h, 1)));
    }

    private void place(Component c, int x, int y, int w, int h) { place(c, x, y, w, h, -1); }

    protected void simpleLayoutAddNewline() { simpleLayoutAddNewline(1); }
    protected void simpleLayoutAddNewline(int n) { row += n; col = 0; }
    protected void simpleLayoutAddSpaces(int n) { col = Math.max(0, col + n); }

    /** Label at row/column (1-based rows), width columns, height rows. */
    protected void addFormLabel(JLabel label, int r, int c, int width, int height) { place(label, c, r, width, height); }

    /** Horizontal line at row/column. */
    protected void addGraphicLine(int r, int c, int width) { place(new JSeparator(), c, r, width, 1); }

    protected void addFormComponent(Component c, PerLayoutConstraint plc) {
        place(c, plc.xPos, plc.yPos, plc.xSize, plc.ySize);
    }

    /** Lays components out on cells of one character column by one text row. */
    static class CellLayout implements LayoutManager2 {
        final int cw = new JLabel().getFontMetrics(new JLabel().getFont()).charWidth('n') + 1;
        final int rh = 26;
        private final Map<Component, Rectangle> cells = new HashMap<>();
        final Map<Component, Integer> leads = new HashMap<>();

        /** Widest leading label (columns). */
        private int leadColumns() {
            int m = 0;
            for (Map.Entry<Component, Integer> e : leads.entrySet())
                if (e.getValue() > m && cells.containsKey(e.getKey())) m = e.getValue();
            return m;
        }

        private int x(Component c, Rectangle r, int lead) {
            Integer own = leads.get(c);
            return own == null || own < 0 ? r.x : r.x - own + lead;
        }

        public void addLayoutComponent(Component comp, Object constraints) {
            cells.put(comp, (Rectangle) constraints);
        }
        public void addLayoutComponent(String name, Component comp) { }
        public void removeLayoutComponent(Component comp) { cells.remove(comp); }

        public Dimension preferredLayoutSize(Container parent) {
            int w = 0, h = 0, lead = leadColumns();
            for (Map.Entry<Component, Rectangle> e : cells.entrySet()) {
                Rectangle r = e.getValue();
                w = Math.max(w, (x(e.getKey(), r, lead) + r.width) * cw);
                h = Math.max(h, (r.y + r.height) * rh);
            }
            Insets in = parent.getInsets();
            return new Dimension(w + in.left + in.right + 8, h + in.top + in.bottom + 8);
        }
        public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }
        public Dimension maximumLayoutSize(Container target) { return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); }
        public float getLayoutAlignmentX(Container target) { return 0; }
        public float getLayoutAlignmentY(Container target) { return 0; }
        public void invalidateLayout(Container target) { }

        public void layoutContainer(Container parent) {
            Insets in = parent.getInsets();
            int lead = leadColumns();
            for (Component c : parent.getComponents()) {
                Rectangle r = cells.get(c);
                if (r == null) continue;
                int h = r.height == 1 ? Math.min(c.getPreferredSize().height, rh - 2) : r.height * rh - 2;
                int w = r.width * cw;
                if (c instanceof JLabel) w = Math.max(w, c.getPreferredSize().width);
                c.setBounds(in.left + 4 + x(c, r, lead) * cw, in.top + 4 + r.y * rh, w, Math.max(h, rh - 4));
            }
        }
    }
}
