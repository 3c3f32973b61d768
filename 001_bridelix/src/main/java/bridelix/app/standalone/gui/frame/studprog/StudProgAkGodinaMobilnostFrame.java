/*
 * Builds a three-level screen with a study-program head form on top, and below it an academic-year
 * list beside a mobility list. init creates the three forms, registers them, lays them out in
 * nested split containers and chains them with bindMDForms: first on F.sifStudProg, then on
 * F.sifStudProg plus F.akGodina. afterInst uses studProgGlavaForm, so it relies on init having
 * created it. Lookups to five catalogues, each in a free and a grid variant, are bound to the head
 * form's code fields.
 */
package bridelix.app.standalone.gui.frame.studprog;

import javax.swing.JSplitPane;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.samoanaliza.StudProgAkGodTempListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgAkGodinaMobilnostListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.studprog.StudProgAkGodinaMobilnostTable;

public class StudProgAkGodinaMobilnostFrame extends ClassicFormFrame{
  /**
   * Name, title and class passed to bindList in init; the class is named as a string, so renaming
   * StudProgMLListaFrame is not caught by the compiler.
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";
  /**
   * Each catalogue below has a NAME, TITLE, MENU and CLASS group for its free lookup and a
   * matching _LISTA group for its grid lookup, all used by the bindLookup calls in init.
   */
  public static final String VRSTUDPROG_NAME = "vrStudProg";
  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";
  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
  public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";
  public static final String STRUCNINAZIV_NAME = "strucniNaziv";
  public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
  public static final String STRUCNINAZIV_MENU = "Stručni naziv";
  public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
  public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
  public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez naznake struke";
  public static final String STRUCNINAZIVBEZSTRUKE_MENU = "Stručni naziv bez naznake struke";
  public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista-Stručni naziv bez naznake struke";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = "Lista-Stručni naziv bez naznake struke";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";
  public static final String MJESTO_NAME = "mjesto";
  public static final String MJESTO_TITLE = "Mjesto";
  public static final String MJESTO_MENU = "Mjesto";
  public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
  public static final String MJESTO_LISTA_NAME = "mjesto_lista";
  public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
  public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
  public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
  public static final String TIPSTUDPROG_NAME = "tipStudProg";
  public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
  public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
  public static final String TIPSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";
  public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
  public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";
  /**
   * Head form; its F.sifStudProg field is handed to the year list's constructor and drives the
   * first master-detail binding.
   */
  protected StudProgGlavaForm studProgGlavaForm;
  /**
   * Middle form, acting as detail of the head form and as master of the mobility list.
   */
  protected StudProgAkGodTempListaForm studProgAkGodTempZaMobilnostListaForm;
  /**
   * Last form in the chain, filtered by both the program and the academic year.
   */
  protected StudProgAkGodinaMobilnostListaForm studProgAkGodinaMobilnostListaForm;
  
  public StudProgAkGodinaMobilnostFrame(){
    super();
  }  

  /**
   * Runs initQuery and then confirmQuery on the head form, so it is queried as soon as the frame
   * is set up.
   */
  public void afterInst(){
    super.afterInst();
    studProgGlavaForm.initQuery();
    studProgGlavaForm.confirmQuery();
  }  

  protected void init(){
    // The anonymous subclass overrides isActionPermittedRoot, so the head form refuses insert,
    // update and delete actions.
    studProgGlavaForm = new StudProgGlavaForm(this){
      // action must not be null, since equals is called on it.
      protected boolean isActionPermittedRoot(String action){
        if(
          action.equals("Unesi (F8)") || 
          action.equals("Izmijeni (F9)") ||
          action.equals("Obriši (F3)")
        ){
          return false;
        } else if(
          action.equals("Preview")
        ){
          // Preview is allowed only when formFsa is not disabled and fsa reports state 1; in any
          // other state it is refused.
          return !this.formFsa.isDisabled() && this.fsa.getState()==1;
        } else {
          // Every other action falls back to the inherited rule.
          return super.isActionPermittedRoot(action);
        }  
      }
    };
    
    // Sets a predefined WHERE condition on the head form's query-by-example manager that leaves
    // out programs whose sifVrStudProg is 4 or 5.
    studProgGlavaForm.getWrapper().getQBEManager().setPredefinedWherePart(" studProg.sifVrStudProg NOT IN (4,5)");
    
    // The table object is created here only to supply its select name to the year list.
    StudProgAkGodinaMobilnostTable table = new StudProgAkGodinaMobilnostTable();
    // The head form's F.sifStudProg field is passed in, so studProgGlavaForm must already exist at
    // this point.
    studProgAkGodTempZaMobilnostListaForm = new StudProgAkGodTempListaForm(this,"Akademska godina","studProgAkGodTempZaMobilnostLista","studProgAkGodTempZaMobilnost",table.getSelectName(),"akGodina","Akademska godina",studProgGlavaForm.getFormField("F.sifStudProg"));
    
    studProgAkGodinaMobilnostListaForm = new StudProgAkGodinaMobilnostListaForm(this,"Mobilnost studenata");
    
    // All three forms are registered with the frame in the same order as the master-detail chain.
    this.addForm(studProgGlavaForm);
    this.addForm(studProgAkGodTempZaMobilnostListaForm);
    this.addForm(studProgAkGodinaMobilnostListaForm);
    
    // In Swing, HORIZONTAL_SPLIT divides left from right, so the year list and the mobility list
    // sit side by side.
    SplitFrameContainer sp2 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT);
    sp2.addTopFrameComponent(studProgAkGodTempZaMobilnostListaForm);
    sp2.addBottomFrameComponent(studProgAkGodinaMobilnostListaForm);
    
