/*
 * A grid form lists the equipment bought by an organisational unit in each academic year, with its
 * purchase value and currency. The wrapper attaches the unit and the currency catalogue. The
 * currency field is a catalogue combo box that the user cannot edit.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodOpremaWrapper;

public class OrgJedAkGodOpremaListaForm extends GridForm {

	protected OrgJedAkGodOpremaWrapper orgJedAkGodOprema;

	public OrgJedAkGodOpremaListaForm(FormFrame frame) {
		this(frame, null);
	}

	public OrgJedAkGodOpremaListaForm(FormFrame frame, String title) {
		super(frame, title);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern(
				"/orgJedAkGodOprema|/orgJedAkGodOprema/orgJed|/orgJedAkGodOprema/valuta");
		setWrapper(orgJedAkGodOprema = new OrgJedAkGodOpremaWrapper(rwec));
		// The sort uses academic year and then sequence number, so the items of one year appear in
		// numbered order.
		orgJedAkGodOprema
				.setOrderBy(new WrapperField[] { orgJedAkGodOprema.akGodina, orgJedAkGodOprema.rbrOprema });
		setFetchFields(
				new Object[] { orgJedAkGodOprema, orgJedAkGodOprema.orgJed, orgJedAkGodOprema.valuta });
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 5, this);
		addFormField(sifOrgJedFF, orgJedAkGodOprema.sifOrgJed);

		FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 15, this);
		addFormField(akGodinaFF, orgJedAkGodOprema.akGodina);

		FormField rbrOpremaFF = new TextFormField("F.rbrOprema", "Redni broj", "", 10, this);
		addFormField(rbrOpremaFF, orgJedAkGodOprema.rbrOprema);

		FormField nazOpremaFF = new TextFormField("F.nazOprema", "Naziv opreme", "", 30, this);
		addFormField(nazOpremaFF, orgJedAkGodOprema.nazOprema);

		ComboBoxFormField sifValutaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifValuta", "Valuta", "", 10,
				orgJedAkGodOprema.valuta.sifValuta, orgJedAkGodOprema.valuta.nazValuta, false, true,
				new WrapperField[] { orgJedAkGodOprema.valuta.sifValuta }, new String[] { "ASC" }, "1, 2", this);

		addFormField(sifValutaFF, orgJedAkGodOprema.sifValuta);
		// Input and update are switched off only after the field is bound, so the currency is
		// shown but cannot be set through this form on insert or edit.
		sifValutaFF.setInputEnabled(false);
		sifValutaFF.setUpdateEnabled(false);

		FormField nabavnaVrijednostFF = new TextFormField("F.nabavnaVrijednost", "Nabavna vrijednost", "", 10, this);
		addFormField(nabavnaVrijednostFF, orgJedAkGodOprema.nabavnaVrijednost);

		FormField godinaNabaveFF = new TextFormField("F.godinaNabave", "Godina nabave", "", 10, this);
		addFormField(godinaNabaveFF, orgJedAkGodOprema.godinaNabave);

	}
}
