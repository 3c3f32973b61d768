/*
 * Builds a read-only review window for study programs: a master form of programs (limited to rows
 * with izvodiSe = 'D'), a detail list of each program's scientific fields, a list of its teachers,
 * and that teacher list's own detail form of citation databases. init creates the forms with
 * insert, update and delete turned off, lays them out in nested split containers and links them
 * master-detail by key fields. afterInst runs the master query at once, so the detail forms fill
 * as soon as the window opens. Side-bar links open child frames that customizeOpening filters by
 * the current program or the selected teachers, or build a workload report as a temporary PDF.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

import bridelix.app.standalone.gui.form.samoanaliza.PregledNastavnikStudProgListaForm;
import bridelix.app.standalone.gui.form.studprog.NastavnikUstAkGodCitiranostListaForm;
import bridelix.app.standalone.gui.form.studprog.PoljeStudProgListaForm;
import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.app.standalone.gui.frame.studprog.NastavnikStudProgPredMDFrame;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.wrapper.samoanaliza.PregledNastavnikStudProgWrapper;
import bridelix.db.wrapper.studprog.StudProgWrapper;
import bridelix.util.izvjestaj.IzvjestajOpterecenjeStudijskiProgram;

/**
 * Predstavlja prozor pregleda podataka.
 *
 */
public class NastavniciNaStudProgFrame extends ClassicFormFrame {

  /**
   * Name, title and class-name constants come in groups and are passed together to bindList,
   * bindLookup or openChild; the _NAME value is also what customizeOpening compares against
   * lastChild.getName().
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista - Studijski program";
  public static final String STUDPROG_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";
  public static final String VRSTUDPROG_NAME = "vrStudProg";
  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";
  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
  public static final String VRSTUDPROG_LISTA_TITLE = "Lista - Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_MENU = "Lista - Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";
  public static final String TIPSTUDPROG_NAME = "tipStudProg";
  public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
  public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
  public static final String TIPSTUDPROG_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";
  public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
  public static final String TIPSTUDPROG_LISTA_TITLE = "Lista - Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_MENU = "Lista - Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";
  public static final String STRUCNINAZIV_NAME = "strucniNaziv";
  public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
  public static final String STRUCNINAZIV_MENU = "Stručni naziv";
  public static final String STRUCNINAZIV_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista - Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_MENU = "Lista - Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
  public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
  public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez naznake struke";
  public static final String STRUCNINAZIVBEZSTRUKE_MENU = "Stručni naziv bez naznake struke";
  public static final String STRUCNINAZIVBEZSTRUKE_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista - Stručni naziv bez naznake struke";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = "Lista - Stručni naziv bez naznake struke";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";
  public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
  public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
  public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
  public static final String PODRUCJE_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";
  public static final String POLJE_LISTA_NAME = "polje_lista";
  public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";
  public static final String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
  public static final String RADNIODNOS_LISTA_TITLE = "Lista - Radni odnos";
  public static final String RADNIODNOS_LISTA_MENU = "Lista - Radni odnos";
  public static final String RADNIODNOS_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosListaFrame";
  public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
  public static final String ZVANJE_LISTA_TITLE = "Lista - Zvanje";
  public static final String ZVANJE_LISTA_MENU = "Lista - Zvanje";
  public static final String ZVANJE_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.ZvanjeListaFrame";
  public static final String AKSTUP_LISTA_NAME = "akStup_lista";
  public static final String AKSTUP_LISTA_TITLE = "Lista - Akademski stupanj";
  public static final String AKSTUP_LISTA_MENU = "Lista - Akademski stupanj";
  public static final String AKSTUP_LISTA_CLASS
      = "bridelix.app.standalone.gui.frame.katalog.AkStupListaFrame";
  
  /**
   * Child frame opened by the NASTAVNICI action; customizeOpening matches this name to filter it
   * by the selected teachers.
   */
  public static final String NASTAVNIK_NAME = "nastavnik";
  public static final String NASTAVNIK_TITLE = "Nastavnik";
  public static final String NASTAVNIK_CLASS
      = "bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame";
  
