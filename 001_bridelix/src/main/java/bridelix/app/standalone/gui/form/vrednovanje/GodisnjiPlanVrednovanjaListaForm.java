/*
 * Builds a grid (list) form over annual evaluation plan rows, each shown with the light document
 * record attached to it. The constructor first creates the wrapper, then binds form fields to that
 * wrapper's members, then adds them to the form. Only after that does it create the
 * DokumentFormUtilities helper, and the file field's anonymous handlers pass save, load and clear
 * on to that helper. The wrapper instance is shared state: every field and the helper point at
 * members of the same godisnjiPlanVrednovanja object.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;

import bridelix.app.standalone.gui.util.DokumentFormUtilities;
import bridelix.app.standalone.gui.util.OKFileFilter;
import bridelix.db.wrapper.vrednovanje.GodisnjiPlanVrednovanjaWrapper;

public class GodisnjiPlanVrednovanjaListaForm extends GridForm {
	/**
	 * Assigned in setDefaultWrapper and null until then, so any member access before that call
	 * throws NullPointerException.
	 */
	protected GodisnjiPlanVrednovanjaWrapper godisnjiPlanVrednovanja;
	/**
	 * The file field's handlers read this field each time they run, not when the field is built.
	 * So it is enough that the constructor sets it before the user can trigger a save, load or
	 * clear.
	 */
	protected DokumentFormUtilities dokUtils;
	
	public GodisnjiPlanVrednovanjaListaForm(FormFrame frame) {
		super(frame);
		
		// Order matters here: setDefaultFormFields dereferences godisnjiPlanVrednovanja, which
		// this call creates.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		checkAreaTreeInit();
		// The path names the dokumentLight child of the plan wrapper, which is the same node the
		// helper below works on.
		disableCheckAreaNode("/godisnjiPlanVrednovanja/dokumentLight");
		
		// The helper gets the light document wrapper, this form, the message text and whether
		// sifDokument is nullable. The override ties the helper to the plan's own sifDokument
		// column.
		dokUtils = new DokumentFormUtilities(godisnjiPlanVrednovanja.dokumentLight, this, 
				"Potrebno je odabrati dokument", godisnjiPlanVrednovanja.sifDokument.isNullable()) {
			@Override
			public WrapperField getWrapperFieldSifDokument() {
				return godisnjiPlanVrednovanja.sifDokument;
			}
		};
	}

	/* ****** Konfiguracija forme ****** */
	@Override
	public void setDefaultWrapper() {
		setWrapper(godisnjiPlanVrednovanja = new GodisnjiPlanVrednovanjaWrapper());
		godisnjiPlanVrednovanja.setDefaultOrderBy();
		
		// The nested dokumentLight wrapper is listed next to the plan wrapper, matching the
		// document fields bound in setDefaultFormFields.
		setFetchFields(new Object[] { godisnjiPlanVrednovanja, godisnjiPlanVrednovanja.dokumentLight });
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifVrednovanjeFF = new TextFormField("F.sifGodisnjiPlan", "Šifra Godišnjeg plana", "", 4, this);
		addFormField(sifVrednovanjeFF, godisnjiPlanVrednovanja.sifGodisnjiPlan);
		
		FormField godinaFF = new TextFormField("F.godina", "Godina", "", 4, this);
		addFormField(godinaFF, godisnjiPlanVrednovanja.godina);
		
		FormField datumDonosenjaFF = new TextFormField("F.datumDonosenja", "Datum dodnošenja plana", "", 7, this);
		addFormField(datumDonosenjaFF, godisnjiPlanVrednovanja.datumDonosenja);
		
		FormField brojOdlukeFF = new TextFormField("F.brojOdluke", "Broj odluke", "", 20, this);
		addFormField(brojOdlukeFF, godisnjiPlanVrednovanja.brojOdluke);
		
		/* dokument */
			FormField dokumentSifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 3, this);
			// Enabled for input but not for update. The file and description fields below enable
			// both.
			addFormField(dokumentSifVrDokumentFF, godisnjiPlanVrednovanja.dokumentLight.sifVrDokument);
			dokumentSifVrDokumentFF.setInputEnabled(true);
			dokumentSifVrDokumentFF.setUpdateEnabled(false);
			
			FormField opisVrDokumentFF = new TextFormField("F.opisVrDokument", "Opis vrste dokumenta", "", 3, this);
			addFormField(opisVrDokumentFF, godisnjiPlanVrednovanja.dokumentLight.vrDokument.opisVrDokument);

			FormField dokumentDatumDokumentFF = new TextFormField("F.dokumentDatumDokument", "Datume evidencije", "", 15, this);
			addFormField(dokumentDatumDokumentFF, godisnjiPlanVrednovanja.dokumentLight.datumDokument);
			
			FormField dokumentOznOsobaFF = new TextFormField("F.dokumentOznOsoba", "Osoba", "", 7, this);
			addFormField(dokumentOznOsobaFF, godisnjiPlanVrednovanja.dokumentLight.oznOsoba);
			
			FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 7, this);
			addFormField(imeOsobaFF, godisnjiPlanVrednovanja.dokumentLight.osoba.imeOsoba);
			
			FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 7, this);
			addFormField(prezOsobaFF, godisnjiPlanVrednovanja.dokumentLight.osoba.prezOsoba);
		
			// Each callback forwards to dokUtils. Load passes false for both flags of
			// ucitajIzPathULongvarBinary.
			FormField dokumentImeDatotekeFF = new AbstractFileFormField("F.dokumentImeDatoteke", "Dokument", "", 30, this, new OKFileFilter()) {	
				@Override
				public void saveFileToPath(String path) throws FileNotFoundException {
					dokUtils.spremiIzLongvarBinaryUPath(path);
				}
				
				@Override
				public void loadFileFromPath(String path)
						throws FileNotFoundException {
					dokUtils.ucitajIzPathULongvarBinary(path, false, false);
				}
				
				@Override
				public void clearFile() {
					dokUtils.obrisiDokument();
				}
			};
			
			addFormField(dokumentImeDatotekeFF, godisnjiPlanVrednovanja.dokumentLight.imeDatoteke);
			dokumentImeDatotekeFF.setInputEnabled(true);
			dokumentImeDatotekeFF.setUpdateEnabled(true);
			
			FormField dokumentOpisFF = new TextFormField("F.dokumentOpis", "Opis", "", 30, this);
			addFormField(dokumentOpisFF, godisnjiPlanVrednovanja.dokumentLight.opis);
			dokumentOpisFF.setInputEnabled(true);
			dokumentOpisFF.setUpdateEnabled(true);
		/* dokument */
	}
}
