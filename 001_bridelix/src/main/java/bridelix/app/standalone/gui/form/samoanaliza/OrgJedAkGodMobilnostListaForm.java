package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodMobilnostWrapper;

public class OrgJedAkGodMobilnostListaForm extends GridForm {

	protected OrgJedAkGodMobilnostWrapper orgJedAkGodMobilnost;
	/**
	 * Codes offered by the mobility-type combo box; `displayTipMobilnost` holds the labels passed
	 * with them.
	 */
	protected String[] tipMobilnost;
	protected String[] displayTipMobilnost;
	protected String[] trajanjeMobilnost;
	protected String[] displayTrajanjeMobilnost;
	protected String[] vrMobilnost;
	protected String[] displayVrMobilnost;

	/**
	 * Passes a null title to the main constructor.
	 */
	public OrgJedAkGodMobilnostListaForm(FormFrame frame, String[] tipMobilnost,
			String[] displayTipMobilnost, String[] trajanjeMobilnost, String[] displayTrajanjeMobilnost,
			String[] vrMobilnost, String[] displayVrMobilnost,
			String formName) {
		this(frame, null, tipMobilnost, displayTipMobilnost,
				trajanjeMobilnost, displayTrajanjeMobilnost, vrMobilnost, displayVrMobilnost, formName);
	}

	public OrgJedAkGodMobilnostListaForm(FormFrame frame, String title,
			String[] tipMobilnost, String[] displayTipMobilnost,
			String[] trajanjeMobilnost, String[] displayTrajanjeMobilnost,
			String[] vrMobilnost, String[] displayVrMobilnost,
			String formName) {
		super(frame, title);

		// A null `formName` leaves the name the superclass gave the form.
		if (formName != null) setName(formName);

		// The arrays are stored by reference before `setDefaultFormFields` runs, because that
		// method reads all six of them.
		this.tipMobilnost = tipMobilnost;
		this.displayTipMobilnost = displayTipMobilnost;
		this.trajanjeMobilnost = trajanjeMobilnost;
		this.displayTrajanjeMobilnost = displayTrajanjeMobilnost;
		this.vrMobilnost = vrMobilnost;
		this.displayVrMobilnost = displayVrMobilnost;

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern(
				"/orgJedAkGodMobilnost|/orgJedAkGodMobilnost/orgJed");
		setWrapper(orgJedAkGodMobilnost = new OrgJedAkGodMobilnostWrapper(
				rwec));
		// The wrapper supplies its own default sort order, unlike the sibling forms, which name
		// their sort columns here.
		orgJedAkGodMobilnost.setDefaultOrderBy();

		setFetchFields(new Object[] { orgJedAkGodMobilnost,
				orgJedAkGodMobilnost.orgJed });
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed",
				"Organizacijska jedinica", "", 5, this);
		addFormField(sifOrgJedFF, orgJedAkGodMobilnost.sifOrgJed);

		FormField akGodinaFF = new TextFormField("F.akGodina",
				"Akademska godina", "", 15, this);
		addFormField(akGodinaFF, orgJedAkGodMobilnost.akGodina);

		FormField vrMobilnostFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.vrMobilnost", "Vrsta mobilnosti", "", 3, vrMobilnost,
				displayVrMobilnost, vrMobilnost[0], false, this);
		addFormField(vrMobilnostFF, orgJedAkGodMobilnost.vrMobilnost);

		FormField tipMobilnostFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.tipMobilnost", "Tip mobilnosti", "", 3, tipMobilnost,
				displayTipMobilnost, tipMobilnost[0], false, this);
		// The third argument is true only when more than one type is offered. For example, `{"A"}`
		// passes false and `{"A","B"}` passes true.
		addFormField(tipMobilnostFF, orgJedAkGodMobilnost.tipMobilnost,
				tipMobilnost.length > 1, true);

		FormField trajanjeMobilnostiFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.trajanjeMobilnosti", "Trajanje mobilnosti", "", 3, trajanjeMobilnost,
				displayTrajanjeMobilnost, trajanjeMobilnost[0], false, this);
		addFormField(trajanjeMobilnostiFF, orgJedAkGodMobilnost.trajanjeMobilnosti);

		FormField brojOsobaFF = new TextFormField("F.brojOsoba",
				"Broj osoba na mobilnosti", "", 10, this);
		addFormField(brojOsobaFF, orgJedAkGodMobilnost.brojOsoba);
	}
}
