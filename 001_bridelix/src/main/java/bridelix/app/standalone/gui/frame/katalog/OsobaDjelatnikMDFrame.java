/*
 * Builds a master-detail screen for staff members: a person form sits on top, and two employment
 * lists below it are tied to the selected person by oznOsoba = oznNastavnik. init creates the
 * three forms and gives the person form a standing WHERE filter. It then lays out the split panes,
 * links master to details for both browsing and multi-form queries, and attaches lookup frames for
 * the foreign-key fields. afterInst uses the forms init created: for non-admin users it runs one
 * query under a narrower filter and then puts the standing filter back.
 */
package bridelix.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.katalog.OsobaForm;
import bridelix.app.standalone.gui.form.studprog.NastavnikUstListaForm;
import bridelix.app.standalone.gui.form.studprog.NastavnikUstZaposlenjeListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.katalog.RtOsobaUstWrapper;

public class OsobaDjelatnikMDFrame extends ClassicFormFrame {
    
    /**
     * Each NAME, TITLE, MENU and CLASS group is passed as a unit to bindList or bindLookup in
     * init. The CLASS values are fully qualified class names held as plain strings, so renaming or
     * moving those classes will not cause a compile error here.
     */
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OsobaListaFrame";
    
    public static final String AKSTUP_NAME = "akStup";
    public static final String AKSTUP_TITLE = "Akademski stupanj";
    public static final String AKSTUP_MENU = "Akademski stupanj";
    public static final String AKSTUP_CLASS = "bridelix.app.standalone.gui.frame.katalog.AkStupFrame";
    
    public static final String AKSTUP_LISTA_NAME = "akStup_lista";
    public static final String AKSTUP_LISTA_TITLE = "Lista-Akademski stupanj";
    public static final String AKSTUP_LISTA_MENU = "Lista-Akademski stupanj";
    public static final String AKSTUP_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.AkStupListaFrame";
    
    public static final String STRUCNINAZIV_NAME = "strucniNaziv";
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU = "Stručni naziv";
    public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
    
    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
    
    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
    
    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
    
    public static final String MATORGJED_NAME = "matOrgJed";
    public static final String MATORGJED_TITLE = "Matična organizacijska jedinica";
    public static final String MATORGJED_MENU = "Matična organizacijska jedinica";
    public static final String MATORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    
    public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
    public static final String MATORGJED_LISTA_TITLE = "Lista-Matična organizacijska jedinica";
    public static final String MATORGJED_LISTA_MENU = "Lista-Matična organizacijska jedinica";
    public static final String MATORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    
    /**
     * MATORGJED, IZMJENAORGJED and ORGJED all name the same OrgJedMLFrame class. They differ only
     * in which foreign-key field the lookup fills in init.
     */
    public static final String IZMJENAORGJED_NAME = "izmjenaOrgJed";
    public static final String IZMJENAORGJED_TITLE = "Organizacijska jedinica s pravom izmjene";
    public static final String IZMJENAORGJED_MENU = "Organizacijska jedinica s pravom izmjene";
    public static final String IZMJENAORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    
    public static final String IZMJENAORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
    public static final String IZMJENAORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String IZMJENAORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String IZMJENAORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    
    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Organizacijska jedinica";
    public static final String ORGJED_MENU = "Organizacijska jedinica";
    public static final String ORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    
    public static final String ORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    
    public static final String DRZAVA_NAME = "drzava";
    public static final String DRZAVA_TITLE = "Država";
    public static final String DRZAVA_MENU = "Država";
    public static final String DRZAVA_CLASS = "bridelix.app.standalone.gui.frame.katalog.DrzavaMLFrame";
    
    public static final String DRZAVA_LISTA_NAME = "drzava_lista";
    public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
    public static final String DRZAVA_LISTA_MENU = "Lista-Država";
    public static final String DRZAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";
    
    public static final String POLJE_NAME = "polje";
    public static final String POLJE_TITLE = "Polje";
    public static final String POLJE_MENU = "Polje";
    public static final String POLJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLFrame";
    
    public static final String POLJE_LISTA_NAME = "polje_lista";
    public static final String POLJE_LISTA_TITLE ="Lista-Polje";
    public static final String POLJE_LISTA_MENU = "Lista-Polje";
    public static final String POLJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.PoljeMLListaFrame";
    
    public static final String RADNIODNOS_NAME = "radniOdnos";
    public static final String RADNIODNOS_TITLE ="Radni odnos";
    public static final String RADNIODNOS_MENU = "Radni odnos";
    public static final String RADNIODNOS_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosFrame";
    
    public static final String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
    public static final String RADNIODNOS_LISTA_TITLE = "Lista-Radni odnos";
    public static final String RADNIODNOS_LISTA_MENU = "Lista-Radni odnos";
    public static final String RADNIODNOS_LISTA_CLASS = "bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosListaFrame";
    
