/*
 * Builds a wider grid of institutions over OrgJedWrapper. It attaches and fetches six related rows
 * so that each code column can sit beside the related name, including the superior, name-source
 * and parent institution. The constructor order setDefaultWrapper, setDefaultFormFields, addToForm
 * matters because the field bindings dereference orgJed. onDoubleClick turns a double click on the
 * e-mail, URL or Crosbi URL column into an OSCall.startBrowser call, matched by the field names
 * given when the fields were created.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.OrgJedWrapper;

public class OrgJedListaForm extends GridForm {
	
	protected OrgJedWrapper orgJed;
	
	public OrgJedListaForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Adds nadOrgJed and matOrgJed to the paths used by the other forms. genOrgJed, nadOrgJed
		// and matOrgJed are each read below through nazOrgJed.
		rwec.setAttachPattern("/orgJed/vrstaVU|/orgJed/vrOrgJed|/orgJed/mjesto|/orgJed/genOrgJed|/orgJed/nadOrgJed|/orgJed/matOrgJed");
		
		setWrapper(
				orgJed = new OrgJedWrapper(rwec)
		);
		orgJed.setDefaultOrderBy();
		
		// Every relation in the attach pattern appears here as well, matching the nested bindings
		// in setDefaultFormFields.
		setFetchFields(new Object[] {
				orgJed, 
				orgJed.vrOrgJed, orgJed.vrstaVU, orgJed.mjesto,
				orgJed.genOrgJed, orgJed.nadOrgJed, orgJed.matOrgJed,
		});
	}
	
	public void setDefaultFormFields() {
		
		// id
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", 
				"Šifra", "", 4, this);
		addFormField(sifOrgJedFF, orgJed.sifOrgJed);
		
		// naz org jed
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", 
				"", "", 19, this);
		addFormField(nazOrgJedFF, orgJed.nazOrgJed);
		
		// sifra org jed iz upisnika
		FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", 
				"Šifra ustanove iz upisnika", "", 4, this);
		addFormField(sifOrgJedUpisnikFF, orgJed.sifOrgJedUpisnik);
		
		// matBrOrgJed
		FormField matBrOrgJedFF = new TextFormField("F.matBrOrgJed", 
				"Matični broj ustanove", "", 19, this);
		addFormField(matBrOrgJedFF, orgJed.matBrOrgJed);
		
		// kratica
		FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", 
				"Kratica ustanove", "", 9, this);
		addFormField(kratOrgJedFF, orgJed.kratOrgJed);
		
		// vrsta org jedinice
		FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", 
				"Vrsta ustanove", "", 3, this);
		addFormField(sifVrOrgJedFF, orgJed.sifVrOrgJed);
		
		FormField nazVrOrgJedFF = new TextFormField("F.nazVrOrgJed", 
				"Naziv vrste ustanove", "", 20, this);
		addFormField(nazVrOrgJedFF, orgJed.vrOrgJed.nazVrOrgJed);
		
		// vrsta visokog uciliste
		FormField sifVrVUFF = new TextFormField("F.sifVrVU", 
				"Vrsta visokog učilišta", "", 3, this);
		addFormField(sifVrVUFF, orgJed.sifVrVU);
		
		FormField nazVrVUFF = new TextFormField("F.nazVrVU", 
				"Naziv vrste visokog učilišta", "", 20, this);
		addFormField(nazVrVUFF, orgJed.vrstaVU.nazVrVU);
		
		// nad org jedinica
		FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed", 
				"Nadređena ustanova", "", 5, this);
		// The code columns for the superior, name-source and parent institution each pair with the
		// name read from the matching attached row, for example sifNadOrgJed beside
		// nadOrgJed.nazOrgJed.
		addFormField(sifNadOrgJedFF, orgJed.sifNadOrgJed);
		
		FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed", 
				"Naziv nadređene ustanove", "", 26, this);
		addFormField(nadOrgJedNazOrgJedFF, orgJed.nadOrgJed.nazOrgJed);
		
		// gen org jedinica
		FormField sifGenOrgJedFF = new TextFormField("F.sifGenOrgJed", 
				"Naziv nasljeđuje od", "", 5, this);
		addFormField(sifGenOrgJedFF, orgJed.sifGenOrgJed);
		
		FormField genOrgJedNazOrgJedFF = new TextFormField("F.genOrgJedNazOrgJed", 
				"Naziv ustanove od koje nasljeđuje naziv", "", 26, this);
		addFormField(genOrgJedNazOrgJedFF, orgJed.genOrgJed.nazOrgJed);
		
		// mat org jedinica
		FormField sifMatOrgJedFF = new TextFormField("F.sifMatOrgJed", 
				"Matično visoko učilište", "", 5, this);
		addFormField(sifMatOrgJedFF, orgJed.sifMatOrgJed);
		
		FormField matOrgJedNazOrgJedFF = new TextFormField("F.matOrgJedNazOrgJed", 
				"Naziv matičnog visokog učilišta", "", 26, this);
		addFormField(matOrgJedNazOrgJedFF, orgJed.matOrgJed.nazOrgJed);
		
		// mail org jed
		FormField emailOrgJedFF = new TextFormField("F.emailOrgJed", 
				"E-mail", "", 12, this);
		emailOrgJedFF.addToolTip(1, 
				"Dvostruki klik šalje e-mail");
		addFormField(emailOrgJedFF, orgJed.eMailOrgJed);
		
		// url i crosbi url
		FormField urlOrgJedFF = new TextFormField("F.urlOrgJed", 
				"URL", "", 15, this);
		urlOrgJedFF.addToolTip(1, 
				"Dvostruki klik vodi na www stranicu");
		addFormField(urlOrgJedFF, orgJed.urlOrgJed);
		
		FormField crosbiUrlOrgJedFF = new TextFormField("F.crosbiUrlOrgJed", 
				"Crosbi URL", "", 25, this);
		crosbiUrlOrgJedFF.addToolTip(1, 
				"Dvostruki klik vodi na www stranicu");
		addFormField(crosbiUrlOrgJedFF, orgJed.crosbiUrlOrgJed);
		
		// tel org jed
		FormField telOrgJedFF = new TextFormField("F.telOrgJed", 
				"Telefonski broj", "", 20, this);
		addFormField(telOrgJedFF, orgJed.telOrgJed);
		
		// mjesto
		FormField sifMjestoFF = new TextFormField("F.sifMjesto", 
				"Mjesto sjedišta", "", 5, this);
		addFormField(sifMjestoFF, orgJed.sifMjesto);
		
		FormField nazMjestoFF = new TextFormField("F.nazMjesto", 
				"Naziv mjesta sjedišta", "", 14, this);
		addFormField(nazMjestoFF, orgJed.mjesto.nazMjesto);
		
		// ulica i br
		FormField ulicaBrFF = new TextFormField("F.ulicaBr", 
				"Adresa", "", 30, this);
		addFormField(ulicaBrFF, orgJed.ulicaBr);
		
		// aktivna
		FormField orgJedAktivanFF = new TextFormField("F.orgJedAktivan", 
				"Aktivna ustanova?", "", 3, this);
		addFormField(orgJedAktivanFF, orgJed.orgJedAktivan);
		
		FormField instGlobalIDFF = 
			new TextFormField("F.instGlobalID", "Institution global ID", "", 
					6, this);
		addFormField(instGlobalIDFF, orgJed.instGlobalID);
		
	}
	
	/**
	 * Dispatches on the field's name string; a double click on any other field does nothing.
	 */
	public void onDoubleClick(FormField ff) {
		if (ff.getName().equals("F.urlOrgJed")
				|| ff.getName().equals("F.crosbiUrlOrgJed")) {
			// Acts only when the inherited fsa reports data state; otherwise the double click is
			// ignored.
			if (fsa.isDataState()) {
				// Passes the bound column's current string unchanged to OSCall.startBrowser.
				OSCall.startBrowser(ff.getWrapperField().getString());
			}
		} else if (ff.getName().equals("F.emailOrgJed")) {
			if (fsa.isDataState()) {
				// Prefixes mailto: to the stored value, so the same startBrowser call receives a
				// mail URI instead of a web address.
				OSCall.startBrowser("mailto:" + ff.getWrapperField().getString());
			}
		}
	}
}
