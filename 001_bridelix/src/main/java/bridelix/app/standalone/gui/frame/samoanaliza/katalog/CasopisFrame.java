/*
 * Sets up a single-form screen for one journal record: init builds the form, adds it to the frame,
 * registers the journal list frame and binds publisher and citation-database lookups by class-name
 * strings. The form's override ties the Preview action to the form state, and preview hands the
 * whole frame to MDFrameReportPreview.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.CasopisForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;

public class CasopisFrame extends ClassicFormFrame {
	/**
	 * CASOPIS_LISTA_CLASS and IZDAVAC_LISTA_CLASS name classes in this package, while the
	 * citation-database frames are named from the studprog.katalog package.
	 */
	public static final String CASOPIS_LISTA_NAME = "casopis_lista";
	public static final String CASOPIS_LISTA_TITLE = "Lista - časopis";
	public static final String CASOPIS_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.CasopisListaFrame";
	public static final String IZDAVAC_NAME = "izdavac";
	public static final String IZDAVAC_TITLE = "Izdavač";   
	public static final String IZDAVAC_MENU = "Izdavač";
	public static final String IZDAVAC_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzdavacFrame";
	public static final String IZDAVAC_LISTA_NAME = "izdavac_lista";
	public static final String IZDAVAC_LISTA_TITLE = "Lista-Izdavač";
	public static final String IZDAVAC_LISTA_MENU = "Lista-Izdavač";
	public static final String IZDAVAC_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzdavacListaFrame";
	public static final String CITATNABAZA_NAME = "citatnaBaza";
	public static final String CITATNABAZA_TITLE = "Citatna baza";   
	public static final String CITATNABAZA_MENU = "Citatna baza";
	public static final String CITATNABAZA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.CitatnaBazaFrame";
	public static final String CITATNABAZA_LISTA_NAME = "citatnaBaza_lista";
	public static final String CITATNABAZA_LISTA_TITLE = "Lista-Citatna baza";
	public static final String CITATNABAZA_LISTA_MENU = "Lista-Citatna baza";
	public static final String CITATNABAZA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.CitatnaBazaListaFrame";
	protected CasopisForm casopisForm;
	
	
	protected void init() {
		// Anonymous subclass that only changes when Preview is allowed; every other action keeps
		// the inherited rule.
		casopisForm = new CasopisForm(this) {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Preview is permitted only while formFsa is not disabled and fsa reports state 1;
				// in any other state the action is refused.
				if (action.equals("Preview")) {
					return !formFsa.isDisabled() && fsa.getState()==1;
				} else {
					return super.isActionPermittedRoot(action);
				}
			}
		};
		// The form is both registered with addForm and placed as the frame's only component.
		addForm(casopisForm);
		addFrameComponent(casopisForm);
		
		bindList (CASOPIS_LISTA_NAME,CASOPIS_LISTA_TITLE, CASOPIS_LISTA_CLASS);
		
		// Each key array holds one field name used on both sides, so the lookup frame's key and
		// the journal's field share a name.
		Object[] bfFkIzdavac = new Object[] {"F.sifIzdavac"} ;
		Object[] bfPkIzdavac = new Object[] {"F.sifIzdavac"};
		
		Object[] bfFkCitatnaBaza = new Object[] {"F.sifCitatnaBaza"} ;
		Object[] bfPkCitatnaBaza = new Object[] {"F.sifCitatnaBaza"};
		
		// Both lookup variants, free and grid, are bound for the citation database and again for
		// the publisher, all on the journal form.
		bindLookup("Lookup free",CITATNABAZA_TITLE, CITATNABAZA_NAME, CITATNABAZA_MENU,CITATNABAZA_CLASS,casopisForm, bfFkCitatnaBaza, bfPkCitatnaBaza);
		bindLookup("Lookup grid",CITATNABAZA_LISTA_TITLE, CITATNABAZA_LISTA_NAME, CITATNABAZA_LISTA_MENU,CITATNABAZA_LISTA_CLASS,casopisForm, bfFkCitatnaBaza, bfPkCitatnaBaza);
		
		bindLookup("Lookup free",IZDAVAC_TITLE, IZDAVAC_NAME, IZDAVAC_MENU,IZDAVAC_CLASS,casopisForm, bfFkIzdavac, bfPkIzdavac);
		bindLookup("Lookup grid",IZDAVAC_LISTA_TITLE, IZDAVAC_LISTA_NAME, IZDAVAC_LISTA_MENU,IZDAVAC_LISTA_CLASS,casopisForm, bfFkIzdavac, bfPkIzdavac);
	}
	
	/**
	 * Passes the frame itself, not the form, to the report preview.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}
}
