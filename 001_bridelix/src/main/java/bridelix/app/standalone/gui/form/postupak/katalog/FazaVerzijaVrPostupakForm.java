/*
 * Builds a single-record form over a FazaVerzijaVrPostupakWrapper. It binds the wrapper's own
 * sifVrPostupak, oznVerzije, oznFaza and rbr columns, plus columns reached through its nested
 * verzijaVrPostupak and faza wrappers. simpleLayoutAddNewline calls split the fields into groups:
 * the key with its version, the two dates, the oznFaza with its description, and finally rbr. The
 * constructor's order matters, because every binding reads the fazaVerzijaVrPostupak field that
 * setDefaultWrapper assigns.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.FazaVerzijaVrPostupakWrapper;

public class FazaVerzijaVrPostupakForm 
    extends FreeForm
{
    protected FazaVerzijaVrPostupakWrapper fazaVerzijaVrPostupak;

    public FazaVerzijaVrPostupakForm (FormFrame frame)
    {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper ()
    {
        setWrapper(fazaVerzijaVrPostupak = new FazaVerzijaVrPostupakWrapper());
        fazaVerzijaVrPostupak.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields ()
    {
        // Kljuc
        FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 7, this);
        addFormField(sifVrPostupakFF, fazaVerzijaVrPostupak.sifVrPostupak);

        FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "", "", 20, this);
        // Reads opisVrPostupak two levels down, through verzijaVrPostupak.vrPostupak. It passes an
        // empty label, so this code gives the field no caption of its own.
        addFormField(opisVrPostupakFF, fazaVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);

        FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija", "", 3, this);
        addFormField(oznVerzijeFF, fazaVerzijaVrPostupak.oznVerzije);
        simpleLayoutAddNewline();

        // Verzija
        FormField verzijaVrPostupakDatumOdFF = new TextFormField("F.verzijaVrPostupakDatumOd", "Vrijedi od", "", 7, this);
        addFormField(verzijaVrPostupakDatumOdFF, fazaVerzijaVrPostupak.verzijaVrPostupak.datumOd);

        FormField verzijaVrPostupakDatumDoFF = new TextFormField("F.verzijaVrPostupakDatumDo", "do", "", 7, this);
        addFormField(verzijaVrPostupakDatumDoFF, fazaVerzijaVrPostupak.verzijaVrPostupak.datumDo);
        simpleLayoutAddNewline();

        FormField oznFazaFF = new TextFormField("F.oznFaza", "Faza", "", 7, this);
        addFormField(oznFazaFF, fazaVerzijaVrPostupak.oznFaza);
        // The label "Faza" and the tooltip "Oznaka" are separate texts. The tooltip is set after
        // addFormField, on the same field object.
        oznFazaFF.setDefaultToolTip("Oznaka");

        FormField opisFazaFF = new TextFormField("F.opisFaza", "", "", 15, this);
        // oznFaza comes from the link wrapper itself, but opisFaze is read through the nested faza
        // wrapper. Its label is empty, so the tooltip below is the only naming text this code
        // gives it.
        addFormField(opisFazaFF, fazaVerzijaVrPostupak.faza.opisFaze);
        opisFazaFF.setDefaultToolTip("Opis");
        
        // The newline comes before rbr here, so rbr forms the last group alone, with no trailing
        // newline call.
        simpleLayoutAddNewline();
        FormField rbrFF = new TextFormField("F.rbr", "Redni broj faze u postupku vrednovanja", "", 4, this);
        addFormField(rbrFF, fazaVerzijaVrPostupak.rbr);
    }
}
