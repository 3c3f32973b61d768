/*
 * Builds a Swing catalog form for organisational units whose name is kept in several languages,
 * with every form field bound to a column of one shared row wrapper. The constructor creates that
 * wrapper, then lays out the fields, then adds them to the form, and the field setup depends on
 * the wrapper already existing. Insert input is prepared like a query. After insert input, the
 * form checks SQL counts per language to ensure the name is unique within the unit's home
 * higher-education institution. Field-input hooks normalise the web address, derive the Crosbi
 * address and warn about existing units with the same default-language name. Double-click opens a
 * browser or mail client, and lookup mode blocks delete, insert and update.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.table.katalog.OrgJedTable;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.OrgJedMLWrapper;

/**
 * Forma za organizacijske jedinice s nazivima na više jezika.
 */
public class OrgJedMLForm extends MLForm {

    /**
     * Wrapper reda organizacijske jedinice. Služi za zadržavanje vrijednosti polja u okviru
     * forme. Inicijalizira se metodom {@link #setDefaultWrapper()}.
     */
    protected OrgJedMLWrapper orgJed;

    private String korisnik;

    /**
     * Konstruktor.
     *
     * @param frame Okvir u kojem se nalazi forma.
     */
    public OrgJedMLForm(FormFrame frame) {
        // Passes a null title, so the form is otherwise built exactly as the two-argument
        // constructor builds it.
        this(frame, null);
    }

