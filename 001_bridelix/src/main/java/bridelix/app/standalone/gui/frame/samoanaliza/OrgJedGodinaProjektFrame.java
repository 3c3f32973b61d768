/*
 * Builds a master-detail screen. It starts from an organisational-unit head form, narrows to a
 * calendar year, then to that unit's projects for the year. A chosen project drives its
 * project-type, financing-type and financier lists, and a chosen financier drives its financing
 * details. init creates the forms, nests them in split containers and links each detail to its
 * master through shared key fields; afterInst then queries the head form so the chain fills when
 * the frame opens. Lookups are bound to the two financier lists, and customizeOpening narrows the
 * financing-detail lookup to the selected financier.
 */
package bridelix.app.standalone.gui.frame.samoanaliza;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.samoanaliza.FinancijerLinijaFinanciranjaOrgJedGodinaProjektListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.FinancijerOrgJedGodinaProjektListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedAkGodTempListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.OrgJedGodinaProjektListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.VrFinanciranjaOrgJedGodinaProjektListaForm;
import bridelix.app.standalone.gui.form.samoanaliza.VrProjektOrgJedGodinaProjektListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.table.samoanaliza.OrgJedGodinaProjektTable;
import bridelix.db.table.samoanaliza.katalog.FinancijerLinijaFinanciranjaTable;

/**
 * Internal frame OrgJedGodinaProjektFrame.
 */

public class OrgJedGodinaProjektFrame extends ClassicFormFrame {

  /**
   * Each lookup target has a name, title, menu label and class, and all four are passed together
   * to bindLookup in init; the _CLASS values are fully qualified class names given as strings.
   */
  public static final String FINANCIJER_NAME = "financijer";
  public static final String FINANCIJER_TITLE = "Financijer";
  public static final String FINANCIJER_MENU = "Financijer";
  public static final String FINANCIJER_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.FinancijerFrame";
  public static final String FINANCIJER_LISTA_NAME = "financijer_lista";
  public static final String FINANCIJER_LISTA_TITLE = "Lista-Financijer";
  public static final String FINANCIJER_LISTA_MENU = "Lista-Financijer";
  public static final String FINANCIJER_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.FinancijerListaFrame";
  public static final String LINIJAFINANCIRANJA_NAME = "linijaFinanciranja";
  public static final String LINIJAFINANCIRANJA_TITLE = "Detalji financiranja financijera";
  public static final String LINIJAFINANCIRANJA_MENU = "Detalji financiranja financijera";
  public static final String LINIJAFINANCIRANJA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.LinijaFinanciranjaFrame";
  public static final String LINIJAFINANCIRANJA_LISTA_NAME = "linijaFinanciranja_lista";
  public static final String LINIJAFINANCIRANJA_LISTA_TITLE = "Lista-Detalji financiranja financijera";
  public static final String LINIJAFINANCIRANJA_LISTA_MENU = "Lista-Detalji financiranja financijera";
  public static final String LINIJAFINANCIRANJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.LinijaFinanciranjaListaFrame";

  /**
   * All forms are created and wired in init; they stay null until then.
   */
  protected OrgJedGlavaForm orgJedGlavaForm;
  protected OrgJedAkGodTempListaForm orgJedAkGodTempZaProjektListaForm;
  protected OrgJedGodinaProjektListaForm orgJedGodinaProjektListaForm;
  protected VrProjektOrgJedGodinaProjektListaForm vrProjektOrgJedGodinaProjektListaForm;
  protected VrFinanciranjaOrgJedGodinaProjektListaForm vrFinanciranjaOrgJedGodinaProjektListaForm;
  protected FinancijerOrgJedGodinaProjektListaForm financijerOrgJedGodinaProjektListaForm;
  protected FinancijerLinijaFinanciranjaOrgJedGodinaProjektListaForm financijerLinijaFinanciranjaOrgJedGodinaProjektListaForm;

  public OrgJedGodinaProjektFrame() {
    super();
  }

  /**
   * Runs the head form's query right after base setup, so rows load without user input; initQuery
   * is called before confirmQuery.
   */
  public void afterInst() {
    super.afterInst();
    orgJedGlavaForm.initQuery();
    orgJedGlavaForm.confirmQuery();
  }

