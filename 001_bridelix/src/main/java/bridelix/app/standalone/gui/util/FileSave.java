/*
 * Writes byte content to local files, either through an interactive dialog or directly. fileSave
 * opens a chooser in the directory of the path remembered under a user property, asks before
 * overwriting, writes the file, reports the result and stores the chosen path. The doFileSave
 * methods show errors in dialogs and return a boolean. doFileSaveThrowing passes errors to the
 * caller and can write the compressed form of docx, xlsx and pptx content.
 */
package bridelix.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CompressedLongvarbinaryField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * Klasa za snimanje podataka u datoteke.
 */
public class FileSave {

	// Kod fileSave metode oznacava da dijalozi za
	// izbor datoteke trebaju biti objekti klase CommonFileChooser
	public static final String FILE_TYPE_RTF_PDF = "file_type_rtf_pdf";

	// Kod fileSave metode oznacava da dijalozi za
	// izbor datoteke trebaju biti objekti klase JFileChooser
	// dakle ne uzimaju se u obzir nikakvi filteri za datoteke
	public static final String FILE_TYPE_OTHER = "file_type_other";

	// Parametar 'pathPropertyName' sluzi za pohranjivanje i dohvacanje
	// putanje zadnje spremljene datoteke

	// Parametar 'fileType', cija vrijednost moze biti
	// FileSave.FILE_TYPE_RTF_PDF ili FileSave.FILE_TYPE_OTHER
	// sluzi za odabir dijaloga za izbor datoteke

	// default dialogTitle
	public void fileSave(String fileName, String pathPropertyName,
			LongvarbinaryField dataField, String fileType) {
		fileSave(fileName, pathPropertyName, dataField, fileType,
				"Izbor datoteke na lokalnom računalu");
	}

	public void fileSave(String fileName, String pathPropertyName,
			LongvarbinaryField dataField, String fileType, String dialogTitle) {
		// The remembered path may point to a file or to a directory. Its parent is used when it
		// has one, otherwise the path itself: "dir/a.pdf" opens in "dir", and "dir" alone also
		// opens in "dir".
		File f1 = new File(UserPropertyManager.getUserProperty(pathPropertyName));
		
		String putanja = choosePath(f1.getParent() == null ? f1.getPath() 
																	: f1.getParent(), 
																	fileName, 
																	fileType, 
																	dialogTitle);
		if (putanja != null) {
			File f = new File(putanja);
			if (f.exists()) {
				// Declining the overwrite reopens the whole dialog by calling this method again.
				// Confirming falls through the empty branch to the write.
				if (MessageDialog.askConfirm(null,"Datoteka s tim imenom već postoji.\nŽelite li ju prebrisati?",
						"Datoteka već postoji")) {
				} else { 
					fileSave(fileName, pathPropertyName, dataField, fileType, dialogTitle);
					return;
				}
			} 
			if(!doFileSave(putanja, dataField))
				MessageDialog.error("Greška pri spremanju dokumenta.");
			else
				MessageDialog.information("Dokument uspješno spremljen.");
			
			// The path is remembered even when the write fails, so the next dialog opens in the
			// same place.
			UserPropertyManager.setUserProperty(pathPropertyName, putanja);
		}
	}

	/**
	 * Same flow as the LongvarbinaryField overload, for a plain byte array.
	 */
	public void fileSave(String fileName, String pathPropertyName,
			byte[] dataField, String fileType, String dialogTitle) {
		File f1 = new File(UserPropertyManager.getUserProperty(pathPropertyName));
		
		String putanja = choosePath(f1.getParent() == null ? f1.getPath() 
																	: f1.getParent(), 
																	fileName, 
																	fileType, 
																	dialogTitle);
		if (putanja != null) {
			File f = new File(putanja);
			if (f.exists()) {
				if (MessageDialog.askConfirm(null,"Datoteka s tim imenom već postoji.\nŽelite li ju prebrisati?",
						"Datoteka već postoji")) {
				} else { 
					fileSave(fileName, pathPropertyName, dataField, fileType, dialogTitle);
					return;
				}
			} 
			if(!doFileSave(putanja, dataField))
				MessageDialog.error("Greška pri spremanju dokumenta.");
			else
				MessageDialog.information("Dokument uspješno spremljen.");
			
			UserPropertyManager.setUserProperty(pathPropertyName, putanja);
		}
	}
	
