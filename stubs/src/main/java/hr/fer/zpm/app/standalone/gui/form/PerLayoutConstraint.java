// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.PerLayoutConstraint.
package hr.fer.zpm.app.standalone.gui.form;

/** Position and size of a component on a free form, in layout cells (columns of characters, rows). */
public class PerLayoutConstraint {
    public PerLayoutConstraint() { }
    public boolean isDownsizableX;
    public boolean isDownsizableY;
    public boolean isUpsizableX;
    public boolean isUpsizableY;
    public int xPos;
    public int xSize;
    public int yPos;
    public int ySize;
}
