/*
 * Shows a grid of orgJedAkGodCasopis rows with details of the casopis, its izdavac and its
 * citatnaBaza. The constructor builds the wrapper under an expand constraint, binds text and combo
 * box fields to it, and then lays out the form. This order is required because the fields read the
 * wrapper that setDefaultWrapper assigns. Two columns use fixed code lists shown through combo
 * boxes.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodCasopisWrapper;

public class OrgJedAkGodCasopisListaForm extends GridForm {
    protected OrgJedAkGodCasopisWrapper orgJedAkGodCasopis;

    public OrgJedAkGodCasopisListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
 
    // ------------------------------------------------------------------------
    // METODE ZA KONSTRUKCIJU FORME
    // ------------------------------------------------------------------------
    public void setDefaultWrapper() {
        // The attach pattern names orgJed and two paths through casopis; casopis itself appears
        // only as part of those paths, but all four nested wrappers are in the fetch list.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/orgJedAkGodCasopis/orgJed"
                + "|/orgJedAkGodCasopis/casopis/izdavac"
                + "|/orgJedAkGodCasopis/casopis/citatnaBaza");
        setWrapper(orgJedAkGodCasopis = new OrgJedAkGodCasopisWrapper(rwec));
        orgJedAkGodCasopis.setDefaultOrderBy();
        setFetchFields(new Object[] {
            orgJedAkGodCasopis,
            orgJedAkGodCasopis.orgJed,
            orgJedAkGodCasopis.casopis,
            orgJedAkGodCasopis.casopis.izdavac,
            orgJedAkGodCasopis.casopis.citatnaBaza,
        });
    }

    public void setDefaultFormFields() {
        FormField field;
        
        // sifOrgJed
        field = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 5, this);
        addFormField(field, orgJedAkGodCasopis.sifOrgJed);
        // godina
        field = new TextFormField("F.godina", "Godina", "", 15, this);
        addFormField(field, orgJedAkGodCasopis.godina);
        
        // sifCasopis
        field = new TextFormField("F.sifCasopis", "Šifra časopisa", "", 5, this);
        // sifCasopis belongs to the root row, while sifIzdavac and sifCitatnaBaza further down
        // come from the casopis row rather than from the root.
        addFormField(field, orgJedAkGodCasopis.sifCasopis);
        // nazCasopis
        field = new TextFormField("F.nazCasopis", "Naziv časopisa", "", 5, this);
        addFormField(field, orgJedAkGodCasopis.casopis.nazCasopis);

        // sifIzdavac
        field = new TextFormField("F.sifIzdavac", "Šifra izdavača", "", 6, this);
        addFormField(field, orgJedAkGodCasopis.casopis.sifIzdavac);
        // nazIzdavac
        field = new TextFormField("F.nazIzdavac", "Naziv izdavača", "", 20, this);
        addFormField(field, orgJedAkGodCasopis.casopis.izdavac.nazIzdavac);
        
        // vrSudjelovanje
        String[] values = new String[] {"G", "U"};
        String[] displayValues = new String[] {"Glavni urednik", "Urednički odbor"};
        field = ComboBoxFormFieldFactory.createComboBoxFormField(
            "F.vrSudjelovanje", "Vrsta sudjelovanja", "", 3, 
            values, displayValues,
            "G", false, this
        );
        addFormField(field, orgJedAkGodCasopis.vrSudjelovanje);

        // sifCitatnaBaza
        field = new TextFormField("F.sifCitatnaBaza", "Šifra citatne baze", "", 6, this);
        addFormField(field, orgJedAkGodCasopis.casopis.sifCitatnaBaza);
        // opisCitatnaBaza
        field = new TextFormField("F.opisCitatnaBaza", "Opis citatne baze", "", 20, this);
        addFormField(field, orgJedAkGodCasopis.casopis.citatnaBaza.opisCitatnaBaza);
        
        // kategorizacija
        String[] valuesK = new String[] {"1", "2", "3", "4"};
        String[] displayValuesK = new String[] {"A1/2", "A", "B", "C"};
        field = ComboBoxFormFieldFactory.createComboBoxFormField(
            "F.kategorizacija", "Kategorizacija", "", 3, 
            valuesK, displayValuesK,
            "1", true, this
        );
        addFormField(field, orgJedAkGodCasopis.casopis.kategorizacija);
        
    }
}

/* eof */
