/*
 * Builds the annual evaluation plan window as a master-detail chain: the plan form drives the
 * institution evaluation list, and the selected institution evaluation drives two tabbed lists,
 * one of study program evaluations and one of time-component data versions. init creates the four
 * forms and adds them to the frame. It nests them in split and tab containers, then wires
 * query-by-example connections and key bindings between master and detail forms. It also registers
 * lookups from the detail lists to catalog frames. afterInst runs the first plan query once the
 * frame exists. customizeOpening adds SQL restrictions to the study program and procedure version
 * lookups based on the name of the frame held in lastChild.
 */
package bridelix.app.standalone.gui.frame.vrednovanje;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaPodatkaListaForm;
import bridelix.app.standalone.gui.form.vrednovanje.GodisnjiPlanVrednovanjaForm;
import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeOrgJedListaForm;
import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeStudProgListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.table.studprog.IzvodjacStudProgTable;

/**
 * The four form fields are assigned in init, so afterInst and customizeOpening depend on init
 * having run first.
 */
public class GodisnjiPlanVrednovanjaMDFrame extends ClassicFormFrame{

    // constants
    public static final String GODISNJIPLANVREDNOVANJA_LISTA_NAME="godisnjiPlanVrednovanja_lista";
    public static final String GODISNJIPLANVREDNOVANJA_LISTA_TITLE="Lista-Godišnji plan vrednovanja vrednovanja";
    /**
     * bindList receives this class as a plain string, so the compiler does not check it against a
     * real frame class.
     */
    public static final String GODISNJIPLANVREDNOVANJA_LISTA_CLASS="bridelix.app.standalone.gui.frame.vrednovanje.GodisnjiPlanVrednovanjaListaFrame";

    public static final String STATUSVERZIJAVRPOSTUPAK_NAME="statusVerzijaVrPostupak";
    public static final String STATUSVERZIJAVRPOSTUPAK_TITLE="Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_MENU="Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakFrame";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_NAME="statusVerzijaVrPostupak_lista";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_TITLE="Lista-Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_MENU="Lista-Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";

    /**
     * Each constant group supplies the title, name, menu text and class to a bindLookup call; the
     * NAME values are also what customizeOpening compares with lastChild.getName().
     */
    public static final String ORGJEDML_NAME="orgJed";
    public static final String ORGJEDML_TITLE="Ustanova";
    public static final String ORGJEDML_MENU="Ustanova";
    public static final String ORGJEDML_CLASS="bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String ORGJEDML_LISTA_NAME="orgJed_lista";
    public static final String ORGJEDML_LISTA_TITLE="Lista-Ustanova";
    public static final String ORGJEDML_LISTA_MENU="Lista-Ustanova";
    public static final String ORGJEDML_LISTA_CLASS="bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    public static final String PREDLOZAKPORUKA_NAME="predlozakPoruka";
    public static final String PREDLOZAKPORUKA_TITLE="Predložak poruke";
    public static final String PREDLOZAKPORUKA_MENU="Predložak poruke";
    public static final String PREDLOZAKPORUKA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaMDFrame";
    public static final String PREDLOZAKPORUKA_LISTA_NAME="predlozakPoruka_lista";
    public static final String PREDLOZAKPORUKA_LISTA_TITLE="Lista-Predložak poruke";
    public static final String PREDLOZAKPORUKA_LISTA_MENU="Lista-Predložak poruke";
    public static final String PREDLOZAKPORUKA_LISTA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaListaFrame";

    /**
     * customizeOpening checks both the free and grid names of this group, so renaming either one
     * removes the procedure-type filter from that lookup.
     */
    public static final String VERZIJAVRPOSTUPAK_NAME="verzijaVrPostupak";
    public static final String VERZIJAVRPOSTUPAK_TITLE="Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_MENU="Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakFrame";
    public static final String VERZIJAVRPOSTUPAK_LISTA_NAME="verzijaVrPostupak_lista";
    public static final String VERZIJAVRPOSTUPAK_LISTA_TITLE="Lista-Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_LISTA_MENU="Lista-Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_LISTA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakListaFrame";

