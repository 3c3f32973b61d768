/*
 * Keeps a document record in step with a form. The form's DokumentLightWrapper holds the metadata
 * shown on screen, while the private DokumentWrapper holds the file bytes loaded from disk and is
 * the wrapper inserted into or updated in the database. Subclasses supply the form field that
 * holds the document key. On insert, call beforeInsertCheck and then afterInsertCheck. On update,
 * call beforeUpdateCheck, afterUpdateCheck and then afterUpdateRow; the middle step relies on the
 * change recording that beforeUpdateCheck switches on.
 */
package bridelix.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;

import bridelix.app.standalone.gui.form.katalog.DokumentForm;
import bridelix.db.wrapper.postupak.DokumentLightWrapper;
import bridelix.db.wrapper.postupak.katalog.DokumentWrapper;

import org.apache.log4j.Logger;

public abstract class DokumentFormUtilities {
	private static Logger logger = Logger.getLogger(DokumentForm.class);

	/**
	 * Local copy holding the loaded file bytes and the values written to the document table;
	 * loaded bytes are kept here rather than in the form wrapper.
	 */
	private DokumentWrapper documentLocaly = new DokumentWrapper();
	private DokumentLightWrapper documentInFormWrapper;
	private ClassicForm form;

	/**
	 * Default alert text, always replaced by the constructor's porukaNedostaje argument.
	 */
	private String PORUKA_NEDOSTAJE_DOKUMENT = "Potrebno je odabrati dokument";

	/**
	 * When true, a document is optional. A missing file is accepted, and afterInsertCheck instead
	 * requires a type and a date whenever a file is present.
	 */
	private boolean isSifDokumentNullable;

	public DokumentFormUtilities(DokumentLightWrapper documentInFormWrapper,
			ClassicForm form, String porukaNedostaje, boolean isSifDokumentNullable) {
		this.documentInFormWrapper = documentInFormWrapper;	
		this.form = form;
		PORUKA_NEDOSTAJE_DOKUMENT = porukaNedostaje;

		this.isSifDokumentNullable = isSifDokumentNullable;
		
		// Marks the form's metadata fields nullable, so an optional document can be left empty.
		if(isSifDokumentNullable){
			documentInFormWrapper.sifVrDokument.setNullable(true);
			documentInFormWrapper.sifVrednovanje.setNullable(true);
			documentInFormWrapper.opis.setNullable(true);
			
			documentInFormWrapper.datumDokument.setNullable(true);
			documentInFormWrapper.imeDatoteke.setNullable(true);
			
			documentInFormWrapper.oznOsoba.setNullable(true);
		}
	}
	
	/**
	 * Ucitavanje fajla u longvarbinary iz pathname-a
	 * 
	 * @param path
	 *            A relative or absolute pathname for this file.
	 */
	public void ucitajIzPathULongvarBinary(String path,
			boolean datumZaprimanja, boolean datumSlanja)
			throws FileNotFoundException {
		// The file name is set on the form before reading, so it stays set even if the read then
		// fails.
		getWrapperFieldImeDatoteka().setValue(
				new File(path).getName());
		try {
			FileInputStream in = new FileInputStream(path);
			try {
				// The buffer is sized by available() and filled by one read call; the bytes go
				// into the local copy, not into the form.
				int len = in.available();
				byte[] data = new byte[len];
				in.read(data);
				documentLocaly.dokument.setValue(data);
			} finally {
				in.close();
			}
		} catch (FileNotFoundException e) {
			logger.debug(e);
			throw e;
		} catch (IOException e) {
			logger.debug(e);
			// Other I/O errors are rethrown as FileNotFoundException with the same message, so
			// callers handle a single exception type.
			throw new FileNotFoundException(e.getMessage());
		}

	}

	/**
	 * Brisanje podatka Longvarbinary
	 */
	public void obrisiDokument() {
		documentLocaly.dokument.setNull();
		getWrapperFieldImeDatoteka().setNull();

		// Copies the modified flag of the form's file-name field onto the cleared content field,
		// so afterUpdateCheck treats the removal as a content change while recording is on.
		documentLocaly.dokument.setValueModDuringModRecording(getWrapperFieldImeDatoteka()
				.isValueModDuringModRecording());
	}

