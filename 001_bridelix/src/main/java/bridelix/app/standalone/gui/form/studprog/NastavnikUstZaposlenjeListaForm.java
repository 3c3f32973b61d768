/*
 * Grid list of a teacher's employment periods at institutions, showing start and end dates, an
 * employment type picked from a catalog combo, a title and a workplace-type combo. The constructor
 * creates the wrapper before binding fields, because the fields read its sub-wrappers, and then
 * adds the form to the frame. Before an insert, the global institution code, when set, is written
 * into the row and checked for referential integrity. After a committed update, the frame's
 * reference grid is refetched.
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

import java.sql.SQLException;

import bridelix.app.standalone.gui.frame.katalog.OsobaDjelatnikMDFrame;
import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.studprog.NastavnikUstZaposlenjeWrapper;

public class NastavnikUstZaposlenjeListaForm extends GridForm {
	
	protected NastavnikUstZaposlenjeWrapper nastavnikUstZaposlenje;
	
	public NastavnikUstZaposlenjeListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		setDefaultWrapper();
		
		setDefaultFormFields();
		
		addToForm();
	}
	
	public void setDefaultWrapper() {
		
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		
		// Expands person, institution, title and employment-type rows. The fetch fields below fill
		// the institution, title and employment-type sub-wrappers that the name columns read.
		rwec.setAttachPattern("/nastavnikUstZaposlenje/osoba|/nastavnikUstZaposlenje/orgJed|/nastavnikUstZaposlenje/zvanje|/nastavnikUstZaposlenje/radniOdnos");
		
		setWrapper(nastavnikUstZaposlenje = new NastavnikUstZaposlenjeWrapper(rwec));
		
		// Default Order by
		nastavnikUstZaposlenje.setDefaultOrderBy();
		
		setFetchFields(new Object[] { nastavnikUstZaposlenje, nastavnikUstZaposlenje.orgJed, nastavnikUstZaposlenje.zvanje, nastavnikUstZaposlenje.radniOdnos});
		
	}

	public void setDefaultFormFields() {
		
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 4, this);
		addFormField(oznNastavnikFF, nastavnikUstZaposlenje.oznNastavnik);
		
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šif. ustanove zaposlenja" , "", 4, this);
		addFormField(sifOrgJedFF, nastavnikUstZaposlenje.sifOrgJed, true, true);
		
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJedFF", "Naziv ustanove zaposlenja" , "", 10, this);
		addFormField(nazOrgJedFF, nastavnikUstZaposlenje.orgJed.nazOrgJed);
		
		FormField datumZaposlenjaNaUstanoviFF = new TextFormField("F.datumZaposlenjaNaUstanovi", "Datum početka radnog odnosa", "", 5, this);
		addFormField(datumZaposlenjaNaUstanoviFF, nastavnikUstZaposlenje.datumZaposlenjaNaUstanovi);
		
		FormField datumPrestankaRadnogOdnosaFF = new TextFormField("F.datumPrestankaRadnogOdnosa", "Datum prestanka radnog odnosa", "", 5, this);
		addFormField(datumPrestankaRadnogOdnosaFF, nastavnikUstZaposlenje.datumPrestankaRadnogOdnosa);
		
		// Options come from the employment-type catalog: sifRadniOdnos codes are shown as
		// nazRadniOdnos and sorted by code ascending. The chosen code is stored in the row's own
		// sifRadniOdnos.
		ComboBoxFormField sifRadniOdnosFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifRadniOdnos", "Radni odnos", "", 10, 
				nastavnikUstZaposlenje.radniOdnos.sifRadniOdnos, 
		    	nastavnikUstZaposlenje.radniOdnos.nazRadniOdnos, 
		    	true, true, 
		    	new WrapperField[] { nastavnikUstZaposlenje.radniOdnos.sifRadniOdnos }, new String[] { "ASC" }, null, this);
		addFormField(sifRadniOdnosFF, nastavnikUstZaposlenje.sifRadniOdnos);
		
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 4, this);
		addFormField(sifZvanjeFF, nastavnikUstZaposlenje.sifZvanje);
		
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
		addFormField(zvanjeNazZvanjeFF, nastavnikUstZaposlenje.zvanje.nazZvanje);
		
		// Values and display texts pair by index: stored "3" shows Pomoćno osoblje, and "2" shows
		// Administrativno osoblje.
		String[] values = new String[] { "1", "2", "3", "4" };
		String[] display = new String[] { "Tehničko osoblje", "Administrativno osoblje", "Pomoćno osoblje", "Zaposlenik na projektu" };
		
		FormField tipRadnoMjestoFF = new ComboBoxFormField("F.tipRadnoMjesto", "Tip radnog mjesta", "", 20, values, display, null, true, this);
		addFormField(tipRadnoMjestoFF, nastavnikUstZaposlenje.tipRadnoMjesto);
	}
	
	/**
	 * After a committed update, refetches only the reference grid of a NastavnikMDFrame or
	 * OsobaDjelatnikMDFrame; for other frame types gf stays null and nothing happens.
	 */
	protected void afterUpdatePostCommitPostEvent() {
		
		GridForm gf = null;
		if (frame instanceof NastavnikMDFrame)
			gf = ((NastavnikMDFrame)frame).getReference();
		if (frame instanceof OsobaDjelatnikMDFrame)
			gf = ((OsobaDjelatnikMDFrame)frame).getReference();
		
		if(gf != null) {
			gf.refetch();
		}
	}
	
	@Override
	protected void beforeInsertRow() {
				
		// With a global institution code, the new row receives it and the code is checked for
		// referential integrity. On SQLException the message is shown and the method returns
		// before super.beforeInsertRow. No version id is set here.
		if(Globals.sifOrgJed != null) {
				setValue(getFormField("F.sifOrgJed"), Globals.sifOrgJed);
				
				try {
					wrapper.checkRefInt(nastavnikUstZaposlenje.sifOrgJed);
				}
				catch(SQLException eLocal) {
					 setMessage(eLocal);
					 return;
				}
		}

		super.beforeInsertRow();
	}
	
}
