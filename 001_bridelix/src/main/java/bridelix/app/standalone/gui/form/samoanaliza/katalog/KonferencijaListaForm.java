/*
 * Builds a grid of conferences showing the institution code, the conference code and the
 * conference name. The wrapper joins in the related organisational unit and fetches it along with
 * the conference. Before a row is inserted, a stored procedure is called with the current
 * institution code to produce the next conference code. That code is written into the wrapper,
 * copied to the screen, and focus then moves to the name column.
 */
package bridelix.app.standalone.gui.form.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.wrapper.samoanaliza.katalog.KonferencijaWrapper;

public class KonferencijaListaForm extends GridForm {

	protected KonferencijaWrapper konferencija;

	public KonferencijaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches the orgJed row to each conference so that konferencija.orgJed can be listed as
        // a fetch source.
        rwec.setAttachPattern("/konferencija|/konferencija/orgJed");
        setWrapper(konferencija = new KonferencijaWrapper(rwec));
		konferencija.setDefaultOrderBy();
		setFetchFields(new Object[] { konferencija, konferencija.orgJed });
	}

	public void setDefaultFormFields() {
			
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed",
				"Šifra visokog učilišta", "", 6, this);
		addFormField(sifOrgJedFF, konferencija.sifOrgJed);
	
		FormField sifKonferencijaFF = new TextFormField("F.sifKonferencija",
				"Šifra konferencije", "", 20, this);
		addFormField(sifKonferencijaFF,  konferencija.sifKonferencija);
	
		FormField nazKonferencijaFF = new TextFormField("F.nazKonferencija",
				"Naziv konferencije", "", 60, this);
		addFormField(nazKonferencijaFF,  konferencija.nazKonferencija);
	
	}

	/**
	 * Builds the call by string concatenation: for sifOrgJed 36 the statement is "EXECUTE
	 * PROCEDURE genSifKonferencija( 36 )". The institution code must therefore already be set on
	 * the wrapper before a row is inserted.
	 */
	public void beforeInsertRow(){
		try {
	    	WrapperField wf = new IntegerField();
	    	
	        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE " +
	        		"genSifKonferencija( "
				+ konferencija.sifOrgJed.getIntValue() + " )",
	                new WrapperField[] { wf });
	
	        // A result of 0 or less leaves sifKonferencija unchanged.
	        if(wf.getIntValue() > 0)
	            konferencija.sifKonferencija.setValue(wf
	                    .getIntValue());
			} catch (SQLException e) {
		        // On failure the message is shown and wrapperToForm and the focus move are
		        // skipped.
		        setMessage(e);
		        return;
			}
		
			wrapperToForm();
			moveFocus("F.nazKonferencija");
		}

}
