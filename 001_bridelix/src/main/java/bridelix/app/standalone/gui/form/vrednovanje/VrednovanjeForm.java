/*
 * Lays out a free-form editor for one evaluation row, showing its status, procedure version, phase
 * and message-sending flag. The constructor creates the wrapper with an expand constraint before
 * binding fields, because every field reaches into that wrapper. The simpleLayoutAddNewline calls
 * split the fields into rows. Fields with an empty label sit beside the code field they describe
 * on the same row.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.vrednovanje.VrednovanjeWrapper;

public class VrednovanjeForm extends FreeForm {
	protected VrednovanjeWrapper vrednovanje;
	
	public VrednovanjeForm(FormFrame frame) {
		// Delegates with a null title.
		this(frame, null);
	}
	
	public VrednovanjeForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/* ****** Konfiguracija forme ****** */
	@Override
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Two pipe-separated paths, each running from the root vrednovanje node down to a nested
		// wrapper. The opisVrPostupak and opisFaze fields below are read through exactly these two
		// branches, so a field bound along another nested branch has no entry here.
		rwec.setAttachPattern("/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak|/vrednovanje/statusVerzijaVrPostupak/fazaVerzijaVrPostupak/faza");
		
		setWrapper(vrednovanje = new VrednovanjeWrapper(rwec));
		vrednovanje.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Šifra vrednovanja", "", 7, this);
		addFormField(sifVrednovanjeFF, vrednovanje.sifVrednovanje);
		simpleLayoutAddNewline();
		
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 7, this);
		addFormField(sifVrPostupakFF, vrednovanje.statusVerzijaVrPostupak.sifVrPostupak);
		
		// Empty label: this description follows the procedure code on the same row, with no
		// newline call between them.
		FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "", "", 20, this);
		addFormField(opisVrPostupakFF, vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija", "", 3, this);
		addFormField(oznVerzijeFF, vrednovanje.statusVerzijaVrPostupak.oznVerzije);
		simpleLayoutAddNewline();
		
		FormField verzijaVrPostupakDatumOdFF = new TextFormField("F.verzijaVrPostupakDatumOd", "Vrijedi od", "", 7, this);
		addFormField(verzijaVrPostupakDatumOdFF, vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.datumOd);
		
		FormField verzijaVrPostupakDatumDoFF = new TextFormField("F.verzijaVrPostupakDatumDo", "do", "", 7, this);
		addFormField(verzijaVrPostupakDatumDoFF, vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.datumDo);
		simpleLayoutAddNewline();
		
		FormField sifStatusFF = new TextFormField("F.sifStatus", "Šifra statusa", "", 3, this);
		addFormField(sifStatusFF, vrednovanje.statusVerzijaVrPostupak.sifStatus);
		
		FormField opisStatusFF = new TextFormField("F.opisStatus", "Opis statusa", "", 27, this);
		addFormField(opisStatusFF, vrednovanje.statusVerzijaVrPostupak.opisStatus);
		simpleLayoutAddNewline();

		FormField oznFazaFF = new TextFormField("F.oznFaza", "Faza kojoj pripada status", "", 3, this);
		addFormField(oznFazaFF, vrednovanje.statusVerzijaVrPostupak.oznFaza);
		
		FormField opisFazaFF = new TextFormField("F.opisFaza", "", "", 15, this);
		addFormField(opisFazaFF, vrednovanje.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze);
		// Gives the unlabeled phase description a tooltip in place of a label.
		opisFazaFF.setDefaultToolTip("Opis");
		simpleLayoutAddNewline();
		
		/* porukeSeSalju */
			final String[] values = new String[] {"D", "N"};
			final String[] displayValues = new String[] {"Da", "Ne"};
			final ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
			final ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
			
			FormField porukeSeSaljuFF = ComboBoxFormFieldFactory.createComboBoxFormField(
					"F.porukeSeSalju", "Slanje poruka uz postupak", "", 3, 
					values, displayValues, new Icon[] { yesIcon, noIcon }, "D", false, false, this);
			addFormField(porukeSeSaljuFF, vrednovanje.porukeSeSalju);
		/* porukeSeSalju */
	}
}
