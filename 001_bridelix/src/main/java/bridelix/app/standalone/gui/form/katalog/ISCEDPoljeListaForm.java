/*
 * Builds a grid list of ISCED fields with six columns: the field's own code, mark and name, then
 * the parent code and the parent's mark and name. ISCEDPolje and its nested nadISCEDPolje wrapper
 * are both handed to setFetchFields, and the last two columns are bound to nadISCEDPolje. The
 * constructor sets the wrapper first because each binding reads ISCEDPolje.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.ISCEDPoljeWrapper;

public class ISCEDPoljeListaForm extends GridForm {
    protected ISCEDPoljeWrapper ISCEDPolje;

    public ISCEDPoljeListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        this.setWrapper(ISCEDPolje = new ISCEDPoljeWrapper());
        ISCEDPolje.setDefaultOrderBy();
        // nadISCEDPolje is reached through ISCEDPolje, so it can be read only after ISCEDPolje is
        // assigned on the first line.
        this.setFetchFields(new Object[]{ISCEDPolje, ISCEDPolje.nadISCEDPolje});
    }

    public void setDefaultFormFields() {

        FormField sifISCEDPoljeFF = new TextFormField(
                "F.sifISCEDPolje", "ISCED polje", "", 2, this);
        this.addFormField(sifISCEDPoljeFF, ISCEDPolje.sifISCEDPolje);

        FormField oznISCEDPoljeFF = new TextFormField(
                "F.oznISCEDPolje", "Oznaka ISCED polja", "", 3, this);
        this.addFormField(oznISCEDPoljeFF, ISCEDPolje.oznISCEDPolje);

        FormField nazISCEDPoljeFF = new TextFormField(
                "F.nazISCEDPolje", "Naziv ISCED polja", "", 30, this);
        this.addFormField(nazISCEDPoljeFF, ISCEDPolje.nazISCEDPolje);

        // sifNadISCEDPolje comes from the record itself; the next two columns come from
        // nadISCEDPolje.
        FormField sifNadISCEDPoljeFF = new TextFormField(
                "F.sifNadISCEDPolje", "Nadređeno ISCED polje", "", 2, this);
        this.addFormField(sifNadISCEDPoljeFF, ISCEDPolje.sifNadISCEDPolje);

        FormField nadISCEDPoljeOznISCEDPoljeFF = new TextFormField(
                "F.nadISCEDPoljeOznISCEDPolje", "Oznaka nadređenog ISCED polja", "", 3, this);
        this.addFormField(nadISCEDPoljeOznISCEDPoljeFF, ISCEDPolje.nadISCEDPolje.oznISCEDPolje);

        FormField nadISCEDPoljeNazISCEDPoljeFF = new TextFormField(
                "F.ISCEDPoljeNadNazISCEDPolje", "Naziv nadređenog ISCED polja", "", 30, this);
        this.addFormField(nadISCEDPoljeNazISCEDPoljeFF, ISCEDPolje.nadISCEDPolje.nazISCEDPolje);
    }
}
