/*
 * Shows and edits, for one institution and year, the number of works for each sifVrRad in a
 * session temp table. The bibliografijaUmjetnika flag chooses tipRad 'U' instead of 'Z' and
 * changes several things: the labels, the master form read from the frame, the stored procedure's
 * third argument, and whether brojRadovaIzSuradnje is shown. openMainCursor empties the temp
 * table, refills it through the procedure for the master row's sifOrgJed and akGodina, then
 * selects the joined rows. beforeUpdateGrid must lock the master row before editing, and insert
 * and delete are refused.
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
import bridelix.db.wrapper.samoanaliza.OrgJedGodBibliografijaTempWrapper;

public class OrgJedGodBibliografijaTempListaForm extends GridForm {

	/**
	 * Default wrapper of the grid; its sub-wrappers orgJed, vrRad and izvorPodataka supply the
	 * table names used in openMainCursor.
	 */
	protected OrgJedGodBibliografijaTempWrapper orgJedGodBibliografijaTemp;
	/**
	 * Not set or read by any method here.
	 */
	protected FormField sifOrgJedOnMasterFF;
	private boolean bibliografijaUmjetnika;
	
	public OrgJedGodBibliografijaTempListaForm(FormFrame frame, boolean bibliografijaUmjetnika) {
		this(frame, null, bibliografijaUmjetnika);
	}

	public OrgJedGodBibliografijaTempListaForm(FormFrame frame, String title, boolean bibliografijaUmjetnika) {
		super(frame, title);
		// Set before setDefaultFormFields, which reads the flag to choose labels, the filter and
		// which fields to create.
		this.bibliografijaUmjetnika = bibliografijaUmjetnika;
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm();

		initTempTable();

		checkAreaTreeInit();
		// Must follow checkAreaTreeInit, which builds the tree that holds this node.
		disableCheckAreaNode("/orgJedGodBibliografijaTemp/orgJed");
		
		// Every mouse listener on the column header is removed, so header clicks reach no handler
		// and rows keep the ORDER BY of openMainCursor.
		for (MouseListener ml : tablePanel.getTableHeader().getMouseListeners()) {
			tablePanel.getTableHeader().removeMouseListener(ml);
		}
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/orgJedGodBibliografijaTemp/orgJed|/orgJedGodBibliografijaTemp/vrRad|"
				+ "/orgJedGodBibliografijaTemp/izvorPodataka");
		setWrapper(orgJedGodBibliografijaTemp = new OrgJedGodBibliografijaTempWrapper(rwec));
		orgJedGodBibliografijaTemp.setOrderBy(new WrapperField[] {orgJedGodBibliografijaTemp.godina});
		// This order must match the SELECT column order in openMainCursor (temp, orgJed, vrRad,
		// izvorPodataka).
		setFetchFields(new Object[] {orgJedGodBibliografijaTemp,
				orgJedGodBibliografijaTemp.orgJed,
				orgJedGodBibliografijaTemp.vrRad,
				orgJedGodBibliografijaTemp.izvorPodataka
		});
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 6, this);
		addFormField(sifOrgJedFF, orgJedGodBibliografijaTemp.sifOrgJed);

		FormField godinaFF = new TextFormField("F.godina", "Godina", "", 10, this);
		addFormField(godinaFF, orgJedGodBibliografijaTemp.godina);

		// The subquery limits the combo to vrRad codes of the selected tipRad: 'Z' by default, or
		// 'U' when the flag is set.
		String filter = "SELECT sifVrRad FROM " 
				+ orgJedGodBibliografijaTemp.vrRad.getTableSelectName() 
				+ " WHERE tipRad = 'Z'";
		String preLabelVrRad = "Vrsta radova";
		String preLabelBrojRadova = "Ukupan broj radova";
		if (bibliografijaUmjetnika) {
			filter = "SELECT sifVrRad FROM " 
					+ orgJedGodBibliografijaTemp.vrRad.getTableSelectName() 
					+ " WHERE tipRad = 'U'";
			preLabelVrRad = "Umjetnička djelatnost";
			preLabelBrojRadova = "Ukupan broj djela";
		}
		
		ComboBoxFormField sifVrRadFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifVrRad", preLabelVrRad, "", 70,
				orgJedGodBibliografijaTemp.vrRad.sifVrRad,
				orgJedGodBibliografijaTemp.vrRad.nazVrRad, false,
				false, new WrapperField[] { orgJedGodBibliografijaTemp.vrRad.sifVrRad },
				new String[] { "ASC" }, filter, this);

		
		addFormField(sifVrRadFF, orgJedGodBibliografijaTemp.sifVrRad);

		ComboBoxFormField sifIzvorPodatakaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifIzvorPodataka", "Izvor podataka", "", 10,
				orgJedGodBibliografijaTemp.izvorPodataka.sifIzvorPodataka,
				orgJedGodBibliografijaTemp.izvorPodataka.nazIzvorPodataka, false,
				false, new WrapperField[] { orgJedGodBibliografijaTemp.izvorPodataka.sifIzvorPodataka },
				new String[] { "ASC" }, null, this);
		addFormField(sifIzvorPodatakaFF, orgJedGodBibliografijaTemp.sifIzvorPodataka);
		// Not editable while updating; beforeUpdateRow sets it to 1 when it is null.
		sifIzvorPodatakaFF.setUpdateEnabled(false);

		

		FormField brojRadovaFF = new TextFormField("F.brojRadova", preLabelBrojRadova, "", 18,
				this);
		addFormField(brojRadovaFF, orgJedGodBibliografijaTemp.brojRadova);

		// In the 'U' mode F.brojRadovaIzSuradnje is never created, so any lookup of it must be
		// guarded by the flag, as afterUpdateRowCheck does.
		if (!bibliografijaUmjetnika) {
			FormField brojRadovaIzSuradnjeFF = new TextFormField("F.brojRadovaIzSuradnje",
					"Broj radova proizašlih iz suradnje s drugim VU i znanstvenim organizacijama", "",
					65, this);
			addFormField(brojRadovaIzSuradnjeFF, orgJedGodBibliografijaTemp.brojRadovaIzSuradnje);
		}
	}

	/**
	 * The DROP error is ignored because the table may not exist yet. A CREATE failure is shown as
	 * a message, not thrown. WITH NO LOG makes the Informix temp table unlogged.
	 */
	private void initTempTable() {
		try {
			DbStatement.executeUpdateAndRelease(
					"DROP TABLE orgJedGodBibliografijaTemp"
			);
		}
		catch (SQLException e) {}
		
		try {
			DbStatement.executeUpdateAndRelease(
					"CREATE TEMP TABLE orgJedGodBibliografijaTemp ( " +
						"sifOrgJed INTEGER, " +
						"godina SMALLINT, " +
						"sifVrRad SMALLINT, " +
						"sifIzvorPodataka SMALLINT, " +
						"brojRadova SMALLINT, " +
						"brojRadovaIzSuradnje SMALLINT " +
					") WITH NO LOG"
			);
		}
		catch (SQLException e) {
			setMessage(e);
		}
	}

	protected void openMainCursor(Object[] intoObjects) throws SQLException {
		// The master form name must match the flag, or the cast or the master values are wrong.
		OrgJedAkGodTempListaForm orgJedAkGodTempListaForm = (OrgJedAkGodTempListaForm) frame
				.getForm(bibliografijaUmjetnika ?"orgJedAkGodTempZaBibULista" :"orgJedAkGodTempZaBibLista");

		OrgJedAkGodTempWrapper orgJedAkGodTempWrapper = (OrgJedAkGodTempWrapper) orgJedAkGodTempListaForm
				.getWrapper();

		// A failed DELETE, for example when the temp table is missing, leads to recreating it
		// empty.
		try {
			DbStatement.executeUpdateAndRelease(
					"DELETE FROM orgJedGodBibliografijaTemp"
			);
		} catch (SQLException e) {
			initTempTable();	
		}
		
		// The third argument passes 'U' or 'Z', the same tipRad the SELECT below filters on.
		// Example: with the flag true the call ends with ", 'U');".
		try {
			DbStatement.executeUpdateAndRelease(
					"EXECUTE PROCEDURE insertOrgJedGodBibliografijaTemp ("
							+ orgJedAkGodTempWrapper.sifOrgJed.getQuotedFormatted() + " ,"
							+ orgJedAkGodTempWrapper.akGodina.getQuotedFormatted()
							+ ", " + (bibliografijaUmjetnika ? "'U'" : "'Z'")
							+ ");");
		} catch (SQLException e) {
			throw e;
		}

		String orgJedSN = orgJedGodBibliografijaTemp.orgJed.getTableSelectName();
		String vrRadSN = orgJedGodBibliografijaTemp.vrRad.getTableSelectName();
		String orgJedGodBiblioSN = orgJedGodBibliografijaTemp.getTableSelectName();
		String izvorPodatakaSN = orgJedGodBibliografijaTemp.izvorPodataka.getTableSelectName();
		
		// izvorPodataka is an outer join, so rows with a null or unmatched source code stay;
		// orgJed and vrRad are inner joins. Rows are sorted by sifVrRad ascending.
		dbcursor.openAndRelease(
				" SELECT " + orgJedGodBiblioSN + ".*, "
						      + orgJedSN + ".*, "
						      + vrRadSN + ".*, "
						      + izvorPodatakaSN + ".*"
				+ " FROM " + orgJedGodBiblioSN + ", "
				           + orgJedSN + ", " 
				           + vrRadSN + ", outer "
				           + izvorPodatakaSN
				+ " WHERE " + orgJedGodBiblioSN + ".sifOrgJed = " + orgJedSN + ".sifOrgJed "
				          + " AND " + orgJedGodBiblioSN + ".sifVrRad = " + vrRadSN + ".sifVrRad"
				          + " AND " + orgJedGodBiblioSN + ".sifIzvorPodataka = " + izvorPodatakaSN + ".sifIzvorPodataka"
				          
				          + " AND " + orgJedGodBiblioSN + ".sifOrgJed = " 
				          		 + orgJedAkGodTempWrapper.sifOrgJed.getQuotedFormatted() 
				          + " AND " + orgJedGodBiblioSN + ".godina = " 
				          		 + orgJedAkGodTempWrapper.akGodina.getQuotedFormatted()
				          + " AND " + vrRadSN + ".tipRad = "+ (bibliografijaUmjetnika ? "'U'" : "'Z'")
				 + " ORDER BY " + orgJedGodBiblioSN + ".sifVrRad ASC",
				inputWrapperFields);
	}

	/**
	 * Returns false, so the grid update does not start, when the lock fails; the update is
	 * cancelled and the error is shown.
	 */
	protected boolean beforeUpdateGrid() {
		disableCheckAreaNode("/orgJedGodBibliografijaTemp");

		moveFocus(getFormField("F.sifVrRad"));

		OrgJedAkGodTempListaForm orgJedAkGodTempListaForm = (OrgJedAkGodTempListaForm) frame
				.getForm(bibliografijaUmjetnika ? "orgJedAkGodTempZaBibULista" : 
					"orgJedAkGodTempZaBibLista");
		OrgJedAkGodTempWrapper orgJedAkGodTempWrapper = (OrgJedAkGodTempWrapper) orgJedAkGodTempListaForm
				.getWrapper();

		try {
			// The lock procedure name must be set before lock() so that lock() uses it.
			orgJedAkGodTempWrapper.getTable().setTableProperty("lock procedure name",
					"lockOrgJedGodBibliografija");

			orgJedAkGodTempWrapper.lock();

			return true;
		}
		catch (SQLException e) {
			cancelUpdate(false);
			setMessage(e);
			return false;
		}
	}
	
	protected boolean afterUpdateRowCheck() {
		// Checked only in the 'Z' mode; the flag is tested first so the missing
		// F.brojRadovaIzSuradnje field is never looked up in the 'U' mode. A row with
		// brojRadovaIzSuradnje filled but brojRadova empty is rejected.
		if (!bibliografijaUmjetnika && getFormField("F.brojRadova").getWrapperField().isNull() &&
				!getFormField("F.brojRadovaIzSuradnje").getWrapperField().isNull()) {
			setMessage(getFormField("F.brojRadova").getPreLabel().getText() + " treba unijeti!");
			return false;
		}
			
			
		return super.afterUpdateRowCheck();
	}

	protected void beforeUpdateRow() {
		// Null source defaults to 1; wrapperToForm refreshes the form so it shows the value that
		// is saved.
		if (getFormField("F.sifIzvorPodataka").getWrapperField().isNull()) {
			orgJedGodBibliografijaTemp.sifIzvorPodataka.setValue(1);
			wrapperToForm();
		}
	}

	/**
	 * Matched on exact label text; other actions fall through to GridForm's rules.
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
