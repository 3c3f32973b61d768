/*
 * Builds a master-detail window for evaluating higher-education institutions: an institution form
 * at the top, its evaluations beneath, and three tabs below for two filtered document lists and
 * the study-program evaluations of the selected evaluation. init creates and adjusts the forms,
 * lays them out in split and tab containers, binds each child to its parent by key fields and
 * registers lookup frames; afterInst then runs the first query on the institution form. Sidebar
 * link captions double as action strings, which executeCustomAction dispatches and
 * isActionPermittedByFrame gates on the focused form and its state. The dispatched actions change
 * an evaluation's status through stored procedures or build PDF and Excel reports from the
 * selected evaluation and institution.
 */
package bridelix.app.standalone.gui.frame.vrednovanje;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.vrednovanje.DokumentListaForm;
import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeOrgJedListaForm;
import bridelix.app.standalone.gui.form.vrednovanje.VrednovanjeStudProgListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.AnalitickiPrilogChooser;
import bridelix.app.standalone.gui.util.StatusChooserDialog;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.util.izvjestaj.AnalitickiPrilog;
import bridelix.util.izvjestaj.AnalizaUvjetaIzvodjenja;
import bridelix.util.izvjestaj.SIUPrilog;
import bridelix.util.izvjestaj.SIUPrilogExcel;

public class VrednovanjeOrgJedMDFrame extends ClassicFormFrame {
	
    /**
     * Each lookup target below comes as a group of name, title, menu text and fully qualified
     * frame class, passed as strings to bindList and bindLookup; because the classes are named in
     * text rather than referenced, a renamed frame class is not caught at compile time.
     */
    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
    public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedGlavaListaFrame";
    public static final String STATUSVERZIJAVRPOSTUPAK_NAME = "statusVerzijaVrPostupak";
    public static final String STATUSVERZIJAVRPOSTUPAK_TITLE = "Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_MENU = "Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakFrame";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_NAME = "statusVerzijaVrPostupak_lista";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";
    public static final String VERZIJAVRPOSTUPAK_NAME = "verzijaVrPostupak";
    public static final String VERZIJAVRPOSTUPAK_TITLE = "Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_MENU = "Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakFrame";
    public static final String VERZIJAVRPOSTUPAK_LISTA_NAME = "verzijaVrPostupak_lista";
    public static final String VERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Verzija vrste postupka";
    public static final String VERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakListaFrame";
    public static final String GENORGJED_NAME = "genOrgJed";
    public static final String GENORGJED_TITLE = "Ustrojbena jedinica za naziv";
    public static final String GENORGJED_MENU = "Ustrojbena jedinica za naziv";
    /**
     * GENORGJED, NADORGJED and MATORGJED all name the same OrgJedMLFrame and OrgJedMLListaFrame
     * classes; they differ only in the foreign-key field each lookup is bound to in init.
     */
    public static final String GENORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String GENORGJED_LISTA_NAME = "genOrgJed_lista";
    public static final String GENORGJED_LISTA_TITLE = "Lista-Ustrojbena jedinica za naziv";
    public static final String GENORGJED_LISTA_MENU = "Lista-Ustrojbena jedinica za naziv";
    public static final String GENORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    public static final String NADORGJED_NAME = "nadOrgJed";
    public static final String NADORGJED_TITLE = "Nadre\u0111ena ustrojbena jedinica";
    public static final String NADORGJED_MENU = "Nadre\u0111ena ustrojbena jedinica";
    public static final String NADORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String NADORGJED_LISTA_NAME = "nadOrgJed_lista";
    public static final String NADORGJED_LISTA_TITLE = "Lista-Nadre\u0111ena ustrojbena jedinica";
    public static final String NADORGJED_LISTA_MENU = "Lista-Nadre\u0111ena ustrojbena jedinica";
    public static final String NADORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    public static final String MATORGJED_NAME = "matOrgJed";
    public static final String MATORGJED_TITLE = "Mati\u010dna ustrojbena jedinica";
    public static final String MATORGJED_MENU = "Mati\u010dna ustrojbena jedinica";
    public static final String MATORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
    public static final String MATORGJED_LISTA_TITLE = "Lista-Mati\u010dna ustrojbena jedinica";
    public static final String MATORGJED_LISTA_MENU = "Lista-Mati\u010dna ustrojbena jedinica";
    public static final String MATORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    public static final String VRORGJED_NAME = "vrOrgJed";
    public static final String VRORGJED_TITLE = "Vrsta ustanove";
    public static final String VRORGJED_MENU = "Vrsta ustanove";
    public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";
    public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
    public static final String VRORGJED_LISTA_TITLE = "Lista-Vrsta ustanove";
    public static final String VRORGJED_LISTA_MENU = "Lista-Vrsta ustanove";
    public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";
    public static final String VRSTAVU_NAME = "vrstaVU";
    public static final String VRSTAVU_TITLE = "Vrsta visokog u\u010dili\u0161ta";
    public static final String VRSTAVU_MENU = "Vrsta visokog u\u010dili\u0161ta";
    public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
    public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
    public static final String VRSTAVU_LISTA_TITLE = "Lista-Vrsta visokog u\u010dili\u0161ta";
    public static final String VRSTAVU_LISTA_MENU = "Lista-Vrsta visokog u\u010dili\u0161ta";
    public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
    /**
     * Only a free-form variant is defined, with no list class; init binds it as a "Lookup free" on
     * both evaluation forms.
     */
    public static final String GODISNJIPLANVREDNOVANJA_NAME = "godisnjiPlanVrednovanja";
    public static final String GODISNJIPLANVREDNOVANJA_TITLE = "Godisnji plan vrednovanja";
    public static final String GODISNJIPLANVREDNOVANJA_MENU = "Godisnji plan vrednovanja";
    public static final String GODISNJIPLANVREDNOVANJA_CLASS = "bridelix.app.standalone.gui.frame.vrednovanje.GodisnjiPlanVrednovanjaMDFrame";
    
    
    /**
     * The task-pane headings are final, while the action captions are plain static fields because
     * init replaces three of them with decorated HTML text; being static, that replacement is
     * shared by every instance of this frame.
     */
    public static final String ALATI = "Promjena statusa";
    public static String PROMJENA_STATUSA_ORGJED = "Promjena statusa za vrednovanje ustanove";
    public static String PROMJENA_STATUSA_STUDPROG = "Promjena statusa za vrednovanje studijskog programa";
    public static final String ANALIZA = "Analiza";
    public static String ANALIZAVU = "Izrada Analize uvjeta izvo\u0111enja";
    public static String ANALITIKA = "Izrada analiti\u010dkog priloga Samoanalizi";
    public static String SIU_PRILOG = "Izrada priloga za ishode u\u010denja (tablica 2.1)";
    public static final String POMOCNI_IZVJESTAJI = "Pomo\u0107ni izvje\u0161taji";
    public static String SIU_PRILOG_XLS = "Excel prilog za ishode u\u010denja (tablica 2.1)";
    
    
    /**
     * Master form at the top of the window; its selected row drives the evaluation list through
     * bindMDForms and a multiform QBE connection.
     */
    protected OrgJedGlavaForm orgJedGlavaForm;
    /**
     * Central form: parent of the study-program list and of both document lists, and the source of
     * sifVrednovanje for every custom action except PROMJENA_STATUSA_STUDPROG.
     */
    protected VrednovanjeOrgJedListaForm vrednovanjeOrgJedListaForm;
    protected VrednovanjeStudProgListaForm vrednovanjeStudProgListaForm;

    
    /**
     * Both document forms share the DokumentListaForm class and the same parent; they are told
     * apart only by the complementary sifVrDokument filters set in init.
     */
    protected DokumentListaForm dokumentLightListaForm;
    protected DokumentListaForm dokumentLightAnalizaVUListaForm;

