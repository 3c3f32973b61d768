/*
 * Lists OrgJedPodrucje rows in a grid form whose title the caller passes in. Each row links a unit
 * code to a podrucje and an akGodinaOd to akGodinaDo range. The constructor builds the wrapper,
 * then binds fields that read the orgJedPodrucje field it sets, then calls addToForm.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.katalog.OrgJedPodrucjeWrapper;

public class OrgJedPodrucjeListaForm extends GridForm {

    protected OrgJedPodrucjeWrapper orgJedPodrucje;

    /**
     * Unlike the other list forms, the title is a constructor argument forwarded to GridForm.
     */
    public OrgJedPodrucjeListaForm(FormFrame formFrame, String title)
    {
        super(formFrame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper()
    {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("|/orgJedPodrucje/podrucje|/orgJedPodrucje/orgJedPodrucjeGlava");
        setWrapper(orgJedPodrucje = new OrgJedPodrucjeWrapper(rwec));
        orgJedPodrucje.setDefaultOrderBy();
        // Root wrapper plus the two objects named in the attach pattern; the nazPodrucje column
        // below reads from podrucje.
        setFetchFields(new Object[]{
            orgJedPodrucje,
            orgJedPodrucje.podrucje,
            orgJedPodrucje.orgJedPodrucjeGlava

        });

    }

    public void setDefaultFormFields()
    {
        // sifOrgJed

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra ustanove", "", 4, this);
        addFormField(sifOrgJedFF, orgJedPodrucje.sifOrgJed);

        // sifPodrucje

        FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Šifra područja", "", 4, this);
        addFormField(sifPodrucjeFF, orgJedPodrucje.sifPodrucje);

        // nazPodrucje

        FormField nazPodrucjeFF = new TextFormField("F.nazPodrucje", "Naziv područja", "", 10, this);
        addFormField(nazPodrucjeFF, orgJedPodrucje.podrucje.nazPodrucje);
        
        FormField akGodinaOdFF = new TextFormField("F.akGodinaOd", "Akademska godina od", "", 4, this);
        addFormField(akGodinaOdFF, orgJedPodrucje.akGodinaOd);
        
        FormField akGodinaDoFF = new TextFormField("F.akGodinaDo", "Akademska godina do", "", 4, this);
        addFormField(akGodinaDoFF, orgJedPodrucje.akGodinaDo);

        String[] values = new String[]{"D","N"};
        String[] displayValues = new String[]{"Da","Ne"};
        ImageIcon zelena = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon crvena = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        // Same D/N pairing as the orgJedAktivan fields, but the default passed is 'D' instead of
        // an empty string, and the flag after it is false rather than true.
        FormField zaIzracunFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.zaIzracun",
                "Za kumulativni izračun", "", 3, values, displayValues, new Icon[] {zelena, crvena}, "D", false,
                false, this);
        addFormField(zaIzracunFF, orgJedPodrucje.zaIzracun);

    }

}
