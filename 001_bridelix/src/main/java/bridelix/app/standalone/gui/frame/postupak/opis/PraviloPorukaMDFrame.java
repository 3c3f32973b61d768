/*
 * Builds a master-detail window where a status-in-procedure-version form sits above a list of
 * rules for sending messages when a procedure enters that status. init creates both forms,
 * registers them and places them in a top/bottom split container. It then links the detail to the
 * master for queries, binds the two forms on a three-field key and registers a list frame. Finally
 * it attaches free and grid lookups for the receiving role and the message template to the detail
 * form. The master form is a subclass that refuses insert, update and delete, so the rules below
 * are what the user edits.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.postupak.katalog.StatusVerzijaVrPostupakForm;
import bridelix.app.standalone.gui.form.postupak.opis.PraviloPorukaListaForm;

/**
 * Okvir za pregled,
 * skrbi o povezanim formama:
 * Pravila za slanje poruka pri ulasku postupka u status i
 * Status u verziji postupka vrednovanja
 */
public class PraviloPorukaMDFrame extends ClassicFormFrame {
    /**
     * Name, title and class handed to bindList at the end of init.
     */
    public static final String PRAVILOPORUKA_LISTA_NAME = "statusVerzijaVrPostupak_lista";
    public static final String PRAVILOPORUKA_LISTA_TITLE = "Lista-Status u verziji postupka vrednovanja";
    public static final String PRAVILOPORUKA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";
    /**
     * Name, title, menu label and class for the status-in-version frame and its list variant.
     */
    public static final String STATUSVERZIJAVRPOSTUPAK_NAME = "statusVerzijaVrPostupak";
    public static final String STATUSVERZIJAVRPOSTUPAK_TITLE = "Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_MENU = "Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakFrame";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_NAME = "statusVerzijaVrPostupak_lista";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Status u verziji postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";
    /**
     * Role lookup targets, a free form and a grid list; both feed the receiving-role field of the
     * detail rows.
     */
    public static final String ULOGA_NAME = "uloga";
    public static final String ULOGA_TITLE = "Uloga u vrednovanju zahtjeva";
    public static final String ULOGA_MENU = "Uloga u vrednovanju zahtjeva";
    public static final String ULOGA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.UlogaFrame";
    public static final String ULOGA_LISTA_NAME = "uloga_lista";
    public static final String ULOGA_LISTA_TITLE = "Lista-Uloga u vrednovanju zahtjeva";
    public static final String ULOGA_LISTA_MENU = "Lista-Uloga u vrednovanju zahtjeva";
    public static final String ULOGA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.UlogaListaFrame";
    /**
     * Message-template lookup targets, used by the last two bindLookup calls in init.
     */
    public static final String PREDLOZAKPORUKA_NAME = "predlozakPoruka";
    public static final String PREDLOZAKPORUKA_TITLE = "Predložak poruke";
    public static final String PREDLOZAKPORUKA_MENU = "Predložak poruke";
    public static final String PREDLOZAKPORUKA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaMDFrame";
    public static final String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
    public static final String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak poruke";
    public static final String PREDLOZAKPORUKA_LISTA_MENU = "Lista-Predložak poruke";
    public static final String PREDLOZAKPORUKA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaListaFrame";
    
    /**
     * Master form in the top pane; its current row supplies the key values that select the detail
     * rows.
     */
    protected StatusVerzijaVrPostupakForm statusVerzijaVrPostupakForm;
    /**
     * Detail list form in the bottom pane; every lookup in init is attached to it.
     */
    protected PraviloPorukaListaForm praviloPorukaListaForm;
    
    protected void init() {
                
        statusVerzijaVrPostupakForm = new StatusVerzijaVrPostupakForm(this,
            "Status verzije postupka vrednovanja") {            
            
            // Returns false for the three editing actions, matched by their exact button labels
            // including the shortcut key, and defers every other action to the superclass. For
            // example "Izmijeni (F9)" gives false, but a label spelled any other way reaches the
            // superclass check.
            protected boolean isActionPermittedRoot(String action) {
                                
                if (action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") || action.equals("Obriši (F3)")) {
                    return false;
                }
                
                return super.isActionPermittedRoot(action);
            }
        };
                
        praviloPorukaListaForm = new PraviloPorukaListaForm(this,
            "Pravila za slanje poruka pri ulasku postupka u status");

        // Both forms are registered with the frame before they are laid out and bound.
        addForm(statusVerzijaVrPostupakForm);
        addForm(praviloPorukaListaForm);
                        
        SplitFrameContainer sp1 = new SplitFrameContainer();
        
        sp1.addTopFrameComponent(statusVerzijaVrPostupakForm);
        sp1.addBottomFrameComponent(praviloPorukaListaForm);
        
        addFrameComponent(sp1);

        // Enables the detail for multi-form queries and registers it with the master under the
        // given relation path.
        praviloPorukaListaForm.setMultiFormQueryEnabled(true);
        statusVerzijaVrPostupakForm.addMultiformQbeConnection(
            praviloPorukaListaForm, "/praviloPoruka/statusVerzijaVrPostupak");
        
        // One array serves as both the master and the detail key, so fields pair by position:
        // status with status, procedure type with procedure type, version with version.
        Object[] bfFkPraviloPoruka = {"F.sifStatus", "F.sifVrPostupak", "F.oznVerzije"};

        bindMDForms(
            statusVerzijaVrPostupakForm,
            praviloPorukaListaForm, 
            bfFkPraviloPoruka, 
            bfFkPraviloPoruka);
        bindList(PRAVILOPORUKA_LISTA_NAME, 
            PRAVILOPORUKA_LISTA_TITLE, 
            PRAVILOPORUKA_LISTA_CLASS);

        // The rule's receiving-role field maps to the role's primary key, and the arrays pair by
        // position.
        Object[] bfFkUloga = {"F.sifUlogaPrima"};
        Object[] bfPkUloga = {"F.sifUloga"};
        
        // The template key has the same field name on the rule and on the template, but it is
        // still passed as two separate arrays.
        Object[] bfFkPredlozakPoruka = {"F.sifPredlozakPoruka"};
        Object[] bfPkPredlozakPoruka = {"F.sifPredlozakPoruka"};
                
        // The role is bound twice with the same key arrays, as a free form and as a grid list, so
        // either way of picking fills the same field.
        bindLookup(
            "Lookup free", ULOGA_TITLE, ULOGA_NAME, ULOGA_TITLE, 
            ULOGA_CLASS, praviloPorukaListaForm, bfFkUloga, bfPkUloga);
        bindLookup(
            "Lookup grid", ULOGA_LISTA_TITLE, ULOGA_LISTA_NAME, 
            ULOGA_LISTA_TITLE, ULOGA_LISTA_CLASS, praviloPorukaListaForm, 
                bfFkUloga, bfPkUloga);
        
        bindLookup("Lookup free", PREDLOZAKPORUKA_TITLE, PREDLOZAKPORUKA_NAME, PREDLOZAKPORUKA_TITLE, 
            PREDLOZAKPORUKA_CLASS, praviloPorukaListaForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
        bindLookup("Lookup grid", PREDLOZAKPORUKA_LISTA_TITLE, PREDLOZAKPORUKA_LISTA_NAME, PREDLOZAKPORUKA_LISTA_TITLE, 
            PREDLOZAKPORUKA_LISTA_CLASS, praviloPorukaListaForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
    }
       
}
