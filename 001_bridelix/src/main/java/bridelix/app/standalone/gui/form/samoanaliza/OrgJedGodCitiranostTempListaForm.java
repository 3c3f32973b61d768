/*
 * A grid form over a session temporary table that holds citation figures for one organisational
 * unit and year, refilled on every fetch by a stored procedure. The unit and year come from the
 * master form registered in the frame as "orgJedAkGodTempZaBibLista". The constructor builds the
 * wrapper, binds the form fields and creates the temp table. openMainCursor then empties the
 * table, runs insertOrgJedGodCitiranostTemp and opens a join with the orgJed and citatnaBaza rows.
 * Before an edit, beforeUpdateGrid locks the master row, and afterUpdateRowCheck requires
 * brojCitata and hIndeks to be both filled or both empty.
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
import bridelix.db.wrapper.samoanaliza.OrgJedGodCitiranostTempWrapper;

public class OrgJedGodCitiranostTempListaForm extends GridForm {

	/** wrapper za rad s bazom podataka */
	protected OrgJedGodCitiranostTempWrapper orgJedGodCitiranostTemp;
	
	/**
	 * 'sifOrgJed' mastera (org. jedinice)
	 */
	protected FormField sifOrgJedOnMasterFF;
	
	/**
	 * konstruktor
	 * @param frame okvir u kojem je forma
	 */
	public OrgJedGodCitiranostTempListaForm(FormFrame frame) {
		// Delegates with a null title, so the base class decides what the title is.
		this(frame, null);
	}
	
	/**
	 * konstruktor
	 * @param frame okvir u kojem je forma
	 * @param title naslov.
	 */
	public OrgJedGodCitiranostTempListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		// Order matters here: setDefaultFormFields binds fields of the wrapper created here, and
		// addToForm lays out the fields that setDefaultFormFields registered.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		// The temp table is created here, before any fetch, so the first openMainCursor finds it.
		initTempTable();
		
		checkAreaTreeInit();
		// Disables the orgJed node of the check-area tree that was built on the line above.
		disableCheckAreaNode("/orgJedGodCitiranostTemp/orgJed");
		
		// Removes every listener from the table header, so header clicks do nothing and rows keep
		// the ORDER BY of openMainCursor.
		for (MouseListener ml : tablePanel.getTableHeader().getMouseListeners()) {
			tablePanel.getTableHeader().removeMouseListener(ml);
		}
	}
	
	public void setDefaultWrapper() {
		// The two related rows named here, separated by "|", are the same ones listed in the fetch
		// fields below and joined in openMainCursor.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern(
			"/orgJedGodCitiranostTemp/orgJed"+
			"|/orgJedGodCitiranostTemp/citatnaBaza"
		);
		setWrapper(orgJedGodCitiranostTemp = new OrgJedGodCitiranostTempWrapper(rwec));

		// This ordering is set only on the wrapper; openMainCursor writes its own SQL, which sorts
		// by sifCitatnaBaza.
		orgJedGodCitiranostTemp.setOrderBy(
			new WrapperField[]{
				orgJedGodCitiranostTemp.godina
			}
		);
 		
		// The order must match the SELECT column order in openMainCursor: temp row columns, then
		// orgJed, then citatnaBaza.
		setFetchFields(
			new Object[]{
				orgJedGodCitiranostTemp,
				orgJedGodCitiranostTemp.orgJed,
				orgJedGodCitiranostTemp.citatnaBaza
			}
		);	
	}
	
	public void setDefaultFormFields() {
		
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 6, this);
		addFormField(sifOrgJedFF, orgJedGodCitiranostTemp.sifOrgJed);
		
		FormField godinaFF = new TextFormField("F.godina", "Godina", "", 10, this);
		addFormField(godinaFF, orgJedGodCitiranostTemp.godina);
		
		// Lists citatnaBaza catalog rows sorted by sifCitatnaBaza ascending and shows
		// opisCitatnaBaza; the chosen code is written to the temp row's sifCitatnaBaza.
		ComboBoxFormField sifCitatnaBazaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifCitatnaBaza", "Citatna baza", "", 25, orgJedGodCitiranostTemp.citatnaBaza.sifCitatnaBaza, orgJedGodCitiranostTemp.citatnaBaza.opisCitatnaBaza, false, false,
				new WrapperField[] {orgJedGodCitiranostTemp.citatnaBaza.sifCitatnaBaza}, new String[] {"ASC"}, null, this);
		addFormField(sifCitatnaBazaFF, orgJedGodCitiranostTemp.sifCitatnaBaza);
		
		FormField brojCitataFF = new TextFormField("F.brojCitata", "Ukupan broj citata visokog učilišta", "", 35, this);
		addFormField(brojCitataFF, orgJedGodCitiranostTemp.brojCitata);
		
		FormField hIndeksFF = new TextFormField("F.hIndeks", "Ukupan h-indeks visokog učilišta", "", 35, this);
		addFormField(hIndeksFF, orgJedGodCitiranostTemp.hIndeks);
	
	}
	
	private void initTempTable() {

		// The DROP fails when the table does not exist yet in this session; that error is ignored
		// so the CREATE below always runs.
		try {
			DbStatement.executeUpdateAndRelease("DROP TABLE orgJedGodCitiranostTemp");
		} catch (SQLException e) {}
		
		// Column names must match the wrapper fields bound in setDefaultFormFields, because
		// openMainCursor reads the rows with a SELECT of all columns.
		try {
			DbStatement.executeUpdateAndRelease(
				"CREATE TEMP TABLE orgJedGodCitiranostTemp ("+
					" sifOrgJed INTEGER,"+
					" godina SMALLINT,"+
					" sifCitatnaBaza SMALLINT,"+
					" brojCitata INTEGER,"+
					" hIndeks DECIMAL(7,2)"+
				" ) WITH NO LOG"
			);
		} catch (SQLException e) {
			// A failed create is only reported; the next openMainCursor sees its DELETE fail and
			// calls this method again.
			setMessage(e);
		}
	}
	
	@Override
	protected void openMainCursor(Object[] intoObjects) throws SQLException {
		
		// The master's current values are read at every fetch, so the grid follows whichever row
		// the master form currently shows.
		OrgJedAkGodTempListaForm orgJedAkGodTempListaForm = (OrgJedAkGodTempListaForm) frame.getForm("orgJedAkGodTempZaBibLista");
		OrgJedAkGodTempWrapper orgJedAkGodTempWrapper = (OrgJedAkGodTempWrapper) orgJedAkGodTempListaForm.getWrapper();

		try {
			DbStatement.executeUpdateAndRelease(
				"DELETE FROM orgJedGodCitiranostTemp"
			);
		} catch (SQLException e) {
			// A failed DELETE is taken to mean the table is missing, so it is recreated before the
			// procedure fills it.
			initTempTable();
		}
		
		try {
			// Both master values are inserted into the SQL text through getQuotedFormatted.
			DbStatement.executeUpdateAndRelease(
				"EXECUTE PROCEDURE insertOrgJedGodCitiranostTemp ("+orgJedAkGodTempWrapper.sifOrgJed.getQuotedFormatted()+" ,"+orgJedAkGodTempWrapper.akGodina.getQuotedFormatted()+");"
			);
		} catch (SQLException e) {
			// A procedure error stops the fetch before the cursor is opened.
			throw e;
		}
		
		String orgJedSN = orgJedGodCitiranostTemp.orgJed.getTableSelectName();
		String citatnaBazaSN = orgJedGodCitiranostTemp.citatnaBaza.getTableSelectName();
		String orgJedGodCitSN = orgJedGodCitiranostTemp.getTableSelectName();
		
		// An inner join: temp rows with no matching orgJed or citatnaBaza row do not appear, and
		// the WHERE repeats the master's unit and year to limit the rows.
		dbcursor.openAndRelease(
			" SELECT "+
				orgJedGodCitSN+".*, "+orgJedSN+".*, "+citatnaBazaSN+".*"+
			" FROM "+
				orgJedGodCitSN+", "+orgJedSN+", "+citatnaBazaSN+
			" WHERE "+
				orgJedGodCitSN+".sifOrgJed = "+
				orgJedSN+".sifOrgJed "+
			" AND "+
				orgJedGodCitSN+".sifCitatnaBaza = "+
				citatnaBazaSN+".sifCitatnaBaza"+
			" AND "+
				orgJedGodCitSN+".sifOrgJed = "+orgJedAkGodTempWrapper.sifOrgJed.getQuotedFormatted()+
			" AND "+
				orgJedGodCitSN+".godina = "+orgJedAkGodTempWrapper.akGodina.getQuotedFormatted()+
			" ORDER BY "+
				orgJedGodCitSN+".sifCitatnaBaza ASC",
			inputWrapperFields
		);
	}

	
    /**
     * Prije azuriranja zakljucava zapis mastera.
     */
    protected boolean beforeUpdateGrid() {
    			
    	// While the edit lasts the whole temp node is disabled, and focus starts on the
    	// citation-base combo box.
    	disableCheckAreaNode("/orgJedGodCitiranostTemp");
    	moveFocus(getFormField("F.sifCitatnaBaza"));
    	
    	OrgJedAkGodTempListaForm orgJedAkGodTempListaForm = (OrgJedAkGodTempListaForm) 
    	frame.getForm("orgJedAkGodTempZaBibLista");
    	OrgJedAkGodTempWrapper orgJedAkGodTempWrapper = (OrgJedAkGodTempWrapper) orgJedAkGodTempListaForm.getWrapper();
    	
		try {
			// The lock procedure name is set on the master's table just before lock() is called on
			// the master wrapper; true lets the edit go ahead.
			orgJedAkGodTempWrapper.getTable().setTableProperty(
				"lock procedure name", "lockOrgJedGodCitiranost"
			);
			orgJedAkGodTempWrapper.lock();

			return true;
		} catch (SQLException e) {
			// If the lock fails, the edit is cancelled, the error is shown and false is returned
			// so no editing starts.
			cancelUpdate(false);
			setMessage(e);
		}

        return false;
    }
	
    /**
     * Oba polja (broj citata i h-indeks) moraju biti ili popunjena ili prazna.
     */
    @Override
    protected boolean afterUpdateRowCheck() {
    	
    	// Example: brojCitata 120 with hIndeks empty fails this test, so the user gets a message
    	// naming both field labels and the row is rejected; both empty or both filled passes on to
    	// the base check.
    	if( 
    			( !getFormField("F.brojCitata").getWrapperField().isNull() && 
    			  getFormField("F.hIndeks").getWrapperField().isNull() 
    			) ||
    		    ( 
    		      getFormField("F.brojCitata").getWrapperField().isNull() && 
      			  !getFormField("F.hIndeks").getWrapperField().isNull() )
    			) 
    	{
    			setMessage(
			    			"Treba unijeti vrijednosti u oba polja " + 
			    			 getFormField("F.brojCitata").getPreLabel().getText() +
			    			 " i " +
			    			 getFormField("F.hIndeks").getPreLabel().getText() +
			    			 "!"
			    );
			return false;
    	}
    	
    	return super.afterUpdateRowCheck();
    }
    
    @Override
    protected boolean isActionPermittedMD(String action) {
    	// In master-detail mode, insert and delete are refused because rows come only from the
    	// stored procedure; Preferences is blocked as well.
    	if (
       		action.equals("Unesi (F8)") ||
       		action.equals("Obriši (F3)") ||
       		action.equals("Preferences")
       	) {
       		return false;
       	}
       	return super.isActionPermittedMD(action);
    }
    
    @Override
    protected boolean isActionPermittedList(String action) {
    	// In list mode only Preferences is refused; every other action goes to the base class.
    	if (
       		action.equals("Preferences")
       	) {
       		return false;
       	}
       	return super.isActionPermittedList(action);
    }
    
    
}