	private String choosePath(	String initPath, 
								String fileName, 
								String fileType,
								String dialogTitle) {
		JFileChooser fc;
		// Any fileType other than FILE_TYPE_RTF_PDF, including an unknown string, gets a plain
		// JFileChooser with no filter. A null title falls back to CommonFileChooser's default
		// title.
		if (fileType.equals(FileSave.FILE_TYPE_RTF_PDF)) {
			if (dialogTitle == null)
				fc = new CommonFileChooser(new File(initPath));
			else
				fc = new CommonFileChooser(new File(initPath), 
						dialogTitle);
		} else {
			// FileSave.FILE_TYPE_OTHER
			fc = new JFileChooser(new File(initPath)); 
		}

		// Preselects the suggested name. Approval returns the absolute path; any other outcome
		// returns null, and then fileSave does nothing.
		fc.setSelectedFile(new File(fileName));
		if (fc.showDialog(null, "Prihvati") == JFileChooser.APPROVE_OPTION) {
			String path = fc.getSelectedFile().getAbsolutePath();
			return path;
		} else {
			return null;
		}
	}
	
	/**
	 * Snimanje u fajl podatka Longvarbinary
	 */
	public boolean doFileSave(String fileName, LongvarbinaryField dataField) {
		try {
			FileOutputStream out = new FileOutputStream(fileName);
			try {
				// Writes the field's plain value. Open or write errors are shown in a dialog and
				// the method returns false instead of throwing.
				byte[] data = (byte[]) dataField.getValue();
				out.write(data);

				out.flush();
			} finally {
				out.close();
			}

			return true;

		} catch (FileNotFoundException e) {
			MessageDialog.error("FileNotFoundException prilikom spremanja datoteke");
		} catch (IOException e) {
			MessageDialog.error("IOException prilikom spremanja datoteke");
		}
		return false;
	}

	/**
	 * Snimanje u fajl podatka Longvarbinary, greske se prosljeduju pozivatelju
	 */
	public void doFileSaveThrowing(String fileName, LongvarbinaryField dataField)
			throws FileNotFoundException, IOException {

		FileOutputStream out = new FileOutputStream(fileName);
		try {
			int len = dataField.getCharLength();
			byte[] data = new byte[len];

			// za docx, xlsx i pptx sprema se komprimirana vrijednost
			if ((fileName.endsWith("docx") 
						|| fileName.endsWith("xlsx")
						|| fileName.endsWith("pptx")) && ( dataField instanceof CompressedLongvarbinaryField)) {
				data = ((CompressedLongvarbinaryField) dataField).getCompressedValue();
			} else {
				data = (byte[]) dataField.getValue();		
			}

			out.write(data);

			out.flush();
		} finally {
			out.close();
		}
	}

	/**
	 * Snimanje niza bajtova u fajl
	 */
	public boolean doFileSave(String fileName, byte[] dataField) {
		// Byte-array counterpart of the method above: errors are shown in a dialog and the method
		// returns false.
		try {
			FileOutputStream out = new FileOutputStream(fileName);
			try {
				out.write(dataField);

				out.flush();
			} finally {
				out.close();
			}

			return true;

		} catch (FileNotFoundException e) {
			MessageDialog.error("FileNotFoundException prilikom spremanja datoteke");
		} catch (IOException e) {
			MessageDialog.error("IOException prilikom spremanja datoteke");
		}
		return false;
	}

}