  /**
   * Child frame opened by the PREDMETINASTUDPROG action; customizeOpening matches this name to
   * filter it by the current study program.
   */
  public static final String NASTAVNIKSTUDPROGPRED_NAME = "nastavnikStudProgPred";
  public static final String NASTAVNIKSTUDPROGPRED_TITLE = "Predmeti i nastavnici na studijskom programu";
  public static final String NASTAVNIKSTUDPROGPRED_CLASS
      = "bridelix.app.standalone.gui.frame.studprog.NastavnikStudProgPredMDFrame";


  /**
   * Captions of the two side-bar task panes built in addCustomToolbarButtons.
   */
  public static final String ALATI = "Alati";
  public static final String IZVJESTAJ="Dodatne analitike";
  /**
   * These captions are not final: executeCustomAction and isActionPermittedByFrame compare the
   * incoming action against them, so they must equal the text of the matching side-bar link.
   */
  public static String NASTAVNICI = "Nastavnici označeni u listi";
  public static String PREDMETINASTUDPROG = "Predmeti i nastavnici na studijskom programu";
  /**
   * Replaced in init with an HTML-decorated caption, like PREDMETINASTUDPROG; NASTAVNICI keeps its
   * plain text.
   */
  public static String IZVJESTAJ_OPTERECENJE_STUD_PROG="Izvještaj o opterećenju na studijskom programu";

  /**
   * Instance of class <i>StudProgGlavaForm</i> as master form.
   */
  protected StudProgGlavaForm studProgGlavaForm;
  /**
   * Instance of class <i>PoljeStudProgListaForm</i>. Form that
   * displays the scientific fields of the study program.
   */
  protected PoljeStudProgListaForm poljeStudProgListaForm;
  
    /**
     * Detail of the master by F.sifStudProg, and master of the citation form by teacher, org unit
     * and academic year.
     */
    protected PregledNastavnikStudProgListaForm pregledNastavnikStudProgListaForm;
  /**
   * Detail of the teacher list, keyed on F.oznNastavnik, F.sifOrgJed and F.akGodina.
   */
  protected NastavnikUstAkGodCitiranostListaForm nastavnikUstAkGodCitiranostListaForm;
  
    /** {@inheritDoc} */
  @Override
  public void afterInst() {
    // The forms are created in init; the master query follows so the window opens already filled.
    super.afterInst();
    // Upit nad formom s podacima o izabranom studijskom programu
    studProgGlavaForm.initQuery();
    studProgGlavaForm.confirmQuery();
  }

