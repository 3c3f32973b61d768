/*
 * Sets up the editing window for Naselje records. init creates one NaseljeDGUForm, registers it
 * with addForm and addFrameComponent, binds NaseljeDGUListaFrame as its list, then binds four
 * lookups. Županija and Grad/općina each get a free lookup to a single-record frame and a grid
 * lookup to a list frame, with identical field names on both key sides.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.NaseljeDGUForm;

public class NaseljeDGUFrame extends ClassicFormFrame {


    /**
     * Only the list group is declared for Naselje here; its values equal the NASELJE_LISTA
     * constants in MjestoMLFrame.
     */
    public static final String NASELJE_LISTA_NAME = "naselje_lista";
    public static final String NASELJE_LISTA_TITLE = "Lista-Naselje";
    public static final String NASELJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.NaseljeDGUListaFrame";

    /**
     * These Grad/općina and Županija constants repeat, with the same values, those in
     * MjestoMLFrame; changing one copy does not change the other.
     */
    public static final String GRADOPCINA_NAME = "gradOpcina";
    public static final String GRADOPCINA_TITLE = "Grad/općina";
    public static final String GRADOPCINA_MENU = "Grad/općina";
    public static final String GRADOPCINA_CLASS = "bridelix.app.standalone.gui.frame.katalog.GradOpcinaDGUFrame";

    public static final String GRADOPCINA_LISTA_NAME = "gradOpcina_lista";
    public static final String GRADOPCINA_LISTA_TITLE = "Lista-Grad/općina";
    public static final String GRADOPCINA_LISTA_MENU = "Lista-Grad/općina";
    public static final String GRADOPCINA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.GradOpcinaDGUListaFrame";

    public static final String ZUPANIJA_NAME = "zupanija";
    public static final String ZUPANIJA_TITLE = "Županija";
    public static final String ZUPANIJA_MENU = "Županija";
    public static final String ZUPANIJA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZupanijaDGUFrame";

    public static final String ZUPANIJA_LISTA_NAME = "zupanija_lista";
    public static final String ZUPANIJA_LISTA_TITLE = "Lista-Županija";
    public static final String ZUPANIJA_LISTA_MENU = "Lista-Županija";
    public static final String ZUPANIJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZupanijaDGUListaFrame";

    protected NaseljeDGUForm naseljeDGUForm;

    @Override
    protected void init(){
        naseljeDGUForm = new NaseljeDGUForm(this);
        addForm(naseljeDGUForm);
        addFrameComponent(naseljeDGUForm);

        bindList(NASELJE_LISTA_NAME, NASELJE_LISTA_TITLE, NASELJE_LISTA_CLASS);

        // F.jedIdOpcina names the Grad/općina key on both sides, as in MjestoMLFrame.
        Object[] bfFkGradOpcina = new Object[]{"F.jedIdOpcina"};
        Object[] bfPkGradOpcina = new Object[]{"F.jedIdOpcina"};

        Object[] bfFkZupanija = new Object[]{"F.jedIdZupanija"};
        Object[] bfPkZupanija = new Object[]{"F.jedIdZupanija"};

        // Županija is bound before Grad/općina, the same order MjestoMLFrame uses, each with its
        // free call before its grid call.
        bindLookup("Lookup free", ZUPANIJA_TITLE, ZUPANIJA_NAME, ZUPANIJA_MENU, ZUPANIJA_CLASS,
                naseljeDGUForm, bfFkZupanija, bfPkZupanija);
        bindLookup("Lookup grid", ZUPANIJA_LISTA_TITLE, ZUPANIJA_LISTA_NAME, ZUPANIJA_LISTA_MENU, ZUPANIJA_LISTA_CLASS,
                naseljeDGUForm, bfFkZupanija, bfPkZupanija);
        bindLookup("Lookup free", GRADOPCINA_TITLE, GRADOPCINA_NAME, GRADOPCINA_MENU, GRADOPCINA_CLASS,
                naseljeDGUForm, bfFkGradOpcina, bfPkGradOpcina);
        bindLookup("Lookup grid", GRADOPCINA_LISTA_TITLE, GRADOPCINA_LISTA_NAME, GRADOPCINA_LISTA_MENU, GRADOPCINA_LISTA_CLASS,
                naseljeDGUForm, bfFkGradOpcina, bfPkGradOpcina);
    }
}
