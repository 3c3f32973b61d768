/*
 * A single-record form for a role, holding its code, description and an administrator flag. The
 * two-argument constructor creates the UlogaWrapper, binds each field to one of its columns, then
 * calls addToForm. The one-argument constructor delegates to it with a null title, so there is
 * only one construction path.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.postupak.katalog.UlogaWrapper;

/**
 * Forma za osnovne podatke o ulogama u sustavu.
 */
public class UlogaForm extends FreeForm {
	/**
	 *  reference na wrapper
	 */
	protected UlogaWrapper uloga;
	
	/**
	 * Konstruktor 
	 * @param frame prozor koji sadrzi formu
	 * @param title naslov prozora
	 */
	public UlogaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Konstruktor 
	 * @param frame prozor koji sadrzi formu
	 */
	public UlogaForm(FormFrame frame) {
		// Delegating keeps the wrapper-before-fields order in one place.
		this(frame, null);
	}
	
	public void setDefaultWrapper() {
		setWrapper(uloga = new UlogaWrapper());
		uloga.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField sifUlogaFF = new TextFormField("F.sifUloga", "Šifra", "", 2, this);
		addFormField(sifUlogaFF, uloga.sifUloga);
		simpleLayoutAddNewline();
		
		FormField opisUlogaFF = new TextFormField("F.opisUloga", "Opis", "", 30, this);
		addFormField(opisUlogaFF, uloga.opisUloga);
		simpleLayoutAddNewline();
		
		// The value array and the display array are parallel, and the icon array below follows the
		// same index order. The stored D shows as Da with the accept icon, and N shows as Ne with
		// the error icon, so reordering one array means reordering all three.
		String[] values = {"D","N"};
		String[] displayValues = {"Da","Ne"};
		
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		
		FormField jeAdministratorFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.jeAdministrator", "Administrator sustava?", "", 3, 
				values, displayValues,
				new Icon[] {yesIcon,noIcon}, "N",
				false, false, this);
		// The combo stores D or N into the wrapper's jeAdministrator column.
		addFormField(jeAdministratorFF, uloga.jeAdministrator);
	}
}
