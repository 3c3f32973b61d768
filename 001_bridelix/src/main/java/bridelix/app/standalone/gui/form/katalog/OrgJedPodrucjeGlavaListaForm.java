/*
 * Lists OrgJedPodrucjeGlava rows in a grid form, using the same wrapper type and attach pattern as
 * the single-record form but with explicit fetch fields. The constructor creates the wrapper
 * before the fields because every addFormField call dereferences orgJedPodrucjeGlava, and
 * addToForm runs last. There are no newline calls or tooltips, each field carries its own full
 * label, and no action is overridden, so insert, modify and delete follow GridForm's own rules.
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

import bridelix.db.wrapper.katalog.OrgJedPodrucjeGlavaWrapper;

public class OrgJedPodrucjeGlavaListaForm extends GridForm {

    /**
     * Typed handle on the wrapper given to setWrapper; bindings reach related objects such as
     * vrstaVU through it.
     */
    protected OrgJedPodrucjeGlavaWrapper orgJedPodrucjeGlava;

    public OrgJedPodrucjeGlavaListaForm(FormFrame formFrame)
    {
        super(formFrame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper()
    {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Same four paths as the single-record form, and each one is named again in the fetch list
        // below.
        rwec.setAttachPattern("/orgJedPodrucjeGlava/vrstaVU|/orgJedPodrucjeGlava/vrOrgJed|/orgJedPodrucjeGlava/mjesto|/orgJedPodrucjeGlava/nadOrgJed");
        setWrapper(orgJedPodrucjeGlava = new OrgJedPodrucjeGlavaWrapper(rwec));
        orgJedPodrucjeGlava.setDefaultOrderBy();
        // Root wrapper first, then the four attached objects; every name column below binds to one
        // of these four.
        setFetchFields(new Object[]{
            orgJedPodrucjeGlava,
               orgJedPodrucjeGlava.vrstaVU,
               orgJedPodrucjeGlava.vrOrgJed,
               orgJedPodrucjeGlava.mjesto,
               orgJedPodrucjeGlava.nadOrgJed

        });

    }

    public void setDefaultFormFields()
    {
        // sifOrgJed

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra ustanove", "", 4, this);
        addFormField(sifOrgJedFF, orgJedPodrucjeGlava.sifOrgJed);

        // nazOrgJedFF

        FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv ustanove", "", 19, this);
        addFormField(nazOrgJedFF, orgJedPodrucjeGlava.nazOrgJed);

        // sifOrgJedUpisnik

        FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", "Šifra ustanove iz upisnika", "", 4, this);
        addFormField(sifOrgJedUpisnikFF, orgJedPodrucjeGlava.sifOrgJedUpisnik);

        // kratOrgJed

        FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", "Kratica ustanove", "", 9, this);
        addFormField(kratOrgJedFF, orgJedPodrucjeGlava.kratOrgJed);

        FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Šifra vrste ustanove", "", 3, this);
        addFormField(sifVrOrgJedFF, orgJedPodrucjeGlava.sifVrOrgJed);

        FormField nazVrOrgJedFF = new TextFormField("F.nazVrOrgJed", "Naziv vrste ustanove", "", 20, this);
        addFormField(nazVrOrgJedFF, orgJedPodrucjeGlava.vrOrgJed.nazVrOrgJed);

        FormField sifVrVUFF = new TextFormField("F.sifVrVU", "Šifra vrste visokog učilišta", "", 3, this);
        addFormField(sifVrVUFF, orgJedPodrucjeGlava.sifVrVU);

        FormField nazVrVUFF = new TextFormField("F.nazVrVU", "Naziv vrste visokog učilišta", "", 20, this);
        addFormField(nazVrVUFF, orgJedPodrucjeGlava.vrstaVU.nazVrVU);

        FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed", "Šifra nadređene ustanove", "", 5, this);
        addFormField(sifNadOrgJedFF, orgJedPodrucjeGlava.sifNadOrgJed);

        FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed", "Naziv nadređene ustanove", "", 26, this);
        addFormField(nadOrgJedNazOrgJedFF, orgJedPodrucjeGlava.nadOrgJed.nazOrgJed);

        FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Šifra mjesta sjedišta", "", 5, this);
        addFormField(sifMjestoFF, orgJedPodrucjeGlava.sifMjesto);

        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "Naziv mjesta sjedišta", "", 14, this);
        addFormField(nazMjestoFF, orgJedPodrucjeGlava.mjesto.nazMjesto);

        // Position-matched: 'D' displays as 'Da' with the accept icon and 'N' as 'Ne' with the
        // error icon, with an empty string as the default passed in.
        String[] values = new String[]{"D","N"};
        String[] displayValues = new String[]{"Da","Ne"};
        ImageIcon zelena = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon crvena = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        FormField orgJedAktivanFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.orgJedAktivan",
                "Aktivna ustanova?", "", 3, values, displayValues, new Icon[] {zelena, crvena}, "", true,
                false, this);
        addFormField(orgJedAktivanFF, orgJedPodrucjeGlava.orgJedAktivan);

    }

}
