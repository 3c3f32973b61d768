/*
 * Edits one VrRadWrapper record, a kind of activity with a code, a type and a name. The code field
 * is read-only and is filled by beforeInsert from the genSifVrRad database procedure. The type is
 * picked from two values, Z labelled Znanstvena and U labelled Umjetnička, and defaults to Z.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.wrapper.samoanaliza.katalog.VrRadWrapper;

public class VrRadForm extends FreeForm {

    protected VrRadWrapper vrRad;
    
    public VrRadForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(vrRad = new VrRadWrapper());
        vrRad.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifVrRadFF = new TextFormField("F.sifVrRad", "Šifra vrste djelatnosti", "", 5, this);
        addFormField(sifVrRadFF, vrRad.sifVrRad);
        // the code is generated, so the user may neither enter nor change it
        sifVrRadFF.setInputEnabled(false);
        sifVrRadFF.setUpdateEnabled(false);
        simpleLayoutAddSpaces(17);
        
        // Z and U are the stored values, and the parallel displayValues array gives their labels
        // in the same order.
        String values[] = new String[] {"Z","U"};
        String displayValues[] = new String[] {"Znanstvena","Umjetnička"};
        FormField tipRadFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.tipRad", "Tip djelatnosti", "", 10, values, displayValues, "Z", false, this);
        addFormField(tipRadFF, vrRad.tipRad);
        simpleLayoutAddNewline();
        
        FormField nazVrRadFF = new TextFormField("F.nazVrRad", "Naziv vrste djelatnosti", "", 45, this);
        addFormField(nazVrRadFF, vrRad.nazVrRad);
    }

    @Override
    public void beforeInsert() {
        try {
            // fetch the next code from the database procedure
            WrapperField wf = new SmallintField();
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE genSifVrRad()",new WrapperField[]{wf});
            // The result is copied only when it is positive. For example, a returned 12 becomes
            // sifVrRad 12, while 0 leaves the existing code untouched; the form is still refreshed
            // and focus still moves in that case.
            if (wf.getIntValue()>0) {
                vrRad.sifVrRad.setValue(wf.getIntValue());
            }
        } catch (SQLException e) {
            // On failure the error is shown and the method returns early, so neither wrapperToForm
            // nor the focus move happens.
            setMessage(e);
            return;
        }
        wrapperToForm();
        // after all set focus to first editable/inputable component on form
        moveFocus("F.tipRad");
    }
}
