/*
 * Builds a grid form over OptPredWrapper rows. Each row shows its own columns plus a name column
 * taken from its attached vrNast row. The constructor creates the wrapper first, because the field
 * bindings dereference optPred, then binds the fields and calls addToForm last.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.OptPredWrapper;

public class OptPredListaForm extends GridForm{

	protected OptPredWrapper optPred;
	
	public OptPredListaForm(FormFrame frame, String title){
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}
	
	public OptPredListaForm(FormFrame frame){
		this(frame, null);
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Attaches the pred and vrNast rows under /optPred. Both are also handed to setFetchFields
		// below as related rows fetched with each optPred row.
		rwec.setAttachPattern("/optPred/pred|/optPred/vrNast");
		setWrapper(optPred = new OptPredWrapper(rwec));
		optPred.setDefaultOrderBy();
		setFetchFields(optPred, optPred.pred, optPred.vrNast);
	}

	public void setDefaultFormFields() {
		FormField sifPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
		// sifPred and idVerzija are bound with the extra false argument, while the four columns
		// after them use the two-argument overload.
		addFormField(sifPredFF, optPred.sifPred, false);
		
		FormField idVerzijaFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
		addFormField(idVerzijaFF, optPred.idVerzija, false);
		
		FormField oznVrNastFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 4, this);
		addFormField(oznVrNastFF, optPred.oznVrNast);
		
		FormField vrNastNazVrNastFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.vrNastNazVrNast", "Naziv vrste nastave", "", 30, this);
		// Read through the attached vrNast row, so this column depends on vrNast appearing in both
		// the attach pattern and the fetch fields above.
		addFormField(vrNastNazVrNastFF, optPred.vrNast.nazVrNast);
		
		FormField satiUkupnoFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.satiUkupno", "Sati nastave za jednu grupu", "", 3, this);
		addFormField(satiUkupnoFF, optPred.satiUkupno);
		
		FormField brGrupaFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.brGrupa", "Ukupni broj grupa", "", 3, this);
		addFormField(brGrupaFF, optPred.brGrupa);
	}
}