    /**
     * Konstruktor.
     *
     * @param frame Okvir u kojem se nalazi forma.
     * @param title Naslov forme.
     */
    public OrgJedMLForm(FormFrame frame, String title) {
        super(frame, title);

        // The order is required: setDefaultFormFields reads orgJed, wrapper and the multilingual
        // lists, so the wrapper must be set first, and all fields are registered before addToForm
        // runs.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Creates the row wrapper with an expand constraint that detaches the nested parent,
     * name-source, home-institution and place structures. It then registers the wrapper with the
     * form and sets the row order.
     */
    public void setDefaultWrapper() {
        //ugniježđene strukture koje se ne proširuju
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setDetachPattern("/orgJed/nadOrgJed/*|/orgJed/genOrgJed/*|/orgJed/matOrgJed/*|/orgJed/mjesto/*");
        // The anonymous subclass supplies its own constraint for the language rows, detaching each
        // name row's link back to its unit.
        orgJed = new OrgJedMLWrapper(rwec) {
            @Override
            protected RowWrapperExpandConstraint getLanguageWrapperExpandConstraint() {
                //slijedi prilagodba veze između orgJed i nazOrgJed
                RowWrapperExpandConstraint rwecLangWrapper = new RowWrapperExpandConstraint();
                rwecLangWrapper.setDetachPattern("/nazOrgJed/orgJed/*");
                return rwecLangWrapper;
            }

        };

        // After this call, orgJed and the inherited wrapper are the same object, which is why
        // later code can cast wrapper to RowWrapperML.
        setWrapper(orgJed);
        // Rows sort by home institution first, then by parent unit, type and name, with the unit
        // code as the final tie-breaker.
        wrapper.setOrderBy(new WrapperField[]{
                    orgJed.sifMatOrgJed,
                    orgJed.sifNadOrgJed,
                    orgJed.sifVrOrgJed,
                    orgJed.nazOrgJed,
                    orgJed.sifOrgJed});
    }

    /**
     * Adds fields in on-screen order, and each simpleLayoutAddNewline call starts a new row. Code
     * fields that reference other tables are paired with a label-less field that shows the
     * referenced name from the joined structure.
     */
    public void setDefaultFormFields() {

        setDefaultFormFieldLengths(new int[]{32});

        // Must run before ffieldsML is read below, since the language fields are taken from that
        // list by index.
        definirajMLListe();

        //unosna polja za rowwrapper
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra ustanove", "", 5, this);
        addFormField(sifOrgJedFF, orgJed.sifOrgJed);

        FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", "Kratica", "", 5, this);
        addFormField(kratOrgJedFF, orgJed.kratOrgJed);

        simpleLayoutAddNewline();

        //Slijede višejezična polja
        //naziv ustanove
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
        // ffieldsML and wfieldsML are read as parallel lists: the same index refers to the same
        // language in both, and index 0 is the default language, as afterInsertCheck also assumes.
        FormField defaultLangFF = (FormField) ffieldsML.get(0);
        WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
        defaultLangFF.getPreLabel().setText("Naziv ustanove");

        addFormField(defaultLangFF, defaultLangWf);

        //postavljanje dozvola
        defaultLangFF.setInputEnabled(true);
        defaultLangFF.setUpdateEnabled(true);
        defaultLangFF.setQueryEnabled(true);

        //prijelom reda
        simpleLayoutAddNewline();


        FormField matBrOrgJedFF = new TextFormField("F.matBrOrgJed", "Matični broj", "", 11, this);
        addFormField(matBrOrgJedFF, orgJed.matBrOrgJed);

        FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", "Šifra iz upisnika", "", 8, this);
        addFormField(sifOrgJedUpisnikFF, orgJed.sifOrgJedUpisnik);

        simpleLayoutAddNewline();

        FormField OIBFF = new TextFormField("F.OIB", "OIB", "", 11, this);
        addFormField(OIBFF, orgJed.OIB);

        simpleLayoutAddNewline();

        //definiranje unošenja vrste org. jedinice
        FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Vrsta ustanove", "", 3, this);
        addFormField(sifVrOrgJedFF, orgJed.sifVrOrgJed);
        FormField vrOrgJedNazVrOrgJedFF = new TextFormField("F.vrOrgJedNazVrOrgJed", "", "", 23, this);
        // The displayed type name comes from the joined vrOrgJed structure, not from a column of
        // orgJed itself.
        addFormField(vrOrgJedNazVrOrgJedFF, orgJed.vrOrgJed.nazVrOrgJed);

        simpleLayoutAddNewline();

        //definiranje unošenja vrsta visokih učilišta
        FormField sifVrVUFF = new TextFormField("F.sifVrVU", "Vrsta visokog učilišta", "", 3, this);
        addFormField(sifVrVUFF, orgJed.sifVrVU);
        FormField nazVrVUFF = new TextFormField("F.nazVrVU", "", "", 20, this);
        addFormField(nazVrVUFF, orgJed.vrstaVU.nazVrVU);

        simpleLayoutAddNewline();


        //definiranje nadređene ustanove
        FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed", "Nadređena ustanova", "", 5, this);
        addFormField(sifNadOrgJedFF, orgJed.sifNadOrgJed);
        FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed", "", "", 26, this);
        addFormField(nadOrgJedNazOrgJedFF, orgJed.nadOrgJed.nazOrgJed);

        simpleLayoutAddNewline();

        // definiranje ustanove od koje se nasljeđuje naziv
        FormField sifGenOrgJedFF = new TextFormField("F.sifGenOrgJed", "Naziv nasljeđuje od", "", 5, this);
        addFormField(sifGenOrgJedFF, orgJed.sifGenOrgJed);
        FormField genOrgJedNazOrgJedFF = new TextFormField("F.genOrgJedNazOrgJed", "", "", 26, this);
        addFormField(genOrgJedNazOrgJedFF, orgJed.genOrgJed.nazOrgJed);

        simpleLayoutAddNewline();

        //definiranje unošenja matičnog visokog učilišta
        FormField sifMatOrgJedFF = new TextFormField("F.sifMatOrgJed", "Matično visoko učilište", "", 5, this);
        addFormField(sifMatOrgJedFF, orgJed.sifMatOrgJed);
        FormField matOrgJedNazOrgJedFF = new TextFormField("F.matOrgJedNazOrgJed", "", "", 26, this);
        addFormField(matOrgJedNazOrgJedFF, orgJed.matOrgJed.nazOrgJed);

        simpleLayoutAddNewline();

        FormField emailOrgJedFF = new TextFormField("F.emailOrgJed", "E-mail", "", 12, this);
        // The double-click itself is handled in onDoubleClick, which prefixes the stored address
        // with mailto.
        emailOrgJedFF.addToolTip(1, "Dvostruki klik šalje e-mail");
        addFormField(emailOrgJedFF, orgJed.eMailOrgJed);

        FormField urlOrgJedFF = new TextFormField("F.urlOrgJed", "URL", "", 15, this);
        urlOrgJedFF.addToolTip(1, "Dvostruki klik vodi na www stranicu");
        addFormField(urlOrgJedFF, orgJed.urlOrgJed);

        simpleLayoutAddNewline();

        FormField crosbiMBFF = new TextFormField("F.crosbiMB", "Crosbi/PDB matični broj", "", 5, this);
        addFormField(crosbiMBFF, orgJed.crosbiMB);

        FormField crosbiUrlOrgJedFF = new TextFormField("F.crosbiUrlOrgJed", "Crosbi URL", "", 20, this);
        crosbiUrlOrgJedFF.addToolTip(1, "Dvostruki klik vodi na www stranicu");
        addFormField(crosbiUrlOrgJedFF, orgJed.crosbiUrlOrgJed);
        // Input and update are disabled because afterFieldInput fills this value from the Crosbi
        // number.
        crosbiUrlOrgJedFF.setInputEnabled(false);
        crosbiUrlOrgJedFF.setUpdateEnabled(false);

        simpleLayoutAddNewline();

        FormField citatnaBazaURLFF = new TextFormField("F.citatnaBazaURL", "URL citatne baze s pregledom za VU", "", 20, this);
        citatnaBazaURLFF.addToolTip(1, "Dvostruki klik vodi na www stranicu");
        addFormField(citatnaBazaURLFF, orgJed.citatnaBazaURL);

        simpleLayoutAddNewline();

        //definiranje unošenja telefonskog broja
        FormField telOrgJedFF = new TextFormField("F.telOrgJed", "Telefonski broj", "", 20, this);
        addFormField(telOrgJedFF, orgJed.telOrgJed);

        simpleLayoutAddNewline();

        //definiranje unošenja mjesta sjedišta
        FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Mjesto sjedišta", "", 5, this);
        addFormField(sifMjestoFF, orgJed.sifMjesto);
        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "", "", 14, this);
        addFormField(nazMjestoFF, orgJed.mjesto.nazMjesto);

        simpleLayoutAddNewline();

        //definiranje unošenja adrese
        FormField ulicaBrFF = new TextFormField("F.ulicaBr", "Adresa", "", 30, this);
        addFormField(ulicaBrFF, orgJed.ulicaBr);


        simpleLayoutAddNewline();

        //Combo check box za aktivnu ili neaktivnu ustanovu
        String[] values = {"D", "N"};
        // Stored values D and N are shown as Da and Ne, and the two icons follow the same order.
        String[] displayValues = {"Da", "Ne"};
        ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");


        FormField orgJedAktivanFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.orgJedAktivan", "Aktivna ustanova?", "", 3, values, displayValues, new Icon[]{yesIcon, noIcon}, "", true, false, this);


        addFormField(orgJedAktivanFF, orgJed.orgJedAktivan);

        simpleLayoutAddNewline();

        //globalni ID ustanove iz DEQAR baze
        FormField instGlobalIDFF = new TextFormField("F.instGlobalID", "Institution global ID", "(DEQAR baza)", 6, this);
        addFormField(instGlobalIDFF, orgJed.instGlobalID);

        simpleLayoutAddNewline();

        simpleLayoutAddNewline();

        addGraphicLine(18, 2, 46);

        simpleLayoutAddNewline();


        //naslov za nazive ustanove na ostalim jezicima
        dodajNaslovOstalihJezika(19, 18, 25, "Naziv ustanove na ostalim jezicima");

        // The loop runs only for index 1, so exactly one additional language field is laid out
        // under the heading. Here its wrapper field is also marked non-nullable, which the
        // default-language field is not given in this method.
        for (int i = 1; i < 2; i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);

            addFormField(otherLangFF, otherLangWf);
            otherLangFF.setInputEnabled(true);
            otherLangFF.setUpdateEnabled(true);
            otherLangFF.setQueryEnabled(true);
            otherLangWf.setNullable(false);

            simpleLayoutAddNewline();
        }

    }

    /**
     * Ova metoda pokreće daljnji postupak kada se dogodi double-click na polju s URL-om ili e-mail adresom.
     * Otvara se www stranica ili klijent e-pošte.
     *
     * @param ff Polje na formi na kojem se dogodio double-click.
     */
    public void onDoubleClick(FormField ff) {

        // The three web-address fields open their stored string directly, but only while fsa
        // reports the data state.
        if (ff.getName().equals("F.urlOrgJed") || ff.getName().equals("F.crosbiUrlOrgJed")
                || ff.getName().equals("F.citatnaBazaURL")) {
            if (fsa.isDataState()) {
                OSCall.startBrowser(ff.getWrapperField().getString());
            }
        } else {
            if (ff.getName().equals("F.emailOrgJed")) {
                if(fsa.isDataState()) {
                    // The mailto prefix makes the same browser call open the mail client with the
                    // stored address.
                    OSCall.startBrowser("mailto:" + ff.getWrapperField().getString());
                }
            }
        }
    }

    @Override
    public void beforeInsert() {
        // Insert input starts with the same preparation that a query gets.
        beforeQuery();
    }

    @Override
    protected boolean afterInsertCheck() {
        // For every language field, counts units that have the same name in that language under
        // the same home institution. It returns false at the first duplicate, after moving focus
        // to the field and setting an alert message. A field is skipped when its name or the home
        // institution is null.
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
        //naziv na svakom jeziku mora biti jedinstven na matičnom visokom učilištu
        for (int i = 0; i < ffieldsML.size(); i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);

            if (otherLangWf.isNull() || orgJed.sifMatOrgJed.isNull()) {
                continue;
            }

                try {
                CharField nazJezikWf = new CharField();
                // The language is matched by the field's label text, quoted. So the label must
                // equal a nazJezik value in jezik for the count to find anything.
                String nazJezik = "'" + otherLangFF.getPreLabel().getText() + "'";
                // The default-language field takes its language name from the jezik row flagged as
                // default instead of from its label.
                if (i == 0) {
                    DbStatement.executeSelectIntoAndRelease(
                            "SELECT nazJezik FROM jezik " +
                            " WHERE defJezik = 'D'",
                            new WrapperField[]{nazJezikWf});

                    nazJezik = nazJezikWf.getQuotedFormatted();
                }

                SmallintField br = new SmallintField();
                String dodatniUvjet = "";
                // When the unit already has a code, its own row is excluded so an existing record
                // is not counted against itself. A new row with no code compares against all rows.
                if (!orgJed.sifOrgJed.isNull()) {
                    dodatniUvjet = " AND orgJed.sifOrgJed <> " + orgJed.sifOrgJed.getQuotedFormatted();
                }
                DbStatement.executeSelectIntoAndRelease(
                        "SELECT COUNT(*) FROM nazOrgJed, jezik, orgJed "
                        + " WHERE nazOrgJed.oznJezik = jezik.oznJezik "
                        + " AND jezik.nazJezik = " + nazJezik
                        + " AND nazOrgJed.nazOrgJed = " + otherLangWf.getQuotedFormatted()
                        + " AND orgJed.sifMatOrgJed = " + orgJed.sifMatOrgJed.getQuotedFormatted()
                        + " AND orgJed.sifOrgJed = nazOrgJed.sifOrgJed" + dodatniUvjet,
                        new WrapperField[]{br});


                // A count of zero means this language has no clash, so the check moves on to the
                // next language.
                if (br.getShortValue() == 0) {
                    continue;
                }
                moveFocus(otherLangFF);
                // The default-language message omits the language label, while the others prefix
                // it to the text.
                if (i == 0) {
                    setMessage("Naziv ustanove nije jedinstven na visokom učilištu!", Message.ALERT);
                } else {
                    setMessage(otherLangFF.getPreLabel().getText()+" naziv ustanove nije jedinstven na visokom učilištu!", Message.ALERT);
                }
                return false;

            } catch (SQLException e) {
                // A database error also returns false, so the insert check fails without setting
                // any message.
                return false;
            }

        } //for
        return true;
    }

    /**
     * Runs three independent checks selected by the focused field, so only the block for that
     * field does anything on a given call.
     */
    public void afterFieldInput() {
        if (isFocusedField("F.urlOrgJed")) {
            if (!orgJed.urlOrgJed.isNull()) {
                String usersURL = orgJed.urlOrgJed.getString();
                try {
                    // The URL object is built only to validate the string and is then discarded.
                    new URL(usersURL);
                } catch (MalformedURLException mue1) {
                    /* Za "https://" provjerava se oblik s "http://";
                     * ako protokol nedostaje, ispred se dodaje "http://".
                     */
                    if (usersURL.startsWith("https://")) {
                        try {
                            new URL("http://" + usersURL.substring(8));
                        } catch (MalformedURLException mue2) {
                            MessageDialog.information("URL koji ste unijeli nije ispravan.");
                        }
                    } else if (usersURL.startsWith("http://")) {
                        MessageDialog.information("URL koji ste unijeli nije ispravan.");
                    } else {
                        usersURL = "http://" + usersURL;
                        setValue(getFormField("F.urlOrgJed"), usersURL);
                        try {
                            new URL(usersURL);
                        } catch (MalformedURLException mue3) {
                            MessageDialog.information("URL koji ste unijeli nije ispravan.");
                        }
                    }
                }
            }
        }
        if (isFocusedField("F.crosbiMB")) {
            if (!orgJed.crosbiMB.isNull()) {
                // The Crosbi address is the fixed base followed by the number. wrapperToForm then
                // refreshes the displayed fields from the wrapper so the read-only address field
                // shows the new value.
                orgJed.crosbiUrlOrgJed.setValue("https://www.bib.irb.hr/pregled/ustanove/" + orgJed.crosbiMB.getString());
                wrapperToForm();
            }
            // Clearing the number also clears any previously derived address, keeping the two
            // fields consistent.
            if (orgJed.crosbiMB.isNull() && !orgJed.crosbiUrlOrgJed.isNull()) {
                orgJed.crosbiUrlOrgJed.setNull();
                wrapperToForm();
            }
        }

        // F.nazML_0 is the default-language name field. This block searches for other units that
        // already use the entered name.
        if(isFocusedField("F.nazML_0")) {
            if(!((FormField)getFormField("F.nazML_0")).getWrapperField().isNull()) {
                String orgjedTableString = new OrgJedTable().getSelectName();
                String sql = "SELECT sifOrgJed FROM "+orgjedTableString+" WHERE nazOrgJed = "+((FormField)getFormField("F.nazML_0")).getWrapperField().getQuotedFormatted();
                // The current code is appended unquoted as an integer, and only when it is set, so
                // a new row is compared with every unit.
                sql += (((FormField)getFormField("F.sifOrgJed")).getWrapperField().isNull() ? "" : " AND sifOrgJed <> "+((FormField)getFormField("F.sifOrgJed")).getWrapperField().getIntValue());
                IntegerField sifOrgJed = new IntegerField();
                try {
                    DbCursor dbc = new DbCursor();
                    dbc.openAndRelease(sql, new WrapperField[]{sifOrgJed});
                    String qstring = "";
                    // Matching codes are joined with a pipe. For example, codes 12 and 40 give
                    // 12|40, which the dialog shows as 12, 40.
                    while(dbc.fetchNext()) {
                        if(!qstring.equals("")) qstring += "|"+sifOrgJed.getString();
                        else qstring = sifOrgJed.getString();
                    }
                    if(!qstring.equals("")) {
                        // If the user confirms, the input is cancelled and the form switches to
                        // query mode. The pipe-joined codes are put into the code field as the
                        // query value, and the query runs.
                        if(MessageDialog.askConfirm(this, "U katalogu već postoje ustanove s istim imenom pod šiframa: \n"+qstring.replace("|", ", ")+"\nŽelite li prekinuti unos i dohvatiti ustanove?\n\nNAPOMENA: ako primjetite duple zapise molimo da koristite stariji zapis (niža šifra.)", "Mogući dupli zapisi")) {
                            cancel();
                            initQuery();
                            setValue(getFormField("F.sifOrgJed"), qstring);
                            confirmQuery();
                        }
                    }
                } catch (SQLException e) {
                    // A database error is only printed, and input continues without any warning to
                    // the user.
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Lookup mode blocks these three actions by exact label match, including the shortcut text, so
     * a renamed button label would no longer be blocked. All other actions defer to the
     * superclass.
     */
    @Override
    protected boolean isActionPermittedLookup(String action) {

        // pri dohvatu nisu dozvoljeni brisanje, unos i izmjena
        if (action.equals("Obriši (F3)") ||
                action.equals("Unesi (F8)") ||
                action.equals("Izmijeni (F9)")) {
            return false;
        } else {
            return super.isActionPermittedLookup(action);
        }
    }

}
