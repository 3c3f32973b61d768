/*
 * Grid form linking a project record to funding types, one row per pair. The constructor builds
 * the wrapper with two joined rows, then binds a project-code text field and a catalog combo box
 * to the link's own columns, then lays out the form. The combo box reads its choices from the
 * joined funding-type wrapper but writes the chosen code to the link row.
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

import bridelix.db.wrapper.samoanaliza.VrFinanciranjaOrgJedGodinaProjektWrapper;

public class VrFinanciranjaOrgJedGodinaProjektListaForm extends GridForm
{
	protected VrFinanciranjaOrgJedGodinaProjektWrapper vrFinanciranjaOrgJedGodinaProjekt;
	
	public VrFinanciranjaOrgJedGodinaProjektListaForm(FormFrame wrapperFrame)
	{ this(wrapperFrame, null); }
	
	public VrFinanciranjaOrgJedGodinaProjektListaForm(FormFrame wrapperFrame, String formTitle)
	{
		super(wrapperFrame, formTitle);
		// Fields bind to columns of the wrapper built here, so this call must come first.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Three patterns joined by "|": the link row itself, its project row and its funding-type
		// row.
		rwec.setAttachPattern
		(
			"/vrFinanciranjaOrgJedGodinaProjekt|" +
			"/vrFinanciranjaOrgJedGodinaProjekt/orgJedGodinaProjekt|" +
			"/vrFinanciranjaOrgJedGodinaProjekt/vrFinanciranja"
		);
		setWrapper(vrFinanciranjaOrgJedGodinaProjekt = new VrFinanciranjaOrgJedGodinaProjektWrapper(rwec));
		// Sort order comes from the wrapper's own default.
		vrFinanciranjaOrgJedGodinaProjekt.setDefaultOrderBy();
		// The two joined wrappers are fetched with each row along with the link itself.
		setFetchFields
		(
			new Object[]
			{
				vrFinanciranjaOrgJedGodinaProjekt,
				vrFinanciranjaOrgJedGodinaProjekt.orgJedGodinaProjekt,
				vrFinanciranjaOrgJedGodinaProjekt.vrFinanciranja
			}
		);
	}
	
	public void setDefaultFormFields()
	{
		FormField sifProjektFF = new TextFormField
		(
			"F.sifProjekt",
			"Šifra projekta",
			"",
			5,
			this
		);
		addFormField
		(
			sifProjektFF,
			vrFinanciranjaOrgJedGodinaProjekt.sifProjekt
		);
		// Choices list funding-type codes with their names, ordered by code ascending.
		ComboBoxFormField sifVrFinanciranjaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField
		(
			"F.sifVrFinanciranja",
			"Vrsta financiranja",
			"",
			30,
			vrFinanciranjaOrgJedGodinaProjekt.vrFinanciranja.sifVrFinanciranja,
			vrFinanciranjaOrgJedGodinaProjekt.vrFinanciranja.nazVrFinanciranja,
			false,
			false,
			new WrapperField[]
			{
				vrFinanciranjaOrgJedGodinaProjekt.vrFinanciranja.sifVrFinanciranja
			},
			new String[]
			{
				"ASC"
			},
			null,
			this
		);
		// The combo reads from the joined catalog but is bound to the link row's own
		// sifVrFinanciranja column, which stores the chosen code.
		addFormField
		(
			sifVrFinanciranjaFF,
			vrFinanciranjaOrgJedGodinaProjekt.sifVrFinanciranja
		);
	}
	
}
