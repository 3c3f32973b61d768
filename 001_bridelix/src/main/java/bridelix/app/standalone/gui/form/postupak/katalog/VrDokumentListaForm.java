/*
 * Builds a grid list form over VrDokumentWrapper rows. The constructor creates the wrapper and its
 * default ordering, then defines the columns bound to that wrapper's fields, then calls addToForm.
 * The order matters because every column refers to a wrapper field. The sifVrPostupak column is a
 * catalog combo whose choices come from the nested vrPostupak wrapper. The template column is a
 * read-only file field that writes the stored template to a chosen directory.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.PropertyManager;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;
import java.io.IOException;

import bridelix.app.standalone.gui.util.FileSave;
import bridelix.app.standalone.gui.util.RtfFileFilter;
import bridelix.db.wrapper.postupak.katalog.VrDokumentWrapper;

public class VrDokumentListaForm extends GridForm {

    /**
     * Set once in setDefaultWrapper and shared by the column definitions and the anonymous file
     * field, which reads nazivTemplate and template from it only when a save runs, not when the
     * field is built.
     */
    protected VrDokumentWrapper vrDokument;

    /**
     * Konstruktor forme {@link VrDokumentListaForm}.
     *
     * @param frame referenca na {@link FormFrame}a na kojem se forma nalazi
     */
    public VrDokumentListaForm(FormFrame frame) {
        super(frame);
        this.setDefaultWrapper();
        this.setDefaultFormFields();
        this.addToForm();
    }

    /**
     * Metoda koja postavlja wrapper, orderBy i fetchFields.
     */
    @Override
    public void setDefaultWrapper() {
        this.setWrapper((vrDokument = new VrDokumentWrapper()));
        vrDokument.setDefaultOrderBy();
        this.setFetchFields(new Object[]{vrDokument});
    }

    /**
     * Definiraju se i postavljaju {@link FormField}-ovi s obzirom na {@link VrDokumentWrapper}.
     */
    @Override
    public void setDefaultFormFields() {
        FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Šifra", "", 3, this);
        addFormField(sifVrDokumentFF, vrDokument.sifVrDokument);

        FormField opisVrDokumentFF = new TextFormField("F.opisVrDokument", "Opis", "", 30, this);
        addFormField(opisVrDokumentFF, vrDokument.opisVrDokument);

        // Choices are keyed by vrPostupak.sifVrPostupak, shown with opisVrPostupak and ordered
        // ascending by that key; the chosen key is bound to the root wrapper's sifVrPostupak
        // below.
        ComboBoxFormField sifVrPostupakFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrPostupak",
                "Vrsta postupka", "", 28,
                vrDokument.vrPostupak.sifVrPostupak, 
                vrDokument.vrPostupak.opisVrPostupak, 
                null, 
                false,
                true, 
                new WrapperField[]{vrDokument.vrPostupak.sifVrPostupak}, 
                new String[]{"ASC"}, 
                null, 
                this);
        addFormField(sifVrPostupakFF, vrDokument.sifVrPostupak);

        FormField kardinalnostFF = new TextFormField("F.kardinalnost", "Kardinalnost", "", 3, this);
        addFormField(kardinalnostFF, vrDokument.kardinalnost);

        FormField templateFF = new AbstractFileFormField("F.nazivTemplate", "Predložak", 
        		"", 30, this,
                new RtfFileFilter()) {
            @Override
            public void saveFileToPath(String path) throws FileNotFoundException{
            	 FileSave fs = new FileSave();
            	 try {
					// The target is the directory, the file.separator property read through
					// PropertyManager, then the formatted template name, so path /tmp with
					// separator / and name p.rtf gives /tmp/p.rtf; a separator is always inserted,
					// so path should not already end with one.
					fs.doFileSaveThrowing(path + PropertyManager.getSystemProperty("file.separator") + vrDokument.nazivTemplate.getFormatted(), vrDokument.template);
				} catch (IOException e) {
					// The override may only throw FileNotFoundException, so any IOException from
					// the write is rethrown as one, with its message prefixed by IOException:.
					throw new FileNotFoundException("IOException:"+e.getMessage());
				}
            	 // Reached only when the write did not throw, so the success dialog never follows
            	 // a failed save.
            	 MessageDialog.information("Dokument uspješno spremljen.");
            }

            @Override
            public void loadFileFromPath(String path) throws FileNotFoundException {
            }

            @Override
            public void clearFile() {
            }
        };
        addFormField(templateFF, vrDokument.nazivTemplate);
        // Both input and update are disabled, so the template name cannot be edited when inserting
        // or when updating a row.
        templateFF.setInputEnabled(false);
        templateFF.setUpdateEnabled(false);
    }
}
