/*
 * Builds the grid counterpart of FazaVerzijaVrPostupakForm. Its columns show the link's key, the
 * version's description and date range, oznFaza and rbr. Columns from the nested verzijaVrPostupak
 * wrapper are bound alongside the wrapper's own columns. That nested wrapper is registered with
 * setFetchFields next to the top-level one. Setup runs wrapper-first, because each binding reads
 * the fazaVerzijaVrPostupak field.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.FazaVerzijaVrPostupakWrapper;

public class FazaVerzijaVrPostupakListaForm 
    extends GridForm
{
    protected FazaVerzijaVrPostupakWrapper fazaVerzijaVrPostupak;

    public FazaVerzijaVrPostupakListaForm (FormFrame frame)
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
        // Holds the top wrapper and verzijaVrPostupak, the only nested wrapper whose columns
        // setDefaultFormFields binds: opisVerzijaVrPostupak, datumOd and datumDo. faza is not
        // listed, and none of its columns are bound here.
        setFetchFields(new Object[] {fazaVerzijaVrPostupak, fazaVerzijaVrPostupak.verzijaVrPostupak});
    }

    @Override
    public void setDefaultFormFields ()
    {
        // Kljuc
        FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
        addFormField(sifVrPostupakFF, fazaVerzijaVrPostupak.sifVrPostupak);

        FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Oznaka verzije", "", 4, this);
        addFormField(oznVerzijeFF, fazaVerzijaVrPostupak.oznVerzije);

        FormField verzijaVrPostupakOpisVerzijaPostupakFF = new TextFormField("F.verzijaVrPostupakOpisVerzijaPostupak", "Opis verzije postupka", "", 30, this);
        // Unlike the single-record form, this grid shows the version's own description and has no
        // opisVrPostupak or opisFaze column.
        addFormField(verzijaVrPostupakOpisVerzijaPostupakFF, fazaVerzijaVrPostupak.verzijaVrPostupak.opisVerzijaVrPostupak);

        // Verzija
        FormField verzijaVrPostupakDatumOdFF = new TextFormField("F.verzijaVrPostupakDatumOd", "Period važenja od", "", 7, this);
        addFormField(verzijaVrPostupakDatumOdFF, fazaVerzijaVrPostupak.verzijaVrPostupak.datumOd);

        FormField verzijaVrPostupakDatumDoFF = new TextFormField("F.verzijaVrPostupakDatumDo", "do", "", 7, this);
        addFormField(verzijaVrPostupakDatumDoFF, fazaVerzijaVrPostupak.verzijaVrPostupak.datumDo);

        FormField oznFazaFF = new TextFormField("F.oznFaza", "Faza", "", 15, this);
        // oznFaza is read from the link wrapper itself, so this column needs nothing beyond the
        // top-level entry in the fetch list.
        addFormField(oznFazaFF, fazaVerzijaVrPostupak.oznFaza);
        
        FormField rbrFF = new TextFormField("F.rbr", "Rbr", "", 2, this);
        addFormField(rbrFF, fazaVerzijaVrPostupak.rbr);
    }
}
