/*
 * Builds a single-record Swing form for one ZvanjeWrapper record. The constructor first creates
 * the wrapper, then binds four text fields, a catalog combo box and a D/N combo box to members of
 * that one wrapper, and finally calls addToForm. Every field except the last is followed by
 * simpleLayoutAddNewline.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.katalog.ZvanjeWrapper;

public class ZvanjeForm extends FreeForm{

    protected ZvanjeWrapper zvanje;

    /**
     * The order of these calls matters. setDefaultFormFields reads zvanje's members, so
     * setDefaultWrapper must run first; otherwise those reads hit a null zvanje and throw
     * NullPointerException. addToForm is called only after every field has been registered.
     */
    public ZvanjeForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper(){
        // The assignment inside the call stores the new wrapper in zvanje and passes the same
        // instance to setWrapper. This way the fields bound below belong to the wrapper the form
        // holds.
        setWrapper(zvanje = new ZvanjeWrapper());

        zvanje.setDefaultOrderBy();
    }

    public void setDefaultFormFields(){

        FormField sifZvanjeFF = new TextFormField(
            "F.sifZvanje", "Šifra zvanja", "", 3, this);

        addFormField(sifZvanjeFF, zvanje.sifZvanje);
        simpleLayoutAddNewline();

        FormField nazZvanjeFF = new TextFormField(
            "F.nazZvanje", "Naziv zvanja", "", 30, this);

        addFormField(nazZvanjeFF, zvanje.nazZvanje);
        simpleLayoutAddNewline();

        FormField nazZvanjeEngFF = new TextFormField(
            "F.nazZvanjeEng", "Engleski naziv zvanja", "", 30, this);

        addFormField(nazZvanjeEngFF, zvanje.nazZvanjeEng);
        simpleLayoutAddNewline();

        FormField kratTitulaFF = new TextFormField(
            "F.kratTitula", "Kratice titule", "", 11, this);

        addFormField(kratTitulaFF, zvanje.kratTitula);
        simpleLayoutAddNewline();

        // The options come from the joined vrZvanje wrapper: they are keyed by sifVrZvanje, shown
        // by nazVrZvanje, and sorted by the paired arrays, which hold one field and one "ASC". The
        // combo itself is then bound to zvanje's own sifVrZvanje, not to the joined wrapper.
        ComboBoxFormField sifVrZvanjeFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifVrZvanje", "Vrsta zvanja", "", 16,
                zvanje.vrZvanje.sifVrZvanje, zvanje.vrZvanje.nazVrZvanje,
                true, true, new WrapperField[] { zvanje.vrZvanje.sifVrZvanje },
                new String[] { "ASC" }, null, this);

        addFormField(sifVrZvanjeFF, zvanje.sifVrZvanje);
        simpleLayoutAddNewline();

        // values, dispValues and the icon array are written in matching positions: D with Da and
        // the accept icon, N with Ne and the error icon. "D" is passed as the default. No newline
        // follows, because this is the last field.
        String[] values = { "D", "N" };
        String[] dispValues = { "Da", "Ne" };
        ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        FormField aktivnoZvanjeFF = ComboBoxFormFieldFactory.createComboBoxFormField(
                "F.aktivnoZvanje", "Aktivno zvanje", "", 2, values, dispValues,
                new Icon[] {yesIcon, noIcon}, "D", false, false,this);

        addFormField(aktivnoZvanjeFF, zvanje.aktivnoZvanje);
    }
}
