/*
 * Builds the editing frame for PoljeMLForm and links it to a list frame and to two lookups. init
 * creates the form and registers it through addForm and addFrameComponent. It then passes the
 * constant name, title and class-name strings below to bindList and bindLookup. Podrucje and ISCED
 * polje are each bound twice: once as "Lookup free" with a detail frame class, and once as "Lookup
 * grid" with a list frame class. Both bindings of a target share the same key field arrays.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.PoljeMLForm;

public class PoljeMLFrame extends ClassicFormFrame {

    /**
     * Name, title and fully qualified class name handed together to bindList in init. The class
     * string names PoljeMLListaFrame in this package, so renaming or moving that class means
     * editing this literal, since the compiler does not check string contents.
     */
    public static final String POLJEML_LISTA_NAME = "polje_lista";
    public static final String POLJEML_LISTA_TITLE = "Lista-Polje";
    public static final String POLJEML_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";

    /**
     * Constants for the Podrucje lookup. The LISTA variants are built by prefixing "Lista-", so
     * PODRUCJEML_LISTA_TITLE evaluates to "Lista-Znanstveno područje".
     */
    public static final String PODRUCJEML_NAME = "podrucje";
    public static final String PODRUCJEML_TITLE = "Znanstveno područje";
    public static final String PODRUCJEML_MENU = "Znanstveno područje";
    public static final String PODRUCJEML_CLASS = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLFrame";
    public static final String PODRUCJEML_LISTA_NAME = "podrucje_lista";
    public static final String PODRUCJEML_LISTA_TITLE = "Lista-"+PODRUCJEML_TITLE;
    public static final String PODRUCJEML_LISTA_MENU = "Lista-"+PODRUCJEML_MENU;
    public static final String PODRUCJEML_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";

    public static final String ISCEDPOLJE_NAME = "ISCEDPolje";
    public static final String ISCEDPOLJE_TITLE = "ISCED polje";
    public static final String ISCEDPOLJE_MENU = "ISCED polje";
    public static final String ISCEDPOLJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.ISCEDPoljeFrame";
    public static final String ISCEDPOLJE_LISTA_NAME = "ISCEDPolje_lista";
    public static final String ISCEDPOLJE_LISTA_TITLE = "Lista-"+ISCEDPOLJE_TITLE;
    public static final String ISCEDPOLJE_LISTA_MENU = "Lista-"+ISCEDPOLJE_MENU;
    public static final String ISCEDPOLJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ISCEDPoljeListaFrame";

    protected PoljeMLForm poljeForm;

    public PoljeMLFrame() {
        super();
        // Sets the help topic key "ID_polje" for each instance right after the superclass
        // constructor has run.
        this.setHelpIDString("ID_polje");
    }
    protected void init() {
        poljeForm = new PoljeMLForm(this);
        this.addForm(poljeForm);
        this.addFrameComponent(poljeForm);
        bindList(POLJEML_LISTA_NAME, POLJEML_LISTA_TITLE, POLJEML_LISTA_CLASS);
        // Key field arrays for the Podrucje binding: each holds the single entry "F.sifPodrucje".
        // The same pair goes to both the free and the grid binding, so a change here affects both
        // lookups.
        Object[] bfFkPodrucje = new Object[] {"F.sifPodrucje" };
        Object[] bfPkPodrucje = new Object[] {"F.sifPodrucje" };
        Object[] bfFkISCEDPolje = new Object[] {"F.sifISCEDPolje" };
        Object[] bfPkISCEDPolje = new Object[] {"F.sifISCEDPolje" };
        // Arguments in order: lookup kind, title, name, title again, class name, the form the
        // lookup is attached to, then the FK and PK arrays. The free binding uses the detail frame
        // class; the grid binding on the next line uses the list frame class.
        bindLookup("Lookup free", PODRUCJEML_TITLE, PODRUCJEML_NAME, PODRUCJEML_TITLE, PODRUCJEML_CLASS, poljeForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup grid", PODRUCJEML_LISTA_TITLE, PODRUCJEML_LISTA_NAME, PODRUCJEML_LISTA_TITLE, PODRUCJEML_LISTA_CLASS, poljeForm, bfFkPodrucje, bfPkPodrucje);

        // Same two-binding pattern for ISCED polje, using its own key arrays built above.
        bindLookup("Lookup free", ISCEDPOLJE_TITLE, ISCEDPOLJE_NAME, ISCEDPOLJE_TITLE, ISCEDPOLJE_CLASS, poljeForm, bfFkISCEDPolje, bfPkISCEDPolje);
        bindLookup("Lookup grid", ISCEDPOLJE_LISTA_TITLE, ISCEDPOLJE_LISTA_NAME, ISCEDPOLJE_LISTA_TITLE, ISCEDPOLJE_LISTA_CLASS, poljeForm, bfFkISCEDPolje, bfPkISCEDPolje);
    }
}
