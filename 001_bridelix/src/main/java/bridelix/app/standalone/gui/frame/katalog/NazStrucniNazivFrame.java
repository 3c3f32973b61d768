/*
 * Builds the single-record window for a naziv stručnog naziva entry. init creates one
 * NazStrucniNazivForm, registers it with the frame, binds a list frame, then binds lookups to two
 * related catalogues, stručni naziv and jezik. Each catalogue gets two bindings: a "Lookup free"
 * one to a single-record frame and a "Lookup grid" one to that catalogue's list frame. Both
 * bindings share the same field-name arrays. The constants hold the name, title, menu text and
 * class name each binding needs.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.NazStrucniNazivForm;

public class NazStrucniNazivFrame extends ClassicFormFrame {
    public static final String NAZSTRUCNINAZIV_LISTA_NAME = "nazStrucniNaziv_lista";
    public static final String NAZSTRUCNINAZIV_LISTA_TITLE = "Lista-Naziv stručnog naziva";
    /**
     * Class names are plain strings the compiler never checks, so moving or renaming a referenced
     * frame class means updating these values by hand.
     */
    public static final String NAZSTRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.NazStrucniNazivListaFrame";

    public static final String STRUCNINAZIV_NAME = "strucniNaziv";
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU = "Stručni naziv";
    public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivFrame";

    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivListaFrame";
    
    public static final String JEZIK_NAME = "jezik";
    public static final String JEZIK_TITLE = "Jezik";
    public static final String JEZIK_MENU = "Jezik";
    public static final String JEZIK_CLASS = "bridelix.app.standalone.gui.frame.katalog.JezikFrame";

    public static final String JEZIK_LISTA_NAME = "jezik_lista";
    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
    public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
    public static final String JEZIK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.JezikListaFrame";

    
    protected NazStrucniNazivForm nazStrucniNazivForm;

    /**
     * The form must be created before the bind calls, since each bindLookup below receives
     * nazStrucniNazivForm as an argument.
     */
    protected void init() {
        nazStrucniNazivForm = new NazStrucniNazivForm(this);
        addForm(nazStrucniNazivForm);
        addFrameComponent(nazStrucniNazivForm);
        
        bindList(NAZSTRUCNINAZIV_LISTA_NAME, NAZSTRUCNINAZIV_LISTA_TITLE, NAZSTRUCNINAZIV_LISTA_CLASS);
        
        // Both arrays go in as the last two arguments of the two stručni naziv lookups, and here
        // both name the same field, F.sifStrucniNaziv.
        Object bfFkStrucniNaziv[] = new Object[]{"F.sifStrucniNaziv"};
        Object bfPkStrucniNaziv[] = new Object[]{"F.sifStrucniNaziv"};        
        
        bindLookup("Lookup free",STRUCNINAZIV_TITLE,STRUCNINAZIV_NAME,STRUCNINAZIV_TITLE,STRUCNINAZIV_CLASS,nazStrucniNazivForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
        bindLookup("Lookup grid",STRUCNINAZIV_LISTA_TITLE,STRUCNINAZIV_LISTA_NAME,STRUCNINAZIV_LISTA_TITLE,STRUCNINAZIV_LISTA_CLASS,nazStrucniNazivForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
        
        // The jezik lookups follow the same pattern, keyed on F.oznJezik in both arrays.
        Object bfFkJezik[] = new Object[]{"F.oznJezik"};
        Object bfPkJezik[] = new Object[]{"F.oznJezik"};
        
        bindLookup("Lookup free",JEZIK_TITLE,JEZIK_NAME,JEZIK_TITLE,JEZIK_CLASS,nazStrucniNazivForm,bfFkJezik,bfPkJezik);
        bindLookup("Lookup grid",JEZIK_LISTA_TITLE,JEZIK_LISTA_NAME,JEZIK_LISTA_TITLE,JEZIK_LISTA_CLASS,nazStrucniNazivForm,bfFkJezik,bfPkJezik);
    }


}
