/*
 * Lists, for the organizational unit chosen in the root master form, each year and currency found
 * in the financial evaluation table, plus a total computed per row. The constructor builds the
 * wrapper first, then the form fields bound to its fields, then adds itself to the form and
 * recreates a session temp table. Each time the main cursor opens, matching unit/year/currency
 * rows are copied into that temp table, and then the superclass query runs over it. The total is a
 * SQL subquery evaluated for each listed row, not a stored column. Edit and delete actions are
 * refused.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.table.samoanaliza.OrgJedGodFinancijskaEvaluacijaTable;
import bridelix.db.table.samoanaliza.katalog.VrFinancijskaEvaluacijaTable;
import bridelix.db.wrapper.samoanaliza.OrgJedGodTempZaFEWrapper;

public class OrgJedGodTempZaFEListaForm extends GridForm {
	/** wrapper */
	protected OrgJedGodTempZaFEWrapper orgJedGodTempZaFE;

	/** konstruktor */
	public OrgJedGodTempZaFEListaForm(FormFrame frame, String title) {
		super(frame,title);
		// The order matters: setDefaultFormFields reads fields of orgJedGodTempZaFE, which only
		// exists once the wrapper is built.
		setDefaultWrapper();
		setDefaultFormFields();
        this.addToForm();
        // The temp table must exist before openMainCursor inserts into it.
        initTempTable();
	}

	/** ukupnoStanje = iznosi kategorije P - iznosi kategorije T + iznosi kategorije S */
	public void setDefaultWrapper() {
				
        // The attach pattern brings the related orgJed and valuta rows with each fetched row,
        // matching the fetch fields set at the end of this method.
        RowWrapperExpandConstraint rwec=new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/orgJedGodTempZaFE/orgJed|/orgJedGodTempZaFE/valuta");
        this.setWrapper(orgJedGodTempZaFE=new OrgJedGodTempZaFEWrapper(rwec));
        // A computed decimal column with 11 digits, 2 of them decimals, shown as #######0.00; its
        // value comes from the subquery set below, not from a table column.
        DecimalField ukupnoStanje = new DecimalField(this.getWrapper(), "ukupnoStanje", "", "", "#######0.00", 11, 2, true, true);
        OrgJedGodFinancijskaEvaluacijaTable table = new OrgJedGodFinancijskaEvaluacijaTable();
        String vrFinancijskaEvaluacija = new VrFinancijskaEvaluacijaTable().getSelectName();
        // Each of the three subqueries sums iznos for the listed row's sifOrgJed and godina,
        // linked through --table--, filtered by oznKategorija, and for P and T it also drops the
        // listed rbrKategorija values. NVL turns an empty sum into 0, so one missing category does
        // not make the whole total null: P sums 500, T sums 200 and no S rows gives 500 - 200 + 0
        // = 300.
        ukupnoStanje.setSqlExpressionSubquery("((SELECT NVL(SUM(iznos), 0) FROM "+table.getSelectName()+" orgJedGodFinancijskaEvaluacija, "+
        								    vrFinancijskaEvaluacija+" WHERE orgJedGodFinancijskaEvaluacija.sifVrFinEvaluacija = "+vrFinancijskaEvaluacija+".sifVrFinEvaluacija "+
        									"AND sifOrgJed = --table--.sifOrgJed AND godina = --table--.godina AND oznKategorija = 'P' AND rbrKategorija NOT IN ('1.', '2.', '4.', '5.', 'A'))"+
        									" - (SELECT NVL(SUM(iznos), 0) FROM "+table.getSelectName()+" orgJedGodFinancijskaEvaluacija, "+
        									vrFinancijskaEvaluacija+" WHERE orgJedGodFinancijskaEvaluacija.sifVrFinEvaluacija = "+vrFinancijskaEvaluacija+".sifVrFinEvaluacija "+
        									"AND sifOrgJed = --table--.sifOrgJed AND godina = --table--.godina AND oznKategorija = 'T' AND rbrKategorija NOT IN ('1.', '2.', '3.', '4.', '5.', '6.', 'B'))"+
        									" + (SELECT NVL(SUM(iznos), 0) FROM "+table.getSelectName()+" orgJedGodFinancijskaEvaluacija, "+
        									vrFinancijskaEvaluacija+" WHERE orgJedGodFinancijskaEvaluacija.sifVrFinEvaluacija = "+vrFinancijskaEvaluacija+".sifVrFinEvaluacija "+
        									"AND sifOrgJed = --table--.sifOrgJed AND godina = --table--.godina AND oznKategorija = 'S'))");
        // Registering the field puts it in the select list, so F.ukupnoStanje can later find it by
        // name.
        wrapper.addWrapperField(ukupnoStanje);
        // Lists the newest years first.
        orgJedGodTempZaFE.setOrderBy(new WrapperField[] {orgJedGodTempZaFE.godina},new String[]{"DESC"});

        this.setFetchFields(new Object[] {orgJedGodTempZaFE, orgJedGodTempZaFE.orgJed,
        		orgJedGodTempZaFE.valuta});
	}
	
	public void setDefaultFormFields() {
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "",5,this);
        this.addFormField(sifOrgJedFF,orgJedGodTempZaFE.sifOrgJed);
        
        FormField akGodinaFF = new TextFormField("F.godina", "Kalendarska godina", "",22,this);
        this.addFormField(akGodinaFF,orgJedGodTempZaFE.godina);
        
        // Lists currency codes with their names, sorted by code ascending.
        ComboBoxFormField sifValutaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifValuta", "Valuta", "", 10, 
        		orgJedGodTempZaFE.valuta.sifValuta, orgJedGodTempZaFE.valuta.nazValuta, false, true, 
				new WrapperField[]{orgJedGodTempZaFE.valuta.sifValuta},
				new String[]{"ASC"}, "1, 2",this);
        this.addFormField(sifValutaFF, orgJedGodTempZaFE.sifValuta);
        // The currency is shown but cannot be entered or changed.
        sifValutaFF.setUpdateEnabled(false);
        sifValutaFF.setInputEnabled(false);
        
        FormField ukupnoStanjeFF = new TextFormField("F.ukupnoStanje", "Ukupno stanje", "",10,this);
        // Looked up by name because ukupnoStanje was added at runtime, not declared as a wrapper
        // member.
        this.addFormField(ukupnoStanjeFF,orgJedGodTempZaFE.getWrapperField("ukupnoStanje"));
	}
	
	 /**
	  * Drops and recreates the table so each form starts with an empty one. A failed drop, as when
	  * the table does not exist yet, is ignored, while a failed create is passed to setMessage.
	  */
	 private void initTempTable(){
	    	try{DbStatement.executeUpdateAndRelease("DROP TABLE orgJedGodTempZaFE");}catch(SQLException e){}
	    		try{DbStatement.executeUpdateAndRelease(
	    			"CREATE TEMP TABLE orgJedGodTempZaFE ("+
	    			"   sifOrgJed               INTEGER"+
	    			" , godina                SMALLINT"+
	    			" , sifValuta                SMALLINT)"+
	    			" WITH NO LOG");}catch(SQLException e){setMessage(e);}    		
	}
	 
	 /**
	  * The unit key comes from the F.sifOrgJed field of the root master form, so that form must
	  * have a field by that name. The NOT EXISTS check skips unit/year pairs already in the temp
	  * table, so opening the cursor again does not add them a second time, and DISTINCT collapses
	  * repeated source rows.
	  */
	 protected void openMainCursor(Object[] intoObjects) throws SQLException{
		 WrapperField sifOrgJedOnMasterFF = this.getRootMasterForm().getFormField("F.sifOrgJed").getWrapperField();
		 String tableName = new OrgJedGodFinancijskaEvaluacijaTable().getSelectName();
		 DbStatement.executeUpdateAndRelease(
	    			"INSERT INTO orgJedGodTempZaFE"+
	    			" SELECT DISTINCT sifOrgJed, godina, sifValuta"+
	    			" FROM "+tableName+
	    			" WHERE "+"sifOrgJed = "+sifOrgJedOnMasterFF.getQuotedFormatted()+" AND "+
	    			"NOT EXISTS (SELECT 1 FROM orgJedGodTempZaFE o " +
	    			"WHERE o.sifOrgJed = "+tableName+".sifOrgJed "+
	    			"AND o.godina = "+tableName+".godina)");
		 // Runs only after the insert, so the query sees the freshly filled temp table.
		 super.openMainCursor(intoObjects);
	 }
	 
	 /**
	  * Compares exact action labels: the edit (F9) and delete (F3) actions are refused, and every
	  * other label is decided by the superclass.
	  */
	 protected boolean isActionPermittedMD(String action) {
	        if (action.equals("Izmijeni (F9)")||action.equals("Obri\u0161i (F3)")) return false;
	        else return super.isActionPermittedMD(action);
	    }
}
