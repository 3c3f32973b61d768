/*
 * Lists, as a grid bound to a UlogaStatusVrDokumentIzmjenaWrapper, which roles may change which
 * document kinds at which procedure statuses. The constructor builds the wrapper with its expand
 * pattern and fetch list, then adds the columns, then calls addToForm. Two of the combo columns,
 * document kind and status, read their filter from this form's own F.sifVrPostupak column, so that
 * column has to be added before them.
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

import bridelix.db.wrapper.postupak.opis.UlogaStatusVrDokumentIzmjenaWrapper;

/**
 * Forma liste prava izmjene dokumenata uloge na vrstama postupka.
 */
public class UlogaStatusVrDokumentIzmjenaListaForm extends GridForm {

	// Wrapper objekti
	protected UlogaStatusVrDokumentIzmjenaWrapper ulogaStatusVrDokumentIzmjena;

	public UlogaStatusVrDokumentIzmjenaListaForm(FormFrame frame, String title) {
		super(frame, title);
		// Wrapper first: every addFormField in setDefaultFormFields binds to a field of
		// ulogaStatusVrDokumentIzmjena, which is null until setDefaultWrapper runs.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public UlogaStatusVrDokumentIzmjenaListaForm(FormFrame frame) {
		this(frame, null);
	}

	public void setDefaultWrapper() {
		// osiguraj ekspanziju ForeignKey-eva
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Four paths are joined by '|': the procedure kind through the status's version, the phase
		// through the status's phase version, the role, and the document kind.
		rwec.setAttachPattern("/ulogaStatusVrDokumentIzmjena/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak|"
				+ "/ulogaStatusVrDokumentIzmjena/statusVerzijaVrPostupak/fazaVerzijaVrPostupak/faza|"
				+ "/ulogaStatusVrDokumentIzmjena/uloga|/ulogaStatusVrDokumentIzmjena/vrDokument");
		setWrapper(this.ulogaStatusVrDokumentIzmjena = new UlogaStatusVrDokumentIzmjenaWrapper(rwec));
		this.ulogaStatusVrDokumentIzmjena.setDefaultOrderBy();

		// Lists the base wrapper and each related wrapper along those paths, including the
		// intermediate verzijaVrPostupak and fazaVerzijaVrPostupak steps.
		setFetchFields(new Object[] {
			this.ulogaStatusVrDokumentIzmjena,
			this.ulogaStatusVrDokumentIzmjena.uloga,
			this.ulogaStatusVrDokumentIzmjena.vrDokument,
			this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak,
			this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.verzijaVrPostupak,
			this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak,
			this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.fazaVerzijaVrPostupak,
			this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza
		});
	}

	public void setDefaultFormFields() {
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 4, this);
		addFormField(sifVrPostupakFF, this.ulogaStatusVrDokumentIzmjena.sifVrPostupak);
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
		addFormField(oznVerzijeFF, this.ulogaStatusVrDokumentIzmjena.oznVerzije);

		// Role picker fed from the uloga catalog, ordered by sifUloga ascending; the chosen code
		// goes into the row's sifUloga.
		ComboBoxFormField sifUlogaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifUloga", "Uloga", "", 25,
				this.ulogaStatusVrDokumentIzmjena.uloga.sifUloga, this.ulogaStatusVrDokumentIzmjena.uloga.opisUloga, null, false, true,
				new WrapperField[] {this.ulogaStatusVrDokumentIzmjena.uloga.sifUloga}, new String[] { "ASC" }, null, this);
		addFormField(sifUlogaFF, this.ulogaStatusVrDokumentIzmjena.sifUloga);

		// getFormField relies on F.sifVrPostupak having been added above; the combo then limits
		// document kinds with the sifVrPostupak condition tied to that column, so this call
		// depends on staying after that addFormField.
		ComboBoxFormField sifVrDokumentFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrDokument",
				"Vrsta dokumenta potrebna za promjenu statusa", "", 40, this.ulogaStatusVrDokumentIzmjena.vrDokument.sifVrDokument,
				this.ulogaStatusVrDokumentIzmjena.vrDokument.opisVrDokument, false, true,
				new WrapperField[] {this.ulogaStatusVrDokumentIzmjena.vrDokument.sifVrDokument}, new String[] { "ASC" }, null, this,
				getFormField("F.sifVrPostupak"), "sifVrPostupak = --value--");
		addFormField(sifVrDokumentFF, this.ulogaStatusVrDokumentIzmjena.sifVrDokument);
		
		// Status choices are filtered the same way by the row's procedure kind and stored into
		// sifStatus.
		ComboBoxFormField sifStatusFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifStatus","Status postupka", "",
				20, this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.sifStatus,
				this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.opisStatus, false, true,
				new WrapperField[] {this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.sifStatus}, new String[] { "ASC" }, null, this,
				getFormField("F.sifVrPostupak"), "sifVrPostupak = --value--");
		addFormField(sifStatusFF, this.ulogaStatusVrDokumentIzmjena.sifStatus);
		
		// The phase picker has no filter, and its chosen oznFaza is written to the related status
		// row rather than to a column of the base row.
		ComboBoxFormField statusVerzijaVrPostupakOznFazaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.statusVerzijaVrPostupakOznFaza", "Faza", "", 20,
				this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.oznFaza,
				this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze, null, false, true,
				new WrapperField[] {this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.oznFaza},
				new String[] { "ASC" }, null, this);
		addFormField(statusVerzijaVrPostupakOznFazaFF, this.ulogaStatusVrDokumentIzmjena.statusVerzijaVrPostupak.oznFaza);
	}
			
}
