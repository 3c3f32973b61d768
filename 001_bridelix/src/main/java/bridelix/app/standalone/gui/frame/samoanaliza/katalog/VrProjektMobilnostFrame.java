/*
 * Builds the edit frame for one record kind. init creates a VrProjektMobilnostForm bound to this
 * frame and registers it both as a form and as a frame component. It then binds a list entry that
 * names VrProjektMobilnostListaFrame through the three constants below.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.VrProjektMobilnostForm;

public class VrProjektMobilnostFrame extends ClassicFormFrame {

    public static final String VRPROJEKTMOBILNOST_LISTA_NAME = "vrProjektMobilnost_lista";
    public static final String VRPROJEKTMOBILNOST_LISTA_TITLE = "Lista-Vrsta projekta mobilnosti";
    /**
     * The class is given by its fully qualified name as text, so the compiler does not catch a
     * move or rename of VrProjektMobilnostListaFrame.
     */
    public static final String VRPROJEKTMOBILNOST_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrProjektMobilnostListaFrame";

    protected VrProjektMobilnostForm vrProjektMobilnostForm;

    @Override
    protected void init() {
        vrProjektMobilnostForm = new VrProjektMobilnostForm(this);

        addForm(vrProjektMobilnostForm);
        addFrameComponent(vrProjektMobilnostForm);

        // Bindings to other 'standalone' frames

        String listaName = VRPROJEKTMOBILNOST_LISTA_NAME;
        String listaTitle = VRPROJEKTMOBILNOST_LISTA_TITLE;
        String frameClass = VRPROJEKTMOBILNOST_LISTA_CLASS;
        bindList(listaName, listaTitle, frameClass);
    }
}
