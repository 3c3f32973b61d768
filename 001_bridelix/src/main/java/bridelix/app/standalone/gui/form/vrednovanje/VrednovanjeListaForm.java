/*
 * Builds a grid (list) form of evaluation rows with their status, procedure, version, phase and
 * message-sending flag. setDefaultWrapper runs before setDefaultFormFields because the fields are
 * bound to members of the wrapper it creates, and addToForm runs last.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.vrednovanje.VrednovanjeWrapper;

public class VrednovanjeListaForm extends GridForm {
	protected VrednovanjeWrapper vrednovanje;
	
	public VrednovanjeListaForm(FormFrame frame, String title) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public VrednovanjeListaForm(FormFrame frame) {
		this(frame, null);
	}

	/* ****** Konfiguracija forme ****** */
	@Override
	public void setDefaultWrapper() {
		setWrapper(vrednovanje = new VrednovanjeWrapper());
		vrednovanje.setDefaultOrderBy();
		
		// The nested statusVerzijaVrPostupak wrapper is listed next to the root one, matching the
		// oznFaza and opisStatus fields bound through it below.
		setFetchFields(new Object[] { vrednovanje, vrednovanje.statusVerzijaVrPostupak });
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Šifra vrednovanja", "", 4, this);
		addFormField(sifVrednovanjeFF, vrednovanje.sifVrednovanje);
		
		FormField sifStatusFF = new TextFormField("F.sifStatus", "Šifra statusa", "", 2, this);
		// Status code, procedure and version are bound to the evaluation's own columns here,
		// whereas VrednovanjeForm binds them through statusVerzijaVrPostupak.
		addFormField(sifStatusFF, vrednovanje.sifStatus);
		
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
		addFormField(sifVrPostupakFF, vrednovanje.sifVrPostupak);
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
		addFormField(oznVerzijeFF, vrednovanje.oznVerzije);
		
		FormField statusVerzijaVrPostupakOznFazaFF = new TextFormField("F.statusVerzijaVrPostupakOznFaza", "Oznaka faze", "", 15, this);
		addFormField(statusVerzijaVrPostupakOznFazaFF, vrednovanje.statusVerzijaVrPostupak.oznFaza);
		
		FormField statusVerzijaVrPostupakOpisStatusFF = new TextFormField("F.statusVerzijaVrPostupakOpisStatus", "Opis", "", 30, this);
		addFormField(statusVerzijaVrPostupakOpisStatusFF, vrednovanje.statusVerzijaVrPostupak.opisStatus);
		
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
