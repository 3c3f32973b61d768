/*
 * Shows a grid of financijerOrgJedGodinaProjekt rows, each with the naziv of its financijer. The
 * constructor builds the wrapper under an expand constraint, binds three text fields to it and
 * lays out the form. This order is required because the fields read the wrapper field set in
 * setDefaultWrapper. The one-argument constructor passes a null title.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.FinancijerOrgJedGodinaProjektWrapper;

public class FinancijerOrgJedGodinaProjektListaForm extends GridForm {
    protected FinancijerOrgJedGodinaProjektWrapper financijerOrgJedGodinaProjekt;

    public FinancijerOrgJedGodinaProjektListaForm(FormFrame frame) {
        this(frame, null);
    }

    public FinancijerOrgJedGodinaProjektListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    // ------------------------------------------------------------------------
    // METODE ZA KONSTRUKCIJU FORME
    // ------------------------------------------------------------------------
    public void setDefaultWrapper() {
        // Three '|'-separated paths: the root and its orgJedGodinaProjekt and financijer children,
        // the same three objects given as fetch fields below.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/financijerOrgJedGodinaProjekt"
                + "|/financijerOrgJedGodinaProjekt/orgJedGodinaProjekt"
                + "|/financijerOrgJedGodinaProjekt/financijer");
        setWrapper(financijerOrgJedGodinaProjekt = new FinancijerOrgJedGodinaProjektWrapper(rwec));
        financijerOrgJedGodinaProjekt.setDefaultOrderBy();
        setFetchFields(new Object[]{
                financijerOrgJedGodinaProjekt,
                financijerOrgJedGodinaProjekt.orgJedGodinaProjekt,
        		financijerOrgJedGodinaProjekt.financijer,
        });
    }

    public void setDefaultFormFields() {
        FormField field;
        
        // sifProjekt
        field = new TextFormField("F.sifProjekt", "Šifra projekta", "", 5, this);
        // sifProjekt and sifFinancijer are columns of the root row; only the naziv is read from
        // the nested financijer wrapper.
        addFormField(field, financijerOrgJedGodinaProjekt.sifProjekt);        
        // sifFinancijer
        field = new TextFormField("F.sifFinancijer", "Šifra", "", 10, this);
        addFormField(field, financijerOrgJedGodinaProjekt.sifFinancijer);        
        // nazFinancijer
        field = new TextFormField("F.nazFinancijer", "Naziv", "", 30, this);
        // Its wrapper is the one named by the third attach path and by the last fetch field.
        addFormField(field, financijerOrgJedGodinaProjekt.financijer.nazFinancijer);
    }
}