    public static final String ZVANJE_NAME = "zvanje";
    public static final String ZVANJE_TITLE ="Zvanje";
    public static final String ZVANJE_MENU = "Zvanje";
    public static final String ZVANJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeFrame";
    
    public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
    public static final String ZVANJE_LISTA_TITLE = "Lista-Zvanje";
    public static final String ZVANJE_LISTA_MENU = "Lista-Zvanje";
    public static final String ZVANJE_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeListaFrame";
        
    /**
     * osobaForm is the master; the two public list forms are its details, filtered by the selected
     * person's key.
     */
    protected OsobaForm osobaForm;
    public NastavnikUstListaForm nastavnikUstListaForm;
    public NastavnikUstZaposlenjeListaForm nastavnikUstZaposlenjeListaForm;
    
    /** Reference to the currently reference form, when once of the
     *  sub forms is looking to select one record from this list of OSOBA.
     */
    protected GridForm refListaForm;

    /**
     * Runs after the base class's own afterInst and reads osobaForm and nastavnikUstListaForm, so
     * it depends on init having created them.
     */
    @Override
    public void afterInst() {
        super.afterInst();
        // Admins, whether flagged by isAdmin or by isAdminAZVO, skip this block and keep the
        // broader filter set in init for their first query.
        if(!Globals.isAdmin&&!Globals.isAdminAZVO){//no admin
            RtOsobaUstWrapper w=new RtOsobaUstWrapper();
            // The current predefined WHERE part is saved here so it can be restored after the
            // one-off query.
            String pwp=osobaForm.getWrapper().getQBEManager().getPredefinedWherePart();
            // Temporarily limits the person query to people with at least one row where sifZvanje
            // is null in the current-employment table. This drops the second branch of the filter
            // set in init.
            osobaForm.getWrapper().getQBEManager().setPredefinedWherePart(
                    "oznOsoba IN (" +
                    "SELECT oznNastavnik FROM "+nastavnikUstListaForm.getWrapper().getTableSelectName()+" WHERE sifZvanje IS NULL)");
            // initQuery and confirmQuery run in this order while the narrower filter is in place,
            // so the first result set the user sees uses it.
            osobaForm.initQuery();
            osobaForm.confirmQuery();
            // Restoring the saved WHERE part means every later query in this frame falls back to
            // the broader filter from init.
            osobaForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
        } 
    }
    
