/*
 * Builds a grid list of EQF levels with a code column and a name column taken from an
 * EQFRazinaWrapper. That wrapper is the only object handed to setFetchFields. Wrapper setup has to
 * come before field setup because the fields are read from EQFRazina.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.EQFRazinaWrapper;

public class EQFRazinaListaForm extends GridForm {
	protected EQFRazinaWrapper EQFRazina;

	public EQFRazinaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Unlike the single-record EQF form, this also registers the wrapper through setFetchFields.
	 */
	public void setDefaultWrapper(){	
		this.setWrapper(EQFRazina = new EQFRazinaWrapper());
		EQFRazina.setDefaultOrderBy();
		this.setFetchFields(new Object[] { EQFRazina });
	}
	
	public void setDefaultFormFields() {
		FormField sifEQFRazinaFF= new TextFormField("F.sifRazinaEQF","EQF razina","",2,this); 
		this.addFormField(sifEQFRazinaFF, EQFRazina.sifRazinaEQF);
		FormField nazEQFRazinaFF = new TextFormField("F.nazRazinaEQF","Naziv EQF razine","",30,this);
		this.addFormField(nazEQFRazinaFF, EQFRazina.nazRazinaEQF );
	}
	
	
}
