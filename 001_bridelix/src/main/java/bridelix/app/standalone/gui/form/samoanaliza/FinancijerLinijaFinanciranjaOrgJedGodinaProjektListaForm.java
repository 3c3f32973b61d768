/*
 * Shows a grid of financijerLinijaFinanciranjaOrgJedGodinaProjekt rows together with the naziv of
 * their linijaFinanciranja. The constructor first builds the wrapper under an expand constraint,
 * then binds four text fields to it, then lays out the form; the fields need the wrapper to be
 * assigned already. The one-argument constructor passes a null title.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper;

public class FinancijerLinijaFinanciranjaOrgJedGodinaProjektListaForm extends GridForm {
    protected FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper financijerLinijaFinanciranjaOrgJedGodinaProjekt;

    public FinancijerLinijaFinanciranjaOrgJedGodinaProjektListaForm(FormFrame frame) {
        this(frame, null);
    }

    public FinancijerLinijaFinanciranjaOrgJedGodinaProjektListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    // ------------------------------------------------------------------------
    // METODE ZA KONSTRUKCIJU FORME
    // ------------------------------------------------------------------------
    public void setDefaultWrapper() {
        // The attach pattern lists three paths separated by '|': the root and two nested paths.
        // The nested linijaFinanciranja wrapper used for the naziv column lies on the third of
        // these paths.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/financijerLinijaFinanciranjaOrgJedGodinaProjekt"
                + "|/financijerLinijaFinanciranjaOrgJedGodinaProjekt/financijerOrgJedGodinaProjekt"
                + "|/financijerLinijaFinanciranjaOrgJedGodinaProjekt/financijerLinijaFinanciranja/linijaFinanciranja");
        setWrapper(financijerLinijaFinanciranjaOrgJedGodinaProjekt = new FinancijerLinijaFinanciranjaOrgJedGodinaProjektWrapper(rwec));
        financijerLinijaFinanciranjaOrgJedGodinaProjekt.setDefaultOrderBy();
        // Only the root, financijerOrgJedGodinaProjekt and the linijaFinanciranja inside
        // financijerLinijaFinanciranja are fetch fields, matching the three attach paths;
        // financijerLinijaFinanciranja itself is not listed.
        setFetchFields(new Object[]{
                financijerLinijaFinanciranjaOrgJedGodinaProjekt,
                financijerLinijaFinanciranjaOrgJedGodinaProjekt.financijerOrgJedGodinaProjekt,
                financijerLinijaFinanciranjaOrgJedGodinaProjekt.financijerLinijaFinanciranja.linijaFinanciranja,                
        });
    }

    public void setDefaultFormFields() {
        FormField field;
        
        // sifProjekt
        field = new TextFormField("F.sifProjekt", "Šifra projekta", "", 5, this);
        // The three key columns come from the root wrapper itself; only the naziv is reached
        // through nested wrappers.
        addFormField(field, financijerLinijaFinanciranjaOrgJedGodinaProjekt.sifProjekt);        
        // sifFinancijer
        field = new TextFormField("F.sifFinancijer", "Šifra financijera", "", 5, this);
        addFormField(field, financijerLinijaFinanciranjaOrgJedGodinaProjekt.sifFinancijer);
        // sifLinijaFinanciranja
        field = new TextFormField("F.sifLinijaFinanciranja", "Šifra", "", 10, this);
        addFormField(field, financijerLinijaFinanciranjaOrgJedGodinaProjekt.sifLinijaFinanciranja);        
        // nazLinijaFinanciranja
        field = new TextFormField("F.nazLinijaFinanciranja", "Naziv", "", 30, this);
        // Reached two levels deep, through financijerLinijaFinanciranja to linijaFinanciranja,
        // which is the same chain named in the third attach path.
        addFormField(field, financijerLinijaFinanciranjaOrgJedGodinaProjekt.financijerLinijaFinanciranja
        		.linijaFinanciranja.nazLinijaFinanciranja);
    }
}
