/*
 * Editing frame for StrucniNazivMLForm with a list view and a Stručna sprema lookup. init creates
 * the form, registers it via addForm and addFrameComponent, then binds StrucniNazivMLListaFrame
 * with bindList. It also binds Stručna sprema twice with bindLookup: "Lookup free" names
 * StrSpremaFrame and "Lookup grid" names StrSpremaListaFrame.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.StrucniNazivMLForm;

public class StrucniNazivMLFrame extends ClassicFormFrame {

    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

    /**
     * Constants that point this frame's lookups at StrSpremaFrame and StrSpremaListaFrame from
     * this package. The LISTA title is the TITLE with "Lista-" prefixed, giving "Lista-Stručna
     * sprema".
     */
    public static final String STRSPREMA_NAME = "strSprema";
    public static final String STRSPREMA_TITLE = "Stručna sprema";
    public static final String STRSPREMA_MENU = "Stručna sprema";
    public static final String STRSPREMA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrSpremaFrame";
    public static final String STRSPREMA_LISTA_NAME = "strSprema_lista";
    public static final String STRSPREMA_LISTA_TITLE = "Lista-"+STRSPREMA_TITLE;
    public static final String STRSPREMA_LISTA_MENU = "Lista-"+STRSPREMA_TITLE;
    public static final String STRSPREMA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrSpremaListaFrame";

    protected StrucniNazivMLForm strucniNazivForm;

    protected void init() {
        strucniNazivForm = new StrucniNazivMLForm(this);
        this.addForm(strucniNazivForm);
        this.addFrameComponent(strucniNazivForm);
        bindList(STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_CLASS);
        // FK and PK key field arrays for the Stručna sprema lookup, each with one entry. Both
        // arrays are passed unchanged to the free and grid bindLookup calls below.
        Object[] bfFkStrSprema = new Object[] {"F.sifStrsprema" };
        Object[] bfPkStrSprema = new Object[] {"F.sifStrSprema" };
        bindLookup("Lookup free", STRSPREMA_TITLE, STRSPREMA_NAME, STRSPREMA_TITLE, STRSPREMA_CLASS, strucniNazivForm, bfFkStrSprema, bfPkStrSprema);
        bindLookup("Lookup grid", STRSPREMA_LISTA_TITLE, STRSPREMA_LISTA_NAME, STRSPREMA_LISTA_TITLE, STRSPREMA_LISTA_CLASS, strucniNazivForm, bfFkStrSprema, bfPkStrSprema);
    }
}
