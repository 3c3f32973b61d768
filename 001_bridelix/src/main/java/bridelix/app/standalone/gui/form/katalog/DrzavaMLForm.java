/*
 * Country form whose name is kept per language: after the two key fields it shows the
 * default-language name, a separator line and heading, then the names in the other languages. The
 * widths must be set before definirajMLListe, which fills ffieldsML for setDefaultFormFields to
 * place.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.DrzavaMLWrapper;

public class DrzavaMLForm extends MLForm {

    protected DrzavaMLWrapper drzava;

    public DrzavaMLForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {

        setWrapper(drzava = new DrzavaMLWrapper());
        drzava.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        
        // One width, 40, for the single translatable column; with one column, index i in ffieldsML
        // and wfieldsML is language i.
        setDefaultFormFieldLengths(new int[] {40});
        definirajMLListe();

        FormField oznDrzavaFF
            = new TextFormField("F.oznDrzava", "Oznaka države", "", 3, this);
        addFormField(oznDrzavaFF, drzava.oznDrzava);
        simpleLayoutAddNewline();

        FormField countryIDFF
            = new TextFormField("F.countryID", "Qrossroads country ID", "", 3, this);
        addFormField(countryIDFF, drzava.countryID);
        simpleLayoutAddNewline();

        // ffieldsML and wfieldsML were built in the same order, so the same index pairs a form
        // field with its wrapper field.
        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

        // naziv na zadanom jeziku
        FormField defaultLangFF 
        	= (FormField) ffieldsML.get(0);
        WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
        // Replaces the long-name label MLForm set on the first column; input, update and query are
        // then switched on explicitly.
        defaultLangFF.getPreLabel().setText("Naziv države");
        addFormField(defaultLangFF,
                defaultLangWf);
        defaultLangFF.setInputEnabled(true);
        defaultLangFF.setUpdateEnabled(true);
        defaultLangFF.setQueryEnabled(true);

        simpleLayoutAddNewline();
        simpleLayoutAddNewline();
        
        addGraphicLine(4, 2, 24);
        simpleLayoutAddNewline();
        
        dodajNaslovOstalihJezika(5, 11, 15, "Naziv države na ostalim jezicima");

        // Starts at 1 because index 0, the default language, is already placed above the heading.
        for ( int i = 1; i < ffieldsML.size(); i++ ) {
        	FormField otherLangFF = (FormField) ffieldsML.get(i);
        	WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
        	addFormField(otherLangFF, otherLangWf );
            otherLangFF.setInputEnabled(true);
            otherLangFF.setUpdateEnabled(true);
            otherLangFF.setQueryEnabled(true);
            simpleLayoutAddNewline();
        }
    }
}
