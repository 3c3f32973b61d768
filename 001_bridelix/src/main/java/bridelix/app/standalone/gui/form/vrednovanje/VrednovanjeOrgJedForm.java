/*
 * Lays out a free-form editor for one row linking an evaluation to an organisational unit and an
 * annual plan. It shows the plan and unit codes, the unit name, the evaluation's status, procedure
 * version and phase, and its message-sending flag. The constructor builds the wrapper with an
 * expand constraint first, then binds fields to members of that wrapper, then adds them to the
 * form. Evaluation data sits one level deeper than in VrednovanjeForm, reached through
 * vrednovanjeOrgJed.vrednovanje.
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

import bridelix.db.wrapper.vrednovanje.VrednovanjeOrgJedWrapper;

public class VrednovanjeOrgJedForm extends FreeForm {
	protected VrednovanjeOrgJedWrapper vrednovanjeOrgJed;
	
	public VrednovanjeOrgJedForm(FormFrame frame) {
		// Delegates with a null title.
		this(frame, null);
	}
	
	public VrednovanjeOrgJedForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/* ****** Konfiguracija forme ****** */
	@Override
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Four pipe-separated paths rooted at vrednovanjeOrgJed. The first two repeat
		// VrednovanjeForm's paths one level deeper under vrednovanje, and the orgJed path serves
		// the nazOrgJed field below.
		rwec.setAttachPattern("/vrednovanjeOrgJed/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak|/vrednovanjeOrgJed/vrednovanje/statusVerzijaVrPostupak/fazaVerzijaVrPostupak/faza|/vrednovanjeOrgJed/orgJed|/vrednovanjeOrgJed/godisnjiPlanVrednovanja");
		
		setWrapper(vrednovanjeOrgJed = new VrednovanjeOrgJedWrapper(rwec));
		vrednovanjeOrgJed.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		/* osnovni: godisnji plan, org jed */
			FormField sifGodisnjiPlanFF = new TextFormField("F.sifGodisnjiPlan", "Šifra godišnjeg plana", "", 7, this);
			addFormField(sifGodisnjiPlanFF, vrednovanjeOrgJed.sifGodisnjiPlan);
			simpleLayoutAddNewline();
			
			FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 5, this);
			addFormField(sifOrgJedFF, vrednovanjeOrgJed.sifOrgJed);
			
			// Empty label: the unit name sits right after its code on the same row, with no
			// newline call between them.
			FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "", "", 22, this);
			addFormField(nazOrgJedFF, vrednovanjeOrgJed.orgJed.nazOrgJed);
			simpleLayoutAddNewline();
		/* osnovni: godisnji plan, org jed */
		
		/* vrednovanje: */
			FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Šifra vrednovanja", "", 7, this);
			addFormField(sifVrednovanjeFF, vrednovanjeOrgJed.sifVrednovanje);
			simpleLayoutAddNewline();
			
			FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 7, this);
			// The procedure code is read through verzijaVrPostupak here, not directly from
			// statusVerzijaVrPostupak as in VrednovanjeForm.
			addFormField(sifVrPostupakFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.sifVrPostupak);
			
			FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "", "", 20, this);
			addFormField(opisVrPostupakFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);
			
			FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija", "", 3, this);
			addFormField(oznVerzijeFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.oznVerzije);
			simpleLayoutAddNewline();
			
			FormField sifStatusFF = new TextFormField("F.sifStatus", "Šifra statusa", "", 3, this);
			addFormField(sifStatusFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.sifStatus);
			
			FormField opisStatusFF = new TextFormField("F.opisStatus", "Opis statusa", "", 27, this);
			addFormField(opisStatusFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.opisStatus);
			simpleLayoutAddNewline();

			FormField oznFazaFF = new TextFormField("F.oznFaza", "Faza kojoj pripada status", "", 3, this);
			addFormField(oznFazaFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.oznFaza);
			
			FormField opisFazaFF = new TextFormField("F.opisFaza", "", "", 15, this);
			addFormField(opisFazaFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze);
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
				addFormField(porukeSeSaljuFF, vrednovanjeOrgJed.vrednovanje.porukeSeSalju);
			/* porukeSeSalju */
		/* vrednovanje: */
	}
}