  protected void init() {
    // The head form is read-only here: delete, insert and edit are refused by matching their exact
    // action labels, so renaming a label in the base form would re-enable that action. Preview is
    // allowed only while formFsa is enabled and fsa is in state 1; every other action falls
    // through to the base rule.
    orgJedGlavaForm = new OrgJedGlavaForm(this, "Visoko učilište") {
      protected boolean isActionPermittedRoot(String action) {
        if (action.equals("Obriši (F3)") || action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)")) {
          return false;
        }
        else {
          if (action.equals("Preview")) {
            return !formFsa.isDisabled() && fsa.getState() == 1;
          }
        }
        return super.isActionPermittedRoot(action);
      }
    };

    // The table object is used only for its select name, which becomes the source for the year
    // list.
    OrgJedGodinaProjektTable table = new OrgJedGodinaProjektTable();
    // Year list for the unit chosen in the head form, keyed by the head form's F.sifOrgJed field
    // and showing the godina column.
    orgJedAkGodTempZaProjektListaForm = new OrgJedAkGodTempListaForm(
        this,
        "Kalendarska godina",
        "orgJedAkGodTempZaProjektLista",
        "orgJedAkGodTempZaProjekt",
        table.getSelectName(),
        "godina",
        "Kalendarska godina",
        orgJedGlavaForm.getFormField("F.sifOrgJed"),
        null,
        null,
        null);
    orgJedGodinaProjektListaForm = new OrgJedGodinaProjektListaForm(this, "Projekti");
    vrProjektOrgJedGodinaProjektListaForm = new VrProjektOrgJedGodinaProjektListaForm(this, "Vrsta projekta");
    vrFinanciranjaOrgJedGodinaProjektListaForm = new VrFinanciranjaOrgJedGodinaProjektListaForm(this, "Vrsta financiranja");
    financijerOrgJedGodinaProjektListaForm = new FinancijerOrgJedGodinaProjektListaForm(this, "Financijeri");
    financijerLinijaFinanciranjaOrgJedGodinaProjektListaForm = new FinancijerLinijaFinanciranjaOrgJedGodinaProjektListaForm(this, "Detalji financiranja");

    // Every form is registered with the frame here before any binding below refers to it.
    addForm(orgJedGlavaForm);
    addForm(orgJedAkGodTempZaProjektListaForm);
    addForm(orgJedGodinaProjektListaForm);
    addForm(vrProjektOrgJedGodinaProjektListaForm);
    addForm(vrFinanciranjaOrgJedGodinaProjektListaForm);
    addForm(financijerOrgJedGodinaProjektListaForm);
    addForm(financijerLinijaFinanciranjaOrgJedGodinaProjektListaForm);

    // Nesting: sp1 stacks the head form over the years, sp2 puts that over the projects, sp3 pairs
    // project and financing types, sp4 pairs financiers with their details, sp5 joins sp3 and sp4,
    // and sp6 joins sp2 with sp5 as the single frame component.
    SplitFrameContainer sp1 = new SplitFrameContainer(1);
    sp1.addTopFrameComponent(orgJedGlavaForm);
    sp1.addBottomFrameComponent(orgJedAkGodTempZaProjektListaForm);

    SplitFrameContainer sp2 = new SplitFrameContainer(0);
    sp2.addTopFrameComponent(sp1);
    sp2.addBottomFrameComponent(orgJedGodinaProjektListaForm);

    SplitFrameContainer sp3 = new SplitFrameContainer(1);
    sp3.addTopFrameComponent(vrProjektOrgJedGodinaProjektListaForm);
    sp3.addBottomFrameComponent(vrFinanciranjaOrgJedGodinaProjektListaForm);

    SplitFrameContainer sp4 = new SplitFrameContainer(0);
    sp4.addTopFrameComponent(financijerOrgJedGodinaProjektListaForm);
    sp4.addBottomFrameComponent(financijerLinijaFinanciranjaOrgJedGodinaProjektListaForm);

    SplitFrameContainer sp5 = new SplitFrameContainer(1);
    sp5.addTopFrameComponent(sp3);
    sp5.addBottomFrameComponent(sp4);

    SplitFrameContainer sp6 = new SplitFrameContainer(0);
    sp6.addTopFrameComponent(sp2);
    sp6.addBottomFrameComponent(sp5);

    this.addFrameComponent(sp6);

    // Head form to year list, matched on the unit key alone.
    Object[] bf1={"F.sifOrgJed"};
    bindMDForms(orgJedGlavaForm, orgJedAkGodTempZaProjektListaForm, bf1, bf1);

    // The two arrays pair by position, so the year list's F.akGodina feeds the project list's
    // F.godina while F.sifOrgJed maps to itself; both arrays must keep the same length and order.
    Object[] bf2={"F.sifOrgJed", "F.akGodina"};
    Object[] bf2a={"F.sifOrgJed", "F.godina"};
    bindMDForms(orgJedAkGodTempZaProjektListaForm, orgJedGodinaProjektListaForm, bf2, bf2a);

