/*
 * Builds a grid form that lists project rows of an organizational unit per year. Each row is
 * joined with its unit, project kind, funding source and currency rows. The constructor first
 * builds the wrapper with its join pattern, sort order and fetch list, then binds one form field
 * per column to that wrapper's fields, then calls addToForm. A constructor flag picks how the
 * project kind is shown: as a catalog combo box fed from the joined project kind row, or as a
 * fixed two-choice combo box bound to a different column.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodProjektWrapper;

public class OrgJedAkGodProjektListaForm extends GridForm {
	protected OrgJedAkGodProjektWrapper orgJedAkGodProjekt;

    /**
     * Read only in setDefaultFormFields, which runs once from the constructor. No method here
     * writes it afterwards, so changing it later would not rebuild the fields.
     */
    private boolean prikaziVrProjekt;

	public OrgJedAkGodProjektListaForm(FormFrame frame,
	        boolean prikaziVrProjekt) {
        this(frame, null, prikaziVrProjekt);
	}

	public OrgJedAkGodProjektListaForm(FormFrame frame, String title,
	        boolean prikaziVrProjekt) {
		super(frame, title);
        // Must be set before setDefaultFormFields runs, because that method branches on it.
        this.prikaziVrProjekt = prikaziVrProjekt;
	    // The wrapper is created first because setDefaultFormFields binds every field to members
	    // of orgJedAkGodProjekt, which stays null until setDefaultWrapper assigns it.
	    setDefaultWrapper();
	    setDefaultFormFields();
	    addToForm();
	}

    public void setDefaultWrapper() {
	    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Paths are joined with '|': the root row and four rows reached from it. The four joined
        // paths line up with the four related objects passed to setFetchFields below.
        rwec.setAttachPattern("/orgJedAkGodProjekt|"
                + "/orgJedAkGodProjekt/orgJed|"
                + "/orgJedAkGodProjekt/vrProjektMobilnost|"
                + "/orgJedAkGodProjekt/izvorFinanciranja|"
                + "/orgJedAkGodProjekt/valuta");
        // The assignment inside the call stores the wrapper in the field that the form-field code
        // reads later.
        setWrapper(orgJedAkGodProjekt = new OrgJedAkGodProjektWrapper(rwec));
        orgJedAkGodProjekt.setDefaultOrderBy();
        setFetchFields(new Object[] {orgJedAkGodProjekt, orgJedAkGodProjekt.orgJed,
                orgJedAkGodProjekt.vrProjektMobilnost, 
                orgJedAkGodProjekt.izvorFinanciranja,
                orgJedAkGodProjekt.valuta});
	}

	public void setDefaultFormFields() {
	    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed",
	            "Organizacijska jedinica", "", 5, this);
	    addFormField(sifOrgJedFF, orgJedAkGodProjekt.sifOrgJed);

	    FormField godinaFF = new TextFormField("F.godina", "Godina", "", 15, this);
	    addFormField(godinaFF, orgJedAkGodProjekt.godina);
	    
	    // The two branches bind to different wrapper columns: sifVrProjektMobilnost when true,
	    // oznTipProjekt when false, so the grid shows only one of them.
	    if(prikaziVrProjekt) {
	        // Codes and names are listed from the joined project-kind row, sorted by code
	        // ascending. The picked code is stored in the project row's own sifVrProjektMobilnost
	        // column.
	        ComboBoxFormField vrMobilnostFF = CatalogComboBoxFormFieldHelper.
	                createComboBoxFormField(
	                    "F.sifVrProjektMobilnost",
	                    "Vrsta projekta", "", 20,
	                    orgJedAkGodProjekt.vrProjektMobilnost.sifVrProjektMobilnost,
	                    orgJedAkGodProjekt.vrProjektMobilnost.nazVrProjektMobilnost,
	                    false, true,
	                    new WrapperField[] { orgJedAkGodProjekt.vrProjektMobilnost.sifVrProjektMobilnost},
	                    new String[] {"ASC"},
	                    null, this);
	        addFormField(vrMobilnostFF, orgJedAkGodProjekt.sifVrProjektMobilnost);
	    } else {
	        // Stored values and labels pair by index, so choosing "Stručni" writes "S"; "Z" is
	        // passed as the default.
	        String[] values = new String[] {"Z", "S"};
	        String[] displayValues = new String[] {"Znanstveni", "Stručni"};
	        FormField oznTipProjektFF = ComboBoxFormFieldFactory.createComboBoxFormField(        
	                "F.oznTipProjekt", "Vrsta projekta", "", 3, 
	                values,
	                displayValues,
	                "Z", false, this);
	        addFormField(oznTipProjektFF, orgJedAkGodProjekt.oznTipProjekt);
	    }

	    FormField nazProjektFF = new TextFormField("F.nazProjekt",
	            "Naziv projekta", "", 20, this);
	    addFormField(nazProjektFF, orgJedAkGodProjekt.nazProjekt);
	    
        FormField datumPocetakFF = new TextFormField("F.datumPocetak",
                "Datum početka", "", 10, this);
        addFormField(datumPocetakFF, orgJedAkGodProjekt.datumPocetak);

        FormField datumKrajFF = new TextFormField("F.datumKraj",
                "Datum kraja", "", 10, this);
        addFormField(datumKrajFF, orgJedAkGodProjekt.datumKraj);

        FormField sifIzvorFinanciranjaFF = new TextFormField(
                "F.sifIzvorFinanciranja", "Izvor financiranja", "", 10, this);
        addFormField(sifIzvorFinanciranjaFF, orgJedAkGodProjekt.sifIzvorFinanciranja);

        // Bound to the name on the joined funding-source row, not to a column of the project row,
        // so it depends on the izvorFinanciranja path attached in setDefaultWrapper.
        FormField nazIzvorFinanciranjaFF = new TextFormField("F.nazIzvorFinanciranja",
                "Naziv izvora financiranja", "", 10, this);
        addFormField(nazIzvorFinanciranjaFF, orgJedAkGodProjekt.izvorFinanciranja.nazIzvorFinanciranja);
        
        // Same index pairing as the project type choices: "N" shows as Nositelj, "K" as
        // Koordinator, "P" as Partner, with "P" as the default.
        String[] ulogaVU = new String[] {"N", "K", "P"};
        String[] displayUlogaVU = new String[] {"Nositelj", "Koordinator", "Partner"};
        FormField oznUlogaVUFF = ComboBoxFormFieldFactory.createComboBoxFormField(        
                "F.oznUlogaVU", "Uloga visokog učilišta", "", 3, 
                ulogaVU,
                displayUlogaVU,
                "P", false, this);
        addFormField(oznUlogaVUFF, orgJedAkGodProjekt.oznUlogaVU);
        
        // Valuta
        ComboBoxFormField sifValutaFF = 
                CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                        "F.sifValuta",
                        "Valuta", "", 10,
                        orgJedAkGodProjekt.valuta.sifValuta,
                        orgJedAkGodProjekt.valuta.nazValuta,
                        false, true,
                        new WrapperField[] { orgJedAkGodProjekt.valuta.sifValuta},
                        new String[] {"ASC"},
                        null, this);
        // The currency list comes from the joined valuta row, but the chosen code is stored in the
        // project row's own sifValuta column.
        addFormField(sifValutaFF, orgJedAkGodProjekt.sifValuta);
                
        FormField iznosNamijenjenVUFF = new TextFormField(
                "F.iznosNamijenjenVU", "Iznos namijenjen VU", "", 10, this);
        addFormField(iznosNamijenjenVUFF, orgJedAkGodProjekt.iznosNamijenjenVU);
        
        FormField ukupanIznosProjektaFF = new TextFormField(
                "F.ukupanIznosProjekta", "Ukupan iznos projekta", "", 10, this);
        addFormField(ukupanIznosProjektaFF, orgJedAkGodProjekt.ukupanIznosProjekta);
    }
}
