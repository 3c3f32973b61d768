/*
 * Builds a single-record form for a GranaWrapper record on six rows. The rows hold, in order: the
 * branch code and mark, the field code and mark, the area code, the branch name, the field name
 * and the area name. Branch values come from grana itself, field values through its polje wrapper,
 * and the area name through polje.podrucje. The constructor sets the wrapper before the fields,
 * since each binding dereferences grana.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.GranaWrapper;

public class GranaForm extends FreeForm {
	protected GranaWrapper grana;
	
	public GranaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();		
	}
	
	public void setDefaultWrapper(){
		this.setWrapper(grana = new GranaWrapper());
		grana.setDefaultOrderBy();
	}
	
	
	public void setDefaultFormFields() {
		FormField sifGranaFF = new TextFormField("F.sifGrana", "Šifra znanstvene grane", "", 3, this);
		this.addFormField(sifGranaFF, grana.sifGrana);
		FormField oznGranaFF = new TextFormField("F.oznGrana", "Oznaka znanstvene grane", "", 4, this);
		this.addFormField(oznGranaFF, grana.oznGrana);
		
		this.simpleLayoutAddNewline();
		
		FormField sifPoljeFF = new TextFormField("F.sifPolje", "Znanstveno polje", "", 3, this);
		this.addFormField(sifPoljeFF, grana.sifPolje);
		FormField poljeOznPoljeFF = new TextFormField("F.poljeOznPolje", "Oznaka znanstvenog polja", "", 4, this);
		this.addFormField(poljeOznPoljeFF, grana.polje.oznPolje);
		
		this.simpleLayoutAddNewline();
		
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Znanstveno područje", "", 3, this);
		// The area code is taken from the linked polje wrapper rather than from grana, so it
		// follows whichever polje is linked to the current record.
		this.addFormField(sifPodrucjeFF, grana.polje.sifPodrucje);
		
		this.simpleLayoutAddNewline();
		
		FormField nazGranaFF = new TextFormField("F.nazGrana", "Naziv znanstvene grane", "", 37, this);
		this.addFormField(nazGranaFF, grana.nazGrana);
		
		this.simpleLayoutAddNewline();
		
		FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", "Naziv znanstvenog polja", "", 37, this);
		this.addFormField(poljeNazPoljeFF, grana.polje.nazPolje);
		
		this.simpleLayoutAddNewline();
		
		FormField nazPodrucjeFF = new TextFormField("F.poljeNazPodrucje", "Naziv znanstvenog podrucja", "",37, this);
		this.addFormField(nazPodrucjeFF, grana.polje.podrucje.nazPodrucje);
		
		this.simpleLayoutAddNewline();
	}

}
