/*
 * Builds a free-layout form for editing one VrProstorWrapper record: its code, its name, a
 * category chosen from A to E, and the code and name of the parent kind of space. The constructor
 * sets the wrapper before binding fields because every addFormField call reads a column of that
 * wrapper. Each field is followed by simpleLayoutAddNewline, so the fields stack one per row.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrProstorWrapper;

public class VrProstorForm extends FreeForm {

    /**
     * Created in setDefaultWrapper. Its nested nadVrProstor wrapper supplies the parent name shown
     * in the last field.
     */
    protected VrProstorWrapper vrProstor;

    public VrProstorForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(vrProstor = new VrProstorWrapper());
        vrProstor.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifVrProstorFF = new TextFormField("F.sifVrProstor", "Šifra", "", 2, this);
        addFormField(sifVrProstorFF, vrProstor.sifVrProstor);
        simpleLayoutAddNewline();

        FormField nazVrProstorFF = new TextFormField("F.nazVrProstor", "Naziv", "", 22, this);
        addFormField(nazVrProstorFF, vrProstor.nazVrProstor);
        simpleLayoutAddNewline();

        // The stored values and the displayed labels are the same five letters, and "A" is the
        // default selection.
        String values[] = new String[] {"A","B","C","D","E"};
        String displayValues[] = new String[] {"A","B","C","D","E"};
        FormField oznKategorijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznKategorija", "Kategorija", "", 3, values, displayValues, "A", false, this);
        addFormField(oznKategorijaFF, vrProstor.oznKategorija);
        simpleLayoutAddNewline();

        FormField sifNadVrProstorFF = new TextFormField("F.sifNadVrProstor", "Šifra", "", 2, this);
        addFormField(sifNadVrProstorFF, vrProstor.sifNadVrProstor);
        simpleLayoutAddNewline();

        FormField nazNadVrProstorFF = new TextFormField("F.nazNadVrProstor", "Naziv nadređene vrste prostora", "", 22, this);
        addFormField(nazNadVrProstorFF, vrProstor.nadVrProstor.nazVrProstor);
        simpleLayoutAddNewline();
    }

}
