/*
 * Shows the same evaluation records as the parent list form, but for the annual-update context,
 * where new rows get a fixed procedure type and version. The parent constructor sets up the
 * wrapper, then calls the overridden setDefaultFormFields, then adds the fields to the form.
 * Compared with the parent, this layout drops the plan year and evaluation year fields. It locks
 * procedure type, version and the message-sending combo against input and update. beforeInsertRow
 * presets the locked fields, and isActionPermittedMD refuses the update action.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class VrednovanjeOrgJedGodisnjeAzuriranjeListaForm extends VrednovanjeOrgJedListaForm {

	public VrednovanjeOrgJedGodisnjeAzuriranjeListaForm(FormFrame frame, String title) {
		super(frame, title);
	}

	@Override
	public void setDefaultFormFields() {
		// This runs from the parent constructor after setDefaultWrapper, so vrednovanjeOrgJed is
		// already assigned; any field declared in this subclass would still be uninitialised at
		// this point.
		FormField sifGodisnjiPlanFF = new TextFormField("F.sifGodisnjiPlan", "Šifra godišnjeg plana", "", 7, this);
		addFormField(sifGodisnjiPlanFF, vrednovanjeOrgJed.sifGodisnjiPlan, false, true);
		FormField sifGodisnjegAzuriranjaFF = new TextFormField("F.sifGodisnjegAzuriranja", "Šifra godišnjeg ažuriranja", "", 7, this);
		addFormField(sifGodisnjegAzuriranjaFF, vrednovanjeOrgJed.sifGodisnjegAzuriranja, false, true);
		
		// Unlike the parent, the org unit key is not made update-disabled here; updates are
		// refused outright in isActionPermittedMD.
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra visokog učilišta", "", 5, this);
		addFormField(sifOrgJedFF, vrednovanjeOrgJed.sifOrgJed);
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv visokog učilišta", "", 22, this);
		addFormField(nazOrgJedFF, vrednovanjeOrgJed.orgJed.nazOrgJed);
		
		FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Šifra vrednovanja", "", 7, this);
		addFormField(sifVrednovanjeFF, vrednovanjeOrgJed.sifVrednovanje, false, true);
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 7, this);
		addFormField(sifVrPostupakFF, vrednovanjeOrgJed.vrednovanje.sifVrPostupak);
		// The user cannot type into this field; its value comes only from beforeInsertRow.
		sifVrPostupakFF.setInputEnabled(false);
		sifVrPostupakFF.setUpdateEnabled(false);
		FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "Opis vrste postupka", "", 10, this);
		addFormField(opisVrPostupakFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija", "", 3, this);
		addFormField(oznVerzijeFF, vrednovanjeOrgJed.vrednovanje.oznVerzije);
		oznVerzijeFF.setInputEnabled(false);
		oznVerzijeFF.setUpdateEnabled(false);
		FormField opisVerzijaVrPostupakFF = new TextFormField("F.opisVerzijaVrPostupak", "Opis verzije", "", 5, this);
		addFormField(opisVerzijaVrPostupakFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.opisVerzijaVrPostupak);
		
		FormField sifStatusFF = new TextFormField("F.sifStatus", "Šifra statusa", "", 3, this);
		addFormField(sifStatusFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.sifStatus);
		FormField opisStatusFF = new TextFormField("F.opisStatus", "Opis statusa", "", 27, this);
		addFormField(opisStatusFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.opisStatus);
		
		FormField oznFazaFF = new TextFormField("F.oznFaza", "Faza kojoj pripada status", "", 3, this);
		addFormField(oznFazaFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.oznFaza);
		FormField opisFazaFF = new TextFormField("F.opisFaza", "Opis faze", "", 15, this);
		addFormField(opisFazaFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze);
		opisFazaFF.setDefaultToolTip("Opis");
		
		// Stored codes "D"/"N" pair by index with labels "Da"/"Ne" and the two icons; the default
		// here is "N", while the parent uses "D".
		String[] values = {"D", "N"};
		String[] displayValues = {"Da", "Ne"};
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		FormField porukeSeSaljuFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.porukeSeSalju", "Slanje poruka uz postupak", "", 3, values, displayValues, new Icon[]{yesIcon, noIcon}, "N", false, false, this);	
		addFormField(porukeSeSaljuFF, vrednovanjeOrgJed.vrednovanje.porukeSeSalju, false, true);
		porukeSeSaljuFF.setInputEnabled(false);
		porukeSeSaljuFF.setUpdateEnabled(false);
	}
	
	@Override
	protected void beforeInsertRow() {
		// Presets procedure type 8 and version "1"; wrapperToForm runs after both are set so the
		// form shows the values the locked fields cannot receive by typing.
		setValue(getFormField("F.sifVrPostupak"), 8);
		setValue(getFormField("F.oznVerzije"), "1");
		
		wrapperToForm();
		
		moveFocus("F.sifOrgJed");
	}
	
	@Override
	protected boolean isActionPermittedMD(String action) {
		// Matches the exact button label, so a renamed label would no longer be blocked; every
		// other action is checked by isActionPermittedRoot, not by the parent's
		// isActionPermittedMD.
		if(action.equals("Izmijeni (F9)"))
			return false;
		return super.isActionPermittedRoot(action);
	}
}
