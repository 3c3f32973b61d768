/*
 * Single-record form over AkStupWrapper with code, abbreviation and name fields, each on its own
 * line. The constructor creates the wrapper before setDefaultFormFields, which binds fields to
 * akStup's members, and calls addToForm last.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.AkStupWrapper;

public class AkStupForm extends FreeForm {

    protected AkStupWrapper akStup;

    public AkStupForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {

        setWrapper(akStup = new AkStupWrapper());
        // Default ordering is set before any fields are bound.
        akStup.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {

        FormField sifAkStupFF
            = new TextFormField("F.sifAkStup", "Šifra", "", 2, this);
        // Each form field is bound to the wrapper field it edits; the number before this is the
        // field length.
        addFormField(sifAkStupFF, akStup.sifAkStup);
        simpleLayoutAddNewline();

        FormField kratAkStupFF
            = new TextFormField
                ("F.kratAkStup", "Kratica", "", 15, this);
        addFormField(kratAkStupFF, akStup.kratAkStup);
        simpleLayoutAddNewline();

        FormField nazAkStupFF
            = new TextFormField("F.nazAkStup", "Naziv", "", 30, this);
        addFormField(nazAkStupFF, akStup.nazAkStup);
        simpleLayoutAddNewline();
    }

}
