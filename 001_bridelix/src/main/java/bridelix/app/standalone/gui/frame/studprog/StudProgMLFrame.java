/*
 * Builds the window for editing a study programme: one main form and six list forms, stacked in
 * nested split containers and linked as master and detail forms by shared field lists. init does
 * all the setup in a fixed order: create the forms, register them, lay them out, bind them in
 * chains, then bind the list frame and the lookup frames described by the static constant groups.
 * afterInst later runs the first query on the main form, so init must already have filled the
 * fields. The main form's anonymous subclass allows the "Preview" action only in one form state,
 * and preview hands the whole frame to MDFrameReportPreview.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.studprog.IzvodjacStudProgListaForm;
import bridelix.app.standalone.gui.form.studprog.JezikStudProgListaForm;
import bridelix.app.standalone.gui.form.studprog.NositeljStudProgListaForm;
import bridelix.app.standalone.gui.form.studprog.OrgJedIzvodiStudProgListaForm;
import bridelix.app.standalone.gui.form.studprog.PoljeStudProgListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgMLForm;
import bridelix.app.standalone.gui.form.studprog.StudProgPovezanostListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;

/**
 * Forma koja sadrzi studijski program.
 */
public class StudProgMLFrame extends ClassicFormFrame {


  /**
   * List frame for this frame itself, used only by bindList in init, which takes NAME, TITLE and
   * CLASS, so this group has no MENU constant. CLASS values throughout are fully qualified class
   * names held as strings.
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";
  
  
  /**
   * Each lookup group gives NAME, TITLE, MENU and CLASS to one bindLookup call in init, where
   * TITLE is passed before NAME. This group, IZVODJACORGJED and ORGJEDIZVODI all name the same
   * OrgJedMLFrame class, so only their NAME values and the form they are bound to tell the three
   * bindings apart.
   */
  public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
  public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    
  
  /**
   * Grid counterpart of the group above, bound as "Lookup grid" to the nositelj list form with the
   * same field arrays as the free lookup.
   */
  public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
  public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
  
  
  /**
   * Same target classes and titles as the NOSITELJORGJED groups, but bound to the izvodjac list
   * form through its F.sifUstIzvodjac field.
   */
  public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
  public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
  
  
  public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
  public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
  
  /**
   * Third binding of OrgJedMLFrame, with its own title, attached to the orgJedIzvodi list form
   * through F.sifOrgJedIzvodi.
   */
  public static final String ORGJEDIZVODI_NAME = "orgJedIzvodi";
  public static final String ORGJEDIZVODI_TITLE = "Ustrojstvena jedinica koja izvodi SP";
  public static final String ORGJEDIZVODI_MENU = "Ustrojstvena jedinica koja izvodi SP";
  public static final String ORGJEDIZVODI_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame"; 
 
  public static final String ORGJEDIZVODI_LISTA_NAME = "orgJedIzvodi_lista";
  public static final String ORGJEDIZVODI_LISTA_TITLE = "Lista-Ustrojstvena jedinica koja izvodi SP";
  public static final String ORGJEDIZVODI_LISTA_MENU = "Lista-Ustrojstvena jedinica koja izvodi SP";
  public static final String ORGJEDIZVODI_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
   
  
  /**
   * Mjesto lookups are bound to the main studProgForm, not to a list form.
   */
  public static final String MJESTO_NAME = "mjesto";
  public static final String MJESTO_TITLE = "Mjesto";
  public static final String MJESTO_MENU = "Mjesto";
  public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
  
  public static final String MJESTO_LISTA_NAME = "mjesto_lista";
  public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
  public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
  public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
  
  
  /**
   * Only a list group exists for Jezik, so the language list form gets a "Lookup grid" binding and
   * no "Lookup free" one.
   */
  public static final String JEZIK_LISTA_NAME = "jezik_lista";
  public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
  public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
  public static final String JEZIK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.JezikListaFrame";
  
  
  /**
   * The groups from here through STRUCNINAZIVBEZSTRUKE are all bound to studProgForm, each with
   * the same field name on both sides of the lookup.
   */
  public static final String VRSTUDPROG_NAME = "vrStudProg";
  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";

  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
  public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";
  
  public static final String TIPSTUDPROG_NAME = "tipStudProg";
  public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
  public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
  public static final String TIPSTUDPROG_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";

  public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
  public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";
  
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
  
  /**
   * PODRUCJE and POLJE are bound to the polje list form. The POLJE binding passes two fields, so a
   * field is picked by area and field code together.
   */
  public static final String PODRUCJE_NAME = "podrucje";
  public static final String PODRUCJE_TITLE = "Znanstveno područje";
  public static final String PODRUCJE_MENU = "Znanstveno područje";
  public static final String PODRUCJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLFrame";

