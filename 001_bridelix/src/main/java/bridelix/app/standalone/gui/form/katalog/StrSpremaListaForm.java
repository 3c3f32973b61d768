/*
 * Builds a grid over StrSpremaWrapper with the same three fields and widths (3, 12, 30) as
 * StrSpremaForm, but with no line breaks between them. Only the main wrapper is fetched because
 * every column binds to one of its own fields. The constructor order keeps strSprema non-null
 * before the fields reference it.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.StrSpremaWrapper;

public class StrSpremaListaForm extends GridForm {
    protected StrSpremaWrapper strSprema;

    public StrSpremaListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper(strSprema = new StrSpremaWrapper());
        strSprema.setDefaultOrderBy();
        // A single-entry fetch list is enough because no column reads through a linked wrapper.
        setFetchFields(new Object[]{strSprema});
    }

    @Override
    public void setDefaultFormFields() {
         // These widths match StrSpremaForm, so the grid and the single-record editor show the
         // same sizes.
         FormField sifStrSpremaFF = new TextFormField("F.sifStrSprema", "Šifra", "", 3, this);
        addFormField(sifStrSpremaFF, strSprema.sifStrSprema);

        FormField kratStrSpremaFF = new TextFormField("F.kratStrSprema", "Kratica", "", 12, this);
        addFormField(kratStrSpremaFF, strSprema.kratStrSprema);
        
        FormField nazStrSpremaFF = new TextFormField("F.nazStrSprema", "Naziv", "", 30, this);
        addFormField(nazStrSpremaFF, strSprema.nazStrSprema);

    }

}