    /**
     * Only a grid lookup exists for study programs, and customizeOpening matches this name to add
     * the institution filter.
     */
    public static final String STUDPROG_LISTA_NAME="studProg_lista";
    public static final String STUDPROG_LISTA_TITLE="Lista-Studijski program";
    public static final String STUDPROG_LISTA_MENU="Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS="bridelix.app.standalone.gui.frame.studprog.StudProgMLListaFrame";

    // attributes
    protected GodisnjiPlanVrednovanjaForm godisnjiPlanVrednovanjaForm;
    protected VrednovanjeOrgJedListaForm vrednovanjeOrgJedListaForm;
    protected VrednovanjeStudProgListaForm vrednovanjeStudProgListaForm;
    protected VerzijaPodatkaListaForm verzijaPodatkaListaForm;

    /**
     * super.afterInst runs first, then initQuery followed by confirmQuery runs the plan form's
     * query right away, so the plan rows load as soon as the frame appears instead of waiting for
     * the user.
     */
    public void afterInst(){
        super.afterInst();

        godisnjiPlanVrednovanjaForm.initQuery();
        godisnjiPlanVrednovanjaForm.confirmQuery();
    }

    protected void init() {
        // components construction

        godisnjiPlanVrednovanjaForm =
            new GodisnjiPlanVrednovanjaForm(this,"Godišnji plan vrednovanja"){
                // Preview is allowed only while formFsa is not disabled and fsa is in state 1;
                // every other action name falls through to the inherited check.
                protected boolean isActionPermittedRoot(String name){
                    if(name.equals("Preview"))
                        return !formFsa.isDisabled() &&
                            fsa.getState()==1;
                    return super.isActionPermittedRoot(name);
                }
            };

        vrednovanjeOrgJedListaForm =
            new VrednovanjeOrgJedListaForm(this,
                    "Vrednovanje visokih u\u010dili\u0161ta prema godi\u0161njem planu");

        vrednovanjeStudProgListaForm =
            new VrednovanjeStudProgListaForm(this,
                    "Vrednovanje studijskih programa prema godi\u0161njem planu"){
                // Inside the application named mozvag2azvo, a user with either admin flag is
                // refused only "Izmijeni (F9)". Every other case takes the else branch and is
                // refused insert, edit and delete. That covers a non-admin in that application and
                // any user in another application. For example, a non-admin asking for "Unesi
                // (F8)" gets false. Actions not refused here still pass through super, which may
                // refuse them too.
                protected boolean isActionPermittedMD(String action){

                    if(ApplicationContext.getApplicationName().equals("mozvag2azvo") &&
                            (Globals.isAdminAZVO || Globals.isAdmin)){
                        if(action.equals("Izmijeni (F9)")){
                            return false;
                        }
                    }
                    else{
                        if(action.equals("Unesi (F8)") ||
                                action.equals("Izmijeni (F9)") ||
                                action.equals("Obri\u0161i (F3)")){
                            return false;
                        }
                    }

                    return super.isActionPermittedMD(action);
                }
            };

        verzijaPodatkaListaForm =
            new VerzijaPodatkaListaForm(this,"Vremenska komponenta vrednovanja") {
                // Insert and delete are blocked on the time-component list, while edit and other
                // actions are left to the inherited check.
                protected boolean isActionPermittedMD(String action) {
                    if (action.equals("Unesi (F8)") ||
                        action.equals("Obri\u0161i (F3)"))
                        return false;
                    return super.isActionPermittedMD(action);
                }
        };

        // Each form is registered with the frame here, separately from being placed in the layout
        // below.
        addForm(godisnjiPlanVrednovanjaForm);
        addForm(vrednovanjeOrgJedListaForm);
        addForm(vrednovanjeStudProgListaForm);
        addForm(verzijaPodatkaListaForm);

        SplitFrameContainer sp1;
        TabbedFrameContainer tab1;
        SplitFrameContainer sp2;

        // sp1 stacks the plan above the institution list, tab1 holds the two lower lists, and sp2
        // puts sp1 above tab1. Only sp2 is added to the frame directly.
        sp1=new SplitFrameContainer();
        sp1.addTopFrameComponent(godisnjiPlanVrednovanjaForm);
        sp1.addBottomFrameComponent(vrednovanjeOrgJedListaForm);

        tab1=new TabbedFrameContainer();
        tab1.addFrameComponent(vrednovanjeStudProgListaForm,"Vrednovanje studijskih programa");
        tab1.addFrameComponent(verzijaPodatkaListaForm,"Vremenska komponenta vrednovanja");

        sp2=new SplitFrameContainer();
        sp2.addTopFrameComponent(sp1);
        sp2.addBottomFrameComponent(tab1);

        addFrameComponent(sp2);

        // connections

        vrednovanjeOrgJedListaForm.setMultiFormQueryEnabled(true);
        // Multi-form query is switched on for the detail form before the connection is added. The
        // path string names the detail-to-master relation the plan's query-by-example criteria
        // travel along.
        godisnjiPlanVrednovanjaForm.
            addMultiformQbeConnection(vrednovanjeOrgJedListaForm,
            "/vrednovanjeOrgJed/godisnjiPlanVrednovanja");

        vrednovanjeStudProgListaForm.setMultiFormQueryEnabled(true);
        // Both tabbed lists are connected to the institution evaluation list, not to the plan, so
        // their queries follow the selected institution evaluation.
        vrednovanjeOrgJedListaForm.
                addMultiformQbeConnection(vrednovanjeStudProgListaForm,
                        "/vrednovanjeStudProg/vrednovanjeOrgJed");

        verzijaPodatkaListaForm.setMultiFormQueryEnabled(true);
        vrednovanjeOrgJedListaForm.
            addMultiformQbeConnection(verzijaPodatkaListaForm,
            "/verzijaPodatka/vrednovanjeOrgJed");

        // The same single-field array serves as both master and detail key in the
        // plan-to-institution binding.
        Object[] bfFkGodisnjiPlan={
            "F.sifGodisnjiPlan"};

        // These two arrays are paired by position for the institution-to-study-program binding:
        // master sifVrednovanje goes with detail sifVrednovanjeOrgJed, and sifGodisnjiPlan with
        // sifGodisnjiPlan. They must keep equal length and matching order.
        Object[] bfPkVrednovanje={
            "F.sifVrednovanje",
            "F.sifGodisnjiPlan"};

        Object[] bfFkVrednovanje={
            "F.sifVrednovanjeOrgJed",
            "F.sifGodisnjiPlan"};

        // The data-version list is tied to the institution evaluation by sifVrednovanje alone, not
        // by the plan key.
        Object[] bfFkVerzijaPodatka={
            "F.sifVrednovanje"};

        bindMDForms(
            godisnjiPlanVrednovanjaForm,
            vrednovanjeOrgJedListaForm,
            bfFkGodisnjiPlan,
            bfFkGodisnjiPlan);

        bindMDForms(
            vrednovanjeOrgJedListaForm,
            vrednovanjeStudProgListaForm,
            bfPkVrednovanje,
            bfFkVrednovanje);

        bindMDForms(
            vrednovanjeOrgJedListaForm,
            verzijaPodatkaListaForm,
            bfFkVerzijaPodatka,
            bfFkVerzijaPodatka);

        // Registers the plan's list frame under the name, title and class constants declared
        // above.
        bindList(GODISNJIPLANVREDNOVANJA_LISTA_NAME,
                 GODISNJIPLANVREDNOVANJA_LISTA_TITLE,
                 GODISNJIPLANVREDNOVANJA_LISTA_CLASS);

        // Procedure versions are keyed by two fields, and the detail and lookup keys use the same
        // names in the same order.
        Object[] bfFkVerzijaVrPostupak={
            "F.sifVrPostupak",
            "F.oznVerzije"};

        Object[] bfPkVerzijaVrPostupak={
            "F.sifVrPostupak",
            "F.oznVerzije"};

        Object[] bfFkOrgJed={
            "F.sifOrgJed"};

        Object[] bfPkOrgJed={
            "F.sifOrgJed"};

        Object[] bfFkStudProg={
            "F.sifStudProg"};

        Object[] bfPkStudProg={
            "F.sifStudProg"};

        // The same procedure version keys are bound twice, once for a free-form lookup and once
        // for a grid lookup. Both are filtered the same way in customizeOpening.
        bindLookup("Lookup free",
            VERZIJAVRPOSTUPAK_TITLE,
            VERZIJAVRPOSTUPAK_NAME,
            VERZIJAVRPOSTUPAK_MENU,
            VERZIJAVRPOSTUPAK_CLASS,
            vrednovanjeOrgJedListaForm,
            bfFkVerzijaVrPostupak,
            bfPkVerzijaVrPostupak);

        bindLookup("Lookup grid",
            VERZIJAVRPOSTUPAK_LISTA_TITLE,
            VERZIJAVRPOSTUPAK_LISTA_NAME,
            VERZIJAVRPOSTUPAK_LISTA_MENU,
            VERZIJAVRPOSTUPAK_LISTA_CLASS,
            vrednovanjeOrgJedListaForm,
            bfFkVerzijaVrPostupak,
            bfPkVerzijaVrPostupak);

        bindLookup("Lookup free",
                   ORGJEDML_TITLE,
                   ORGJEDML_NAME,
                   ORGJEDML_MENU,
                   ORGJEDML_CLASS,
                   vrednovanjeOrgJedListaForm,
                   bfFkOrgJed,
                   bfPkOrgJed);

        bindLookup("Lookup grid",
                   ORGJEDML_LISTA_TITLE,
                   ORGJEDML_LISTA_NAME,
                   ORGJEDML_LISTA_MENU,
                   ORGJEDML_LISTA_CLASS,
                   vrednovanjeOrgJedListaForm,
                   bfFkOrgJed,
                   bfPkOrgJed);

        // This lookup sits on the study program list form, while customizeOpening reads the
        // institution code from the institution list form.
        bindLookup("Lookup grid",
            STUDPROG_LISTA_TITLE,
            STUDPROG_LISTA_NAME,
            STUDPROG_LISTA_MENU,
            STUDPROG_LISTA_CLASS,
            vrednovanjeStudProgListaForm,
            bfFkStudProg,
            bfPkStudProg);
    }

