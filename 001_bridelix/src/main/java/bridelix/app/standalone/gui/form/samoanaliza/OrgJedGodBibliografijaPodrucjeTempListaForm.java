/*
 * Shows and edits, for one institution and year, the number of works for each code pair
 * sifPodrucje and sifVrRad, held in a session temp table. The constructor binds the wrapper and
 * fields, then recreates that temp table. openMainCursor reads sifOrgJed and akGodina from the
 * form registered in the frame as "orgJedAkGodTempZaBibLista", empties the temp table and refills
 * it with a stored procedure, then selects the joined rows. beforeUpdateGrid must lock that same
 * master row before editing starts. Insert and delete are refused, so only rows produced by the
 * procedure can be changed.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.event.MouseListener;
import java.sql.SQLException;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodTempWrapper;
import bridelix.db.wrapper.samoanaliza.OrgJedGodBibliografijaPodrucjeTempWrapper;

public class OrgJedGodBibliografijaPodrucjeTempListaForm extends GridForm {

	/**
	 * Default wrapper of the grid; its sub-wrappers orgJed, vrRad, podrucje and izvorPodataka also
	 * supply the table names used in openMainCursor's SELECT.
	 */
	protected OrgJedGodBibliografijaPodrucjeTempWrapper orgJedGodBibliografijaPodrucjeTemp;

	public OrgJedGodBibliografijaPodrucjeTempListaForm(FormFrame frame) {
		this(frame, null);
	}

	public OrgJedGodBibliografijaPodrucjeTempListaForm(FormFrame frame, String title) {
		// The order matters: the form fields bind to WrapperFields of the wrapper, so
		// setDefaultWrapper must run first, and addToForm needs the fields in place.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm();

		// Runs before any cursor is opened, so openMainCursor finds the temp table.
		initTempTable();
		
		checkAreaTreeInit();
		// Must follow checkAreaTreeInit, which builds the tree that holds this node.
		disableCheckAreaNode("/orgJedGodBibliografijaPodrucjeTemp/orgJed");
		
		// Every mouse listener on the column header is removed, so header clicks reach no handler
		// and rows stay in the order set by openMainCursor.
		for (MouseListener ml : tablePanel.getTableHeader().getMouseListeners()) {
			tablePanel.getTableHeader().removeMouseListener(ml);
		}
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The four attached paths are exactly the four tables joined to the temp table in
		// openMainCursor.
		rwec.setAttachPattern("/orgJedGodBibliografijaPodrucjeTemp/orgJed|/orgJedGodBibliografijaPodrucjeTemp/vrRad|"
				+ "/orgJedGodBibliografijaPodrucjeTemp/podrucje|"
				+ "/orgJedGodBibliografijaPodrucjeTemp/izvorPodataka");
		
		setWrapper(orgJedGodBibliografijaPodrucjeTemp = new OrgJedGodBibliografijaPodrucjeTempWrapper(rwec));
		orgJedGodBibliografijaPodrucjeTemp.setOrderBy(new WrapperField[] {orgJedGodBibliografijaPodrucjeTemp.godina});
		// This order must match the SELECT column order in openMainCursor (temp, orgJed, vrRad,
		// izvorPodataka, podrucje), or columns would be read into the wrong wrapper.
		setFetchFields(new Object[] {orgJedGodBibliografijaPodrucjeTemp,
				orgJedGodBibliografijaPodrucjeTemp.orgJed,
				orgJedGodBibliografijaPodrucjeTemp.vrRad,
				orgJedGodBibliografijaPodrucjeTemp.izvorPodataka,
				orgJedGodBibliografijaPodrucjeTemp.podrucje
		});
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 6, this);
		addFormField(sifOrgJedFF, orgJedGodBibliografijaPodrucjeTemp.sifOrgJed);

		FormField godinaFF = new TextFormField("F.godina", "Godina", "", 10, this);
		addFormField(godinaFF, orgJedGodBibliografijaPodrucjeTemp.godina);

		// The combo shows podrucje.nazPodrucje, stores the podrucje.sifPodrucje code, sorts
		// ascending by that code and has no filter (null).
		ComboBoxFormField sifPodrucjeFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifPodrucje", "Znanstveno područje", "", 40,
				orgJedGodBibliografijaPodrucjeTemp.podrucje.sifPodrucje,
				orgJedGodBibliografijaPodrucjeTemp.podrucje.nazPodrucje, false,
				false, new WrapperField[] { orgJedGodBibliografijaPodrucjeTemp.podrucje.sifPodrucje },
				new String[] { "ASC" }, null, this);

		addFormField(sifPodrucjeFF, orgJedGodBibliografijaPodrucjeTemp.sifPodrucje);

		ComboBoxFormField sifVrRadFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifVrRad", "Vrsta radova", "", 70,
				orgJedGodBibliografijaPodrucjeTemp.vrRad.sifVrRad,
				orgJedGodBibliografijaPodrucjeTemp.vrRad.nazVrRad, false,
				false, new WrapperField[] { orgJedGodBibliografijaPodrucjeTemp.vrRad.sifVrRad },
				new String[] { "ASC" }, null, this);

		
		addFormField(sifVrRadFF, orgJedGodBibliografijaPodrucjeTemp.sifVrRad);

		ComboBoxFormField sifIzvorPodatakaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifIzvorPodataka", "Izvor podataka", "", 10,
				orgJedGodBibliografijaPodrucjeTemp.izvorPodataka.sifIzvorPodataka,
				orgJedGodBibliografijaPodrucjeTemp.izvorPodataka.nazIzvorPodataka, false,
				false, new WrapperField[] { orgJedGodBibliografijaPodrucjeTemp.izvorPodataka.sifIzvorPodataka },
				new String[] { "ASC" }, null, this);

		addFormField(sifIzvorPodatakaFF, orgJedGodBibliografijaPodrucjeTemp.sifIzvorPodataka);
		// Not editable while updating; beforeUpdateRow fills it with 1 when it is still null.
		sifIzvorPodatakaFF.setUpdateEnabled(false);

		
		FormField brojRadovaFF = new TextFormField("F.brojRadova", "Ukupan broj radova", "", 18,
				this);
		addFormField(brojRadovaFF, orgJedGodBibliografijaPodrucjeTemp.brojRadova);

		FormField brojRadovaIzSuradnjeFF = new TextFormField("F.brojRadovaIzSuradnje",
				"Broj radova proizašlih iz suradnje s drugim VU i znanstvenim organizacijama", "",
				65, this);
		addFormField(brojRadovaIzSuradnjeFF, orgJedGodBibliografijaPodrucjeTemp.brojRadovaIzSuradnje);
	}

	
	/**
	 * The DROP error is ignored because the table may not exist yet in this session. A CREATE
	 * failure is only shown as a message, not thrown. The SQL is Informix syntax, and WITH NO LOG
	 * makes the table unlogged.
	 */
	private void initTempTable() {
		try {
			DbStatement.executeUpdateAndRelease(
					"DROP TABLE orgJedGodBibliografijaPodrucjeTemp"
			);
		}
		catch (SQLException e) {}
		
		try {
			DbStatement.executeUpdateAndRelease(
					"CREATE TEMP TABLE orgJedGodBibliografijaPodrucjeTemp ( " +
						"sifOrgJed INTEGER, " +
						"godina SMALLINT, " +
						"sifVrRad SMALLINT, " +
						"sifPodrucje SMALLINT, " +
						"sifIzvorPodataka SMALLINT, " +
						"brojRadova SMALLINT, " +
						"brojRadovaIzSuradnje SMALLINT" +
					") WITH NO LOG"
			);
		}
		catch (SQLException e) {
			setMessage(e);
		}
	}

	protected void openMainCursor(Object[] intoObjects) throws SQLException {
		// The cast fails with ClassCastException if the form under this name is not an
		// OrgJedAkGodTempListaForm.
		OrgJedAkGodTempListaForm orgJedAkGodTempListaForm = (OrgJedAkGodTempListaForm) frame
				.getForm("orgJedAkGodTempZaBibLista");

		OrgJedAkGodTempWrapper orgJedAkGodTempWrapper = (OrgJedAkGodTempWrapper) orgJedAkGodTempListaForm
				.getWrapper();

		// If the DELETE fails, for example because the temp table is gone, it is recreated empty.
		try {
			DbStatement.executeUpdateAndRelease(
					"DELETE FROM orgJedGodBibliografijaPodrucjeTemp"
			);
		} catch (SQLException e) {
			initTempTable();	
		}
		
		// The procedure fills the temp table for the master row's sifOrgJed and akGodina, passed
		// as quoted literals. A failure propagates to the caller and no cursor is opened.
		try {
			DbStatement.executeUpdateAndRelease(
					"EXECUTE PROCEDURE insertOrgJedGodBibliografijaPodrucjeTemp ("
							+ orgJedAkGodTempWrapper.sifOrgJed.getQuotedFormatted() + " ,"
							+ orgJedAkGodTempWrapper.akGodina.getQuotedFormatted()
							+ ");");
		} catch (SQLException e) {
			throw e;
		}

		String orgJedSN = orgJedGodBibliografijaPodrucjeTemp.orgJed.getTableSelectName();
		String vrRadSN = orgJedGodBibliografijaPodrucjeTemp.vrRad.getTableSelectName();
		String orgJedGodBiblioPodrucjeSN = orgJedGodBibliografijaPodrucjeTemp.getTableSelectName();
		String izvorPodatakaSN = orgJedGodBibliografijaPodrucjeTemp.izvorPodataka.getTableSelectName();
		String podrucjeSN = orgJedGodBibliografijaPodrucjeTemp.podrucje.getTableSelectName();
		
		// izvorPodataka is an Informix outer join, so rows whose sifIzvorPodataka is null or
		// unmatched still appear; the other three joins are inner and drop unmatched rows. Only
		// vrRad rows with tipRad 'Z' are kept. Example: the pairs (2,5), (1,7), (1,3) come out as
		// (1,3), (1,7), (2,5).
		dbcursor.openAndRelease(
				" SELECT " + orgJedGodBiblioPodrucjeSN + ".*, "
						      + orgJedSN + ".*, "
						      + vrRadSN + ".*, "
						      + izvorPodatakaSN + ".*, "
						      + podrucjeSN + ".*"
				+ " FROM " + orgJedGodBiblioPodrucjeSN + ", "
				           + orgJedSN + ", " 
				           + vrRadSN + ", " 
				           + podrucjeSN + ", outer "
				           + izvorPodatakaSN
				+ " WHERE " + orgJedGodBiblioPodrucjeSN + ".sifOrgJed = " + orgJedSN + ".sifOrgJed "
				          + " AND " + orgJedGodBiblioPodrucjeSN + ".sifVrRad = " + vrRadSN + ".sifVrRad"
				          + " AND " + orgJedGodBiblioPodrucjeSN + ".sifPodrucje = " + podrucjeSN + ".sifPodrucje"
				          + " AND " + orgJedGodBiblioPodrucjeSN + ".sifIzvorPodataka = " + izvorPodatakaSN + ".sifIzvorPodataka"
				          
				          + " AND " + orgJedGodBiblioPodrucjeSN + ".sifOrgJed = " 
				          		 + orgJedAkGodTempWrapper.sifOrgJed.getQuotedFormatted() 
				          + " AND " + orgJedGodBiblioPodrucjeSN + ".godina = " 
				          		 + orgJedAkGodTempWrapper.akGodina.getQuotedFormatted()
				          + " AND " + vrRadSN + ".tipRad = 'Z' "
				          
				 + " ORDER BY " + orgJedGodBiblioPodrucjeSN + ".sifPodrucje ASC, " + orgJedGodBiblioPodrucjeSN + ".sifVrRad ASC",
				inputWrapperFields);
	}

	/**
	 * Returns false, so editing does not start, when the lock fails; cancelUpdate(false) and
	 * setMessage then report the SQLException.
	 */
	protected boolean beforeUpdateGrid() {
		disableCheckAreaNode("/orgJedGodBibliografijaPodrucjeTemp");

		moveFocus(getFormField("F.sifVrRad"));

		OrgJedAkGodTempListaForm orgJedAkGodTempListaForm = (OrgJedAkGodTempListaForm) frame
				.getForm("orgJedAkGodTempZaBibLista");
		OrgJedAkGodTempWrapper orgJedAkGodTempWrapper = (OrgJedAkGodTempWrapper) orgJedAkGodTempListaForm
				.getWrapper();

		try {
			// The lock procedure name is set on the master table before lock() so that lock() uses
			// it.
			orgJedAkGodTempWrapper.getTable().setTableProperty("lock procedure name",
					"lockOrgJedGodBibliografijaPodrucje");

			orgJedAkGodTempWrapper.lock();

			return true;
		}
		catch (SQLException e) {
			cancelUpdate(false);
			setMessage(e);
			return false;
		}
	}

	/**
	 * Defaults the source code to 1 and copies it back to the form with wrapperToForm, so the
	 * shown value matches what is saved.
	 */
	protected void beforeUpdateRow() {
		if (getFormField("F.sifIzvorPodataka").getWrapperField().isNull()) {
			orgJedGodBibliografijaPodrucjeTemp.sifIzvorPodataka.setValue(1);
			wrapperToForm();
		}
	}
	
	/**
	 * Actions are matched by their exact label text, so a changed label in GridForm would no
	 * longer be blocked here; all other actions go to the superclass.
	 */
	protected boolean isActionPermittedMD(String action) {
		if (action.equals("Unesi (F8)") || action.equals("Obriši (F3)")
				|| action.equals("Preferences"))
			return false;
		return super.isActionPermittedMD(action);
	}

	/**
	 * In list mode only Preferences is refused.
	 */
	protected boolean isActionPermittedList(String action) {
		if (action.equals("Preferences"))
			return false;
		return super.isActionPermittedList(action);
	}
}
