/*
 * Builds a grid for browsing, searching and picking publishers, with one column each for publisher
 * code, publisher name, place code and place name. The constructor creates the wrapper, binds the
 * columns and adds them to the form. The wrapper joins in the related place row, and both the
 * publisher and the joined place are listed as fetch sources, so the place name is filled on every
 * fetched row.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.katalog.IzdavacWrapper;

/**
 * Forma za pregled, pronalaženje i odabir oznaka izdavača.
 * 
 */
public class IzdavacListaForm extends GridForm {

    protected IzdavacWrapper izdavac;

    public IzdavacListaForm(FormFrame frame) {
    	super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Defaltna inicijalizacija wrappera.
     */
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/izdavac/mjesto|/izdavac/mjesto/nazMjesto");
        setWrapper(izdavac = new IzdavacWrapper(rwec));
        izdavac.setDefaultOrderBy();
        // Both the publisher wrapper and its joined mjesto are fetched; without izdavac.mjesto in
        // the list, the place-name column bound below would have no fetched data.
        setFetchFields(new Object[] {izdavac, izdavac.mjesto});
    }

    /**
     * Defaltna inicijalizacija kontrola.
     */
    public void setDefaultFormFields() {
        // sifIzdavac
        FormField sifIzdavacFF = new TextFormField("F.sifIzdavac", "Šifra izdavača", "", 6, this);
        addFormField(sifIzdavacFF, izdavac.sifIzdavac);
        
        // nazIzdavac
        FormField nazIzdavacFF = new TextFormField("F.nazIzdavac", "Naziv izdavača", "", 20, this);
        addFormField(nazIzdavacFF, izdavac.nazIzdavac);

        // sifMjesto
        FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Šifra mjesta", "", 6, this);
        addFormField(sifMjestoFF, izdavac.sifMjesto);

        // nazMjesto
        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "Naziv mjesta", "", 20, this);
        // This column reads from the joined place row, not from the publisher table itself.
        addFormField(nazMjestoFF, izdavac.mjesto.nazMjesto);
        
    }
}
