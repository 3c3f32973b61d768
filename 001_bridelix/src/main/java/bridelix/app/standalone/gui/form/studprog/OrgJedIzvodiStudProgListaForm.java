/*
 * Builds a grid form over OrgJedIzvodiStudProgWrapper rows. Each row shows its own codes and two
 * start years, plus the name and upisnik code of its attached orgJed row. The constructor creates
 * the wrapper before binding fields, because the bindings dereference orgJedIzvodiStudProg, and
 * calls addToForm last. The form also hooks row insertion so that a new row's orgJedIzvodiGodinaOd
 * starts equal to its godinaOd.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.OrgJedIzvodiStudProgWrapper;

public class OrgJedIzvodiStudProgListaForm extends GridForm{

	protected OrgJedIzvodiStudProgWrapper orgJedIzvodiStudProg;
	
	
	public OrgJedIzvodiStudProgListaForm(FormFrame frame){
		this(frame, null);
	}
	
	public OrgJedIzvodiStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}
	
	public void setDefaultWrapper(){
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Attaches both orgJed and izvodjacStudProg under the root path. Only orgJed is passed to
		// setFetchFields, matching the two columns read from it below.
		rwec.setAttachPattern("/orgJedIzvodiStudProg/orgJed|/orgJedIzvodiStudProg/izvodjacStudProg");	
		setWrapper(orgJedIzvodiStudProg= new OrgJedIzvodiStudProgWrapper(rwec));
		orgJedIzvodiStudProg	.setDefaultOrderBy();
		setFetchFields(orgJedIzvodiStudProg, orgJedIzvodiStudProg .orgJed);
	}
	
	public void setDefaultFormFields(){
		FormField sifStudProgFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, orgJedIzvodiStudProg.sifStudProg);
		
		FormField sifUstIzvodjacFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifUstIzvodjac", "Šifra izvođača", "", 5, this);
		addFormField(sifUstIzvodjacFF, orgJedIzvodiStudProg.sifUstIzvodjac);
		
		FormField sifOrgJedIzvodiFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifOrgJedIzvodi", "Šifra ust. jedinice", "", 5, this);
		addFormField(sifOrgJedIzvodiFF, orgJedIzvodiStudProg.sifOrgJedIzvodi);
		
		FormField nazUstIzvodjacFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.nazUstIzvodjac", "Naziv ustrojstvene jedinice", "", 25, this);
		addFormField(nazUstIzvodjacFF, orgJedIzvodiStudProg.orgJed.nazOrgJed);
		
		FormField sifUstIzvodjacUpisnikFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifUstIzvodjacUpisnik", "Šif. upisnik", "", 5, this);
		addFormField(sifUstIzvodjacUpisnikFF, orgJedIzvodiStudProg.orgJed.sifOrgJedUpisnik);
		
		// This is the first of two start-year columns. godinaOd is bound directly, while
		// orgJedIzvodiGodinaOd, bound next, is seeded from it in beforeInsertRow.
		FormField godinaOdFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.godinaOd", "Od godine (izvođač)", "", 4, this);
		addFormField(godinaOdFF, orgJedIzvodiStudProg.godinaOd);
		
		FormField orgJedIzvodiGodinaOdFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.orgJedIzvodiGodinaOd", "Od godine", "", 4, this);
		addFormField(orgJedIzvodiGodinaOdFF, orgJedIzvodiStudProg.orgJedIzvodiGodinaOd);
		
		FormField godinaDoFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.godinaDo", "Do godine", "", 4, this);
		addFormField(godinaDoFF, orgJedIzvodiStudProg.godinaDo);
	}
	
	
	/**
	 * Runs before a new grid row is inserted. The wrapper copy must come before wrapperToForm; in
	 * the reverse order the form would still show the old orgJedIzvodiGodinaOd. For example, with
	 * godinaOd at 2018, the new row shows 2018 in the Od godine column.
	 */
	@Override
	protected void beforeInsertRow() {
		//defaultno kopirati vrijednost iz godinaOd u orgJedIzvodiGodinaOd
		orgJedIzvodiStudProg.orgJedIzvodiGodinaOd.setValue(orgJedIzvodiStudProg.godinaOd);
		
		//prenijeti vrijednosti iz wrappera na formu
		wrapperToForm();
	}

}
