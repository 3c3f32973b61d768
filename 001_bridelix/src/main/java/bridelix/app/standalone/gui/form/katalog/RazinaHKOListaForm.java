/*
 * Builds a grid of RazinaHKOWrapper rows, with one column taken from the linked razinaEQF wrapper.
 * The constructor runs setDefaultWrapper, then setDefaultFormFields, then addToForm. The order
 * matters because setDefaultFormFields dereferences razinaHKO, which stays null until
 * setDefaultWrapper assigns it, so swapping the two calls would throw NullPointerException.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.RazinaHKOWrapper;

public class RazinaHKOListaForm extends GridForm {
    protected RazinaHKOWrapper razinaHKO;

    public RazinaHKOListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper(razinaHKO = new RazinaHKOWrapper());
        razinaHKO.setDefaultOrderBy();
        // razinaEQF is listed next to the main wrapper because the last column below binds to
        // razinaEQF.nazRazinaEQF, which is not a field of the main row.
        setFetchFields(new Object[]{razinaHKO, razinaHKO.razinaEQF});
    }

    @Override
    public void setDefaultFormFields() {
        FormField sifRazinaHKOFF = new TextFormField("F.sifRazinaHKO", "Šifra", "", 6, this);
        addFormField(sifRazinaHKOFF, razinaHKO.sifRazinaHKO);
        sifRazinaHKOFF.setDefaultToolTip("Šifra razine HKO");

        FormField oznRazinaHKOFF = new TextFormField("F.oznRazinaHKO", "Oznaka", "", 6, this);
        addFormField(oznRazinaHKOFF, razinaHKO.oznRazinaHKO);
        oznRazinaHKOFF.setDefaultToolTip("Oznaka razine HKO");

        FormField opisRazinaHKOFF = new TextFormField("F.opisRazinaHKO", "Opis razine", "", 50, this);
        addFormField(opisRazinaHKOFF, razinaHKO.opisRazinaHKO);

        // This column shows the sifRazinaEQF key held on the main row, while the next column shows
        // the matching name read through razinaEQF.
        FormField sifRazinaEQFFF = new TextFormField("F.sifRazinaEQF", "Razina EQF", "", 6, this);
        addFormField(sifRazinaEQFFF, razinaHKO.sifRazinaEQF);

        FormField nazRazinaEQFFF = new TextFormField("F.nazRazinaEQF", "Naziv razine EQF", "", 6, this);
        addFormField(nazRazinaEQFFF, razinaHKO.razinaEQF.nazRazinaEQF);

    }
}
