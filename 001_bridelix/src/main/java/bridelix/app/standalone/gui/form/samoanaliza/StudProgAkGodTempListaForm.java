package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.wrapper.samoanaliza.StudProgAkGodTempWrapper;

public class StudProgAkGodTempListaForm extends GridForm
{
	/**
	 * Wrapper over the temp rows; its table name is overwritten with tempTableName in the
	 * constructor, so queries read the temp table.
	 */
	protected StudProgAkGodTempWrapper studProgAkGodTemp;
	protected String tempTableName;
	protected String tableName;
	protected String tableName2;
	/**
	 * Column read as the year from tableName and tableName2 alike, so both sources must name it
	 * the same.
	 */
	protected String godinaName;
	protected String godinaPreLabelText;
	/**
	 * Raw SQL placed right after the sifStudProg condition and before " AND NOT EXISTS", so it
	 * must begin with its own connector, e.g. " AND x > 0"; null adds nothing.
	 */
	protected String dodatniAndUvjet;
	protected String dodatniAndUvjet2;
	/**
	 * Master-side field whose wrapper field's quoted, formatted value picks the study programme in
	 * both inserts.
	 */
	protected FormField sifStudProgOnMasterFF;

	/**
	 * Passes null for both extra conditions and the second table, so only tableName is read.
	 */
	public StudProgAkGodTempListaForm
	(
		FormFrame wrapperFrame,
		String formName,
		String tempTableName,
		String tableName,
		String godinaName,
		String godinaPreLabelText,
		FormField sifStudProgOnMasterFF
	)
	{ this(wrapperFrame, null, formName, tempTableName, tableName, godinaName, godinaPreLabelText, sifStudProgOnMasterFF, null, null, null); }

	public StudProgAkGodTempListaForm
	(
		FormFrame wrapperFrame,
		String formTitle,
		String formName,
		String tempTableName,
		String tableName,
		String godinaName,
		String godinaPreLabelText,
		FormField sifStudProgOnMasterFF
	)
	{ this(wrapperFrame, formTitle, formName, tempTableName, tableName, godinaName, godinaPreLabelText, sifStudProgOnMasterFF, null, null, null); }

	public StudProgAkGodTempListaForm
	(
		FormFrame wrapperFrame,
		String formName,
		String tempTableName,
		String tableName,
		String godinaName,
		String godinaPreLabelText,
		FormField sifStudProgOnMasterFF,
		String dodatniAndUvjet,
		String tableName2,
		String dodatniAndUvjet2
	)
	{ this(wrapperFrame, null, formName, tempTableName, tableName, godinaName, godinaPreLabelText, sifStudProgOnMasterFF, dodatniAndUvjet, tableName2, dodatniAndUvjet2); }

