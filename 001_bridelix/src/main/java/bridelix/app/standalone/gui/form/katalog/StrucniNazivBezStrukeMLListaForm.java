/*
 * Builds a grid over StrucniNazivBezStrukeMLWrapper: a code column, then one column for each entry
 * definirajMLListe puts in ffieldsML. Every entry keeps its own caption with "Naziv-" put in front
 * of it. Only the main wrapper is fetched because the multilingual fields are its own.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.StrucniNazivBezStrukeMLWrapper;

public class StrucniNazivBezStrukeMLListaForm extends MLListaForm {

    protected StrucniNazivBezStrukeMLWrapper strucniNazivBezStrukeWrapper;

    public StrucniNazivBezStrukeMLListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper(strucniNazivBezStrukeWrapper = new StrucniNazivBezStrukeMLWrapper());
        setFetchFields(new Object[]{strucniNazivBezStrukeWrapper});
        strucniNazivBezStrukeWrapper.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {

        // One width, 25, for the single name column, appended to lengthList before definirajMLListe runs.
        lengthList.add(new java.lang.Integer(25));
        definirajMLListe();

        // The code column is narrower here (2) than in StrucniNazivBezStrukeMLForm (4).
        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNazivBezStruke", "Šifra str.naziva", "", 2, this);
        addFormField(sifStrucniNazivFF, strucniNazivBezStrukeWrapper.sifStrucniNazivBezStruke);

        // The cast fails with ClassCastException for a wrapper that is not a RowWrapperML.
        // wfieldsML is read by the same index as ffieldsML, so it must be at least as long.
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

        // Unlike the single-record form, the loop starts at 0, so every language, the first
        // included, becomes a column. For example, a caption "hr" becomes "Naziv-hr".
        for (int i = 0; i < ffieldsML.size(); i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
            otherLangFF.getPreLabel().setText("Naziv-" + otherLangFF.getPreLabel().getText());
            addFormField(otherLangFF, otherLangWf);
        }
    }
}
