/*
 * Builds a list form of title types that binds the code, the name and the oznNastavnik yes/no
 * field. The wrapper is the only fetch field. The yes/no field is built in one of two ways,
 * depending on the GUI version reported by GUIApplicationContext.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.katalog.VrZvanjeWrapper;

public class VrZvanjeListaForm extends GridForm {

	protected VrZvanjeWrapper vrZvanje;

	public VrZvanjeListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(vrZvanje = new VrZvanjeWrapper());
		vrZvanje.setDefaultOrderBy();
		// Only the main wrapper is fetched, since every field bound below belongs directly to
		// vrZvanje.
		setFetchFields(new Object[] {vrZvanje} );
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifVrZvanjeFF = new TextFormField("F.sifVrZvanje", "Šifra", "", 5, this);
		addFormField(sifVrZvanjeFF, vrZvanje.sifVrZvanje);
		FormField nazVrZvanjeFF = new TextFormField("F.nazVrZvanje", "Naziv vrste zvanja", "", 25, this);
		addFormField(nazVrZvanjeFF, vrZvanje.nazVrZvanje);
		String[] values1 = new String[] {"D", "N"};
		String[] dispValues1 = new String[] {"Da", "Ne"};
		FormField oznNastavnikFF;
		// GUI version 1 gets a combo box without icons. Any other version value gets the accept
		// and error icons, matched to "D" and "N" by position. Both branches keep the same key,
		// label, size argument 11 and value arrays, so the stored values do not change between
		// versions.
		if (GUIApplicationContext.getGuiVersion() == 1) {
			oznNastavnikFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznNastavnik", "Nastavnik ?", "", 11, values1, dispValues1, "D", false, this);
		} else {
			ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
			ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
			oznNastavnikFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznNastavnik", "Nastavnik ?", "", 11, values1, dispValues1, new Icon[] {yesIcon, noIcon}, "D", false, false, this);
		}
		addFormField(oznNastavnikFF, vrZvanje.oznNastavnik);
	}
}
