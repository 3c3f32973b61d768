/*
 * Builds a single-record entry form for funding lines, with a code, Croatian and English
 * abbreviations, Croatian and English names, and an idPDB field whose registration depends on the
 * admin flag. In lookup mode it refuses the delete, insert and update actions, and leaves every
 * other action to the parent form. Whenever the form enters insert, update or query mode, focus is
 * placed on the Croatian name field.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.samoanaliza.katalog.LinijaFinanciranjaWrapper;

/**
 * Forma za unos oznake linije financiranja
 * 
 */
public class LinijaFinanciranjaForm extends FreeForm {

    protected LinijaFinanciranjaWrapper linijaFinanciranja;

    public LinijaFinanciranjaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Defaltna inicijalizacija wrappera.
     */
    public void setDefaultWrapper() {
        setWrapper(linijaFinanciranja = new LinijaFinanciranjaWrapper());
        linijaFinanciranja.setDefaultOrderBy();
    }

    /**
     * Initial definition of form fields - default initialization.
     */
    public void setDefaultFormFields() {
        // sifLinijaFinanciranja
        FormField sifLinijaFinanciranjaFF = new TextFormField(
                "F.sifLinijaFinanciranja", "Šifra", "", 4, this);
        addFormField(sifLinijaFinanciranjaFF, linijaFinanciranja.sifLinijaFinanciranja);

        // kratLinijaFinanciranja
        FormField kratLinijaFinanciranjaFF = new TextFormField(
                "F.kratLinijaFinanciranja", "Kratica", "", 8, this);
        addFormField(kratLinijaFinanciranjaFF, linijaFinanciranja.kratLinijaFinanciranja);

        // kratLinijaFinanciranjaEng
        FormField kratLinijaFinanciranjaEngFF = new TextFormField(
                "F.kratLinijaFinanciranjaEng", "Engleska kratica", "", 8, this);
        addFormField(kratLinijaFinanciranjaEngFF, linijaFinanciranja.kratLinijaFinanciranjaEng);

        // Starts a new layout row so the names sit below the code and abbreviations.
        simpleLayoutAddNewline();
        
        // nazLinijaFinanciranja
        FormField nazLinijaFinanciranjaFF = new TextFormField(
                "F.nazLinijaFinanciranja", "Naziv", "", 22, this);
        addFormField(nazLinijaFinanciranjaFF, linijaFinanciranja.nazLinijaFinanciranja);
        simpleLayoutAddNewline();
        // nazLinijaFinanciranjaEng
        FormField nazLinijaFinanciranjaEngFF = new TextFormField(
                "F.nazLinijaFinanciranjaEng", "Engleski naziv", "", 22, this);
        addFormField(nazLinijaFinanciranjaEngFF, linijaFinanciranja.nazLinijaFinanciranjaEng);
      
        // idPDB
        FormField idPDBFF = new TextFormField(
                "F.idPDB", "idPDB (samo za Srce admine)", "", 4, this);
        // Unlike the other fields, this one is registered with Globals.isAdmin as an extra
        // argument, so the idPDB control is set up differently for admin and non-admin users.
        addFormField(idPDBFF, linijaFinanciranja.idPDB, Globals.isAdmin);

        simpleLayoutAddNewline();
    }


    /**
     * Matches actions by their exact button captions, such as "Obriši (F3)". If a caption
     * elsewhere is renamed, that action is no longer blocked here and falls through to the parent
     * check.
     */
    protected boolean isActionPermittedLookup(String action) {
    	// lookup navigator allows no delete, insert or update
        if (action.equals("Obriši (F3)") ||
        	action.equals("Unesi (F8)") ||
        	action.equals("Izmijeni (F9)"))
        	return false;
        else 
        	return super.isActionPermittedLookup(action);
    }

 	/**
 	 * Each mode hook below places focus on the Croatian name instead of the code field.
 	 */
 	protected void beforeInsert() {
		moveFocus(this.getFormField("F.nazLinijaFinanciranja"));
	}

	protected void beforeUpdate() {
		moveFocus(this.getFormField("F.nazLinijaFinanciranja"));	
	}

	protected void beforeQuery() {
		moveFocus(this.getFormField("F.nazLinijaFinanciranja"));	
	}

}
