package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.GridCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.IntegerField;

import java.awt.Color;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableCellRenderer;

/**
 * Grid form that lists rows of two data versions, A and B, and tints table fields by each row's
 * status. Subclasses build the query and decide which fields are table fields.
 */
public abstract class VerzijaListaForm extends GridForm {
	/**
	 * Keyed by FormField. Map 1 holds renderers for status 2, map 2 for status 3, map 3 for status
	 * 4 and map 4 for status 5.
	 */
	private Map renderersForSpecialRow1 = new HashMap(100);
	private Map renderersForSpecialRow2 = new HashMap(100);
	private Map renderersForSpecialRow3 = new HashMap(100);
	private Map renderersForSpecialRow4 = new HashMap(100);
	/**
	 * Background for status 2 rows; color3 to color5 serve statuses 3 to 5 in the same way.
	 */
	public static Color color2 = new Color(255, 240, 255);
	public static Color color3 = new Color(224, 224, 255);
	public static Color color4 = new Color(239, 255, 247);
	public static Color color5 = new Color(255, 255, 229);
    protected IntegerField idVerzijaPodatkaA = new IntegerField();
    protected IntegerField idVerzijaPodatkaB = new IntegerField();

    /**
     * @see hr.fer.zpm.app.standalone.gui.form.GridForm#GridForm(FormFrame)
     */
    public VerzijaListaForm(final FormFrame frame, final String title) {
        super(frame);
    }

    /**
     * @see hr.fer.zpm.app.standalone.gui.form.GridForm#GridForm(FormFrame)
     */
    public VerzijaListaForm(final FormFrame frame) {
        this(frame, null);
    }



    /**
     * Getter for attribute idVerzijaPodatkaA
     *
     * @return IntegerField
     */
    public IntegerField getIdVerzijaPodatkaA() {
        return idVerzijaPodatkaA;
    }

    /**
     * Setter for attribute idVerzijaPodatkaA
     *
     * @param idVerzijaPodatkaA IntegerField
     */
    public void setIdVerzijaPodatkaA(IntegerField idVerzijaPodatkaA) {
        this.idVerzijaPodatkaA = idVerzijaPodatkaA;
    }

    /**
     * Getter for attribute idVerzijaPodatkaB
     *
     * @return IntegerField
     */
    public IntegerField getIdVerzijaPodatkaB() {
        return idVerzijaPodatkaB;
    }

    /**
     * Setter for attribute idVerzijaPodatkaB
     *
     * @param idVerzijaPodatkaB IntegerField
     */
    public void setIdVerzijaPodatkaB(IntegerField idVerzijaPodatkaB) {
        this.idVerzijaPodatkaB = idVerzijaPodatkaB;
    }

    /**
     * Vraca true ako su u idVerzijaPodatkaA i idVerzijaPodatkaB upisane vrijednosti -
     * verzija podataka A i verzija podataka B.
     *
     * @return boolean
     */
    public boolean isIdVerzijaAandBFull() {
        // Both IDs must be set before a query, since subclasses put their int values straight into
        // the SQL.
        return (!idVerzijaPodatkaA.isNull() && !idVerzijaPodatkaB.isNull());
    }



    /**
     * Otvara glavni kursor s tablicnim sadrzajem za verziju podataka A i verziju podataka B.
     *
     * @param intoObjects objekti u koje se ucitavaju podaci
     * @throws SQLException
     */
    @Override
    protected abstract void openMainCursor(Object[] intoObjects) throws SQLException;

    /**
     * Provjerava se jesu li definirane idVerzijaPodatkaA i idVerzijaPodatkaB. Ako jesu, tada se poziva
     * metoda @see hr.fer.zpm.app.standalone.gui.form.GridForm#confirmQuery().
     */
    public void checkAndFetchVerzija() {
        // If either version is missing the call does nothing and no query runs.
        if (isIdVerzijaAandBFull()) {
            confirmQuery();
        }
    }

