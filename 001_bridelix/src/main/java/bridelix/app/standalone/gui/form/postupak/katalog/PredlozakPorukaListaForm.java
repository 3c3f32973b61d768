/*
 * Builds a grid over PredlozakPorukaWrapper rows, with sifPredlozakPoruka and nazPredlozakPoruka
 * columns, and registers the wrapper with setFetchFields. The constructor creates and orders the
 * wrapper before binding the columns, because each binding reads predlozakPoruka.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.PredlozakPorukaWrapper;

public class PredlozakPorukaListaForm 
    extends GridForm
{
    protected PredlozakPorukaWrapper predlozakPoruka;

    public PredlozakPorukaListaForm (FormFrame frame)
    {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    @Override
    public void setDefaultWrapper ()
    {
        setWrapper(predlozakPoruka = new PredlozakPorukaWrapper());
        predlozakPoruka.setDefaultOrderBy();
        // Only the top-level wrapper is listed; both bound columns are its own, with no nested
        // paths.
        setFetchFields(new Object[] {predlozakPoruka});
    }
    
    @Override
    public void setDefaultFormFields ()
    {
        // Uses the same field ids and labels as PredlozakPorukaForm, with no
        // simpleLayoutAddNewline calls between the grid columns.
        FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Šifra", "", 3, this);
        addFormField(sifPredlozakPorukaFF, predlozakPoruka.sifPredlozakPoruka);

        FormField nazPredlozakPorukaFF = new TextFormField("F.nazPredlozakPoruka", "Naziv", "", 30, this);
        addFormField(nazPredlozakPorukaFF, predlozakPoruka.nazPredlozakPoruka);
    }
}
