/*
 * Shows VrRadWrapper rows in a grid with code, type and name columns, using the same Z/U type
 * choices as VrRadForm. Here the code column is not made read-only, and this class overrides no
 * insert hook.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrRadWrapper;

public class VrRadListaForm extends GridForm {
    
    protected VrRadWrapper vrRad;
    
    public VrRadListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(vrRad = new VrRadWrapper());
        vrRad.setDefaultOrderBy();
        // Only vrRad itself is fetched, since every bound column belongs to it and none belongs to
        // a nested wrapper.
        setFetchFields(new Object[]{vrRad});
    }

    public void setDefaultFormFields() {
        FormField sifVrRadFF = new TextFormField("F.sifVrRad", "Šifra vrste djelatnosti", "", 17, this);
        addFormField(sifVrRadFF, vrRad.sifVrRad);
        
        String values[] = new String[] {"Z","U"};
        String displayValues[] = new String[] {"Znanstvena","Umjetnička"};
        // Wider than in VrRadForm (15 against 10), with the same default Z.
        FormField tipRadFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.tipRad", "Tip djelatnosti", "", 15, values, displayValues, "Z", false, this);
        addFormField(tipRadFF, vrRad.tipRad);
        
        FormField nazVrRadFF = new TextFormField("F.nazVrRad", "Naziv vrste rada", "", 75, this);
        addFormField(nazVrRadFF, vrRad.nazVrRad);
    }

}
