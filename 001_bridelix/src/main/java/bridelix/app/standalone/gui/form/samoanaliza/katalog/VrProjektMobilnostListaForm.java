/*
 * Sets up a grid form over a VrProjektMobilnostWrapper that shows two columns, Šifra and Naziv.
 * The constructor creates the wrapper first, then binds the form fields to its columns, then calls
 * addToForm. That order is required because each field binding reads the wrapper field.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrProjektMobilnostWrapper;

public class VrProjektMobilnostListaForm extends GridForm {

    /**
     * Holds the wrapper despite its naz prefix. It is null until setDefaultWrapper runs, so
     * setDefaultFormFields must run after it.
     */
    protected VrProjektMobilnostWrapper nazVrProjektMobilnost;

    public VrProjektMobilnostListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(nazVrProjektMobilnost = new VrProjektMobilnostWrapper());
        nazVrProjektMobilnost.setDefaultOrderBy();
        setFetchFields(new Object[]{nazVrProjektMobilnost});
    }

    public void setDefaultFormFields() {
        FormField sifVrProjektMobilnostFF = new TextFormField("F.sifVrProjektMobilnost", "Šifra", "", 4, this);
        addFormField(sifVrProjektMobilnostFF, nazVrProjektMobilnost.sifVrProjektMobilnost);


        FormField nazIzvorFinanciranjaFF = new TextFormField("F.nazIzvorFinanciranja", "Naziv", "", 22, this);
        addFormField(nazIzvorFinanciranjaFF, nazVrProjektMobilnost.nazVrProjektMobilnost);
    }
}