  public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
  public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
  public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
  public static final String PODRUCJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";

  public static final String POLJE_NAME = "polje";
  public static final String POLJE_TITLE = "Znanstveno polje";
  public static final String POLJE_MENU = "Znanstveno polje";
  public static final String POLJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLFrame";

  public static final String POLJE_LISTA_NAME = "polje_lista";
  public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";
  
  


  /**
   * Kept in fields because init creates them, afterInst queries studProgForm, and preview and the
   * layout refer to the same instances. All stay null until init runs.
   */
  protected StudProgMLForm studProgForm;
  protected NositeljStudProgListaForm nositeljStudProgListaForm;
  protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;
  protected OrgJedIzvodiStudProgListaForm orgJedIzvodiStudProgListaForm;
  protected JezikStudProgListaForm jezikStudProgListaForm;
  protected PoljeStudProgListaForm poljeStudProgListaForm;
  protected StudProgPovezanostListaForm studProgPovezanostListaForm;



  @Override
  public void afterInst() {
    // Runs the inherited post-instantiation step before the query. studProgForm must already have
    // been assigned by init, or the next line dereferences null.
    super.afterInst();

    // initQuery followed by confirmQuery runs a query on the main form as soon as the frame is set
    // up, so the detail forms bound to it have a current master row to follow.
    studProgForm.initQuery();
    studProgForm.confirmQuery();
  }

  /**
   * The order of the steps matters: the forms must exist before addForm, layout and binding, and
   * the bindings and lookups pass those same form references.
   */
  protected void init() {
    
    //--- create all forms (navigation-related and detail-related) must be created first
    studProgForm = new StudProgMLForm(this) {
      // Anonymous subclass of the main form that adds one rule on top of the inherited permission
      // check.
      @Override
      protected boolean isActionPermittedRoot(String actionCode) {
        // A null actionCode would throw here, because equals is called on the argument.
        if (actionCode.equals("Preview")) {  
          // "Preview" is allowed only when formFsa is not disabled and fsa is in state 1; in any
          // other state it returns false without consulting the superclass.
          return !formFsa.isDisabled() && fsa.getState() == 1;
        }
        // Every action other than "Preview" keeps the superclass decision unchanged.
        return super.isActionPermittedRoot(actionCode);
      }
    }; 
    // The second constructor argument is the visible caption of each list form.
    nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa");
    izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this, "Izvođači za nositelja studijskog programa");
    orgJedIzvodiStudProgListaForm = new OrgJedIzvodiStudProgListaForm(this, "Za sveučilišta - ustrojstvene jedinice koje izvode studijski program");
    jezikStudProgListaForm = new JezikStudProgListaForm(this, "Jezici na kojima se izvodi studijski program");
    poljeStudProgListaForm = new PoljeStudProgListaForm(this, "Znanstvena polja kojima pripada studijski program");
    studProgPovezanostListaForm = new StudProgPovezanostListaForm(this, "Povezanost s drugim studijskim programima");

    //--- add all forms to frame
    addForm(studProgForm);
    // All seven forms are registered with the frame, separately from their placement in the split
    // containers below.
    addForm(nositeljStudProgListaForm);
    addForm(izvodjacStudProgListaForm);
    addForm(orgJedIzvodiStudProgListaForm);
    addForm(jezikStudProgListaForm);
    addForm(poljeStudProgListaForm);
    addForm(studProgPovezanostListaForm);

    
    //--- arrange components on frame
    SplitFrameContainer sp1 = new SplitFrameContainer(this);
    // sp1 puts the nositelj list above the izvodjac list, keeping each master list next to the
    // list that depends on it.
    sp1.addTopFrameComponent(nositeljStudProgListaForm);
    sp1.addBottomFrameComponent(izvodjacStudProgListaForm);
    
    // sp2 to sp4 each wrap the previous container as the top half, so the lists stack downward:
    // nositelj, izvodjac, orgJedIzvodi, jezik, polje.
    SplitFrameContainer sp2 = new SplitFrameContainer(this);
    sp2.addTopFrameComponent(sp1);
    sp2.addBottomFrameComponent(orgJedIzvodiStudProgListaForm);
    
    SplitFrameContainer sp3 = new SplitFrameContainer(this);
    sp3.addTopFrameComponent(sp2);
    sp3.addBottomFrameComponent(jezikStudProgListaForm);
    
