/*
 * Edits higher-education role records in one form. init builds and places the form, then calls
 * bindList so the matching list frame is tied to this frame.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.UlogaVUForm;

public class UlogaVUFrame extends ClassicFormFrame {

    public static final String ULOGAVU_LISTA_NAME =
            "ulogaVU_lista";
    public static final String ULOGAVU_LISTA_TITLE =
            "Lista-Uloga visokog učilišta";
    /**
     * This string must match the package and name of UlogaVUListaFrame exactly, because the
     * compiler does not check it.
     */
    public static final String ULOGAVU_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame." +
                    "samoanaliza.katalog" +".UlogaVUListaFrame";

    protected UlogaVUForm ulogaVUForm;

    protected void init()
    {

        ulogaVUForm = new UlogaVUForm(this);

        addForm(ulogaVUForm);

        addFrameComponent(ulogaVUForm);

        bindList(ULOGAVU_LISTA_NAME,
                ULOGAVU_LISTA_TITLE,
                ULOGAVU_LISTA_CLASS);

    }

}
