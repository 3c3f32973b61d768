/*
 * Builds a single-record editing form over a FazaWrapper and binds one text field to its oznFaza
 * column and one to its opisFaze column, each on its own row.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.FazaWrapper;

public class FazaForm 
    extends FreeForm
{
    /**
     * Assigned only in setDefaultWrapper; each addFormField call in setDefaultFormFields reads a
     * column through it.
     */
    protected FazaWrapper faza;

    public FazaForm (FormFrame frame)
    {
        super(frame);

        // setDefaultWrapper must run before setDefaultFormFields; otherwise faza is still null and
        // reading faza.oznFaza throws a NullPointerException.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper ()
    {
        setWrapper(faza = new FazaWrapper());
        faza.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields ()
    {
        // Faza - section
        FormField oznFazaFF = new TextFormField("F.oznFaza", "Oznaka", "", 8, this);
        addFormField(oznFazaFF, faza.oznFaza);
        simpleLayoutAddNewline();

        FormField opisFazeFF = new TextFormField("F.opisFaze", "Opis", "", 30, this);
        addFormField(opisFazeFF, faza.opisFaze);
        simpleLayoutAddNewline();
    }
}
