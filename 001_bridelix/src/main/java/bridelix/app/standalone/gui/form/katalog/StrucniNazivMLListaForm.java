/*
 * Builds a grid over StrucniNazivMLWrapper: code, sifStrsprema, and two columns read through the
 * linked strSprema, then the multilingual columns. strSprema is included in the fetch fields
 * because of those linked columns. The multilingual columns are built by definirajMLListe from two
 * named fields with widths 5 and 25. Their captions are prefixed by index parity.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.StrucniNazivMLWrapper;

public class StrucniNazivMLListaForm extends MLListaForm {

    protected StrucniNazivMLWrapper strucniNaziv;

    public StrucniNazivMLListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
                
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper(strucniNaziv = new StrucniNazivMLWrapper());
        strucniNaziv.setDefaultOrderBy();
        setFetchFields(new Object[]{
                    strucniNaziv,
                    strucniNaziv.strSprema
                });

    }

    @Override
    public void setDefaultFormFields() {

        // The two widths are appended in the same order as the names passed to definirajMLListe
        // below: 5 for kratStrucniNaziv, 25 for nazStrucniNaziv.
        lengthList.add(new java.lang.Integer(5));
        lengthList.add(new java.lang.Integer(25));

        definirajMLListe(new String[]{"kratStrucniNaziv", "nazStrucniNaziv"});

        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Šifra", "", 4, this);
        addFormField(sifStrucniNazivFF, strucniNaziv.sifStrucniNaziv);

        FormField sifStrspremaFF = new TextFormField("F.sifStrsprema", "Stručna sprema", "", 3, this);
        addFormField(sifStrspremaFF, strucniNaziv.sifStrsprema);
        FormField strSpremaKratStrSpremaFF = new TextFormField("F.strSpremaKratStrSprema", "Kratica", "", 12, this);
        addFormField(strSpremaKratStrSpremaFF, strucniNaziv.strSprema.kratStrSprema);
        FormField strSpremaNazStrSpremaFF = new TextFormField("F.strSpremaNazStrSprema", "Naziv stručne spreme", "", 30, this);
        addFormField(strSpremaNazStrSpremaFF, strucniNaziv.strSprema.nazStrSprema);

        // The cast fails with ClassCastException for a wrapper that is not a RowWrapperML.
        // wfieldsML is read by the same index as ffieldsML.
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

        // The prefix assumes fields alternate in the order of the name array. With four entries,
        // indices 0 and 2 get "Kratica-" and indices 1 and 3 get "Naziv-".
        for (int i = 0; i < ffieldsML.size(); i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
            if (i % 2 == 0) {
                otherLangFF.getPreLabel().setText("Kratica-" + otherLangFF.getPreLabel().getText());
            } else {
                otherLangFF.getPreLabel().setText("Naziv-" + otherLangFF.getPreLabel().getText());
            }
            addFormField(otherLangFF, otherLangWf);
        }
    }
}
