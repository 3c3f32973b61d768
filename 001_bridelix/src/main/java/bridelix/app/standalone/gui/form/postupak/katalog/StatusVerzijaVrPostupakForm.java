/*
 * Builds a single-record form over a StatusVerzijaVrPostupakWrapper. It shows the version key and
 * date range, the status code and description, the oznFaza the status belongs to, and two D/N
 * flags. Text fields bind either the wrapper's own columns or columns reached through the nested
 * verzijaVrPostupak and fazaVerzijaVrPostupak.faza wrappers. The flags are combo boxes built by
 * ComboBoxFormFieldFactory from shared value, label and icon arrays. Both constructors run
 * setDefaultWrapper, setDefaultFormFields and addToForm in that order, because every binding reads
 * the statusVerzijaVrPostupak field.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;

public class StatusVerzijaVrPostupakForm 
    extends FreeForm
{
    protected StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupak;

    public StatusVerzijaVrPostupakForm (FormFrame frame)
    {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public StatusVerzijaVrPostupakForm (FormFrame frame, String title)
    {
        // Repeats the three setup calls of the one-argument constructor instead of delegating to
        // it. Any change to the setup sequence must therefore be made in both constructors.
        super(frame, title);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    @Override
    public void setDefaultWrapper ()
    {
        setWrapper(statusVerzijaVrPostupak = new StatusVerzijaVrPostupakWrapper());
        statusVerzijaVrPostupak.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields ()
    {
        // Kljuc
        FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 7, this);
        addFormField(sifVrPostupakFF, statusVerzijaVrPostupak.sifVrPostupak);

        FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "", "", 20, this);
        // opisVrPostupak is reached two levels down, through verzijaVrPostupak.vrPostupak. Its
        // label is empty; the "Vrsta postupka" label is on the code field just before it.
        addFormField(opisVrPostupakFF, statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);

        FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija", "", 3, this);
        addFormField(oznVerzijeFF, statusVerzijaVrPostupak.oznVerzije);
        simpleLayoutAddNewline();

        // Verzija
        FormField verzijaVrPostupakDatumOdFF = new TextFormField("F.verzijaVrPostupakDatumOd", "Vrijedi od", "", 7, this);
        addFormField(verzijaVrPostupakDatumOdFF, statusVerzijaVrPostupak.verzijaVrPostupak.datumOd);

        FormField verzijaVrPostupakDatumDoFF = new TextFormField("F.verzijaVrPostupakDatumDo", "do", "", 7, this);
        addFormField(verzijaVrPostupakDatumDoFF, statusVerzijaVrPostupak.verzijaVrPostupak.datumDo);
        simpleLayoutAddNewline();

        // Status - section
        FormField sifStatusFF = new TextFormField("F.sifStatus", "Šifra statusa", "", 3, this);
        // The status code and description are the wrapper's own columns, so neither needs a nested
        // path.
        addFormField(sifStatusFF, statusVerzijaVrPostupak.sifStatus);

        FormField opisStatusFF = new TextFormField("F.opisStatus", "Opis statusa", "", 27, this);
        addFormField(opisStatusFF, statusVerzijaVrPostupak.opisStatus);
        simpleLayoutAddNewline();

        // Status-Faza section
        FormField oznFazaFF = new TextFormField("F.oznFaza", "Faza kojoj pripada status", "", 3, this);
        addFormField(oznFazaFF, statusVerzijaVrPostupak.oznFaza);

        FormField opisFazaFF = new TextFormField("F.opisFaza", "", "", 15, this);
        // The description is reached through fazaVerzijaVrPostupak.faza, while the oznFaza above
        // is the status wrapper's own column.
        addFormField(opisFazaFF, statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze);
        opisFazaFF.setDefaultToolTip("Opis");
        
        simpleLayoutAddNewline();

        // Flag fields
        ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        String[] values = {"D", "N"};
        // values, displayValues and the icon array are listed in matching order. Index 0 holds
        // stored "D", shown "Da" and the accept icon; index 1 holds "N", "Ne" and the error icon.
        String[] displayValues = {"Da", "Ne"};
        FormField moguSeAzuriratiVerzioniraniPodaciFF = ComboBoxFormFieldFactory.createComboBoxFormField(
            "F.moguSeAzuriratiVerzioniraniPodaci", "U ovom statusu mogu se a\u017eurirati verzionirani podaci", "", 3, values, displayValues, new Icon[] {yesIcon, noIcon}, "N", false, false, this);
        // The combo field is bound like a text field. Its factory call passes "N", one of the two
        // stored values in values.
        addFormField(moguSeAzuriratiVerzioniraniPodaciFF, statusVerzijaVrPostupak.moguSeAzuriratiVerzioniraniPodaci);
        simpleLayoutAddNewline();

        FormField pokreceSeNovoVerzioniranjeFF = ComboBoxFormFieldFactory.createComboBoxFormField(
            "F.pokreceSeNovoVerzioniranjeFF", "Ulazak u status pokre\u0107e izradu nove verzije podataka", "", 3, values, displayValues, new Icon[] {yesIcon, noIcon}, "N", false, false, this);
        // The second flag reuses values, displayValues and both icons with the same remaining
        // arguments. Only its id, its label and the bound pokreceSeNovoVerzioniranje column
        // differ.
        addFormField(pokreceSeNovoVerzioniranjeFF, statusVerzijaVrPostupak.pokreceSeNovoVerzioniranje);
    }
}
