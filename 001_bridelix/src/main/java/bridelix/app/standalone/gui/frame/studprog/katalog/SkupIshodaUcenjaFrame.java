/*
 * Frame around SkupIshodaUcenjaForm that tightens when Preview is allowed, then wires up a list
 * frame and two lookups into the OrgJed frames. init creates the form as an anonymous subclass
 * overriding isActionPermittedRoot, registers it as form and component, binds the
 * SkupIshodaUcenjaListaFrame list, then binds a free and a grid lookup. preview sends the whole
 * frame to MDFrameReportPreview without a title, unlike the list frames here.
 */
package bridelix.app.standalone.gui.frame.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.studprog.katalog.SkupIshodaUcenjaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;

public class SkupIshodaUcenjaFrame extends ClassicFormFrame {
	public static final String SKUPISHODAUCENJA_LISTA_NAME = "skupIshodaUcenja_lista";
	public static final String SKUPISHODAUCENJA_LISTA_TITLE = "Lista-Ishod učenja";
	public static final String SKUPISHODAUCENJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.SkupIshodaUcenjaListaFrame";
	public static final String ORGJED_NAME = "orgJed";
	public static final String ORGJED_TITLE = "Visoko učilište";
	public static final String ORGJED_MENU = "Visoko učilište";
	public static final String ORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedFrame";
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-Visoko učilište";
	public static final String ORGJED_LISTA_MENU = "Lista-Visoko učilište";
	public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedListaFrame";

	protected SkupIshodaUcenjaForm skupIshodaUcenjaForm;

	protected void init() {
		
		skupIshodaUcenjaForm = new SkupIshodaUcenjaForm(this) {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Only Preview gets the extra rule; every other action falls through to the base
				// check unchanged.
				if (action.equals("Preview")) {
					// preview only while the form is enabled and in state 1
					return !formFsa.isDisabled() && fsa.getState() == 1; 	
				} else {
					return super.isActionPermittedRoot(action);
				}
			}
		};
		
		addForm(skupIshodaUcenjaForm);
		addFrameComponent(skupIshodaUcenjaForm);
		
		bindList(SKUPISHODAUCENJA_LISTA_NAME, SKUPISHODAUCENJA_LISTA_TITLE, SKUPISHODAUCENJA_LISTA_CLASS);
		
		// One-element field lists with the same name on both sides; the same two arrays are shared
		// by both lookups below.
		Object[] bfFkOrgJed = new Object[] { "F.sifOrgJed" }; 
		Object[] bfPkOrgJed = new Object[] { "F.sifOrgJed" };
		// The free lookup uses the OrgJedFrame constants and the grid lookup the OrgJedListaFrame
		// ones, both bound to skupIshodaUcenjaForm.
		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, skupIshodaUcenjaForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, skupIshodaUcenjaForm, bfFkOrgJed, bfPkOrgJed);
	}

	public void preview() {
		MDFrameReportPreview.preview(this);
	}

	
		
}
