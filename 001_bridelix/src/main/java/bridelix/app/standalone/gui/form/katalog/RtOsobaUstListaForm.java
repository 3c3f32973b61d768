/*
 * Builds a grid of RtOsobaUstWrapper rows, with the name of the linked orgJed beside each one. The
 * wrapper is built around an expand constraint whose attach pattern names rtOsobaUst/orgJed, and
 * orgJed is also passed as a fetch field. The constructor runs setDefaultWrapper before
 * setDefaultFormFields because the fields dereference rtOsobaUst.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.RtOsobaUstWrapper;

public class RtOsobaUstListaForm extends GridForm {
    protected RtOsobaUstWrapper rtOsobaUst;

    public RtOsobaUstListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The pattern is set before the constraint is passed to the wrapper constructor, so the
        // wrapper receives it already configured.
        rwec.setAttachPattern("rtOsobaUst/orgJed");
        setWrapper(rtOsobaUst = new RtOsobaUstWrapper(rwec));
        rtOsobaUst.setDefaultOrderBy();
        setFetchFields(new Object[]{rtOsobaUst, rtOsobaUst.orgJed});
    }

    @Override
    public void setDefaultFormFields() {

        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Korisničko ime", "", 24, this);
        addFormField(oznOsobaFF, rtOsobaUst.oznOsoba);

        // oznOsoba and sifOrgJed come from the main row, while nazOrgJed below is read through the
        // orgJed wrapper.
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifta ustanove", "", 4, this);
        addFormField(sifOrgJedFF, rtOsobaUst.sifOrgJed);

        FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv ustanove", "", 30, this);
        addFormField(nazOrgJedFF, rtOsobaUst.orgJed.nazOrgJed);
    }
}
