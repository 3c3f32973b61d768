/*
 * Builds a single-record entry form for funding sources with two text fields, a 2-character code
 * and a 22-character name, each on its own row. The constructor creates the wrapper before binding
 * the fields to its columns, because the fields dereference it.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.IzvorFinanciranjaWrapper;

/**
 * Forma za unos oznake izvora financiranja
 * 
 */
public class IzvorFinanciranjaForm extends FreeForm {

    protected IzvorFinanciranjaWrapper izvorFinanciranja;

    public IzvorFinanciranjaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Defaltna inicijalizacija wrappera.
     */
    public void setDefaultWrapper() {
        // The field and the form's wrapper are one object, assigned in a single expression.
        setWrapper(izvorFinanciranja = new IzvorFinanciranjaWrapper());
        izvorFinanciranja.setDefaultOrderBy();
    }

    /**
     * Initial definition of form fields - default initialization.
     */
    public void setDefaultFormFields() {
        // sifIzvorFinanciranja
        FormField sifIzvorFinanciranjaFF = new TextFormField(
                "F.sifIzvorFinanciranja", "Šifra", "", 2, this);
        // The width of 2 limits the visible code to two characters.
        addFormField(sifIzvorFinanciranjaFF, izvorFinanciranja.sifIzvorFinanciranja);
        simpleLayoutAddNewline();

        // nazIzvorFinanciranja
        FormField nazIzvorFinanciranjaFF = new TextFormField(
                "F.nazIzvorFinanciranja", "Naziv", "", 22, this);
        addFormField(nazIzvorFinanciranjaFF, izvorFinanciranja.nazIzvorFinanciranja);
        simpleLayoutAddNewline();
    }


}
