/*
 * A single-record form for document types. It has a file field that loads an RTF template's bytes
 * into the wrapper and writes them back to disk. The file field's callbacks change the template
 * and nazivTemplate columns together, so the name and the content stay paired. Before an insert,
 * beforeInsert reads the largest existing code and proposes that value plus one. It also sets
 * kardinalnost to 1, copies the values into the controls and moves focus to the description.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.PropertyManager;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.BorderFactory;

import bridelix.app.standalone.gui.util.FileSave;
import bridelix.app.standalone.gui.util.RtfFileFilter;
import bridelix.db.wrapper.postupak.katalog.VrDokumentWrapper;

/**
 * Forma za stvaranje/održavaje podataka o vrstama dokumenata.
 */
public class VrDokumentForm extends FreeForm {
	/**
	 *  reference na wrapper
	 */
	protected VrDokumentWrapper vrDokument;
	
	public VrDokumentForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(vrDokument = new VrDokumentWrapper());
		vrDokument.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Šifra", "", 3, this);
		addFormField(sifVrDokumentFF, vrDokument.sifVrDokument);
		
		simpleLayoutAddNewline();
		
		FormField opisVrDokumentFF = new TextFormField("F.opisVrDokument", "Opis", "", 30, this);
		addFormField(opisVrDokumentFF, vrDokument.opisVrDokument);
		
		simpleLayoutAddNewline();
		
		// The combo lists procedure types sorted by code ascending and stores the picked code in
		// the document type's own sifVrPostupak column.
		ComboBoxFormField sifVrPostupakFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrPostupak", "Vrsta postupka", "", 28,
				vrDokument.vrPostupak.sifVrPostupak, 
				vrDokument.vrPostupak.opisVrPostupak, 
				null, false, true,
				new WrapperField[] { vrDokument.vrPostupak.sifVrPostupak },
				new String[] { "ASC" }, null, this);
		addFormField(sifVrPostupakFF, vrDokument.sifVrPostupak);
		
		simpleLayoutAddNewline();
		
		FormField kardinalnostFF = new TextFormField("F.kardinalnost", "Kardinalnost", "", 3, this);
		addFormField(kardinalnostFF, vrDokument.kardinalnost);
		
		simpleLayoutAddNewline();
		
		// This anonymous subclass binds only the file name column to the field; its callbacks read
		// and write the bytes held in the template column. The RtfFileFilter passed in limits the
		// file chooser to RTF files.
		FormField templateFF = new AbstractFileFormField("F.nazivTemplate", "Predložak za generiranje", "", 30, this, new RtfFileFilter()) {
			public void saveFileToPath(String path) throws FileNotFoundException {
				FileSave fs = new FileSave();
				
				try {
					// The target is the chosen directory, then the system file separator, then the
					// stored template name; a directory /tmp and a name a.rtf give /tmp/a.rtf
					// where the separator is "/". Any IOException is rethrown as
					// FileNotFoundException, prefixed "IOException:", because that is the only
					// checked type the method declares.
					fs.doFileSaveThrowing(path + PropertyManager.getSystemProperty("file.separator") + 
								vrDokument.nazivTemplate.getFormatted(), vrDokument.template);
				} catch (IOException e) {
					// Any exception when saving file
					throw new FileNotFoundException("IOException:" + e.getMessage());
				}
				
				// This point is reached only when the save did not throw.
				MessageDialog.information("Dokument uspješno spremljen.");
			}
			
			public void loadFileFromPath(String path) throws FileNotFoundException {
				// Loading the template file into the wrapper
				FileInputStream in = new FileInputStream(path);
				try {
					// The buffer is sized from available() and filled by one read call; an empty
					// file gives a zero-length array.
					int len = in.available();
					byte[] data = new byte[len];
					in.read(data);
					
					// The content and the bare file name, without its directory, are set together
					// so the two columns describe the same file.
					vrDokument.template.setValue(data);
					vrDokument.nazivTemplate.setValue(new File(path).getName());
				} catch (IOException e) {
					// Any exception when reading file
					throw new FileNotFoundException("IOException:" + e.getMessage());
				} finally {
					try {
						// Closing in finally releases the stream after both success and a read
						// failure; a failing close is ignored because the data is already in the
						// wrapper.
						in.close();
					} catch (IOException e) {
						// closing failure does not affect the loaded data
					}
				}
				
				MessageDialog.information("Dokument uspješno učitan.");
			}

			public void clearFile() {
				// Both columns are nulled so that neither a name without content nor content
				// without a name is left behind.
				vrDokument.template.setNull();
				vrDokument.nazivTemplate.setNull();
			}
		};
		addFormField(templateFF, vrDokument.nazivTemplate);
		templateFF.getValueComponent().setBorder(BorderFactory.createSoftBevelBorder(1));
		templateFF.setInputEnabled(true);
		templateFF.setUpdateEnabled(true);
	}
	
    @Override
    protected void beforeInsert() {
    	// This holder receives the result of the MAX query.
    	SmallintField maxSifVrDokument = new SmallintField();
    	try {
			// On SQLException the method returns early, so the code and the cardinality are not
			// prefilled and focus is not moved.
			DbStatement.executeSelectIntoAndRelease("SELECT MAX(sifVrDokument) FROM vrDokument", new WrapperField[] 
			                                     { maxSifVrDokument });
		} catch (SQLException e) {
			return;
		}
    	
    	// The next code is the maximum plus one, so a largest existing code of 7 gives 8, and the
    	// cardinality starts at 1.
    	getFormField("F.sifVrDokument").getWrapperField().setValue(maxSifVrDokument.getShortValue() + 1);
    	getFormField("F.kardinalnost").getWrapperField().setValue(1);
    	// The values were set on the wrapper columns, so wrapperToForm copies them into the
    	// controls before focus moves.
    	wrapperToForm();
    	// Focus skips the prefilled code and cardinality and lands on the description, the first
    	// field the user still has to fill in.
    	moveFocus(getFormField("F.opisVrDokument"));
    }
	
}
