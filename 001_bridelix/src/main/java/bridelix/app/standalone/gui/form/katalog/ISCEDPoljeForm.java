/*
 * Builds a single-record form for an ISCED field on four rows: code, mark, name, then the parent's
 * code with its mark and name. The parent's mark and name are read through the nested
 * nadISCEDPolje wrapper, while the parent code is a column of the record itself. Wrapper setup
 * must precede field setup, since every binding dereferences ISCEDPolje.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.ISCEDPoljeWrapper;

public class ISCEDPoljeForm extends FreeForm {
    protected ISCEDPoljeWrapper ISCEDPolje;

    public ISCEDPoljeForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        this.setWrapper(ISCEDPolje = new ISCEDPoljeWrapper());
        ISCEDPolje.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifISCEDPoljeFF = new TextFormField(
                "F.sifISCEDPolje", "ISCED polje", "", 2, this);
        this.addFormField(sifISCEDPoljeFF, ISCEDPolje.sifISCEDPolje);

        this.simpleLayoutAddNewline();

        FormField oznISCEDPoljeFF = new TextFormField(
                "F.oznISCEDPolje", "Oznaka ISCED polja", "", 3, this);
        this.addFormField(oznISCEDPoljeFF, ISCEDPolje.oznISCEDPolje);

        this.simpleLayoutAddNewline();

        FormField nazISCEDPoljeFF = new TextFormField(
                "F.nazISCEDPolje", "Naziv ISCED polja", "", 47, this);
        this.addFormField(nazISCEDPoljeFF, ISCEDPolje.nazISCEDPolje);

        this.simpleLayoutAddNewline();

        // No newline is added between the next three fields, which keeps the parent code, mark and
        // name on one row; that is why they carry the short labels Oznaka and Naziv.
        FormField sifNadISCEDPoljeFF = new TextFormField(
                "F.sifNadISCEDPolje", "Nadređeno ISCED polje", "", 2, this);
        this.addFormField(sifNadISCEDPoljeFF, ISCEDPolje.sifNadISCEDPolje);

        FormField nadISCEDPoljeOznISCEDPoljeFF = new TextFormField(
                "F.nadISCEDPoljeOznISCEDPolje", "Oznaka", "", 3, this);
        this.addFormField(nadISCEDPoljeOznISCEDPoljeFF, ISCEDPolje.nadISCEDPolje.oznISCEDPolje);

        FormField nadISCEDPoljeNazISCEDPoljeFF = new TextFormField(
                "F.nadISCEDPoljeNazISCEDPolje", "Naziv", "", 31, this);
        this.addFormField(nadISCEDPoljeNazISCEDPoljeFF, ISCEDPolje.nadISCEDPolje.nazISCEDPolje);

        this.simpleLayoutAddNewline();
    }
}
