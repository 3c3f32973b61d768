/*
 * Sets up the editing window for the history of institution names. init creates one
 * NazOrgJedLogForm, registers it, binds NazOrgJedLogListaFrame as its list and then binds three
 * lookups. OsobaMDFrame gets only a free lookup on F.oznOsoba, while the organisational unit gets
 * both a free and a grid lookup on F.sifOrgJed. Unlike the list frames, preview goes through
 * MDFrameReportPreview without a heading.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.katalog.NazOrgJedLogForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;

public class NazOrgJedLogFrame extends ClassicFormFrame {

    public static final String NAZORGJEDLOG_LISTA_NAME = "nazOrgJedLog_lista";
    public static final String NAZORGJEDLOG_LISTA_TITLE = "Lista-Povijest naziva ustanove";
    public static final String NAZORGJEDLOG_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.NazOrgJedLogListaFrame";

    /**
     * Osoba has no _LISTA constants, so no grid lookup is bound for it below.
     */
    public static final String OSOBA_NAME = "osobe";
    public static final String OSOBA_TITLE = "Korisnici sustava";
    public static final String OSOBA_MENU = "Korisnici sustava";
    public static final String OSOBA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OsobaMDFrame";

    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Organizacijska jedinica";
    public static final String ORGJED_MENU = "Organizacijska jedinica";
    public static final String ORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    protected NazOrgJedLogForm nazOrgJedLogForm;

    @Override
    protected void init(){
        nazOrgJedLogForm = new NazOrgJedLogForm(this);

        addForm(nazOrgJedLogForm);
        addFrameComponent(nazOrgJedLogForm);

        bindList(NAZORGJEDLOG_LISTA_NAME, NAZORGJEDLOG_LISTA_TITLE, NAZORGJEDLOG_LISTA_CLASS);

        // Each key array holds one field; the same field name is used on the foreign and primary
        // side for both Osoba and OrgJed.
        Object[] bfFkOsoba = new Object[]{"F.oznOsoba"};
        Object[] bfPkOsoba = new Object[]{"F.oznOsoba"};

        Object[] bfFkOrgJed = new Object[]{"F.sifOrgJed"};
        Object[] bfPkOrgJed = new Object[]{"F.sifOrgJed"};

        bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS,
                nazOrgJedLogForm, bfFkOsoba, bfPkOsoba);
        bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS,
                nazOrgJedLogForm, bfFkOrgJed, bfPkOrgJed);
        bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS,
                nazOrgJedLogForm, bfFkOrgJed, bfPkOrgJed);
    }

    @Override
    public void preview(){
        // Takes only the frame, with no heading string, unlike the MozvagGridFormReportPreview
        // calls in the list frames.
        MDFrameReportPreview.preview(this);
    }
}
