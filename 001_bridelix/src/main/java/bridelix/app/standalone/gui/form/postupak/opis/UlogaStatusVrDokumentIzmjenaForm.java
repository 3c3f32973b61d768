/*
 * Shows, as a free-form record, one role's right to change a document kind at a given procedure
 * status, bound to a UlogaStatusVrDokumentIzmjenaWrapper. The constructor creates the wrapper,
 * then adds text fields bound to it and to its related uloga, statusVerzijaVrPostupak and
 * vrDokument rows, then calls addToForm. Each field is followed by simpleLayoutAddNewline, so the
 * fields stack one per row.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

import bridelix.db.wrapper.postupak.opis.UlogaStatusVrDokumentIzmjenaWrapper;

/**
 * Forma jednog unosa prava izmjene dokumenta uloge na vrsti postupka.
 */
public class UlogaStatusVrDokumentIzmjenaForm extends FreeForm {

	// Wrapper objekti
	protected UlogaStatusVrDokumentIzmjenaWrapper ulogaStatusVrDokumentIzmjena;

	public UlogaStatusVrDokumentIzmjenaForm(FormFrame frame) {
		super(frame);
		// The wrapper must exist before setDefaultFormFields, whose bindings read
		// ulogaStatusVrDokumentIzmjena; without it the first binding throws NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// Unlike the list forms, no expand constraint is passed here.
		setWrapper(ulogaStatusVrDokumentIzmjena = new UlogaStatusVrDokumentIzmjenaWrapper());
		ulogaStatusVrDokumentIzmjena.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields() {
		FormField sifUlogaFF = new TextFormField("F.sifUloga", "Uloga", "", 2, this);
		addFormField(sifUlogaFF, ulogaStatusVrDokumentIzmjena.sifUloga);
		this.simpleLayoutAddNewline();
		
		// Description fields bind to the related uloga, statusVerzijaVrPostupak and vrDokument
		// wrappers, so each shows the related row's text next to the code stored on this row.
		FormField ulogaOpisUlogaFF = new TextFormField("F.ulogaOpisUloga", "Opis", "", 30, this);
		addFormField(ulogaOpisUlogaFF, ulogaStatusVrDokumentIzmjena.uloga.opisUloga);
		this.simpleLayoutAddNewline();

		FormField sifStatusFF = new TextFormField("F.sifStatus", "Status postupka", "", 2, this);
		addFormField(sifStatusFF, ulogaStatusVrDokumentIzmjena.sifStatus);
		this.simpleLayoutAddNewline();
		
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, ulogaStatusVrDokumentIzmjena.sifVrPostupak);
		this.simpleLayoutAddNewline();
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
		addFormField(oznVerzijeFF, ulogaStatusVrDokumentIzmjena.oznVerzije);
		this.simpleLayoutAddNewline();
		
		FormField statusVerzijaVrPostupakOznFazaFF = new TextFormField("F.statusVerzijaVrPostupakOznFaza", "Oznaka faze", "", 15, this);
		addFormField(statusVerzijaVrPostupakOznFazaFF, ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.oznFaza);
		this.simpleLayoutAddNewline();
		
		FormField statusVerzijaVrPostupakOpisStatusFF = new TextFormField("F.statusVerzijaVrPostupakOpisStatus", "Opis", "", 30, this);
		addFormField(statusVerzijaVrPostupakOpisStatusFF, ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.opisStatus);
		this.simpleLayoutAddNewline();

		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 3, this);
		addFormField(sifVrDokumentFF, ulogaStatusVrDokumentIzmjena.sifVrDokument);
		this.simpleLayoutAddNewline();
		
		FormField vrDokumentOpisVrDokumentFF = new TextFormField("F.vrDokumentOpisVrDokument", "Opis", "", 30, this);
		addFormField(vrDokumentOpisVrDokumentFF, ulogaStatusVrDokumentIzmjena.vrDokument.opisVrDokument);
		this.simpleLayoutAddNewline();
		
		FormField vrDokumentKardinalnostFF = new TextFormField("F.vrDokumentKardinalnost", "Kardinalnost", "", 1, this);
		addFormField(vrDokumentKardinalnostFF, ulogaStatusVrDokumentIzmjena.vrDokument.kardinalnost);
		this.simpleLayoutAddNewline();
		
		// The numeric arguments size and place the text area; the casts below assume its value
		// component is a JTextArea, and enabling word-style line wrap breaks long template lines
		// at word boundaries.
		FormField vrDokumentTemplateFF = new TextAreaFormField("F.vrDokumentTemplate", "Predložak", "", 12, 20,
				7, 2, 12, 1, 12, 30, 31, 20, this);
		((JTextArea) vrDokumentTemplateFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea) vrDokumentTemplateFF.getValueComponent()).setLineWrap(true);
		addFormField(vrDokumentTemplateFF, ulogaStatusVrDokumentIzmjena.vrDokument.template);
		// Ends the layout with a count of 2, unlike the single newline after every other field.
		this.simpleLayoutAddNewline(2);
	}

}
