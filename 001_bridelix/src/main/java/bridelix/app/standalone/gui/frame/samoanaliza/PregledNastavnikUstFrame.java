/*
 * A master-detail screen. The top form shows a higher-education institution and the bottom list
 * shows its teachers, linked on F.sifOrgJed. init builds the forms, the split layout, the
 * master-detail binding and the lookups, and afterInst then loads the institution form. init
 * rewrites the sidebar captions as HTML, and those same strings serve as action keys:
 * addCustomToolbarButtons creates the links, isActionPermittedByFrame enables them, and
 * executeCustomAction dispatches them. An action either opens a teacher child frame, which
 * customizeOpening filters to the selected rows, or writes a PDF report to a temporary file and
 * opens it with OSCall.startBrowser.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DbCursor;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.JComponent;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.PregledNastavnikUstListaForm;
import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.samoanaliza.PregledNastavnikUstWrapper;
import bridelix.util.izvjestaj.IzvjestajNastavniciZaposleniNaVU;
import bridelix.util.izvjestaj.IzvjestajOpterecenjeNastavnikaNaVU;
import bridelix.util.izvjestaj.IzvjestajOpterecenjePojedinogNastavnika;
import bridelix.util.izvjestaj.IzvjestajOpterecenjeSvihNastavnika;

public class PregledNastavnikUstFrame extends ClassicFormFrame {
  /**
   * Each group of NAME, TITLE and CLASS strings describes one list or lookup frame and is passed
   * together to bindList or bindLookup in init.
   */
  public static final String ORGJEDGLAVA_LISTA_NAME = "orgJedGlava_lista";
  public static final String ORGJEDGLAVA_LISTA_TITLE = "Lista - Ustanova";
  public static final String ORGJEDGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";

  public static final String VRORGJED_NAME = "vrOrgJed";
  public static final String VRORGJED_TITLE = "Vrsta ustanove";
  public static final String VRORGJED_MENU = "Vrsta ustanove";
  public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";
  public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
  public static final String VRORGJED_LISTA_TITLE = "Lista - Vrsta ustanove";
  public static final String VRORGJED_LISTA_MENU = "Lista - Vrsta ustanove";
  public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";

  public static final String VRSTAVU_NAME = "vrstaVU";
  public static final String VRSTAVU_TITLE = "Vrsta visokog učilišta";
  public static final String VRSTAVU_MENU = "Vrsta visokog učilišta";
  public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
  public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
  public static final String VRSTAVU_LISTA_TITLE = "Lista - Vrsta visokog učilišta";
  public static final String VRSTAVU_LISTA_MENU = "Lista - Vrsta visokog učilišta";
  public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";

  public static final String MJESTO_NAME = "mjesto";
  public static final String MJESTO_TITLE = "Mjesto";
  public static final String MJESTO_MENU = "Mjesto";
  public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
  public static final String MJESTO_LISTA_NAME = "mjesto_lista";
  public static final String MJESTO_LISTA_TITLE = "Lista - Mjesto";
  public static final String MJESTO_LISTA_MENU = "Lista - Mjesto";
  public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

  public static final String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
  public static final String RADNIODNOS_LISTA_TITLE = "Lista - Radni odnos";
  public static final String RADNIODNOS_LISTA_MENU = "Lista - Radni odnos";
  public static final String RADNIODNOS_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosListaFrame";

  public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
  public static final String ZVANJE_LISTA_TITLE = "Lista - Zvanje";
  public static final String ZVANJE_LISTA_MENU = "Lista - Zvanje";
  public static final String ZVANJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeListaFrame";

  public static final String AKSTUP_LISTA_NAME = "akStup_lista";
  public static final String AKSTUP_LISTA_TITLE = "Lista - Akademski stupanj";
  public static final String AKSTUP_LISTA_MENU = "Lista - Akademski stupanj";
  public static final String AKSTUP_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.AkStupListaFrame";

  public static final String POLJE_LISTA_NAME = "polje_lista";
  public static final String POLJE_LISTA_TITLE = "Lista - Polje";
  public static final String POLJE_LISTA_MENU = "Lista - Polje";
  public static final String POLJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";

  /**
   * The teacher child frame triple is passed to openChild; customizeOpening also compares
   * NASTAVNIK_NAME with the opened child's name to recognise it.
   */
  public static final String NASTAVNIK_NAME = "nastavnik";
  public static final String NASTAVNIK_TITLE = "Nastavnik";
  public static final String NASTAVNIK_CLASS = "bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame";

  /**
   * ALATI and IZVJESTAJ are the headings of the two sidebar task panes created in
   * addCustomToolbarButtons.
   */
  public static final String ALATI = "Alati";
  public static final String IZVJESTAJ = "Dodatne analitike";


  /**
   * These are not final because init replaces them with HTML-decorated captions. The action
   * strings compared in executeCustomAction and isActionPermittedByFrame therefore match the
   * decorated values, not these plain ones. Being static, they are reassigned by every instance's
   * init.
   */
  public static String NASTAVNICI = "Pregled i ažuriranje podataka o nastavnicima označenim u listi";
  public static String IZVJESTAJ_ZAPOSLENI_NASTAVNICI_VU = "Izvještaj o nastavnicima zaposlenim na visokom učilištu";
  public static String IZVJESTAJ_OPTERECENJE_NASTAVNICI_VU = "Izvještaj o nastavnom opterećenju nastavnika zaposlenih na visokom učilištu";
  public static String IZVJESTAJ_OPTERECENJE_POJEDINACNI_NASTAVNIK = "Izvještaj o nastavnom opterećenju označenog nastavnika";
  public static String IZVJESTAJ_OPTERECENJE_SVI_NASTAVNICI = "Izvještaj o nastavnom opterećenju nastavnika svih visokih učilišta";


  /**
   * Master form for the institution; its wrapper supplies the data for the per-institution
   * reports.
   */
  protected OrgJedGlavaForm orgJedGlavaForm;
  /**
   * Detail list of teachers; its selected rows drive the teacher child frame and the
   * single-teacher report.
   */
  protected PregledNastavnikUstListaForm pregledNastavnikUstListaForm;


  /**
   * Nakon instanciranja frame-a pokreće upit nad formom visokog učilišta.
   */
  public void afterInst() {
    // The base setup runs first. Entering and then immediately confirming query mode loads the
    // institution form's data as soon as the frame opens, with no criteria typed by the user.
    super.afterInst();
    orgJedGlavaForm.initQuery();
    orgJedGlavaForm.confirmQuery();
  }

  protected void init() {
    // The <br/> splits each caption over two lines in the sidebar. The decorated string becomes
    // the key that executeCustomAction later compares against.
    NASTAVNICI = decorateHtmlLinkCaption("Pregled i ažuriranje podataka<br/> o nastavnicima označenim u listi");
    IZVJESTAJ_ZAPOSLENI_NASTAVNICI_VU = decorateHtmlLinkCaption("Izvještaj o nastavnicima<br/> zaposlenim na visokom učilištu");
    IZVJESTAJ_OPTERECENJE_NASTAVNICI_VU = decorateHtmlLinkCaption("Izvještaj o nastavnom opterećenju<br/> nastavnika zaposlenih na visokom učilištu");
    IZVJESTAJ_OPTERECENJE_POJEDINACNI_NASTAVNIK = decorateHtmlLinkCaption("Izvještaj o nastavnom opterećenju<br/> označenog nastavnika");
    IZVJESTAJ_OPTERECENJE_SVI_NASTAVNICI = decorateHtmlLinkCaption("Izvještaj o nastavnom opterećenju<br/> nastavnika svih visokih učilišta");

    // This anonymous subclass makes the institution form read-only on this screen by refusing
    // delete, insert and update, which it matches by their captions including the function key.
    orgJedGlavaForm = new OrgJedGlavaForm(this, "Visoko učilište") {
      protected boolean isActionPermittedRoot(String action) {
        if (action.equals("Obriši (F3)") ||
          action.equals("Unesi (F8)") ||
          action.equals("Izmijeni (F9)")) {
          return false;
        }

        if (action.equals("Preview")) {
          // Preview is allowed only while the form's FSA is not disabled and the inner fsa reports
          // state 1. All other actions fall through to the base rule.
          return !formFsa.isDisabled() && fsa.getState() == 1;
        }

        return super.isActionPermittedRoot(action);
      }
    };


    // The teacher list sits below the institution form and shows rows for the current academic
    // year.
    pregledNastavnikUstListaForm = new PregledNastavnikUstListaForm(this,"Nastavnici na visokom učilištu u tekućoj akademskoj godini");

    // Both forms are registered with the frame before being laid out and bound, master first.
    addForm(orgJedGlavaForm);
    addForm(pregledNastavnikUstListaForm);

    // The master form goes in the top pane of the split container and the detail list in the
    // bottom pane.
    SplitFrameContainer sp1 = new SplitFrameContainer();
    sp1.addTopFrameComponent(orgJedGlavaForm);
    sp1.addBottomFrameComponent(pregledNastavnikUstListaForm);

    addFrameComponent(sp1);

    // The same one-field array is used for both the master and the detail side, so the list is
    // keyed by the institution's sifOrgJed.
    Object[] bf1 = { "F.sifOrgJed" };

    bindMDForms(orgJedGlavaForm, pregledNastavnikUstListaForm, bf1, bf1);

    /** define lookups on orgJedForm */
    bindList(ORGJEDGLAVA_LISTA_NAME, ORGJEDGLAVA_LISTA_TITLE, ORGJEDGLAVA_LISTA_CLASS);

    /** define lookups for specific forms using the OrgJedGlavaForm as master form */
    Object[] bfFkVrOrgJed = {"F.sifVrOrgJed"};
    // Each lookup pairs a field list on the form with a field list on the lookup frame; for these
    // lookups both lists hold the same field name.
    Object[] bfPkVrOrgJed = {"F.sifVrOrgJed"};

    Object[] bfFkVrstaVU = {"F.sifVrVU"};
    Object[] bfPkVrstaVU = {"F.sifVrVU"};

    Object[] bfFkMjesto = {"F.sifMjesto"};
    Object[] bfPkMjesto = {"F.sifMjesto"};

    Object[] bfFkZvanje = {"F.sifZvanje"};
    Object[] bfPkZvanje = {"F.sifZvanje"};

    Object[] bfFkRadniOdnos = {"F.sifRadniOdnos"};
    Object[] bfPkRadniOdnos = {"F.sifRadniOdnos"};

    Object[] bfFkAkStup = {"F.sifAkStup"};
    Object[] bfPkAkStup = {"F.sifAkStup"};
    // Only the academic-degree and field lookups get a third array, kratAkStup and oznPolje,
    // passed as an extra bindLookup argument.
    Object[] bfFkAkStupSensitive = {"F.kratAkStup"};

    Object[] bfFkPolje = {"F.sifPolje"};
    Object[] bfPkPolje = {"F.sifPolje"};
    Object[] bfFkPoljeSensitive = {"F.oznPolje"};

    //za FK orgJedForm
    bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_TITLE, VRORGJED_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
    // Institution type, place and higher-education type each get both a free lookup and a grid
    // lookup on the master form.
    bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_TITLE, VRORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);

    bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_TITLE, MJESTO_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
    bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);

    bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_TITLE, VRSTAVU_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
    bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);

    // The teacher list only gets grid lookups, for title, employment relation, academic degree and
    // field.
    bindLookup("Lookup grid", ZVANJE_LISTA_TITLE, ZVANJE_LISTA_NAME, ZVANJE_LISTA_TITLE, ZVANJE_LISTA_CLASS, pregledNastavnikUstListaForm, bfFkZvanje, bfPkZvanje);
    bindLookup("Lookup grid", RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_CLASS, pregledNastavnikUstListaForm, bfFkRadniOdnos, bfPkRadniOdnos);
    bindLookup("Lookup grid", AKSTUP_LISTA_TITLE, AKSTUP_LISTA_NAME, AKSTUP_LISTA_TITLE, AKSTUP_LISTA_CLASS, pregledNastavnikUstListaForm, bfFkAkStup, bfPkAkStup, bfFkAkStupSensitive);
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_TITLE, POLJE_LISTA_CLASS, pregledNastavnikUstListaForm, bfFkPolje, bfPkPolje, bfFkPoljeSensitive);
  }

  public void addCustomToolbarButtons() {
    // The tools pane always holds just the link that opens the selected teachers in the teacher
    // frame.
    addCustomSideBarTaskPane(ALATI, new JComponent[]{
      createLinkButtonForSideBar(NASTAVNICI)
    });

    // Admins see a fourth report covering all institutions; everyone else gets the three reports
    // tied to the current institution or teacher. Gaps separate the links.
    if(Globals.isAdminAZVO || Globals.isAdmin){
      addCustomSideBarTaskPane(IZVJESTAJ, new JComponent[]{
        createLinkButtonForSideBar(IZVJESTAJ_ZAPOSLENI_NASTAVNICI_VU),
        createSideBarGap(),
        createLinkButtonForSideBar(IZVJESTAJ_OPTERECENJE_POJEDINACNI_NASTAVNIK),
        createSideBarGap(),
        createLinkButtonForSideBar(IZVJESTAJ_OPTERECENJE_NASTAVNICI_VU),
        createSideBarGap(),
        createLinkButtonForSideBar(IZVJESTAJ_OPTERECENJE_SVI_NASTAVNICI)
      });
   } else {
     addCustomSideBarTaskPane(IZVJESTAJ, new JComponent[]{
       createLinkButtonForSideBar(IZVJESTAJ_ZAPOSLENI_NASTAVNICI_VU),
       createSideBarGap(),
       createLinkButtonForSideBar(IZVJESTAJ_OPTERECENJE_POJEDINACNI_NASTAVNIK),
       createSideBarGap(),
       createLinkButtonForSideBar(IZVJESTAJ_OPTERECENJE_NASTAVNICI_VU),
     });
   }



  }


  public void executeCustomAction(String action) {
    // Separate ifs rather than else-if are enough here because the decorated captions all differ,
    // so at most one branch matches.
    if(action.equals(NASTAVNICI)) {
      Object[] values = {
        NASTAVNIK_NAME,
        NASTAVNIK_TITLE,
        NASTAVNIK_CLASS
      };
      // Filtering the opened child by the selected teachers is done in customizeOpening, which
      // recognises the child by NASTAVNIK_NAME.
      openChild(values);
    }

   if(action.equals(IZVJESTAJ_ZAPOSLENI_NASTAVNICI_VU)) {
     izradiIzvjestajONastavnicimaZaposlenimaNaVU();
    }

    if(action.equals(IZVJESTAJ_OPTERECENJE_POJEDINACNI_NASTAVNIK)) {
      izradiIzvjestajOOpterecenjuPojedinogNastavnika();
    }

    if(action.equals(IZVJESTAJ_OPTERECENJE_NASTAVNICI_VU)) {
      izradiIzvjestajOOpterecenjuNastavnikaVU();
    }

    if(action.equals(IZVJESTAJ_OPTERECENJE_SVI_NASTAVNICI)) {
      izradiIzvjestajOOpterecenjuSvihNastavnika();
    }


  }


  protected boolean isActionPermittedByFrame(String action) {
    // Opening teachers needs the list to be the last focused form and its FSA to be in a data
    // state and a stable state.
    if(action.equals(NASTAVNICI)){
      return lastFocusedForm.getName().equals(pregledNastavnikUstListaForm.getName()) &&
          pregledNastavnikUstListaForm.getFsa().isDataState() && pregledNastavnikUstListaForm.getFsa().isStableState();
    }

    if(action.equals(IZVJESTAJ_OPTERECENJE_POJEDINACNI_NASTAVNIK)){
      // The single-teacher report needs exactly one selected row. The report reads oznNastavnik
      // from the list wrapper's current values.
      return pregledNastavnikUstListaForm.getFsa().isDataState() && pregledNastavnikUstListaForm.getFsa().isStableState() && pregledNastavnikUstListaForm.getTablePanel().getSelectedRows().length==1;
    }

    if(action.equals(IZVJESTAJ_ZAPOSLENI_NASTAVNICI_VU) || action.equals(IZVJESTAJ_OPTERECENJE_NASTAVNICI_VU)){
         // Both per-institution reports read the master wrapper, so the institution form must hold
         // data and be stable.
         return orgJedGlavaForm.getFsa().isDataState() && orgJedGlavaForm.getFsa().isStableState();
    }

    if(action.equals(IZVJESTAJ_OPTERECENJE_SVI_NASTAVNICI)){
      // The all-institutions report reads nothing from the master, so it only needs the
      // institution form to be stable.
      return orgJedGlavaForm.getFsa().isStableState();
    }

    return super.isActionPermittedByFrame(action);
  }


  protected void customizeOpening() {
    // The cast runs before the name check, so any child opened from this frame must have a
    // ClassicForm as its default form.
    ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();

    if(lastChild.getName().equals(NASTAVNIK_NAME)){

      ((NastavnikMDFrame) lastChild).setReference(pregledNastavnikUstListaForm);

      // Selected rows are zero-based table indices; each one is fetched at index+1 on the cursor.
      // For example, selecting rows {0, 2} fetches positions 1 and 3. oznNastavnik is read from
      // the wrapper after each fetch.
      int[] odabraniZapisi = pregledNastavnikUstListaForm.getTablePanel().getSelectedRows();
      PregledNastavnikUstWrapper wrapper = (PregledNastavnikUstWrapper) pregledNastavnikUstListaForm.getWrapper();
      String oznOsobaQBE = "";
      try {
        for(int i=0;i<odabraniZapisi.length;i++){
          DbCursor dbc = pregledNastavnikUstListaForm.getDbCursor();
          dbc.fetchAbsolute(odabraniZapisi[i]+1);

          // The first value opens the clause and later ones are appended with a comma. For
          // example, teachers A and B give "--table--.oznOsoba IN (A, B", each value written as
          // getQuotedFormatted returns it; the closing parenthesis is added after the loop.
          if(oznOsobaQBE.isEmpty()){
            oznOsobaQBE =  "--table--.oznOsoba IN ("+wrapper.oznNastavnik.getQuotedFormatted() ;
          } else {
            oznOsobaQBE = oznOsobaQBE + ", "+ wrapper.oznNastavnik.getQuotedFormatted();
          }
        }
      } catch(SQLException sqle) {
         // On a database error the message is shown and the method returns, leaving the child open
         // without this filter.
         setMessage(this, sqle, true);
         return;
      }



      // With no selected row there is nothing to filter on, so the child frame stays open unqueried.
      if(oznOsobaQBE.isEmpty()){
        return;
      }
      // Closes the IN list opened by the first selected value.
      oznOsobaQBE = oznOsobaQBE + ")";

      // The child's existing predefined condition is saved, and the IN clause is prepended to it
      // with AND before the query is confirmed. The saved value is then restored so later queries
      // in the child are not limited to this selection. For example, a condition "x = 1" becomes
      // "--table--.oznOsoba IN (...) AND x = 1"; an empty one leaves only the IN clause.
      String pwp = childForm.getWrapper().getQBEManager().getPredefinedWherePart();
      childForm.getWrapper().getQBEManager().setPredefinedWherePart(oznOsobaQBE + (pwp.length() > 0 ? " AND " + pwp : ""));
      childForm.confirmQuery();
      childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
        }
  }

  /**
   * Reads the current institution's code and name, plus the code and name of its parent unit
   * through genOrgJed, from the master wrapper. It passes them to the report, which writes a PDF
   * that is then opened with OSCall.startBrowser. IO and conversion errors are only printed to the
   * stack trace, while SQL errors reach the user through setMessage.
   */
  private void izradiIzvjestajONastavnicimaZaposlenimaNaVU(){
    try {

      OrgJedWrapper orgJedWrapper = (OrgJedWrapper) orgJedGlavaForm.getWrapper();

      Integer sifraVU = orgJedWrapper.sifOrgJed.getInteger();
      String nazivVU = orgJedWrapper.nazOrgJed.getString();

      Integer sifraGenOrgJed = orgJedWrapper.sifGenOrgJed.getInteger();
      String nazivGenOrgJed = orgJedWrapper.genOrgJed.nazOrgJed.getString();

      // A fresh temporary file keeps repeated reports from overwriting each other. deleteOnExit
      // leaves the file in place until the JVM exits, so the external viewer can still read it.
      File pdfTempFile = File.createTempFile("izvjestajNastavniciZaposleniNaVU", ".pdf");
      String pdfTempFileName = pdfTempFile.getAbsolutePath();
      pdfTempFile.deleteOnExit();

      IzvjestajNastavniciZaposleniNaVU izvjestajNastavniciZaposleniNaVU = new IzvjestajNastavniciZaposleniNaVU(pdfTempFileName);
      izvjestajNastavniciZaposleniNaVU.setPodaciUstanove(sifraVU, nazivVU, sifraGenOrgJed, nazivGenOrgJed);

      // The institution code is passed again here as the key for the report's data, separate from
      // the header details set above.
      izvjestajNastavniciZaposleniNaVU.generirajIzvjestajNastavniciZaposleniNaVU(sifraVU);

      OSCall.startBrowser(pdfTempFileName);

    } catch (IOException | ConversionException e) {
      e.printStackTrace();
    } catch (SQLException e) {
      setMessage(e);
    }

  }

  /**
   * Follows the same steps as the employed-teachers report, with a different report class and file
   * prefix.
   */
  private void izradiIzvjestajOOpterecenjuNastavnikaVU(){
    try {

      OrgJedWrapper orgJedWrapper = (OrgJedWrapper) orgJedGlavaForm.getWrapper();

      Integer sifraVU = orgJedWrapper.sifOrgJed.getInteger();
      String nazivVU = orgJedWrapper.nazOrgJed.getString();

      Integer sifraGenOrgJed = orgJedWrapper.sifGenOrgJed.getInteger();
      String nazivGenOrgJed = orgJedWrapper.genOrgJed.nazOrgJed.getString();

      File pdfTempFile = File.createTempFile("izvjestajOpterecenjeNastavnikaVU", ".pdf");
      String pdfTempFileName = pdfTempFile.getAbsolutePath();
      pdfTempFile.deleteOnExit();

      IzvjestajOpterecenjeNastavnikaNaVU izvjestajOpterecenjeNastavnikaNaVU = new IzvjestajOpterecenjeNastavnikaNaVU(pdfTempFileName);
      izvjestajOpterecenjeNastavnikaNaVU.setPodaciUstanove(sifraVU, nazivVU, sifraGenOrgJed, nazivGenOrgJed);


      // The report is generated for the code of the institution currently shown in the master
      // form.
      izvjestajOpterecenjeNastavnikaNaVU.generirajIzvjestajOpterecenjeNastavnikaNaVU(sifraVU);

      OSCall.startBrowser(pdfTempFileName);
    } catch (IOException | ConversionException e) {
      e.printStackTrace();
    } catch (SQLException e) {
      setMessage(e);
    }

  }

  /**
   * Builds the workload report for the one teacher whose oznNastavnik is current in the list
   * wrapper. isActionPermittedByFrame allows this only when exactly one row is selected.
   */
  private void izradiIzvjestajOOpterecenjuPojedinogNastavnika(){

    try {

      PregledNastavnikUstWrapper pregledNastavnikUstWrapper = (PregledNastavnikUstWrapper) pregledNastavnikUstListaForm.getWrapper();
      String oznNastavnik = pregledNastavnikUstWrapper.oznNastavnik.getString();

      File pdfTempFile = File.createTempFile("izvjestajOpterecenjeNastavnika", ".pdf");
      String pdfTempFileName = pdfTempFile.getAbsolutePath();
      pdfTempFile.deleteOnExit();

      IzvjestajOpterecenjePojedinogNastavnika izvjestajOpterecenjePojedinogNastavnika = new IzvjestajOpterecenjePojedinogNastavnika(pdfTempFileName);

      izvjestajOpterecenjePojedinogNastavnika.generirajIzvjestajOpterecenjePojedinogNastavnika(oznNastavnik);

      OSCall.startBrowser(pdfTempFileName);

    } catch (IOException | ConversionException e) {
      e.printStackTrace();
    } catch (SQLException e) {
      setMessage(e);
    }
  }

  /**
   * Builds the workload report across all institutions without reading either form, passing the
   * report the fixed short argument 100.
   */
  private void izradiIzvjestajOOpterecenjuSvihNastavnika(){

    try {


      File pdfTempFile = File.createTempFile("izvjestajOpterecenjeSvihNastavnika", ".pdf");
      String pdfTempFileName = pdfTempFile.getAbsolutePath();
      pdfTempFile.deleteOnExit();

      IzvjestajOpterecenjeSvihNastavnika izvjestajOpterecenjeSvihNastavnika = new IzvjestajOpterecenjeSvihNastavnika(pdfTempFileName);

      izvjestajOpterecenjeSvihNastavnika.generirajIzvjestajOpterecenjeSvihNastavnika((short)100);

      OSCall.startBrowser(pdfTempFileName);

    } catch (IOException | ConversionException e) {
      e.printStackTrace();
    } catch (SQLException e) {
      setMessage(e);
    }
  }

  /**
   * Report preview for the whole frame is delegated to MDFrameReportPreview, which is given this
   * frame.
   */
  public void preview() {
    MDFrameReportPreview.preview(this);
  }
}
