/*
 * Builds a single-record multilingual editor for StrucniNazivBezStrukeMLWrapper.
 * setDefaultFormFields gives one field width, 30, then calls definirajMLListe, which fills the
 * inherited ffieldsML. Each entry is paired by index with the wrapper's getWfieldsML list. The
 * entry at index 0 gets its own caption and is placed above a horizontal line and a heading.
 * Entries from index 1 on follow below the heading, one per line.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.StrucniNazivBezStrukeMLWrapper;

public class StrucniNazivBezStrukeMLForm extends MLForm {

    protected StrucniNazivBezStrukeMLWrapper strucniNazivBezStrukeWrapper;

    public StrucniNazivBezStrukeMLForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();      

        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper(strucniNazivBezStrukeWrapper = new StrucniNazivBezStrukeMLWrapper());
        strucniNazivBezStrukeWrapper.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {
        // The single width is set before definirajMLListe, and ffieldsML is read only after that
        // call.
        setDefaultFormFieldLengths(new int[]{30});
        definirajMLListe();

        FormField sifStrucniNazivBezStrukeFF = new TextFormField("F.sifStrucniNazivBezStruke", "Šifra stručnog naziva", "", 4, this);
        addFormField(sifStrucniNazivBezStrukeFF, strucniNazivBezStrukeWrapper.sifStrucniNazivBezStruke);
        simpleLayoutAddNewline();

        // The cast throws ClassCastException if the wrapper set above is not a RowWrapperML. The
        // returned list is indexed in step with ffieldsML, so it must have at least as many
        // entries.
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

        // Index 0 is handled apart from the loop below: it gets the caption "Naziv stručnog
        // naziva" and is placed before the horizontal line. Input, update and query are then
        // switched on for it.
        FormField defaultLangFF1 = (FormField) ffieldsML.get(0);
        WrapperField defaultLangWf1 = (WrapperField) wfieldsML.get(0);
        defaultLangFF1.getPreLabel().setText("Naziv stručnog naziva");
        this.addFormField(defaultLangFF1, defaultLangWf1);
        defaultLangFF1.setInputEnabled(true);
        defaultLangFF1.setUpdateEnabled(true);
        defaultLangFF1.setQueryEnabled(true);
        simpleLayoutAddNewline();

        // horizontalna linija...
        addGraphicLine(3, 2, 49);
        simpleLayoutAddNewline();

        // Adds the captioned heading that separates the first language field from the rest.
        dodajNaslovOstalihJezika(4,14,23,"Akademski/stručni naziv (bez naznake struke) na ostalim jezicima");

        simpleLayoutAddNewline();

        // Starting at 1 keeps index 0 from being added twice. If ffieldsML has only one entry, the
        // loop does nothing and the heading has no fields under it.
        for (int i = 1; i < ffieldsML.size(); i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
            addFormField(otherLangFF, otherLangWf);
            otherLangFF.setInputEnabled(true);
            otherLangFF.setUpdateEnabled(true);
            otherLangFF.setQueryEnabled(true);
            simpleLayoutAddNewline();

        }
    }
}
