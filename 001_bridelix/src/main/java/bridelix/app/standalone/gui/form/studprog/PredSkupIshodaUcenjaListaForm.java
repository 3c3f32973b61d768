/*
 * Builds a grid form that lists PredSkupIshodaUcenjaWrapper rows together with their attached
 * skupIshodaUcenja and pred rows. The constructor fixes the order of calls. First
 * setDefaultWrapper creates and configures the wrapper. Then setDefaultFormFields binds text
 * fields to the row's own columns and to columns of the attached skupIshodaUcenja wrapper. Finally
 * addToForm assembles the form.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.PredSkupIshodaUcenjaWrapper;

public class PredSkupIshodaUcenjaListaForm extends GridForm {
	/**
	 * Null until setDefaultWrapper assigns it, so setDefaultFormFields, which dereferences its
	 * columns, would throw NullPointerException if run first.
	 */
	protected PredSkupIshodaUcenjaWrapper predSkupIshodaUcenja;

	public PredSkupIshodaUcenjaListaForm(FormFrame parent, String title) {
		super(parent, title);
		setDefaultWrapper();				
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Delegates with a null title.
	 */
	public PredSkupIshodaUcenjaListaForm(FormFrame parent) { this(parent, null); }

	public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The paths are joined by "|" and name the related rows attached to each
		// predSkupIshodaUcenja row; labelaSIU and opisIshodaUcenja below are read through the
		// skupIshodaUcenja path.
		rwec.setAttachPattern("/predSkupIshodaUcenja/skupIshodaUcenja|/predSkupIshodaUcenja/pred");    
		setWrapper(this.predSkupIshodaUcenja = new PredSkupIshodaUcenjaWrapper(rwec));
		predSkupIshodaUcenja.setDefaultOrderBy();
		// Fetches the row plus its skupIshodaUcenja sub-wrapper, which is the one the last two
		// fields read from.
		setFetchFields(new Object[] {predSkupIshodaUcenja,predSkupIshodaUcenja.skupIshodaUcenja});
	}
	
	public void setDefaultFormFields() {
		FormField sifPredFF=new TextFormField("F.sifPred","Šifra predmeta","",6,this);
		addFormField(sifPredFF,predSkupIshodaUcenja.sifPred,false,true);
		
		FormField idVerzijaFF=new TextFormField("F.idVerzija","Verzija podatka","",4,this);
		addFormField(idVerzijaFF,predSkupIshodaUcenja.idVerzija,false,true);
		
		FormField sifSkupaIshodaUcenjaFF=new TextFormField("F.sifSkupaIshodaUcenja","Šifra","",4,this);
		addFormField(sifSkupaIshodaUcenjaFF,predSkupIshodaUcenja.sifSkupaIshodaUcenja);
		
		FormField labelaSIUFF=new TextFormField("F.labelaSIU","Labela","",5,this);
		addFormField(labelaSIUFF,predSkupIshodaUcenja.skupIshodaUcenja.labelaSIU);
		
		FormField opisIshodaUcenjaFF=new TextFormField("F.opisIshodaUcenja","Opis","",10,this);
		addFormField(opisIshodaUcenjaFF,predSkupIshodaUcenja.skupIshodaUcenja.opisIshodaUcenja);
	}
}
