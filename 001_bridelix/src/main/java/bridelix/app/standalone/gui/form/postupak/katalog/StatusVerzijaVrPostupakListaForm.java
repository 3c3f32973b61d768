/*
 * Builds the grid counterpart of StatusVerzijaVrPostupakForm. Its columns show the procedure type
 * and version with their descriptions and date range, the status code and description, the owning
 * oznFaza with its description, and two D/N flags. The top wrapper and four nested wrappers are
 * registered with setFetchFields, covering every nested path its columns read. The flag columns
 * are built with the same factory arguments as in the single-record form, from shared value, label
 * and icon arrays.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;

public class StatusVerzijaVrPostupakListaForm 
    extends GridForm
{
    protected StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupak;

    public StatusVerzijaVrPostupakListaForm (FormFrame frame)
    {
        super(frame);

        // Wrapper setup has to come first. setDefaultFormFields dereferences
        // statusVerzijaVrPostupak, which is null until setDefaultWrapper assigns it.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper ()
    {
        setWrapper(statusVerzijaVrPostupak = new StatusVerzijaVrPostupakWrapper());
        statusVerzijaVrPostupak.setDefaultOrderBy();
        // Lists five wrappers: the top one, verzijaVrPostupak, verzijaVrPostupak.vrPostupak,
        // fazaVerzijaVrPostupak and fazaVerzijaVrPostupak.faza. Each nested column read below
        // (opisVrPostupak, opisVerzijaVrPostupak, datumOd, datumDo, opisFaze) runs only through
        // these wrappers. fazaVerzijaVrPostupak appears only as the step toward faza; none of its
        // own columns are bound.
        setFetchFields(new Object[] {statusVerzijaVrPostupak, statusVerzijaVrPostupak.verzijaVrPostupak, statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak, statusVerzijaVrPostupak.fazaVerzijaVrPostupak, statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza});
    }

    @Override
    public void setDefaultFormFields ()
    {
        // Kljuc
        FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 3, this);
        addFormField(sifVrPostupakFF, statusVerzijaVrPostupak.sifVrPostupak);

        // Unlike the single-record form, this grid gives the opisVrPostupak column its own label
        // instead of an empty one.
        FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "Opis vrste postupka", "", 30, this);
        addFormField(opisVrPostupakFF, statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);

        FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
        addFormField(oznVerzijeFF, statusVerzijaVrPostupak.oznVerzije);

        FormField verzijaVrPostupakOpisVerzijaPostupakFF = new TextFormField("F.verzijaVrPostupakOpisVerzijaPostupak", "Opis verzije", "", 29, this);
        // The version description is read through verzijaVrPostupak. StatusVerzijaVrPostupakForm
        // does not show this column.
        addFormField(verzijaVrPostupakOpisVerzijaPostupakFF, statusVerzijaVrPostupak.verzijaVrPostupak.opisVerzijaVrPostupak);

        // Verzija
        FormField verzijaVrPostupakDatumOdFF = new TextFormField("F.verzijaVrPostupakDatumOd", "Vrijedi od", "", 7, this);
        addFormField(verzijaVrPostupakDatumOdFF, statusVerzijaVrPostupak.verzijaVrPostupak.datumOd);

        FormField verzijaVrPostupakDatumDoFF = new TextFormField("F.verzijaVrPostupakDatumDo", "Vrijedi do", "", 7, this);
        addFormField(verzijaVrPostupakDatumDoFF, statusVerzijaVrPostupak.verzijaVrPostupak.datumDo);

        // Status
        FormField sifStatusFF = new TextFormField("F.sifStatus", "Šifra statusa", "", 3, this);
        addFormField(sifStatusFF, statusVerzijaVrPostupak.sifStatus);

        FormField opisStatusFF = new TextFormField("F.opisStatus", "Opis statusa", "", 30, this);
        addFormField(opisStatusFF, statusVerzijaVrPostupak.opisStatus);

        // Status-Faza
        FormField oznFazaFF = new TextFormField("F.oznFaza", "Faza kojoj status pripada", "", 8, this);
        // oznFaza is the status wrapper's own column, while opisFaze in the next column goes
        // through fazaVerzijaVrPostupak.faza.
        addFormField(oznFazaFF, statusVerzijaVrPostupak.oznFaza);

        FormField opisFazaFF = new TextFormField("F.opisFaza", "Opis faze", "", 25, this);
        addFormField(opisFazaFF, statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze);

        // Flag fields
        ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        // These are the same parallel arrays as in StatusVerzijaVrPostupakForm. Index 0 holds "D",
        // "Da" and the accept icon; index 1 holds "N", "Ne" and the error icon.
        String[] values = {"D", "N"};
        String[] displayValues = {"Da", "Ne"};
        FormField moguSeAzuriratiVerzioniraniPodaciFF = ComboBoxFormFieldFactory.createComboBoxFormField(
            "F.moguSeAzuriratiVerzioniraniPodaci", "U ovom statusu mogu se a\u017eurirati verzionirani podaci", "", 3, values, displayValues, new Icon[] {yesIcon, noIcon}, "N", false, false, this);
        // Grid columns get no simpleLayoutAddNewline call, so this flag follows the status and
        // Faza columns directly.
        addFormField(moguSeAzuriratiVerzioniraniPodaciFF, statusVerzijaVrPostupak.moguSeAzuriratiVerzioniraniPodaci);

        FormField pokreceSeNovoVerzioniranjeFF = ComboBoxFormFieldFactory.createComboBoxFormField(
            "F.pokreceSeNovoVerzioniranjeFF", "Ulazak u status pokre\u0107e izradu nove verzije podataka", "", 3, values, displayValues, new Icon[] {yesIcon, noIcon}, "N", false, false, this);
        // The second flag shares the arrays and icons with the first. Only its id, its label and
        // the bound pokreceSeNovoVerzioniranje column differ.
        addFormField(pokreceSeNovoVerzioniranjeFF, statusVerzijaVrPostupak.pokreceSeNovoVerzioniranje);
    }
}
