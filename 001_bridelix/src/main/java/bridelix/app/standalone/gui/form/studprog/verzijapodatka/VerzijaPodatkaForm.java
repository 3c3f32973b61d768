/*
 * A single-record form for a data version row, bound to a VerzijaPodatkaWrapper whose expand
 * constraint attaches the related org unit, the creating and publishing persons, and the
 * evaluation procedure chain. The constructor renames the form with the given suffix, builds the
 * wrapper, binds the fields to the wrapper's columns and nested rows, and then calls addToForm.
 * The wrapper must exist before any field is bound, so that order cannot change. The insert,
 * update, delete and fetch actions are refused both in master-detail mode and as a root form;
 * every other action is left to the superclass.
 */
package bridelix.app.standalone.gui.form.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaPodatkaWrapper;

public class VerzijaPodatkaForm extends FreeForm {

    /**
     * Set only in setDefaultWrapper. It must be non-null before setDefaultFormFields runs, because
     * every binding there reads a column or nested row from it.
     */
    protected VerzijaPodatkaWrapper verzijaPodatka;

    public VerzijaPodatkaForm(final FormFrame frame, final String title, String sufix) {
        super(frame, title);
        this.modifyName(sufix);
        // The wrapper is built before the fields. Reversing these two calls would make the first
        // addFormField dereference a null verzijaPodatka.
        this.setDefaultWrapper();
        this.setDefaultFormFields();
        this.addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Each path, separated by |, names a related row reached from verzijaPodatka. The bindings
        // below go through these rows: osobaNastanak, osobaObjava, and the deep
        // vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak chain.
        rwec.setAttachPattern("/verzijaPodatka/orgJed|/verzijaPodatka/osobaNastanak|/verzijaPodatka/osobaObjava|/verzijaPodatka/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak");
        this.setWrapper(verzijaPodatka = new VerzijaPodatkaWrapper(rwec));
        verzijaPodatka.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        this.addFormField(sifOrgJedFF, verzijaPodatka.sifOrgJed, false);
        sifOrgJedFF.setDefaultToolTip("Šifra");

        FormField idVerzijaFF = new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
        this.addFormField(idVerzijaFF, verzijaPodatka.idVerzija);
        // Row breaks and spacing come from these layout calls placed between the addFormField
        // calls. Moving a field's add call to another position moves it to another row.
        this.simpleLayoutAddSpaces(2);
        // The values and display arrays are parallel by index, so "U" shows as "Unos", "A" as
        // "API" and "I" as "Inicijalni unos". "U" is the default value passed to the factory.
        String[] valuesIP = new String[]{"U", "A", "I"};
        String[] displayValuesIP = new String[]{"Unos", "API", "Inicijalni unos"};
        FormField izvorPodatakaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.izvorPodataka", "Način nastanka", "", 7, valuesIP, displayValuesIP, "U", false, this);
        this.addFormField(izvorPodatakaFF, verzijaPodatka.izvorPodataka);
        String[] values = new String[]{"D", "N"};
        String[] displayValues = new String[]{"Da", "Ne"};
        ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");

        // "D" pairs with "Da" and the accept icon, and "N" pairs with "Ne" and the error icon, all
        // by array index. "D" is the default.
        FormField aktualnaVerzijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.aktualnaVerzija", "Aktualna verzija podataka", "", 3, values, displayValues, new Icon[]{yesIcon, noIcon}, "D", false, false, this);
        this.addFormField(aktualnaVerzijaFF, verzijaPodatka.aktualnaVerzija);
        this.simpleLayoutAddNewline();
        FormField vrijemeNastankaFF = new TextFormField("F.vrijemeNastanka", "Vrijeme nastanka", "", 10, this);
        this.addFormField(vrijemeNastankaFF, verzijaPodatka.vrijemeNastanka);
        FormField oznOsobaNastanakFF = new TextFormField("F.oznOsobaNastanak", "Osoba", "", 5, this);
        this.addFormField(oznOsobaNastanakFF, verzijaPodatka.oznOsobaNastanak);
        // The label is empty so the first and last name sit beside the person code under the
        // single "Osoba" label. Their values come from the attached osobaNastanak row.
        FormField imeOsobaNastanakFF = new TextFormField("F.imeOsobaNastanak", "", "", 13, this);
        this.addFormField(imeOsobaNastanakFF, verzijaPodatka.osobaNastanak.imeOsoba);
        FormField prezOsobaNastanakFF = new TextFormField("F.prezOsobaNastanak", "", "", 13, this);
        this.addFormField(prezOsobaNastanakFF, verzijaPodatka.osobaNastanak.prezOsoba);
        this.simpleLayoutAddNewline();
        FormField vrijemeObjaveFF = new TextFormField("F.vrijemeObjave", "Vrijeme objave", "", 10, this);
        this.addFormField(vrijemeObjaveFF, verzijaPodatka.vrijemeObjave);
        FormField oznOsobaObjavaFF = new TextFormField("F.oznOsobaObjava", "Osoba", "", 5, this);
        this.addFormField(oznOsobaObjavaFF, verzijaPodatka.oznOsobaObjava);
        // Same layout as the creating person's row, but read from the attached osobaObjava row.
        FormField imeOsobaObjavaFF = new TextFormField("F.imeOsobaObjava", "", "", 13, this);
        this.addFormField(imeOsobaObjavaFF, verzijaPodatka.osobaObjava.imeOsoba);
        FormField prezOsobaObjavaFF = new TextFormField("F.prezOsobaObjava", "", "", 13, this);
        this.addFormField(prezOsobaObjavaFF, verzijaPodatka.osobaObjava.prezOsoba);
        this.simpleLayoutAddNewline();
        FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Vrednovanje", "", 4, this);
        this.addFormField(sifVrednovanjeFF, verzijaPodatka.sifVrednovanje);
        FormField opisStatusFF = new TextFormField("F.opisStatus", "Status vrednovanja", "", 33, this);
        // Reaches two levels into the attached evaluation rows, so the last attach path above must
        // still cover vrednovanje.statusVerzijaVrPostupak.
        this.addFormField(opisStatusFF, verzijaPodatka.vrednovanje.statusVerzijaVrPostupak.opisStatus);
        this.simpleLayoutAddNewline();
        FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "Vrsta postupka", "", 23, this);
        this.addFormField(opisVrPostupakFF, verzijaPodatka.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);
        FormField opisVerzijaVrPostupakFF = new TextFormField("F.opisVerzijaVrPostupak", "Verzija", "", 20, this);
        this.addFormField(opisVerzijaVrPostupakFF, verzijaPodatka.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.opisVerzijaVrPostupak);


    }

    @Override
    protected boolean isActionPermittedMD(String actionName) {
        // Actions are matched by their exact display text, including the key hint. A name
        // differing in any character falls through to the superclass check.
        if (actionName.equals("Unesi (F8)") || actionName.equals("Izmijeni (F9)")
                || actionName.equals("Obriši (F3)") || actionName.equals("Dohvati (F7)")) {
            return false;
        }
        return super.isActionPermittedMD(actionName);
    }

    @Override
    protected boolean isActionPermittedRoot(String actionName) {
        // The same four names as in isActionPermittedMD, so the form refuses them whether it is
        // opened as a detail or as a root form.
        if (actionName.equals("Unesi (F8)") || actionName.equals("Izmijeni (F9)")
                || actionName.equals("Obriši (F3)") || actionName.equals("Dohvati (F7)")) {
            return false;
        }
        return super.isActionPermittedRoot(actionName);
    }
}
