/*
 * Builds a master-detail frame for a study program with three nested detail levels: the courses on
 * the program, the teaching types for each course, and the teachers for each teaching type. init
 * creates the four forms, registers them, nests them in split containers and ties each level to
 * its parent with a key that grows by one field per level. It also wires a list frame and lookup
 * frames, which are named by class name, for the foreign keys. afterInst queries the head form at
 * once for non-admin users. customizeOpening narrows the query of a lookup frame that has just
 * opened, using the current study program or teacher row.
 */
package bridelix.app.standalone.gui.frame.studprog;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.studprog.NastavnikStudProgPredListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgPredListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgPredVrNastListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.table.studprog.verzijapodatka.VerzijaPodatkaTable;

/**
 * NastavnikStudProgPredMDFrame
 */
public class NastavnikStudProgPredMDFrame extends ClassicFormFrame {
  // name - title for build menu and title
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";

  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";

  /**
   * Class names are kept as strings and passed to bindList and bindLookup, so a renamed or moved
   * class fails only when the frame is opened, not at compile time.
   */
  public static final String STUDPROG_LISTA_CLASS =
    "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";

  public static final String VRSTUDPROG_NAME = "vrStudProg";

  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";

  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";

  public static final String VRSTUDPROG_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";

  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";

  public static final String VRSTUDPROG_LISTA_TITLE =
    "Lista-Vrsta studijskog programa";

  public static final String VRSTUDPROG_LISTA_MENU =
    "Lista-Vrsta studijskog programa";

  public static final String VRSTUDPROG_LISTA_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";

  public static final String STRUCNINAZIV_NAME = "strucniNaziv";

  public static final String STRUCNINAZIV_TITLE = "Stručni naziv";

  public static final String STRUCNINAZIV_MENU = "Stručni naziv";

  public static final String STRUCNINAZIV_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";

  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";

  public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";

  public static final String STRUCNINAZIV_LISTA_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

  public static final String STATSTUDPROG_NAME = "statStudProg";

  public static final String STATSTUDPROG_TITLE = "Status studijskog programa";

  public static final String STATSTUDPROG_MENU = "Status studijskog programa";

  public static final String STATSTUDPROG_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.StatStudProgFrame";

  public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";

  public static final String STATSTUDPROG_LISTA_TITLE =
    "Lista-Status studijskog programa";

  public static final String STATSTUDPROG_LISTA_MENU =
    "Lista-Status studijskog programa";

  public static final String STATSTUDPROG_LISTA_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.StatStudProgListaFrame";

  public static final String PODRUCJE_NAME = "podrucje";

  public static final String PODRUCJE_TITLE = "Znanstveno područje";

  public static final String PODRUCJE_MENU = "Znanstveno područje";

  public static final String PODRUCJE_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLFrame";

  public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";

  public static final String PODRUCJE_LISTA_TITLE =
    "Lista-Znanstveno područje";

  public static final String PODRUCJE_LISTA_MENU =
    "Lista-Znanstveno područje";

  public static final String PODRUCJE_LISTA_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";

  public static final String POLJE_NAME = "polje";

  public static final String POLJE_TITLE = "Znanstveno polje";

  public static final String POLJE_MENU = "Znanstveno polje";

  public static final String POLJE_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.PoljeMLFrame";

  public static final String POLJE_LISTA_NAME = "polje_lista";

  public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";

  public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";

  public static final String POLJE_LISTA_CLASS =
    "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";

  /**
   * PRED_NAME is the name for three bindLookup calls with different forms and titles, so
   * customizeOpening must check the focused form to tell them apart.
   */
  public static final String PRED_NAME = "pred";

  public static final String PRED_TITLE = "Predmet";

  public static final String PRED_MENU = "Predmet";

  public static final String PRED_CLASS =
    "bridelix.app.standalone.gui.frame.studprog.PredMDFrame";

  /**
   * customizeOpening matches an opened frame against this name to apply the filter for courses not
   * yet on the program.
   */
  public static final String PRED_LISTA_NAME = "pred_lista";

  public static final String PRED_LISTA_TITLE = "Lista-Predmet";

  public static final String PRED_LISTA_MENU = "Lista-Predmet";

  public static final String PRED_LISTA_CLASS =
    "bridelix.app.standalone.gui.frame.studprog.PredListaFrame";

  public static final String SVI_NASTAVNICI_LISTA = "Popis svih nastavnika";

  public static final String SVI_NASTAVNICI_NAME =
    "popisNastavnikaNaStudProg";

  public static final String SVI_NASTAVNICI_TITLE =
    "Popis nastavnika na studijskom programu";

