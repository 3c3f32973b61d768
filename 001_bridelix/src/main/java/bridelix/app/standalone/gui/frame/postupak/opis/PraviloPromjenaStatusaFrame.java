/*
 * Builds a single-form window for a rule that governs a status change in an evaluation procedure.
 * init creates the form, registers it, shows it directly and registers a list frame. It then binds
 * six lookups onto the form, a free form and a grid list each for the old status, the new status
 * and the role that may make the change. The old-status and new-status lookups target the same key
 * fields and differ only in which rule field holds the status code.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.opis.PraviloPromjenaStatusaForm;

/**
 * Okvir za opis
 */
public class PraviloPromjenaStatusaFrame extends ClassicFormFrame {
    /**
     * Name, title and class handed to bindList in init.
     */
    public static final String PRAVILOPROMJENASTATUSA_LISTA_NAME = "praviloPromjenaStatusa_lista";
    public static final String PRAVILOPROMJENASTATUSA_LISTA_TITLE = "Lista-";
    public static final String PRAVILOPROMJENASTATUSA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.basic.PraviloPromjenaStatusaListaFrame";
    /**
     * Lookup targets for the status the procedure leaves when the rule applies.
     */
    public static final String STATUSVERZIJAVRPOSTUPAKOLD_NAME = "statusVerzijaVrPostupakOld";
    public static final String STATUSVERZIJAVRPOSTUPAKOLD_TITLE = "";
    public static final String STATUSVERZIJAVRPOSTUPAKOLD_MENU = "";
    public static final String STATUSVERZIJAVRPOSTUPAKOLD_CLASS = "bridelix.app.standalone.gui.frame.postupak.opis.StatusVerzijaVrPostupakFrame";
    public static final String STATUSVERZIJAVRPOSTUPAKOLD_LISTA_NAME = "statusVerzijaVrPostupakOld_lista";
    public static final String STATUSVERZIJAVRPOSTUPAKOLD_LISTA_TITLE = "Lista-";
    public static final String STATUSVERZIJAVRPOSTUPAKOLD_LISTA_MENU = "Lista-";
    public static final String STATUSVERZIJAVRPOSTUPAKOLD_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.opis.StatusVerzijaVrPostupakListaFrame";
    /**
     * Lookup targets for the status the procedure enters; these share frame classes with the
     * old-status group.
     */
    public static final String STATUSVERZIJAVRPOSTUPAKNEW_NAME = "statusVerzijaVrPostupakNew";
    public static final String STATUSVERZIJAVRPOSTUPAKNEW_TITLE = "";
    public static final String STATUSVERZIJAVRPOSTUPAKNEW_MENU = "";
    public static final String STATUSVERZIJAVRPOSTUPAKNEW_CLASS = "bridelix.app.standalone.gui.frame.postupak.opis.StatusVerzijaVrPostupakFrame";
    public static final String STATUSVERZIJAVRPOSTUPAKNEW_LISTA_NAME = "statusVerzijaVrPostupakNew_lista";
    public static final String STATUSVERZIJAVRPOSTUPAKNEW_LISTA_TITLE = "Lista-";
    public static final String STATUSVERZIJAVRPOSTUPAKNEW_LISTA_MENU = "Lista-";
    public static final String STATUSVERZIJAVRPOSTUPAKNEW_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.opis.StatusVerzijaVrPostupakListaFrame";
    /**
     * Role lookup targets, a free form and a grid list, for the field naming who changes the
     * status.
     */
    public static final String ULOGA_NAME = "uloga";
    public static final String ULOGA_TITLE = "Uloga u postupku vrednovanja";
    public static final String ULOGA_MENU = "Uloga u postupku vrednovanja";
    public static final String ULOGA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.UlogaFrame";
    public static final String ULOGA_LISTA_NAME = "uloga_lista";
    public static final String ULOGA_LISTA_TITLE = "Lista-Uloga u postupku vrednovanja";
    public static final String ULOGA_LISTA_MENU = "Lista-Uloga u postupku vrednovanja";
    public static final String ULOGA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.UlogaListaFrame";
    
    /**
     * The only form in this frame; every lookup binds onto it.
     */
    protected PraviloPromjenaStatusaForm praviloPromjenaStatusaForm;
    
