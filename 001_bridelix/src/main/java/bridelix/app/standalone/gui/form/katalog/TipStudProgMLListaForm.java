/*
 * Builds a grid over TipStudProgMLWrapper: a code column, then one column for each ffieldsML
 * entry, bound by index to getWfieldsML. Unlike the other list forms here, nothing is added to
 * lengthList before definirajMLListe. Only the first multilingual column gets a new caption.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.TipStudProgMLWrapper;

public class TipStudProgMLListaForm extends MLListaForm {

    protected TipStudProgMLWrapper tipStudProgWrapper;

    public TipStudProgMLListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper(tipStudProgWrapper = new TipStudProgMLWrapper());
        // Only the main wrapper is fetched because the code and the multilingual fields all belong
        // to it.
        setFetchFields(new Object[]{tipStudProgWrapper});
        tipStudProgWrapper.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {
        definirajMLListe();

        FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Šifra tipa studijskog programa", "", 3, this);
        addFormField(sifTipStudProgFF, tipStudProgWrapper.sifTipStudProg);

        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

        for (int i = 0; i < ffieldsML.size(); i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
            // Only index 0 has its caption replaced; the others keep the captions definirajMLListe
            // gave them, with no "Naziv-" prefix.
            if (i == 0) {
                otherLangFF.getPreLabel().setText("Naziv tipa studijskog programa");
            }
            addFormField(otherLangFF, otherLangWf);
        }
    }
}
