/*
 * Builds a grid for searching and picking funding lines, with columns for the code, idPDB, both
 * abbreviations and both names. The constructor creates the wrapper, registers it as the only
 * fetch source, and then binds every column to its fields. Here idPDB comes directly after the
 * code, which differs from the entry form.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.LinijaFinanciranjaWrapper;

/**
 * Forma za pronalaženje i odabir oznaka linija financiranja.
 * 
 */
public class LinijaFinanciranjaListaForm extends GridForm {

    protected LinijaFinanciranjaWrapper linijaFinanciranja;

    public LinijaFinanciranjaListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Defaltna inicijalizacija wrappera.
     */
    public void setDefaultWrapper() {
        setWrapper(linijaFinanciranja = new LinijaFinanciranjaWrapper());
        linijaFinanciranja.setDefaultOrderBy();
        // Only the funding-line wrapper is fetched, because no related rows are joined.
        setFetchFields(new Object[] { linijaFinanciranja });
    }

    /**
     * Defaltna inicijalizacija kontrola.
     */
    public void setDefaultFormFields() {
        // sifLinijaFinanciranja
        FormField sifLinijaFinanciranjaFF = new TextFormField("F.sifLinijaFinanciranja",
                "Šifra", "", 4, this);
        addFormField(sifLinijaFinanciranjaFF, linijaFinanciranja.sifLinijaFinanciranja);

        // idPDB
        FormField idPDBFF = new TextFormField("F.idPDB", "idPDB", "", 4, this);
        // The idPDB column is registered with two extra flags, false and true, which no other
        // column here uses; how they affect the column is decided by the GridForm overload.
        addFormField(idPDBFF, linijaFinanciranja.idPDB, false, true);

        // kratLinijaFinanciranja
        FormField kratLinijaFinanciranjaFF = new TextFormField(
                "F.kratLinijaFinanciranja", "Kratica", "", 8, this);
        addFormField(kratLinijaFinanciranjaFF, linijaFinanciranja.kratLinijaFinanciranja);

        // kratLinijaFinanciranjaEng
        FormField kratLinijaFinanciranjaEngFF = new TextFormField(
                "F.kratLinijaFinanciranjaEng", "Engleska kratica", "", 8, this);
        addFormField(kratLinijaFinanciranjaEngFF, linijaFinanciranja.kratLinijaFinanciranjaEng);
        
        // nazLinijaFinanciranja
        FormField nazLinijaFinanciranjaFF = new TextFormField(
                "F.nazLinijaFinanciranja", "Naziv", "", 22, this);
        addFormField(nazLinijaFinanciranjaFF, linijaFinanciranja.nazLinijaFinanciranja);

        // nazLinijaFinanciranjaEng
        FormField nazLinijaFinanciranjaEngFF = new TextFormField(
                "F.nazLinijaFinanciranjaEng", "Engleski naziv", "", 22, this);
        addFormField(nazLinijaFinanciranjaEngFF, linijaFinanciranja.nazLinijaFinanciranjaEng);
      


    }

}
