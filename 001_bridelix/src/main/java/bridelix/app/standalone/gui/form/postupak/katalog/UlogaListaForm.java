/*
 * A grid of roles with the same three columns as the single-record role form. Every column comes
 * from the role wrapper itself, so the fetch fields list only that wrapper. The administrator
 * column reuses the D/N combo with Da/Ne labels and the same two icons, so a cell looks the same
 * in the grid and on the edit form.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.postupak.katalog.UlogaWrapper;

/**
 * Rešetka s formom za osnovne podatke o ulogama u sustavu.
 */
public class UlogaListaForm extends GridForm {
	/**
	 * Reference na wrapper
	 */
	protected UlogaWrapper uloga;
	
	public UlogaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(uloga = new UlogaWrapper());
		uloga.setDefaultOrderBy();
		// There are no joined columns, so a single fetch entry is enough.
		setFetchFields(new Object[] { uloga });
	}

	public void setDefaultFormFields() {
		FormField sifUlogaFF = new TextFormField("F.sifUloga", "Šifra", "", 2, this);
		addFormField(sifUlogaFF, uloga.sifUloga);
		
		FormField opisUlogaFF = new TextFormField("F.opisUloga", "Opis", "", 30, this);
		addFormField(opisUlogaFF, uloga.opisUloga);
		
		// These arrays are parallel and must stay in step with the icon array below and with the
		// role edit form, which uses the same codes.
		String[] values = {"D","N"};
		String[] displayValues = {"Da","Ne"};
		
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		
		FormField jeAdministratorFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.jeAdministrator", "Administrator sustava?", "", 3, 
				values, displayValues,
				new Icon[] {yesIcon,noIcon}, "N",
				false, false, this);
		addFormField(jeAdministratorFF, uloga.jeAdministrator);
	}

}
