/*
 * Builds a compact single-record form for a data source with a code field and an unlabelled name
 * field. Both are bound to an IzvorPodatakaWrapper created with an expand constraint. The
 * constructor sets the wrapper before the fields, since both bindings read izvorPodataka.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.IzvorPodatakaWrapper;

public class IzvorPodatakaForm extends FreeForm {
    protected IzvorPodatakaWrapper izvorPodataka;

    public IzvorPodatakaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // The constraint, with attach pattern /izvorPodataka, is passed to the wrapper's
        // constructor, so it has to be configured before the wrapper is built.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/izvorPodataka");
        this.setWrapper(izvorPodataka = new IzvorPodatakaWrapper(rwec));
        izvorPodataka.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {

        FormField sifIzvorPodatakaFF = new TextFormField(
                "F.sifIzvorPodataka", "Izvor podataka", "", 3, this);
        this.addFormField(sifIzvorPodatakaFF, izvorPodataka.sifIzvorPodataka);
        sifIzvorPodatakaFF.setDefaultToolTip("Šifra");

        FormField nazIzvorPodatakaFF = new TextFormField(
                "F.nazIzvorPodataka", "", "", 10, this);
        this.addFormField(nazIzvorPodatakaFF, izvorPodataka.nazIzvorPodataka);
        // The name field has an empty label, so this tooltip is the only visible hint naming it.
        nazIzvorPodatakaFF.setDefaultToolTip("Naziv");
    }

}
