/*
 * Builds a single-record entry form for publishers, showing each publisher's code and name
 * together with its place code and place name. The constructor creates the wrapper first, then
 * binds four text fields to its columns, then adds them to the form. The wrapper joins in the
 * related place row so the place name can be shown. Before an insert, a stored procedure supplies
 * a new publisher code, which is written into the wrapper and copied to the screen before focus
 * moves to the name field.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.wrapper.samoanaliza.katalog.IzdavacWrapper;

/**
 * Forma za unos oznake izdavača
 * 
 */
public class IzdavacForm extends FreeForm {

    /**
     * Wrapper shared by setDefaultWrapper, setDefaultFormFields and beforeInsert; the form fields
     * are bound to its columns, so it must be assigned before any field is created.
     */
    protected IzdavacWrapper izdavac;

    public IzdavacForm(FormFrame frame) {
        super(frame);
        // The wrapper must exist before the fields are built, because setDefaultFormFields
        // dereferences izdavac; swapping these two calls would throw a NullPointerException.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Defaltna inicijalizacija wrappera.
     */
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches the related mjesto row and its nazMjesto column, which is what makes
        // izdavac.mjesto.nazMjesto available for the place-name field below.
        rwec.setAttachPattern("/izdavac/mjesto|/izdavac/mjesto/nazMjesto");
        setWrapper(izdavac = new IzdavacWrapper(rwec));
        izdavac.setDefaultOrderBy();
    }

    /**
     * Defaltna inicijalizacija kontrola.
     */
    public void setDefaultFormFields() {
        // sifIzdavac
        FormField sifIzdavacFF = new TextFormField("F.sifIzdavac", "Izdavač",
                "", 6, this);
        addFormField(sifIzdavacFF, izdavac.sifIzdavac);
        sifIzdavacFF.setDefaultToolTip("Šifra");
        // The code can be neither typed on insert nor changed on update; on insert it is filled
        // only by beforeInsert.
        sifIzdavacFF.setUpdateEnabled(false);
        sifIzdavacFF.setInputEnabled(false);

        // nazIzdavac
        FormField nazIzdavacFF = new TextFormField("F.nazIzdavac", "", "", 20,
                this);
        addFormField(nazIzdavacFF, izdavac.nazIzdavac);
        nazIzdavacFF.setUserDefinedReportLongName("Naziv izdavača");
        nazIzdavacFF.setDefaultToolTip("Naziv");
        simpleLayoutAddNewline();
        
        // sifMjesto
        FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Mjesto", "", 6, this);
        addFormField(sifMjestoFF, izdavac.sifMjesto);
        sifMjestoFF.setDefaultToolTip("Šifra");
        
        // nazMjesto
        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "", "", 20, this);
        addFormField(nazMjestoFF, izdavac.mjesto.nazMjesto);
        nazMjestoFF.setUserDefinedReportLongName("Naziv mjesta");
        nazMjestoFF.setDefaultToolTip("Naziv");
        
        
    }

    /**
     * Overriden - before insert we want to generate default key for new
     * Izdavac.
     */
    public void beforeInsert() {
        try {
            WrapperField[] wf_genSifIzdavac = new WrapperField[1];
            wf_genSifIzdavac[0] = new IntegerField();

            // Runs the generator procedure and reads its single integer result into the
            // one-element array.
            DbStatement
                    .executeSelectIntoAndRelease(
                            "EXECUTE PROCEDURE genSifIzdavac()",
                            wf_genSifIzdavac);
            // Only a positive result replaces the code, so 0 or a negative value leaves sifIzdavac
            // as it was.
            if (wf_genSifIzdavac[0].getIntValue() > 0) {
                izdavac.sifIzdavac.setValue(wf_genSifIzdavac[0].getIntValue());
            }
        } catch (SQLException e) {
            // On an SQL failure the error is shown and the method returns before wrapperToForm, so
            // the screen is not refreshed and focus stays where it was.
            this.setMessage(e);
            return;
        }
        // The generated code was set only on the wrapper, so it must be copied into the form to
        // become visible.
        wrapperToForm();
        moveFocus("F.nazIzdavac");
    }

	
}