    /**
     * @param ff       Marks gui component which corresponds to given form field.
     * @param bgColor  color of background that is present if row is selected and deselected:
     *                 <br> - bgColor.darker() is used for selected row
     *                 <br> - bgColor is used for deselected row
     * @param color    color of font that is present if row is selected and deselected:
     *                 <br> - color.darker() is used for deselected row
     *                 <br> - color is used for selected row
     * @param renderersForSpecialRow Renderers that will be used if row has specific status.
     */
    private void addGCRToRenderer(FormField ff, Color bgColor, Color color, Map renderersForSpecialRow) {
        GridCellRenderer gcr = new GridCellRenderer(ff);
        // Unselected text gets the darker shade, and Color.BLACK stays black under darker(), so
        // only the background changes. For color2 (255, 240, 255) the selected background becomes
        // (178, 168, 178), each channel times 0.7 and truncated.
        gcr.setForegroundUnselected(color.darker());
        gcr.setForegroundSelected(color);
        gcr.setBackgroundSelected(bgColor.darker());
        gcr.setBackgroundUnselected(bgColor);
        renderersForSpecialRow.put(ff, gcr);
    }

    /**
     * @param ff       Marks gui component which corresponds to given form field.
     * @param color    color of background that is present if row is selected and deselected:<br>
     *                 - color.darker() is used for deselected row<br>
     *                 - color is used for selected row
     * @param renderersForSpecialRow Renderers that will be used if row has specific status.
     */
    private void addGCRToRenderer(FormField ff, Color color, Map renderersForSpecialRow) {
        GridCellRenderer gcr = new GridCellRenderer(ff);
        // Unlike the other overload, the selected row gets the given color and the unselected row
        // the darker one. The foreground is left as it is.
        gcr.setBackgroundSelected(color);
        gcr.setBackgroundUnselected(color.darker());
        renderersForSpecialRow.put(ff, gcr);
    }

    /**
     * Creates a renderer for every form field for each of the statuses 2 to 5.
     *
     * @see #getCellRenderer(int, FormField)
     */
    protected void createRenderersForSpecialRow() {
        // Must run after every form field is added. A table field with no map entry makes
        // getCellRenderer return null for rows with status 2 to 5.
        for (int i = 0; i < formFields.size(); i++) {
            FormField ff = (FormField) formFields.get(i);

            addGCRToRenderer(ff, color2, Color.BLACK, renderersForSpecialRow1);
            addGCRToRenderer(ff, color3, Color.BLACK, renderersForSpecialRow2);
            addGCRToRenderer(ff, color4, Color.BLACK, renderersForSpecialRow3);
            addGCRToRenderer(ff, color5, Color.BLACK, renderersForSpecialRow4);

        }
    }



    /**
     * Returns the renderer for the row's status; table fields of rows with status 2 to 5 get a special one.
     *
     * @param row Number of considered row on the screen.
     * @param ff  Marks gui component which corresponds to given form field.
     * @see #createRenderersForSpecialRow()
     */
    @Override
    protected TableCellRenderer getCellRenderer(int row, FormField ff) {
        if (isTableField(ff)) {

            // Needs a form field named "F.status". Status 1 and any other value fall through to
            // the default renderer, as do all non-table fields.
            if (getShortValue(getFormField("F.status"), row) == 2) {
                return (GridCellRenderer) renderersForSpecialRow1.get(ff);

            } else if (getShortValue(getFormField("F.status"), row) == 3) {
                return (GridCellRenderer) renderersForSpecialRow2.get(ff);

            } else if (getShortValue(getFormField("F.status"), row) == 4) {
                return (GridCellRenderer) renderersForSpecialRow3.get(ff);

            } else if (getShortValue(getFormField("F.status"), row) == 5) {
                return (GridCellRenderer) renderersForSpecialRow4.get(ff);
            }
        }
        return super.getCellRenderer(row, ff);
    }

    /**
     * @param ff The form field whose state is asked.
     * @return boolean
     */
    protected abstract boolean isTableField(FormField ff);

    /**
     * Overrides default handling of permissions.
     *
     * @param action symbolic name of desired action
     */
    @Override
    protected boolean isActionPermittedRoot(String action) {

        // Insert, edit, delete and fetch are refused, so the list is read-only and is filled only
        // through checkAndFetchVerzija. The names must match the action labels exactly, key hint
        // included.
        if (action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") || action.equals("Obriši (F3)") ||
                action.equals("Dohvati (F7)")) {
            return false;
        } else {
            return super.isActionPermittedRoot(action);
        }

    }

    /**
     * Overrides default handling of permissions.
     *
     * @param action symbolic name of desired action
     */
    @Override
    protected boolean isActionPermittedMD(String action) {
        // Same four actions as in isActionPermittedRoot; keep both lists in step.
        if (action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") || action.equals("Obriši (F3)") ||
                action.equals("Dohvati (F7)")) {
            return false;
        } else {
            return super.isActionPermittedMD(action);
        }
    }
}
