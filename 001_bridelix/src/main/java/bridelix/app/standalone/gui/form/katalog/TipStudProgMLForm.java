/*
 * Builds a single-record multilingual editor for TipStudProgMLWrapper with one width, 40, passed
 * before definirajMLListe fills ffieldsML. The code line comes first. The entry at index 0 gets
 * the caption "Naziv tipa studijskog programa" and sits above a horizontal line and a heading. The
 * remaining entries follow, one per line. Each ffieldsML entry is bound to the wrapper field at
 * the same index of getWfieldsML.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.TipStudProgMLWrapper;

public class TipStudProgMLForm extends MLForm {

    protected TipStudProgMLWrapper tipStudProg;

    public TipStudProgMLForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper(tipStudProg = new TipStudProgMLWrapper());
        tipStudProg.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {
        // One width means one field per language, which is why the loop below adds a newline after
        // every entry.
        setDefaultFormFieldLengths(new int[]{40});
        definirajMLListe();

        FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Šifra tipa studijskog programa", "", 3, this);
        addFormField(sifTipStudProgFF, tipStudProg.sifTipStudProg);
        simpleLayoutAddNewline();

        // The cast throws ClassCastException for a wrapper that is not a RowWrapperML, and this
        // list must be at least as long as ffieldsML.
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

        // Index 0 is placed and captioned on its own, then enabled for input, update and query
        // after being added.
        FormField defaultLangFF = (FormField) ffieldsML.get(0);
        WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
        defaultLangFF.getPreLabel().setText("Naziv tipa studijskog programa");
        this.addFormField(defaultLangFF, defaultLangWf);
        defaultLangFF.setInputEnabled(true);
        defaultLangFF.setUpdateEnabled(true);
        defaultLangFF.setQueryEnabled(true);
        simpleLayoutAddNewline();

        simpleLayoutAddNewline();
        // horizontalna linija...
        addGraphicLine(3, 2, 24);
        simpleLayoutAddNewline();

        // Adds the captioned heading that separates the first language field from the rest.
        dodajNaslovOstalihJezika(4,11,25,"Naziv tipa studijskog programa na ostalim jezicima");

        // Starting at 1 avoids adding index 0 again. With a single language, only the heading
        // appears below the line.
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
