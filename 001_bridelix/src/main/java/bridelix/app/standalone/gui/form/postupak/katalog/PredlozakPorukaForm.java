/*
 * Builds a single-record form over a PredlozakPorukaWrapper, with text fields for
 * sifPredlozakPoruka and nazPredlozakPoruka, each ending its own row. The two-argument constructor
 * does all the setup, and the one-argument constructor delegates to it with a null title.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.PredlozakPorukaWrapper;

public class PredlozakPorukaForm 
    extends FreeForm
{
    protected PredlozakPorukaWrapper predlozakPoruka;

    public PredlozakPorukaForm (FormFrame frame, String title)
    {
        // The setup calls run after super(frame, title) in wrapper-then-fields order, because the
        // field bindings read predlozakPoruka. Until setDefaultWrapper assigns it, that field is
        // null.
        super(frame, title);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public PredlozakPorukaForm (FormFrame frame)
    {    
        // Passing null as the title lets both constructors share one setup path. How a null title
        // is handled is left to FreeForm.
        this(frame, null);
    }

    @Override
    public void setDefaultWrapper ()
    {
        setWrapper(predlozakPoruka = new PredlozakPorukaWrapper());
        predlozakPoruka.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields ()
    {
        // PredlozakPoruka fields
        FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Šifra", "", 3, this);
        addFormField(sifPredlozakPorukaFF, predlozakPoruka.sifPredlozakPoruka);
        simpleLayoutAddNewline();

        FormField nazPredlozakPorukaFF = new TextFormField("F.nazPredlozakPoruka", "Naziv", "", 30, this);
        addFormField(nazPredlozakPorukaFF, predlozakPoruka.nazPredlozakPoruka);
        simpleLayoutAddNewline();
    }
}
