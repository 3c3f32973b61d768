/*
 * Shows, as a free-form record bound to a UlogaVrDokumentPregledWrapper, one role's right to view
 * a document kind. The constructor creates the wrapper, adds text fields bound to it and to its
 * related uloga and vrDokument rows, then calls addToForm. Most fields end with
 * simpleLayoutAddNewline, so they stack one per row.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

import bridelix.db.wrapper.postupak.opis.UlogaVrDokumentPregledWrapper;

/**
 * Forma jednog prava pregleda dokumenta uloge.
 */
public class UlogaVrDokumentPregledForm extends FreeForm {

	// Wrapper objekti
	protected UlogaVrDokumentPregledWrapper ulogaVrDokumentPregled;

	public UlogaVrDokumentPregledForm(FormFrame frame) {
		super(frame);
		// setDefaultFormFields reads ulogaVrDokumentPregled, so the wrapper has to be set first.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(ulogaVrDokumentPregled = new UlogaVrDokumentPregledWrapper());
		ulogaVrDokumentPregled.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields() {
		FormField sifUlogaFF = new TextFormField("F.sifUloga", "Uloga", "", 2, this);
		addFormField(sifUlogaFF, ulogaVrDokumentPregled.sifUloga);
		this.simpleLayoutAddNewline();
		
		FormField ulogaOpisUlogaFF = new TextFormField("F.ulogaOpisUloga", "Opis", "", 30, this);
		addFormField(ulogaOpisUlogaFF, ulogaVrDokumentPregled.uloga.opisUloga);
		this.simpleLayoutAddNewline();
		
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 3, this);
		// No newline follows this field, so document kind and procedure kind share one row.
		addFormField(sifVrDokumentFF, ulogaVrDokumentPregled.sifVrDokument);
				
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 3, this);
		addFormField(sifVrPostupakFF, ulogaVrDokumentPregled.sifVrPostupak);
		this.simpleLayoutAddNewline();
		
		FormField vrDokumentOpisVrDokumentFF = new TextFormField("F.vrDokumentOpisVrDokument", "Opis", "", 30, this);
		addFormField(vrDokumentOpisVrDokumentFF, ulogaVrDokumentPregled.vrDokument.opisVrDokument);
		this.simpleLayoutAddNewline();
		
		FormField vrDokumentKardinalnostFF = new TextFormField("F.vrDokumentKardinalnost", "Kardinalnost", "", 1, this);
		addFormField(vrDokumentKardinalnostFF, ulogaVrDokumentPregled.vrDokument.kardinalnost);
		this.simpleLayoutAddNewline();
		
		// The numeric arguments size and place the area; the casts assume a JTextArea value
		// component, and word wrap breaks long template lines at word boundaries.
		FormField vrDokumentTemplateFF = new TextAreaFormField("F.vrDokumentTemplate", "Predložak", "", 7, 20,
				7, 2, 7, 1, 7, 30, 31, 20, this);
		((JTextArea) vrDokumentTemplateFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea) vrDokumentTemplateFF.getValueComponent()).setLineWrap(true);
		addFormField(vrDokumentTemplateFF, ulogaVrDokumentPregled.vrDokument.template);
		// Ends the layout with a count of 2 after the template area.
		this.simpleLayoutAddNewline(2);
	}

}
