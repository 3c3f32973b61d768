/*
 * Builds a grid of document rows joined with their document type, person and evaluation, and
 * routes document-file handling through a DokumentFormUtilities helper (dokUtils). The constructor
 * must set up the wrapper, fields, layout and check-area tree before it creates dokUtils, so
 * dokUtils is null for all of those steps. The insert and update hooks set the evidence date and,
 * for users who are not superusers, the logged-in person's identifier. They then call the matching
 * dokUtils check before the superclass check. After an insert, a form named vrednovanjeOrgJedLista
 * in the same frame is refetched when it exists.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;
import java.sql.SQLException;

import bridelix.app.standalone.gui.util.DokumentFormUtilities;
import bridelix.app.standalone.gui.util.OKFileFilter;
import bridelix.db.wrapper.postupak.DokumentLightWrapper;

/**
 * Grid of documents with their type, person and evaluation. Document file handling is delegated to
 * dokUtils, and every SQL error shown here passes through it once it has been created.
 */
public class DokumentListaForm extends GridForm {
	/**
	 * Assigned in setDefaultWrapper and read by setDefaultFormFields and by dokUtils, so
	 * setDefaultWrapper must run before either of them.
	 */
	protected DokumentLightWrapper dokumentLight;
	
	protected DokumentFormUtilities dokUtils;
	/**
	 * Must be assigned before setDefaultFormFields runs, because it is passed as the last argument
	 * of the document-type combo box.
	 */
	String sifDokumentRedukcija;
	public DokumentListaForm(FormFrame frame, String title, String sifDokumentRedukcija, String tip) {
		super(frame, title);
		this.sifDokumentRedukcija = sifDokumentRedukcija;
		// Appending tip means instances built with different tip values get different names.
		setName(getName() + tip);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		checkAreaTreeInit();
		disableCheckAreaNode("/dokumentLight");
		// The anonymous override tells the helper which sifDokument field to use, and the last
		// argument passes whether that column is nullable; this can only happen once dokumentLight
		// exists.
		dokUtils = new DokumentFormUtilities(dokumentLight, this, "Potrebno je odabrati dokument", dokumentLight.sifDokument.isNullable()) {
			public WrapperField getWrapperFieldSifDokument() {
				return dokumentLight.sifDokument;
			}
		};
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The three paths are joined with "|" so that the type, person and evaluation sub-wrappers
		// are all attached, matching the fetch fields below.
		rwec.setAttachPattern("/dokumentLight/vrDokument" + "|" +
							  "/dokumentLight/osoba" + "|" +
							  "/dokumentLight/vrednovanje");
		setWrapper(dokumentLight = new DokumentLightWrapper(rwec));
		dokumentLight.setDefaultOrderBy();

		setFetchFields(new Object[] {
			dokumentLight,
			dokumentLight.osoba,
			dokumentLight.vrDokument,
			dokumentLight.vrednovanje		});
	}

	public void setDefaultFormFields() {

		FormField sifDokumentFF = new TextFormField("F.sifDokument", "Dokument", "", 4, this);
		addFormField(sifDokumentFF, dokumentLight.sifDokument, false, true);
		FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Šifra vrednovanja", "", 4, this);
		addFormField(sifVrednovanjeFF, this.dokumentLight.sifVrednovanje);
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Šifra vrste postupka", "", 4, this);
		addFormField(sifVrPostupakFF, this.dokumentLight.vrednovanje.sifVrPostupak, false, true);

		// The combo is linked to the F.sifVrPostupak field by name, so that field must be added
		// above this call or the lookup finds nothing.
		ComboBoxFormField dokumentSifVrDokumentFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifVrDokument", "Vrsta dokumenta", "", 15,
				dokumentLight.vrDokument.sifVrDokument,
				dokumentLight.vrDokument.opisVrDokument,
				false, true,
				new WrapperField[] {dokumentLight.vrDokument.sifVrDokument},
				new String[] {"ASC"},
				null,
				this,
				this.getFormField("F.sifVrPostupak"),
				sifDokumentRedukcija
				);
		addFormField(dokumentSifVrDokumentFF, dokumentLight.sifVrDokument);
		dokumentSifVrDokumentFF.setInputEnabled(true);
		// The document type can be chosen for a new row but cannot be changed on update.
		dokumentSifVrDokumentFF.setUpdateEnabled(false);
		
		FormField dokumentDatumDokumentFF = new TextFormField("F.dokumentDatumDokument", "Datum evidencije", "", 15, this);
		addFormField(dokumentDatumDokumentFF, dokumentLight.datumDokument);
		
		FormField dokumentOznOsobaFF = new TextFormField("F.dokumentOznOsoba", "Osoba", "", 7, this);

		addFormField(dokumentOznOsobaFF, dokumentLight.oznOsoba);
		
		// isSuperUser runs a stored procedure on each call; only superusers may edit the person,
		// because for everyone else setOznOsobaWrapper fills it in.
		if(isSuperUser()) {
			dokumentOznOsobaFF.setInputEnabled(true);
			dokumentOznOsobaFF.setUpdateEnabled(true);
		} else {
			dokumentOznOsobaFF.setInputEnabled(false);
			dokumentOznOsobaFF.setUpdateEnabled(false);
		}
		
		FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 7, this);
		addFormField(imeOsobaFF, dokumentLight.osoba.imeOsoba);
	
		FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 7, this);
		addFormField(prezOsobaFF, dokumentLight.osoba.prezOsoba);
		
		// The callbacks read dokUtils when they run, not when they are created, so assigning it
		// later in the constructor is enough as long as no callback fires during construction.
		FormField dokumentImeDatotekeFF = new AbstractFileFormField("F.dokumentImeDatoteke", "Dokument", "", 30, this, new OKFileFilter()) {
			public void saveFileToPath(String path) throws FileNotFoundException {
				dokUtils.spremiIzLongvarBinaryUPath(path);
			}
			public void loadFileFromPath(String path) throws FileNotFoundException {
				dokUtils.ucitajIzPathULongvarBinary(path, false, false);
			}
			public void clearFile() {
				dokUtils.obrisiDokument();
			}
		};
		addFormField(dokumentImeDatotekeFF, dokumentLight.imeDatoteke);
		dokumentImeDatotekeFF.setInputEnabled(true);
		dokumentImeDatotekeFF.setUpdateEnabled(true);
		
		FormField dokumentOpisFF = new TextFormField("F.dokumentOpis", "Opis", "", 30, this);
		addFormField(dokumentOpisFF, dokumentLight.opis);
		dokumentOpisFF.setInputEnabled(true);
		dokumentOpisFF.setUpdateEnabled(true);
	}
	
	/**
	 * Only an empty date triggers the stamp, the person fill and wrapperToForm (which shows the
	 * new values); a date the user already entered leaves the date and the person unchanged.
	 */
	protected void beforeInsertRow() {
		if (getFormField("F.dokumentDatumDokument").getWrapperField().isNull()) {
			getFormField("F.dokumentDatumDokument").getWrapperField().setValue(TimestampField.getCurrent());
			setOznOsobaWrapper();
			wrapperToForm();
		}
		super.beforeInsertRow();
	}

	protected boolean beforeInsertRowCheck() {
		dokUtils.beforeInsertCheck();
		return super.beforeInsertRowCheck();
	}
	
	/**
	 * The first failing step returns false, so when the helper rejects the row the superclass
	 * check is skipped.
	 */
	protected boolean afterInsertRowCheck() {
		if (!dokUtils.afterInsertCheck())
			return false;
		return super.afterInsertRowCheck();
	}
	
	protected boolean beforeUpdateRowCheck() {
		if (!dokUtils.beforeUpdateCheck())
			return false;
		return super.beforeUpdateRowCheck();
	}
	
	protected boolean afterUpdateRowCheck() {
		// Unlike insert, update always overwrites the date with the current time and resets the
		// person for non-superusers.
		getFormField("F.dokumentDatumDokument").getWrapperField().setValue(TimestampField.getCurrent());
		setOznOsobaWrapper();
		if (!dokUtils.afterUpdateCheck())
			return false;
		return super.afterUpdateRowCheck();
	}
	
	protected void afterUpdateRow() {
		dokUtils.afterUpdateRow();
		super.afterUpdateRow();
	}
	
	
	protected void afterInsertRow() {
		// The inserted document is not carried into the next update (of whichever row).
		dokUtils.afterUpdateRow();
		// Only Vrednovanje ustanove has this evaluation list; Vrednovanje studijskog programa has none.
		ClassicForm vrednovanjeOrgJedLista = (ClassicForm)frame.getForm("vrednovanjeOrgJedLista");
		// getForm returns null when the frame holds no form with this name, and the refetch is
		// then skipped.
		if (vrednovanjeOrgJedLista != null) vrednovanjeOrgJedLista.refetchSingleForm();
		
		
		super.afterInsertRow();
	}
	
	
	public void setMessage(SQLException exception) {
		// dokUtils is still null while the constructor runs; for example, isSuperUser is called
		// from setDefaultFormFields and reports SQL errors here, so the raw exception is passed
		// through in that case.
		SQLException e = dokUtils != null ? dokUtils.getFixedSQLException(exception) : exception;
		super.setMessage(e);
	}
	
	/**
	 * For non-superusers, a second procedure fetches the logged-in person into a CharField, and
	 * that value is copied into the person field; on an SQL error the message is shown and the
	 * field keeps its old value.
	 */
	private void setOznOsobaWrapper() {
		try {
			if (!isSuperUser()) {
				String sql = "EXECUTE PROCEDURE getOznOsobaLogiran()";
				CharField oznOsoba = new CharField();
				DbStatement.executeSelectIntoAndRelease(sql, new WrapperField[] { oznOsoba });
				getFormField("F.dokumentOznOsoba").getWrapperField().setValue(oznOsoba.getValue());
			}
		} catch (SQLException e) {
			setMessage(e);
		}
	}
	
	/**
	 * Returns true only when the procedure returns exactly 1; any other value (for example 0 or 2)
	 * or an SQL error gives false, and the error is reported through setMessage.
	 */
	private boolean isSuperUser() {
		try {
			String sql = "EXECUTE PROCEDURE isSuperUser()";
			SmallintField rez = new SmallintField();
			DbStatement.executeSelectIntoAndRelease(sql, new WrapperField[] { rez });
			if (rez.getIntValue() != 1)
				return false;
		} catch (SQLException e) {
			setMessage(e);
			return false;
		}
		return true;
	}
}
