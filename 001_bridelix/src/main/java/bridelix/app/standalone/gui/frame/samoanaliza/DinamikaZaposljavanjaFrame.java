/*
 * Builds a three-level master-detail screen: a "Visoko učilište" head form on top, an
 * academic-year list keyed by F.sifOrgJed under it, and a hiring-dynamics list keyed by
 * F.sifOrgJed and F.akGodina at the bottom. init creates the forms, nests them in split
 * containers, binds each parent to its child and attaches lookups to the head form. afterInst then
 * queries the head form at once, so the screen opens filled. A tools entry opens the teacher child
 * frame, and customizeOpening narrows that child's query with a subquery built from the form that
 * last had focus, then puts back the child's own where part.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.ZaposljavanjeTempListaForm;
import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.ZaposljavanjeAkGodinaTable;

public class DinamikaZaposljavanjaFrame extends ClassicFormFrame {

	public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";

	public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";

	/**
	 * Every *_CLASS value is a fully qualified frame class name held in a string and handed to
	 * bindList, bindLookup or openChild, so renaming one of those classes is not caught when this
	 * file compiles.
	 */
	public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";

	public static final String VRORGJED_NAME = "vrOrgJed";

	public static final String VRORGJED_TITLE = "Vrsta ustanove";

	public static final String VRORGJED_MENU = "Vrsta ustanove";

	public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";

	public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";

	public static final String VRORGJED_LISTA_TITLE = "Lista-Vrsta ustanove";

	public static final String VRORGJED_LISTA_MENU = "Lista-Vrsta ustanove";

	public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";

	public static final String VRSTAVU_NAME = "vrstaVU";

	public static final String VRSTAVU_TITLE = "Vrsta visokog učilišta";

	public static final String VRSTAVU_MENU = "Vrsta visokog učilišta";

	public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";

	public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";

	public static final String VRSTAVU_LISTA_TITLE = "Lista-Vrsta visokog učilišta";

	public static final String VRSTAVU_LISTA_MENU = "Lista-Vrsta visokog učilišta";

	public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";

	public static final String MJESTO_NAME = "mjesto";

	public static final String MJESTO_TITLE = "Mjesto";

	public static final String MJESTO_MENU = "Mjesto";

	public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";

	public static final String MJESTO_LISTA_NAME = "mjesto_lista";

	public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";

	public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";

	public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

	public static final String NASTAVNIK_NAME = "nastavnik";

	public static final String NASTAVNIK_TITLE = "Nastavnik";

	public static final String NASTAVNIK_MENU = "Nastavnik";

	public static final String NASTAVNIK_CLASS = "bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame";

	/**
	 * This text is both the visible menu or sidebar label and the action key that
	 * executeCustomAction and isActionPermittedByFrame match on, so editing it changes all three
	 * places together.
	 */
	private static final String NASTAVNIK_BUTTON = "Nastavnici iz odabrane grupe";

	protected OrgJedGlavaForm orgJedGlavaForm;

	protected OrgJedAkGodTempListaForm orgJedAkGodTempZaZaposljavanjeListaForm;

	protected ZaposljavanjeTempListaForm zaposljavanjeTempListaForm;

	@Override
	public void afterInst() {
		super.afterInst();
		// initQuery has to come before confirmQuery; together they run the head form's query
		// without any user input.
		orgJedGlavaForm.initQuery();
		orgJedGlavaForm.confirmQuery();
	}

	protected void init() {
		orgJedGlavaForm = new OrgJedGlavaForm(this,
				"Visoko učilište") {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Actions are matched by their full label, shortcut included. Insert, edit and
				// delete are always refused, so the head form is read-only here. Preview is
				// allowed only while the form is enabled and its fsa state equals 1. Every other
				// action goes to the parent's rule.
				if (action.equals("Obriši (F3)")
						|| action.equals("Unesi (F8)")
						|| action.equals("Izmijeni (F9)"))
					return false;
				else if (action.equals("Preview"))
					return !this.formFsa.isDisabled() && fsa.getState() == 1;
				else
					return super.isActionPermittedRoot(action);
			}
		};
		ZaposljavanjeAkGodinaTable tableAG = new ZaposljavanjeAkGodinaTable();
		// The year list reads from the ZaposljavanjeAkGodinaTable select name, shows akGodina, and
		// is given the head form's F.sifOrgJed field as its parent key.
		orgJedAkGodTempZaZaposljavanjeListaForm = new OrgJedAkGodTempListaForm(
				this,
				"Akademska godina", 
				"orgJedAkGodTempZaZaposljavanjeLista",
				"orgJedAkGodTempZaZaposljavanje",
				tableAG.getSelectName(),
				"akGodina",
				"Akademska godina",
				orgJedGlavaForm.getFormField("F.sifOrgJed")) {
			@Override
			protected boolean isActionPermittedMD(String action) {
				// Insert, edit and delete are turned off, which makes the year list read-only as
				// well.
				if (action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") || action.equals("Obriši (F3)"))
					return false;
				else
					return super.isActionPermittedMD(action);
			}
		};
		// With single selection, customizeOpening reads F.akGodina from exactly one current row.
		orgJedAkGodTempZaZaposljavanjeListaForm.setMultiSelectionAllowed(false);
		// detail forma zaposljavanje temp
		zaposljavanjeTempListaForm = new ZaposljavanjeTempListaForm(this,
				"Dinamika zapošljavanja (po trenutnoj vrsti zvanja osoblja)");
		// Single selection here likewise gives customizeOpening one F.sifVrZvanje value.
		zaposljavanjeTempListaForm.setMultiSelectionAllowed(false);
		
		// bind forms
		addForm(orgJedGlavaForm);
		addForm(orgJedAkGodTempZaZaposljavanjeListaForm);
		addForm(zaposljavanjeTempListaForm);
		
		// sp2 stacks the year list above the hiring list, and sp1 places the head form above the
		// whole sp2, which gives the three levels from top to bottom.
		SplitFrameContainer sp2 = new SplitFrameContainer(1);
		sp2.addTopFrameComponent(orgJedAkGodTempZaZaposljavanjeListaForm);
		sp2.addBottomFrameComponent(zaposljavanjeTempListaForm);
		SplitFrameContainer sp1 = new SplitFrameContainer();
		sp1.addTopFrameComponent(orgJedGlavaForm);
		sp1.addBottomFrameComponent(sp2);
		addFrameComponent(sp1);

		Object[] bf1 = new Object[] {
				"F.sifOrgJed"
				};
		// The same array serves as both parent and child field list, because the key has the name
		// F.sifOrgJed in both forms.
		bindMDForms(orgJedGlavaForm, orgJedAkGodTempZaZaposljavanjeListaForm, bf1, bf1);
		
		Object[] bf2 = new Object[] {
				"F.sifOrgJed",
				"F.akGodina"
				};
		// The hiring list is filtered on a two-part key, so a new year row or a new head row both
		// refresh it.
		bindMDForms(orgJedAkGodTempZaZaposljavanjeListaForm, zaposljavanjeTempListaForm, bf2, bf2);
		
		bindList(
				ORGJEDGLAVA_LISTA_NAME,
				ORGJEDGLAVA_LISTA_TITLE,
				ORGJEDGLAVA_LISTA_CLASS);
		// Foreign-key and primary-key fields have the same names, yet each bindLookup call gets
		// its own pair of arrays.
		Object[] bfFkVrOrgJed = new Object[] { "F.sifVrOrgJed" };
		Object[] bfPkVrOrgJed = new Object[] { "F.sifVrOrgJed" };
		Object[] bfFkVrstaVU = new Object[] { "F.sifVrVU" };
		Object[] bfPkVrstaVU = new Object[] { "F.sifVrVU" };
		Object[] bfFkMjesto = new Object[] { "F.sifMjesto" };
		Object[] bfPkMjesto = new Object[] { "F.sifMjesto" };
		
		// Each catalog gets two lookups on the head form, a "Lookup free" single-record frame and
		// a "Lookup grid" list frame, and both use the same key fields.
		bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME,
				VRORGJED_MENU, VRORGJED_CLASS, orgJedGlavaForm,
				bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME,
				VRORGJED_LISTA_MENU, VRORGJED_LISTA_CLASS, orgJedGlavaForm,
				bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU,
				MJESTO_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME,
				MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_MENU,
				VRSTAVU_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME,
				VRSTAVU_LISTA_MENU, VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
	}

	public void addCustomToolbarButtons() {
		// GUI version 1 puts the tools as a menu on the toolbar. Every other version puts them in
		// a sidebar task pane instead.
		if (GUIApplicationContext.getGuiVersion() == 1) {
			addCustomToolbarMenuButton(new ToolbarMenuButton("Alati"),
				new JComponent[] {new JMenuItem(NASTAVNIK_BUTTON)});
		} else {
			JComponent[] comps = new JComponent[1];
	        comps[0] = createLinkButtonForSideBar(NASTAVNIK_BUTTON);
	        addCustomSideBarTaskPane("Alati", comps);
		}
		
	}

	public void executeCustomAction(String action) {
		if (action.equals(NASTAVNIK_BUTTON)) {
			Object[] values = { NASTAVNIK_NAME, NASTAVNIK_TITLE, NASTAVNIK_CLASS };
			openChild(values);
		}
	}

	protected boolean isActionPermittedByFrame(String action) {
		// Opening teachers is enabled only when the form that last had focus is one of the three
		// forms here and that same form is both in a data state and in a stable state.
		if (action.equals(NASTAVNIK_BUTTON))
			return (lastFocusedForm.getName().equals(
					orgJedGlavaForm.getName())
					&& orgJedGlavaForm.getFsa().isDataState() && orgJedGlavaForm
					.getFsa().isStableState())
					|| (lastFocusedForm.getName().equals(
							orgJedAkGodTempZaZaposljavanjeListaForm.getName())
					&& orgJedAkGodTempZaZaposljavanjeListaForm.getFsa().isDataState() && orgJedAkGodTempZaZaposljavanjeListaForm
					.getFsa().isStableState())
					|| (lastFocusedForm.getName().equals(
							zaposljavanjeTempListaForm.getName())
					&& zaposljavanjeTempListaForm.getFsa().isDataState() && zaposljavanjeTempListaForm
					.getFsa().isStableState());
		return super.isActionPermittedByFrame(action);
	}

	protected void customizeOpening() {
		ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();
		if (lastChild.getName().equals(NASTAVNIK_NAME)) {
			((NastavnikMDFrame)lastChild).setReference(orgJedAkGodTempZaZaposljavanjeListaForm);
			
			FormField ffSifOrgjed = orgJedGlavaForm.getFormField("F.sifOrgJed");
			WrapperField wfSifOrgJed = ffSifOrgjed.getWrapperField();
			FormField ffAkGodina = orgJedAkGodTempZaZaposljavanjeListaForm.getFormField("F.akGodina");
			WrapperField wfAkGodina = ffAkGodina.getWrapperField();
			FormField ffSifVrZvanje = zaposljavanjeTempListaForm.getFormField("F.sifVrZvanje");
			WrapperField wfSifVrZvanje = ffSifVrZvanje.getWrapperField();
			// With no head form key there is nothing to filter on, so the child keeps its current
			// where part and no query is confirmed here.
			if (wfSifOrgJed.isNull()) {
				return;
			}
			String pwp = childForm.getWrapper().getQBEManager().getPredefinedWherePart();
			ZaposljavanjeAkGodinaTable tableAG = new ZaposljavanjeAkGodinaTable();
			
			// When the child already has a where part, that part is kept and joined to the new
			// condition with AND. An empty where part is simply skipped.
			String dodatniUvjet = (pwp.length() > 0 ? pwp + " AND " : "");
			// The IN subquery opened here is closed by the final parenthesis on the radiOd/radiDo
			// line.
			dodatniUvjet += " osoba.oznOsoba IN (SELECT oznOsoba FROM " + tableAG.getSelectName() + " zaposljavanjeAG WHERE "
							+ "zaposljavanjeAG.sifOrgJed = " + wfSifOrgJed.getQuotedFormatted();
			// How narrow the filter is depends on focus. If the year list has focus and holds a
			// year, the result is "sifOrgJed = org AND akGodina = year". If the hiring list has
			// focus, the year is added and so is sifVrZvanje when it is set. With focus on the
			// head form, only the org filter is used.
			if ((!wfAkGodina.isNull() && lastFocusedForm.getName().equals(
					orgJedAkGodTempZaZaposljavanjeListaForm.getName())) 
					|| lastFocusedForm.getName().equals(zaposljavanjeTempListaForm.getName()))
				dodatniUvjet += " AND zaposljavanjeAG.akGodina = " + wfAkGodina.getQuotedFormatted();
			if (!wfSifVrZvanje.isNull() 
				&& lastFocusedForm.getName().equals(zaposljavanjeTempListaForm.getName()))
				dodatniUvjet += " AND zaposljavanjeAG.sifVrZvanje = " + wfSifVrZvanje.getQuotedFormatted();
			// This line always adds the filter that keeps only rows with radiOd = 1 or radiDo = 1.
			dodatniUvjet += " AND (zaposljavanjeAG.radiOd = 1 OR zaposljavanjeAG.radiDo = 1))";
			
			// set custom predefined where condition
			childForm.getWrapper().getQBEManager().setPredefinedWherePart(dodatniUvjet);
			// DO confirm query
			childForm.confirmQuery();
			// return to old predefined where condition
			childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
		}
	}
	
	/**
	 * The report preview is given the whole frame. Whether Preview is offered at all is decided by
	 * the head form's rule.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}
}
