/*
 * Builds a grid form that lists ZvanjeWrapper records. It binds the same six wrapper members as
 * the single-record ZvanjeForm, but adds no layout newlines between fields. The constructor sets
 * up the wrapper and the fetch list, then adds the fields, then calls addToForm.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.katalog.ZvanjeWrapper;

public class ZvanjeListaForm extends GridForm{

    protected ZvanjeWrapper zvanje;

    /**
     * setDefaultWrapper must precede setDefaultFormFields, because every field binding
     * dereferences zvanje. addToForm runs once the wrapper and all fields exist.
     */
    public ZvanjeListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // The assignment expression keeps the field and the wrapper given to setWrapper as one and
        // the same object.
        setWrapper(zvanje = new ZvanjeWrapper());
        zvanje.setDefaultOrderBy();
        // The fetch list holds only the zvanje wrapper itself; no joined wrapper is listed
        // alongside it.
        setFetchFields(new Object[]{zvanje});
    }

     public void setDefaultFormFields() {

        // Some numeric arguments here differ from those in ZvanjeForm: 2 instead of 3 for
        // sifZvanje, and 25 instead of 16 for the catalog combo. The two forms are therefore
        // configured independently, and changing one does not change the other.
        FormField sifZvanjeFF = new TextFormField(
            "F.sifZvanje", "Šifra zvanja", "", 2, this);
        addFormField(sifZvanjeFF, zvanje.sifZvanje);

        FormField nazZvanjeFF = new TextFormField("F.nazZvanje", "Naziv zvanja", "", 30, this);
        addFormField(nazZvanjeFF, zvanje.nazZvanje);

        FormField nazZvanjeEngFF = new TextFormField("F.nazZvanjeEng", "Engleski naziv zvanja", "", 30, this);
        addFormField(nazZvanjeEngFF, zvanje.nazZvanjeEng);

        FormField kratTitulaFF = new TextFormField("F.kratTitula", "Kratice titule", "", 11, this);
        addFormField(kratTitulaFF, zvanje.kratTitula);

        // This uses the same catalog source and ascending sort on sifVrZvanje as the single-record
        // form. However, the first boolean flag is false here, where ZvanjeForm passes true.
        ComboBoxFormField sifVrZvanjeFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifVrZvanje", "Vrsta zvanja", "", 25,
                zvanje.vrZvanje.sifVrZvanje, zvanje.vrZvanje.nazVrZvanje,
                false, true, new WrapperField[] { zvanje.vrZvanje.sifVrZvanje },
                new String[] { "ASC" }, null, this);
        addFormField(sifVrZvanjeFF, zvanje.sifVrZvanje);

        // The D/N values, the Da/Ne labels and the two icons keep matching positions, and "D" is
        // passed as the default.
        String[] values = { "D", "N" };
        String[] dispValues = { "Da", "Ne" };
        ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        FormField aktivnoZvanjeFF = ComboBoxFormFieldFactory.createComboBoxFormField(
                "F.aktivnoZvanje", "Aktivno zvanje", "", 2, values, dispValues,
                new Icon[] {yesIcon, noIcon}, "D", false, false, this);
        addFormField(aktivnoZvanjeFF, zvanje.aktivnoZvanje);
    }
}
