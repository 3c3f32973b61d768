/*
 * Builds the master-detail window for annual updating, with the annual-update record on top, the
 * institution evaluations below it, and tabs for study programs and the time component of the
 * selected evaluation. init creates four forms and nests them in split and tabbed containers. It
 * links them through query-by-example connections and master-detail key bindings, so each master's
 * current row narrows its details. afterInst then fills the top form. customizeOpening filters the
 * lookup frames opened from the details. A side-bar link runs a stored procedure that generates
 * annual-update procedures for all performers, then previews any error rows it left in a temporary
 * table.
 */
package bridelix.app.standalone.gui.frame.vrednovanje;

import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JComponent;

import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaPodatkaListaForm;
import bridelix.app.standalone.gui.form.vrednovanje.GodisnjeAzuriranjeForm;
import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeOrgJedGodisnjeAzuriranjeListaForm;
import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeStudProgListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.studprog.IzvodjacStudProgTable;
import bridelix.util.izvjestaj.GodisnjeAzuriranjeGreske;

/**
 * Frejm godisnjeg azuriranja, MD verzija
 * @see bridelix.app.standalone.gui.form.vrednovanje.GodisnjeAzuriranjeForm
 * @see bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeOrgJedGodisnjeAzuriranjeListaForm
 * @see bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeStudProgListaForm
 * @see bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaPodatkaListaForm
 */
public class GodisnjeAzuriranjeMDFrame extends ClassicFormFrame {
  /**
   * Name, title, menu and class groups passed to bindLookup; the NAME values are what
   * customizeOpening compares with lastChild.getName() to choose a filter.
   */
  public static final String STATUSVERZIJAVRPOSTUPAK_NAME	= "statusVerzijaVrPostupak";
  public static final String STATUSVERZIJAVRPOSTUPAK_TITLE  = "Status u verziji postupka";
  public static final String STATUSVERZIJAVRPOSTUPAK_MENU	= "Status u verziji postupka";
  public static final String STATUSVERZIJAVRPOSTUPAK_CLASS	= "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakFrame";
  public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_NAME = "statusVerzijaVrPostupak_lista";
  public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Status u verziji postupka";
  public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Status u verziji postupka";
  public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";
  
  public static final String ORGJEDML_NAME      = "orgJed";
  public static final String ORGJEDML_TITLE     = "Ustanova";
  public static final String ORGJEDML_MENU      = "Ustanova";
  public static final String ORGJEDML_CLASS	    = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
  public static final String ORGJEDML_LISTA_NAME   = "orgJed_lista";
  public static final String ORGJEDML_LISTA_TITLE  = "Lista-Ustanova";
  public static final String ORGJEDML_LISTA_MENU   = "Lista-Ustanova";
  public static final String ORGJEDML_LISTA_CLASS  = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
  
  public static final String PREDLOZAKPORUKA_NAME  = "predlozakPoruka";
  public static final String PREDLOZAKPORUKA_TITLE  = "Predložak poruke";
  public static final String PREDLOZAKPORUKA_MENU = "Predložak poruke";
  public static final String PREDLOZAKPORUKA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaMDFrame";
  public static final String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
  public static final String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak poruke";
  public static final String PREDLOZAKPORUKA_LISTA_MENU = "Lista-Predložak poruke";
  public static final String PREDLOZAKPORUKA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaListaFrame";
  
  public static final String VERZIJAVRPOSTUPAK_NAME  = "verzijaVrPostupak";
  public static final String VERZIJAVRPOSTUPAK_TITLE  = "Verzija vrste postupka";
  public static final String VERZIJAVRPOSTUPAK_MENU = "Verzija vrste postupka";
  public static final String VERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakFrame";
  public static final String VERZIJAVRPOSTUPAK_LISTA_NAME = "verzijaVrPostupak_lista";
  public static final String VERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Verzija vrste postupka";
  public static final String VERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Verzija vrste postupka";
  public static final String VERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakListaFrame";
  
  /**
   * The value "studProg_lista" is compared as a literal in customizeOpening, so renaming it here
   * silently drops the study-program filter unless that literal changes too.
   */
  public static final String STUDPROG_LISTA_NAME   = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE  = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_MENU   = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS  = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";
  
  public static final String ALATI 			   = "Alati";
  /**
   * Not final because init replaces it with an HTML-decorated caption; the same string is then the
   * link caption and the action key compared in isActionPermittedByFrame and executeCustomAction,
   * so all of these rely on init having run.
   */
  public static String GENERIRAJ_ZA_SVE		   = "Evidentiraj godišnje ažuriranje za sve izvođače";
  
