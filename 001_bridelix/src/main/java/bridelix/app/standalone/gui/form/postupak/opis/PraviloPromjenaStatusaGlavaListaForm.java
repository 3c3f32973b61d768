/*
 * Builds the grid list of StatusVerzijaVrPostupakWrapper rows. The wrapper uses the same expand
 * constraint as the header free form. Four combo box columns are then created: procedure type,
 * version, status and phase, each storing the chosen code in the row's own field. The version
 * combo finds the procedure-type combo by its form field name, so the columns must be created in
 * the order shown.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;

/**
 * Postavljanje svojstava obrasca glave {@link bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper}
 * za praviloPromjenaStatusa master-detail
 */
public class PraviloPromjenaStatusaGlavaListaForm extends GridForm {

	/**
	 * Mapirani <code>WrapperField</code> objekti.
	 */
	protected StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupak;

	/**
	 * Konstruktor klase.
	 * @param frame Okvir obrasca
	 */
	public PraviloPromjenaStatusaGlavaListaForm(FormFrame frame) {
		// Delegates with a null title so both constructors share one build sequence.
		this(frame, null);
	}

	public PraviloPromjenaStatusaGlavaListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}	
	
	/**
	 * Inicijalizacija objekata klase {@link bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper}.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // These are the same two attach paths as in the header free form; keep them in step with
        // the nested chains that the combos read.
        rwec.setAttachPattern("/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak|/statusVerzijaVrPostupak/fazaVerzijaVrPostupak/faza");
		setWrapper(statusVerzijaVrPostupak = new StatusVerzijaVrPostupakWrapper(rwec));
		statusVerzijaVrPostupak.setDefaultOrderBy();
		// The fetch list holds the status row plus its phase-link and phase wrappers, which the
		// phase combo reads from.
		setFetchFields(new Object[] {statusVerzijaVrPostupak, statusVerzijaVrPostupak.fazaVerzijaVrPostupak,
			statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza});
	}

	/**
	 * Postavljanje svojstava formulara.
	 */
	public void setDefaultFormFields() {
		// Procedure-type choices come from the nested vrPostupak wrapper, with key sifVrPostupak,
		// shown text opisVrPostupak and ascending order; the chosen code goes into the row's
		// sifVrPostupak.
		ComboBoxFormField sifVrPostupakFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrPostupak", "Vrsta postupka", "", 35,
			statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.sifVrPostupak,
			statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak, 
			null, false, true,
			new WrapperField[] {statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.sifVrPostupak},
			new String[] {"ASC"}, null, this);
		addFormField(sifVrPostupakFF, statusVerzijaVrPostupak.sifVrPostupak);

		// This overload takes no null before the two booleans and adds two trailing arguments: the
		// field looked up by the name "F.sifVrPostupak" and the condition text " sifVrPostupak =
		// --value-- ". getFormField can find that field only because it was added just above, so
		// this combo must stay after it. Both the key and the shown text are oznVerzije.
		ComboBoxFormField oznVerzijeFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.oznVerzije", "Verzija", "", 5,
			statusVerzijaVrPostupak.verzijaVrPostupak.oznVerzije,
			statusVerzijaVrPostupak.verzijaVrPostupak.oznVerzije,
			false, true, 
			new WrapperField[] {statusVerzijaVrPostupak.verzijaVrPostupak.oznVerzije},
			new String[] {"ASC"}, null, this, getFormField("F.sifVrPostupak"), " sifVrPostupak = --value-- ");
		addFormField(oznVerzijeFF, statusVerzijaVrPostupak.oznVerzije);		
		
		// Status choices are keyed by sifStatus, show opisStatus and are sorted ascending by the
		// key.
		ComboBoxFormField sifStatusFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifStatus", "Status", "", 21,
			statusVerzijaVrPostupak.sifStatus,
			statusVerzijaVrPostupak.opisStatus,
			null, false, true, 
			new WrapperField[] {statusVerzijaVrPostupak.sifStatus},
			new String[] {"ASC"}, null, this);
		addFormField(sifStatusFF, statusVerzijaVrPostupak.sifStatus);
		
		// Phase choices come from fazaVerzijaVrPostupak.faza and are keyed and sorted by oznFaza;
		// the chosen code is stored in the row's oznFaza.
		ComboBoxFormField oznFazaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.oznFaza", "Faza", "", 20,
			statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.oznFaza,
			statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze,
			null, false, true, 
			new WrapperField[] {statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.oznFaza},
			new String[] {"ASC"}, null, this);
		addFormField(oznFazaFF, statusVerzijaVrPostupak.oznFaza);
	}
	
}
