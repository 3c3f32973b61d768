/*
 * Grid form linking a project record to project types, one row per pair. The constructor builds
 * the wrapper with its project and project-type rows joined, binds a project-code text field and a
 * project-type catalog combo box, then lays out the form.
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

import bridelix.db.wrapper.samoanaliza.VrProjektOrgJedGodinaProjektWrapper;

public class VrProjektOrgJedGodinaProjektListaForm extends GridForm
{
	protected VrProjektOrgJedGodinaProjektWrapper vrProjektOrgJedGodinaProjekt;
	
	public VrProjektOrgJedGodinaProjektListaForm(FormFrame wrapperFrame)
	{ this(wrapperFrame, null); }
	
	public VrProjektOrgJedGodinaProjektListaForm(FormFrame wrapperFrame, String formTitle)
	{
		super(wrapperFrame, formTitle);
		// The wrapper must be built before fields are bound to its columns.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Three "|"-separated patterns attach the link row, its project row and its project-type
		// row.
		rwec.setAttachPattern
		(
			"/vrProjektOrgJedGodinaProjekt|" +
			"/vrProjektOrgJedGodinaProjekt/orgJedGodinaProjekt|" +
			"/vrProjektOrgJedGodinaProjekt/vrProjekt"
		);
		setWrapper(vrProjektOrgJedGodinaProjekt = new VrProjektOrgJedGodinaProjektWrapper(rwec));
		// Ordering is taken from the wrapper's default.
		vrProjektOrgJedGodinaProjekt.setDefaultOrderBy();
		// Fetches the link row together with both joined rows.
		setFetchFields
		(
			new Object[]
			{
				vrProjektOrgJedGodinaProjekt,
				vrProjektOrgJedGodinaProjekt.orgJedGodinaProjekt,
				vrProjektOrgJedGodinaProjekt.vrProjekt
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
			vrProjektOrgJedGodinaProjekt.sifProjekt
		);
		// Lists project-type codes with their names, ordered by code ascending.
		ComboBoxFormField sifVrProjektFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField
		(
			"F.sifVrProjekt",
			"Vrsta projekta",
			"",
			30,
			vrProjektOrgJedGodinaProjekt.vrProjekt.sifVrProjekt,
			vrProjektOrgJedGodinaProjekt.vrProjekt.nazVrProjekt,
			false,
			false,
			new WrapperField[]
			{
				vrProjektOrgJedGodinaProjekt.vrProjekt.sifVrProjekt
			},
			new String[]
			{
				"ASC"
			},
			null,
			this
		);
		// The value picked from the catalog is stored in the link row's own sifVrProjekt column,
		// not the catalog's.
		addFormField
		(
			sifVrProjektFF,
			vrProjektOrgJedGodinaProjekt.sifVrProjekt
		);
	}
	
}