    /**
     * Runs the superclass setup first, then opens and at once confirms a query on the institution
     * form, so the window opens with institution rows already fetched instead of waiting for the
     * user to start a query.
     */
    @Override
    public void afterInst() {
        super.afterInst();
        orgJedGlavaForm.initQuery();
        orgJedGlavaForm.confirmQuery();
    }

    /**
     * Steps run in a fixed order: caption rewrites, form creation with per-form overrides,
     * registration with addForm, query filters and sorting, grid tweaks, layout, multiform QBE
     * connections, master-detail bindings and finally lookups.
     */
    protected void init() {
    	// The captions are rebuilt from text containing an HTML line break; since
    	// executeCustomAction and isActionPermittedByFrame compare against these same fields,
    	// every later comparison uses the rewritten value.
    	PROMJENA_STATUSA_ORGJED = decorateHtmlLinkCaption(
    			"Promjena statusa za<br/>vrednovanje ustanove");
        PROMJENA_STATUSA_STUDPROG = decorateHtmlLinkCaption(
            	"Promjena statusa za<br/>vrednovanje studijskog programa");
        SIU_PRILOG = decorateHtmlLinkCaption(
        		"Izrada priloga za<br>ishode u\u010denja (tablica 2.1)");

        orgJedGlavaForm = new OrgJedGlavaForm(this, "Visoko u\u010dili\u0161te") {
            @Override
            protected boolean isActionPermittedRoot(String action) {
                // Matching is on the exact action labels, including the function-key suffix, so a
                // label that differs in any character is not blocked and falls through to the
                // superclass answer.
                if ((action.equals("Unesi (F8)")) ||
                    (action.equals("Izmijeni (F9)")) ||
                    (action.equals("Obri\u0161i (F3)"))) {
                    return false;
                } else if (action.equals("Preview")) {
                    // Preview is allowed only while formFsa is not disabled and fsa reports state
                    // 1; every action not named here keeps the inherited rule.
                    return !formFsa.isDisabled() &&
                    fsa.getState() == 1;
                } else {
                    return super.isActionPermittedRoot(action);
                }
            }
        };

        // Same block on entry, edit and delete as the institution form, but through
        // isActionPermittedMD, so evaluations cannot be edited from this window either.
        vrednovanjeOrgJedListaForm = new VrednovanjeOrgJedListaForm(this,
                "Vrednovanja visokog u\u010dili\u0161ta") {
            @Override
            protected boolean isActionPermittedMD(String action) {
                if ((action.equals("Unesi (F8)")) ||
                    (action.equals("Izmijeni (F9)")) ||
                    (action.equals("Obri\u0161i (F3)"))) {
                    return false;
                } else {
                    return super.isActionPermittedMD(action);
                }
            }
        };
        
        // Identical restriction for study-program evaluations; their status can still change
        // through the PROMJENA_STATUSA_STUDPROG action, which goes through a stored procedure
        // rather than form editing.
        vrednovanjeStudProgListaForm = new VrednovanjeStudProgListaForm(this,
                "Vrednovanja studijskih programa u sklopu vrednovanja visokog u\u010dili\u0161ta") {
            @Override
            protected boolean isActionPermittedMD(String action) {
                if ((action.equals("Unesi (F8)")) ||
                    (action.equals("Izmijeni (F9)")) ||
                    (action.equals("Obri\u0161i (F3)"))) {
                    return false;
                } else {
                    return super.isActionPermittedMD(action);
                }
            }
        };

        // The third argument is an SQL condition with a --value-- placeholder for sifVrPostupak;
        // it keeps document types that have a row in _dokumentPromjenaStatusa for that value and
        // lie outside the listed sifVrDokument codes.
        dokumentLightListaForm = new DokumentListaForm(this, "Dokumenti vrednovanja", 
       	        "EXISTS (SELECT 1 FROM _dokumentPromjenaStatusa WHERE sifVrPostupak = --value-- " +
       	        "AND sifVrDokument = vrDokument.sifVrDokument AND sifVrDokument NOT IN (1,2,9,10,11,12,13))",
                "Vrednovanje");
        // The predefined QBE filter repeats the same exclusion on the form's own table
        // (--table--), so it applies to the listed rows and not only inside the EXISTS condition
        // given to the constructor.
        dokumentLightListaForm.getWrapper().getQBEManager().
           setPredefinedWherePart("--table--.sifVrDokument NOT IN (1,2,9,10,11,12,13)");
             
        // Complement of the list above: the same sifVrDokument codes, with IN instead of NOT IN,
        // so no document type shows in both tabs.
        dokumentLightAnalizaVUListaForm = new DokumentListaForm(this, "Dokumenti analize VU",
        	"sifVrDokument IN (1,2,9,10,11,12,13) AND sifVrPostupak = --value--",
        	"Analiza");
        dokumentLightAnalizaVUListaForm.getWrapper().getQBEManager().
        	setPredefinedWherePart("--table--.sifVrDokument IN (1,2,9,10,11,12,13)");
             
        // Registers the five forms with the frame; the bindings, QBE connections and
        // lastFocusedForm checks later work with these same instances.
        addForm(orgJedGlavaForm);
        addForm(vrednovanjeOrgJedListaForm);
        addForm(vrednovanjeStudProgListaForm);
        addForm(dokumentLightListaForm);
        addForm(dokumentLightAnalizaVUListaForm);
        
        // Appends to whatever predefined condition the institution form already has: only
        // institutions whose sifMjesto belongs to a place with oznDrzava 'HR' and whose sifVrVU is
        // set, so a row with sifVrVU NULL is never listed here.
        orgJedGlavaForm.getWrapper().getQBEManager().setPredefinedWherePart(
                orgJedGlavaForm.getWrapper().getQBEManager().
					getPredefinedWherePart() + " AND --table--.sifMjesto IN (SELECT sifMjesto" +
					" FROM mjesto WHERE oznDrzava = 'HR') AND --table--.sifVrVU IS NOT NULL");
           
        // Institutions are sorted by nazOrgJed alone; the array form allows further sort fields to
        // be appended.
        orgJedGlavaForm.getWrapper().setOrderBy(new WrapperField[] {
                orgJedGlavaForm.getWrapper().getWrapperField("nazOrgJed")
            });
           
        //
        //PROMJENE U FORMAMA PRVENSTVENO NA GRIDU
        //
        UserPropertyManager.setUserProperty(vrednovanjeStudProgListaForm.getFormField("F.sifOrgJed").
                getPropertyName("visible_on_grid"), String.valueOf(false));
        // Together with the call above, hides F.sifOrgJed and F.nazOrgJed on the study-program
        // grid by writing the string "false" to their visible_on_grid property through
        // UserPropertyManager.
        UserPropertyManager.setUserProperty(vrednovanjeStudProgListaForm.getFormField("F.nazOrgJed").
                getPropertyName("visible_on_grid"), String.valueOf(false));

        // Layout: sp1 stacks institutions over their evaluations, tab1 holds the three detail
        // lists, and sp2 stacks sp1 over tab1 as the single component added to the frame.
        SplitFrameContainer sp1 = new SplitFrameContainer();
        sp1.addTopFrameComponent(orgJedGlavaForm);
        sp1.addBottomFrameComponent(vrednovanjeOrgJedListaForm);
            
        TabbedFrameContainer tab1 = new TabbedFrameContainer();
        // The order of these calls sets the tab order: evaluation documents first, study programs
        // second, analysis documents third.
        tab1.addFrameComponent(dokumentLightListaForm, "Dokumenti vrednovanja");
        tab1.addFrameComponent(vrednovanjeStudProgListaForm, "Studijski programi");
        tab1.addFrameComponent(dokumentLightAnalizaVUListaForm, "Dokumenti analize");
          
        SplitFrameContainer sp2 = new SplitFrameContainer();
        sp2.addTopFrameComponent(sp1);
        sp2.addBottomFrameComponent(tab1);
  
        addFrameComponent(sp2);
        // Each child is enabled for multiform query and linked to its parent by a path string: the
        // evaluation list under /vrednovanjeOrgJed/orgJed, the study programs under
        // /vrednovanjeStudProg/vrednovanjeOrgJed.
        vrednovanjeOrgJedListaForm.setMultiFormQueryEnabled(true);
        orgJedGlavaForm.
            addMultiformQbeConnection(vrednovanjeOrgJedListaForm, 
                                      "/vrednovanjeOrgJed/orgJed");
        vrednovanjeStudProgListaForm.setMultiFormQueryEnabled(true);
        vrednovanjeOrgJedListaForm.
                addMultiformQbeConnection(vrednovanjeStudProgListaForm,
                                          "/vrednovanjeStudProg/" +
                                          "vrednovanjeOrgJed");
        dokumentLightListaForm.setMultiFormQueryEnabled(true);
        vrednovanjeOrgJedListaForm.
                addMultiformQbeConnection(dokumentLightListaForm, "/dokumentLight/vrednovanje");
        
        // Both document forms use the same path /dokumentLight/vrednovanje from the evaluation
        // list; their separate predefined sifVrDokument filters keep their result sets apart.
        dokumentLightAnalizaVUListaForm.setMultiFormQueryEnabled(true);
    	vrednovanjeOrgJedListaForm.
        	addMultiformQbeConnection(dokumentLightAnalizaVUListaForm, "/dokumentLight/vrednovanje");
        	
        /**
         * Vezanje formi u formularski okvir
         */
        
        final Object[] bfPkFkOrgJed = new Object[] { "F.sifOrgJed"
        };
        
        // The study-program form names the evaluation key F.sifVrednovanjeOrgJed, so its binding
        // pairs the parent's F.sifVrednovanje with this differently named child field.
        final Object[] bfFkVrednovanjeOrgJed = new Object[] { "F.sifVrednovanjeOrgJed"
    	};
        
        // This array and the next hold the same single field; the two names only separate the
        // study-program binding from the document bindings.
        final Object[] bfPkVrednovanjeOrgJed = new Object[] { "F.sifVrednovanje"
        };
        
        final Object[] bfPkFkVrednovanje = new Object[] { "F.sifVrednovanje"
        };

        // The institution key F.sifOrgJed has the same name on both sides, so one array serves as
        // parent and child keys.
        bindMDForms(orgJedGlavaForm, vrednovanjeOrgJedListaForm, 
    		bfPkFkOrgJed, bfPkFkOrgJed);
        
        bindMDForms(vrednovanjeOrgJedListaForm, vrednovanjeStudProgListaForm, 
    		bfPkVrednovanjeOrgJed, bfFkVrednovanjeOrgJed);
        
        // Both document forms are bound to the evaluation list on F.sifVrednovanje, matching the
        // key their multiform QBE connection uses.
        bindMDForms(vrednovanjeOrgJedListaForm, dokumentLightListaForm, 
    		bfPkFkVrednovanje, bfPkFkVrednovanje);
          
        bindMDForms(vrednovanjeOrgJedListaForm, dokumentLightAnalizaVUListaForm, 
            	bfPkFkVrednovanje, bfPkFkVrednovanje);
                
        /**
         * Lookup vezanja
         */
        bindList(ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS);
        
        // Composite key of two fields, F.sifVrPostupak and F.oznVerzije, identical on the foreign
        // and primary side.
        final Object[] bfFkVerzijaVrPostupak = new Object[] { "F.sifVrPostupak",
                "F.oznVerzije"
        };

        final Object[] bfPkVerzijaVrPostupak = new Object[] { "F.sifVrPostupak",
                "F.oznVerzije"
        };
        
        // For the GEN, NAD and MAT references the foreign field differs (F.sifGenOrgJed,
        // F.sifNadOrgJed, F.sifMatOrgJed) while the primary key is F.sifOrgJed each time, so one
        // frame class serves three different references from the institution form.
        final Object[] bfFkGenOrgJed = new Object[] { "F.sifGenOrgJed"
        };
                
        final Object[] bfPkGenOrgJed = new Object[] { "F.sifOrgJed"
        };
        
        final Object[] bfFkNadOrgJed = new Object[] { "F.sifNadOrgJed"
        };
                
        final Object[] bfPkNadOrgJed = new Object[] { "F.sifOrgJed"
        };
        
        final Object[] bfFkMatOrgJed = new Object[] { "F.sifMatOrgJed"
        };
                
        final Object[] bfPkMatOrgJed = new Object[] { "F.sifOrgJed"
        };
        
        final Object[] bfFkVrOrgJed = new Object[] { "F.sifVrOrgJed"
        };
                
        final Object[] bfPkVrOrgJed = new Object[] { "F.sifVrOrgJed"
        };
        
        final Object[] bfFkVrstaVU = new Object[] { "F.sifVrVU"
        };
                
        final Object[] bfPkVrstaVU = new Object[] { "F.sifVrVU"
        };
        
        final Object[] bfFkMjesto = new Object[] { "F.sifMjesto"
        };
                
        final Object[] bfPkMjesto = new Object[] { "F.sifMjesto"
        };
        
        final Object[] bfFkGodisnjiPlanVrednovanja = new Object[] { "F.sifGodisnjiPlan"
        };
                
        final Object[] bfPkGodisnjiPlanVrednovanja = new Object[] { "F.sifGodisnjiPlan"
        };

        // Each reference below gets a "Lookup free" binding with its single-record frame and a
        // "Lookup grid" binding with its list frame, using the same key pair; the version lookup
        // is bound to the evaluation list, the place, type and org-unit lookups to the institution
        // form.
        bindLookup("Lookup free", VERZIJAVRPOSTUPAK_TITLE, VERZIJAVRPOSTUPAK_NAME,
                   VERZIJAVRPOSTUPAK_MENU, VERZIJAVRPOSTUPAK_CLASS, vrednovanjeOrgJedListaForm,
                   bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);
        bindLookup("Lookup grid", VERZIJAVRPOSTUPAK_LISTA_TITLE,
                   VERZIJAVRPOSTUPAK_LISTA_NAME, VERZIJAVRPOSTUPAK_LISTA_MENU,
                   VERZIJAVRPOSTUPAK_LISTA_CLASS, vrednovanjeOrgJedListaForm,
                   bfFkVerzijaVrPostupak, bfPkVerzijaVrPostupak);
        
        bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME,
                MJESTO_MENU, MJESTO_CLASS, orgJedGlavaForm,
                bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup grid", MJESTO_LISTA_TITLE,
        		MJESTO_LISTA_NAME, MJESTO_LISTA_MENU,
        		MJESTO_LISTA_CLASS, orgJedGlavaForm,
                bfFkMjesto, bfPkMjesto);
        
        bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME,
                VRSTAVU_MENU, VRSTAVU_CLASS, orgJedGlavaForm,
                bfFkVrstaVU, bfPkVrstaVU);
        bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE,
        		VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_MENU,
        		VRSTAVU_LISTA_CLASS, orgJedGlavaForm,
                bfFkVrstaVU, bfPkVrstaVU);
        
        bindLookup("Lookup free", GENORGJED_TITLE, GENORGJED_NAME,
                GENORGJED_MENU, GENORGJED_CLASS, orgJedGlavaForm,
                bfFkGenOrgJed, bfPkGenOrgJed);
        bindLookup("Lookup grid", GENORGJED_LISTA_TITLE,
        		GENORGJED_LISTA_NAME, GENORGJED_LISTA_MENU,
        		GENORGJED_LISTA_CLASS, orgJedGlavaForm,
                bfFkGenOrgJed, bfPkGenOrgJed);
        
        bindLookup("Lookup free", NADORGJED_TITLE, NADORGJED_NAME,
        		NADORGJED_MENU, NADORGJED_CLASS, orgJedGlavaForm,
                bfFkNadOrgJed, bfPkNadOrgJed);
        bindLookup("Lookup grid", NADORGJED_LISTA_TITLE,
        		NADORGJED_LISTA_NAME, NADORGJED_LISTA_MENU,
        		NADORGJED_LISTA_CLASS, orgJedGlavaForm,
                bfFkNadOrgJed, bfPkNadOrgJed);
        
        bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME,
        		MATORGJED_MENU, MATORGJED_CLASS, orgJedGlavaForm,
        		bfFkMatOrgJed, bfPkMatOrgJed);
        bindLookup("Lookup grid", MATORGJED_LISTA_TITLE,
        		MATORGJED_LISTA_NAME, MATORGJED_LISTA_MENU,
        		MATORGJED_LISTA_CLASS, orgJedGlavaForm,
        		bfFkMatOrgJed, bfPkMatOrgJed);
        
        bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME,
        		VRORGJED_MENU, VRORGJED_CLASS, orgJedGlavaForm,
        		bfFkVrOrgJed, bfPkVrOrgJed);
        bindLookup("Lookup grid", VRORGJED_LISTA_TITLE,
        		VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU,
        		VRORGJED_LISTA_CLASS, orgJedGlavaForm,
        		bfFkVrOrgJed, bfPkVrOrgJed);
        
        // The annual plan has only a free lookup, bound once to each evaluation form with the same
        // F.sifGodisnjiPlan key.
        bindLookup("Lookup free", GODISNJIPLANVREDNOVANJA_TITLE, GODISNJIPLANVREDNOVANJA_NAME,
        		GODISNJIPLANVREDNOVANJA_MENU, GODISNJIPLANVREDNOVANJA_CLASS, vrednovanjeOrgJedListaForm,
        		bfFkGodisnjiPlanVrednovanja, bfPkGodisnjiPlanVrednovanja);
        
        bindLookup("Lookup free", GODISNJIPLANVREDNOVANJA_TITLE, GODISNJIPLANVREDNOVANJA_NAME,
        		GODISNJIPLANVREDNOVANJA_MENU, GODISNJIPLANVREDNOVANJA_CLASS, vrednovanjeStudProgListaForm,
        		bfFkGodisnjiPlanVrednovanja, bfPkGodisnjiPlanVrednovanja);
    }

    /**
     * Builds three sidebar task panes from the current caption fields, three of which init
     * rewrites; createSideBarGap entries only separate the link buttons.
     */
    public void addCustomToolbarButtons() {
        addCustomSideBarTaskPane(ALATI, new JComponent[] {
        	createLinkButtonForSideBar(PROMJENA_STATUSA_ORGJED),
        	createSideBarGap(),
            createLinkButtonForSideBar(PROMJENA_STATUSA_STUDPROG),
        });
        
        addCustomSideBarTaskPane(ANALIZA, new JComponent[] {
            createLinkButtonForSideBar(ANALIZAVU),
            createSideBarGap(),
            createLinkButtonForSideBar(ANALITIKA),
            createSideBarGap(),
            createLinkButtonForSideBar(SIU_PRILOG),
        });
        
        addCustomSideBarTaskPane(POMOCNI_IZVJESTAJI, new JComponent[] {
            createLinkButtonForSideBar(SIU_PRILOG_XLS),
        });
    }

    /**
     * Dispatches by comparing the action string with the caption fields; the checks are separate
     * ifs, but the captions all differ, so at most one branch runs, and an unknown action does
     * nothing here.
     */
    @Override
    public void executeCustomAction(String action) {
    	if (action.equals(PROMJENA_STATUSA_ORGJED)) {
    		ponudiMoguceStatuseZaVrednovanje(vrednovanjeOrgJedListaForm);
    	}
    	if (action.equals(PROMJENA_STATUSA_STUDPROG)) {
    		ponudiMoguceStatuseZaVrednovanje(vrednovanjeStudProgListaForm);
    	}
        if (action.equals(ANALITIKA)) {
        	izradiAnalitickiPrilog();
        }
        if (action.equals(ANALIZAVU)) {
            izradiAnalizu();
        }
        if (action.equals(SIU_PRILOG)) {
            izradiSIUPrilog();
        }
        if (action.equals(SIU_PRILOG_XLS)) {
            izradiSIUPrilogExcel();
        }
    }

    /**
     * Status changes need the matching evaluation list to be the last focused form, compared by
     * getName, and to be in a data and stable state; the four report actions also need
     * F.aktAkGodinaVrednovanja and F.kalendarskaGodinaVrednovanja to be non-null on the evaluation
     * list. Other actions go to the superclass.
     */
    @Override
    protected boolean isActionPermittedByFrame(String action) {
    	if (action.equals(PROMJENA_STATUSA_ORGJED)) {
    		return lastFocusedForm.getName().equals(vrednovanjeOrgJedListaForm.getName()) && 
                (vrednovanjeOrgJedListaForm.getFsa().isDataState()) && 
                (vrednovanjeOrgJedListaForm.getFsa().isStableState());
    	}
    	if (action.equals(PROMJENA_STATUSA_STUDPROG)) {
    		return lastFocusedForm.getName().equals(vrednovanjeStudProgListaForm.getName()) && 
                (vrednovanjeStudProgListaForm.getFsa().isDataState()) && 
                (vrednovanjeStudProgListaForm.getFsa().isStableState());
    	}
    	if (action.equals(ANALITIKA) ||
    		action.equals(ANALIZAVU) ||
    		action.equals(SIU_PRILOG) ||
    		action.equals(SIU_PRILOG_XLS)) {
            return lastFocusedForm.getName().equals(vrednovanjeOrgJedListaForm.getName()) && 
		            (vrednovanjeOrgJedListaForm.getFsa().isDataState()) && 
		            (vrednovanjeOrgJedListaForm.getFsa().isStableState()) &&
		            (!vrednovanjeOrgJedListaForm.getFormField("F.aktAkGodinaVrednovanja").getWrapperField().isNull()) &&
		            (!vrednovanjeOrgJedListaForm.getFormField("F.kalendarskaGodinaVrednovanja").getWrapperField().isNull());
    	}
        return super.isActionPermittedByFrame(action);
    }

	/**
	 * Moves an evaluation to a new status: getMoguceStatuseZaVrednovanje is executed for the
	 * evaluation key and returns rows of code, description and flag; these fill
	 * StatusChooserDialog, and the chosen code goes to azurirajStatusPostupkaIDojaviPoruku. It
	 * works with either evaluation form because it reads only F.sifVrednovanje.
	 */
	private void ponudiMoguceStatuseZaVrednovanje(ClassicForm formVrednovanje) {
		List<Integer> sifreStatusa_pom = new ArrayList<Integer>();
		List<String> naziviStatusa_pom = new ArrayList<String>();
		// The key is concatenated into both procedure calls below as a plain int.
		int sifVrednovanje = formVrednovanje.getFormField("F.sifVrednovanje").getWrapperField().getIntValue();
		
		boolean[] enabledStatusi;
		DbCursor dbc;
		try {
			dbc = new DbCursor();
			SmallintField sifStatVrednovanjeNew = new SmallintField();
			CharField opisStatus  = new CharField();
			CharField enabledStatus  = new CharField();
			Object[] fetchFields = new Object[] {sifStatVrednovanjeNew, opisStatus, enabledStatus};
			// openAndRelease fills the three fetch fields for each row in the listed order: status
			// code, description, enabled flag.
			dbc.openAndRelease("EXECUTE PROCEDURE getMoguceStatuseZaVrednovanje("+sifVrednovanje+")", fetchFields);
			// Sized before the emptiness check, so with zero rows it is an empty array that goes
			// unused because the method returns at the warning.
			enabledStatusi = new boolean[dbc.getRowCount()];
			if (dbc.getRowCount() > 0) {
				// Napuniti pomocne liste
				for (int i=1;i<=dbc.getRowCount();i++) {
					dbc.fetchAbsolute(i);
					sifreStatusa_pom.add(sifStatVrednovanjeNew.getInteger());				
					naziviStatusa_pom.add(opisStatus.getString());
					// Only the formatted value "D" enables a status; any other value, including a
					// lower-case "d", leaves it disabled in the dialog.
					enabledStatusi[i-1] = enabledStatus.getFormatted().equals("D");
				}
			} else {
				// With no candidate statuses a warning is shown and no dialog opens.
				setMessage("Ne postoje novi statusi u koji je mogu\u0107e u\u0107i.", Message.WARNING);
				return;
			}			
		} catch (SQLException e) {
			// A database error is shown through setMessage and the method stops before the dialog.
			setMessage(e);
			return;
		}
		
		// Napuniti niz sifreStatusa
		int[] sifreStatusa = new int[sifreStatusa_pom.size()];
		for (int i=0;i<sifreStatusa.length;i++) {
			sifreStatusa[i] = ((Integer)sifreStatusa_pom.get(i)).intValue();
		}
		
		// Napuniti niz naziviStatusa
		String[] naziviStatusa = new String[naziviStatusa_pom.size()];
		// toArray fills the presized array, so the names keep the fetch order and stay aligned
		// with the codes and flags.
		naziviStatusa = naziviStatusa_pom.toArray(naziviStatusa);
		
		// The dialog gets codes, names and flags as parallel arrays; izabraniStatus is then used
		// as an index into sifreStatusa, so picking the second entry gives index 1 and sends
		// sifreStatusa[1] to the update.
		StatusChooserDialog scd = new StatusChooserDialog(getMainFrame(),
			"Odabir novog statusa", sifreStatusa, naziviStatusa, enabledStatusi);
	    if (!scd.userCanceled) {
	    	int izabraniStatus = scd.izabraniStatus;
	    	String sql = "EXECUTE PROCEDURE azurirajStatusPostupkaIDojaviPoruku(" + 
	                sifVrednovanje + "," + sifreStatusa[izabraniStatus] + ")";
	        try {
	        	CharField poruka = new CharField();
	            // The procedure returns one text value into poruka; the form row is refetched
	            // right after, so the new status shows even when no message follows.
	            DbStatement.executeSelectIntoAndRelease(sql, new WrapperField[] {poruka});
		    	formVrednovanje.refetchSingleForm();
		    	if (!poruka.isNull()) {
		    		// The regex "\\\\n" matches a literal backslash followed by n and replaces it
		    		// with a real newline, so the text Done\nSaved with a literal backslash is
		    		// shown on two lines.
		    		MessageDialog.information(poruka.getString().replaceAll("\\\\n", "\n"), "Informacija");
		    	}
	        } catch (SQLException e) {
	            // If the procedure fails, refetchSingleForm is skipped and only the error is
	            // shown.
	            setMessage(e);
	            return;
	        }		        	
	    }
	}
    
    /**
     * Builds the analytical supplement PDF for the selected evaluation: the user picks a language,
     * a temporary PDF is created with the institution code in its name, AnalitickiPrilog writes
     * into it and the file is opened with OSCall.startBrowser.
     */
    private void izradiAnalitickiPrilog() {
        boolean zaNositelja = false;
        Integer sifVrednovanje = vrednovanjeOrgJedListaForm.getWrapper().
            getWrapperField("sifVrednovanje").getInteger();

        AnalitickiPrilogChooser apc = new AnalitickiPrilogChooser(getMainFrame());
        if (!apc.userCanceled) {
            int izabraniJezik = apc.izabraniOpcija;
            // Option 0 selects "hr"; any other option selects "en", which also switches the
            // file-name prefix below.
            String language = izabraniJezik == 0 ? "hr" : "en";

            try {
                // Napuniti pomocne varijable za "Analiticki prilog.pdf" -> "Analiticki_prilog(##).pdf"
                OrgJedWrapper orgJedWrapper = (OrgJedWrapper) (orgJedGlavaForm.getWrapper());
                Integer sifraVisokogUcilista = orgJedWrapper.sifOrgJed.getInteger();
                // Read from the institution form's OrgJedWrapper rather than from the evaluation,
                // so it reflects the current institution row.
                int sifVrVU = orgJedWrapper.sifVrVU.getIntValue();

                boolean fakultetIliSveuciliste = false;
                // Vrste visokog ucilista koje se tretiraju kao fakultet ili sveuciliste
                if (sifVrVU == 1 ||
                    sifVrVU == 4 ||
                    sifVrVU == 7) {
                    fakultetIliSveuciliste = true;
                }

                File pdfTempFile;
                if (language.equals("hr")) {
                    // createTempFile appends random characters to the prefix before ".pdf"; for
                    // institution 42 the Croatian name is Analiticki_prilog(42)_ followed by those
                    // characters and .pdf, and a null code would appear as the text null.
                    pdfTempFile = File.createTempFile("Analiticki_prilog(" +
                                                      sifraVisokogUcilista +
                                                      ")_", ".pdf");
                } else {
                    pdfTempFile = File.createTempFile("Analytic_supplement(" +
                                                      sifraVisokogUcilista +
                                                      ")_", ".pdf");
                }
                
                String pdfTempFileName = pdfTempFile.getAbsolutePath();
                // deleteOnExit removes the file when the JVM ends, so the opened PDF stays on disk
                // only for the rest of the session.
                pdfTempFile.deleteOnExit();
                AnalitickiPrilog analitickiPrilog = new AnalitickiPrilog(pdfTempFileName);
                // The wait cursor is set only after the file exists, and each exit path below
                // restores the default cursor, on success and on every caught failure.
                setWaitCursor();
                analitickiPrilog.generirajDokument(sifVrednovanje,
                                                   zaNositelja,
                                                   fakultetIliSveuciliste,
                                                   language);
                
              OSCall.startBrowser(pdfTempFileName);
              setDefaultCursor();
            } catch (IOException | ConversionException e) {
                e.printStackTrace();
                setDefaultCursor();
            } catch (SQLException e) {
                setMessage(e);
                setDefaultCursor();
            }
        }
    }

    /**
     * Builds the analysis of teaching conditions for the selected institution and evaluation after
     * the user picks which staff ranks to include; it first runs a completeness check and, if that
     * check or the generation raises an SQLException, offers a provisional version.
     */
    private void izradiAnalizu() {
        Integer sifVrednovanje = vrednovanjeOrgJedListaForm.
                                            getWrapper().getWrapperField("sifVrednovanje").getInteger();
        Integer sifOrgJed = orgJedGlavaForm.getFormField("F.sifOrgJed").getWrapperField().getInteger();

        File pdfTempFile = null;
    	// The four codes and names are passed to StatusChooserDialog, used here as a single-choice
    	// dialog with all four options enabled.
    	int[] zvanjaSifre = new int[] {1,2,3,4};
    	String[] zvanjaNazivi = new String[] {"Znanstveno/umjetni\u010dko-nastavno",
        	"Znanstveno/umjetni\u010dko-nastavno i nastavno",
        	"Znanstveno/umjetni\u010dko-nastavno i nastavno i lektori",
        	"Znanstveno/umjetni\u010dko-nastavno i nastavno i lektori i suradnici u nastavi"		
        };
        boolean[] enabledStatusi = new boolean[] {true, true, true, true};
        
        StatusChooserDialog scd = new StatusChooserDialog(getMainFrame(),
       		"Odabir zvanja djelatnika koja ulaze u analizu",
       		zvanjaSifre, zvanjaNazivi, enabledStatusi);
        if (!scd.userCanceled) {
        	int izabranaZvanja = scd.izabraniStatus;

        	// The dialog index is 0-based while the levels are 1 to 4: picking the third option
        	// gives 3 and the suffix _znnslek, and the same value is passed to generirajAnalizu.
        	izabranaZvanja = izabranaZvanja + 1;
            try {
            	String vr_suffix;
            	switch(izabranaZvanja) {
            	case (1): 	vr_suffix = "_zn"; break;
            	case (2): 	vr_suffix = "_znns"; break;
            	case (3): 	vr_suffix = "_znnslek"; break;
            	case (4): 	vr_suffix = "_znnssur"; break;
            	default: 	vr_suffix = "";
            	}
                // Napuniti pomocne varijable za "Analiza uvjeta izvodjenja.pdf" -> "Analiza uvjeta izvođenja studija(##).pdf"
                pdfTempFile = File.createTempFile("Analiza_uvjeta_izvodenja_studija(" + 
                		sifOrgJed + ")_" + vr_suffix, 
                                                  ".pdf");
                // For sifOrgJed 42 and the first option the prefix is
                // Analiza_uvjeta_izvodenja_studija(42)__zn, with a double underscore because the
                // suffix itself starts with one.
                pdfTempFile.deleteOnExit();

                // Provjera potpunosti podataka potrebnih za izradu Analize uvjeta izvodjenja
                DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE chkPodaciZaAnlizukompletni(" +
                                                    sifVrednovanje.intValue() +
                                                    ")");
                
                // Reached only when chkPodaciZaAnlizukompletni raised no SQLException; the full
                // analysis is then generated with true as the fourth argument.
                String pdfTempFileName = pdfTempFile.getAbsolutePath();
                AnalizaUvjetaIzvodjenja analiza = new AnalizaUvjetaIzvodjenja(
                		pdfTempFileName);
                analiza.generirajAnalizu(sifOrgJed, sifVrednovanje, false, true, izabranaZvanja);
                OSCall.startBrowser(pdfTempFileName);
            } catch (IOException | ConversionException e) {
                e.printStackTrace();
            } catch (SQLException e) {
                // pdfTempFile is already set here, since an SQLException can only come from the
                // check or from generirajAnalizu, both after createTempFile; the error is shown
                // first and the user may then ask for a provisional analysis.
                setMessage(e);
                String msg = "\u017Delite li ipak izraditi privremenu analizu uvjeta izvođenja s nepotpunim podacima?";

                if (MessageDialog.askConfirm(this, msg, "Izrada privremene analize")) { 
                	String pdfTempFileName = pdfTempFile.getAbsolutePath();
                    AnalizaUvjetaIzvodjenja analiza = new AnalizaUvjetaIzvodjenja(pdfTempFileName);
                    try {
						// Same call with false in place of true as the fourth argument; its
						// failures are printed and reported with a warning, without asking again.
						analiza.generirajAnalizu(sifOrgJed, sifVrednovanje, false, false, izabranaZvanja);
	                    OSCall.startBrowser(pdfTempFileName);
					} catch (MalformedURLException | ConversionException | SQLException e1) {
						e1.printStackTrace();
						setMessage("Izrada privremene analize nije uspjela.", Message.WARNING);
					}
                }
            }          
        }
    }
    
    /**
     * Builds the learning-outcome supplement PDF: the same language choice as the analytical
     * supplement, a temporary file prefixed IU( or LO( with the institution code, generation
     * through SIUPrilog and opening via OSCall.startBrowser.
     */
    private void izradiSIUPrilog() {
        boolean zaNositelja = false;
        Integer sifVrednovanje = vrednovanjeOrgJedListaForm.getWrapper().
            getWrapperField("sifVrednovanje").getInteger();
        // sifOrgJed is used only for the file name; generirajSIUPrilog receives the evaluation
        // key, the zaNositelja flag and the language.
        Integer sifOrgJed = orgJedGlavaForm.getFormField("F.sifOrgJed").getWrapperField().getInteger();

        AnalitickiPrilogChooser apc = new AnalitickiPrilogChooser(getMainFrame());
        if (!apc.userCanceled) {
            int izabraniJezik = apc.izabraniOpcija;
            String language = izabraniJezik == 0 ? "hr" : "en";

            try {

                File pdfTempFile;

                if (language.equals("hr")) {
                    pdfTempFile = File.createTempFile("IU(" +
                                                      sifOrgJed +
                                                      ")_", ".pdf");
                } else {
                    pdfTempFile = File.createTempFile("LO(" +
                                                      sifOrgJed +
                                                      ")_", ".pdf");
                }
                String pdfTempFileName = pdfTempFile.getAbsolutePath();
                pdfTempFile.deleteOnExit();
                SIUPrilog siuPrilog = new SIUPrilog(pdfTempFileName);
                // Cursor handling matches izradiAnalitickiPrilog: wait cursor once the file
                // exists, default cursor restored on success and on each caught failure.
                setWaitCursor();

                siuPrilog.generirajSIUPrilog(sifVrednovanje, zaNositelja, language);
                
              OSCall.startBrowser(pdfTempFileName);
              setDefaultCursor();
            } catch (IOException | ConversionException e) {
                e.printStackTrace();
                setDefaultCursor();
            } catch (SQLException e) {
                setMessage(e);
                setDefaultCursor();
            }
        }
    }

    /**
     * No file is created here; SIUPrilogExcel handles the output itself. An SQLException is shown
     * to the user.
     */
    private void izradiSIUPrilogExcel() {
        // zaNositelja stays false here, as in both PDF supplements, so all three reports are
        // generated with the same setting.
        boolean zaNositelja = false;
        Integer sifVrednovanje = vrednovanjeOrgJedListaForm.getWrapper().
            getWrapperField("sifVrednovanje").getInteger();

        try {
            SIUPrilogExcel siuPrilogExcel = new SIUPrilogExcel();
            siuPrilogExcel.generirajSIUPrilogExcel(sifVrednovanje, zaNositelja);
        } catch (SQLException e) {
            setMessage(e);
        }
    }

    /**
     * Delegates preview to MDFrameReportPreview, passing the whole frame rather than a single
     * form.
     */
    public void preview() {
        MDFrameReportPreview.preview(this);
    }

}
