/*
 * Builds a single-record form for an EQF level, binding its code and its name to an
 * EQFRazinaWrapper on two rows. The constructor must set the wrapper before the fields, since each
 * addFormField reads a member of EQFRazina.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.EQFRazinaWrapper;

public class EQFRazinaForm extends FreeForm {
    protected EQFRazinaWrapper EQFRazina;

    public EQFRazinaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        this.setWrapper(EQFRazina = new EQFRazinaWrapper());
        EQFRazina.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {

        FormField sifEQFRazinaFF = new TextFormField(
                "F.sifRazinaEQF", "EQF razina", "", 2, this);
        this.addFormField(sifEQFRazinaFF, EQFRazina.sifRazinaEQF);

        // Ends the row so the name field starts on its own line beneath the code.
        this.simpleLayoutAddNewline();

        FormField nazEQFRazinaFF = new TextFormField(
                "F.nazRazinaEQF", "Naziv EQF razine", "", 30, this);
        this.addFormField(nazEQFRazinaFF, EQFRazina.nazRazinaEQF);

        this.simpleLayoutAddNewline();

    }

}