    // The outer split is built with this frame and puts the head form above the inner split; only
    // sp1 is added to the frame directly.
    SplitFrameContainer sp1 = new SplitFrameContainer(this);
    sp1.addTopFrameComponent(studProgGlavaForm);
    sp1.addBottomFrameComponent(sp2);
    this.addFrameComponent(sp1);
    
    // The year list follows the head form through F.sifStudProg. The same array is passed for both
    // field lists, so the field name matches on each side.
    Object[] bf1={"F.sifStudProg"};
    bindMDForms(studProgGlavaForm,studProgAkGodTempZaMobilnostListaForm,bf1,bf1);
    // The mobility list follows the selected year row through the compound key, F.sifStudProg plus
    // F.akGodina.
    Object[] bf2={"F.sifStudProg","F.akGodina"};
    bindMDForms(studProgAkGodTempZaMobilnostListaForm,studProgAkGodinaMobilnostListaForm,bf2,bf2);
    
    // Registers the program list frame using the constants declared above.
    this.bindList(STUDPROG_LISTA_NAME,STUDPROG_LISTA_TITLE,STUDPROG_LISTA_CLASS);
    
    // For each catalogue, the same single field name fills both the Fk array and the Pk array.
    Object[] bfFkVrStudProg = {"F.sifVrStudProg"};
    Object[] bfPkVrStudProg = {"F.sifVrStudProg"};
  
    Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"};
    Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
  
    Object[] bfFkMjesto = {"F.sifMjesto"};
    Object[] bfPkMjesto = {"F.sifMjesto"};
  
    Object[] bfFkTipStudProg = {"F.sifTipStudProg"};
    Object[] bfPkTipStudProg = {"F.sifTipStudProg"};
  
    Object[] bfFkStrucniNazivBezStruke = {"F.sifStrucniNazivBezStruke"};
    Object[] bfPkStrucniNazivBezStruke = {"F.sifStrucniNazivBezStruke"};
  
    // Each catalogue gets two lookups on the head form. Lookup free points to its Frame class and
    // Lookup grid to its ListaFrame class, and both share the same key arrays.
    this.bindLookup("Lookup free",VRSTUDPROG_TITLE,VRSTUDPROG_NAME,VRSTUDPROG_MENU,VRSTUDPROG_CLASS,studProgGlavaForm,bfFkVrStudProg,bfPkVrStudProg);
    this.bindLookup("Lookup grid",VRSTUDPROG_LISTA_TITLE,VRSTUDPROG_LISTA_NAME,VRSTUDPROG_LISTA_MENU,VRSTUDPROG_LISTA_CLASS,studProgGlavaForm,bfFkVrStudProg,bfPkVrStudProg);
    this.bindLookup("Lookup free",STRUCNINAZIV_TITLE,STRUCNINAZIV_NAME,STRUCNINAZIV_MENU,STRUCNINAZIV_CLASS,studProgGlavaForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
    this.bindLookup("Lookup grid",STRUCNINAZIV_LISTA_TITLE,STRUCNINAZIV_LISTA_NAME,STRUCNINAZIV_LISTA_MENU,STRUCNINAZIV_LISTA_CLASS,studProgGlavaForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
    this.bindLookup("Lookup free",MJESTO_TITLE,MJESTO_NAME,MJESTO_MENU,MJESTO_CLASS,studProgGlavaForm,bfFkMjesto,bfPkMjesto);
    this.bindLookup("Lookup grid",MJESTO_LISTA_TITLE,MJESTO_LISTA_NAME,MJESTO_LISTA_MENU,MJESTO_LISTA_CLASS,studProgGlavaForm,bfFkMjesto,bfPkMjesto);
    this.bindLookup("Lookup free",TIPSTUDPROG_TITLE,TIPSTUDPROG_NAME,TIPSTUDPROG_MENU,TIPSTUDPROG_CLASS,studProgGlavaForm,bfFkTipStudProg,bfPkTipStudProg);
    this.bindLookup("Lookup grid",TIPSTUDPROG_LISTA_TITLE,TIPSTUDPROG_LISTA_NAME,TIPSTUDPROG_LISTA_MENU,TIPSTUDPROG_LISTA_CLASS,studProgGlavaForm,bfFkTipStudProg,bfPkTipStudProg);
    this.bindLookup("Lookup free",STRUCNINAZIVBEZSTRUKE_TITLE,STRUCNINAZIVBEZSTRUKE_NAME,STRUCNINAZIVBEZSTRUKE_MENU,STRUCNINAZIVBEZSTRUKE_CLASS,studProgGlavaForm,bfFkStrucniNazivBezStruke,bfPkStrucniNazivBezStruke);
    this.bindLookup("Lookup grid",STRUCNINAZIVBEZSTRUKE_LISTA_TITLE,STRUCNINAZIVBEZSTRUKE_LISTA_NAME,STRUCNINAZIVBEZSTRUKE_LISTA_MENU,STRUCNINAZIVBEZSTRUKE_LISTA_CLASS,studProgGlavaForm,bfFkStrucniNazivBezStruke,bfPkStrucniNazivBezStruke);
    
  }  
  
  /**
   * Metoda tijelo metode pozvane u akciji preview.
   */
  public void preview(){
    // Hands the whole frame, with its three linked forms, to MDFrameReportPreview.
    MDFrameReportPreview.preview(this);
  }

}
