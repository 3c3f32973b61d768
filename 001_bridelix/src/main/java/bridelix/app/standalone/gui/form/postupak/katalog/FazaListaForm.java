/*
 * Builds the grid counterpart of FazaForm over a FazaWrapper, with columns for oznFaza and
 * opisFaze, and registers that wrapper with setFetchFields. The constructor creates and orders the
 * wrapper before binding columns, because every binding reads the faza field.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.FazaWrapper;

public class FazaListaForm 
    extends GridForm
{
    protected FazaWrapper faza;

    public FazaListaForm (FormFrame frame)
    {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper ()
    {
        setWrapper(faza = new FazaWrapper());
        faza.setDefaultOrderBy();
        // Only the top-level wrapper is listed; both bound columns are its own, with no nested
        // paths.
        setFetchFields(new Object[] {faza});
    }

    @Override
    public void setDefaultFormFields ()
    {
        // The field ids and labels match FazaForm, but no simpleLayoutAddNewline calls separate
        // the grid columns.
        FormField oznFazaFF = new TextFormField("F.oznFaza", "Oznaka", "", 15, this);
        addFormField(oznFazaFF, faza.oznFaza);

        FormField opisFazeFF = new TextFormField("F.opisFaze", "Opis", "", 30, this);
        addFormField(opisFazeFF, faza.opisFaze);
    }
}
