/*
 * Builds the edit frame for one record kind. init creates a VrRadForm bound to this frame,
 * registers it as a form and as a frame component, then binds a list entry that names
 * VrRadListaFrame.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrRadForm;

public class VrRadFrame extends ClassicFormFrame {

    public static final String VRRAD_LISTA_NAME = "vrRad_lista";
    public static final String VRRAD_LISTA_TITLE = "Lista - Vrsta djelatnosti";
    /**
     * The class is named as text, so the compiler does not catch a move or rename of
     * VrRadListaFrame.
     */
    public static final String VRRAD_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrRadListaFrame";

    protected VrRadForm vrRadForm;

    @Override
    protected void init() {
        vrRadForm = new VrRadForm(this);

        addForm(vrRadForm);
        addFrameComponent(vrRadForm);

        // Bindings to other 'standalone' frames

        String listaName = VRRAD_LISTA_NAME;
        String listaTitle = VRRAD_LISTA_TITLE;
        String frameClass = VRRAD_LISTA_CLASS;
        bindList(listaName, listaTitle, frameClass);
    }
}
