/*
 * Lists the funding lines linked to financiers in a grid, showing each link's two codes together
 * with the short name and full name of the funding line. The wrapper is built with an expand
 * constraint that attaches the linijaFinanciranja and financijer wrappers, and those same wrappers
 * are passed as fetch fields. After that, the fields bind to the link table and to the attached
 * funding-line wrapper.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.katalog.FinancijerLinijaFinanciranjaWrapper;

/**
 *
 * Grid forma za unos slogova u tablici financijerLinijaFinanciranja
 */

public class FinancijerLinijaFinanciranjaListaForm extends GridForm {

    /** Wrapper za financijerLinijaFinanciranja tablicu */
    protected FinancijerLinijaFinanciranjaWrapper financijerLinijaFinanciranja;

    /**
     * Both constructors end up here, so the order stays fixed: the wrapper first, then the fields
     * bound to it, then addToForm.
     */
    public FinancijerLinijaFinanciranjaListaForm(FormFrame frame, String title) {

        super(frame, title);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Konstruktor
     *
     * @param frame Frejm u kojem se forma nalazi
     */
    public FinancijerLinijaFinanciranjaListaForm(FormFrame frame) {

        // Delegates with a null title.
        this(frame, null);
    }

    public void setDefaultWrapper() {

        //Rowwrapper instance

        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();

        // Unlike the other list forms, the pattern lists the root path as well as both related
        // branches.
        rwec.setAttachPattern("/financijerLinijaFinanciranja|/financijerLinijaFinanciranja/linijaFinanciranja|/financijerLinijaFinanciranja/financijer");

        setWrapper(financijerLinijaFinanciranja = new FinancijerLinijaFinanciranjaWrapper(rwec));
        financijerLinijaFinanciranja.setDefaultOrderBy();

        //v. superclass: GridForm

        setFetchFields(new Object[]{financijerLinijaFinanciranja, financijerLinijaFinanciranja.linijaFinanciranja, financijerLinijaFinanciranja.financijer});
    }

    public void setDefaultFormFields() {

        FormField sifFinancijerFF = new TextFormField("F.sifFinancijer", "Šifra financijera", "", 4, this);
        addFormField(sifFinancijerFF, financijerLinijaFinanciranja.sifFinancijer);

        FormField sifLinijaFinanciranjaFF = new TextFormField("F.sifLinijaFinanciranja", "Šifra", "", 4, this);
        // Both code fields bind to the link table's own columns, while the short name and full
        // name below come from the attached linijaFinanciranja wrapper; financijer is fetched but
        // none of its columns are shown.
        addFormField(sifLinijaFinanciranjaFF, financijerLinijaFinanciranja.sifLinijaFinanciranja);

        FormField kratLinijaFinanciranjaFF = new TextFormField("F.kratLinijaFinanciranja", "Kratica", "", 8, this);
        addFormField(kratLinijaFinanciranjaFF, financijerLinijaFinanciranja.linijaFinanciranja.kratLinijaFinanciranja);

        FormField nazLinijaFinanciranjaFF = new TextFormField("F.nazLinijaFinanciranja", "Naziv", "", 22, this);
        addFormField(nazLinijaFinanciranjaFF, financijerLinijaFinanciranja.linijaFinanciranja.nazLinijaFinanciranja);
    }

}
