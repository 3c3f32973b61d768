/*
 * Builds a grid form listing PredWrapper rows. Each row shows its own columns plus the name of its
 * attached orgJed row. The constructor creates the wrapper before binding fields, since the
 * bindings dereference pred, and calls addToForm last. The one-argument constructor delegates to
 * the other with a null title.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.PredWrapper;

public class PredListaForm extends GridForm{

	protected PredWrapper pred;	

	public PredListaForm(FormFrame frame, String title) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}
	
	public PredListaForm(FormFrame frame){
		this(frame, null); 		
	}
	
	public void setDefaultWrapper(){
		// Unlike in PredForm, the wrapper is created here without a RowWrapperExpandConstraint.
		// Instead, orgJed is passed to setFetchFields, matching the orgJedNazOrgJed column bound
		// to pred.orgJed.nazOrgJed.
		setWrapper(pred = new PredWrapper());
		pred.setDefaultOrderBy();
		setFetchFields(pred, pred.orgJed);
	}
	
	public void setDefaultFormFields(){
		// The field names ("F.sifOrgJed", "F.sifPred", "F.idVerzija" and the rest) reuse the keys
		// that PredForm looks up with getFormField.
		FormField sifOrgJedFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
		addFormField(sifOrgJedFF, pred.sifOrgJed);
		
		FormField orgJedNazOrgJedFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.orgJedNazOrgJed", "Naziv visokog učilišta", "", 34, this);
		addFormField(orgJedNazOrgJedFF, pred.orgJed.nazOrgJed);
		orgJedNazOrgJedFF.setDefaultToolTip("Naziv");
		
		FormField sifPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
		addFormField(sifPredFF, pred.sifPred);
		
		FormField idVerzijaFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
		// idVerzija is the only column here bound with the extra false argument, as its
		// counterpart is in PredForm.
		addFormField(idVerzijaFF, pred.idVerzija, false);
		
		FormField nazPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.nazPred", "Naziv predmeta", "", 30, this);
		addFormField(nazPredFF, pred.nazPred);
		
		FormField nazPredEngFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.nazPredEng", "Engleski naziv predmeta", "", 30, this);
		addFormField(nazPredEngFF, pred.nazPredEng);
		
		FormField kratPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.kratPred", "Kratica predmeta", "", 6, this);
		addFormField(kratPredFF, pred.kratPred);
		
		FormField ECTSBodFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.ECTSBod", "ECTS  bodovi", "", 0, this);
		addFormField(ECTSBodFF, pred.ECTSBod);
		
		FormField komentarPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.komentarPred", "Komentar", "", 30, this);
		addFormField(komentarPredFF, pred.komentarPred);
		
		FormField sifPredIzvorniISFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifPredIzvorniIS", "Šifra predmeta u izvornom informacijskom sustavu (npr. ISVU)", "", 7, this);
		addFormField(sifPredIzvorniISFF, pred.sifPredIzvorniIS);
	}
	
	
}
