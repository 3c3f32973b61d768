/*
 * Grid listing of KA_SKUP_ISHODA_UCENJA rows, each with its attached orgJed row so the institution
 * name shows as a column. The constructor sets up the wrapper before binding columns to it, and
 * then assembles the grid. Unlike the single-record form, it has no hooks that prefill the
 * institution from Globals.
 */
package bridelix.app.standalone.gui.form.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.katalog.SkupIshodaUcenjaWrapper;

/**
 * Izvedba forme SkupIshodaUcenjaListaForm za unos u tablicu KA_SKUP_ISHODA_UCENJA.
 */
public class SkupIshodaUcenjaListaForm extends GridForm {

	/**
	 * Koristeni RowWrapper nad tablicom KA_SKUP_ISHODA_UCENJA.
	 */
	protected SkupIshodaUcenjaWrapper skupIshodaUcenja;
	
	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public SkupIshodaUcenjaListaForm(FormFrame formFrame) {
		super(formFrame);
		// Must come first, because setDefaultFormFields reads fields of skupIshodaUcenja, which is
		// null until this call.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_SKUP_ISHODA_UCENJA.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/skupIshodaUcenja/orgJed");
		setWrapper(skupIshodaUcenja = new SkupIshodaUcenjaWrapper(rwec));
		skupIshodaUcenja.setDefaultOrderBy();
		// orgJed is listed alongside the root so that its nazOrgJed value is fetched for the Naziv
		// VU column.
		setFetchFields(new Object[] {
			skupIshodaUcenja,
			skupIshodaUcenja.orgJed}
		);
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra VU", "", 4, this); 
		addFormField(sifOrgJedFF, skupIshodaUcenja.sifOrgJed);
		
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv VU", "", 38, this); 
		// Bound to the attached orgJed node rather than to a field of the root wrapper.
		addFormField(orgJedNazOrgJedFF, skupIshodaUcenja.orgJed.nazOrgJed);
		
		FormField sifSkupaIshodaUcenjaFF = new TextFormField("F.sifSkupaIshodaUcenja", "Šifra ishoda učenja", "", 4, this); 
		addFormField(sifSkupaIshodaUcenjaFF, skupIshodaUcenja.sifSkupaIshodaUcenja);
		
		FormField labelaSIUFF = new TextFormField("F.labelaSIU", "Labela", "", 4, this);
		addFormField(labelaSIUFF, skupIshodaUcenja.labelaSIU);
		
		// Both descriptions use width 38, the same as the institution name column.
		FormField opisIshodaUcenjaFF = new TextFormField("F.opisIshodaUcenja", "Opis ishoda učenja", "", 38, this);
		addFormField(opisIshodaUcenjaFF, skupIshodaUcenja.opisIshodaUcenja);
		
		FormField opisIshodaUcenjaEngFF = new TextFormField("F.opisIshodaUcenjaEng", "Engleski opis ishoda učenja", "", 38, this);
		addFormField(opisIshodaUcenjaEngFF, skupIshodaUcenja.opisIshodaUcenjaEng);
	}

}
