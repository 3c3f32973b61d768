/*
 * A grid listing of data versions, one row per VerzijaPodatkaWrapper record, with the wrapper
 * itself passed as the fetch target. The constructor builds the wrapper, binds the columns in
 * display order, and calls addToForm last. The current-version flag is shown as a Da/Ne combo with
 * icons but is disabled for both input and update.
 */
package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaPodatkaWrapper;

public class VerzijaPodatkaListaForm extends GridForm {

    protected VerzijaPodatkaWrapper verzijaPodatka;

    public VerzijaPodatkaListaForm(final FormFrame frame, final String title) {
        super(frame, title);
        this.setDefaultWrapper();
        this.setDefaultFormFields();
        this.addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches the version row itself and its vrednovanjeOrgJed relation.
        rwec.setAttachPattern("/verzijaPodatka|/verzijaPodatka/vrednovanjeOrgJed");
        this.setWrapper(verzijaPodatka = new VerzijaPodatkaWrapper(rwec));
        verzijaPodatka.setDefaultOrderBy();
        // Only the wrapper is given as a fetch target, unlike list forms that also pass attached
        // rows.
        this.setFetchFields(new Object[]{verzijaPodatka});
    }

    public void setDefaultFormFields() {

        FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Vrednovanje", "", 4, this);
        this.addFormField(sifVrednovanjeFF, verzijaPodatka.sifVrednovanje);

        FormField idVerzijaFF = new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
        this.addFormField(idVerzijaFF, verzijaPodatka.idVerzija);


        String[] values = new String[]{"D", "N"};
        String[] displayValues = new String[]{"Da", "Ne"};
        ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");

        // Same parallel mapping as the detail form: "D" to "Da" with the accept icon, "N" to "Ne"
        // with the error icon, with "D" as the default.
        FormField aktualnaVerzijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.aktualnaVerzija", "Aktualna verzija podataka", "", 3, values, displayValues, new Icon[]{yesIcon, noIcon}, "D", false, false, this);
        this.addFormField(aktualnaVerzijaFF, verzijaPodatka.aktualnaVerzija);
        // Both switches are turned off, so the flag is shown but cannot be set when a row is
        // entered or changed.
        aktualnaVerzijaFF.setUpdateEnabled(false);
        aktualnaVerzijaFF.setInputEnabled(false);

        // Both year columns use width 7 and are bound directly to columns of the version wrapper.
        FormField aktAkGodinaVrednovanjaFF = new TextFormField("F.aktAkGodinaVrednovanja", "Akademska godina na koju se vrednovanje odnosi", "", 7, this);
        this.addFormField(aktAkGodinaVrednovanjaFF, verzijaPodatka.aktAkGodinaVrednovanja);

        FormField kalendarskaGodinaVrednovanjaFF = new TextFormField("F.kalendarskaGodinaVrednovanja", "Kalendarska godina na koju se vrednovanje odnosi", "", 7, this);
        this.addFormField(kalendarskaGodinaVrednovanjaFF, verzijaPodatka.kalendarskaGodinaVrednovanja);

    }
}
