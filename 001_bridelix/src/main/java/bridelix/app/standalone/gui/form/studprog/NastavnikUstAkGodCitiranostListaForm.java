/*
 * Shows in a grid a teacher's citation count and h-index per institution, academic year and
 * citation database. The database is picked from a catalogue combo box, and the other values are
 * plain text fields. The constructor sets the wrapper before it creates the fields, because those
 * fields read its members. After a committed update, the reference grid of a NastavnikMDFrame is
 * fetched again, so the master view reflects the change.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.db.wrapper.studprog.NastavnikUstAkGodCitiranostWrapper;

public class NastavnikUstAkGodCitiranostListaForm extends GridForm {

    protected NastavnikUstAkGodCitiranostWrapper nastavnikUstAkGodCitiranost;
    
    /**
     * setDefaultWrapper has to run first, because setDefaultFormFields dereferences the wrapper
     * field it assigns.
     */
    public NastavnikUstAkGodCitiranostListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches the teacher-institution-year row and the citation database row, so columns of
        // both can be fetched with each citation row.
        rwec.setAttachPattern("/nastavnikUstAkGodCitiranost/nastavnikUstAkGod|" +
                "/nastavnikUstAkGodCitiranost/citatnaBaza");
        this.setWrapper(nastavnikUstAkGodCitiranost = new NastavnikUstAkGodCitiranostWrapper(rwec));
        nastavnikUstAkGodCitiranost.setDefaultOrderBy();
        setFetchFields(new Object[] { 
                nastavnikUstAkGodCitiranost,
                nastavnikUstAkGodCitiranost.nastavnikUstAkGod,
                nastavnikUstAkGodCitiranost.citatnaBaza
        });
    }

    public void setDefaultFormFields() {
        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 4, this);
        addFormField(oznNastavnikFF, nastavnikUstAkGodCitiranost.oznNastavnik);
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šif. ustanove", "", 4, this);
        addFormField(sifOrgJedFF, nastavnikUstAkGodCitiranost.sifOrgJed);
        FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 4, this);
        addFormField(akGodinaFF, nastavnikUstAkGodCitiranost.akGodina);
        // The combo lists catalogue codes from the attached database row, shows opisCitatnaBaza as
        // the text, and sorts by that description in ascending order.
        ComboBoxFormField sifCitatnaBazaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifCitatnaBaza", "Citatna baza", "", 15, 
                nastavnikUstAkGodCitiranost.citatnaBaza.sifCitatnaBaza,
                nastavnikUstAkGodCitiranost.citatnaBaza.opisCitatnaBaza, false, true,
                new WrapperField[] {nastavnikUstAkGodCitiranost.citatnaBaza.opisCitatnaBaza},
                new String[] {"ASC"}, null, this);
        // The chosen code is stored in the citation row's own sifCitatnaBaza, while the list comes
        // from the attached citatnaBaza row.
        addFormField(sifCitatnaBazaFF, nastavnikUstAkGodCitiranost.sifCitatnaBaza);
        FormField brojCitataFF = new TextFormField("F.brojCitata", "Broj citata", "", 4, this);
        addFormField(brojCitataFF, nastavnikUstAkGodCitiranost.brojCitata);
        FormField hIndeksFF = new TextFormField("F.hIndeks", "h-indeks", "", 4, this);
        addFormField(hIndeksFF, nastavnikUstAkGodCitiranost.hIndeks);
    }

    protected void afterUpdatePostCommitPostEvent() {
        GridForm gf = null;
        // The frame's reference grid is refreshed only when the frame is a NastavnikMDFrame that
        // returns a non-null reference.
        if (frame instanceof NastavnikMDFrame)
            gf = ((NastavnikMDFrame) frame).getReference();
        if (gf != null)
            gf.refetch();
    }
}
