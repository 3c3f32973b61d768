/*
 * Builds a grid listing of institutions over an OrgJedGlavaWrapper, with the same type,
 * higher-education type and place relations attached as in the detail form. The constructor runs
 * setDefaultWrapper, then setDefaultFormFields, then addToForm; the fields dereference orgJed, so
 * the wrapper step must come first. Unlike OrgJedGlavaForm, this class sets no predefined filter
 * of its own, and it names explicitly which wrappers to fetch.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.katalog.OrgJedGlavaWrapper;

public class OrgJedGlavaListaForm extends GridForm {
	
	/**
	 * Typed reference to the grid's wrapper, assigned in setDefaultWrapper.
	 */
	protected OrgJedGlavaWrapper orgJed;
	
	public OrgJedGlavaListaForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/orgJed/vrstaVU|/orgJed/vrOrgJed|/orgJed/genOrgJed|/orgJed/mjesto");
		
		// Sets the inherited wrapper and orgJed in one expression. setDefaultOrderBy then applies
		// the wrapper's default ordering.
		setWrapper(orgJed = new OrgJedGlavaWrapper(rwec));
		orgJed.setDefaultOrderBy();
		
		// Each nested wrapper whose columns are bound below (vrOrgJed, vrstaVU, mjesto) is listed
		// here alongside the main one.
		setFetchFields(new Object[] {
				orgJed, orgJed.vrOrgJed, orgJed.vrstaVU, orgJed.mjesto
		});
	}
	
	/**
	 * Unlike the detail form, every field here has a non-empty label, including the name fields
	 * read from related rows, and the widths differ.
	 */
	public void setDefaultFormFields() {
		
		// id
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", 
				"Ustanova", "", 5, this);
		addFormField(sifOrgJedFF, orgJed.sifOrgJed);
		
		// naz org jed
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", 
				"Naziv ustanove", "", 26, this);
		addFormField(nazOrgJedFF, orgJed.nazOrgJed);
		
		// sifra org jed iz upisnika
		FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", 
				"Šifra ustanove iz upisnika", "", 5, this);
		addFormField(sifOrgJedUpisnikFF, orgJed.sifOrgJedUpisnik);
		
		// matBrOrgJed
		FormField matBrOrgJedFF = new TextFormField("F.matBrOrgJed", 
				"Matični broj ustanove", "", 19, this);
		addFormField(matBrOrgJedFF, orgJed.matBrOrgJed);
		
		// kratica
		FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", 
				"Kratica ustanove", "", 9, this);
		addFormField(kratOrgJedFF, orgJed.kratOrgJed);
		
		// vrsta org jedinice
		FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", 
				"Vrsta ustanove", "", 3, this);
		addFormField(sifVrOrgJedFF, orgJed.sifVrOrgJed);
		
		FormField nazVrOrgJedFF = new TextFormField("F.nazVrOrgJed", 
				"Naziv vrste ustanove", "", 20, this);
		// Bound through the attached vrOrgJed row, so its value comes from the related type record
		// rather than from the institution row.
		addFormField(nazVrOrgJedFF, orgJed.vrOrgJed.nazVrOrgJed);
		
		// vrsta visokog uciliste
		FormField sifVrVUFF = new TextFormField("F.sifVrVU", 
				"Vrsta visokog učilišta", "", 3, this);
		addFormField(sifVrVUFF, orgJed.sifVrVU);
		
		FormField nazVrVUFF = new TextFormField("F.nazVrVU", 
				"Naziv vrste visokog učilišta", "", 20, this);
		addFormField(nazVrVUFF, orgJed.vrstaVU.nazVrVU);
		
		// mjesto
		FormField sifMjestoFF = new TextFormField("F.sifMjesto", 
				"Mjesto sjedišta", "", 5, this);
		addFormField(sifMjestoFF, orgJed.sifMjesto);
		
		FormField nazMjestoFF = new TextFormField("F.nazMjesto", 
				"Naziv mjesta sjedišta", "", 14, this);
		addFormField(nazMjestoFF, orgJed.mjesto.nazMjesto);
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", 
				"Država", "", 10, this);
		addFormField(oznDrzavaFF, orgJed.mjesto.oznDrzava);
		
		FormField postOznFF = new TextFormField("F.postOzn", 
				"Poštanska oznaka", "", 20, this);
		addFormField(postOznFF, orgJed.mjesto.postOzn);
		
		// aktivna
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		String[] values = new String[] {"D", "N"};
		String[] displayValues = new String[] {"Da", "Ne"};
		
		// Uses the same D/N to Da/Ne mapping, icons and default D as the detail form, so the
		// active flag appears the same in both.
		FormField orgJedAktivanFF = 
			ComboBoxFormFieldFactory.createComboBoxFormField(
					"F.orgJedAktivan", "Aktivna ustanova?", "", 3, values, 
					displayValues, new Icon[] {yesIcon, noIcon}, "D", 
					false, false, this);
		addFormField(orgJedAktivanFF, orgJed.orgJedAktivan);
		FormField instGlobalIDFF = 
			new TextFormField("F.instGlobalID", "Institution global ID (DEQAR baza)", "", 
					6, this);
		addFormField(instGlobalIDFF, orgJed.instGlobalID);
		
	}
	
}
