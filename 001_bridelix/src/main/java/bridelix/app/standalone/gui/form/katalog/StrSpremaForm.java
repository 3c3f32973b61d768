/*
 * Builds a single-record editor for StrSpremaWrapper with three text fields (code, short name,
 * name) at widths 3, 12 and 30. The constructor sets the wrapper before the fields that
 * dereference strSprema. Unlike StrSpremaListaForm, no fetch fields are set here.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.StrSpremaWrapper;

public class StrSpremaForm extends FreeForm {

    protected StrSpremaWrapper strSprema;

    public StrSpremaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper(strSprema = new StrSpremaWrapper());
        strSprema.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {

        FormField sifStrSpremaFF = new TextFormField("F.sifStrSprema", "Šifra", "", 3, this);
        addFormField(sifStrSpremaFF, strSprema.sifStrSprema);
        // Each field is followed by simpleLayoutAddNewline, so the three fields are laid out one
        // per line instead of sharing a row.
        simpleLayoutAddNewline();

        FormField kratStrSpremaFF = new TextFormField("F.kratStrSprema", "Kratica", "", 12, this);
        addFormField(kratStrSpremaFF, strSprema.kratStrSprema);
        simpleLayoutAddNewline();

        FormField nazStrSpremaFF = new TextFormField("F.nazStrSprema", "Naziv", "", 30, this);
        addFormField(nazStrSpremaFF, strSprema.nazStrSprema);
        simpleLayoutAddNewline();
    
    }

}