	/**
	 * Order matters: fields bind to the wrapper built in setDefaultWrapper, the rename needs that
	 * wrapper, and the temp table is created only after the form is laid out.
	 */
	public StudProgAkGodTempListaForm
	(
		FormFrame wrapperFrame,
		String formTitle,
		String formName,
		String tempTableName,
		String tableName,
		String godinaName,
		String godinaPreLabelText,
		FormField sifStudProgOnMasterFF,
		String dodatniAndUvjet,
		String tableName2,
		String dodatniAndUvjet2
	)
	{
		super(wrapperFrame, formTitle);
		if(formName != null && !formName.isEmpty()) setName(formName);
		else setName("studProgAkGodTempLista");
		// A null or empty name falls back to "studProgAkGodTemp", the same name as the first
		// element of the attach pattern.
		if(tempTableName == null || tempTableName.isEmpty()) this.tempTableName = "studProgAkGodTemp";
		else this.tempTableName = tempTableName;
		this.tableName = tableName;
		this.tableName2 = tableName2;
		this.godinaName = godinaName;
		this.godinaPreLabelText = godinaPreLabelText;
		this.dodatniAndUvjet = dodatniAndUvjet;
		this.dodatniAndUvjet2 = dodatniAndUvjet2;
		this.sifStudProgOnMasterFF = sifStudProgOnMasterFF;
		setDefaultWrapper();
		setDefaultFormFields();
		studProgAkGodTemp.getTable().setName(this.tempTableName);
		addToForm();
		initTempTable();
	}

	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/studProgAkGodTemp/studProg");
		setWrapper(studProgAkGodTemp = new StudProgAkGodTempWrapper(rwec));
		// Newest academic year first.
		studProgAkGodTemp.setOrderBy
		(
			new WrapperField[]{studProgAkGodTemp.akGodina},
			new String[]{"DESC"}
		);
		setFetchFields
		(
			new Object[]
			{
				studProgAkGodTemp,
				studProgAkGodTemp.studProg
			}
		);
	}

	public void setDefaultFormFields()
	{
		FormField sifStudProgFF = new TextFormField
		(
			"F.sifStudProg",
			"Studijski program",
			"",
			5,
			this
		);
		addFormField
		(
			sifStudProgFF,
			studProgAkGodTemp.sifStudProg
		);
		// Width follows the label, e.g. a 10-character label gives 15; godinaPreLabelText must not
		// be null because its length is read.
		FormField akGodinaFF = new TextFormField
		(
			"F.akGodina",
			godinaPreLabelText,
			"",
			godinaPreLabelText.length()+5,
			this
		);
		addFormField(akGodinaFF, studProgAkGodTemp.akGodina);
	}

	// Drops the temporary table if it exists and creates it anew
	private void initTempTable()
	{
		// A failed DROP is ignored so a missing table does not stop creation; a failed CREATE is
		// shown through setMessage instead.
		try
		{ DbStatement.executeUpdateAndRelease("DROP TABLE " + tempTableName); }
		catch(SQLException ex) { /* table may not exist yet */ }
		try
		{
			StringBuilder stringBuilder = new StringBuilder();
			// The two columns match the wrapper fields bound as grid fields.
			stringBuilder
				.append("CREATE TEMP TABLE ")
				.append(tempTableName)
				.append
				(
					" (" +
					"   sifStudProg INTEGER " +
					", akGodina    SMALLINT" +
					") WITH NO LOG"
				);
			DbStatement.executeUpdateAndRelease(stringBuilder.toString());
		}
		catch(SQLException ex)
		{ setMessage(ex); }
	}

	// Fills the temporary table with the years found for the master's study programme, skipping rows already present
	@Override
	protected void openMainCursor(Object[] intoObjects) throws SQLException
	{
		// DISTINCT collapses repeats within the source, and NOT EXISTS skips pairs already in the
		// temp table, so reopening adds nothing twice. For example, (12, 2010) appearing twice in
		// the source while already in the temp table inserts no row.
		DbStatement.executeUpdateAndRelease
		(
			"INSERT INTO " + tempTableName + " SELECT DISTINCT sifStudProg, " + godinaName + " FROM " + tableName + " WHERE sifStudProg = " + sifStudProgOnMasterFF.getWrapperField().getQuotedFormatted() + (dodatniAndUvjet == null ? "" : dodatniAndUvjet) + " AND NOT EXISTS (SELECT 1 FROM " + tempTableName + " o WHERE o.sifStudProg = " + tableName + ".sifStudProg AND o.akGodina = " + tableName + "." + godinaName + ")"
		);
		// The second source is read only when tableName2 is set; it uses dodatniAndUvjet2 and is
		// checked against rows just inserted from the first.
		if(tableName2 != null)
			DbStatement.executeUpdateAndRelease
			(
				"INSERT INTO " + tempTableName + " SELECT DISTINCT sifStudProg, " + godinaName + " FROM " + tableName2 + " WHERE sifStudProg = " + sifStudProgOnMasterFF.getWrapperField().getQuotedFormatted() + (dodatniAndUvjet2 == null ? "" : dodatniAndUvjet2) + " AND NOT EXISTS (SELECT 1 FROM " + tempTableName + " o WHERE o.sifStudProg = " + tableName2 + ".sifStudProg AND o.akGodina = " + tableName2 + "." + godinaName + ")"
			);
		// Runs after the inserts so the grid query sees the new rows.
		super.openMainCursor(intoObjects);
	}

	@Override
	protected boolean isActionPermittedMD(String actionString)
	{
		if
		(
			   actionString.equals("Izmijeni (F9)")
			|| actionString.equals("Obri\u0161i (F3)")
		) return false;

		return super.isActionPermittedMD(actionString);
	}

}
