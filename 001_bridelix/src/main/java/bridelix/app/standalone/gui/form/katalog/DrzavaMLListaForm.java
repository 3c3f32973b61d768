/*
 * Builds a list form of countries bound to a DrzavaMLWrapper: text fields for the country code and
 * an external country ID, then one name field per language. The constructor runs
 * setDefaultWrapper, setDefaultFormFields and addToForm in that order because the field step reads
 * drzavaWrapper and the inherited wrapper, which would otherwise still be null.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.DrzavaMLWrapper;

public class DrzavaMLListaForm extends MLListaForm {
    protected DrzavaMLWrapper drzavaWrapper;

    public DrzavaMLListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        this.setWrapper(drzavaWrapper = new DrzavaMLWrapper());
        this.setFetchFields(new Object[]{drzavaWrapper});
        drzavaWrapper.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {

        this.definirajMLListe(new String[]{"nazDrzava"});

        FormField oznDrzavaFF = new TextFormField(
                "F.oznDrzava", "Oznaka država", "", 3, this);
        this.addFormField(oznDrzavaFF, drzavaWrapper.oznDrzava);

        FormField countryIDFF = new TextFormField(
                "F.countryID", "Qrossroads country ID", "", 3, this);
        this.addFormField(countryIDFF, drzavaWrapper.countryID);

        // polja naziva po jezicima; prvo dobiva oznaku "Naziv"
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
        // Pairs the inherited ffieldsML with wfieldsML by index, so wfieldsML must hold at least
        // as many entries or get throws IndexOutOfBoundsException; only entry 0 is relabelled
        // Naziv.
        for (int i = 0; i < ffieldsML.size(); i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
            if (i == 0) otherLangFF.getPreLabel().setText("Naziv");
            this.addFormField(otherLangFF, otherLangWf);
        }

    }

}