    // The three lists below share one master and follow the selected project only.
    Object[] bf3={"F.sifProjekt"};
    bindMDForms(orgJedGodinaProjektListaForm, vrProjektOrgJedGodinaProjektListaForm, bf3, bf3);
    bindMDForms(orgJedGodinaProjektListaForm, vrFinanciranjaOrgJedGodinaProjektListaForm, bf3, bf3);
    bindMDForms(orgJedGodinaProjektListaForm, financijerOrgJedGodinaProjektListaForm, bf3, bf3);

    // Financing details follow both the project and the financier, so a financier row under
    // another project shows different details.
    Object[] bf4={"F.sifProjekt", "F.sifFinancijer"};
    bindMDForms(financijerOrgJedGodinaProjektListaForm, financijerLinijaFinanciranjaOrgJedGodinaProjektListaForm, bf4, bf4);
    /**
     * Definicije za lookup za financijer
     */

    Object[] bfFkFinancijer = {"F.sifFinancijer"};
    Object[] bfPkFinancijer = {"F.sifFinancijer"};
    // Free-form and grid lookups to the financier frames use the same F.sifFinancijer key on the
    // financier list.
    bindLookup(
        "Lookup free",
        FINANCIJER_TITLE,
        FINANCIJER_NAME,
        FINANCIJER_MENU,
        FINANCIJER_CLASS,
        financijerOrgJedGodinaProjektListaForm,
        bfFkFinancijer, bfPkFinancijer);
    bindLookup(
        "Lookup grid",
        FINANCIJER_LISTA_TITLE,
        FINANCIJER_LISTA_NAME,
        FINANCIJER_LISTA_MENU,
        FINANCIJER_LISTA_CLASS,
        financijerOrgJedGodinaProjektListaForm,
        bfFkFinancijer, bfPkFinancijer);

    /**
     * Definicije za lookup za LinijaFinanciranja
     */

    Object[] bfFkLinijaFinanciranja = {"F.sifLinijaFinanciranja"};
    Object[] bfPkLinijaFinanciranja = {"F.sifLinijaFinanciranja"};
    // Free-form and grid lookups to the financing-detail frames both use F.sifLinijaFinanciranja
    // on the financing-details list.
    bindLookup(
        "Lookup free",
        LINIJAFINANCIRANJA_TITLE,
        LINIJAFINANCIRANJA_NAME,
        LINIJAFINANCIRANJA_MENU,
        LINIJAFINANCIRANJA_CLASS,
        financijerLinijaFinanciranjaOrgJedGodinaProjektListaForm,
        bfFkLinijaFinanciranja, bfPkLinijaFinanciranja);
    bindLookup(
        "Lookup grid",
        LINIJAFINANCIRANJA_LISTA_TITLE,
        LINIJAFINANCIRANJA_LISTA_NAME,
        LINIJAFINANCIRANJA_LISTA_MENU,
        LINIJAFINANCIRANJA_LISTA_CLASS,
        financijerLinijaFinanciranjaOrgJedGodinaProjektListaForm,
        bfFkLinijaFinanciranja, bfPkLinijaFinanciranja);
  }

  protected void customizeOpening() {
    // The cast runs for every opened child before the name check, so each child's default form
    // must be a ClassicForm.
    ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
    // Only the two financing-detail frames get a filter. The financier id comes from the financier
    // list's current row and is concatenated as an int; for id 7 the clause ends with "AND
    // sifFinancijer=7)", which leaves only financing lines linked to that financier.
    if (lastChild.getName().equals(LINIJAFINANCIRANJA_NAME) || lastChild.getName().equals(LINIJAFINANCIRANJA_LISTA_NAME)) {
      int sifFinancijer = financijerOrgJedGodinaProjektListaForm.getFormField("F.sifFinancijer").getWrapperField().getIntValue();
      String table = new FinancijerLinijaFinanciranjaTable().getSelectName();
      childForm.getWrapper().getQBEManager().setPredefinedWherePart(" EXISTS (SELECT 1 FROM "+table+" WHERE sifLinijaFinanciranja = --table--.sifLinijaFinanciranja AND sifFinancijer="+sifFinancijer+")");
    }
  }

  /**
   * Poziva preview() metodu iz klase MDFrameReportPreview za ovaj frame.
   */
  public void preview() {
    // Report preview for the whole frame is delegated to the shared master-detail preview helper.
    MDFrameReportPreview.preview(this);
  }

}
