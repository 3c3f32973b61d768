/*
 * Sets up the editing window for ISCED field records. init creates one ISCEDPoljeForm, passes it
 * to the inherited addForm and addFrameComponent, then attaches a list view with bindList and two
 * parent lookups with bindLookup. Both lookups join the form's F.sifNadISCEDPolje to
 * F.sifISCEDPolje, and the single-record lookup opens this same class.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.ISCEDPoljeForm;

public class ISCEDPoljeFrame extends ClassicFormFrame {

    public static final String ISCEDPOLJE_LISTA_NAME    = "ISCEDPolje_lista";
    public static final String ISCEDPOLJE_LISTA_TITLE   = "Lista-ISCED polje";
    public static final String ISCEDPOLJE_LISTA_CLASS   = "bridelix.app.standalone.gui.frame.katalog.ISCEDPoljeListaFrame";

    public static final String NADISCEDPOLJE_NAME  = "nadISCEDPolje";
    public static final String NADISCEDPOLJE_TITLE = "Nadređeno ISCED polje";
    public static final String NADISCEDPOLJE_MENU  = "Nadređeno ISCED polje";
    /**
     * Refers to this class itself; as a plain string it does not follow a rename, so it must be
     * kept matching by hand.
     */
    public static final String NADISCEDPOLJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.ISCEDPoljeFrame";

    public static final String NADISCEDPOLJE_LISTA_NAME  = "nadISCEDPolje_lista";
    public static final String NADISCEDPOLJE_LISTA_TITLE = "Lista-Nadređeno ISCED polje";
    public static final String NADISCEDPOLJE_LISTA_MENU  = "Lista-Nadređeno ISCED polje";
    public static final String NADISCEDPOLJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ISCEDPoljeListaFrame";

    protected ISCEDPoljeForm ISCEDPoljeForm;

    @Override
    protected void init(){
        // After new, Java reads ISCEDPoljeForm as the type even though the field has the same
        // name.
        ISCEDPoljeForm = new ISCEDPoljeForm(this);

        addForm(ISCEDPoljeForm);
        addFrameComponent(ISCEDPoljeForm);

        bindList(ISCEDPOLJE_LISTA_NAME, ISCEDPOLJE_LISTA_TITLE, ISCEDPOLJE_LISTA_CLASS);

        Object[] bfFkNadISCEDPolje = new Object[]{"F.sifNadISCEDPolje"};
        Object[] bfPkNadISCEDPolje = new Object[]{"F.sifISCEDPolje"};
        bindLookup("Lookup free", NADISCEDPOLJE_TITLE, NADISCEDPOLJE_NAME, NADISCEDPOLJE_MENU, NADISCEDPOLJE_CLASS, ISCEDPoljeForm, bfFkNadISCEDPolje, bfPkNadISCEDPolje);
        // Differs from the call above only in its label, titles and grid class, and it reuses the
        // same two key arrays.
        bindLookup("Lookup grid", NADISCEDPOLJE_LISTA_TITLE, NADISCEDPOLJE_LISTA_NAME, NADISCEDPOLJE_LISTA_MENU, NADISCEDPOLJE_LISTA_CLASS, ISCEDPoljeForm, bfFkNadISCEDPolje, bfPkNadISCEDPolje);
    }
}
