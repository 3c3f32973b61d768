/*
 * Builds a grid form of distinct (organizational unit, year) pairs, collected into a temporary
 * table from up to three source tables for the unit held by a field on a master form. The
 * constructor stores the table names, year column, label and extra conditions, and builds the
 * wrapper and fields. It then renames the wrapper's table to the temp table and drops and
 * recreates that table. Each time the main cursor opens, the temp table is emptied and refilled by
 * one INSERT ... SELECT per source table before the grid query runs against it. Edit and delete
 * actions are refused; all others go to the parent.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodTempWrapper;

public class OrgJedAkGodTempListaForm extends GridForm {
    protected OrgJedAkGodTempWrapper orgJedAkGodTemp;

    /**
     * Defaults to "orgJedAkGodTemp" when null or empty. It is used both as the wrapper's table
     * name and in every DROP, CREATE, DELETE and INSERT below.
     */
    protected String tempTableName;
    
    protected String tableName;
    
    protected String tableName2;
    
    protected String tableName3;
    
    /**
     * Column name read as the year from each source table. The same name is used for the first,
     * second and third table, so each of them must have it.
     */
    protected String godinaName;
    
    /**
     * Used as the year field label, and its length plus 5 gives the field width, so it must not be
     * null or setDefaultFormFields throws. For "Godina" the width is 11.
     */
    protected String godinaPreLabelText;
    
    /**
     * Appended to the WHERE clause for tableName only; null adds nothing. The second and third
     * conditions apply only to their own tables.
     */
    protected String dodatniAndUvjet;
    
    protected String dodatniAndUvjet2;

    protected String dodatniAndUvjet3;
    
    /**
     * Field on the master form whose wrapper value, quoted and formatted, becomes the unit in each
     * WHERE clause. It must be non-null by the time the cursor opens.
     */
    protected FormField sifOrgJedOnMasterFF;


    /**
     * The shorter constructors all forward to the full one. They pass null for the title when they
     * lack it, and for any extra condition or additional table they do not take.
     */
    public OrgJedAkGodTempListaForm(FormFrame frame,
            String formName, String tempTableName, String tableName,
            String godinaName, String godinaPreLabelText, 
            FormField sifOrgJedOnMasterFF) {
        this(frame, null, formName, tempTableName, tableName, 
                godinaName, godinaPreLabelText, sifOrgJedOnMasterFF, 
                null, null, null, null, null);
    }

    public OrgJedAkGodTempListaForm(FormFrame frame, String title,
            String formName, String tempTableName, String tableName,
            String godinaName, String godinaPreLabelText, 
            FormField sifOrgJedOnMasterFF) {
        this(frame, title, formName, tempTableName, tableName, 
                godinaName, godinaPreLabelText, sifOrgJedOnMasterFF, 
                null, null, null, null, null);
    }

    public OrgJedAkGodTempListaForm(FormFrame frame, String formName, String tempTableName, String tableName,
            String godinaName, String godinaPreLabelText, 
            FormField sifOrgJedOnMasterFF, String dodatniAndUvjet, 
            String tableName2, String dodatniAndUvjet2) {
        this(frame, null, formName, tempTableName, tableName, 
                godinaName, godinaPreLabelText, sifOrgJedOnMasterFF, 
                dodatniAndUvjet, tableName2,  dodatniAndUvjet2, 
                null, null);
    }

    public OrgJedAkGodTempListaForm(FormFrame frame, String title,
            String formName, String tempTableName, String tableName,
            String godinaName, String godinaPreLabelText, 
            FormField sifOrgJedOnMasterFF, String dodatniAndUvjet, 
            String tableName2, String dodatniAndUvjet2) {
        this(frame, title, formName, tempTableName, tableName, 
                godinaName, godinaPreLabelText, sifOrgJedOnMasterFF, 
                dodatniAndUvjet, tableName2, dodatniAndUvjet2, null, null);
    }

    public OrgJedAkGodTempListaForm(FormFrame frame, String title,
            String formName, String tempTableName, String tableName,
            String godinaName, String godinaPreLabelText, 
            FormField sifOrgJedOnMasterFF, String dodatniAndUvjet, 
            String tableName2, String dodatniAndUvjet2,
            String tableName3, String dodatniAndUvjet3) {
        super(frame, title);
        // A null or empty form name falls back to "orgJedAkGodTempLista".
        if((formName != null) && !formName.isEmpty())
            setName(formName);
        else
            setName("orgJedAkGodTempLista");
        if((tempTableName != null) && !tempTableName.isEmpty())
            this.tempTableName = tempTableName;
        else
            this.tempTableName = "orgJedAkGodTemp";
        this.tableName = tableName;
        this.tableName2 = tableName2;
        this.tableName3 = tableName3;
        this.godinaName = godinaName;
        this.godinaPreLabelText = godinaPreLabelText;
        this.dodatniAndUvjet = dodatniAndUvjet;
        this.dodatniAndUvjet2 = dodatniAndUvjet2;
        this.dodatniAndUvjet3 = dodatniAndUvjet3;
        this.sifOrgJedOnMasterFF = sifOrgJedOnMasterFF;
        setDefaultWrapper();
        setDefaultFormFields();
        // The wrapper is built in setDefaultWrapper with its own table name; renaming it here
        // makes the grid query read the temp table. It must follow setDefaultWrapper, where
        // orgJedAkGodTemp is assigned.
        orgJedAkGodTemp.getTable().setName(this.tempTableName);
        addToForm();
        // Runs after the form is set up, and a create failure is shown as a form message instead
        // of aborting the constructor.
        initTempTable();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Only the unit row is joined; the year column has no joined row.
        rwec.setAttachPattern("/orgJedAkGodTemp/orgJed");
        setWrapper(orgJedAkGodTemp = new OrgJedAkGodTempWrapper(rwec));
        // Years are listed largest first.
        orgJedAkGodTemp.setOrderBy(
                new WrapperField[] {orgJedAkGodTemp.akGodina}, 
                new String[] {"DESC"});
        setFetchFields(new Object[] {orgJedAkGodTemp, orgJedAkGodTemp.orgJed});
    }

    public void setDefaultFormFields() {
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed",
                "Organizacijska jedinica", "", 5, this);
        addFormField(sifOrgJedFF, orgJedAkGodTemp.sifOrgJed);

        FormField akGodinaFF = new TextFormField("F.akGodina", 
                godinaPreLabelText,
                "", godinaPreLabelText.length() + 5, this);
        addFormField(akGodinaFF, orgJedAkGodTemp.akGodina);
    }
 
    private void initTempTable() {
        try {
            DbStatement.executeUpdateAndRelease("DROP TABLE " + 
                    tempTableName);
        } catch (SQLException e) {
            // the temp table may not exist yet
        }
        try {
            // The INSERTs in openMainCursor fill these columns by position: the unit first, then
            // the value of godinaName into akGodina.
            DbStatement.executeUpdateAndRelease(
                    "CREATE TEMP TABLE " + tempTableName + " (" +
                    "   sifOrgJed               INTEGER , " +
                    "akGodina                SMALLINT) WITH NO LOG");
        } catch (SQLException e) {
            // A failed create is reported, not thrown, so the form still opens. If the table then
            // does not exist, the first DELETE in openMainCursor fails.
            setMessage(e);
        }
    }

    @Override
    protected void openMainCursor(Object[] intoObjects)
            throws SQLException {
        // Each call adds the distinct (unit, year) pairs for the master's unit. NOT EXISTS skips
        // pairs already present, so the second and third tables and repeated opens add no
        // duplicates. The table is emptied first, so pairs from earlier opens do not stay.
        // The extra condition is appended right after the quoted unit value, so it must start with
        // " AND ". For example, " AND x = 1" gives "WHERE sifOrgJed = 5 AND x = 1".
        DbStatement.executeUpdateAndRelease("DELETE FROM " + tempTableName);
        // Take master unit 5 and a source with rows (5, 2020), (5, 2020) and (5, 2021): DISTINCT
        // inserts two pairs. A second table holding (5, 2021) and (5, 2022) then adds only (5,
        // 2022).
        String sql = "INSERT INTO " + tempTableName + " " +
        		"SELECT DISTINCT sifOrgJed, " + godinaName + " " +
		                "FROM " + tableName + " " +
		                "WHERE sifOrgJed = " +
                sifOrgJedOnMasterFF.getWrapperField().getQuotedFormatted() +
		                (dodatniAndUvjet == null ? "" : dodatniAndUvjet) +
                " AND NOT EXISTS (" +
                "SELECT 1 FROM " + tempTableName + " o " +
                "WHERE o.sifOrgJed = " + 
                tableName + ".sifOrgJed AND o.akGodina = " +
                tableName + "." + godinaName + ")";
        DbStatement.executeUpdateAndRelease(sql);
        // The second and third tables are checked independently, so a third table is still read
        // when the second is null.
        if(tableName2 != null) {
            sql = "INSERT INTO " + tempTableName + " " +
                    "SELECT DISTINCT sifOrgJed, " + godinaName + " " +
                            "FROM " + tableName2 + " " +
                            "WHERE sifOrgJed = " +
                    sifOrgJedOnMasterFF.getWrapperField().getQuotedFormatted() +
                (dodatniAndUvjet2 == null ? "" : dodatniAndUvjet2) +
                    " AND NOT EXISTS (" +
                    "SELECT 1 FROM " + tempTableName + " o " +
                    "WHERE o.sifOrgJed = " + tableName2 + 
                    ".sifOrgJed AND o.akGodina = " +
                    tableName2 + "." + godinaName + ")";
            DbStatement.executeUpdateAndRelease(sql);
        }
        if(tableName3 != null) {
            sql = "INSERT INTO " + tempTableName + " " +
                    "SELECT DISTINCT sifOrgJed, " + godinaName + " " +
                            "FROM " + tableName3 + " " +
                            "WHERE sifOrgJed = " +
                    sifOrgJedOnMasterFF.getWrapperField().getQuotedFormatted() +
                (dodatniAndUvjet3 == null ? "" : dodatniAndUvjet3) +
                    " AND NOT EXISTS (" +
                    "SELECT 1 FROM " + tempTableName + " o " +
                    "WHERE o.sifOrgJed = " + tableName3 + 
                    ".sifOrgJed AND o.akGodina = " +
                    tableName3 + "." + godinaName + ")";
            DbStatement.executeUpdateAndRelease(sql);
        }
        // Runs only after the temp table is refilled, so the grid query sees the current master
        // unit's pairs. An SQLException from the DELETE or any INSERT ends the method before this
        // call.
        super.openMainCursor(intoObjects);
    }

    @Override
    protected boolean isActionPermittedMD(String action) {
        // Matches exact action labels, key hints included; a label that differs in any character
        // goes to the parent. A null action would throw here.
        if(action.equals("Izmijeni (F9)") || action.equals("Obriši (F3)"))
            return false;
        else
            return super.isActionPermittedMD(action);
    }
}
