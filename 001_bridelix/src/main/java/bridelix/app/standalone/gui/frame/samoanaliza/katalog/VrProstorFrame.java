/*
 * Builds the edit frame for a record kind whose rows can point to a parent row of the same kind.
 * init creates and registers a VrProstorForm and binds the list frame. It then binds two lookups
 * for the parent field: one opens this same class and the other opens VrProstorListaFrame. Both
 * lookups get the same form and the same two field arrays.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrProstorForm;

public class VrProstorFrame extends ClassicFormFrame {

    public static final String VRPROSTOR_LISTA_NAME = "vrProstor_lista";
    public static final String VRPROSTOR_LISTA_TITLE = "Lista-Vrsta prostora";
    public static final String VRPROSTOR_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrProstorListaFrame";

    public static final String NADVRPROSTOR_NAME = "vrProstor";
    public static final String NADVRPROSTOR_TITLE = "Vrsta prostora";
    public static final String NADVRPROSTOR_MENU = NADVRPROSTOR_TITLE;
    public static final String NADVRPROSTOR_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrProstorFrame";
    /**
     * These carry the same name and title text as the VRPROSTOR_LISTA constants, so the grid
     * lookup and the list binding point at one list frame class.
     */
    public static final String NADVRPROSTOR_LISTA_NAME = "vrProstor_lista";
    public static final String NADVRPROSTOR_LISTA_TITLE = "Lista-Vrsta prostora";
    public static final String NADVRPROSTOR_LISTA_MENU = NADVRPROSTOR_LISTA_TITLE;
    public static final String NADVRPROSTOR_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrProstorListaFrame";

    protected VrProstorForm vrProstorForm;

    @Override
    protected void init() {
        vrProstorForm = new VrProstorForm(this);

        addForm(vrProstorForm);
        addFrameComponent(vrProstorForm);

        // Bindings to other 'standalone' frames

        String listaName = VRPROSTOR_LISTA_NAME;
        String listaTitle = VRPROSTOR_LISTA_TITLE;
        String frameClass = VRPROSTOR_LISTA_CLASS;
        bindList(listaName, listaTitle, frameClass);

        // The first array names the parent field F.sifNadVrProstor on this form and the second
        // names the key field F.sifVrProstor; both bindLookup calls reuse these two arrays.
        Object[] bfFkVrProstor = { "F.sifNadVrProstor", };

        Object[] bfPkVrProstor = { "F.sifVrProstor", };

        String ddName = "Lookup free";
        String nadVrProstorName = NADVRPROSTOR_NAME;
        String nadVrProstorTitle = NADVRPROSTOR_TITLE;
        String nadVrProstorMenu = NADVRPROSTOR_MENU;
        String nadVrProstorClass = NADVRPROSTOR_CLASS;

        // bindLookup takes the title before the name, the reverse of the order bindList uses.
        bindLookup(ddName, nadVrProstorTitle, nadVrProstorName, nadVrProstorMenu, nadVrProstorClass, vrProstorForm,
                bfFkVrProstor, bfPkVrProstor);

        String nadVrProstorLookupName = NADVRPROSTOR_LISTA_NAME;
        String nadVrProstorLookupTitle = NADVRPROSTOR_LISTA_TITLE;
        String nadVrProstorLookupMenu = NADVRPROSTOR_LISTA_MENU;
        String nadVrProstorLookupClass = NADVRPROSTOR_LISTA_CLASS;

        bindLookup("Lookup grid", nadVrProstorLookupTitle, nadVrProstorLookupName, nadVrProstorLookupMenu,
                nadVrProstorLookupClass, vrProstorForm, bfFkVrProstor, bfPkVrProstor);
    }
}
