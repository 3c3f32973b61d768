/*
 * Lists VrProstorWrapper rows in a grid with the same five columns as VrProstorForm: code, name,
 * category, parent code and parent name. Unlike the free form, it registers fetch fields and adds
 * no layout newlines between fields.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.samoanaliza.katalog.VrProstorWrapper;

public class VrProstorListaForm extends GridForm {
    
    /**
     * Set once in setDefaultWrapper, before any field is bound to it.
     */
    protected VrProstorWrapper vrProstor;
    
    public VrProstorListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(vrProstor = new VrProstorWrapper());
        vrProstor.setDefaultOrderBy();
        // Both the main wrapper and its nested nadVrProstor wrapper are listed for fetching, since
        // the last grid column is bound to nadVrProstor.nazVrProstor rather than to a column of
        // vrProstor itself.
        setFetchFields(new Object[]{vrProstor, vrProstor.nadVrProstor});
    }

    public void setDefaultFormFields() {
        FormField sifVrProstorFF = new TextFormField("F.sifVrProstor", "Šifra", "", 2, this);
        addFormField(sifVrProstorFF, vrProstor.sifVrProstor);
        
        FormField nazVrProstorFF = new TextFormField("F.nazVrProstor", "Naziv", "", 22, this);
        addFormField(nazVrProstorFF, vrProstor.nazVrProstor);
        
        // The category combo offers A to E with identical labels and defaults to A, as the free
        // form does.
        String values[] = new String[] {"A","B","C","D","E"};
        String displayValues[] = new String[] {"A","B","C","D","E"};
        FormField oznKategorijaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznKategorija", "Kategorija", "", 3, values, displayValues, "A", false, this);
        addFormField(oznKategorijaFF, vrProstor.oznKategorija);
        
        FormField sifNadVrProstorFF = new TextFormField("F.sifNadVrProstor", "Šifra", "", 2, this);
        addFormField(sifNadVrProstorFF, vrProstor.sifNadVrProstor);
        
        FormField nazNadVrProstorFF = new TextFormField("F.nazNadVrProstor", "Naziv nadređene vrste prostora", "", 22, this);
        addFormField(nazNadVrProstorFF, vrProstor.nadVrProstor.nazVrProstor);
    }

}
