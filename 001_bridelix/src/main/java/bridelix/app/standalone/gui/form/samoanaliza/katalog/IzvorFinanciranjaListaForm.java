/*
 * Builds a grid for searching and picking funding sources, with columns for code and name. The
 * constructor creates the wrapper, registers it as the only fetch source, and then binds the two
 * columns to its fields, so the wrapper has to exist before the columns are created.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.IzvorFinanciranjaWrapper;

/**
 * Forma za pronalaženje i odabir oznaka izvora financiranja.
 * 
 */
public class IzvorFinanciranjaListaForm extends GridForm {

    protected IzvorFinanciranjaWrapper izvorFinanciranja;

    public IzvorFinanciranjaListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Defaltna inicijalizacija wrappera.
     */
    public void setDefaultWrapper() {
        setWrapper(izvorFinanciranja = new IzvorFinanciranjaWrapper());
        izvorFinanciranja.setDefaultOrderBy();
        // Only the funding-source wrapper itself is fetched, because no related rows are joined
        // here.
        setFetchFields(new Object[] { izvorFinanciranja });
    }

    /**
     * Defaltna inicijalizacija kontrola.
     */
    public void setDefaultFormFields() {
        // sifIzvorFinanciranja
        FormField sifIzvorFinanciranjaFF = new TextFormField(
                "F.sifIzvorFinanciranja", "Šifra", "", 2, this);
        addFormField(sifIzvorFinanciranjaFF, izvorFinanciranja.sifIzvorFinanciranja);

        // nazIzvorFinanciranja
        FormField nazIzvorFinanciranjaFF = new TextFormField(
                "F.nazIzvorFinanciranja", "Naziv", "", 22, this);
        addFormField(nazIzvorFinanciranjaFF, izvorFinanciranja.nazIzvorFinanciranja);

    }
}
