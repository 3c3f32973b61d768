/*
 * Builds a read-only master–detail window for study programmes. The head form drives two year
 * lists, and each year list drives its own detail form: completion in one tab, employment in the
 * other. Rows are linked by the key arrays given to bindMDForms, and the lookups fill the head
 * form's code fields. The head form blocks delete, insert and update, and its queries are
 * restricted by a fixed where part. afterInst runs the head query once the frame exists, and
 * preview passes the whole frame to MDFrameReportPreview.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodTempListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodZavrsnostListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.StudProgGodinaZaposlenjeForm;
import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.StudProgAkGodZavrsnostTable;
import bridelix.db.table.samoanaliza.StudProgGodinaZaposlenjeTable;

public class SamoanalizaSPZavrsnostFrame extends ClassicFormFrame {

	/**
	 * Each entry is a name, title and class name; the class is given as a string. init passes this
	 * one to bindList as the list view of the head form.
	 */
	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
	public static final String STUDPROG_LISTA_TITLE = "Lista - Studijski program";
	public static final String STUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";
	
	/**
	 * Each lookup target has a NAME/TITLE/MENU/CLASS group passed to bindLookup. A plain group and
	 * its _LISTA twin are bound to the same key fields, so either can fill the same head field.
	 */
	public static final String VRSTUDPROG_NAME = "vrStudProg";
	public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";
	
	public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
	public static final String VRSTUDPROG_LISTA_TITLE = "Lista - Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_MENU = "Lista - Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";
	
	public static final String TIPSTUDPROG_NAME = "tipStudProg";
	public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
	public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
	public static final String TIPSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";
	
	public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
	public static final String TIPSTUDPROG_LISTA_TITLE = "Lista - Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_MENU = "Lista - Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";

	public static final String STRUCNINAZIV_NAME = "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
	
	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista - Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista - Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
	
	public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
	public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_MENU = "Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";
	
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista - Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = "Lista - Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";
	
	/**
	 * Created in init and used in afterInst, so init must have run before afterInst touches it.
	 */
	protected StudProgGlavaForm studProgGlavaForm;
	
	/**
	 * This field and the next are two instances of the same list class. They differ only in the
	 * source select, the column (akGodina or godina) and the label they get in init.
	 */
	protected StudProgAkGodTempListaForm studProgAkGodTempZaZavrsnostListaForm;
	
	protected StudProgAkGodTempListaForm studProgAkGodTempZaZaposlenjeListaForm;
	
	protected StudProgAkGodZavrsnostListaForm studProgAkGodZavrsnostListaForm;
	
	protected StudProgGodinaZaposlenjeForm studProgGodinaZaposlenjeForm;

	/**
	 * The head form's query starts as soon as the frame is set up, so the window opens with data.
	 * initQuery comes before confirmQuery because a query must be opened before it can be
	 * confirmed.
	 */
	@Override
	public void afterInst() {
		super.afterInst();
		
		studProgGlavaForm.initQuery();
		studProgGlavaForm.confirmQuery();
	}

	protected void init() {
		// Moguće akcije na glavnoj formi ovog framea
		studProgGlavaForm = new StudProgGlavaForm(this) {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// The three editing actions are matched by their exact label text and always
				// refused, which keeps this frame read-only. If the base form renames a label, the
				// new text must be used here too.
				if (action.equals("Obriši (F3)")
						|| action.equals("Unesi (F8)")
						|| action.equals("Izmijeni (F9)")) {
					return false;
				} else
					if (action.equals("Preview")) {
						// Preview is allowed only while the form is not disabled and its state
						// machine reports state 1. Any other action falls through to the base
						// class rule.
						return !formFsa.isDisabled() && fsa.getState() == 1;
					} else
						return super.isActionPermittedRoot(action);
			}
		};
		// Every query on the head form carries this condition, so programmes whose sifVrStudProg
		// is 4 or 5 are never listed.
		studProgGlavaForm.getWrapper().getQBEManager().setPredefinedWherePart(" studProg.sifVrStudProg NOT IN (4,5)");
		
		// The table object is used only to get its select name. The year list then reads the same
		// source as the completion detail, with akGodina as its column, and is tied to the head
		// form's F.sifStudProg field.
		StudProgAkGodZavrsnostTable tableZavrsnost = new StudProgAkGodZavrsnostTable();
		studProgAkGodTempZaZavrsnostListaForm = new StudProgAkGodTempListaForm(
				this,
				"Akademska godina",
				"studProgAkGodTempZaZavrsnostLista", "studProgAkGodTempZaZavrsnost",
				tableZavrsnost.getSelectName(), "akGodina", "Akademska godina",
				studProgGlavaForm.getFormField("F.sifStudProg"));
		
		// Same pattern as the completion list, but it uses the employment table's select and the
		// column godina.
		StudProgGodinaZaposlenjeTable tableZaposlenje = new StudProgGodinaZaposlenjeTable();
		studProgAkGodTempZaZaposlenjeListaForm = new StudProgAkGodTempListaForm(
				this,
				"Kalendarska godina",
				"studProgAkGodTempZaZaposlenjeLista", "studProgGodinaTempZaZaposlenje",
				tableZaposlenje.getSelectName(), "godina", "Kalendarska godina",
				studProgGlavaForm.getFormField("F.sifStudProg"));
		
		studProgAkGodZavrsnostListaForm = new StudProgAkGodZavrsnostListaForm(
			this,
			"Završnost na studijskom programu");
		
		studProgGodinaZaposlenjeForm = new StudProgGodinaZaposlenjeForm(
				this,
				"Zapošljavanje diplomiranih/bivših studenata");

		
		// Every form is registered with the frame before it is placed into containers and bound
		// master to detail below.
		this.addForm(studProgGlavaForm);
		this.addForm(studProgAkGodTempZaZavrsnostListaForm);
		this.addForm(studProgAkGodZavrsnostListaForm);
		this.addForm(studProgAkGodTempZaZaposlenjeListaForm);
		this.addForm(studProgGodinaZaposlenjeForm);
		
		// Each tab pairs a year list on top with the detail form it drives below.
		SplitFrameContainer zavrsnostSplit = new SplitFrameContainer(1);
		zavrsnostSplit.addTopFrameComponent(studProgAkGodTempZaZavrsnostListaForm);
		zavrsnostSplit.addBottomFrameComponent(studProgAkGodZavrsnostListaForm);
		
		SplitFrameContainer zaposlenjeSplit = new SplitFrameContainer(1);
		zaposlenjeSplit.addTopFrameComponent(studProgAkGodTempZaZaposlenjeListaForm);
		zaposlenjeSplit.addBottomFrameComponent(studProgGodinaZaposlenjeForm);
		
		// The two tabs are labelled by table number. Only the active tab's split is visible, but
		// both are bound to the head form.
		TabbedFrameContainer tabbedContainer = new TabbedFrameContainer();
		tabbedContainer.addFrameComponent(zavrsnostSplit, "Tablica 3.5.");
		tabbedContainer.addFrameComponent(zaposlenjeSplit, "Tablica 3.7.");
		
		// Unlike the inner splits, this one receives the frame itself, and it is the only
		// container added directly to the frame.
		SplitFrameContainer mainSplit = new SplitFrameContainer(0, this);
		mainSplit.addTopFrameComponent(studProgGlavaForm);
		mainSplit.addBottomFrameComponent(tabbedContainer);
		this.addFrameComponent(mainSplit);
		
		// Parent and child key fields are paired by position. For employment, cvP2 is paired with
		// cvC3, so the parent's F.akGodina feeds the child's F.godina. A year row with
		// F.sifStudProg 12 and F.akGodina 7 is matched to employment rows with F.sifStudProg 12
		// and F.godina 7.
		Object cvP1[] = { "F.sifStudProg" };
		Object cvC1[] = { "F.sifStudProg" };
		Object cvP2[] = { "F.sifStudProg", "F.akGodina" };
		Object cvC2[] = { "F.sifStudProg", "F.akGodina" };
		Object cvC3[] = { "F.sifStudProg", "F.godina" };
		// The bindings form a two-level chain: head form to both year lists, then each year list
		// to its own detail form. So the selected study programme reaches both tabs through their
		// year lists.
		bindMDForms(studProgGlavaForm, studProgAkGodTempZaZavrsnostListaForm, cvP1, cvC1);
		bindMDForms(studProgGlavaForm, studProgAkGodTempZaZaposlenjeListaForm, cvP1, cvC1);
		bindMDForms(studProgAkGodTempZaZavrsnostListaForm, studProgAkGodZavrsnostListaForm, cvP2, cvC2);
		bindMDForms(studProgAkGodTempZaZaposlenjeListaForm, studProgGodinaZaposlenjeForm, cvP2, cvC3);
		
		
		// Registers the programme list frame named by the STUDPROG_LISTA constants as the list
		// view of this frame.
		bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
		
		// Each foreign-key array names the same field as its primary-key partner. So the value
		// picked in a lookup goes into the head form field of the same name.
		Object oFK_VrStudProg[] = new Object[] { "F.sifVrStudProg" };
		Object oPK_VrStudProg[] = new Object[] { "F.sifVrStudProg" };		
		Object oFK_TipStudProg[] = new Object[] { "F.sifTipStudProg" };
		Object oPK_TipStudProg[] = new Object[] { "F.sifTipStudProg" };		
		Object oFK_StrucniNaziv[] = new Object[] { "F.sifStrucniNaziv" };
		Object oPK_StrucniNaziv[] = new Object[] { "F.sifStrucniNaziv" };		
		Object oFK_StrucniNazivBezStruke[] = new Object[] { "F.sifStrucniNazivBezStruke" };
		Object oPK_StrucniNazivBezStruke[] = new Object[] { "F.sifStrucniNazivBezStruke" };		
		
		// Every lookup target is bound twice to the head form: once as "Lookup free" with the
		// single-record frame class and once as "Lookup grid" with the list frame class.
		bindLookup("Lookup free", VRSTUDPROG_TITLE,
				VRSTUDPROG_NAME, VRSTUDPROG_MENU,
				VRSTUDPROG_CLASS, studProgGlavaForm, oFK_VrStudProg, oPK_VrStudProg);
		bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE,
				VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU,
				VRSTUDPROG_LISTA_CLASS, studProgGlavaForm, oFK_VrStudProg, oPK_VrStudProg);		
		bindLookup("Lookup free", TIPSTUDPROG_TITLE,
				TIPSTUDPROG_NAME, TIPSTUDPROG_MENU,
				TIPSTUDPROG_CLASS, studProgGlavaForm, oFK_TipStudProg, oPK_TipStudProg);
		bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE,
				TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU,
				TIPSTUDPROG_LISTA_CLASS, studProgGlavaForm, oFK_TipStudProg, oPK_TipStudProg);		
		bindLookup("Lookup free", STRUCNINAZIV_TITLE,
				STRUCNINAZIV_NAME, STRUCNINAZIV_MENU,
				STRUCNINAZIV_CLASS, studProgGlavaForm, oFK_StrucniNaziv, oPK_StrucniNaziv);
		bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE,
				STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU,
				STRUCNINAZIV_LISTA_CLASS, studProgGlavaForm, oFK_StrucniNaziv, oPK_StrucniNaziv);		
		bindLookup("Lookup free", STRUCNINAZIVBEZSTRUKE_TITLE,
				STRUCNINAZIVBEZSTRUKE_NAME, STRUCNINAZIVBEZSTRUKE_MENU,
				STRUCNINAZIVBEZSTRUKE_CLASS, studProgGlavaForm, oFK_StrucniNazivBezStruke, oPK_StrucniNazivBezStruke);
		bindLookup("Lookup grid", STRUCNINAZIVBEZSTRUKE_LISTA_TITLE,
				STRUCNINAZIVBEZSTRUKE_LISTA_NAME, STRUCNINAZIVBEZSTRUKE_LISTA_MENU,
				STRUCNINAZIVBEZSTRUKE_LISTA_CLASS, studProgGlavaForm, oFK_StrucniNazivBezStruke, oPK_StrucniNazivBezStruke);				
	}
	
	/**
	 * Hands this frame, with its forms and master–detail bindings, to MDFrameReportPreview, which
	 * produces the report.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}
}