    SplitFrameContainer sp4 = new SplitFrameContainer(this);
    sp4.addTopFrameComponent(sp3);
    sp4.addBottomFrameComponent(poljeStudProgListaForm);
    
    // sp5 pairs the main form with the programme-links list, which is also bound directly to it.
    SplitFrameContainer sp5 = new SplitFrameContainer(this);
    sp5.addTopFrameComponent(studProgForm);
    sp5.addBottomFrameComponent(studProgPovezanostListaForm);

    // 1 = split orientation of the outer container
    SplitFrameContainer sp6 = new SplitFrameContainer(1, this);
    // Main form side goes first and the stack of five lists second inside the outer container.
    sp6.addTopFrameComponent(sp5);
    sp6.addBottomFrameComponent(sp4);
    
    // Only sp6 is added to the frame directly; every other form and container reaches the frame
    // through this nesting.
    addFrameComponent(sp6);

    
    //--- relation group -resolvers
    Object[] bf1 = new Object[]{"F.sifStudProg"};

    // First link of the chain from the main form; the same single-field list bf1 is passed for
    // both forms.
    bindMDForms(studProgForm, nositeljStudProgListaForm, bf1, bf1);
    // Each detail binding repeats this pattern: enable multi-form query on the detail, then
    // register a query-by-example path on its master. The path names the detail entity and then
    // its property that points back to the master.
    nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");
    
    bindMDForms(studProgForm, jezikStudProgListaForm, bf1, bf1);
    jezikStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(jezikStudProgListaForm, "/jezikStudProg/studProg");
    
    bindMDForms(studProgForm, poljeStudProgListaForm, bf1, bf1);
    poljeStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(poljeStudProgListaForm, "/poljeStudProg/studProg");
    
    // The izvodjac list hangs off the nositelj list, not off the main form, and is matched on
    // three fields, so a row is identified by programme, F.sifUstNositelj and F.godinaOd together.
    Object[] bf2 = new Object[]{"F.sifStudProg", "F.sifUstNositelj", "F.godinaOd"};

    bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf2, bf2);
    izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
    nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");

    // Next link down: orgJedIzvodi follows the izvodjac list, with F.sifUstIzvodjac in place of
    // F.sifUstNositelj and the same programme and year fields.
    Object[] bf3 = new Object[]{"F.sifStudProg", "F.sifUstIzvodjac", "F.godinaOd"};

    bindMDForms(izvodjacStudProgListaForm, orgJedIzvodiStudProgListaForm, bf3, bf3);
    orgJedIzvodiStudProgListaForm.setMultiFormQueryEnabled(true);
    izvodjacStudProgListaForm.addMultiformQbeConnection(orgJedIzvodiStudProgListaForm, "/orgJedIzvodiStudProg/izvodjacStudProg");
    
    // This is the only binding whose two lists differ: the main form side passes F.sifStudProg
    // (bf1) and the links list side passes F.sifStudProg1 (bf4).
    Object[] bf4 = new Object[]{"F.sifStudProg1"};
    
    bindMDForms(studProgForm, studProgPovezanostListaForm, bf1, bf4);
    studProgPovezanostListaForm.setMultiFormQueryEnabled(true);
    // The path ends in studProg1, matching the F.sifStudProg1 field used for this binding.
    studProgForm.addMultiformQbeConnection(studProgPovezanostListaForm, "/studProgPovezanost/studProg1");
    
    //--- list frame
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
   
    //--- lookups   
    Object[] bfFkNositeljOrgJed = new Object[]{"F.sifUstNositelj"};
    // On the nositelj list the field is F.sifUstNositelj, while the org-unit lookup frame is given
    // F.sifOrgJed, so the two arrays name different fields.
    Object[] bfPkNositeljOrgJed = new Object[]{"F.sifOrgJed"};
    // Each lookup is bound twice with identical field arrays: "Lookup free" targets the detail
    // frame class and "Lookup grid" targets the list frame class.
    bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);    

    Object[] bfFkIzvodjacOrgJed = new Object[]{"F.sifUstIzvodjac"};
    Object[] bfPkIzvodjacOrgJed = new Object[]{"F.sifOrgJed"};
    bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);    

    Object[] bfFkOrgJedIzvodi = new Object[]{"F.sifOrgJedIzvodi"};
    Object[] bfPkOrgJedIzvodi = new Object[]{"F.sifOrgJed"};
    bindLookup("Lookup free", ORGJEDIZVODI_TITLE, ORGJEDIZVODI_NAME, ORGJEDIZVODI_MENU, ORGJEDIZVODI_CLASS, orgJedIzvodiStudProgListaForm, bfFkOrgJedIzvodi, bfPkOrgJedIzvodi);
    bindLookup("Lookup grid", ORGJEDIZVODI_LISTA_TITLE, ORGJEDIZVODI_LISTA_NAME, ORGJEDIZVODI_LISTA_MENU, ORGJEDIZVODI_LISTA_CLASS, orgJedIzvodiStudProgListaForm, bfFkOrgJedIzvodi, bfPkOrgJedIzvodi);    

    Object[] bfFkMjesto = new Object[]{"F.sifMjesto"};
    Object[] bfPkMjesto = new Object[]{"F.sifMjesto"};
    bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, studProgForm, bfFkMjesto, bfPkMjesto);
    bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, studProgForm, bfFkMjesto, bfPkMjesto);    
  
    Object[] bfFkJezik = new Object[]{"F.oznJezik"};
    Object[] bfPkJezik = new Object[]{"F.oznJezik"};
    bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, jezikStudProgListaForm, bfFkJezik, bfPkJezik);    

    Object[] bfFkVrStudProg = new Object[]{"F.sifVrStudProg"};
    Object[] bfPkVrStudProg = new Object[]{"F.sifVrStudProg"};
    bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);    
    
    Object[] bfFkTipStudProg = new Object[]{"F.sifTipStudProg"};
    Object[] bfPkTipStudProg = new Object[]{"F.sifTipStudProg"};
    bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU, TIPSTUDPROG_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
    bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);    
    
    Object[] bfFkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
    Object[] bfPkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
    bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);    

    Object[] bfFkStrucniNazivBezStruke = new Object[]{"F.sifStrucniNazivBezStruke"};
    Object[] bfPkStrucniNazivBezStruke = new Object[]{"F.sifStrucniNazivBezStruke"};
    bindLookup("Lookup free", STRUCNINAZIVBEZSTRUKE_TITLE, STRUCNINAZIVBEZSTRUKE_NAME, STRUCNINAZIVBEZSTRUKE_MENU, STRUCNINAZIVBEZSTRUKE_CLASS, studProgForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);
    bindLookup("Lookup grid", STRUCNINAZIVBEZSTRUKE_LISTA_TITLE, STRUCNINAZIVBEZSTRUKE_LISTA_NAME, STRUCNINAZIVBEZSTRUKE_LISTA_MENU, STRUCNINAZIVBEZSTRUKE_LISTA_CLASS, studProgForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);    
    
    Object[] bfFkPodrucje = new Object[]{"F.sifPodrucje"};
    Object[] bfPkPodrucje = new Object[]{"F.sifPodrucje"};
    bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, poljeStudProgListaForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, poljeStudProgListaForm, bfFkPodrucje, bfPkPodrucje);    

    // Both arrays carry two fields in the same order, F.sifPodrucje then F.sifPolje, so the
    // positions line up.
    Object[] bfFkPolje = new Object[]{"F.sifPodrucje", "F.sifPolje"};
    Object[] bfPkPolje = new Object[]{"F.sifPodrucje", "F.sifPolje"};
    bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, poljeStudProgListaForm, bfFkPolje, bfPkPolje);
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, poljeStudProgListaForm, bfFkPolje, bfPkPolje);    

    Object[] bfFkVrVrednovanje = new Object[]{"F.sifVrPostupak"};
    Object[] bfPkVrVrednovanje = new Object[]{"F.sifVrPostupak"};

    Object[] bfFkSifStudProgPrethodi = new Object[]{"F.sifStudProgPrethodi"};
    Object[] bfPkSifStudProgPrethodi = new Object[]{"F.sifStudProg"};
    
    
  }


  @Override
  public void executeCustomAction(String actionCode) {
    // Every custom action code is passed on unchanged to the inherited executeAction.
    super.executeAction(actionCode);
  }

  /**
   * Ako je potrebno u potklasi napraviti sve prilagodbe koje bi trebalo napraviti
   * nakon sto je forma otvorena.
   */
  protected void customizeOpening() {
  } 

  /**
   * Ako forma koristi akcije koje nemaju smisla u nekim stanjima u kojima se forma
   * prikazuje, tada bi ovu metodu trebalo prevrajdati.
   */
  @Override
  protected boolean isActionPermittedByFrame(String actionCode) {
    // The frame adds no restrictions of its own; the only extra permission rule shown here is the
    // "Preview" check in the main form's subclass.
    return super.isActionPermittedByFrame(actionCode);
  }

  /**
   * Passes the whole frame, with all its bound forms, to the static report preview.
   */
  public void preview() {
    MDFrameReportPreview.preview(this);
  }

}
