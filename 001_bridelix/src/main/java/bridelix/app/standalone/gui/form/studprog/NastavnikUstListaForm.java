/*
 * Grid list of a person's employment records at institutions, shown in one of two modes chosen by
 * the constructor flag. Teacher mode adds the title, the institution of election, the election
 * year and the norm of hours at external institutions; the other mode shows a workplace-type combo
 * and relabels the code and institution columns. The constructor builds the wrapper, then binds
 * form fields to its columns and sub-wrappers, then adds the form to the frame. Insert hooks
 * prefill the version id and the global institution code. After a committed update, the person
 * form and the frame's reference grid are refetched.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;

import bridelix.app.standalone.gui.form.katalog.OsobaForm;
import bridelix.app.standalone.gui.frame.katalog.OsobaDjelatnikMDFrame;
import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.studprog.NastavnikUstWrapper;

public class NastavnikUstListaForm extends GridForm {
	
	/**
	 * Selects the teacher or staff layout. The constructor assigns it before setDefaultFormFields,
	 * which reads it for the labels and to decide which fields exist.
	 */
	private boolean isNastavnik = true; 
	
	protected NastavnikUstWrapper nastavnikUst;
	
	public NastavnikUstListaForm(FormFrame frame, String title, boolean isNastavnik) {
		super(frame, title);
		
		this.isNastavnik = isNastavnik;
		
		// Order matters: the form fields bind to nastavnikUst and its sub-wrappers, which stay
		// null until setDefaultWrapper has run.
		setDefaultWrapper();
		
		setDefaultFormFields();
		
		addToForm();
	}
	
	public void setDefaultWrapper() {
		
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		
		// Expands each record with its person, employing institution, institution of election,
		// title and employment type, which the name columns read through the sub-wrappers.
		rwec.setAttachPattern("/nastavnikUst/osoba|/nastavnikUst/orgJed|/nastavnikUst/orgJedIzbor|/nastavnikUst/zvanje|/nastavnikUst/radniOdnos");
		
		setWrapper(nastavnikUst = new NastavnikUstWrapper(rwec));
		
		// Default Order by
		nastavnikUst.setDefaultOrderBy();
		
		// Wrappers filled by a query; the name columns below read from the orgJed, orgJedIzbor,
		// zvanje and radniOdnos entries listed here.
		setFetchFields(new Object[] { nastavnikUst, nastavnikUst.orgJed, nastavnikUst.orgJedIzbor,
									  nastavnikUst.zvanje, nastavnikUst.radniOdnos } );
		
	}

	public void setDefaultFormFields() {
		
		FormField idVerzijaFF = new TextFormField("F.idVerzija", "Id verzije", "", 4, this);
		addFormField(idVerzijaFF, nastavnikUst.idVerzija, false, true);
		
		// Labels follow the mode: with isNastavnik false the code reads as a staff code, and the
		// institution captions drop "zaposlenja".
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", isNastavnik ? "Oznaka nastavnika" : "Oznaka djelatnika", "", 4, this);
		addFormField(oznNastavnikFF, nastavnikUst.oznNastavnik);
		
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", isNastavnik ? "Šif. ustanove zaposlenja" : "Šif. ustanove", "", 6, this);
		addFormField(sifOrgJedFF, nastavnikUst.sifOrgJed);
		
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", isNastavnik ? "Naziv ustanove zaposlenja" : "Naziv ustanove", "", 20, this);
		addFormField(orgJedNazOrgJedFF, nastavnikUst.orgJed.nazOrgJed);
		
		if(isNastavnik) {
		
			FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 4, this);
			addFormField(sifZvanjeFF, nastavnikUst.sifZvanje);
			
			FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
			addFormField(zvanjeNazZvanjeFF, nastavnikUst.zvanje.nazZvanje);
			
			FormField sifOrgJedIzborFF = new TextFormField("F.sifOrgJedIzbor", "Šif. ustanove izbora u zvanje", "", 4, this);
			addFormField(sifOrgJedIzborFF, nastavnikUst.sifOrgJedIzbor);
			
			FormField orgJedNazOrgJedIzborFF = new TextFormField("F.orgJedNazOrgJedIzbor", "Naziv ustanove izbora u zvanje", "", 20, this);
			addFormField(orgJedNazOrgJedIzborFF, nastavnikUst.orgJedIzbor.nazOrgJed);
			
			FormField godinaIzborFF = new TextFormField("F.godinaIzbor", "Godina izbora u zvanje", "", 4, this);
			addFormField(godinaIzborFF, nastavnikUst.godinaIzbor);
		
		}
		else {
			// The staff layout binds no field to sifZvanje, and here the wrapper's sifZvanje
			// database field is marked nullable.
			nastavnikUst.sifZvanje.getDbField().setNullable(true);
			
			String[] values = new String[] { "1", "2", "3", "4" };
			String[] display = new String[] { "Tehničko osoblje", "Administrativno osoblje", "Pomoćno osoblje", "Zaposlenik na projektu" };
			
			// Values and display texts pair by index: stored "1" shows Tehničko osoblje, and "4"
			// shows Zaposlenik na projektu.
			FormField tipRadnoMjestoFF = new ComboBoxFormField("F.tipRadnoMjesto", "Tip radnog mjesta", "", 20, values, display, "2", false, this);
			addFormField(tipRadnoMjestoFF, nastavnikUst.tipRadnoMjesto);
		}
		
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Radni odnos", "", 2, this); 
		addFormField(sifRadniOdnosFF, nastavnikUst.sifRadniOdnos);
		
		FormField radniOdnosNazRadniOdnosFF = new TextFormField("F.radniOdnosNazRadniOdnos", "Naziv", "", 22, this);
		addFormField(radniOdnosNazRadniOdnosFF, nastavnikUst.radniOdnos.nazRadniOdnos);
		
		FormField postoRadniOdnosFF = new TextFormField("F.postoRadniOdnos", "Postotak radnog odnosa", "", 5, this);
		addFormField(postoRadniOdnosFF, nastavnikUst.postoRadniOdnos);
		
		if(isNastavnik) {
		
			FormField normaSatiUVanjskimUstanovamaFF = new TextFormField("F.normaSatiUVanjskimUstanovama", "Norma sati opterećenja na vanjskim ustanovama", "", 5, this);
			addFormField(normaSatiUVanjskimUstanovamaFF, nastavnikUst.normaSatiUVanjskimUstanovama);
		}
		
	}
	
	/**
	 * Runs after a committed update. The frame must hold an OsobaForm under the key "osoba", which
	 * is refetched first. Then the reference grid of a NastavnikMDFrame or OsobaDjelatnikMDFrame
	 * is refetched; for any other frame type gf stays null and only the person form is refreshed.
	 */
	protected void afterUpdatePostCommitPostEvent() {
		// Update para
		((OsobaForm)frame.getForm("osoba")).refetch();
		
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
		
		
		FormField field;
		
		// Each new row starts with version id 0; afterInsertRow replaces it with the wrapper's
		// idVerzija.
		setValue(getFormField("F.idVerzija"), 0);
		
		// When a global institution code is set, it is written into the new row and checked
		// against its referenced table. On SQLException the message is shown and
		// super.beforeInsertRow is not reached.
		if(Globals.sifOrgJed != null) {
				field = getFormField("F.sifOrgJed");
				setValue(field, Globals.sifOrgJed);
				
				try {
					wrapper.checkRefInt(nastavnikUst.sifOrgJed);
				}
				catch(SQLException eLocal) {
					 setMessage(eLocal);
					 return;
				}
		}

		super.beforeInsertRow();
	}
	
	@Override
	protected void afterInsertRow() {
		
		// Copies the wrapper's idVerzija after the insert back into the form field, before the
		// parent's post-insert handling.
		setValue(getFormField("F.idVerzija"), nastavnikUst.idVerzija.getIntValue());
		
		super.afterInsertRow();
	}
	
	/**
	 * Prefills the institution filter: with Globals.sifOrgJed 37, F.sifOrgJed becomes 37; when it
	 * is null, the filter stays as the user entered it.
	 */
	public void beforeQuery() {
		
		// Za ustanovu 100 upit se ne ograničava na ustanovu.
		if(Globals.sifOrgJed != null && Globals.sifOrgJed.intValue() != 100) setValue(getFormField("F.sifOrgJed"), Globals.sifOrgJed);
		
	}
	
}
