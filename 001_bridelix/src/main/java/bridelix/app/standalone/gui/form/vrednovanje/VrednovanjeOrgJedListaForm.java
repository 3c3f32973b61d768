/*
 * Grid form listing evaluation records per organisational unit together with their procedure,
 * version, status, phase, org unit, annual plan and annual update rows. The constructor order
 * matters: setDefaultWrapper creates vrednovanjeOrgJed, setDefaultFormFields binds fields to its
 * nested wrappers, addToForm places them, and then the check-area tree is set up. When procedure
 * type or version is entered, afterFieldInput queries the database for their descriptions and
 * copies them into the form. After an update is committed, it refetches the sibling form
 * "vrednovanjeStudProgLista" in the same frame.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.util.DokumentFormUtilities;
import bridelix.db.wrapper.vrednovanje.VrednovanjeOrgJedWrapper;

public class VrednovanjeOrgJedListaForm extends GridForm {

	/**
	 * Shared with subclasses; it is assigned in setDefaultWrapper, and every field binding
	 * dereferences it, so it must be set before setDefaultFormFields runs.
	 */
	protected VrednovanjeOrgJedWrapper vrednovanjeOrgJed;
	protected DokumentFormUtilities dokUtils;

	@SuppressWarnings("deprecation")
	public VrednovanjeOrgJedListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();

		// The tree is initialised first, then the evaluation node and the version and
		// procedure-type levels beneath it are disabled; other nodes such as status, phase and org
		// unit keep their default state.
		checkAreaTreeInit();
		disableCheckAreaNode("/vrednovanjeOrgJed/vrednovanje");
		disableCheckAreaNode("/vrednovanjeOrgJed/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak");
		disableCheckAreaNode("/vrednovanjeOrgJed/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak");
	}

	public void setDefaultWrapper() {
		// povezane tablice koje se dohvaćaju zajedno sa zapisom
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Five paths separated by "|" name the related tables fetched with each record; their
		// intermediate levels (vrednovanje, statusVerzijaVrPostupak, fazaVerzijaVrPostupak) also
		// appear in the fetch list below.
		rwec.setAttachPattern("/vrednovanjeOrgJed/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak|/vrednovanjeOrgJed/vrednovanje/statusVerzijaVrPostupak/fazaVerzijaVrPostupak/faza|/vrednovanjeOrgJed/orgJed|/vrednovanjeOrgJed/godisnjiPlanVrednovanja|/vrednovanjeOrgJed/godisnjeAzuriranje");
		setWrapper((vrednovanjeOrgJed = new VrednovanjeOrgJedWrapper(rwec)));
		vrednovanjeOrgJed.setDefaultOrderBy();
		// Every wrapper whose columns are bound in setDefaultFormFields appears here, from the
		// root down to each leaf of the attach pattern.
		setFetchFields(new Object[] {
				vrednovanjeOrgJed,
				vrednovanjeOrgJed.vrednovanje,
				vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak,
				vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak,
				vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak,
				vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.fazaVerzijaVrPostupak,
				vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza,
				vrednovanjeOrgJed.orgJed,
				vrednovanjeOrgJed.godisnjiPlanVrednovanja,
				vrednovanjeOrgJed.godisnjeAzuriranje
		});
	}

	public void setDefaultFormFields() {
		FormField sifGodisnjiPlanFF = new TextFormField("F.sifGodisnjiPlan", "Šifra godišnjeg plana", "", 7, this);
		addFormField(sifGodisnjiPlanFF, vrednovanjeOrgJed.sifGodisnjiPlan, false, true);
		FormField sifGodisnjegAzuriranjaFF = new TextFormField("F.sifGodisnjegAzuriranja", "Šifra godišnjeg ažuriranja", "", 7, this);
		addFormField(sifGodisnjegAzuriranjaFF, vrednovanjeOrgJed.sifGodisnjegAzuriranja, false, true);
		FormField godinaFF = new TextFormField("F.godina", "Godina godišnjeg plana", "", 7, this);
		addFormField(godinaFF, vrednovanjeOrgJed.godisnjiPlanVrednovanja.godina);

		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra visokog učilišta", "", 5, this);
		addFormField(sifOrgJedFF, vrednovanjeOrgJed.sifOrgJed);
		// The org unit key can be entered on insert but not changed on an existing row.
		sifOrgJedFF.setUpdateEnabled(false);
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv visokog učilišta", "", 22, this);
		addFormField(nazOrgJedFF, vrednovanjeOrgJed.orgJed.nazOrgJed);

		FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Šifra vrednovanja", "", 7, this);
		addFormField(sifVrednovanjeFF, vrednovanjeOrgJed.sifVrednovanje, false, true);
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 7, this);
		addFormField(sifVrPostupakFF, vrednovanjeOrgJed.vrednovanje.sifVrPostupak);
		// Procedure type and version are insert-only keys; entering them triggers the description
		// lookups in afterFieldInput.
		sifVrPostupakFF.setInputEnabled(true);
		sifVrPostupakFF.setUpdateEnabled(false);
		FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "Opis vrste postupka", "", 10, this);
		addFormField(opisVrPostupakFF, vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);

		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija", "", 3, this);
		addFormField(oznVerzijeFF, vrednovanjeOrgJed.vrednovanje.oznVerzije);
		oznVerzijeFF.setInputEnabled(true);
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

		// The year fields are left out when the hosting frame is named "godisnjiPlanVrednovanja";
		// equals is called on the frame name, so that name must be non-null.
		if(!getParentFrame().getName().equals("godisnjiPlanVrednovanja")) {
			FormField aktAkGodinaVrednovanjaFF = new TextFormField("F.aktAkGodinaVrednovanja", "Akademska godina na koju se vrednovanje odnosi", "", 7, this);
			addFormField(aktAkGodinaVrednovanjaFF, vrednovanjeOrgJed.aktAkGodinaVrednovanja);
			FormField kalendarskaGodinaVrednovanjaFF = new TextFormField("F.kalendarskaGodinaVrednovanja", "Kalendarska godina na koju se vrednovanje odnosi", "", 7, this);
			addFormField(kalendarskaGodinaVrednovanjaFF, vrednovanjeOrgJed.kalendarskaGodinaVrednovanja);
		}

		String[] values = {"D", "N"};
		String[] displayValues = {"Da", "Ne"};
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		// Defaults to "D" and stays editable on insert and update.
		FormField porukeSeSaljuFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.porukeSeSalju", "Slanje poruka uz postupak", "", 3, values, displayValues, new Icon[]{yesIcon, noIcon}, "D", false, false, this);	
		addFormField(porukeSeSaljuFF, vrednovanjeOrgJed.vrednovanje.porukeSeSalju);
		porukeSeSaljuFF.setInputEnabled(true);
		porukeSeSaljuFF.setUpdateEnabled(true);
	}

	@Override
	protected void afterFieldInput() {
		// The first branch runs whenever the version field has focus, or when procedure type has
		// focus and both values are set. It joins the version table with the procedure table and
		// fills both description fields; for example, procedure type 8 with version "1" selects
		// the matching row. Key values are inserted into the SQL through getQuotedFormatted.
		if(isFocusedField("F.oznVerzije") || 
				(isFocusedField("F.sifVrPostupak") && !getFormField("F.sifVrPostupak").getWrapperField().isNull() && !getFormField("F.oznVerzije").getWrapperField().isNull())) {
			try {
				DbStatement.executeSelectIntoAndRelease("SELECT opisVerzijaVrPostupak, opisVrPostupak"
						+ " FROM "
						+ vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.getTableSelectName() + " v1" 
						+ ", "
						+ vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.getTableSelectName() + " v2"
						+ " WHERE v1.sifVrPostupak = v2.sifVrPostupak " 
						+ " AND v1.sifVrPostupak = " + getFormField("F.sifVrPostupak").getWrapperField().getQuotedFormatted()
						+ " AND v1.oznVerzije = " + getFormField("F.oznVerzije").getWrapperField().getQuotedFormatted(), 
						new WrapperField[] {
								getFormField("F.opisVerzijaVrPostupak").getWrapperField(),
								getFormField("F.opisVrPostupak").getWrapperField()
						}
				);
				wrapperToForm();
			} catch (SQLException e) {
				// On a query error, the message is shown and the method returns before
				// super.afterFieldInput.
				setMessage(e);
				return;
			}
		}
		else if(isFocusedField("F.sifVrPostupak") && !getFormField("F.sifVrPostupak").getWrapperField().isNull()) {
			try {
				DbStatement.executeSelectIntoAndRelease("SELECT opisVrPostupak"
						+ " FROM "
						+ vrednovanjeOrgJed.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.getTableSelectName() 
						+ " WHERE sifVrPostupak = " + getFormField("F.sifVrPostupak").getWrapperField().getQuotedFormatted(), 
						new WrapperField[] {
								getFormField("F.opisVrPostupak").getWrapperField()
						}
				);
				wrapperToForm();
			} catch (SQLException e) {
				setMessage(e);
				return;
			}
		}

		// Reached after a successful lookup or when no lookup applies.
		super.afterFieldInput();
	}

	@Override
	protected void beforeInsertRow() {
		// A new row starts with the cursor on the org unit key, the first enterable field.
		moveFocus("F.sifOrgJed");
	}
	
	/**
	 * Calls the superclass afterFieldInput directly, so the description lookups of this class's
	 * override do not run after an update.
	 */
	protected void afterFieldUpdate() {
		super.afterFieldInput();
	}

	/**
	 * Refreshes the "vrednovanjeStudProgLista" form of the parent frame after the commit; that
	 * form must exist there and be a ClassicForm, or the lookup or cast fails before super runs.
	 */
	@Override
	protected void afterUpdatePostCommit() {
		((ClassicForm)getParentFrame().getForm("vrednovanjeStudProgLista")).refetchSingleForm();
		super.afterUpdatePostCommit();
	}
}
