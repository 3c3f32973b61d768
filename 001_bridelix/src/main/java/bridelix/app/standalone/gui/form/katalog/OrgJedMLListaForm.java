/*
 * Builds a multilingual list form for organisational units. setDefaultWrapper creates the
 * OrgJedMLWrapper with its detach pattern, fetch list and sort order. setDefaultFormFields then
 * binds a text or combo-box field to each column, including one field per language for the name.
 * The constructor runs these before addToForm, and the order matters: every binding reads the
 * orgJed field that only setDefaultWrapper assigns, so binding fields first would throw a
 * NullPointerException.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.OrgJedMLWrapper;

public class OrgJedMLListaForm extends MLListaForm
{
    /**
     * Typed reference to the same object passed to setWrapper, so bindings can reach columns and
     * related objects such as orgJed.mjesto without casting wrapper.
     */
    protected OrgJedMLWrapper orgJed;

    public OrgJedMLListaForm(FormFrame formFrame)
    {
        super(formFrame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper()
    {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setDetachPattern("/orgJed/nadOrgJed/*|/orgJed/genOrgJed/*|/orgJed/mjesto/*|/orgJed/matOrgJed/*");
        setWrapper(orgJed = new OrgJedMLWrapper(rwec));
        // Root wrapper plus six related objects; four match the detach pattern, while vrOrgJed and
        // vrstaVU are listed here without appearing in it.
        setFetchFields(new Object[]{
            orgJed,
            orgJed.mjesto,
            orgJed.genOrgJed,
            orgJed.nadOrgJed,
            orgJed.matOrgJed,
            orgJed.vrOrgJed,
            orgJed.vrstaVU
        });
        // Keys apply left to right: rows are grouped by sifNadOrgJed, and ties inside a group fall
        // through to nazOrgJed, then sifMatOrgJed, sifVrOrgJed and finally sifOrgJed.
        wrapper.setOrderBy(new WrapperField[]{orgJed.sifNadOrgJed, orgJed.nazOrgJed, orgJed.sifMatOrgJed, orgJed.sifVrOrgJed, orgJed.sifOrgJed});
    }

    public void setDefaultFormFields()
    {
        setDefaultFormFieldLength(30);

        // ffieldsML, read below, holds form fields that are paired by index with the wrapper's
        // wfieldsML list for the nazOrgJed column.
        definirajMLListe(new String[]{"nazOrgJed"});

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra", "", 4, this);
        addFormField(sifOrgJedFF, orgJed.sifOrgJed);

        FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", "Kratica", "", 4, this);
        addFormField(kratOrgJedFF, orgJed.kratOrgJed);

        // The cast requires the wrapper set in setDefaultWrapper to be a RowWrapperML, otherwise
        // ClassCastException.
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

        // Index 0 alone gets the visible 'Naziv' label and the two-argument addFormField; both
        // lists must be non-empty or get(0) throws IndexOutOfBoundsException.
        FormField defaultLangFF = (FormField) ffieldsML.get(0);
        WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
        defaultLangFF.getPreLabel().setText("Naziv");
        addFormField(defaultLangFF, defaultLangWf);

        // Starts at 1 because index 0 was added above; each i pairs ffieldsML.get(i) with
        // wfieldsML.get(i), so wfieldsML needs at least as many entries. With three languages, i
        // takes 1 and 2.
        for(int i = 1; i < ffieldsML.size(); i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
            addFormField(otherLangFF, otherLangWf, false, false);
        }

        FormField matBrOrgJedFF = new TextFormField("F.matBrOrgJed", "Matični broj", "", 8, this);
        addFormField(matBrOrgJedFF, orgJed.matBrOrgJed, false, false);

        FormField OIBFF = new TextFormField("F.OIB", "OIB", "", 11, this);
        addFormField(OIBFF, orgJed.OIB);

        FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Vrsta ustanove", "", 2, this);
        addFormField(sifVrOrgJedFF, orgJed.sifVrOrgJed, false, false);

        FormField vrOrgJedNazVrOrgJedFF = new TextFormField("F.vrOrgJedNazVrOrgJed", "Naziv vrste", "", 19, this);
        addFormField(vrOrgJedNazVrOrgJedFF, orgJed.vrOrgJed.nazVrOrgJed);

        FormField sifVrVUFF = new TextFormField("F.sifVrVU", "Vrsta visokog učilišta", "", 3, this);
        addFormField(sifVrVUFF, orgJed.sifVrVU);

        FormField nazVrVUFF = new TextFormField("F.nazVrVU", "Naziv vrste VU", "", 20, this);
        addFormField(nazVrVUFF, orgJed.vrstaVU.nazVrVU);

        FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed", "Nadr. ustr. jed.", "", 4, this);
        addFormField(sifNadOrgJedFF, orgJed.sifNadOrgJed, false, false);

        FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed", "Naziv nadr. ustr. jed.", "", 25, this);
        addFormField(nadOrgJedNazOrgJedFF, orgJed.nadOrgJed.nazOrgJed);

        FormField sifGenOrgJedFF = new TextFormField("F.sifGenOrgJed", "Naziv nasljeđuje od", "", 4, this);
        addFormField(sifGenOrgJedFF, orgJed.sifGenOrgJed, false, false);

        FormField genOrgJedNazOrgJedFF = new TextFormField("F.genOrgJedNazOrgJed", "Naziv generičkog VU", "", 25, this);
        addFormField(genOrgJedNazOrgJedFF, orgJed.genOrgJed.nazOrgJed, false, false);

        FormField sifMatOrgJedFF = new TextFormField("F.sifMatOrgJed", "Matično VU", "", 4, this);
        addFormField(sifMatOrgJedFF, orgJed.sifMatOrgJed, false, false);

        FormField matOrgJedNazOrgJedFF = new TextFormField("F.matOrgJedNazOrgJed", "Naziv mat. VU", "", 25, this);
        addFormField(matOrgJedNazOrgJedFF, orgJed.matOrgJed.nazOrgJed, false, false);

        FormField emailOrgJedFF = new TextFormField("F.emailOrgJed", "E-mail", "", 11, this);
        addFormField(emailOrgJedFF, orgJed.eMailOrgJed, false, false);

        FormField urlOrgJedFF = new TextFormField("F.urlOrgJed", "URL", "", 14, this);
        addFormField(urlOrgJedFF, orgJed.urlOrgJed, false, false);

        FormField crosbiMBFF = new TextFormField("F.crosbiMB", "Crosbi/PDB matični broj", "", 5, this);
        addFormField(crosbiMBFF, orgJed.crosbiMB, false, false);

        FormField crosbiUrlOrgJedFF = new TextFormField("F.crosbiUrlOrgJed", "Crosbi URL", "", 25, this);
        addFormField(crosbiUrlOrgJedFF, orgJed.crosbiUrlOrgJed, false, false);

        FormField citatnaBazaURLFF = new TextFormField("F.citatnaBazaURL", "URL citatne baze s pregledom za VU", "", 20, this);
        addFormField(citatnaBazaURLFF, orgJed.citatnaBazaURL, false, false);

        FormField telOrgJedFF = new TextFormField("F.telOrgJed", "Telefonski broj", "", 22, this);
        addFormField(telOrgJedFF, orgJed.telOrgJed, false, false);

        FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Mjesto sjedišta", "", 5, this);
        addFormField(sifMjestoFF, orgJed.sifMjesto, false, false);

        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "Naziv mjesta", "", 14, this);
        addFormField(nazMjestoFF, orgJed.mjesto.nazMjesto);

        FormField ulicaBrFF = new TextFormField("F.ulicaBr", "Adresa", "", 20, this);
        addFormField(ulicaBrFF, orgJed.ulicaBr, false, false);

        // Arrays are matched by position, as is the icon array: stored 'D' shows as 'Da' with the
        // accept icon, 'N' as 'Ne' with the error icon.
        String[] values = new String[]{"D", "N"};
        String[] displayValues = new String[]{"Da", "Ne"};
        ImageIcon zelena = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon crvena = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        FormField orgJedAktivanFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.orgJedAktivan",
                "Aktivna ustanova?", "", 3, values, displayValues, new Icon[]{zelena, crvena}, "", true,
                false, this);
        addFormField(orgJedAktivanFF, orgJed.orgJedAktivan);

        FormField instGlobalIDFF = new TextFormField("F.instGlobalID", "Institution global ID", "", 6, this);
        addFormField(instGlobalIDFF, orgJed.instGlobalID);

    }


}
