/*
 * Builds a single-record FreeForm for JezikWrapper rows. The constructor first creates and sorts
 * the wrapper, then binds one form field to each wrapper column, then calls addToForm.
 * setDefaultWrapper has to run before setDefaultFormFields, because every addFormField call reads
 * the jezik reference that it assigns. Fields are placed row by row, and each
 * simpleLayoutAddNewline closes a row.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.katalog.JezikWrapper;

public class JezikForm extends FreeForm {

	/**
	 * This is the same object that is passed to setWrapper, and both setup methods read it for the
	 * wrapper fields they bind.
	 */
	protected JezikWrapper jezik;
	
	public JezikForm(FormFrame ff) {
		super(ff);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(jezik = new JezikWrapper());
		jezik.setDefaultOrderBy();
    }
	
	public void setDefaultFormFields() {
		FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezika", "", 2, this);
		addFormField(oznJezikFF, jezik.oznJezik);
		simpleLayoutAddNewline();
	
		FormField nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 30, this);
		addFormField(nazJezikFF, jezik.nazJezik);
		simpleLayoutAddNewline();
		
		ImageFormField zastavaFF = new ImageFormField("F.zastava", "Zastava", "", 3, 15, 4, 1, 3, 10, 3, 30, this);
		zastavaFF.setScaleToFit(true);
		addFormField(zastavaFF, jezik.zastava);
		simpleLayoutAddNewline(1);

		FormField rbrFF = new TextFormField("F.rbr", "Redni broj za prikazivanje", "", 2, this);
		addFormField(rbrFF, jezik.rbr);
		simpleLayoutAddNewline();

		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		
		// The value array, the display array and the icon array line up by position, so "D" goes
		// with "Da" and the accept icon, and "N" goes with "Ne" and the error icon. "D" is also
		// the argument passed after the icons.
		String[] values = new String[] {"D","N"};
		String[] displayValues = new String[] {"Da","Ne"};
		FormField defJezikFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.defJezik", "Pretpostavljeni jezik", "", 3, values, displayValues, new Icon[] {yesIcon, noIcon}, "D", false, false, this);
		addFormField(defJezikFF, jezik.defJezik);
		
		// No newline follows the combo box, so this field sits on the same row.
		FormField languageIDFF = new TextFormField("F.languageID", "Qrossroads language ID", "", 3, this);
		addFormField(languageIDFF, jezik.languageID);
		simpleLayoutAddNewline();
	}
		
}