  public static final String SVI_NASTAVNICI_CLASS =
    "bridelix.app.standalone.gui.frame.studprog.PopisNastavnikaNaStudProgListaFrame";
  /**
   * Form references.
   */
  protected StudProgGlavaForm studProgForm;

  /**
   * First detail level, bound to studProgForm by F.sifStudProg.
   */
  protected StudProgPredListaForm studProgPredListaForm;

  /**
   * Second detail level, bound to studProgPredListaForm by program, course and version.
   */
  protected StudProgPredVrNastListaForm studProgPredVrNastListaForm;

  /**
   * Third detail level; customizeOpening reads its F.sifPred and F.idVerzija to filter the teacher
   * lookup.
   */
  protected NastavnikStudProgPredListaForm nastavnikStudProgPredLista;

  /**
   * Stored by setReference and returned by getReference; no other method in this class reads it.
   */
  protected GridForm refListaForm;

  public void afterInst() {
    // The superclass runs first, so the forms created in init exist before they are queried here.
    super.afterInst();

    // Only when both admin flags are false, the head form enters query mode and confirms it
    // straight away with no criteria set here, so the frame opens already loaded; admins open on
    // the form without this query.
    if (!Globals.isAdmin&&!Globals.isAdminAZVO){
      studProgForm.initQuery();
      studProgForm.confirmQuery();
    }

  }
  protected void init() {
    studProgForm = new StudProgGlavaForm(this) {
      // Insert, change and delete, matched by their exact button labels, are always refused on the
      // head form. Preview is allowed only while formFsa is not disabled and fsa is in state 1.
      // Any other action goes to the superclass.
      protected boolean isActionPermittedRoot(String action) {

        if (action.equals("Unesi (F8)") ||
            action.equals("Izmijeni (F9)") || action.equals("Obriši (F3)")) {
          return false;
        } else if (action.equals("Preview")) {
          return ( (!formFsa.isDisabled()) &&
                  fsa.getState() == 1);
        }
        return super.isActionPermittedRoot(action);
      }
    };
    // Inicijalizacija 1. nivoa detalja
    studProgPredListaForm = new StudProgPredListaForm(this, "Predmeti");
    // Inicijalizacija 2. nivoa detalja
    studProgPredVrNastListaForm = new StudProgPredVrNastListaForm(this,
        "Vrste nastave na predmetu");
    // Inicijalizacija 3. nivoa detalja
    nastavnikStudProgPredLista = new NastavnikStudProgPredListaForm(this,
        "Izvođači za vrste nastave");

    // Level-one rows are restricted to versions whose row in the version table has aktualnaVerzija
    // = 'D'. The --table-- token is left in the text for the query manager to resolve.
    String verzijaPodatkaString = new VerzijaPodatkaTable().getSelectName();
    studProgPredListaForm.getWrapper().getQBEManager().setPredefinedWherePart(
        "--table--.idVerzija IN (SELECT idVerzija FROM " + verzijaPodatkaString +
        " WHERE aktualnaVerzija = 'D')");

    // Forms are registered from the head down to the deepest detail, the same order in which they
    // are bound below.
    this.addForm(studProgForm);
    this.addForm(studProgPredListaForm);
    this.addForm(studProgPredVrNastListaForm);
    this.addForm(nastavnikStudProgPredLista);

    SplitFrameContainer sp1, sp2, sp3;

    // The layout is built from the inside out: sp2 stacks level two over level three, sp1 stacks
    // level one over sp2, and sp3 stacks the head over sp1. Each container must exist before it is
    // handed to its parent.
    sp2 = new SplitFrameContainer(this);
    sp2.addTopFrameComponent(studProgPredVrNastListaForm);
    sp2.addBottomFrameComponent(nastavnikStudProgPredLista);

    sp1 = new SplitFrameContainer(1, this);
    sp1.addTopFrameComponent(studProgPredListaForm);
    sp1.addBottomFrameComponent(sp2);

    sp3 = new SplitFrameContainer(this);
    sp3.addTopFrameComponent(studProgForm);
    sp3.addBottomFrameComponent(sp1);

    this.addFrameComponent(sp3);

    // bindanje 1. nivoa detalja s roditeljem
    Object bf1[] = {
        "F.sifStudProg",
    };
    // The same array is passed for both sides because the parent and child key fields have the
    // same names. The child's query is then linked to the head under the name "studProg".
    this.bindMDForms(studProgForm, studProgPredListaForm, bf1, bf1);
    studProgPredListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(studProgPredListaForm, "studProg");

    // bindanje 2. nivoa detalja s 1. nivoom detalja
    Object bf2[] = {
        "F.sifStudProg",
        "F.sifPred",
        "F.idVerzija"
    };
    // The level-two key adds F.sifPred and F.idVerzija to the program code. A teaching-type row
    // therefore follows the selected course row only when all three values match.
    this.bindMDForms(studProgPredListaForm, studProgPredVrNastListaForm, bf2, bf2);
    studProgPredVrNastListaForm.setMultiFormQueryEnabled(true);
    studProgPredListaForm.addMultiformQbeConnection(
        studProgPredVrNastListaForm, "studProgPred");

    // bindanje 3. nivoa detalja s 2. nivoom detalja
    Object bf3[] = {
        "F.sifStudProg",
        "F.sifPred",
        "F.oznVrNast",
        "F.idVerzija"
    };
    // The level-three key adds F.oznVrNast. For example, a teacher row shows under a teaching-type
    // row only when program, course, teaching type and version all equal that row's values.
    this.bindMDForms(studProgPredVrNastListaForm, nastavnikStudProgPredLista, bf3, bf3);
    nastavnikStudProgPredLista.setMultiFormQueryEnabled(true);
    studProgPredVrNastListaForm.addMultiformQbeConnection(
        nastavnikStudProgPredLista, "studProgPredVrNast");

    // bind lista forme za StudProg
    this.bindList(
        STUDPROG_LISTA_NAME,STUDPROG_LISTA_TITLE,STUDPROG_LISTA_CLASS);
    // Binding za FKove i njihovo referenciranje
    Object bfFkVrStudProg[] = {"F.sifVrStudProg"};
    // Each foreign-key array pairs with a primary-key array that holds the same field names in the
    // same order. The pairs are passed to bindLookup together.
    Object bfPkVrStudProg[] = {"F.sifVrStudProg"};
    Object bfFkStrucniNaziv[] = {"F.sifStrucniNaziv"};
    Object bfPkStrucniNaziv[] = {"F.sifStrucniNaziv"};
    Object bfFkStatStudProg[] = {"F.sifStatStudProg"};
    Object bfPkStatStudProg[] = {"F.sifStatStudProg"};
    Object bfFkPodrucje[] = {"F.sifPodrucje"};
    Object bfPkPodrucje[] = {"F.sifPodrucje"};
    Object bfFkPolje[] = {"F.sifPolje"};
    Object bfPkPolje[] = {"F.sifPolje"};
    // Course keys include F.idVerzija, so a course lookup matches one version of a course and not
    // every version that shares F.sifPred.
    Object bfPkPred[] = {"F.sifPred","F.idVerzija"};
    Object bfFkPred[] = {"F.sifPred","F.idVerzija"};
    Object bfPkOptPred[] = {"F.sifPred","F.idVerzija","F.oznVrNast"};
    Object bfFkOptPred[] = {"F.sifPred","F.idVerzija","F.oznVrNast"};
    Object bfFkOznNast[] = {"F.sifPred","F.idVerzija","F.oznVrNast","F.oznNastavnik"};
    // Each catalog on the head form gets two bindings, a "Lookup free" record frame and a "Lookup
    // grid" list frame, both using the same key pair. The teaching-type and teacher lists bind
    // PRED_CLASS under an extra name through the longer key arrays.
    Object bfPkOznNast[] = {"F.sifPred","F.idVerzija","F.oznVrNast","F.oznNastavnik"};
    // bindanje VrStudProg
    this.bindLookup("Lookup free",VRSTUDPROG_TITLE, VRSTUDPROG_NAME,VRSTUDPROG_MENU,VRSTUDPROG_CLASS,
                    studProgForm,bfFkVrStudProg, bfPkVrStudProg);
    // bindanje VrStudProgLista
    this.bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS,
                    studProgForm, bfFkVrStudProg, bfPkVrStudProg);
    // bindanje StrucniNaziv
    this.bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME,
                    STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS,
                    studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    // bindanje StrucniNazivLista
    this.bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE,
                    STRUCNINAZIV_LISTA_NAME,STRUCNINAZIV_LISTA_MENU,STRUCNINAZIV_LISTA_CLASS,
                    studProgForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
    // bindanje StatStudProg
    this.bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME,
                    STATSTUDPROG_MENU, STATSTUDPROG_CLASS,
                    studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    // bindanje StatStudProgLista
    this.bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE,
                    STATSTUDPROG_LISTA_NAME,STATSTUDPROG_LISTA_MENU,STATSTUDPROG_LISTA_CLASS,
                    studProgForm,bfFkStatStudProg,bfPkStatStudProg);
    // bindanje Podrucje
    this.bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME,
                    PODRUCJE_MENU, PODRUCJE_CLASS,
                    studProgForm, bfFkPodrucje, bfPkPodrucje);
    // bindanje PodrucjeLista
    this.bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE,
                    PODRUCJE_LISTA_NAME,PODRUCJE_LISTA_MENU,PODRUCJE_LISTA_CLASS,
                    studProgForm,bfFkPodrucje,bfPkPodrucje);
    // bindanje Polje
    this.bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME,
                    POLJE_MENU, POLJE_CLASS,
                    studProgForm, bfFkPolje, bfPkPolje);
    // bindanje PoljeLista
    this.bindLookup("Lookup grid", POLJE_LISTA_TITLE,
                    POLJE_LISTA_NAME,POLJE_LISTA_MENU,POLJE_LISTA_CLASS,
                    studProgForm,bfFkPolje,bfPkPolje);
    // bindanje Optioniranih predmeta na vrsti nastave
    this.bindLookup("Lookup grid", "Vrste nastave i opterećenje predmeta",
                    PRED_NAME, PRED_MENU, PRED_CLASS,
                    studProgPredVrNastListaForm, "optPredLista", bfFkOptPred, bfPkOptPred);
    // bindanje predmeta sa studijskog programa
    this.bindLookup("Lookup free", PRED_TITLE, PRED_NAME,
                    PRED_MENU, PRED_CLASS,
                    studProgPredListaForm, bfFkPred, bfPkPred);
    // bindanje predmeta sa studijskog programa
    this.bindLookup("Lookup grid", PRED_LISTA_TITLE, PRED_LISTA_NAME,
                    PRED_LISTA_MENU, PRED_LISTA_CLASS,
                    studProgPredListaForm, bfFkPred, bfPkPred);
    /* bindanje stvarnog izvoditelja kao lista */
    this.bindLookup("Lookup grid", "Nastavnici na vrsti nastave",
                    PRED_NAME, PRED_MENU, PRED_CLASS,
                    nastavnikStudProgPredLista, "nastavnikPredLista", bfFkOznNast, bfPkOznNast);
  }

  /**
   * Adds no rule of its own; frame-level permission is left to the superclass.
   */
  protected boolean isActionPermittedByFrame(String action) {
    return super.isActionPermittedByFrame(action);
  }

  protected void customizeOpening() {
    // lastChild is the frame being opened. Its default form is cast to ClassicForm, so any frame
    // opened here must supply one.
    ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();
    // For the course list, the query keeps courses whose sifOrgJed appears as an executor or
    // holder institution of the current program in izvodjacStudProg. It then drops courses that
    // already have a studProgPred row for that program. For example, a course of the holder
    // institution that is already on the program is excluded by the NOT EXISTS test. The head's
    // quoted sifStudProg is inserted into the query text three times.
    if(lastChild.getName().equals(PRED_LISTA_NAME)) {
      // predmeti ustanova izvođača ili nositelja tekućeg studijskog
      // programa koji još nisu na tom programu
      childForm.getWrapper().getQBEManager().setPredefinedWherePart(
        " ( " +
        "--table--.sifOrgJed IN (SELECT sifUstIzvodjac  FROM "
        +"izvodjacStudProg WHERE sifStudProg = "+
        studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()
        +") OR "
        +"--table--.sifOrgJed IN (SELECT sifUstNositelj  FROM "
        +"izvodjacStudProg WHERE sifStudProg = "+
        studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()
        +")) AND NOT EXISTS (SELECT 1 FROM studProgPred sp1 "
        +"WHERE sp1.sifPred = --table--.sifPred AND sp1.sifStudProg = "+
        studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()
        +") "
        );
    }
    /* lookup za nastavnike koji se raspoređuju u izvođače kolegija */
    if(lastChild.getName().equals(PRED_NAME)) {
      // Only when the teacher list has focus is the lookup limited to the F.sifPred and
      // F.idVerzija of the current teacher row. Openings under PRED_NAME from other forms get no
      // where part from this method.
      if(getLastFocusedForm().equals(nastavnikStudProgPredLista)) {
        childForm.getWrapper().getQBEManager().setPredefinedWherePart(
          " --table--.sifPred = "
          +nastavnikStudProgPredLista.getFormField("F.sifPred").
          getWrapperField().getQuotedFormatted()+
          " AND --table--.idVerzija = "+
          nastavnikStudProgPredLista.getFormField("F.idVerzija").
          getWrapperField().getQuotedFormatted()
        );
      }
    }
  }

  /** pokreće pregled izvještaja
   */
  public void preview() {
    // The whole frame is passed, so the report works from the frame and its forms.
    MDFrameReportPreview.preview(this);
  }

  public void setReference(GridForm form) {
    refListaForm = form;
  }

  public GridForm getReference() {
    return refListaForm;
  }
}
