package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.VrPostupakWrapper;

/**
 * Definira formu za sifarnik {@link VrPostupakWrapper}.
 */
public class VrPostupakForm extends FreeForm {

    protected VrPostupakWrapper vrPostupak;

    /**
     * Konstruktor forme {@link VrPostupakForm}.
     *
     * @param frame referenca na {@link FormFrame}a na kojem se forma nalazi
     */
    public VrPostupakForm(FormFrame frame, String title) {
        super(frame, title);
        // Order matters here: setDefaultFormFields reads vrPostupak, which only setDefaultWrapper
        // assigns.
        this.setDefaultWrapper();
        this.setDefaultFormFields();
        this.addToForm();
    }

    /**
     * A null title is passed on to the two-argument constructor.
     */
    public VrPostupakForm(FormFrame frame) {
        this(frame, null);
    }

    /**
     * Pomoćna metoda koja inicijalizira wrapper i orderBy samo za ovu formu.
     */
    @Override
    public void setDefaultWrapper() {
        // The field and the form's wrapper are the same object, so the bound fields track the
        // current row.
        this.setWrapper((vrPostupak = new VrPostupakWrapper()));
        vrPostupak.setDefaultOrderBy();
    }

    /**
     * Kreira {@link FormField}-ove vezane za atribute vrste postupka.
     */
    @Override
    public void setDefaultFormFields() {

        FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Šifra vrste postupka", 
        		"", 3, this);
        addFormField(sifVrPostupakFF, vrPostupak.sifVrPostupak);

        // Puts the description on its own row below the code.
        simpleLayoutAddNewline();

        FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "Opis vrste postupka", "", 30, this);
        addFormField(opisVrPostupakFF, vrPostupak.opisVrPostupak);
    }
}
