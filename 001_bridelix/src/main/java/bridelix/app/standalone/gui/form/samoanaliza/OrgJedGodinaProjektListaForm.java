/*
 * Shows a grid of organizational-unit projects by year, with the unit, data source, role and
 * currency read from related rows. The two-argument constructor builds the wrapper, then the form
 * fields bound to that wrapper's fields, then adds the form; the one-argument constructor only
 * passes a null title. Each form field is bound to a wrapper column. The data source combo is
 * display only, while the role and currency combos can still be edited.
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

import bridelix.db.wrapper.samoanaliza.OrgJedGodinaProjektWrapper;

public class OrgJedGodinaProjektListaForm extends GridForm {
	/** wrapper */
	protected OrgJedGodinaProjektWrapper orgJedGodinaProjekt;

	/** konstruktor */
	public OrgJedGodinaProjektListaForm(FormFrame frame) {
		// Delegates with a null title.
		this(frame,null);
	}
	
    /**
	 * Konstruktor.
	 * 
	 * @param frame - nadformaFrame
	 */
	public OrgJedGodinaProjektListaForm(FormFrame frame, String title) {
		super(frame,title);

		// The wrapper must come first, because every form field is bound to one of its fields.
		setDefaultWrapper();
		setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec=new RowWrapperExpandConstraint();
        // Attaches the root /orgJedGodinaProjekt path and its four related paths, matching the
        // five objects passed to setFetchFields.
        rwec.setAttachPattern("/orgJedGodinaProjekt|/orgJedGodinaProjekt/orgJed|/orgJedGodinaProjekt/izvorPodataka|/orgJedGodinaProjekt/ulogaVU|/orgJedGodinaProjekt/valuta");
        this.setWrapper(orgJedGodinaProjekt=new OrgJedGodinaProjektWrapper(rwec));
        // Sorting is left to the wrapper's default order.
        orgJedGodinaProjekt.setDefaultOrderBy();
        this.setFetchFields(new Object[] {orgJedGodinaProjekt, orgJedGodinaProjekt.orgJed, 
        		orgJedGodinaProjekt.izvorPodataka, orgJedGodinaProjekt.ulogaVU, orgJedGodinaProjekt.valuta});
	}

	/**
	 * Binds each field to its wrapper column. Catalog codes get combo boxes that list code and
	 * name sorted by code ascending.
	 */
	public void setDefaultFormFields() {
        ComboBoxFormField sifIzvorPodatakaFF; 
        
        FormField sifProjektFF = new TextFormField("F.sifProjekt", "\u0160ifra projekta", "",5,this);
        this.addFormField(sifProjektFF,orgJedGodinaProjekt.sifProjekt,false,true);
        
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "",5,this);
        this.addFormField(sifOrgJedFF,orgJedGodinaProjekt.sifOrgJed);
        
        FormField godinaFF = new TextFormField("F.godina", "Godina", "",15,this);
        this.addFormField(godinaFF,orgJedGodinaProjekt.godina);
        
        // Offers data source codes with their names, sorted by code.
        sifIzvorPodatakaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifIzvorPodataka", "Izvor podataka", "", 10, 
        		orgJedGodinaProjekt.izvorPodataka.sifIzvorPodataka, orgJedGodinaProjekt.izvorPodataka.nazIzvorPodataka, false, false, 
				new WrapperField[]{orgJedGodinaProjekt.izvorPodataka.sifIzvorPodataka},
				new String[]{"ASC"}, null, this);
        this.addFormField(sifIzvorPodatakaFF, orgJedGodinaProjekt.sifIzvorPodataka);
        // The data source is shown but cannot be entered or changed from this grid.
        sifIzvorPodatakaFF.setInputEnabled(false);
        sifIzvorPodatakaFF.setUpdateEnabled(false);
        
        FormField nazProjektFF = new TextFormField("F.nazProjekt", "Naziv projekta", "",20,this);
        this.addFormField(nazProjektFF,orgJedGodinaProjekt.nazProjekt);

        FormField datumPocetakFF = new TextFormField("F.datumPocetak", "Datum po\u010detka", "",10,this);
        this.addFormField(datumPocetakFF,orgJedGodinaProjekt.datumPocetak);
        
        FormField datumKrajFF = new TextFormField("F.datumKraj", "Datum kraja", "",10,this);
        this.addFormField(datumKrajFF,orgJedGodinaProjekt.datumKraj);
        
        // Unlike the data source, the role combo is left editable.
        ComboBoxFormField sifUlogaVUFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifUlogaVU", "Uloga VU", "", 10, 
        		orgJedGodinaProjekt.ulogaVU.sifUlogaVU, orgJedGodinaProjekt.ulogaVU.nazUlogaVU, false, false, 
				new WrapperField[]{orgJedGodinaProjekt.ulogaVU.sifUlogaVU},
				new String[]{"ASC"}, null, this);
        this.addFormField(sifUlogaVUFF, orgJedGodinaProjekt.sifUlogaVU);
        
        // The currency combo is also left editable here.
        ComboBoxFormField sifValutaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifValuta", "Valuta", "", 10, 
        		orgJedGodinaProjekt.valuta.sifValuta, orgJedGodinaProjekt.valuta.nazValuta, false, true, 
				new WrapperField[]{orgJedGodinaProjekt.valuta.sifValuta},
				new String[]{"ASC"}, null, this);
        this.addFormField(sifValutaFF, orgJedGodinaProjekt.sifValuta);
        
        FormField iznosNamijenjenVUFF = new TextFormField("F.iznosNamijenjenVU", "Iznos namijenjen VU", "",10,this);
        this.addFormField(iznosNamijenjenVUFF,orgJedGodinaProjekt.iznosNamijenjenVU);
        
        FormField ukupanIznosProjektaFF = new TextFormField("F.ukupanIznosProjekta", "Ukupan iznos projekta", "",10,this);
        this.addFormField(ukupanIznosProjektaFF,orgJedGodinaProjekt.ukupanIznosProjekta);
	}
}
