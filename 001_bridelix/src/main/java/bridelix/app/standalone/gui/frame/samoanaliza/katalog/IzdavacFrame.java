/*
 * Sets up a single-form screen for one publisher record, with the same Preview rule as the journal
 * screen, a binding to the publisher list frame and free and grid lookups for the place field
 * F.sifMjesto. preview passes the whole frame to MDFrameReportPreview.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.IzdavacForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;

public class IzdavacFrame extends ClassicFormFrame {
	/**
	 * IZDAVAC_LISTA_NAME equals the name CasopisFrame uses for its publisher list lookup, though
	 * the two titles differ in spacing and case.
	 */
	public static final String IZDAVAC_LISTA_NAME = "izdavac_lista";
	public static final String IZDAVAC_LISTA_TITLE = "Lista - izdavač";
	public static final String IZDAVAC_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzdavacListaFrame";
	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";   
	public static final String MJESTO_MENU = "Mjesto";
	public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
	public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
	protected IzdavacForm izdavacForm;
	

	protected void init() {
		izdavacForm = new IzdavacForm(this) {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Preview is allowed only when formFsa is not disabled and fsa is in state 1; all
				// other actions keep the inherited rule.
				if (action.equals("Preview")) {
					return !formFsa.isDisabled() && fsa.getState()==1;
				} else {
					return super.isActionPermittedRoot(action);
				}
			}
		};
		addForm(izdavacForm);
		addFrameComponent(izdavacForm);
		
		bindList (IZDAVAC_LISTA_NAME,IZDAVAC_LISTA_TITLE, IZDAVAC_LISTA_CLASS);
		
		// Both place lookups use F.sifMjesto as the key on both sides and attach to the publisher
		// form.
		Object[] bfFkMjesto = new Object[] {"F.sifMjesto"} ;
		Object[] bfPkMjesto = new Object[] {"F.sifMjesto"};
		bindLookup("Lookup free",MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU,MJESTO_CLASS,izdavacForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid",MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU,MJESTO_LISTA_CLASS,izdavacForm, bfFkMjesto, bfPkMjesto);
	}
	
	public void preview() {
		MDFrameReportPreview.preview(this);
	}
	
}
