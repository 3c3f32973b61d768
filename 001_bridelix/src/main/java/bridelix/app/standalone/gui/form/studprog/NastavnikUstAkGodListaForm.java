/*
 * Edits a teacher's yearly figures per institution: counts of scientific and professional papers,
 * textbooks and projects, each group with a data-source code. Before a row is updated, the five
 * counts are saved in private snapshot fields. The update check then compares the saved counts
 * with the new ones, and where a group changed it forces that group's source code to 1 and shows
 * the result in the form. Before a row is inserted, a stored procedure supplies an academic year,
 * which is filled in unless another grid row already has it. A committed update refreshes the
 * reference grid of a NastavnikMDFrame.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.Objects;

import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.db.wrapper.studprog.NastavnikUstAkGodWrapper;

public class NastavnikUstAkGodListaForm extends GridForm {

    protected NastavnikUstAkGodWrapper nastavnikUstAkGod;
    
    /**
     * Vrijednosti polja prije izmjene retka, za usporedbu nakon izmjene.
     */
    private WrapperField wf_brojRadovaUPetGodina = new SmallintField();
    private WrapperField wf_brojStrucnihRadova = new SmallintField();
    private WrapperField wf_brojAutorstavaUdzbenika = new SmallintField();
    private WrapperField wf_brojZnanstvenihProjekata = new SmallintField();
    /**
     * Only beforeUpdateRow writes to these snapshots, so afterUpdateRowCheck always compares
     * against the row as it was when the last update began.
     */
    private WrapperField wf_brojStrucnihProjekata = new SmallintField();

    public NastavnikUstAkGodListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches four related rows: the person, the institution, and two data-source catalogue
        // rows, one for the bibliography and one for the projects.
        rwec.setAttachPattern("/nastavnikUstAkGod/osoba|/nastavnikUstAkGod/orgJed|" +
                "/nastavnikUstAkGod/izvorPodataka|/nastavnikUstAkGod/izvorPodatakaProjekti");
        this.setWrapper(nastavnikUstAkGod = new NastavnikUstAkGodWrapper(rwec));
        nastavnikUstAkGod.setDefaultOrderBy();
        // The fetch list holds the base row, the institution and both data-source rows.
        setFetchFields(new Object[] { 
                nastavnikUstAkGod,
                nastavnikUstAkGod.orgJed,
                nastavnikUstAkGod.izvorPodataka,
                nastavnikUstAkGod.izvorPodatakaProjekti
        });
    }

    public void setDefaultFormFields() {
        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 4, this);
        addFormField(oznNastavnikFF, nastavnikUstAkGod.oznNastavnik);
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šif. ustanove", "", 4, this);
        addFormField(sifOrgJedFF, nastavnikUstAkGod.sifOrgJed);
        FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 4, this);
        addFormField(akGodinaFF, nastavnikUstAkGod.akGodina);
        // The bibliography source combo lists catalogue codes with their names and sorts them by
        // code in ascending order.
        ComboBoxFormField sifIzvorPodatakaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifIzvorPodataka", "Izvor podataka - bibliografija", "", 10, 
                nastavnikUstAkGod.izvorPodataka.sifIzvorPodataka,
                nastavnikUstAkGod.izvorPodataka.nazIzvorPodataka, false, false,
                new WrapperField[] {nastavnikUstAkGod.izvorPodataka.sifIzvorPodataka},
                new String[] {"ASC"}, null, this);
        addFormField(sifIzvorPodatakaFF, nastavnikUstAkGod.sifIzvorPodataka);
        // Input and update are turned off for this field. In this form its value changes only when
        // afterUpdateRowCheck sets it.
        sifIzvorPodatakaFF.setInputEnabled(false);
        sifIzvorPodatakaFF.setUpdateEnabled(false);
        FormField brojRadovaUPetGodinaFF = new TextFormField("F.brojRadovaUPetGodina", "Broj znanstvenih radova", "", 4, this);
        addFormField(brojRadovaUPetGodinaFF, nastavnikUstAkGod.brojRadovaUPetGodina);
        FormField brojStrucnihRadovaFF = new TextFormField("F.brojStrucnihRadova", "Broj stručnih radova", "", 4, this);
        addFormField(brojStrucnihRadovaFF, nastavnikUstAkGod.brojStrucnihRadova);
        FormField brojAutorstavaUdzbenikaFF = new TextFormField("F.brojAutorstavaUdzbenika", "Broj objavljenih autorskih visokoškolskih udžbenika", "", 5, this);
        addFormField(brojAutorstavaUdzbenikaFF, nastavnikUstAkGod.brojAutorstavaUdzbenika);
        ComboBoxFormField sifIzvorPodatakaProjektiFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifIzvorPodatakaProjekti", "Izvor podataka - projekti", "", 10, 
                nastavnikUstAkGod.izvorPodatakaProjekti.sifIzvorPodataka,
                nastavnikUstAkGod.izvorPodatakaProjekti.nazIzvorPodataka, false, false,
                new WrapperField[] {nastavnikUstAkGod.izvorPodatakaProjekti.sifIzvorPodataka},
                new String[] {"ASC"}, null, this);
        addFormField(sifIzvorPodatakaProjektiFF, nastavnikUstAkGod.sifIzvorPodatakaProjekti);
        // This is the same lock for the project source code. afterUpdateRowCheck sets that code on
        // its own.
        sifIzvorPodatakaProjektiFF.setInputEnabled(false);
        sifIzvorPodatakaProjektiFF.setUpdateEnabled(false);
        FormField brojZnanstvenihProjekataFF = new TextFormField("F.brojZnanstvenihProjekata", "Broj znanstvenih projekata", "", 4, this);
        addFormField(brojZnanstvenihProjekataFF, nastavnikUstAkGod.brojZnanstvenihProjekata);
        FormField brojStrucnihProjekataFF = new TextFormField("F.brojStrucnihProjekata", "Broj ostalih projekata", "", 4, this);
        addFormField(brojStrucnihProjekataFF, nastavnikUstAkGod.brojStrucnihProjekata);
    }

    protected void afterUpdatePostCommitPostEvent() {
        GridForm gf = null;
        if (frame instanceof NastavnikMDFrame)
            gf = ((NastavnikMDFrame) frame).getReference();
        // When the frame is not a NastavnikMDFrame, or it has no reference grid, the refresh is
        // skipped.
        if (gf != null)
            gf.refetch();
    }

    /**
     * Saves the counts as they are before editing, so the check after the update can tell which
     * groups the user changed. If this ran after the edits reached the wrapper, the snapshots
     * would match the new values and no change would be detected.
     */
    protected void beforeUpdateRow() {
        wf_brojRadovaUPetGodina.setValue(nastavnikUstAkGod.brojRadovaUPetGodina.getValue());
        wf_brojStrucnihRadova.setValue(nastavnikUstAkGod.brojStrucnihRadova.getValue());
        wf_brojAutorstavaUdzbenika.setValue(nastavnikUstAkGod.brojAutorstavaUdzbenika.getValue());
        wf_brojZnanstvenihProjekata.setValue(nastavnikUstAkGod.brojZnanstvenihProjekata.getValue());
        wf_brojStrucnihProjekata.setValue(nastavnikUstAkGod.brojStrucnihProjekata.getValue());
    }

    @Override
    protected boolean afterUpdateRowCheck() {
        boolean izmjena = false;
        // Objects.equals treats two nulls as equal and a null against a number as a change. For
        // example, with a snapshot of 3 professional papers, the user entering 4, and a source
        // code of 2, the source is set to 1. If the source is already 1, nothing is written.
        if (nastavnikUstAkGod.sifIzvorPodataka.getIntValue() != 1 &&
            (!Objects.equals(nastavnikUstAkGod.brojRadovaUPetGodina.getValue(), wf_brojRadovaUPetGodina.getValue()) ||
             !Objects.equals(nastavnikUstAkGod.brojStrucnihRadova.getValue(), wf_brojStrucnihRadova.getValue()) ||
             !Objects.equals(nastavnikUstAkGod.brojAutorstavaUdzbenika.getValue(), wf_brojAutorstavaUdzbenika.getValue())
            ))
        {
            nastavnikUstAkGod.sifIzvorPodataka.setValue(1);
            izmjena = true;
        }
        // This applies the same rule to the two project counts and the project source code,
        // independently of the bibliography group.
        if (nastavnikUstAkGod.sifIzvorPodatakaProjekti.getIntValue() != 1 &&
            (!Objects.equals(nastavnikUstAkGod.brojZnanstvenihProjekata.getValue(), wf_brojZnanstvenihProjekata.getValue()) ||
             !Objects.equals(nastavnikUstAkGod.brojStrucnihProjekata.getValue(), wf_brojStrucnihProjekata.getValue())
            ))
        {
            nastavnikUstAkGod.sifIzvorPodatakaProjekti.setValue(1);
            izmjena = true;
        }
        // This copies the forced source codes back into the combos, and only does so when at least
        // one code was changed.
        if (izmjena)
            wrapperToForm();
        // The result of the base check is returned unchanged, so rewriting the source codes never
        // rejects the update on its own.
        return super.afterUpdateRowCheck();
    }

    @Override
    protected void beforeInsertRow() {
        String sqlString = "EXECUTE PROCEDURE getAkGodZaAktVerzijuKorisnika()";
        SmallintField akGodinaField = new SmallintField();
        try {
            // The procedure's single result is read into akGodinaField.
            DbStatement.executeSelectIntoAndRelease(sqlString, new WrapperField[] {akGodinaField});
            // When the procedure yields no year, the new row is left empty and the focus does not
            // move.
            if (akGodinaField.isNull())
                return;
            int akGodina = akGodinaField.getIntValue();
            // The selected row is skipped, so only other rows count as duplicates. For example, if
            // other rows hold 2020 and 2021, a result of 2021 fills in nothing, while 2022 fills
            // in akGodina.
            if (getRowCount() > 1) {
                for (int row = 0; row < getRowCount(); ++row) { /* provjera da ne postoji već taj podatak u grid-u */
                    if (row != getSelectedRow()) {
                        int akGodinaPom = getInteger(getFormField("F.akGodina"), row);
                        if (akGodina == akGodinaPom) {
                            return;
                        }
                    }
                }
            }
            nastavnikUstAkGod.akGodina.setValue(akGodina);
        } catch (SQLException e) {
            // A database error is shown to the user as a message, and the new row is left as it
            // was.
            setMessage(e);
            return;
        }
        // The prefilled year is shown in the form, and typing starts at the first count field.
        wrapperToForm();
        moveFocus("F.brojRadovaUPetGodina");
    }
}
