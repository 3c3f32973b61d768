package bridelix.app.standalone.gui.form.studprog.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.katalog.StudProgKonverzijaWrapper;

/**
 * Izvedba forme WStudProgKonverzijaListaForm za unos u tablicu KA_STUD_PROG_KONVERZIJA.
 */
public class StudProgKonverzijaListaForm extends GridForm {
	
	/**
	 * Koristeni RowWrapper nad tablicom KA_STUD_PROG_KONVERZIJA.
	 */
	protected StudProgKonverzijaWrapper studProgKonverzija;

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public StudProgKonverzijaListaForm(FormFrame formFrame) {
		super(formFrame);
		// The wrapper comes before the fields because setDefaultFormFields reads
		// studProgKonverzija and its nested studProg. addToForm runs last.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom KA_STUD_PROG_KONVERZIJA.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Both studProg and its nested vrStudProg are attached, because the last three columns
		// read nazStudProg, sifVrStudProg and nazVrStudProg through them.
		rwec.setAttachPattern("/studProgKonverzija/studProg|/studProgKonverzija/studProg/vrStudProg");
		setWrapper(studProgKonverzija = new StudProgKonverzijaWrapper(rwec));
		studProgKonverzija.setDefaultOrderBy();
		// All three attached wrappers are listed so that every column has a fetched source.
		setFetchFields(new Object[] {
			studProgKonverzija,
			studProgKonverzija.studProg,
			studProgKonverzija.studProg.vrStudProg}
		);
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this); 
		addFormField(sifStudProgFF, studProgKonverzija.sifStudProg);
		// The report short names tell the new code sifStudProg apart from the old code
		// sifStudProgAzvo.
		sifStudProgFF.setUserDefinedReportShortName("Nova šifra");
		
		FormField sifStudProgAzvoFF = new TextFormField("F.sifStudProgAzvo", "Stara šifra studijskog programa", "", 4, this); 
		addFormField(sifStudProgAzvoFF, studProgKonverzija.sifStudProgAzvo);
		sifStudProgAzvoFF.setUserDefinedReportShortName("Stara šifra");
		
		FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv studijskog programa", "", 15, this);
		addFormField(nazStudProgFF, studProgKonverzija.studProg.nazStudProg);

		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", "", 2, this);
		addFormField(sifVrStudProgFF, studProgKonverzija.studProg.sifVrStudProg);
		
		FormField vrStudProgNazVrStudProgFF = new TextFormField("F.vrStudProgNazVrStudProg", "Naziv vrste studijskog programa", "", 22, this);
		addFormField(vrStudProgNazVrStudProgFF, studProgKonverzija.studProg.vrStudProg.nazVrStudProg);
	}

	/**
	 * Definira smije li se na formi izvesti odgovarajuca akcija; unos, izmjena i brisanje nisu dopusteni.
	 * @param actionKey - kljuc odgovarajuce akcije (npr. Insert)
	 * @return boolean - false za unos, izmjenu i brisanje, inace odluka nadklase.
	 */	
	@Override
	protected boolean isActionPermittedRoot(String actionKey){	
		// Actions are matched by their exact label text, shortcut included, so a renamed label
		// would no longer be blocked. actionKey must not be null. Every other action is left to
		// the superclass.
		if(actionKey.equals("Unesi (F8)") || 
		   actionKey.equals("Izmijeni (F9)") || 
		   actionKey.equals("Obriši (F3)")){
			return false;
		}
		else{
			return super.isActionPermittedRoot(actionKey);
		}
	}
	
}
