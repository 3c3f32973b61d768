package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.VrPostupakWrapper;

/**
 * Definira formu liste za sifarnik {@link VrPostupakWrapper}.
 */
public class VrPostupakListaForm extends GridForm {

    protected VrPostupakWrapper vrPostupak;

    /**
     * Konstruktor {@link VrPostupakListaForm}e.
     *
     * @param frame referenca na {@link FormFrame}a koji referencira ovaj {@link GridForm}
     */
    public VrPostupakListaForm(FormFrame frame) {
        super(frame);
        // setDefaultWrapper must run before setDefaultFormFields, which dereferences vrPostupak
        // and would otherwise throw NullPointerException.
        this.setDefaultWrapper();
        this.setDefaultFormFields();
        this.addToForm();
    }

    /**
     * Metoda koja postavlja wrapper, orderBy i fetchFields.
     */
    @Override
    public void setDefaultWrapper() {
        this.setWrapper((vrPostupak = new VrPostupakWrapper()));
        vrPostupak.setDefaultOrderBy();
        // Only the vrPostupak wrapper is fetched. No related wrappers are attached.
        this.setFetchFields(new Object[]{vrPostupak});
    }

    /**
     * Definiraju se i postavljaju {@link FormField}-ovi s obzirom na {@link VrPostupakWrapper}.
     */
    @Override
    public void setDefaultFormFields() {

        // Grid widths are 4 for the code and 40 for the description, wider than the 3 and 30 used
        // in VrPostupakForm.
        FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Šifra", "", 4, this);
        addFormField(sifVrPostupakFF, vrPostupak.sifVrPostupak);

        FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "Opis", "", 40, this);
        addFormField(opisVrPostupakFF, vrPostupak.opisVrPostupak);
    }
}
