/*
 * Builds a master-detail window around one subject record, with predForm on top and, below it,
 * tabs holding optPredListaForm over nastavnikPredListaForm, plus predSkupIshodaUcenjaListaForm.
 * init creates and registers the forms, chains their queries, nests them in split and tab
 * containers, ties each detail form to its master by key fields, and registers a list window and
 * seven lookup windows. The lookups share state with predForm: when one opens, customizeOpening
 * reads predForm's F.sifOrgJed and uses it to filter the rows the lookup offers. afterInst runs an
 * immediate query for users who are not admins.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.db.wrapper.IntegerField;

import bridelix.app.standalone.gui.form.studprog.NastavnikPredListaForm;
import bridelix.app.standalone.gui.form.studprog.OptPredListaForm;
import bridelix.app.standalone.gui.form.studprog.PredForm;
import bridelix.app.standalone.gui.form.studprog.PredSkupIshodaUcenjaListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.studprog.NastavnikUstWrapper;

import org.apache.log4j.Logger;

public class PredMDFrame extends ClassicFormFrame {

  /**
   * Each list or lookup target is described by a name, title, menu label and fully qualified class
   * name, all given as strings that init passes to bindList and bindLookup; customizeOpening
   * compares the opened window's name with the *_NAME constants.
   */
  public static final String PRED_LISTA_NAME  = "pred_lista";
  public static final String PRED_LISTA_TITLE = "Lista-Predmet";
  public static final String PRED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.PredListaFrame";
  
  public static final String ORGJED_NAME  = "orgJed";
  public static final String ORGJED_TITLE = "Visoko učilište";
  public static final String ORGJED_MENU = "Visoko učilište";
  public static final String ORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedFrame";
  public static final String ORGJED_LISTA_NAME  = "orgJed_lista";
  public static final String ORGJED_LISTA_TITLE = "Lista-Visoko učilište";
  public static final String ORGJED_LISTA_MENU = "Lista-Visoko učilište";
  public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedListaFrame";

  public static final String NASTAVNIK_NAME  = "nastavnik";
  public static final String NASTAVNIK_TITLE = "Nastavnik";
  public static final String NASTAVNIK_MENU = "Nastavnik";
  public static final String NASTAVNIK_CLASS = "bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame";
  public static final String NASTAVNIK_LISTA_NAME  = "osoba_lista";
  public static final String NASTAVNIK_LISTA_TITLE = "Lista-Nastavnik";
  public static final String NASTAVNIK_LISTA_MENU = "Lista-Nastavnik";
  public static final String NASTAVNIK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OsobaListaFrame";

  public static final String VRNAST_LISTA_NAME  = "vrNast_lista";
  public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
  public static final String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
  public static final String VRNAST_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrNastListaFrame";

  public static final String SKUPISHODAUCENJA_NAME  = "skupIshodaUcenja";
  public static final String SKUPISHODAUCENJA_TITLE = "Ishodi učenja na VU";
  public static final String SKUPISHODAUCENJA_MENU = "Ishodi učenja na VU";
  public static final String SKUPISHODAUCENJA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.SkupIshodaUcenjaFrame";
  public static final String SKUPISHODAUCENJA_LISTA_NAME  = "skupIshodaUcenja_lista";
  public static final String SKUPISHODAUCENJA_LISTA_TITLE = "Lista-Ishodi učenja na VU";
  public static final String SKUPISHODAUCENJA_LISTA_MENU = "Lista-Ishodi učenja na VU";
  public static final String SKUPISHODAUCENJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.SkupIshodaUcenjaListaFrame";

  private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");
  
  protected PredForm predForm;
  protected OptPredListaForm optPredListaForm;
  protected NastavnikPredListaForm nastavnikPredListaForm;
  protected PredSkupIshodaUcenjaListaForm predSkupIshodaUcenjaListaForm;

  protected boolean isOnlyOrgJed = false;
  protected IntegerField sifOnlyOrgJed = null;

  public PredMDFrame() {
    super();
  }

  @Override
  public void afterInst() {
    // The parent's setup runs first, so the forms built in init are ready before a query is
    // started on predForm.
    super.afterInst();
    // Only users with neither Globals.isAdmin nor Globals.isAdminAZVO get an automatic query;
    // initQuery must come before confirmQuery, which runs the query that initQuery began.
    if(!Globals.isAdmin && !Globals.isAdminAZVO) {
    	predForm.initQuery();
    	predForm.confirmQuery();
    }
  }
  
  protected void init() {
    predForm = new PredForm(this) {
      @Override
      protected boolean isActionPermittedRoot(String action) {
        if (action.equals("Preview")) {
          return !formFsa.isDisabled() && fsa.getState() == 1;
        }
        return super.isActionPermittedRoot(action);
      }
    };
    addForm(predForm);
    optPredListaForm = new  OptPredListaForm(this, "Vrste nastave i opterećenje predmeta");
    addForm(optPredListaForm);
    nastavnikPredListaForm = new  NastavnikPredListaForm(this, "Nastavnici na vrsti nastave");
    addForm(nastavnikPredListaForm);
    predSkupIshodaUcenjaListaForm = new PredSkupIshodaUcenjaListaForm(this, "Ishodi učenja");
    addForm(predSkupIshodaUcenjaListaForm);
    
    // Queries chain through the "pred" and "optPred" connections, from predForm to
    // optPredListaForm and on to nastavnikPredListaForm; predSkupIshodaUcenjaListaForm is not part
    // of this chain.
    optPredListaForm.setMultiFormQueryEnabled(true);
    predForm.addMultiformQbeConnection(optPredListaForm, "pred");
    nastavnikPredListaForm.setMultiFormQueryEnabled(true);
    optPredListaForm.addMultiformQbeConnection(nastavnikPredListaForm, "optPred");

    
    // The layout puts predForm in the top half; the bottom half is a tab pane whose first tab
    // splits optPredListaForm above nastavnikPredListaForm.
    SplitFrameContainer sp1 = new SplitFrameContainer(this);
    sp1.addTopFrameComponent(optPredListaForm);
    sp1.addBottomFrameComponent(nastavnikPredListaForm);
    TabbedFrameContainer tab = new TabbedFrameContainer();
    tab.addFrameComponent(sp1, "Vrste nastave");
    tab.addFrameComponent(predSkupIshodaUcenjaListaForm, "Ishodi učenja");
    SplitFrameContainer sp2 = new SplitFrameContainer(this);
    sp2.addTopFrameComponent(predForm);
    sp2.addBottomFrameComponent(tab);
    
    addFrameComponent(sp2);
    
		// The same array supplies both the master and the detail keys, so detail rows match the
		// master's F.sifPred and F.idVerzija.
		Object bf[] = {"F.sifPred", "F.idVerzija"};
		bindMDForms(predForm, optPredListaForm, bf, bf);

		// The teacher list also keys on F.oznVrNast, so it follows the selected optPredListaForm
		// row rather than the subject as a whole.
		Object bf1[] = {"F.sifPred", "F.oznVrNast", "F.idVerzija"};
		bindMDForms(optPredListaForm, nastavnikPredListaForm, bf1, bf1);

		Object bf2[] = {"F.sifPred", "F.idVerzija"};
		bindMDForms(predForm, predSkupIshodaUcenjaListaForm, bf2, bf2);
		
    bindList(PRED_LISTA_NAME, PRED_LISTA_TITLE, PRED_LISTA_CLASS);

// LookUps:
    Object bfFkOrgJed[] = {"F.sifOrgJed"};
    Object bfPkOrgJed[] = {"F.sifOrgJed"};
    Object bfPkVrNast[] = {"F.oznVrNast"};
    Object bfFkVrNast[] = {"F.oznVrNast"};
    
    // On the teacher lookups, the form field F.oznNastavnik is paired with the lookup window's
    // F.oznOsoba.
    Object bfOsoba[] = {"F.oznOsoba"};
    Object bfNastavnik[] = {"F.oznNastavnik"};

    Object bfPkPredSIU[] = {"F.sifSkupaIshodaUcenja"};
    Object bfFkPredSIU[] = {"F.sifSkupaIshodaUcenja"};

// LookUp 1 bind
    bindLookup("Lookup free", ORGJED_MENU, ORGJED_NAME, ORGJED_TITLE, ORGJED_CLASS, predForm, bfFkOrgJed, bfPkOrgJed);
// LookUp 2 bind
    bindLookup("Lookup grid", ORGJED_LISTA_MENU,  ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS, predForm, bfFkOrgJed, bfPkOrgJed);
// LookUp 3 bind
    bindLookup("Lookup free", NASTAVNIK_MENU,  NASTAVNIK_NAME, NASTAVNIK_TITLE, NASTAVNIK_CLASS, nastavnikPredListaForm, bfNastavnik, bfOsoba);
// LookUp 4 bind
    bindLookup("Lookup grid", NASTAVNIK_LISTA_MENU,  NASTAVNIK_LISTA_NAME, NASTAVNIK_LISTA_TITLE, NASTAVNIK_LISTA_CLASS, nastavnikPredListaForm, bfNastavnik, bfOsoba);
// LookUp 5 bind
    bindLookup("Lookup grid", VRNAST_LISTA_MENU,  VRNAST_LISTA_NAME, VRNAST_LISTA_TITLE, VRNAST_LISTA_CLASS, optPredListaForm, bfFkVrNast, bfPkVrNast);
    // LookUp 6 bind
        bindLookup("Lookup free", SKUPISHODAUCENJA_MENU,  SKUPISHODAUCENJA_NAME, SKUPISHODAUCENJA_TITLE, SKUPISHODAUCENJA_CLASS, predSkupIshodaUcenjaListaForm, bfPkPredSIU, bfFkPredSIU);
    // LookUp 7 bind
        bindLookup("Lookup grid", SKUPISHODAUCENJA_LISTA_MENU,  SKUPISHODAUCENJA_LISTA_NAME, SKUPISHODAUCENJA_LISTA_TITLE, SKUPISHODAUCENJA_LISTA_CLASS, predSkupIshodaUcenjaListaForm, bfPkPredSIU, bfFkPredSIU);
// End LookUps.
  }

  // Restricts the opened lookup to records of the subject's institution
  protected void customizeOpening() {
    // lastChild is the window just opened. Its default form is cast to ClassicForm and filtered
    // only when its name matches one of the four names tested below; this method sets no filter
    // for the other lookups.
    ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
    if (lastChild.getName().equals(SKUPISHODAUCENJA_LISTA_NAME) || lastChild.getName().equals(SKUPISHODAUCENJA_NAME) ) {
    	// The filter is the child table's manager name followed by .sifOrgJed and the subject's
    	// quoted value. For example, with manager name X and a quoted value of 42, pwp becomes "
    	// X.sifOrgJed = 42".
    	final String pwp = " " + childForm.getWrapper().getTable().getDbManagerName() + ".sifOrgJed = " + predForm.getFormField("F.sifOrgJed").getWrapperField().getQuotedFormatted();
    	childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
    }
    if (lastChild.getName().equals(NASTAVNIK_LISTA_NAME) || lastChild.getName().equals(NASTAVNIK_NAME)   ) {
      final NastavnikUstWrapper nuw = new NastavnikUstWrapper();
    	// The teacher lookups use the --table-- placeholder and a subquery over
    	// NastavnikUstWrapper's table. This keeps only the oznOsoba values that appear as
    	// oznNastavnik with the subject's sifOrgJed.
    	final String pwp = " --table--.oznOsoba IN (SELECT nastavnikUst.oznNastavnik FROM " + nuw.getTableSelectName() + " nastavnikUst  WHERE nastavnikUst.sifOrgJed = " + predForm.getFormField("F.sifOrgJed").getWrapperField().getQuotedFormatted() + ")";
    	childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
    }
  }
  
  /**
   * Hands the whole frame to MDFrameReportPreview; the Preview permission rule in init decides
   * when this action may run.
   */
  public void preview() {
    MDFrameReportPreview.preview(this);
  }

}
