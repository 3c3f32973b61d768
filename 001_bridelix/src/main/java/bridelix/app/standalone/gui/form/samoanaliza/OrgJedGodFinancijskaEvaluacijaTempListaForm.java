/*
 * A grid form showing financial-evaluation amounts for one organisational unit, year and currency,
 * limited to a single oznKategorija. Its data sits in a session temporary table that is refilled
 * on each fetch by a stored procedure. The unit, year and currency come from the master form
 * registered as "orgJedGodTempZaFELista". The SELECT adds a per-row count of child evaluation
 * types. That count decides whether iznos can take focus and whether the row is drawn with the
 * blue-on-gray renderers built in the constructor. Edits lock the master row first, and the master
 * is fetched again after each commit.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.awt.event.MouseListener;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableCellRenderer;

import bridelix.db.table.samoanaliza.katalog.VrFinancijskaEvaluacijaTable;
import bridelix.db.wrapper.samoanaliza.OrgJedGodFinancijskaEvaluacijaTempWrapper;
import bridelix.db.wrapper.samoanaliza.OrgJedGodTempZaFEWrapper;

public class OrgJedGodFinancijskaEvaluacijaTempListaForm extends GridForm {

	/** wrapper za rad s bazom podataka */
	protected OrgJedGodFinancijskaEvaluacijaTempWrapper orgJedGodFinancijskaEvaluacijaTemp;
	
	/**
	 * 'sifOrgJed' mastera (org. jedinice)
	 */
	protected FormField sifOrgJedOnMasterFF;

	/**
	 * oznaka kategorije financijske evaluacije
	 */
	protected String oznKategorija;
	
	 /** mapa renderera po poljima forme za redove s podredjenim vrstama */
    private Map renderersForSpecialRow = new HashMap(30);
	
	/**
	 * konstruktor
	 * @param frame okvir u kojem je forma
	 * @param oznKategorija oznaka kategorije financijske evaluacije
	 */
	public OrgJedGodFinancijskaEvaluacijaTempListaForm(FormFrame frame, String oznKategorija) {
		// Passes a null title, leaving the title to the base class.
		this(frame, null, oznKategorija);
	}
	
	/**
	 * konstruktor
	 * @param frame okvir u kojem je forma
	 * @param title naslov.
	 * @param oznKategorija oznaka kategorije financijske evaluacije
	 */
	public OrgJedGodFinancijskaEvaluacijaTempListaForm(FormFrame frame, String title, String oznKategorija) {
		super(frame, title);
		
		// The form name gets oznKategorija appended, so that the instances built for different
		// categories have different names inside one frame.
		setName(getName() + oznKategorija); // da bude drukcija forma
		
		this.oznKategorija = oznKategorija;
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		// Runs after setDefaultFormFields and addToForm, so formFields already holds every field
		// that needs a special renderer.
		createRenderersForSpecialRow();
		initTempTable();
		
		checkAreaTreeInit();
		disableCheckAreaNode("/orgJedGodFinancijskaEvaluacijaTemp/orgJed");
		
		for (MouseListener ml : tablePanel.getTableHeader().getMouseListeners()) {
			tablePanel.getTableHeader().removeMouseListener(ml);
		}
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The three related rows correspond to the vOrgJed, financial-evaluation type and valuta
		// tables joined in openMainCursor.
		rwec.setAttachPattern(
			"/orgJedGodFinancijskaEvaluacijaTemp/orgJed"+
			"|/orgJedGodFinancijskaEvaluacijaTemp/vrFinancijskaEvaluacija"+
			"|/orgJedGodFinancijskaEvaluacijaTemp/valuta"
		);
		setWrapper(orgJedGodFinancijskaEvaluacijaTemp = new OrgJedGodFinancijskaEvaluacijaTempWrapper(rwec));

		orgJedGodFinancijskaEvaluacijaTemp.setOrderBy(
			new WrapperField[]{
				orgJedGodFinancijskaEvaluacijaTemp.godina
			}
		);
		
		// The order matches the SELECT: temp columns plus the child-count subquery, then vOrgJed,
		// then the type table, then valuta.
		setFetchFields(
			new Object[]{
				orgJedGodFinancijskaEvaluacijaTemp,
				orgJedGodFinancijskaEvaluacijaTemp.orgJed,
				orgJedGodFinancijskaEvaluacijaTemp.vrFinancijskaEvaluacija,
				orgJedGodFinancijskaEvaluacijaTemp.valuta
			}
		);	
	}
	
	public void setDefaultFormFields() {
		
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 5, this);
		addFormField(sifOrgJedFF, orgJedGodFinancijskaEvaluacijaTemp.sifOrgJed);
		
		FormField akGodinaFF = new TextFormField("F.godina", "Godina", "", 15, this);
		addFormField(akGodinaFF, orgJedGodFinancijskaEvaluacijaTemp.godina);
		
		FormField sifVrFinEvaluacijaFF = new TextFormField("F.sifVrFinEvaluacija", "Šifra", "", 5, this);
		addFormField(sifVrFinEvaluacijaFF, orgJedGodFinancijskaEvaluacijaTemp.sifVrFinEvaluacija, false, true);
		
		FormField rbrKategorijaFF = new TextFormField("F.rbrKategorija", "R.br.", "", 6, this);
		addFormField(rbrKategorijaFF, orgJedGodFinancijskaEvaluacijaTemp.vrFinancijskaEvaluacija.rbrKategorija);
		
		FormField nazVrFinEvaluacijaFF = new TextFormField("F.nazVrFinEvaluacija", "Naziv vrste financijske evaluacije", "", 65, this);
		addFormField(nazVrFinEvaluacijaFF, orgJedGodFinancijskaEvaluacijaTemp.vrFinancijskaEvaluacija.nazVrFinEvaluacija);
		
		// dodavanje comboBox-a za valutu
		ComboBoxFormField sifValutaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifValuta", "Valuta", "", 10, orgJedGodFinancijskaEvaluacijaTemp.valuta.sifValuta,
				orgJedGodFinancijskaEvaluacijaTemp.valuta.nazValuta, false, true,
				new WrapperField[] {orgJedGodFinancijskaEvaluacijaTemp.valuta.sifValuta}, new String[] {"ASC"}, "1, 2", this);
		// Currency is shown but cannot be set on insert or update; its value comes from the
		// master's sifValuta passed to the procedure.
		addFormField(sifValutaFF, orgJedGodFinancijskaEvaluacijaTemp.sifValuta);
		sifValutaFF.setInputEnabled(false);
		sifValutaFF.setUpdateEnabled(false);
		
		FormField iznosFF = new TextFormField("F.iznos", "Iznos", "", 16, this);
		addFormField(iznosFF, orgJedGodFinancijskaEvaluacijaTemp.iznos);
		
		// This field holds the child-type count computed in the SELECT; it is not a column of the
		// temp table.
		FormField brojPodredjenihFF = new TextFormField("F.brojPodredjenih", "Broj podređenih vrsti financijske evaluacije", "", 10, this);
		addFormField(brojPodredjenihFF, orgJedGodFinancijskaEvaluacijaTemp.brojPodredjenih, false, true);	
	}
	
	private void initTempTable() {

		try {
			// The DROP fails when the table does not exist yet; the error is ignored so the CREATE
			// below always runs.
			DbStatement.executeUpdateAndRelease("DROP TABLE orgJedGodFinancijskaEvaluacijaTemp");
		} catch (SQLException e) {}
		
		try {
			DbStatement.executeUpdateAndRelease(
				"CREATE TEMP TABLE orgJedGodFinancijskaEvaluacijaTemp ("
				+"   sifOrgJed           INTEGER ,"
				+" godina              SMALLINT ,"
				+" sifVrFinEvaluacija  SMALLINT ,"
				+" sifValuta            SMALLINT ,"
				+" iznos               DECIMAL(11,2)"
				+" ) WITH NO LOG"
			);
		} catch (SQLException e) {
			// Only reported; the next fetch sees its DELETE fail and calls this method again.
			setMessage(e);
		}
	}
	
	@Override
	protected void openMainCursor(Object[] intoObjects) throws SQLException {
		
		// Unit, year and currency are read from the master at every fetch.
		OrgJedGodTempZaFEListaForm orgJedGodTempZaFEListaForm = (OrgJedGodTempZaFEListaForm) frame.getForm("orgJedGodTempZaFELista");
		OrgJedGodTempZaFEWrapper orgJedGodTempZaFEWrapper = (OrgJedGodTempZaFEWrapper) orgJedGodTempZaFEListaForm.getWrapper();
		
		try {
			DbStatement.executeUpdateAndRelease(
				"DELETE FROM orgJedGodFinancijskaEvaluacijaTemp"
			);
		} catch (SQLException e) {
			// A failed DELETE is taken to mean the table is missing, so it is recreated.
			initTempTable();
		}
		
		try {
			// Master values go into the procedure call as quoted literals, in the order unit,
			// year, currency.
			DbStatement.executeUpdateAndRelease(
				"EXECUTE PROCEDURE insertFinancijskaEvaluacija ("+orgJedGodTempZaFEWrapper.sifOrgJed.getQuotedFormatted()+" ,"+orgJedGodTempZaFEWrapper.godina.getQuotedFormatted()+", "+orgJedGodTempZaFEWrapper.sifValuta.getQuotedFormatted()+");"
			);			
		} catch (SQLException e) {
			// A procedure error stops the fetch before the cursor is opened.
			throw e;
		}
		
		// The type table's select name is used both as the table reference and as the column
		// prefix in the query below.
		String finTable = new VrFinancijskaEvaluacijaTable().getSelectName();
		
		// The subquery counts the types whose sifNadVrFinEvaluacija is this row's type, so a type
		// with two child types gets 2 and a leaf type gets 0. The ORDER BY strips trailing dots
		// and spaces from rbrKategorija; if three characters are left, each '.' becomes '.0'.
		// Example: "1.2." becomes "1.2" and then "1.02", which sorts before "1.10", while "1.10"
		// and "1.2.3" stay as they are.
		dbcursor.openAndRelease(
			" SELECT "+
				"orgJedGodFinancijskaEvaluacijaTemp.*, (SELECT COUNT(*) "+ 
															" FROM "+finTable+" vPod"+
															" WHERE vPod.sifNadVrFinEvaluacija =  orgJedGodFinancijskaEvaluacijaTemp.sifVrFinEvaluacija)"+
				", vOrgJed.*, "+finTable+".*, valuta.*"+
			" FROM orgJedGodFinancijskaEvaluacijaTemp, vOrgJed, valuta, "+finTable+""+
			" WHERE orgJedGodFinancijskaEvaluacijaTemp.sifOrgJed = "+
				"vOrgJed.sifOrgJed "+
			" AND "+
				"orgJedGodFinancijskaEvaluacijaTemp.sifValuta = "+
				"valuta.sifValuta"+
			" AND "+
				"orgJedGodFinancijskaEvaluacijaTemp.sifVrFinEvaluacija = "+
				finTable+".sifVrFinEvaluacija"+
			" AND orgJedGodFinancijskaEvaluacijaTemp.sifOrgJed = "+orgJedGodTempZaFEWrapper.sifOrgJed.getQuotedFormatted()+
			" AND orgJedGodFinancijskaEvaluacijaTemp.godina = "+orgJedGodTempZaFEWrapper.godina.getQuotedFormatted()+
			" AND "+finTable+".oznKategorija = \""+oznKategorija+"\""+
			" ORDER BY oznkategorija, CASE LEN(RTRIM(rbrKategorija, '. ')) WHEN 3 THEN REPLACE(RTRIM(rbrKategorija, '. '), '.', '.0') ELSE RTRIM(rbrKategorija, '. ') END",
			inputWrapperFields
		);
	}	
		
	@Override
	protected boolean beforeUpdateRowCheck() {
		
		//Ako vrsta ima barem jednu podređenu vrstu, iznos se ne može uređivati
		//Ako ne postoji nijedna podređena onda obratno
		if(getInteger(getFormField("F.brojPodredjenih"), getSelectedRow()).intValue() > 0){
			getFormField("F.iznos").setFocusEnabled(false); 
		} else {
			getFormField("F.iznos").setFocusEnabled(true); 
		}
		
		return super.beforeUpdateRowCheck();
	}
	
    /**
     * Prije azuriranja zakljucava zapis mastera.
     */
    protected boolean beforeUpdateGrid() {
    			
    	// Disables the whole temp node while editing and starts focus on the type code field.
    	disableCheckAreaNode("/orgJedGodFinancijskaEvaluacijaTemp");
    	moveFocus(getFormField("F.sifVrFinEvaluacija"));
    	
    	OrgJedGodTempZaFEListaForm orgJedGodTempZaFEListaForm = (OrgJedGodTempZaFEListaForm) 
    	frame.getForm("orgJedGodTempZaFELista");
    	OrgJedGodTempZaFEWrapper orgJedGodTempZaFEWrapper = (OrgJedGodTempZaFEWrapper) orgJedGodTempZaFEListaForm.getWrapper();
    	
		try {
			// The lock procedure name is set on the master's table just before the master
			// wrapper's lock() call.
			orgJedGodTempZaFEWrapper.getTable().setTableProperty(
				"lock procedure name", "lockOrgJedGodFinancijskaEvaluacija"
			);
			orgJedGodTempZaFEWrapper.lock();

			return true;
		} catch (SQLException e) {
			// If the lock fails, the edit is cancelled, the error is shown and false is returned.
			cancelUpdate(false);
			setMessage(e);
		}

        return false;
    }
    
    /**
     * Nakon pohrane ponovno dohvaca podatke master forme.
     */
    @Override
    protected void afterUpdatePostCommit() {
    	
    	OrgJedGodTempZaFEListaForm orgJedGodTempZaFEListaForm = (OrgJedGodTempZaFEListaForm) 
    	frame.getForm("orgJedGodTempZaFELista");

    	// After the commit the master form reads its row from the database again.
    	orgJedGodTempZaFEListaForm.refetchSingleForm();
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
	
	 /** Napravi renderere za redove s podređenim vrstama. */
    private void createRenderersForSpecialRow() {
    	// Builds one renderer per form field, keyed by the FormField object. Text is blue in both
    	// states; unselected rows get gray.brighter() and selected rows a lighter gray.
    	for (int i = 0; i < formFields.size(); i++) {
            FormField ff = (FormField) formFields.get(i);
            
            GridCellRenderer gcr = new GridCellRenderer(ff);
            gcr.setForegroundUnselected(Color.blue.brighter());
            gcr.setForegroundSelected(Color.blue);
            gcr.setBackgroundSelected(Color.gray.brighter().brighter());
            gcr.setBackgroundUnselected(Color.gray.brighter());
            
            renderersForSpecialRow.put(ff, gcr);
        }
    }

	@Override
	protected TableCellRenderer getCellRenderer(int row, FormField ff) {
	
		//U slucaju kada red ima podređene rezervna boja
		if ( getInteger(orgJedGodFinancijskaEvaluacijaTemp.brojPodredjenih, row).intValue() > 0) {
             return (GridCellRenderer) renderersForSpecialRow.get(ff);
        }
		
		return super.getCellRenderer(row, ff);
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
