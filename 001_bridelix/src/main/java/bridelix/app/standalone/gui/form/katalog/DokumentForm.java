/*
 * Single-record form over DokumentWrapper that shows the document's own columns together with
 * columns of its document type (vrDokument) and person (osoba) members, each bound with
 * addFormField and placed on its own line. The constructor creates the wrapper first because
 * setDefaultFormFields reads its members, then calls addToForm. The template is edited in a
 * word-wrapping text area and the document content in an image field.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

import bridelix.db.wrapper.postupak.katalog.DokumentWrapper;

public class DokumentForm extends FreeForm {

    protected DokumentWrapper dokument;

    public DokumentForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {

        setWrapper(dokument
            = new DokumentWrapper());
        // Default ordering is set before fields are bound.
        dokument.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {

        FormField sifDokumentFF
            = new TextFormField("F.sifDokument", "Šifra", "", 4, this);
        addFormField(sifDokumentFF, dokument.sifDokument);
        simpleLayoutAddNewline();

        // Code of the document type; the next three fields show that type's description,
        // cardinality and template through dokument.vrDokument.
        FormField sifVrDokumentFF
            = new TextFormField("F.sifVrDokument", "Vrsta", "", 3, this);
        addFormField(sifVrDokumentFF, dokument.sifVrDokument);
        simpleLayoutAddNewline();

        FormField vrDokumentOpisVrDokumentFF
            = new TextFormField
                ("F.vrDokumentOpisVrDokument", "Opis", "", 30, this);
        addFormField(vrDokumentOpisVrDokumentFF,
            dokument.vrDokument.opisVrDokument);
        simpleLayoutAddNewline();

        FormField vrDokumentKardinalnostFF
            = new TextFormField
                ("F.vrDokumentKardinalnost", "Kardinalnost", "", 1, this);
        addFormField(vrDokumentKardinalnostFF, dokument.vrDokument.kardinalnost);
        simpleLayoutAddNewline();

        // The value component is cast to JTextArea, so this control must return one; wrapping
        // lines at word boundaries keeps long template text inside the visible width.
        FormField vrDokumentTemplateFF
            = new TextAreaFormField
                ("F.vrDokumentTemplate", "Predložak", "",
                    6, 20,
                    7, 2, 6, 1, 6, 30, 31, 20,
                    this);
        ((JTextArea)vrDokumentTemplateFF.getValueComponent()).
            setWrapStyleWord(true);
        ((JTextArea)vrDokumentTemplateFF.getValueComponent()).setLineWrap(true);
        addFormField(vrDokumentTemplateFF, dokument.vrDokument.template);
        // Called with 2 after the multi-line template field and after the image field, while
        // single-line fields use the no-argument form.
        simpleLayoutAddNewline(2);

        FormField datumDokumentFF
            = new TextFormField
                ("F.datumDokument", "Datume evidencije",
                    "", 15, this);
        // Bound to the document's own date; the following fields belong to the related person.
        addFormField(datumDokumentFF, dokument.datumDokument);
        simpleLayoutAddNewline();

        // Person key; the fields after it read the related person's data through dokument.osoba.
        FormField oznOsobaFF
            = new TextFormField("F.oznOsoba", "Osoba", "", 7, this);
        addFormField(oznOsobaFF, dokument.oznOsoba);
        simpleLayoutAddNewline();

        // First name, last name and the OIB field further down have empty labels and appear on
        // their own lines under the labelled field before them.
        FormField osobaImeOsobaFF
            = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
        addFormField(osobaImeOsobaFF, dokument.osoba.imeOsoba);
        simpleLayoutAddNewline();

        FormField osobaPrezOsobaFF
            = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
        addFormField(osobaPrezOsobaFF, dokument.osoba.prezOsoba);
        simpleLayoutAddNewline();

        FormField osobaJMBGFF = new TextFormField
            ("F.osobaJMBG", "JMBG", "", 19, this);
        // JMBG and OIB are bound to separate wrapper fields with lengths 19 and 16.
        addFormField(osobaJMBGFF, dokument.osoba.JMBG);
        simpleLayoutAddNewline();

        FormField osobaOIBFF
            = new TextFormField("F.osobaOIB", "", "", 16, this);
        addFormField(osobaOIBFF, dokument.osoba.OIB);
        simpleLayoutAddNewline();

        FormField osobaSpolFF
            = new TextFormField("F.osobaSpol", "Spol", "", 2, this);
        addFormField(osobaSpolFF, dokument.osoba.spol);
        simpleLayoutAddNewline();

        FormField osobaSifAkStupFF
            = new TextFormField
                ("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
        addFormField(osobaSifAkStupFF, dokument.osoba.sifAkStup);
        simpleLayoutAddNewline();

        FormField osobaSifStrucniNazivFF
            = new TextFormField
                ("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
        addFormField(osobaSifStrucniNazivFF, dokument.osoba.sifStrucniNaziv);
        simpleLayoutAddNewline();

        FormField osobaSifMatUstanovaFF
            = new TextFormField
                ("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
        addFormField(osobaSifMatUstanovaFF, dokument.osoba.sifMatUstanova);
        simpleLayoutAddNewline();

        // Account and contact fields of the person all use length 30.
        FormField osobaLogin_nameFF
            = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 30, this);
        addFormField(osobaLogin_nameFF, dokument.osoba.login_name);
        simpleLayoutAddNewline();

        FormField osobaTelOsobaFF
            = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 30, this);
        addFormField(osobaTelOsobaFF, dokument.osoba.telOsoba);
        simpleLayoutAddNewline();

        FormField osobaMobitelOsobeFF
            = new TextFormField("F.osobaMobitelOsobe", "Broj mobitela", "", 30, this);
        addFormField(osobaMobitelOsobeFF, dokument.osoba.mobitelOsoba);
        simpleLayoutAddNewline();

        FormField osobaEMailOsobeFF
            = new TextFormField("F.osobaEMailOsobe", "E-mail", "", 30, this);
        addFormField(osobaEMailOsobeFF, dokument.osoba.emailOsoba);
        simpleLayoutAddNewline();

        FormField osobaUrlOsobeFF
            = new TextFormField("F.osobaUrlOsobe", "Adresa internetske stranice", "", 30, this);
        addFormField(osobaUrlOsobeFF, dokument.osoba.urlOsoba);
        simpleLayoutAddNewline();

        FormField osobaUlicaBrOsobaFF
            = new TextFormField("F.osobaUlicaBrOsoba", "Adresa", "", 30, this);
        addFormField(osobaUlicaBrOsobaFF, dokument.osoba.ulicaBrOsoba);
        simpleLayoutAddNewline();

        FormField osobaOznDrzavljanstvoFF
            = new TextFormField
                ("F.osobaOznDrzavljanstvo", "Državljanstvo osobe", "", 4, this);
        // Each person field is followed by a newline, so the form keeps one field per line down to
        // the document data.
        addFormField(osobaOznDrzavljanstvoFF, dokument.osoba.oznDrzavljanstvo);
        simpleLayoutAddNewline();

        FormField osobaOsobaAktivnaFF
            = new TextFormField("F.osobaOsobaAktivna", "Aktivna osoba?", "", 2, this);
        addFormField(osobaOsobaAktivnaFF, dokument.osoba.osobaAktivna);
        simpleLayoutAddNewline();

        FormField imeDatotekeFF
            = new TextFormField("F.imeDatoteke", "Naziv datoteke", "", 30, this);
        // From here the fields belong to the document itself again.
        addFormField(imeDatotekeFF, dokument.imeDatoteke);
        simpleLayoutAddNewline();

        FormField opisFF
            = new TextFormField("F.opis", "Opis", "", 30, this);
        addFormField(opisFF, dokument.opis);
        simpleLayoutAddNewline();

        // The document content is bound to an image field that, like the template, takes extra
        // numeric arguments and is followed by a double newline.
        FormField dokumentFF
            = new ImageFormField
                ("F.dokument", "Dokument", "",
                29, 20, 7, 2, 29, 1, 29, 30,
                this);
        addFormField(dokumentFF, dokument.dokument);
        simpleLayoutAddNewline(2);
    }
}
