/*
 * Builds a single-record form for a title type. The code and name share one line, followed by a
 * yes/no choice for oznNastavnik. The constructor calls setDefaultWrapper before
 * setDefaultFormFields, because the fields are bound to members of vrZvanje.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.katalog.VrZvanjeWrapper;

public class VrZvanjeForm extends FreeForm {

	protected VrZvanjeWrapper vrZvanje;

	public VrZvanjeForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(vrZvanje = new VrZvanjeWrapper());
		vrZvanje.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifVrZvanjeFF = new TextFormField("F.sifVrZvanje", "Vrsta zvanja", "", 2, this);
		addFormField(sifVrZvanjeFF, vrZvanje.sifVrZvanje);
		sifVrZvanjeFF.setDefaultToolTip("Šifra");
		// The name field has an empty label and sits right after the code on the same line. The
		// tooltips carry the "Šifra" and "Naziv" captions instead.
		FormField nazVrZvanjeFF = new TextFormField("F.nazVrZvanje", "", "", 15, this);
		addFormField(nazVrZvanjeFF, vrZvanje.nazVrZvanje);
		nazVrZvanjeFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		// values1, dispValues1 and the icon array are matched by index. For example, element 0
		// pairs stored "D" with shown "Da" and the accept icon, and element 1 pairs "N" with "Ne"
		// and the error icon. All three arrays must keep the same length and order.
		String[] values1 = new String[] {"D", "N"};
		String[] dispValues1 = new String[] {"Da", "Ne"};
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		FormField oznNastavnikFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.oznNastavnik", "Nastavnik ?", "", 3, values1, dispValues1, new Icon[] {yesIcon, noIcon}, "D", false, false, this);
		addFormField(oznNastavnikFF, vrZvanje.oznNastavnik);
	}
}
