/*
 * Lists, as a grid bound to a UlogaVrDokumentPregledWrapper, which roles may view which document
 * kinds. The constructor sets up the wrapper with a single expand path to vrDokument, then adds
 * the columns, then calls addToForm. The document-kind combo filters by this form's own
 * F.sifVrPostupak column.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.postupak.opis.UlogaVrDokumentPregledWrapper;

/**
 * Forma lista prava pregleda dokumenata uloge.
 */
public class UlogaVrDokumentPregledListaForm extends GridForm {

	// Wrapper objekti
	protected UlogaVrDokumentPregledWrapper ulogaVrDokumentPregled;
	
	public UlogaVrDokumentPregledListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public UlogaVrDokumentPregledListaForm(FormFrame frame) {
		this(frame, null);
	}

	public void setDefaultWrapper() {
		// osiguraj ekspanziju ForeignKey-eva
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Only the vrDokument relation is expanded and fetched, and the document-kind combo below
		// reads its code and description from that relation.
		rwec.setAttachPattern("/ulogaVrDokumentPregled/vrDokument");
		setWrapper(this.ulogaVrDokumentPregled = new UlogaVrDokumentPregledWrapper(rwec));
		this.ulogaVrDokumentPregled.setDefaultOrderBy();
		setFetchFields(new Object[] {
			this.ulogaVrDokumentPregled,
			this.ulogaVrDokumentPregled.vrDokument
		});
	}

	public void setDefaultFormFields() {
		FormField sifUlogaFF = new TextFormField("F.sifUloga", "Uloga", "", 2, this);
		addFormField(sifUlogaFF, this.ulogaVrDokumentPregled.sifUloga);
		
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, this.ulogaVrDokumentPregled.sifVrPostupak);

		// The lookup of F.sifVrPostupak relies on that column having been added just above;
		// choices are limited by the sifVrPostupak condition tied to it and ordered by
		// sifVrDokument ascending.
		ComboBoxFormField sifVrDokumentFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrDokument",
				"Vrsta dokumenta", "", 40, this.ulogaVrDokumentPregled.vrDokument.sifVrDokument,
				this.ulogaVrDokumentPregled.vrDokument.opisVrDokument, false, true,
				new WrapperField[] {this.ulogaVrDokumentPregled.vrDokument.sifVrDokument}, new String[] { "ASC" }, null, this,
				getFormField("F.sifVrPostupak"), "sifVrPostupak = --value--");
		addFormField(sifVrDokumentFF, this.ulogaVrDokumentPregled.sifVrDokument);
	}
			
}
