/*
 * A single-record form for annual evaluation plans, each linked to a document that a
 * DokumentFormUtilities helper stores, loads and clears. Every insert and update check first sets
 * the document type to 8 and then calls the helper check before the superclass check. The date and
 * the person are filled after insert only when the date is empty, but after every update. After an
 * insert or update commit, dokUtils.afterUpdateRow is called so the helper is done with that row.
 * setMessage passes every SQL error through dokUtils.getFixedSQLException.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

import bridelix.app.standalone.gui.util.DokumentFormUtilities;
import bridelix.app.standalone.gui.util.OKFileFilter;
import bridelix.db.wrapper.vrednovanje.GodisnjiPlanVrednovanjaWrapper;

public class GodisnjiPlanVrednovanjaForm extends FreeForm {
	protected GodisnjiPlanVrednovanjaWrapper godisnjiPlanVrednovanja;
	
	protected DokumentFormUtilities dokUtils;
	
	public GodisnjiPlanVrednovanjaForm(FormFrame frame) {
		// Passes a null title to the main constructor.
		this(frame, null);
	}

	public GodisnjiPlanVrednovanjaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		checkAreaTreeInit();
		disableCheckAreaNode("/godisnjiPlanVrednovanja/dokumentLight");
		
		// The anonymous override points the helper at the plan's own sifDokument field, while the
		// document data comes from dokumentLight; nullability is taken from that field.
		dokUtils = new DokumentFormUtilities(godisnjiPlanVrednovanja.dokumentLight, this, "Potrebno je odabrati dokument", godisnjiPlanVrednovanja.sifDokument.isNullable()) {
			public WrapperField getWrapperFieldSifDokument() {
				return godisnjiPlanVrednovanja.sifDokument;
			}
		};
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Only the type and person sub-wrappers of the linked document are attached.
		rwec.setAttachPattern("/godisnjiPlanVrednovanja/dokumentLight/vrDokument" + "|" +
							  "/godisnjiPlanVrednovanja/dokumentLight/osoba");
		setWrapper(godisnjiPlanVrednovanja = new GodisnjiPlanVrednovanjaWrapper(rwec));
		// Plans are ordered by godina in descending order, so the newest year comes first.
		godisnjiPlanVrednovanja.setOrderBy(new WrapperField[] {godisnjiPlanVrednovanja.godina}, new String[]{"DESC"});
	}

	public void setDefaultFormFields() {

		FormField sifGodisnjiPlanFF = new TextFormField("F.sifGodisnjiPlan", "Šifra godišnjeg plana", "", 5, this);
		addFormField(sifGodisnjiPlanFF, godisnjiPlanVrednovanja.sifGodisnjiPlan);
		
		FormField godinaFF = new TextFormField("F.godina", "Godina", "", 5, this);
		addFormField(godinaFF, godisnjiPlanVrednovanja.godina);

		FormField datumDonosenjaFF = new TextFormField("F.datumDonosenja", "Datum donošenja odluke", "", 7, this);
		addFormField(datumDonosenjaFF, godisnjiPlanVrednovanja.datumDonosenja);

		FormField brojOdlukeFF = new TextFormField("F.brojOdluke", "Broj odluke", "", 15, this);
		addFormField(brojOdlukeFF, godisnjiPlanVrednovanja.brojOdluke);
		
		simpleLayoutAddNewline();
		
		// The callbacks read dokUtils only when they run, and by then the constructor has assigned
		// it.
		FormField dokumentImeDatotekeFF = new AbstractFileFormField("F.dokumentImeDatoteke", "Dokument s godišnjim planom", "", 30, this, new OKFileFilter()) {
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
		addFormField(dokumentImeDatotekeFF, godisnjiPlanVrednovanja.dokumentLight.imeDatoteke);
			dokumentImeDatotekeFF.getValueComponent().setBorder(BorderFactory.createSoftBevelBorder(BevelBorder.LOWERED));
		dokumentImeDatotekeFF.setInputEnabled(true);
		dokumentImeDatotekeFF.setUpdateEnabled(true);
		
		FormField dokumentOpisFF = new TextFormField("F.dokumentOpis", "Opis", "", 26, this);
		addFormField(dokumentOpisFF, godisnjiPlanVrednovanja.dokumentLight.opis);
		dokumentOpisFF.setInputEnabled(true);
		dokumentOpisFF.setUpdateEnabled(true);

		simpleLayoutAddNewline();

		FormField dokumentSifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 3, this);

				// A value typed here does not last, because each insert and update check
				// overwrites it with 8.
				addFormField(dokumentSifVrDokumentFF, godisnjiPlanVrednovanja.dokumentLight.sifVrDokument, false);
				dokumentSifVrDokumentFF.setInputEnabled(true);
				dokumentSifVrDokumentFF.setUpdateEnabled(false);
				
				
				FormField dokumentOznOsobaFF = new TextFormField("F.dokumentOznOsoba", "Osoba", "", 7, this);
				addFormField(dokumentOznOsobaFF, godisnjiPlanVrednovanja.dokumentLight.oznOsoba);
				
				FormField imeOsobaFF = new TextFormField("F.imeOsoba", "", "", 14, this);
				addFormField(imeOsobaFF, godisnjiPlanVrednovanja.dokumentLight.osoba.imeOsoba);
				
				FormField prezOsobaFF = new TextFormField("F.prezOsoba", "", "", 14, this);
				addFormField(prezOsobaFF, godisnjiPlanVrednovanja.dokumentLight.osoba.prezOsoba);
				
				FormField dokumentDatumDokumentFF = new TextFormField("F.dokumentDatumDokument", "Datum evidencije", "", 9, this);
				addFormField(dokumentDatumDokumentFF, godisnjiPlanVrednovanja.dokumentLight.datumDokument);
				simpleLayoutAddNewline();
			}
	
	protected boolean beforeInsertCheck() {
		// the document type is always fixed for the annual plan
		godisnjiPlanVrednovanja.dokumentLight.sifVrDokument.setValue(8);
		dokUtils.beforeInsertCheck();
		return super.beforeInsertCheck();
	}
	
	/**
	 * The type is set again here so the value holds even if it changed after beforeInsertCheck.
	 */
	protected boolean afterInsertCheck() {
		godisnjiPlanVrednovanja.dokumentLight.sifVrDokument.setValue(8);
		// A date entered by the user is kept, and the person is filled only together with an empty
		// date.
		if (getFormField("F.dokumentDatumDokument").getWrapperField().isNull()) {
			getFormField("F.dokumentDatumDokument").getWrapperField().setValue(TimestampField.getCurrent());
			setOznOsobaWrapper();
		}
		if (!dokUtils.afterInsertCheck())
			return false;
		return super.afterInsertCheck();
	}
	
	/**
	 * The helper is told the row is finished only after the commit, so a document from this insert
	 * is not carried into the next edit.
	 */
	protected void afterInsertPostCommit() {
		dokUtils.afterUpdateRow();
		super.afterInsertPostCommit();
	}
	
	protected boolean beforeUpdateCheck() {
		godisnjiPlanVrednovanja.dokumentLight.sifVrDokument.setValue(8);
		// Copies the forced type into the form before the helper's update check.
		wrapperToForm();
		if (!dokUtils.beforeUpdateCheck())
			return false;
		return super.beforeUpdateCheck();
	}
	
	protected boolean afterUpdateCheck() {
		godisnjiPlanVrednovanja.dokumentLight.sifVrDokument.setValue(8);
		// Each update sets the evidence date to the current time, even if the form already had
		// one.
		getFormField("F.dokumentDatumDokument").getWrapperField().setValue(TimestampField.getCurrent());
		setOznOsobaWrapper();
		if (!dokUtils.afterUpdateCheck())
			return false;
		return super.afterUpdateCheck();
	}
	
	protected void afterUpdatePostCommit() {
		dokUtils.afterUpdateRow();
		super.afterUpdatePostCommit();
	}
	
	public void setMessage(SQLException exception) {
		SQLException e = dokUtils.getFixedSQLException(exception);
		super.setMessage(e);
	}
	
	/**
	 * Non-superusers get the logged-in person's identifier in the person field; on an SQL error
	 * the message is shown and the field is left as it was.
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
	 * Returns true only when the procedure returns exactly 1; an SQL error is reported and counts
	 * as false.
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