    /**
     * The order of steps matters: forms are created, filtered and registered with addForm before
     * they are laid out and bound to each other and to lookups.
     */
    protected void init() {
        
        nastavnikUstListaForm = new NastavnikUstListaForm(this, "Aktualno zaposlenje djelatnika",false);
        nastavnikUstZaposlenjeListaForm = new NastavnikUstZaposlenjeListaForm(this, "Povijest radnih odnosa");

        // The detail form's name is passed to the person form. The anonymous subclass changes only
        // how the Preview action is permitted and leaves every other action to the superclass.
        osobaForm = new OsobaForm(this, "Djelatnik", nastavnikUstListaForm.getName(), false, true)
                {

                    @Override
                    protected boolean isActionPermittedRoot(String actionName) {
                        if (actionName.equals("Preview")) {
                            // Preview is allowed only when formFsa is not disabled and fsa is in
                            // state 1.
                            return !formFsa.isDisabled() && fsa.getState()==1;
                        }
                        return super.isActionPermittedRoot(actionName);
                    }
                };
        
        RtOsobaUstWrapper w=new RtOsobaUstWrapper();
        // A person passes either branch of this filter. First branch: an oznNastavnik row with
        // null sifZvanje in the current-employment table. Second branch: no row in _nastavnikUst
        // and no row in the RtOsobaUstWrapper table. For example, a person absent from both tables
        // passes through the second branch. A person in _nastavnikUst with no null-sifZvanje row
        // in the first table fails both branches and is hidden.
        osobaForm.getWrapper().getQBEManager().setPredefinedWherePart(
                "("
                + "(oznOsoba IN (SELECT oznNastavnik FROM "+nastavnikUstListaForm.getWrapper().getTableSelectName()+" WHERE sifZvanje IS NULL)" +
                " OR (oznOsoba NOT IN (SELECT oznNastavnik FROM _nastavnikUst)"+
                " AND oznOsoba NOT IN (SELECT oznOsoba FROM "+w.getTableSelectName()+") ) ))");
        addForm(osobaForm);
        
        addForm(nastavnikUstListaForm);
        addForm(nastavnikUstZaposlenjeListaForm);
        
        // sp1 stacks current employment above employment history. sp2 then places the person form
        // above sp1, giving three vertical panes.
        SplitFrameContainer sp1 = new SplitFrameContainer(this);
        sp1.addTopFrameComponent(nastavnikUstListaForm);
        sp1.addBottomFrameComponent(nastavnikUstZaposlenjeListaForm);
        
        SplitFrameContainer sp2 = new SplitFrameContainer(this);
        sp2.addTopFrameComponent(osobaForm);
        sp2.addBottomFrameComponent(sp1);
        
        addFrameComponent(sp2);
        
        // bf1 holds the master key and bf2 the detail key, so both lists show rows where
        // oznNastavnik equals the selected person's oznOsoba. bf3 is built but not passed to any
        // binding here.
        Object[] bf1 = new Object[] {"F.oznOsoba"};
        Object[] bf2 = new Object[] {"F.oznNastavnik"};
        Object[] bf3 = new Object[] { "F.oznNastavnik", "F.sifOrgJed" };
        bindMDForms(osobaForm, nastavnikUstListaForm, bf1, bf2);
        bindMDForms(osobaForm, nastavnikUstZaposlenjeListaForm, bf1, bf2);
        // Multi-form query is switched on for each detail form before it is connected to the
        // person form. The path strings differ: "/nastavnikUst/osoba" for the current list and
        // "osoba" for the history list.
        nastavnikUstListaForm.setMultiFormQueryEnabled(true);
        osobaForm.addMultiformQbeConnection(nastavnikUstListaForm, "/nastavnikUst/osoba");
        nastavnikUstZaposlenjeListaForm.setMultiFormQueryEnabled(true);
        osobaForm.addMultiformQbeConnection(nastavnikUstZaposlenjeListaForm, "osoba");
        
        // Registers the separate person list frame, OsobaListaFrame, under OSOBA_LISTA_NAME.
        bindList(OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS);
        
        // Each lookup is bound twice, once as "Lookup free" and once as "Lookup grid", with the
        // same field pair. The first array is the field on the target form and the second is the
        // field read from the lookup frame. Here, choosing a country copies its oznDrzava into the
        // person's oznDrzavljanstvo.
        Object [] bfFkDrzava=new Object[]{"F.oznDrzavljanstvo"};
        Object [] bfPkDrzava=new Object[]{"F.oznDrzava"};
        bindLookup("Lookup free", DRZAVA_MENU, DRZAVA_NAME, DRZAVA_TITLE, DRZAVA_CLASS, osobaForm, bfFkDrzava, bfPkDrzava );
        bindLookup("Lookup grid", DRZAVA_LISTA_MENU, DRZAVA_LISTA_NAME, DRZAVA_LISTA_TITLE, DRZAVA_LISTA_CLASS, osobaForm, bfFkDrzava, bfPkDrzava );
        
        Object [] bfFkAkStup=new Object[]{"F.sifAkStup"};
        Object [] bfPkAkStup=new Object[]{"F.sifAkStup"};
        bindLookup("Lookup free", AKSTUP_MENU, AKSTUP_NAME, AKSTUP_TITLE, AKSTUP_CLASS, osobaForm, bfFkAkStup, bfPkAkStup );
        bindLookup("Lookup grid", AKSTUP_LISTA_MENU, AKSTUP_LISTA_NAME, AKSTUP_LISTA_TITLE, AKSTUP_LISTA_CLASS, osobaForm, bfFkAkStup, bfPkAkStup );
        
        Object [] bfFkStrucniNaziv=new Object[]{"F.sifStrucniNaziv"};
        Object [] bfPkStrucniNaziv=new Object[]{"F.sifStrucniNaziv"};
        bindLookup("Lookup free", STRUCNINAZIV_MENU, STRUCNINAZIV_NAME, STRUCNINAZIV_TITLE, STRUCNINAZIV_CLASS, osobaForm, bfFkStrucniNaziv, bfPkStrucniNaziv );
        bindLookup("Lookup grid", STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_CLASS, osobaForm, bfFkStrucniNaziv, bfPkStrucniNaziv );
        
        Object [] bfFkMjesto=new Object[]{"F.sifMjesto"};
        Object [] bfPkMjesto=new Object[]{"F.sifMjesto"};
        bindLookup("Lookup free", MJESTO_MENU, MJESTO_NAME, MJESTO_TITLE, MJESTO_CLASS, osobaForm, bfFkMjesto, bfPkMjesto );
        bindLookup("Lookup grid", MJESTO_LISTA_MENU, MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, osobaForm, bfFkMjesto, bfPkMjesto );
        
        // The home unit lookup writes the chosen unit's sifOrgJed into the person's
        // sifMatUstanova.
        Object [] bfFkMatOrgJed=new Object[]{"F.sifMatUstanova"};
        Object [] bfPkMatOrgJed=new Object[]{"F.sifOrgJed"};
        bindLookup("Lookup free", MATORGJED_MENU, MATORGJED_NAME, MATORGJED_TITLE, MATORGJED_CLASS, osobaForm, bfFkMatOrgJed, bfPkMatOrgJed );
        bindLookup("Lookup grid", MATORGJED_LISTA_MENU, MATORGJED_LISTA_NAME, MATORGJED_LISTA_TITLE, MATORGJED_LISTA_CLASS, osobaForm, bfFkMatOrgJed, bfPkMatOrgJed );
        
        // This pair is used below for the current-employment list, not for the person form.
        Object [] bfFkOrgJed=new Object[]{"F.sifOrgJed"};
        Object [] bfPkOrgJed=new Object[]{"F.sifOrgJed"};
        
        // The editing-rights unit lookup writes the chosen unit's sifOrgJed into the person's
        // sifIzmjenaUstanova.
        Object [] bfFkIzmjenaOrgJed=new Object[]{"F.sifIzmjenaUstanova"};
        Object [] bfPkIzmjenaOrgJed=new Object[]{"F.sifOrgJed"};
        bindLookup("Lookup free", IZMJENAORGJED_MENU, IZMJENAORGJED_NAME, IZMJENAORGJED_TITLE, IZMJENAORGJED_CLASS, osobaForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed );
        bindLookup("Lookup grid", IZMJENAORGJED_LISTA_MENU, IZMJENAORGJED_LISTA_NAME, IZMJENAORGJED_LISTA_TITLE, IZMJENAORGJED_LISTA_CLASS, osobaForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed );
        
        Object [] bfFkPolje=new Object[]{"F.sifPolje"};
        Object [] bfPkPolje=new Object[]{"F.sifPolje"};
        bindLookup("Lookup free", POLJE_MENU, POLJE_NAME, POLJE_TITLE, POLJE_CLASS, osobaForm, bfFkPolje, bfPkPolje );
        bindLookup("Lookup grid", POLJE_LISTA_MENU, POLJE_LISTA_NAME, POLJE_LISTA_TITLE, POLJE_LISTA_CLASS, osobaForm, bfFkPolje, bfPkPolje );
        
        // These two org-unit lookups attach to nastavnikUstListaForm, so they fill sifOrgJed on
        // the current employment row.
        bindLookup("Lookup free", ORGJED_MENU, ORGJED_NAME, ORGJED_TITLE, ORGJED_CLASS, nastavnikUstListaForm, bfFkOrgJed, bfPkOrgJed );
        bindLookup("Lookup grid", IZMJENAORGJED_LISTA_MENU, IZMJENAORGJED_LISTA_NAME, IZMJENAORGJED_LISTA_TITLE, IZMJENAORGJED_LISTA_CLASS, nastavnikUstListaForm, bfFkOrgJed, bfPkOrgJed );
        
        Object [] bfFkRadniOdnos=new Object[]{"F.sifRadniOdnos"};
        Object [] bfPkRadniOdnos=new Object[]{"F.sifRadniOdnos"};
        // The employment-type lookups also target the current-employment list.
        bindLookup("Lookup free", RADNIODNOS_MENU, RADNIODNOS_NAME, RADNIODNOS_TITLE, RADNIODNOS_CLASS, nastavnikUstListaForm, bfFkRadniOdnos, bfPkRadniOdnos );
        bindLookup("Lookup grid", RADNIODNOS_LISTA_MENU, RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_CLASS, nastavnikUstListaForm, bfFkRadniOdnos, bfPkRadniOdnos );
        
        Object [] bfFkZvanje=new Object[]{"F.sifZvanje"};
        Object [] bfPkZvanje=new Object[]{"F.sifZvanje"};
        // Only the history list gets the rank lookup that fills sifZvanje.
        bindLookup("Lookup free", ZVANJE_MENU, ZVANJE_NAME, ZVANJE_TITLE, ZVANJE_CLASS, nastavnikUstZaposlenjeListaForm, bfFkZvanje, bfPkZvanje );
        bindLookup("Lookup grid", ZVANJE_LISTA_MENU, ZVANJE_LISTA_NAME, ZVANJE_LISTA_TITLE, ZVANJE_LISTA_CLASS, nastavnikUstZaposlenjeListaForm, bfFkZvanje, bfPkZvanje );
    }

    /**
     * Stores the grid form that a sub form uses when it wants to pick a person from this frame.
     * getReference returns null until this has been called.
     */
    public void setReference(GridForm form) {
        refListaForm = form;
    }

    public GridForm getReference() {
        return refListaForm;
    }

    /**
     * Hands the whole frame to MDFrameReportPreview. The Preview action that reaches this method
     * is gated by the state check in the osobaForm subclass.
     */
    public void preview() {
        MDFrameReportPreview.preview(this);
    }
}
