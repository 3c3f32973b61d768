/*
 * Builds a grid that lists status-change rules, one row per rule, bound to a
 * PraviloPromjenaStatusaWrapper. The constructor first creates the wrapper with its expand pattern
 * and fetch list, then creates the columns, and only then calls addToForm. Each column is bound to
 * a field of that wrapper or of one of its related rows. The next-status column takes its filter
 * from the F.sifVrPostupak field of the praviloPromjenaStatusaGlava form in the same frame, so
 * that form must already be registered in the frame when this one is built.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.postupak.opis.PraviloPromjenaStatusaWrapper;

/**
 * Forma lista pravila promjene statusa.
 */
public class PraviloPromjenaStatusaListaForm extends GridForm {

	// Wrapper objekti
	protected PraviloPromjenaStatusaWrapper praviloPromjenaStatusa;
	
	/**
	 * Variant without a title; it delegates with a null title.
	 */
	public PraviloPromjenaStatusaListaForm(FormFrame frame) {
		this(frame, null);
	}
		
	public PraviloPromjenaStatusaListaForm(FormFrame frame, String title) {
		super(frame, title);
		// Order matters: setDefaultFormFields dereferences praviloPromjenaStatusa, which stays
		// null until setDefaultWrapper assigns it, and addToForm needs the fields already added.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// osiguraj ekspanziju ForeignKey-eva
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Paths are joined by '|', and each names a relation chain starting at the rule, for
		// example the new status through its phase version to the phase itself.
		rwec.setAttachPattern("/praviloPromjenaStatusa/statusVerzijaVrPostupakOld" +
				"|/praviloPromjenaStatusa/statusVerzijaVrPostupakNew/fazaVerzijaVrPostupak/faza" +
				"|/praviloPromjenaStatusa/uloga");
		setWrapper(praviloPromjenaStatusa = new PraviloPromjenaStatusaWrapper(rwec));
		praviloPromjenaStatusa.setDefaultOrderBy();

		// Each entry is the wrapper or a related wrapper reached through it; the chain
		// statusVerzijaVrPostupakNew, fazaVerzijaVrPostupak, faza lists every step down to faza.
		setFetchFields(new Object[] {
				praviloPromjenaStatusa,
				praviloPromjenaStatusa.statusVerzijaVrPostupakNew,
				praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak,
				praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.faza,
				praviloPromjenaStatusa.uloga
		});
	}
	
	public void setDefaultFormFields() {
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, praviloPromjenaStatusa.sifVrPostupak);
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
		addFormField(oznVerzijeFF, praviloPromjenaStatusa.oznVerzije);
		
		FormField sifStatVrednovanjeOldFF = new TextFormField("F.sifStatVrednovanjeOld", "Stari status", "", 2, this);
		addFormField(sifStatVrednovanjeOldFF, praviloPromjenaStatusa.sifStatVrednovanjeOld);
		
		// Choices come from the new-status catalog, ordered by sifStatus ascending, and are
		// restricted by the sifVrPostupak condition template tied to the head form's field; the
		// chosen code is stored into the rule's sifStatVrednovanjeNew.
		ComboBoxFormField sifStatVrednovanjeNewFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifStatVrednovanjeNew", "Sljedeći status", "", 20,
				praviloPromjenaStatusa.statusVerzijaVrPostupakNew.sifStatus, praviloPromjenaStatusa.statusVerzijaVrPostupakNew.opisStatus,
				false, true, new WrapperField[] { praviloPromjenaStatusa.statusVerzijaVrPostupakNew.sifStatus }, new String[] { "ASC" }, null, this,
				((PraviloPromjenaStatusaGlavaForm) frame.getForm("praviloPromjenaStatusaGlava")).getFormField("F.sifVrPostupak"),
				"sifVrPostupak = --value--");
		addFormField(sifStatVrednovanjeNewFF, praviloPromjenaStatusa.sifStatVrednovanjeNew);
		
		// Shows phases from the faza catalog, but the selected code is written to the new status
		// row's oznFaza, not to a column of the rule itself.
		ComboBoxFormField statusVerzijaVrPostupakNewOznFazaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.statusVerzijaVrPostupakNewOznFaza", "Faza sljedećeg statusa", "", 20, 
				praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.faza.oznFaza, praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.faza.opisFaze,
				null, false, true, new WrapperField[] { praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.faza.oznFaza },
				new String[] { "ASC" }, null, this);
		addFormField(statusVerzijaVrPostupakNewOznFazaFF, praviloPromjenaStatusa.statusVerzijaVrPostupakNew.oznFaza);
		
		// values, displayValues and icons are parallel by index: D is shown as Da with the accept
		// icon and N as Ne with the error icon, and N is the preselected value, so the three
		// arrays must keep the same length and order.
		String[] values = { "D", "N" };
		String[] displayValues = { "Da", "Ne" };
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		Icon[] icons = { yesIcon, noIcon };
		FormField promjenaAutomatskaFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.promjenaAutomatska", "Automatska promjena statusa?", "", 3, values, displayValues, icons, "N", false, false, this);
		addFormField(promjenaAutomatskaFF, praviloPromjenaStatusa.promjenaAutomatska);

		ComboBoxFormField sifUlogaMijenjaStatusFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifUlogaMijenjaStatus", "Uloga koja mijenja status", "", 20,
				praviloPromjenaStatusa.uloga.sifUloga, praviloPromjenaStatusa.uloga.opisUloga,
				null, true, true, new WrapperField[] { praviloPromjenaStatusa.uloga.sifUloga }, new String[] { "ASC" }, null, this);
		addFormField(sifUlogaMijenjaStatusFF, praviloPromjenaStatusa.sifUlogaMijenjaStatus);
	}
	
}