  /** {@inheritDoc} */
  protected void init() {

    // Reassigned here, before addCustomToolbarButtons uses them, so that the link caption and the
    // action string compared in executeCustomAction stay the same value.
    PREDMETINASTUDPROG
      = decorateHtmlLinkCaption("Predmeti i nastavnici<br/> na studijskom programu");
    
    IZVJESTAJ_OPTERECENJE_STUD_PROG
            =decorateHtmlLinkCaption("Izvještaj o opterećenju<br/> na studijskom programu");

    // Instantiate forms.
    studProgGlavaForm = new StudProgGlavaForm(this) {
      // The master form only displays data, so delete, insert and update are refused; any other
      // action falls through to the inherited rule.
      @Override
      protected boolean isActionPermittedRoot(String action) {
                if (    action.equals("Obriši (F3)")
                        || action.equals("Unesi (F8)")
                        || action.equals("Izmijeni (F9)")
                       
                    ) {
                    return false;
                }
                // Preview is allowed only while the form's FSA is not disabled and fsa.getState()
                // returns 1.
                if (action.equals("Preview")) {
                  return !(formFsa.isDisabled())&&
                          fsa.getState() == 1;
                }
                return super.isActionPermittedRoot(action);
      }
    };
    // Every master query is limited to programs with izvodiSe = 'D'; the detail forms only see
    // those programs.
    studProgGlavaForm.getWrapper().getQBEManager().setPredefinedWherePart("izvodiSe = 'D'");
    
      // Each of the three detail forms overrides isActionPermittedMD in the same way, refusing
      // insert, update and delete and deferring everything else to the inherited check.
      poljeStudProgListaForm = new PoljeStudProgListaForm(this
      , "Znanstvena polja iz dopusnice kojima pripada studijski program") {
      @Override
      protected boolean isActionPermittedMD(String action) {
                if ( action.equals("Unesi (F8)")
                        ||action.equals("Izmijeni (F9)")
                        ||action.equals("Obriši (F3)") ) {
                    return false;
                }
          return super.isActionPermittedMD(action);
        }
    };

    pregledNastavnikStudProgListaForm = new PregledNastavnikStudProgListaForm(this
    , "Nastavnici na studijskom programu u tekućoj akademskoj godini") {

      @Override
      protected boolean isActionPermittedMD(String action) {
                if ( action.equals("Unesi (F8)")
                        ||action.equals("Izmijeni (F9)")
                        ||action.equals("Obriši (F3)") ) {
                    return false;
                }
          return super.isActionPermittedMD(action);
        }
    };
    
    nastavnikUstAkGodCitiranostListaForm = new NastavnikUstAkGodCitiranostListaForm(this
    , "Citatne baze") {
      @Override
      protected boolean isActionPermittedMD(String action) {
                if ( action.equals("Unesi (F8)")
                        ||action.equals("Izmijeni (F9)")
                        ||action.equals("Obriši (F3)") ) {
                    return false;
                }
          return super.isActionPermittedMD(action);
        }
    };
    
    // Forms are registered with the frame before they are placed in containers and bound to one
    // another.
    addForm(studProgGlavaForm);
    addForm(poljeStudProgListaForm);
    addForm(pregledNastavnikStudProgListaForm);
    addForm(nastavnikUstAkGodCitiranostListaForm);
    
    // Groups the master with its field list in one horizontal split.
    SplitFrameContainer spGlava =
        new SplitFrameContainer(
        JSplitPane.HORIZONTAL_SPLIT);
    spGlava.addTopFrameComponent(studProgGlavaForm);
    spGlava.addBottomFrameComponent(poljeStudProgListaForm);

    // Holds the teacher list over its citation-database detail; no orientation is passed here.
    SplitFrameContainer sp2 =
        new SplitFrameContainer(this);
    sp2.addTopFrameComponent(pregledNastavnikStudProgListaForm);
    sp2.addBottomFrameComponent(nastavnikUstAkGodCitiranostListaForm);

    
    // Stacks the program group over the teacher group in a vertical split and adds it as the
    // frame's single component.
    SplitFrameContainer sp0 =
        new SplitFrameContainer(
        JSplitPane.VERTICAL_SPLIT, this);
    sp0.addTopFrameComponent(spGlava);
    sp0.addBottomFrameComponent(sp2);
    addFrameComponent(sp0);

    // Povezivanje master-detail formi.
    Object[] bf1 = {"F.sifStudProg"};
    // Both detail forms follow the master on the same key field, F.sifStudProg.
    bindMDForms(studProgGlavaForm, pregledNastavnikStudProgListaForm, bf1, bf1);
    bindMDForms(studProgGlavaForm, poljeStudProgListaForm, bf1, bf1);
    // Lets the field list take part in the master's query; the path passed below names how the two
    // are joined.
    poljeStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgGlavaForm.addMultiformQbeConnection(poljeStudProgListaForm, "/poljeStudProg/studProg");

    // Three-part key, so the citations shown belong to one teacher in one org unit and academic
    // year.
    Object[] bf2 = {"F.oznNastavnik", "F.sifOrgJed", "F.akGodina"};
    bindMDForms(pregledNastavnikStudProgListaForm, nastavnikUstAkGodCitiranostListaForm, bf2, bf2);

    // Registers the study program list under its name, title and class.
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

    // Each Fk/Pk pair names the form field and the matching field in the lookup frame; here they
    // hold the same field names, and Polje uses the two-part key F.sifPodrucje plus F.sifPolje.
    Object[] bfFkVrStudProg = {"F.sifVrStudProg"};
    Object[] bfPkVrStudProg = {"F.sifVrStudProg"};
    Object[] bfFkTipStudProg = {"F.sifTipStudProg"};
    Object[] bfPkTipStudProg = {"F.sifTipStudProg"};
    Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"};
    Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
    Object[] bfFkStrucniNazivBezStruke = {"F.sifStrucniNazivBezStruke"};
    Object[] bfPkStrucniNazivBezStruke = {"F.sifStrucniNazivBezStruke"};
    Object[] bfFkZvanje = {"F.sifZvanje"};
    Object[] bfPkZvanje = {"F.sifZvanje"};
    Object[] bfFkPodrucje = {"F.sifPodrucje"};
    Object[] bfPkPodrucje = {"F.sifPodrucje"};
    Object[] bfFkPolje = {"F.sifPodrucje", "F.sifPolje"};
    Object[] bfPkPolje = {"F.sifPodrucje", "F.sifPolje"};
    // Third array passed only to the Polje and AkStup lookups on the teacher list.
    Object[] bfFkPoljeSensitive = {"F.oznPolje"};
    Object[] bfFkRadniOdnos = {"F.sifRadniOdnos"};
    Object[] bfPkRadniOdnos = {"F.sifRadniOdnos"};
    Object[] bfFkAkStup = {"F.sifAkStup"};
    Object[] bfPkAkStup = {"F.sifAkStup"};
    Object[] bfFkAkStupSensitive = {"F.kratAkStup"};
    
    // The master gets a free and a grid lookup for each of its four catalogues; the detail forms
    // get grid lookups only.
    bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgGlavaForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgGlavaForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU, TIPSTUDPROG_CLASS, studProgGlavaForm, bfFkTipStudProg, bfPkTipStudProg);
    bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_CLASS, studProgGlavaForm, bfFkTipStudProg, bfPkTipStudProg);
    bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgGlavaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgGlavaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup free", STRUCNINAZIVBEZSTRUKE_TITLE, STRUCNINAZIVBEZSTRUKE_NAME, STRUCNINAZIVBEZSTRUKE_MENU, STRUCNINAZIVBEZSTRUKE_CLASS, studProgGlavaForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);
    bindLookup("Lookup grid", STRUCNINAZIVBEZSTRUKE_LISTA_TITLE, STRUCNINAZIVBEZSTRUKE_LISTA_NAME, STRUCNINAZIVBEZSTRUKE_LISTA_MENU, STRUCNINAZIVBEZSTRUKE_LISTA_CLASS, studProgGlavaForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);
    bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, poljeStudProgListaForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup grid", ZVANJE_LISTA_TITLE, ZVANJE_LISTA_NAME, ZVANJE_LISTA_MENU, ZVANJE_LISTA_CLASS, pregledNastavnikStudProgListaForm, bfFkZvanje, bfPkZvanje);
    bindLookup("Lookup grid", RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_MENU, RADNIODNOS_LISTA_CLASS, pregledNastavnikStudProgListaForm, bfFkRadniOdnos, bfPkRadniOdnos);
    bindLookup("Lookup grid", AKSTUP_LISTA_TITLE, AKSTUP_LISTA_NAME, AKSTUP_LISTA_MENU, AKSTUP_LISTA_CLASS, pregledNastavnikStudProgListaForm, bfFkAkStup, bfPkAkStup, bfFkAkStupSensitive);
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, pregledNastavnikStudProgListaForm, bfFkPolje, bfPkPolje, bfFkPoljeSensitive);
    // The same Polje list is bound a second time, here to the field form and without the third
    // array.
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, poljeStudProgListaForm, bfFkPolje, bfPkPolje);
  }

  public void addCustomToolbarButtons() {

    // Both task panes list link buttons whose captions are the action strings later received by
    // executeCustomAction.
    addCustomSideBarTaskPane(ALATI,
      new JComponent[]{
        createLinkButtonForSideBar(PREDMETINASTUDPROG),
        createSideBarGap(),
        createLinkButtonForSideBar(NASTAVNICI)
      });
    
    addCustomSideBarTaskPane(IZVJESTAJ,
    new JComponent[]{
      createLinkButtonForSideBar(IZVJESTAJ_OPTERECENJE_STUD_PROG)});
  }

  /**
   * Each matching caption is checked in turn; opening a child with openChild then leads to
   * customizeOpening, where its query is set.
   */
  @Override
  public void executeCustomAction(String action) {
    if (action.equals(NASTAVNICI)) {
      Object[] values = {NASTAVNIK_NAME, NASTAVNIK_TITLE, NASTAVNIK_CLASS};
      openChild(values);
    }
    
    if (action.equals(PREDMETINASTUDPROG)) {
      Object[] values = {NASTAVNIKSTUDPROGPRED_NAME, NASTAVNIKSTUDPROGPRED_TITLE, NASTAVNIKSTUDPROGPRED_CLASS};
      openChild(values);
    }
    
    if (action.equals(IZVJESTAJ_OPTERECENJE_STUD_PROG)) {
      izradiIzvjestajOOpterecenjuNaStudijskomProgramu();
    }
    

  }

  /**
   * Enables side-bar links: the two child-opening links need the matching form to have had the
   * last focus, and every link needs that form in a data and stable state. The report link checks
   * only the master's state.
   */
  @Override
  protected boolean isActionPermittedByFrame(String action) {
    if (action.equals(NASTAVNICI)) {
      return lastFocusedForm.getName().equals(pregledNastavnikStudProgListaForm.getName())
        && pregledNastavnikStudProgListaForm.getFsa().isDataState()
        && pregledNastavnikStudProgListaForm.getFsa().isStableState();
    }
    if (action.equals(PREDMETINASTUDPROG)) {
      return lastFocusedForm.getName().equals(studProgGlavaForm.getName())
        && studProgGlavaForm.getFsa().isDataState()
        && studProgGlavaForm.getFsa().isStableState();
    }

    if (action.equals(IZVJESTAJ_OPTERECENJE_STUD_PROG)) {
      return  studProgGlavaForm.getFsa().isDataState()
        && studProgGlavaForm.getFsa().isStableState();
    }
    return super.isActionPermittedByFrame(action);
  }

  /** {@inheritDoc} */
  protected void customizeOpening() {

        // lastChild is the frame just opened by openChild; its default form is where the filter is
        // applied.
        ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();

        // Builds an IN filter on oznOsoba from every teacher row selected in the list, runs the
        // child query once with it, then restores the child's own predefined where part.
        if (lastChild.getName().equals(NASTAVNIK_NAME)) {
          ((NastavnikMDFrame) lastChild).setReference(pregledNastavnikStudProgListaForm);

          int[] odabraniZapisi = pregledNastavnikStudProgListaForm.getTablePanel().getSelectedRows();

          PregledNastavnikStudProgWrapper wrapper = (PregledNastavnikStudProgWrapper) pregledNastavnikStudProgListaForm.getWrapper();

                // Stays empty until the first selected row is read, which is how the loop tells
                // the first value from the rest.
                String oznOsobaQBE = "";
                try {
                    // Example: selected table rows 0 and 2 fetch cursor positions 1 and 3, and
                    // give "--table--.oznOsoba IN (v1, v2" before the closing bracket.
                    for( int i = 0; i < odabraniZapisi.length; i++ ) {
                        DbCursor dbc = pregledNastavnikStudProgListaForm.getDbCursor();
                        // oznNastavnik is read from the wrapper after each fetch, so the value
                        // added is the one the wrapper holds for that positioned row.
                        dbc.fetchAbsolute( odabraniZapisi[ i ] + 1 ); // translate from table model to db cursor

                        if (oznOsobaQBE.isEmpty()){
                            oznOsobaQBE= "--table--.oznOsoba IN ("  +
                                    wrapper.oznNastavnik.getQuotedFormatted();
                        }else{
                            oznOsobaQBE += ", "  + wrapper.oznNastavnik.getQuotedFormatted();
                        }
                    }
                } catch( SQLException sqle ) {
                    // On a cursor error the message is shown and the child is left without a
                    // query.
                    setMessage(this, sqle, true );
                    return;
                }

                // No selected rows means no filter was built, so the child opens without a query.
                if (oznOsobaQBE.isEmpty()) {
                    return;
                }

                // Closes the IN list opened with the first value.
                oznOsobaQBE += ")";

                // The existing predefined part is joined with AND, so a child pwp of p gives "...
                // IN (v1, v2) AND p"; an empty pwp leaves just the IN clause.
                String pwp = childForm.getWrapper().getQBEManager().getPredefinedWherePart();
                childForm.getWrapper().getQBEManager().setPredefinedWherePart(
                        oznOsobaQBE + (pwp.length()>0 ? " AND " + pwp : "")
                );
                // The query must run before the next line puts back pwp, or the selection filter
                // would not apply.
                childForm.confirmQuery();
                // Restoring pwp keeps later queries on the child from still being limited to these
                // teachers.
                childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
        }

    // Filters the child by the master's current study program code.
    if (lastChild.getName().equals(NASTAVNIKSTUDPROGPRED_NAME)) {
      ((NastavnikStudProgPredMDFrame) lastChild).setReference(pregledNastavnikStudProgListaForm);
      FormField ff1 = studProgGlavaForm.getFormField("F.sifStudProg");
      WrapperField wf1 = ff1.getWrapperField();
      // With no program code on the master the child opens with no predefined part set and no
      // query run.
      if (!wf1.isNull()) {
        // This replaces the child's predefined where part outright and leaves it in place after
        // the query.
        childForm.getWrapper().getQBEManager().setPredefinedWherePart(
          "studProg.sifStudProg = " + wf1.getQuotedFormatted());
        childForm.confirmQuery();
      }
    }

  }

  /**
   * Izrada izvještaja o opterećenju na odabranom studijskom programu u privremenu
   * PDF datoteku i njen prikaz.
   */
  private void izradiIzvjestajOOpterecenjuNaStudijskomProgramu(){
    // The code comes from the master wrapper, so the report covers the row that form currently
    // holds; the action is only enabled while that form is in a data and stable state.
    try {
        // master wrapper
        StudProgWrapper studProgWrapper = (StudProgWrapper) studProgGlavaForm.getWrapper();
        Integer sifStudProg = studProgWrapper.sifStudProg.getInteger();  
        // createTempFile adds a unique part between the prefix and the .pdf suffix, so repeated
        // reports do not overwrite each other.
        File pdfTempFile = File.createTempFile("izvjestajOpterecenjeNaStudijskomProgramu", ".pdf");
        String pdfTempFileName = pdfTempFile.getAbsolutePath();
        // The file is kept while the viewer may still need it and removed only when the JVM exits.
        pdfTempFile.deleteOnExit();


        // The report is written to the temporary path, then that path is handed to the system
        // viewer.
        IzvjestajOpterecenjeStudijskiProgram izvjestajOpterecenjeStudijskiProgram = new IzvjestajOpterecenjeStudijskiProgram(pdfTempFileName);
        izvjestajOpterecenjeStudijskiProgram.generirajIzvjestajOpterecenjeStudProg(sifStudProg);

        // Open PDF file with a default system program PDF preview
        OSCall.startBrowser(pdfTempFileName);

    } catch (IOException  | ConversionException e) {
        // IO and conversion errors are printed to the console and shown to the user in a dialog.
        // SQL errors are shown through setMessage.
        e.printStackTrace();
        // The exception's message is appended to the dialog text.
        MessageDialog.error("Izvještaj nije moguće izraditi: " + e.getMessage());
    } catch (SQLException e) {
        setMessage(e);
    }
  }

  /**
   * Report preview of the whole frame is delegated to MDFrameReportPreview.
   */
  public void preview() {
      MDFrameReportPreview.preview(this);
  }

}
