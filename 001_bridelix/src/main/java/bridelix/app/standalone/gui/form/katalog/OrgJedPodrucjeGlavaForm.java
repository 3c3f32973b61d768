/*
 * Shows one OrgJedPodrucjeGlava record in a free-layout form where isActionPermittedRoot refuses
 * three actions and defers every other action to FreeForm. The constructor builds the wrapper
 * first, because setDefaultFormFields reads the orgJedPodrucjeGlava field it assigns. Fields are
 * laid out row by row, with simpleLayoutAddNewline ending each row so a code and its name sit side
 * by side.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.katalog.OrgJedPodrucjeGlavaWrapper;

public class OrgJedPodrucjeGlavaForm extends FreeForm {
    protected OrgJedPodrucjeGlavaWrapper orgJedPodrucjeGlava;

    public OrgJedPodrucjeGlavaForm(FormFrame formFrame)
    {
        super(formFrame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper()
    {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/orgJedPodrucjeGlava/vrstaVU|/orgJedPodrucjeGlava/vrOrgJed|/orgJedPodrucjeGlava/mjesto|/orgJedPodrucjeGlava/nadOrgJed");
        setWrapper(orgJedPodrucjeGlava = new OrgJedPodrucjeGlavaWrapper(rwec));
        // Sort order comes from the wrapper's defaults, and no fetch fields are set here, unlike
        // the list form for the same wrapper.
        orgJedPodrucjeGlava.setDefaultOrderBy();
    }

    public void setDefaultFormFields()
    {
        // sifOrgJed

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Ustanova", "", 4, this);
        addFormField(sifOrgJedFF, orgJedPodrucjeGlava.sifOrgJed);
        // The label reads 'Ustanova', so the tooltip is where 'Šifra' identifies this as the code.
        sifOrgJedFF.setDefaultToolTip("Šifra");

        // nazOrgJedFF

        FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "", "", 19, this);
        addFormField(nazOrgJedFF, orgJedPodrucjeGlava.nazOrgJed);
        nazOrgJedFF.setDefaultToolTip("Naziv");

        simpleLayoutAddNewline();

        // sifOrgJedUpisnik

        FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", "Šifra ustanove iz upisnika", "", 4, this);
        addFormField(sifOrgJedUpisnikFF, orgJedPodrucjeGlava.sifOrgJedUpisnik);

        simpleLayoutAddNewline();

        // kratOrgJed

        FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", "Kratica ustanove", "", 9, this);
        addFormField(kratOrgJedFF, orgJedPodrucjeGlava.kratOrgJed);

        simpleLayoutAddNewline();

        FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Vrsta ustanove", "", 3, this);
        addFormField(sifVrOrgJedFF, orgJedPodrucjeGlava.sifVrOrgJed);

        // Label-less name field beside sifVrOrgJed; the same code-plus-name row repeats for
        // vrstaVU, nadOrgJed and mjesto.
        FormField nazVrOrgJedFF = new TextFormField("F.nazVrOrgJed", "", "", 20, this);
        addFormField(nazVrOrgJedFF, orgJedPodrucjeGlava.vrOrgJed.nazVrOrgJed);

        simpleLayoutAddNewline();

        FormField sifVrVUFF = new TextFormField("F.sifVrVU", "Vrsta visokog učilišta", "", 3, this);
        addFormField(sifVrVUFF, orgJedPodrucjeGlava.sifVrVU);

        FormField nazVrVUFF = new TextFormField("F.nazVrVU", "", "", 20, this);
        addFormField(nazVrVUFF, orgJedPodrucjeGlava.vrstaVU.nazVrVU);

        simpleLayoutAddNewline();

        FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed", "Nadređena ustanova", "", 5, this);
        addFormField(sifNadOrgJedFF, orgJedPodrucjeGlava.sifNadOrgJed);

        FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed", "", "", 26, this);
        addFormField(nadOrgJedNazOrgJedFF, orgJedPodrucjeGlava.nadOrgJed.nazOrgJed);

        simpleLayoutAddNewline();

        FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Mjesto sjedišta", "", 5, this);
        addFormField(sifMjestoFF, orgJedPodrucjeGlava.sifMjesto);

        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "", "", 14, this);
        addFormField(nazMjestoFF, orgJedPodrucjeGlava.mjesto.nazMjesto);

        simpleLayoutAddNewline();

        String[] values = new String[]{"D", "N"};
        String[] displayValues = new String[]{"Da", "Ne"};
        ImageIcon zelena = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon crvena = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        FormField orgJedAktivanFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.orgJedAktivan",
                "Aktivna ustanova?", "", 3, values, displayValues, new Icon[] {zelena, crvena}, "", true,
                false, this);
        addFormField(orgJedAktivanFF, orgJedPodrucjeGlava.orgJedAktivan);

        simpleLayoutAddNewline();
    }

    /**
     * Compares exact strings with equals, shortcut suffix included. 'Izmijeni (F9)' is refused,
     * while any other text, even 'Izmijeni' alone, goes to the superclass. A null action throws
     * NullPointerException.
     */
    @Override
    protected boolean isActionPermittedRoot(String action)
    {
        if (action.equals("Unesi (F8)") ||
                action.equals("Izmijeni (F9)") ||
                action.equals("Obriši (F3)")) {
            return false;
        }
        else {
            return super.isActionPermittedRoot(action);
        }
    }
}
