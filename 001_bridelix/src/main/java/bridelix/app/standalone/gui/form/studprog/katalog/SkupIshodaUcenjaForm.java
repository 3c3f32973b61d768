/*
 * Single-record form over KA_SKUP_ISHODA_UCENJA with the related orgJed row attached, so the
 * institution name can be shown next to its code. The constructor builds the wrapper, then binds
 * fields to it, and then assembles the form. The beforeQuery and beforeInsert hooks read the
 * shared Globals.sifOrgJed and Globals.nazOrgJed. When a code other than 100 is set there, they
 * prefill the institution fields and move focus past them; when the code is null or 100, those
 * fields are left for the user.
 */
package bridelix.app.standalone.gui.form.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.studprog.katalog.SkupIshodaUcenjaWrapper;

/**
 * Izvedba forme SkupIshodaUcenjaForm za unos u tablicu KA_SKUP_ISHODA_UCENJA.
 */
public class SkupIshodaUcenjaForm extends FreeForm {

	/**
	 * Koristeni RowWrapper nad tablicom KA_SKUP_ISHODA_UCENJA.
	 */
	protected SkupIshodaUcenjaWrapper skupIshodaUcenja;
	
	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public SkupIshodaUcenjaForm(FormFrame formFrame) {
		super(formFrame);
		// Has to precede setDefaultFormFields, which dereferences skupIshodaUcenja and its orgJed
		// node.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_SKUP_ISHODA_UCENJA.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Attaching orgJed is what lets F.orgJedNazOrgJed bind to orgJed.nazOrgJed below.
		rwec.setAttachPattern("/skupIshodaUcenja/orgJed");
		setWrapper(skupIshodaUcenja = new SkupIshodaUcenjaWrapper(rwec));
		skupIshodaUcenja.setDefaultOrderBy();
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this); 
		addFormField(sifOrgJedFF, skupIshodaUcenja.sifOrgJed);
		sifOrgJedFF.setDefaultToolTip("Šifra");
		
		// Has an empty screen label because it sits beside the code on the same row; the report
		// long name set below supplies its caption in reports.
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "", "", 38, this); 
		addFormField(orgJedNazOrgJedFF, skupIshodaUcenja.orgJed.nazOrgJed);
		orgJedNazOrgJedFF.setUserDefinedReportLongName("Naziv visokog učilišta");
		orgJedNazOrgJedFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField sifSkupaIshodaUcenjaFF = new TextFormField("F.sifSkupaIshodaUcenja", "Ishod učenja", "", 4, this); 
		addFormField(sifSkupaIshodaUcenjaFF, skupIshodaUcenja.sifSkupaIshodaUcenja);
		sifSkupaIshodaUcenjaFF.setDefaultToolTip("Šifra");
		
		FormField labelaSIUFF = new TextFormField("F.labelaSIU", "", "", 4, this);
		addFormField(labelaSIUFF, skupIshodaUcenja.labelaSIU);
		labelaSIUFF.setUserDefinedReportLongName("Labela ishoda učenja");
		labelaSIUFF.setDefaultToolTip("Labela");
		
		FormField opisIshodaUcenjaFF = new TextFormField("F.opisIshodaUcenja", "", "", 34, this);
		addFormField(opisIshodaUcenjaFF, skupIshodaUcenja.opisIshodaUcenja);
		opisIshodaUcenjaFF.setUserDefinedReportLongName("Opis ishoda učenja");
		opisIshodaUcenjaFF.setDefaultToolTip("Hrvatski opis");
		
		// Ends the second row (outcome code, label and Croatian description), so the English
		// description gets a row of its own.
		simpleLayoutAddNewline();
		
		FormField opisIshodaUcenjaEngFF = new TextFormField("F.opisIshodaUcenjaEng", "Engleski opis", "", 34, this);
		addFormField(opisIshodaUcenjaEngFF, skupIshodaUcenja.opisIshodaUcenjaEng);
		opisIshodaUcenjaEngFF.setDefaultToolTip("Engleski opis");
	}

	@Override
	public void beforeQuery() {
		// Example: with sifOrgJed = 36, the code and name are prefilled and focus goes to the
		// outcome code; with null or 100, the query fields are left untouched.
		if (Globals.sifOrgJed != null && Globals.sifOrgJed.intValue() != 100) {
			setValue(getFormField("F.sifOrgJed"), Globals.sifOrgJed);
			setValue(getFormField("F.orgJedNazOrgJed"), Globals.nazOrgJed);
			moveFocus(getFormField("F.sifSkupaIshodaUcenja"));
		}
	}
	
	@Override
	protected void beforeInsert() {
		if (Globals.sifOrgJed != null && Globals.sifOrgJed.intValue() != 100) {
			// The check on the orgJed node is off while the prefilled values are set and copied by
			// wrapperToForm, and it is turned back on before the branch ends.
			disableCheckAreaNode("/skupIshodaUcenja/orgJed");
			setValue(getFormField("F.sifOrgJed"), Globals.sifOrgJed);
			setValue(getFormField("F.orgJedNazOrgJed"), Globals.nazOrgJed);
			wrapperToForm();
			moveFocus(getFormField("F.labelaSIU"));
			enableCheckAreaNode("/skupIshodaUcenja/orgJed");
		}
		// Runs on every insert, whether or not the institution was prefilled above.
		super.beforeInsert();	
	}
	
	protected void beforeUpdate(){
		moveFocus(getFormField("F.labelaSIU"));
	}
	
}
