/*
 * Builds a read-only screen of study programmes, each with its enrolment figures per academic
 * year. A header form lists only study programmes whose sifVrStudProg code is one of 2, 4, 5 or 7.
 * Below it, two tabs each pair an academic-year list with a detail form, and master-detail
 * bindings connect them. The header's F.sifStudProg selects the years, and F.sifStudProg plus
 * F.akGodina select the detail row. init creates, arranges and binds every form and lookup, and
 * afterInst then runs the first header query.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodForm;
import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodNacIzvListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodTempListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.StudProgAkGodNacIzvTable;
import bridelix.db.table.samoanaliza.StudProgAkGodTable;

public class SamoanalizaSPVisaRazinaFrame extends ClassicFormFrame {

	/**
	 * Each catalogue entry is a group of constants: NAME, TITLE, MENU (which equals TITLE) and
	 * CLASS. They are passed to bindList or bindLookup, and CLASS is a fully qualified class name
	 * given as a string. A renamed or moved frame class is therefore not caught at compile time.
	 */
	public static final String STUDPROG_LISTA_NAME  	= "studProg_lista";
	public static final String STUDPROG_LISTA_TITLE		= "Lista-Studijski program";
	public static final String STUDPROG_LISTA_CLASS 	= "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";

	public static final String VRSTUDPROG_NAME  	= "vrStudProg";
	public static final String VRSTUDPROG_TITLE	 	= "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU  	= VRSTUDPROG_TITLE;
	public static final String VRSTUDPROG_CLASS 	= "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";

	public static final String VRSTUDPROG_LISTA_NAME  	= "vrStudProg_lista";
	public static final String VRSTUDPROG_LISTA_TITLE	= "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_MENU  	= VRSTUDPROG_LISTA_TITLE;
	public static final String VRSTUDPROG_LISTA_CLASS 	= "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";

	public static final String TIPSTUDPROG_NAME  	= "tipStudProg";
	public static final String TIPSTUDPROG_TITLE 	= "Tip studijskog programa";
	public static final String TIPSTUDPROG_MENU  	= TIPSTUDPROG_TITLE;
	public static final String TIPSTUDPROG_CLASS 	= "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";

	public static final String TIPSTUDPROG_LISTA_NAME  	= "tipStudProg_lista";
	public static final String TIPSTUDPROG_LISTA_TITLE 	= "Lista-Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_MENU  	= TIPSTUDPROG_LISTA_TITLE;
	public static final String TIPSTUDPROG_LISTA_CLASS 	= "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";

	public static final String STRUCNINAZIV_NAME  	= "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE 	= "Stru\u010Dni naziv";
	public static final String STRUCNINAZIV_MENU  	= STRUCNINAZIV_TITLE;
	public static final String STRUCNINAZIV_CLASS 	= "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

	public static final String STRUCNINAZIV_LISTA_NAME  	= "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE 	= "Lista-Stru\u010Dni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU  	= STRUCNINAZIV_LISTA_TITLE;
	public static final String STRUCNINAZIV_LISTA_CLASS 	= "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

	public static final String STRUCNINAZIVBEZSTRUKE_NAME  		= "strucniNazivBezStruke";
	public static final String STRUCNINAZIVBEZSTRUKE_TITLE 		= "Stru\u010Dni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_MENU  		= STRUCNINAZIVBEZSTRUKE_TITLE;
	public static final String STRUCNINAZIVBEZSTRUKE_CLASS 		= "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";

	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME  	= "strucniNazivBezStruke_lista";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE 	= "Lista-Stru\u010Dni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU  	= STRUCNINAZIVBEZSTRUKE_LISTA_TITLE;
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS 	= "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";
	
	/**
	 * These fields are assigned only in init. afterInst dereferences studProgGlavaForm, so init
	 * must already have run when afterInst is called.
	 */
	protected StudProgGlavaForm studProgGlavaForm;
	/**
	 * Both tabs use StudProgAkGodTempListaForm. These two instances differ only in their form
	 * names and in the table whose select name they read.
	 */
	protected StudProgAkGodTempListaForm studProgAkGodTempVRListaForm;
	protected StudProgAkGodTempListaForm studProgAkGodTempVRZaNacIzvListaForm;
	protected StudProgAkGodForm studProgAkGodVRForm;
	protected StudProgAkGodNacIzvListaForm studProgAkGodVRNacIzvListaForm;
	protected TabbedFrameContainer tab;
	
	/**
	 * The base class setup finishes first, and then the header form runs a query immediately. The
	 * screen therefore opens already filled, limited only by the predefined WHERE part set in
	 * init.
	 */
	@Override
	public void afterInst() {
		super.afterInst();
		studProgGlavaForm.initQuery();
		studProgGlavaForm.confirmQuery();
	}
	
	protected void init() {   			

		//--- GlavaSP
		studProgGlavaForm = new StudProgGlavaForm(this) {
			// Actions are matched by their exact label text, shortcut key included. If a label
			// changes in the base form, the check no longer matches and super decides instead,
			// which can re-enable the action. A null action throws on the equals call.
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// unos, brisanje i izmjena nisu dozvoljeni; pregled samo u osnovnom stanju
				if (action.equals("Unesi (F8)") || action.equals("Obri\u0161i (F3)") || action.equals("Izmijeni (F9)") ) {
					return false;
				} else if (action.equals("Preview")) {
					// Preview needs two things at once: the form state machine must not be
					// disabled, and fsa must report state 1.
					return !formFsa.isDisabled() && this.fsa.getState() == 1;
				} 
				return super.isActionPermittedRoot(action);
			}
		};
		
		// filtriramo selekciju SP na one tipova VR
		studProgGlavaForm.getWrapper().getQBEManager().setPredefinedWherePart(" studProg.sifVrStudProg IN (2,4,5,7)");
				
		//--- StudProgAkGodTempVR
		StudProgAkGodTable table = new StudProgAkGodTable();
		// The list reads academic years ("akGodina") from the StudProgAkGodTable select name. It
		// is handed the header's F.sifStudProg field, so the header form must already exist here.
		studProgAkGodTempVRListaForm = new StudProgAkGodTempListaForm(this,"Akademska godina","studProgAkGodTempVRLista",
				"studProgAkGodTempVR",table.getSelectName(),"akGodina","Akademska godina", studProgGlavaForm.getFormField("F.sifStudProg"));
		
		//---StudProgAkGodTempZaNacIzv
		StudProgAkGodNacIzvTable tableNacIzv = new StudProgAkGodNacIzvTable();
		// This list has the same shape as the one above, but it reads from the
		// StudProgAkGodNacIzvTable select name. It can therefore list a different set of years for
		// the same programme.
		studProgAkGodTempVRZaNacIzvListaForm = new StudProgAkGodTempListaForm(this,"Akademska godina","studProgAkGodTempVRZaNacIzvLista",
				"studProgAkGodTempVRZaNacIzv",tableNacIzv.getSelectName(),"akGodina","Akademska godina",studProgGlavaForm.getFormField("F.sifStudProg"));		
		
		//---StudProgAkGodForm
		studProgAkGodVRForm = new StudProgAkGodForm(this,"Struktura upisanih studenata za 1. studijsku godinu",false);
		
		// This form shows the enrolment structure by mode of delivery. The next lines relabel its
		// fields.
		studProgAkGodVRNacIzvListaForm = new StudProgAkGodNacIzvListaForm(this,"Struktura upisanih studenata prema na\u010dinu izvedbe studijskog programa");
        // All fields are marked fixed first. Three pre-labels are then replaced so that they cite
        // table 3.3, and they do so by looking up field names that must exist on this form.
        studProgAkGodVRNacIzvListaForm.setAllFormFieldsFixedFlag(true);
        studProgAkGodVRNacIzvListaForm.getFormField("F.brPrijavljeni").getPreLabel().setText("Prijavljeni - 1. godina (3.3)");
        studProgAkGodVRNacIzvListaForm.getFormField("F.brUpisani").getPreLabel().setText("Upisani - 1. godina (3.3)");
        studProgAkGodVRNacIzvListaForm.getFormField("F.brUpisnaKvota").getPreLabel().setText("Upisna kvota - 1. godina (3.3)");
		
		//--- Struktura forme
		
		addForm(studProgGlavaForm);
		
		// Each list is added directly before the detail form it feeds. This mirrors the pairs
		// built in the split containers below.
		addForm(studProgAkGodTempVRListaForm);
		addForm(studProgAkGodVRForm);
		
		addForm(studProgAkGodTempVRZaNacIzvListaForm);
		addForm(studProgAkGodVRNacIzvListaForm);
				
		// Top holds the year list and bottom holds its detail form. sp2 below repeats this layout
		// for the delivery-mode pair.
		SplitFrameContainer sp1 = new SplitFrameContainer(1);
		sp1.addTopFrameComponent(studProgAkGodTempVRListaForm);
		sp1.addBottomFrameComponent(studProgAkGodVRForm);
		
		SplitFrameContainer sp2 = new SplitFrameContainer(1);
		sp2.addTopFrameComponent(studProgAkGodTempVRZaNacIzvListaForm);
		sp2.addBottomFrameComponent(studProgAkGodVRNacIzvListaForm);
				
		tab = new TabbedFrameContainer();
		// sp2 is added before sp1, so "Tablice 3.3. i 3.1." becomes the first tab even though sp1
		// was built first.
		tab.addFrameComponent(sp2, "Tablice 3.3. i 3.1.");
		tab.addFrameComponent(sp1,"Tablica 3.3.");
		
		// This is the outer split: the header form on top, the tabbed pair containers underneath.
		// Unlike sp1 and sp2 it uses the no-argument constructor.
		SplitFrameContainer sp0 = new SplitFrameContainer();
		sp0.addTopFrameComponent(studProgGlavaForm);
		sp0.addBottomFrameComponent(tab);
		
		addFrameComponent(sp0);
		
		
		// povezivanje formi u master-detail odnose
		
		Object bf1[] = new Object[]{"F.sifStudProg"};
		// The same single-key array serves as both master and detail fields. Each year list is
		// therefore filtered by the header's current F.sifStudProg, and both tabs follow the same
		// selected programme.
		bindMDForms(studProgGlavaForm,studProgAkGodTempVRListaForm,bf1,bf1);
		bindMDForms(studProgGlavaForm,studProgAkGodTempVRZaNacIzvListaForm,bf1,bf1);
				
		// The second level matches on programme and year together. Selecting a year row thus shows
		// the detail for exactly that programme-year pair.
		Object bf2[] = new Object[]{"F.sifStudProg","F.akGodina"};
		bindMDForms(studProgAkGodTempVRListaForm,studProgAkGodVRForm,bf2,bf2);
		// This is the chain for the second tab: header, then the delivery-mode year list, then the
		// delivery-mode detail form.
		bindMDForms(studProgAkGodTempVRZaNacIzvListaForm,studProgAkGodVRNacIzvListaForm,bf2,bf2);
				
		// definiranje lookupa 
		
		bindList(STUDPROG_LISTA_NAME,STUDPROG_LISTA_TITLE,STUDPROG_LISTA_CLASS);
		
		// The foreign-key and primary-key arrays hold the same field names but are separate
		// objects, one passed as each key argument to bindLookup.
		Object bfFkVrStudProg[]	= new Object[]{"F.sifVrStudProg"};
		Object bfPkVrStudProg[]	= new Object[]{"F.sifVrStudProg"};
		Object bfFkTipStudProg[]	= new Object[]{"F.sifTipStudProg"};
		Object bfPkTipStudProg[]	= new Object[]{"F.sifTipStudProg"};
		Object bfFkStrucniNaziv[]	= new Object[]{"F.sifStrucniNaziv"};
		Object bfPkStrucniNaziv[]	= new Object[]{"F.sifStrucniNaziv"};
		Object bfFkStrucniNazivBezStruke[]	= new Object[]{"F.sifStrucniNazivBezStruke"};
		Object bfPkStrucniNazivBezStruke[]	= new Object[]{"F.sifStrucniNazivBezStruke"};
		
		// Each catalogue gets two lookups on the header form, a "Lookup free" and a "Lookup grid"
		// variant. Both use the same key pair, and they differ in title, name, menu and frame
		// class.
		bindLookup("Lookup free",VRSTUDPROG_TITLE,VRSTUDPROG_NAME,VRSTUDPROG_MENU,VRSTUDPROG_CLASS,studProgGlavaForm,bfFkVrStudProg,bfPkVrStudProg);
		bindLookup("Lookup grid",VRSTUDPROG_LISTA_TITLE,VRSTUDPROG_LISTA_NAME,VRSTUDPROG_LISTA_MENU,VRSTUDPROG_LISTA_CLASS,studProgGlavaForm,bfFkVrStudProg,bfPkVrStudProg);
		
		bindLookup("Lookup free",TIPSTUDPROG_TITLE,TIPSTUDPROG_NAME,TIPSTUDPROG_MENU,TIPSTUDPROG_CLASS,studProgGlavaForm,bfFkTipStudProg,bfPkTipStudProg);				
		bindLookup("Lookup grid",TIPSTUDPROG_LISTA_TITLE,TIPSTUDPROG_LISTA_NAME,TIPSTUDPROG_LISTA_MENU,TIPSTUDPROG_LISTA_CLASS,studProgGlavaForm,bfFkTipStudProg,bfPkTipStudProg);				
				
		bindLookup("Lookup free",STRUCNINAZIV_TITLE,STRUCNINAZIV_NAME,STRUCNINAZIV_MENU,STRUCNINAZIV_CLASS,studProgGlavaForm,bfFkStrucniNaziv,bfPkStrucniNaziv);				
		bindLookup("Lookup grid",STRUCNINAZIV_LISTA_TITLE,STRUCNINAZIV_LISTA_NAME,STRUCNINAZIV_LISTA_MENU,STRUCNINAZIV_LISTA_CLASS,studProgGlavaForm,bfFkStrucniNaziv,bfPkStrucniNaziv);				
		
		bindLookup("Lookup free",STRUCNINAZIVBEZSTRUKE_TITLE,STRUCNINAZIVBEZSTRUKE_NAME,STRUCNINAZIVBEZSTRUKE_MENU,STRUCNINAZIVBEZSTRUKE_CLASS,studProgGlavaForm,bfFkStrucniNazivBezStruke,bfPkStrucniNazivBezStruke);				
		bindLookup("Lookup grid",STRUCNINAZIVBEZSTRUKE_LISTA_TITLE,STRUCNINAZIVBEZSTRUKE_LISTA_NAME,STRUCNINAZIVBEZSTRUKE_LISTA_MENU,STRUCNINAZIVBEZSTRUKE_LISTA_CLASS,studProgGlavaForm,bfFkStrucniNazivBezStruke,bfPkStrucniNazivBezStruke);				
		
		
	}
	
	/**
	 * The report is built from this frame by MDFrameReportPreview.preview, which receives the
	 * whole frame rather than a single form.
	 */
	public void preview() {
		MDFrameReportPreview.preview(this);
	}
	
	
}
