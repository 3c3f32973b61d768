/*
 * Builds a grid form listing space records of an organizational unit per academic year. Each
 * record is joined with the unit row, the space kind row and that kind's parent kind. The
 * constructor builds the wrapper with its join pattern, sort order and fetch list, then binds the
 * fields to it, then calls addToForm; the fields read the wrapper, so that order must stay.
 * Several shown columns, such as category and parent kind name, come from joined rows rather than
 * from the space record itself.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodProstorWrapper;

public class OrgJedAkGodProstorListaForm extends GridForm {
	protected OrgJedAkGodProstorWrapper orgJedAkGodProstor;

	public OrgJedAkGodProstorListaForm(FormFrame frame) {
        this(frame, null);
	}

	public OrgJedAkGodProstorListaForm(FormFrame frame, String title) {
		super(frame, title);
	    setDefaultWrapper();
	    setDefaultFormFields();
	    addToForm();
	}

    public void setDefaultWrapper() {
	    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The last path reaches two levels down, from the space record through its kind to the
        // parent kind. The fetch list below names vrProstor and nadVrProstor to match.
        rwec.setAttachPattern("/orgJedAkGodProstor|"
                + "/orgJedAkGodProstor/orgJed|"
                + "/orgJedAkGodProstor/vrProstor/nadVrProstor");
        setWrapper(orgJedAkGodProstor = new OrgJedAkGodProstorWrapper(rwec));
	    // Rows are sorted by the code on the joined kind row, not by a column of the space record.
	    orgJedAkGodProstor.setOrderBy(
	            new WrapperField[] {orgJedAkGodProstor.vrProstor.sifVrProstor});
        setFetchFields(new Object[] {orgJedAkGodProstor,
                orgJedAkGodProstor.orgJed, orgJedAkGodProstor.vrProstor,
                orgJedAkGodProstor.vrProstor.nadVrProstor});
	}

	public void setDefaultFormFields() {
	    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed",
	            "Organizacijska jedinica", "", 5, this);
	    addFormField(sifOrgJedFF, orgJedAkGodProstor.sifOrgJed);

	    FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 15, this);
	    addFormField(akGodinaFF, orgJedAkGodProstor.akGodina);
	    
	    FormField oznKategorijaFF = new TextFormField(
                "F.oznKategorija", "Kategorija", "", 10,
                this);
	    // Category is read from the joined kind row, so it is shown per kind and is not a column
	    // of the space record.
	    addFormField(oznKategorijaFF, orgJedAkGodProstor.vrProstor.oznKategorija);

        // Unlike the catalog combos in the project list form, this call passes the fixed string
        // "1, 2, 4, 5, 6, 7" instead of null in the argument before the form; how it is used is
        // decided inside the helper.
        ComboBoxFormField vrMobilnostFF = CatalogComboBoxFormFieldHelper.
                createComboBoxFormField(
                    "F.sifVrProstor",
                    "Vrsta prostora", "", 20,
                    orgJedAkGodProstor.vrProstor.sifVrProstor,
                    orgJedAkGodProstor.vrProstor.nazVrProstor,
                    false, true,
                    new WrapperField[] { orgJedAkGodProstor.vrProstor.sifVrProstor},
                    new String[] {"ASC"},
                    "1, 2, 4, 5, 6, 7",
                    this);
        // The list comes from the joined kind row, but the picked code is bound to the space
        // record's own sifVrProstor column.
        addFormField(vrMobilnostFF, orgJedAkGodProstor.sifVrProstor);

        FormField nazNadProstorFF = new TextFormField("F.nazNadProstor",
                "Naziv nadređene vrste prostora", "", 20, this);
        // Reads the parent kind's name through both joined levels.
        addFormField(nazNadProstorFF, orgJedAkGodProstor.vrProstor.nadVrProstor.nazVrProstor);

        FormField brojProstorijaFF = new TextFormField("F.brojProstorija",
                "Broj prostorija", "", 10, this);
        addFormField(brojProstorijaFF, orgJedAkGodProstor.brojProstorija);
        
        FormField brojRacunalaFF = new TextFormField("F.brojRacunala",
                "Broj računala", "", 10, this);
        addFormField(brojRacunalaFF, orgJedAkGodProstor.brojRacunala);

        FormField povrsinaFF = new TextFormField("F.povrsina",
                "Ukupna površina u m2", "", 10, this);
        addFormField(povrsinaFF, orgJedAkGodProstor.povrsina);
    }
}