    // container actions
    public void preview(){
        // Report generation is delegated entirely to MDFrameReportPreview, with this frame passed
        // as the source.
        MDFrameReportPreview.preview(this);
    }

    protected void customizeOpening(){
        // The cast assumes the opened lookup frame's default form is a ClassicForm; any other type
        // throws ClassCastException.
        ClassicForm childForm=(ClassicForm)lastChild.getDefaultForm();

        // The table's select name is computed on every call, even when neither filtered lookup is
        // the one being opened.
        String izvodjacStudProgString=
            new IzvodjacStudProgTable().getSelectName();

        // study program lookup offers only programs run by the selected institution
        if(lastChild.getName().equals(STUDPROG_LISTA_NAME)){
            // The institution code is read from the currently selected institution evaluation row
            // and concatenated into the SQL. With sifOrgJed 42, the where part becomes
            // "--table--.sifStudProg IN (SELECT sifStudProg FROM <select name> WHERE
            // sifUstIzvodjac = 42)".
            WrapperField wf1=
                vrednovanjeOrgJedListaForm.getFormField("F.sifOrgJed").getWrapperField();
            childForm.getWrapper().getQBEManager()
                .setPredefinedWherePart(" --table--.sifStudProg IN (" +
                    "SELECT sifStudProg FROM " + izvodjacStudProgString +
                    " WHERE sifUstIzvodjac = "+ wf1.getIntValue() + ")");
        }

        // procedure version lookups exclude procedure types 2-9 and 11
        if(lastChild.getName().equals(VERZIJAVRPOSTUPAK_NAME) ||
            lastChild.getName().equals(VERZIJAVRPOSTUPAK_LISTA_NAME)){
            // The same predefined where part is set for both the free and grid version lookups, so
            // codes such as 1, 10 and 12 stay visible.
            childForm.getWrapper().getQBEManager()
                .setPredefinedWherePart(" --table--.sifVrPostupak NOT BETWEEN 2 AND 9 AND " +
                    "--table--.sifVrPostupak <> 11");
        }
    }
}