  protected GodisnjeAzuriranjeForm godisnjeAzuriranjeForm;
  protected VrednovanjeOrgJedGodisnjeAzuriranjeListaForm vrednovanjeOrgJedGodisnjeAzuriranjeListaForm;
  protected VrednovanjeStudProgListaForm vrednovanjeStudProgListaForm;
  protected VerzijaPodatkaListaForm verzijaPodatkaListaForm;
  
  public void afterInst(){
    super.afterInst();
    // Keep this order: initQuery starts the query and confirmQuery executes it, so the frame opens
    // already holding data.
    godisnjeAzuriranjeForm.initQuery();// ulazim u browse mod
	godisnjeAzuriranjeForm.confirmQuery();// punim query sa podacima
  }

  protected void init() {
	GENERIRAJ_ZA_SVE 		    			= decorateHtmlLinkCaption("Evidentiraj godišnje ažuriranje"+"<br/>"+"za sve izvođače");
	godisnjeAzuriranjeForm      			= new GodisnjeAzuriranjeForm(this);
	vrednovanjeOrgJedGodisnjeAzuriranjeListaForm = new VrednovanjeOrgJedGodisnjeAzuriranjeListaForm(this,"Ustanove");
	vrednovanjeStudProgListaForm = new VrednovanjeStudProgListaForm(this,"Studijski programi u sklopu godišnjeg ažuriranja");
    verzijaPodatkaListaForm = new VerzijaPodatkaListaForm(this,"Vremenska komponenta godišnjeg ažuriranja"){
    	// Hides insert, delete and update on the time-component list by rejecting their captions,
    	// key hints included, so the strings must match the button captions exactly; every other
    	// action goes to the parent check.
    	protected boolean isActionPermittedMD(String action) {
			if(action.equals("Unesi (F8)") || action.equals("Obriši (F3)") || action.equals("Izmijeni (F9)")) return false;
			return super.isActionPermittedMD(action);
		}
    };
    
    addForm(godisnjeAzuriranjeForm);
	addForm(vrednovanjeOrgJedGodisnjeAzuriranjeListaForm);
	addForm(vrednovanjeStudProgListaForm);
	addForm(verzijaPodatkaListaForm);
	
	// The inner split puts the annual-update form above the institution list; the outer split puts
	// that pair above the tab pane with study programs and time component.
	SplitFrameContainer sp0 = new SplitFrameContainer();
	sp0.addTopFrameComponent(godisnjeAzuriranjeForm);
	sp0.addBottomFrameComponent(vrednovanjeOrgJedGodisnjeAzuriranjeListaForm);
	
	TabbedFrameContainer tab0 = new TabbedFrameContainer();
	tab0.addFrameComponent(vrednovanjeStudProgListaForm,"Studijski programi");
	tab0.addFrameComponent(verzijaPodatkaListaForm,"Vremenska komponenta");
	
	SplitFrameContainer sp1 = new SplitFrameContainer();
	sp1.addTopFrameComponent(sp0);
	sp1.addBottomFrameComponent(tab0);
	addFrameComponent(sp1);
	
	// Each detail is enabled for multi-form queries and attached to its master with a path naming
	// the detail-to-master relation, so a query in a master can carry criteria down to its
	// details.
	vrednovanjeOrgJedGodisnjeAzuriranjeListaForm.setMultiFormQueryEnabled(true);
	godisnjeAzuriranjeForm.addMultiformQbeConnection(vrednovanjeOrgJedGodisnjeAzuriranjeListaForm, "/vrednovanjeOrgJed/godisnjeAzuriranje");
	vrednovanjeStudProgListaForm.setMultiFormQueryEnabled(true);
	vrednovanjeOrgJedGodisnjeAzuriranjeListaForm.addMultiformQbeConnection(vrednovanjeStudProgListaForm, "/vrednovanjeStudProg/vrednovanjeOrgJed");	
	verzijaPodatkaListaForm.setMultiFormQueryEnabled(true);
	vrednovanjeOrgJedGodisnjeAzuriranjeListaForm.addMultiformQbeConnection(verzijaPodatkaListaForm, "/verzijaPodatka/vrednovanjeOrgJed");
	
	// Key field arrays for bindMDForms, master fields first, then detail fields. The first binding
	// uses F.sifGodisnjegAzuriranja on both sides. The second links the institution list's
	// F.sifVrednovanje to the study program list's F.sifVrednovanjeOrgJed, and the third uses
	// F.sifVrednovanje on both sides.
	Object bfPkFKGodisnjeAzuriranje [] = new Object[] {"F.sifGodisnjegAzuriranja"};
	Object bfPkVrednovanje [] = new Object[] {"F.sifVrednovanje"};
	Object bfFkVrednovanje [] = new Object[] {"F.sifVrednovanjeOrgJed"};
	Object bfFkVerzijaPodatka [] = new Object[] {"F.sifVrednovanje"};
    
    bindMDForms(godisnjeAzuriranjeForm,vrednovanjeOrgJedGodisnjeAzuriranjeListaForm,bfPkFKGodisnjeAzuriranje , bfPkFKGodisnjeAzuriranje );
    bindMDForms(vrednovanjeOrgJedGodisnjeAzuriranjeListaForm,vrednovanjeStudProgListaForm,bfPkVrednovanje , bfFkVrednovanje);
    bindMDForms(vrednovanjeOrgJedGodisnjeAzuriranjeListaForm,verzijaPodatkaListaForm,bfFkVerzijaPodatka , bfFkVerzijaPodatka);
    
	// Detail foreign-key fields pair with lookup primary-key fields by position; process-version
	// lookups need the two-field key of sifVrPostupak and oznVerzije.
	Object bfFkVerzijaVrPostupak [] = new Object[] {"F.sifVrPostupak","F.oznVerzije"};
	Object bfPkVerzijaVrPostupak [] = new Object[] {"F.sifVrPostupak","F.oznVerzije"};
	Object bfFkOrgJed [] = new Object[] {"F.sifOrgJed"};
	Object bfPkOrgJed [] = new Object[] {"F.sifOrgJed"};
	Object bfFkStudProg [] = new Object[] {"F.sifStudProg"};
	Object bfPkStudProg [] = new Object[] {"F.sifStudProg"};
	
	// Each lookup is bound twice, as a single-record form and as a grid; the study program lookup
	// gets only the grid variant.
	bindLookup("Lookup free", VERZIJAVRPOSTUPAK_TITLE, VERZIJAVRPOSTUPAK_NAME, VERZIJAVRPOSTUPAK_MENU,
			   VERZIJAVRPOSTUPAK_CLASS, vrednovanjeOrgJedGodisnjeAzuriranjeListaForm, bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);
	bindLookup("Lookup grid", VERZIJAVRPOSTUPAK_LISTA_TITLE, VERZIJAVRPOSTUPAK_LISTA_NAME, VERZIJAVRPOSTUPAK_LISTA_MENU,
		   VERZIJAVRPOSTUPAK_LISTA_CLASS, vrednovanjeOrgJedGodisnjeAzuriranjeListaForm, bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);
	
	bindLookup("Lookup free", ORGJEDML_TITLE, ORGJEDML_NAME, ORGJEDML_MENU, ORGJEDML_CLASS, vrednovanjeOrgJedGodisnjeAzuriranjeListaForm, bfFkOrgJed, bfPkOrgJed);
	bindLookup("Lookup grid", ORGJEDML_LISTA_TITLE, ORGJEDML_LISTA_NAME, ORGJEDML_LISTA_MENU, ORGJEDML_LISTA_CLASS, vrednovanjeOrgJedGodisnjeAzuriranjeListaForm, bfFkOrgJed, bfPkOrgJed);
	
	bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS, vrednovanjeStudProgListaForm, bfFkStudProg, bfPkStudProg);
	
  }
  
  public void preview() {
  	MDFrameReportPreview.preview(this);
  }
  
  protected void customizeOpening(){
	  // lastChild is the lookup frame just opened; its default form's QBE manager receives a fixed
	  // WHERE fragment, with --table-- standing for the queried table.
	  ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
	  String izvodjacStudProgString = new IzvodjacStudProgTable().getSelectName();
	  if(lastChild.getName().equals("studProg_lista")){
		  WrapperField wf1 = vrednovanjeOrgJedGodisnjeAzuriranjeListaForm.getFormField("F.sifOrgJed").getWrapperField();
		  WrapperField akGodinaWF = godisnjeAzuriranjeForm.getFormField("F.akGodina").getWrapperField();
		  // Limits study programs to those the selected institution performs in the top form's
		  // academic year: with akGodina 5, a row with izvodjacGodinaOd 3 and godinaDo 7 or null
		  // passes, while godinaDo 4 or izvodjacGodinaOd 6 fails. Both values are read as integers
		  // from the current rows at opening time.
		  childForm.getWrapper().getQBEManager().
		  setPredefinedWherePart(" --table--.sifStudProg IN (SELECT sifStudProg FROM "+izvodjacStudProgString+" WHERE sifUstIzvodjac = "+wf1.getIntValue()+
				  " AND izvodjacGodinaOd <= "+akGodinaWF.getIntValue()+
				  " AND (godinaDo IS NULL OR (godinaDo IS NOT NULL AND godinaDo >= "+akGodinaWF.getIntValue()+") ) )");
	  }
	  // Both version lookup variants are restricted to the single process kind code written into
	  // the condition.
	  if(lastChild.getName().equals(VERZIJAVRPOSTUPAK_NAME) || lastChild.getName().equals(VERZIJAVRPOSTUPAK_LISTA_NAME)){
		  childForm.getWrapper().getQBEManager().
		  setPredefinedWherePart(" --table--.sifVrPostupak = 8");
	  }
  
  }
  public void addCustomToolbarButtons() {
  	addCustomSideBarTaskPane(ALATI,new JComponent[] {
  		createLinkButtonForSideBar(GENERIRAJ_ZA_SVE)
  	});
  }
  /**
   * Generation is allowed only when the top form holds data and is stable and both the institution
   * and study program lists are stable; the time-component list is not checked.
   */
  protected boolean isActionPermittedByFrame(String action) {
    if (action.equals(GENERIRAJ_ZA_SVE))
      return 
       godisnjeAzuriranjeForm.getFsa().isDataState() && godisnjeAzuriranjeForm.getFsa().isStableState() &&
       vrednovanjeOrgJedGodisnjeAzuriranjeListaForm.getFsa().isStableState() && 
       vrednovanjeStudProgListaForm.getFsa().isStableState();
    else
      return super.isActionPermittedByFrame(action);
  }
  public void executeCustomAction(String action) {
	  // Any other custom action is ignored here.
	  if (action.equals(GENERIRAJ_ZA_SVE)) {
		  generirajPostupkeGodisnjegAzuriranjaZaSveIzvodjace();
	  }
  }
  
  private void generirajPostupkeGodisnjegAzuriranjaZaSveIzvodjace(){
	// The confirmation text shows both year fields of the top form, for example 5./6. for akGodina
	// 5 and akGodina2 6.
	String msg = "Ovime će se izgenerirati postupci godišnjeg ažuriranja podataka za sve ustanove"+
				 "\nkoje su izvođači studijskih programa u "+
				 godisnjeAzuriranjeForm.getFormField("F.akGodina").getWrapperField().getIntValue()+"./"+
				 godisnjeAzuriranjeForm.getFormField("F.akGodina2").getWrapperField().getIntValue()+". akademskog godini."+
				 "\nŽelite li nastaviti s akcijom?";
	// Runs in the long-job dialog: the stored procedure generates the procedures, the institution
	// list is refetched to show them, and then the error rows are read.
	LongJobThread job = new LongJobThread(){
   		public void run(){
   			try {
   				// The annual-update key is read when the job runs, so it belongs to the top form's
   				// current row at that moment.
   				DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE generirajPostupkeGodisnjegAzuriranjaZaSveIzvodjace("+
   						godisnjeAzuriranjeForm.getFormField("F.sifGodisnjegAzuriranja").getWrapperField().getIntValue()+")");
   				// Refetches only the institution list, so the new rows appear without requerying
   				// the top form.
   				vrednovanjeOrgJedGodisnjeAzuriranjeListaForm.refetchSingleForm();
   				
   				IntegerField sifOrgJed 	= new IntegerField();
   				CharField nazOrgJed		= new CharField();
   				CharField greska 		= new CharField();
   				
   				DbCursor dbc = new DbCursor();
   				// Columns of the temporary table are bound by position to institution code,
   				// institution name and error text; each fetchNext refills these three fields.
   				dbc.openAndRelease("SELECT * FROM izvjestajGreskeTEMP",new WrapperField[]{sifOrgJed,nazOrgJed,greska});
   				GodisnjeAzuriranjeGreske godisnjeAzuriranjeGreske = new GodisnjeAzuriranjeGreske("Greške prilikom generiranje godišnjeg ažuriranja");
   				// prikazi turns true on the first error row; the report is finished in every case
   				// but previewed only when at least one row was read.
   				boolean prikazi = false;
   				while(dbc.fetchNext()){
   					godisnjeAzuriranjeGreske.outputToReport(sifOrgJed,nazOrgJed,greska);
   					prikazi = true;
   				}
   				godisnjeAzuriranjeGreske.finishReport();
   				if(prikazi)	godisnjeAzuriranjeGreske.preview();

   			} 
   			catch (SQLException e){
   				e.printStackTrace();
   				setMessage(e);
   			}
   			// super.run() is reached after both success and failure.
   			super.run();
   		}
   	};
   	// The empty messageOK suppresses the dialog's closing message; only the error report, if any,
   	// follows the job, and a failed generation is shown in the frame's message line.
   	LongJobDialog d = new LongJobDialog(getMainFrame(), this, "Generiranje", null, 0){
		public void messageOK(){
		}
	};
   	// The dialog is always built, but the job is attached and started only after the user
   	// confirms.
   	if(MessageDialog.askConfirm(this,msg,"Upozorenje")){
		d.setJob(job);
		d.startJob();
	}
  }
}