    protected void init() {
                
        praviloPromjenaStatusaForm = new PraviloPromjenaStatusaForm(this);
        
        // The form is registered and added as the frame's sole component, with no split container.
        addForm(praviloPromjenaStatusaForm);
        addFrameComponent(praviloPromjenaStatusaForm);

        bindList(PRAVILOPROMJENASTATUSA_LISTA_NAME, 
            PRAVILOPROMJENASTATUSA_LISTA_TITLE, 
            PRAVILOPROMJENASTATUSA_LISTA_CLASS);

        // The old and new foreign-key arrays differ only in their first element, and the procedure
        // type and version fields are shared. A rule with old status A and new status B therefore
        // resolves A and B within the same procedure type and version, each pairing by position
        // with sifStatus, sifVrPostupak and oznVerzije.
        Object[] bfFkStatusVerzijaVrPostupakOld = {"F.sifStatVrednovanjeOld", "F.sifVrPostupak", "F.oznVerzije"};
        Object[] bfPkStatusVerzijaVrPostupakOld = {"F.sifStatus", "F.sifVrPostupak", "F.oznVerzije"};
        Object[] bfFkStatusVerzijaVrPostupakNew = {"F.sifStatVrednovanjeNew", "F.sifVrPostupak", "F.oznVerzije"};
        Object[] bfPkStatusVerzijaVrPostupakNew = {"F.sifStatus", "F.sifVrPostupak", "F.oznVerzije"};

        // The changing-role field on the rule maps to the role's primary key.
        Object[] bfFkUloga = {"F.sifUlogaMijenjaStatus"};
        Object[] bfPkUloga = {"F.sifUloga"};
                
        // Old-status lookups, free and grid, both built from the old-status key arrays.
        bindLookup("Lookup free", STATUSVERZIJAVRPOSTUPAKOLD_TITLE, STATUSVERZIJAVRPOSTUPAKOLD_NAME, STATUSVERZIJAVRPOSTUPAKOLD_TITLE, STATUSVERZIJAVRPOSTUPAKOLD_CLASS, praviloPromjenaStatusaForm, bfFkStatusVerzijaVrPostupakOld, bfPkStatusVerzijaVrPostupakOld);
        bindLookup("Lookup grid", STATUSVERZIJAVRPOSTUPAKOLD_LISTA_TITLE, STATUSVERZIJAVRPOSTUPAKOLD_LISTA_NAME, STATUSVERZIJAVRPOSTUPAKOLD_LISTA_TITLE, STATUSVERZIJAVRPOSTUPAKOLD_LISTA_CLASS, praviloPromjenaStatusaForm, bfFkStatusVerzijaVrPostupakOld, bfPkStatusVerzijaVrPostupakOld);
        // New-status lookups follow the same pattern with the new-status key arrays.
        bindLookup("Lookup free", STATUSVERZIJAVRPOSTUPAKNEW_TITLE, STATUSVERZIJAVRPOSTUPAKNEW_NAME, STATUSVERZIJAVRPOSTUPAKNEW_TITLE, STATUSVERZIJAVRPOSTUPAKNEW_CLASS, praviloPromjenaStatusaForm, bfFkStatusVerzijaVrPostupakNew, bfPkStatusVerzijaVrPostupakNew);
        bindLookup("Lookup grid", STATUSVERZIJAVRPOSTUPAKNEW_LISTA_TITLE, STATUSVERZIJAVRPOSTUPAKNEW_LISTA_NAME, STATUSVERZIJAVRPOSTUPAKNEW_LISTA_TITLE, STATUSVERZIJAVRPOSTUPAKNEW_LISTA_CLASS, praviloPromjenaStatusaForm, bfFkStatusVerzijaVrPostupakNew, bfPkStatusVerzijaVrPostupakNew);
        // Role lookups close the set; each target gets a free and a grid variant.
        bindLookup("Lookup free", ULOGA_TITLE, ULOGA_NAME, ULOGA_TITLE, ULOGA_CLASS, praviloPromjenaStatusaForm, bfFkUloga, bfPkUloga);
        bindLookup("Lookup grid", ULOGA_LISTA_TITLE, ULOGA_LISTA_NAME, ULOGA_LISTA_TITLE, ULOGA_LISTA_CLASS, praviloPromjenaStatusaForm, bfFkUloga, bfPkUloga);
        
    }
    
}
