/*
 * Grid list of the same three AkStupWrapper fields as AkStupForm, added without line breaks. The
 * constructor builds the wrapper before binding fields and calls addToForm last.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.AkStupWrapper;

public class AkStupListaForm extends GridForm {

    protected AkStupWrapper akStup;

    public AkStupListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {

        setWrapper(akStup = new AkStupWrapper());
        akStup.setDefaultOrderBy();
        // The whole wrapper is passed as the only fetch field entry.
        setFetchFields(new Object[] { akStup });
    }

    public void setDefaultFormFields() {

        FormField sifAkStupFF
            = new TextFormField("F.sifAkStup", "Šifra", "", 2, this);
        addFormField(sifAkStupFF, akStup.sifAkStup);

        FormField kratAkStupFF
            = new TextFormField("F.kratAkStup", "Kratica", "", 15, this);
        addFormField(kratAkStupFF, akStup.kratAkStup);

        FormField nazAkStupFF
            = new TextFormField("F.nazAkStup", "Naziv", "", 30, this);
        addFormField(nazAkStupFF, akStup.nazAkStup);
    }

}
