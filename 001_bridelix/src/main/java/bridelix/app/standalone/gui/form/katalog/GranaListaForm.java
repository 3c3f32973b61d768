/*
 * Builds a grid list of GranaWrapper records with seven columns, in order: branch code, field
 * code, area code, field mark, field name, branch mark and branch name. Both grana and its linked
 * polje wrapper go to setFetchFields, and the area code and both field columns read from polje.
 * Wrapper setup precedes field setup because every binding reads grana.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.GranaWrapper;

public class GranaListaForm extends GridForm {
	protected GranaWrapper grana;
	
	public GranaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();		
	}
	
	public void setDefaultWrapper(){
		this.setWrapper(grana = new GranaWrapper());
		grana.setDefaultOrderBy();
		this.setFetchFields(new Object[] { grana, grana.polje });
	}
	
	
	public void setDefaultFormFields() {
		// The field names match those in GranaForm, but the fourth arguments differ, for example 4
		// here against 3 there for sifGrana, so the two forms are configured separately.
		FormField sifGranaFF = new TextFormField("F.sifGrana", "Šifra znanstvene grane", "", 4, this);
		this.addFormField(sifGranaFF, grana.sifGrana);
		FormField sifPoljeFF = new TextFormField("F.sifPolje", "Znanstveno polje", "", 2, this);
		this.addFormField(sifPoljeFF, grana.sifPolje);
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Znanstveno područje", "", 2, this);
		this.addFormField(sifPodrucjeFF, grana.polje.sifPodrucje);
		FormField poljeOznPoljeFF = new TextFormField("F.poljeOznPolje", "Oznaka znanstvenog polja", "", 4, this);
		this.addFormField(poljeOznPoljeFF, grana.polje.oznPolje);
		FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", "Naziv znanstvenog polja", "", 30, this);
		this.addFormField(poljeNazPoljeFF, grana.polje.nazPolje);
		FormField oznGranaFF = new TextFormField("F.oznGrana", "Oznaka znanstvene grane", "", 7, this);
		this.addFormField(oznGranaFF, grana.oznGrana);
		FormField nazGranaFF = new TextFormField("F.nazGrana", "Naziv znanstvene grane", "", 30, this);
		this.addFormField(nazGranaFF, grana.nazGrana);
	}

}
