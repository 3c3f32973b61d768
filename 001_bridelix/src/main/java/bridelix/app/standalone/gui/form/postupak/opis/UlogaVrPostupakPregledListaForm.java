/*
 * Shows a grid of uloga rows tied to the vrPostupak held by the form named vrPostupak in the same
 * frame. The constructor builds the row wrapper, binds three text fields to its columns and then
 * lays out the form. openMainCursor replaces the default query with one filtered by that other
 * form's key. isActionPermittedMD refuses the Unesi, Izmijeni and Obriši actions and leaves every
 * other action to GridForm.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.sql.SQLException;

import bridelix.app.standalone.gui.form.postupak.katalog.VrPostupakForm;
import bridelix.db.wrapper.postupak.opis.UlogaVrPostupakPregledWrapper;

public class UlogaVrPostupakPregledListaForm extends GridForm {
    protected UlogaVrPostupakPregledWrapper ulogaVrPostupakPregled;

    public UlogaVrPostupakPregledListaForm(FormFrame frame, String title) {
        super(frame, title);
        // Order matters: setDefaultFormFields reads the ulogaVrPostupakPregled field that
        // setDefaultWrapper assigns, so calling them the other way round would dereference null.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
 
    // ------------------------------------------------------------------------
    // METODE ZA KONSTRUKCIJU FORME
    // ------------------------------------------------------------------------
    public void setDefaultWrapper() {
        setWrapper(ulogaVrPostupakPregled = new UlogaVrPostupakPregledWrapper());
        ulogaVrPostupakPregled.setDefaultOrderBy();
        // The fetch list holds the row wrapper and its nested vrPostupak and uloga wrappers, the
        // objects this grid fetches into.
        setFetchFields(new Object[] {
            ulogaVrPostupakPregled,
            ulogaVrPostupakPregled.vrPostupak,
            ulogaVrPostupakPregled.uloga,
        });
    }

    public void setDefaultFormFields() {
        FormField field;
        
        // vrPostupak
        field = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 3, this);
        addFormField(field, ulogaVrPostupakPregled.sifVrPostupak);
        // uloga
        field = new TextFormField("F.sifUloga", "Uloga", "", 2, this);
        addFormField(field, ulogaVrPostupakPregled.sifUloga);
        // uloga.opis
        field = new TextFormField("F.ulogaOpisUloga", "Opis", "", 30, this);
        addFormField(field, ulogaVrPostupakPregled.uloga.opisUloga);
    }
    
    // ------------------------------------------------------------------------
    // METODE ZA RUKOVANJE S PODATCIMA
    // ------------------------------------------------------------------------
    @Override
    protected void openMainCursor(Object[] intoObjects) throws SQLException {
    	// The key comes from whatever form is registered under the name vrPostupak; if that form
    	// is of another class, the cast throws ClassCastException.
    	VrPostupakForm vrPostupakForm=(VrPostupakForm)frame.getForm("vrPostupak");
    	// The select list puts both key columns first and then every column of both tables. The
    	// parent's current F.sifVrPostupak value is formatted and quoted by getQuotedFormatted
    	// before it is joined into the WHERE text.
    	dbcursor.openAndRelease(
    		"SELECT vrPostupak.sifVrPostupak , uloga.sifUloga  , vrPostupak.*  , uloga.* FROM vrPostupak, uloga "+ 
    		"WHERE vrPostupak.sifVrPostupak = "+vrPostupakForm.getFormField("F.sifVrPostupak").getWrapperField().getQuotedFormatted(), 
    		inputWrapperFields);
    }
    
    // ------------------------------------------------------------------------
    // METODE KOJE SE BAZIRAJU NA DETALJNOM STANJU AKCIJE
    // ------------------------------------------------------------------------
    @Override
    protected boolean isActionPermittedMD(String action) {
        // Matching is on the full labels, including their key hints, so any change to a label's
        // text would stop it matching here and the action would fall through to the superclass
        // check.
        if (action.equals("Unesi (F8)") ||
            action.equals("Izmijeni (F9)")  ||
            action.equals("Obriši (F3)")) {
            return false;
        }
        return super.isActionPermittedMD(action);
    }

}

/* eof */