	/**
	 * Spremanje podatka Longvarbinary
	 */
	public void spremiIzLongvarBinaryUPath(String path)
			throws FileNotFoundException {
		// The bytes written come from getWrapperFieldDokument, which fetches them again from the
		// database by the form's key rather than using the local copy.
		FileSave fs = new FileSave();
		try {
			// The target is the chosen directory plus the form's file name, joined with the
			// platform file separator.
			fs.doFileSaveThrowing((path + hr.fer.zpm.common.PropertyManager.getSystemProperty("file.separator")
					+ getWrapperFieldImeDatoteka().getFormatted()),
					getWrapperFieldDokument());
			// Shown only when the write finished without an exception.
			MessageDialog.information("Dokument uspješno spremljen.");
		} catch (FileNotFoundException e) {
			logger.debug(e);
			throw e;
		} catch (IOException e) {
			logger.debug(e);
			throw new FileNotFoundException(e.getMessage());
		} 
	}

	public void beforeInsertCheck() {
		// Empties the local copy so that content left over from an earlier record is not inserted
		// with the new one.
		documentLocaly.clearWrapperFields();
	}

	/**
	 * Vraca true ako je uspjesno napravljen novi rekod u tabeli dokumenti
	 * ili ako dokument nije obavezan
	 * 
	 * @return
	 */
	public boolean afterInsertCheck() {
		// A loaded file means a new document row must be created; with no file, the result depends
		// only on whether the document is optional.
		if (!documentLocaly.dokument.isNull()) {
			try {
				// ucitati sve i upisati sve u tabelu DokumentWrapper i napraviti u njoj
				// rekod
				documentLocaly.sifVrDokument.setValue(getWrapperFieldSifVrDokument()
						.getShort());
				documentLocaly.sifVrednovanje.setValue(getWrapperFieldSifVrednovanje()
						.getIntValue());
				documentLocaly
						.datumDokument.setValue(getWrapperFieldDatumDokument()
								.getTimestamp());
				documentLocaly.imeDatoteke.setValue(getWrapperFieldImeDatoteka()
						.getFormatted());
				documentLocaly.opis.setValue(getWrapperFieldOpisDokument()
						.getFormatted());
				documentLocaly.oznOsoba.setValue(getWrapperFieldOznOsobaDokument()
						.getFormatted());
				// These checks run only for optional documents, because only then can the type and
				// date fields on the form be empty while a file is present.
				if (isSifDokumentNullable) {
					if (getWrapperFieldSifVrDokument().isNull()) {
						form.setMessage("Potrebno je evidentirati vrstu dokumenta.", Message.ALERT);
						return false;
					}
					if (getWrapperFieldDatumDokument().isNull()) {
						form.setMessage("Potrebno je evidentirati datum dokumenta.", Message.ALERT);
						return false;
					}
				}

				documentLocaly.insert();
				// The generated serial key becomes the form's document key, which is then passed
				// to the form wrapper's checkRefInt.
				getWrapperFieldSifDokument().setValue(
						documentLocaly.getLastSerialInserted());

				form.getWrapper().checkRefInt(getWrapperFieldSifDokument());
				return true;
			} catch (SQLException e1) {				
				// Any SQL error is shown on the form and the check fails, leaving the form key
				// unchanged.
				form.setMessage(e1);
				return false;
			}
		} else {
			// Example: with no file and isSifDokumentNullable false, the user gets the alert and
			// the result is false; with it true, the result is true and no row is created.
			if (!isSifDokumentNullable) {
				form.setMessage(PORUKA_NEDOSTAJE_DOKUMENT, Message.ALERT);
				return false;
			}
			return true;
		}
	}

