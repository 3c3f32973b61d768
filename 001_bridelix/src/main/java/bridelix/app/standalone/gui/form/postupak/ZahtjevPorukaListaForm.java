/*
 * Builds a grid form that lists ZahtjevPorukaWrapper rows alongside data from five related
 * wrappers: osoba, vrednovanje, predlozakPoruka, dokument and vrDokument. setDefaultWrapper
 * prepares an expand constraint naming those relations, together with a matching fetch list.
 * setDefaultFormFields then binds columns both to the main wrapper and to the related wrappers,
 * and addToForm runs last. The poslanePoruke flag is fixed at construction and decides whether one
 * extra time column is added. The document-type combo box looks up a field registered before it.
 */
package bridelix.app.standalone.gui.form.postupak;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.postupak.ZahtjevPorukaWrapper;

public class ZahtjevPorukaListaForm extends GridForm {

    protected ZahtjevPorukaWrapper zahtjevPoruka;

    // ako je true na listi su poslane poruke
    boolean poslanePoruke=false;

    /**
     * Delegates with a null title and leaves poslanePoruke at its false initializer, so this form
     * never shows the processing-time column.
     */
    public ZahtjevPorukaListaForm(FormFrame frame) {
        this(frame, null);
    }

    /**
     * poslanePoruke keeps its false value here. setDefaultWrapper must come before
     * setDefaultFormFields, because the field bindings read zahtjevPoruka and its related
     * wrappers.
     */
    public ZahtjevPorukaListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public ZahtjevPorukaListaForm(FormFrame frame, String title, boolean poslanePoruke) {
        super(frame, title);
        // The flag must be assigned before setDefaultFormFields runs, because that method reads it
        // once to decide on the extra column. Setting it afterwards would leave the column out.
        this.poslanePoruke=poslanePoruke;
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // The attach pattern joins five paths with "|". Each path names a relation under
        // /zahtjevPoruka and matches one of the related wrappers that setFetchFields lists after
        // the main wrapper, in the same order.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/zahtjevPoruka/osoba|" +
                "/zahtjevPoruka/vrednovanje|" +
                "/zahtjevPoruka/predlozakPoruka|" +
                "/zahtjevPoruka/dokument|" +
                "/zahtjevPoruka/vrDokument");
        // The wrapper is built with the constraint. The assignment stores it in zahtjevPoruka
        // while passing the same instance to setWrapper.
        setWrapper(zahtjevPoruka = new ZahtjevPorukaWrapper(rwec));

        zahtjevPoruka.setDefaultOrderBy();

