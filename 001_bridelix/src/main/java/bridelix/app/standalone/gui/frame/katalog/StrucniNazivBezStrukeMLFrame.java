/*
 * Editing frame for StrucniNazivBezStrukeMLForm with a help topic and one list binding. The
 * constructor sets the help ID. init creates the form, registers it through addForm and
 * addFrameComponent, and calls bindList with the constants below, which name
 * StrucniNazivBezStrukeMLListaFrame.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.StrucniNazivBezStrukeMLForm;

public class StrucniNazivBezStrukeMLFrame extends ClassicFormFrame {

    public static final String STRUCNINAZIVBEZSTRUKEML_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIVBEZSTRUKEML_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIVBEZSTRUKEML_LISTA_CLASS =
            "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";

    protected StrucniNazivBezStrukeMLForm strucniNazivBezStrukeForm;

    public StrucniNazivBezStrukeMLFrame() {
        super();
        // Help topic key "ID_strucni_naziv_bez_struke", set for each instance right after the
        // superclass constructor.
        this.setHelpIDString("ID_strucni_naziv_bez_struke");
    }
    protected void init() {
        strucniNazivBezStrukeForm = new StrucniNazivBezStrukeMLForm(this);
        this.addForm(strucniNazivBezStrukeForm);
        this.addFrameComponent(strucniNazivBezStrukeForm);
        bindList(STRUCNINAZIVBEZSTRUKEML_LISTA_NAME, STRUCNINAZIVBEZSTRUKEML_LISTA_TITLE, STRUCNINAZIVBEZSTRUKEML_LISTA_CLASS);
    }
}