	public boolean beforeUpdateCheck() {
		// If the local copy already holds a type, content or date, its metadata is pushed into the
		// form fields, so the form shows the values that will be saved.
		if (!documentLocaly.sifVrDokument.isNull() || !documentLocaly.dokument.isNull()
				|| !documentLocaly.datumDokument.isNull()) {			
			getWrapperFieldSifVrDokument().setValue(
					documentLocaly.sifVrDokument.getShort());
			getWrapperFieldSifVrednovanje().setValue(
					documentLocaly.sifVrednovanje.getIntValue());
			getWrapperFieldDatumDokument().setValue(
					documentLocaly.datumDokument.getTimestamp());
			getWrapperFieldImeDatoteka().setValue(
					documentLocaly.imeDatoteke.getFormatted());
			getWrapperFieldOpisDokument().setValue(
					documentLocaly.opis.getFormatted());
			getWrapperFieldOznOsobaDokument().setValue(
					documentLocaly.oznOsoba.getFormatted());
		}

		// Turning on recording for both wrappers lets afterUpdateCheck tell which fields the user
		// changed after this point.
		documentLocaly.setModRecording(true);
		documentInFormWrapper.setModRecording(true);
		
		return true;
	}

	/**
	 * Sprema u bazu izmjene dokumenta nakon azuriranja forme.
	 */
	public boolean afterUpdateCheck() {
		// Set when a database update is needed, either because the content was replaced or because
		// a metadata field changed.
		boolean needsUpdate = false;
		
		// Four cases for a content change. Removed and required: alert and false. Removed and
		// optional: the key is cleared. New file with no key yet: handled as an insert. New file
		// with a key: update.
		if (documentLocaly.dokument.isValueModDuringModRecording()) {
			if (documentLocaly.dokument.isNull() && !isSifDokumentNullable) {
				form.setMessage(PORUKA_NEDOSTAJE_DOKUMENT, Message.ALERT);
				return false;
			} else if (
					documentLocaly.dokument.isNull() 
							&& isSifDokumentNullable
			) {
				// Only the form's reference is cleared; the earlier document row is not deleted
				// here.
				getWrapperFieldSifDokument().setNull();
				return true;
			} else if (!documentLocaly.dokument.isNull() && 
					getWrapperFieldSifDokument().isNull()) {
				return afterInsertCheck();
			} else if (!documentLocaly.dokument.isNull() 
					&& !getWrapperFieldSifDokument().isNull()) {
				needsUpdate = true;
			}
		}
		if (!getWrapperFieldSifDokument().isNull()) {
			// izmijenjena polja iz forme prenose se u lokalni dokument
			for (int i = 0; i < documentLocaly.getWrapperFields().size(); i++) {
				WrapperField wf = (WrapperField) documentLocaly.getWrapperFields().get(
						i);
				if (wf.getName().equals("dokument") || 
						wf.getName().equals("sifDokument") ) continue;
				
				// uzeti istoimeni field u documentWrapperu u formi
				WrapperField wfInForm = documentInFormWrapper.getWrapperField(wf
						.getName());
				
				if(!wf.isNullable() && wfInForm.isNull()){
					form.setMessage("Potrebno je evidentirati: "+
							" " + wfInForm.getLongName().toLowerCase(),
							Message.ALERT);
					return false;
				}
				
				if (wfInForm.isValueModDuringModRecording()) {
					// Reads the form value with the accessor that matches the local column's SQL
					// type. A type not listed here is still marked as modified, but no value is
					// copied.
					switch (wf.getType()) {
					case Types.VARCHAR:
						wf.setValue(wfInForm.getFormatted());
						break;
					case Types.CHAR:
						wf.setValue(wfInForm.getFormatted());
						break;
					case Types.SMALLINT:
						wf.setValue(wfInForm.getShort());
						break;
					case Types.INTEGER:
						wf.setValue(wfInForm.getInteger());
						break;
					case Types.TIMESTAMP:
						wf.setValue(((TimestampField) wfInForm)
								.getTimestamp());
						break;
					case Types.DATE:
						wf.setValue(wfInForm.getDate());
						break;
					}
					wf.setValueModDuringModRecording(true);
					needsUpdate = true;
				}
			}
		}
		
		if (needsUpdate) {
			
			try {
				// Gives the local copy the form's key so the update targets the existing row; the
				// key is then written back and passed to checkRefInt.
				documentLocaly.sifDokument.setValue(getWrapperFieldSifDokument().getInteger());
				
				documentLocaly.update();
			
				getWrapperFieldSifDokument().setValue(
						documentLocaly.sifDokument.getInteger());
			
				form.getWrapper().checkRefInt(getWrapperFieldSifDokument());
			} catch (SQLException e) {				
				// The SQL error is shown on the form and false is returned, so the caller sees a
				// failed update.
				form.setMessage(e);
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Cisti lokalni dokument i iskljucuje biljezenje izmjena nakon azuriranja retka.
	 */
	public void afterUpdateRow() {
		// Must run after afterUpdateCheck; clearing earlier would lose the loaded bytes before
		// they are saved.
		documentLocaly.clearWrapperFields();

		documentLocaly.setModRecording(false);
		documentInFormWrapper.setModRecording(false);		
	}

	public CharField getWrapperFieldOpisDokument() {
		return documentInFormWrapper.opis;
	}

	/**
	 * Dohvaca sadrzaj dokumenta iz baze prema sifDokumenta iz forme.
	 * @return LongvarbinaryField
	 */
	public LongvarbinaryField getWrapperFieldDokument() {
		// Each call builds a new wrapper and fetches by the form's key. On an SQLException the
		// error is shown on the form and the field is still returned, so callers never see an
		// exception from here.
		DokumentWrapper dokw = new DokumentWrapper();
		dokw.sifDokument.setValue(getWrapperFieldSifDokument().getInteger());
		try {
			dokw.fetchRest();
		} 
		catch (SQLException e) {
			form.setMessage(e);
		}
		return dokw.dokument;
	}

	/**
	 * daje ime datoteke dokumenta u formi
	 * @return WrapperField
	 */
	public WrapperField getWrapperFieldImeDatoteka() {
		return documentInFormWrapper.imeDatoteke;
	}

	public SmallintField getWrapperFieldSifVrDokument() {
		return documentInFormWrapper.sifVrDokument;
	}

	/**
	 * 
	 * @return polje sifre dokumenta u formi
	 */
	public abstract WrapperField getWrapperFieldSifDokument();

	/**
	 * 
	 * @return sadrzaj lokalnog dokumenta
	 */
	public LongvarbinaryField getWrapperFieldDokumentLocaly() {
		return documentLocaly.dokument;
	}

	public CharField getWrapperFieldOpisVrDokument() {
		return documentInFormWrapper.vrDokument.opisVrDokument;
	}
	
	public TimestampField getWrapperFieldDatumDokument() {
		return documentInFormWrapper.datumDokument;
	}

	public CharField getWrapperFieldOznOsobaDokument() {
		return documentInFormWrapper.oznOsoba;
	}

	public IntegerField getWrapperFieldSifVrednovanje() {
		return documentInFormWrapper.sifVrednovanje;
	}

	/**
	 * Za ErrorCode -385 vraca novi SQLException koji ce imati:<br>
	 * ErrorMessage:U trenutnom statusu nije moguće evidentirati navedenu vrstu dokumenta ili
	 * nemate dozvolu evidencije navedene vrste dokumenta.<br>
	 * ErrorCode:-746
	 * @param e
	 * @return
	 */
	public SQLException getFixedSQLException(SQLException e) {
		// Only error code -385 is replaced; any other exception is returned as the same instance.
		SQLException newE;
		if (e.getErrorCode() == -385) {
			newE = new SQLException(
							"U trenutnom statusu nije moguće evidentirati\n" +
							"navedenu vrstu dokumenta ili nemate dozvolu evidencije\n" +
							"navedene vrste dokumenta.",
							"SQLState", -746);
		} else {
			newE = e;
		}
		return newE;
	}
}