        setFetchFields(new Object[] { zahtjevPoruka, zahtjevPoruka.osoba,
                    zahtjevPoruka.vrednovanje, zahtjevPoruka.predlozakPoruka,
                    zahtjevPoruka.dokument, zahtjevPoruka.vrDokument
                });

    }

    public void setDefaultFormFields() {

        FormField sifZahtjevPorukaFF = new TextFormField(
                "F.sifZahtjevPoruka",
                "Šifra",
                "",
                4, this);
        addFormField(sifZahtjevPorukaFF, zahtjevPoruka.sifZahtjevPoruka);

        FormField sifPredlozakPorukaFF = new TextFormField(
                "F.sifPredlozakPoruka",
                "Predložak",
                "",
                3, this);
        addFormField(sifPredlozakPorukaFF, zahtjevPoruka.sifPredlozakPoruka);

        FormField predlozakPorukaNazPredlozakPorukaFF = new TextFormField(
                "F.predlozakPorukaNazPredlozakPoruka",
                "Naziv predloška",
                "",
                20,
                this);
        // This column and the name, surname and file-name columns below are bound to members of
        // the related wrappers in the fetch list, not to zahtjevPoruka's own members.
        addFormField(predlozakPorukaNazPredlozakPorukaFF, zahtjevPoruka.predlozakPoruka.nazPredlozakPoruka);

        FormField oznOsobaPrimaFF = new TextFormField(
                "F.oznOsobaPrima",
                "Primatelj",
                "",
                5, this);
        addFormField(oznOsobaPrimaFF, zahtjevPoruka.oznOsobaPrima);

        FormField osobaImeOsobaFF = new TextFormField(
                "F.osobaImeOsoba",
                "Ime primatelja",
                "",
                15, this);
        addFormField(osobaImeOsobaFF, zahtjevPoruka.osoba.imeOsoba);

        FormField osobaPrezOsobaFF = new TextFormField(
                "F.osobaPrezOsoba",
                "Prezime primatelja",
                "",
                15, this);
        addFormField(osobaPrezOsobaFF, zahtjevPoruka.osoba.prezOsoba);

        FormField sifVrednovanjeFF = new TextFormField(
                "F.sifVrednovanje",
                "Vrednovanje",
                "",
                4, this);
        addFormField(sifVrednovanjeFF, zahtjevPoruka.sifVrednovanje);

        FormField sifVrPostupakFF = new TextFormField(
                "F.sifVrPostupak",
                "Vrsta postupka",
                "",
                4, this);
        // This call uses the four-argument addFormField overload with false and true, unlike the
        // other fields. The field must be registered before sifVrDokumentFF is created, because
        // that combo fetches it by the name "F.sifVrPostupak".
        addFormField(sifVrPostupakFF,zahtjevPoruka.vrednovanje.sifVrPostupak, false, true);

        FormField sifDokumentFF = new TextFormField(
                "F.sifDokument",
                "Dokument",
                "",
                4, this);
        addFormField(sifDokumentFF,zahtjevPoruka.sifDokument);

        FormField dokumentImeDatotekeFF = new TextFormField(
                "F.dokumentImeDatoteke",
                "Naziv datoteke",
                "",
                30, this);
        addFormField(dokumentImeDatotekeFF,zahtjevPoruka.dokument.imeDatoteke);

       // The options come from the vrDokument wrapper, keyed by sifVrDokument and both shown and
       // sorted ascending by opisVrDokument. The form's F.sifVrPostupak field and a condition
       // string containing a --value-- marker are passed in as well.
       ComboBoxFormField sifVrDokumentFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifVrDokument", "Vrsta dokumenta", "", 15,
                zahtjevPoruka.vrDokument.sifVrDokument, zahtjevPoruka.vrDokument.opisVrDokument,
                false, true,
                new WrapperField[] {zahtjevPoruka.vrDokument.opisVrDokument},
                new String[] {"ASC"}, null, this, this.getFormField("F.sifVrPostupak"),
                " sifVrPostupak = --value-- ");
        addFormField(sifVrDokumentFF, zahtjevPoruka.sifVrDokument);

        // Three status codes and three labels sit in matching positions: N with Nije obrađen, O
        // with Obrađen, G with Greška. This factory overload takes no icons, and "N" is passed as
        // the default.
        String[] values = {"N", "O", "G"};
        String[] displayValues = {"Nije obrađen", "Obrađen", "Greška"};
        FormField zahtjevObavljenFF = ComboBoxFormFieldFactory.createComboBoxFormField(
                "F.zahtjevObavljen",
                "Status zahtjeva",
                "",
                10,
                values, displayValues,
                "N", false, this);
        addFormField(zahtjevObavljenFF, zahtjevPoruka.zahtjevObavljen);

        FormField vrijemePostavljanjeZahtjevFF = new TextFormField(
                "F.vrijemePostavljanjeZahtjev",
                "Vrijeme postavljanja zahtjeva",
                "",
                12, this);
        addFormField(vrijemePostavljanjeZahtjevFF, zahtjevPoruka.vrijemePostavljanjeZahtjev);

        // Only the three-argument constructor can set poslanePoruke to true. So only forms built
        // that way get the processing-time column, added last after all the other fields.
        if(poslanePoruke){
            FormField vrijemeObradaZahtjevFF = new TextFormField(
                "F.vrijemeObradaZahtjev",
                "Vrijeme obrade zahtjeva",
                "",
                12, this);
            addFormField(vrijemeObradaZahtjevFF, zahtjevPoruka.vrijemeObradaZahtjev);
        }
    }
}
