/*
 * Base free-layout form for records whose translatable columns are stored per language in a
 * separate table, reached through a RowWrapperML. definirajMLListe walks the wrapper's
 * language-major field list and builds one form field per language and column into ffieldsML, in
 * the same order, for subclasses to place. After an insert or update of the main row,
 * afterUpdatePreCommit copies the main row's primary key into the language wrapper and, for each
 * language, inserts, updates or deletes that language's row. afterDeleteCheck removes the language
 * rows of the current main row.
 */
package bridelix.app.standalone.gui.form.common;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.FormLabel;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.PerLayoutConstraint;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import bridelix.db.wrapper.common.RowWrapperML;

public class MLForm extends FreeForm {

	/**
	 * Form fields built by definirajMLListe, in the same order as the wrapper's wfieldsML, so
	 * index language*numberOfColumns+column addresses both lists; each call appends, so calling it
	 * twice doubles the list.
	 */
	protected List ffieldsML = new ArrayList(10);

	/**
	 * Width per translatable column, read as defaultFormFieldLengths[column]; the default holds
	 * one entry, so a wrapper with two or more columns needs a longer array set before
	 * definirajMLListe runs.
	 */
	private int[] defaultFormFieldLengths = { 20 };

	private String saveDbFieldName = null;
	private String saveDbTableName = null;

	public MLForm(FormFrame frame) {
		this(frame, null);
	}

	public MLForm(FormFrame frame, String title) {
		super(frame, title);

		// probni upit; ako ne uspije, pokusava se ponovno spajanje (reconnect)
		try {
			DbStatement.executeSelectIntoAndRelease(
				"SELECT FIRST 1 1 FROM systables WHERE tabid = 1",
				new WrapperField[] { new SmallintField() });
		} catch (SQLException e) {
			// The stack trace is printed only when reconnect reports failure; construction
			// continues either way.
			if (!reconnect(e.getErrorCode()))
				e.printStackTrace();
		}
	}

	// setDefaultFormFields() mora pozvati barem jednu metodu koja invocira
	// definirajMLListe()

	public void setDefaultFormFieldLengths(int[] defaultFormFieldLengths) {
		// Stores the array as given; it only takes effect if set before definirajMLListe, as
		// DrzavaMLForm does with a single width of 40.
		this.defaultFormFieldLengths = defaultFormFieldLengths;
	}

	protected void definirajMLListe() {
		// Without prefixes no user-defined report names are set on the fields.
		definirajMLListe(null, null);
	}

	// prefiksi za korisnicki definirane kratke i duge nazive u izvjestajima
	protected void definirajMLListe(String[] reportShortNamePrefixes,
									String[] reportLongNamePrefixes) {
		// Fields are laid out language-major: with 3 languages and 2 columns, wfieldsML index 3 is
		// language 1, column 1.
		int numberOfLanguages =
			((RowWrapperML) wrapper).getNumberOfLanguages();
		int numberOfColumns =
			((RowWrapperML) wrapper).getNumberOfColumns();
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		List keysML = ((RowWrapperML) wrapper).getKeysML();
		for (int row = 0; row < numberOfLanguages; row++) {
			for (int column = 0; column < numberOfColumns; column++) {
				WrapperField wf =
					(WrapperField) wfieldsML.get(
						row * numberOfColumns + column);
				String formFieldName = "F." + wf.getName();
				String labelText = "";
				// Only the first column of each language row carries the wrapper field's long
				// name; later columns get an empty label, so one label describes the row.
				if (column == 0)
					labelText = wf.getLongName();
				FormField ff =
					this.createFormField(
						row,
						column,
						formFieldName,
						labelText,
						defaultFormFieldLengths[column]);
				// Prefix arrays are indexed by column and need at least numberOfColumns entries;
				// with prefix "naz" and language key "en", the short name is "naz_en" and the long
				// name "naz(en)".
				if (reportShortNamePrefixes != null) {
					String reportShortName =
						reportShortNamePrefixes[column] + "_" + keysML.get(row);
					ff.setUserDefinedReportShortName(reportShortName);
				}
				if (reportLongNamePrefixes != null) {
					String reportLongName =
						reportLongNamePrefixes[column]
							+ "("
							+ keysML.get(row)
							+ ")";
					ff.setUserDefinedReportLongName(reportLongName);
				}
				ffieldsML.add(ff);
			}
		}
	}

	/**
	 * Builds the field for one cell; the default ignores row and column and returns a text field,
	 * so an override can vary the control by position.
	 */
	protected FormField createFormField(
		int row,
		int column,
		String formFieldName,
		String preLabel,
		int length) {
		return new TextFormField(formFieldName, preLabel, "", length, this);
	}

	// isti je postupak kao za afterUpdatePreCommit()
	protected boolean afterInsertPreCommit() {
		return afterUpdatePreCommit();
	}

	// za svaki jezik se redak u jezicnoj tablici dodaje, mijenja ili brise
	protected boolean afterUpdatePreCommit() {

		// The single language wrapper is reused for every language, so its state is reset at the
		// top of each pass.
		RowWrapper languageWrapper =
			((RowWrapperML) wrapper).getLanguageWrapper();
		int numberOfLanguages =
			((RowWrapperML) wrapper).getNumberOfLanguages();
		int numberOfColumns =
			((RowWrapperML) wrapper).getNumberOfColumns();
		List keysML = ((RowWrapperML) wrapper).getKeysML();
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		String jezikTableName =
			languageWrapper.getTable().getSelectName();

		for (int indexJezika = 0;
			indexJezika < numberOfLanguages;
			indexJezika++) {

			// Clearing values and query strings keeps the previous language's row from leaking
			// into this language's lookup and save.
			languageWrapper.clearWrapperFields();
			languageWrapper.clearQbeStrings();

			String oznJezik = (String) keysML.get(indexJezika);
			// The language key serves both as a query criterion for fetchRest and as the value
			// written on insert.
			languageWrapper.getWrapperField("oznJezik").setQbeString(oznJezik);
			languageWrapper.getWrapperField("oznJezik").setValue(oznJezik);

			// u languageWrapper se prenose vrijednosti primarnog kljuca
			ArrayMap wrapperFields =
				wrapper.getWrapperFields();
			// Only fields backed by a primary-key database field are copied, looked up by name, so
			// the language wrapper must have fields named like the main wrapper's key fields.
			for (int k = 0; k < wrapperFields.size(); k++) {
				WrapperField wf =
					(WrapperField) wrapperFields.get(k);
				if (wf.getDbField() != null
					&& wf.getDbField().isPartOfPrimaryKey()) {
					languageWrapper.getWrapperField(wf.getName()).setQbeString(
						wf.getString());
					languageWrapper.getWrapperField(wf.getName()).setValue(
						wf.getValue());
				}
			}

			try {
				// A failure sets the form message and returns false at once, leaving later
				// languages unprocessed.
				languageWrapper.fetchRest();
			} catch (SQLException e) {
				this.setMessage(e);
				return false;
			}

			ArrayMap languageWrapperFields =
				languageWrapper.getWrapperFields();
			// Non-key language fields are paired by position with this language's slice of
			// wfieldsML: for language 2 with 2 columns, the second non-key field takes index 2*2+1
			// = 5, so the column order of both must agree.
			int nonPrimAttributeOfLanguageWrapperIndex = 0;
			for (int k = 0; k < languageWrapperFields.size(); k++) {
				WrapperField wf =
					(WrapperField) languageWrapperFields.get(k);
				if (wf.getDbField() != null
					&& !wf.getDbField().isPartOfPrimaryKey()) {

					WrapperField wfieldIzForme =
						(WrapperField) wfieldsML.get(
							indexJezika * numberOfColumns
								+ nonPrimAttributeOfLanguageWrapperIndex);
					// When equals reports a difference, the form value is copied and the field
					// flagged as modified; otherwise it is flagged unmodified.
					if (!wf.equals(wfieldIzForme)) {
						wf.setValue(wfieldIzForme.getValue());
						wf.setValueModDuringModRecording(true);
					} else
						wf.setValueModDuringModRecording(false);
					nonPrimAttributeOfLanguageWrapperIndex++;
				}
			}
			if (((RowWrapperML) wrapper).isPadez()) {
				languageWrapper.getWrapperField("oznPadez").setValue("no");
			}

			// The count tells whether a language row already exists for the current key and
			// language; it is read into the single IntegerField c.
			String sel =
				"SELECT COUNT(*) FROM "
					+ jezikTableName
					+ " WHERE "
					+ languageWrapper.buildCurrentPart(false, false);
			WrapperField c = new IntegerField();
			WrapperField wfs[] = { c };
			boolean redakJePopunjen = false;
			// A language row counts as filled if any of its numberOfColumns form values is
			// non-null; the scan stops at the first one.
			for (int i = indexJezika * numberOfColumns;
				i < indexJezika * numberOfColumns + numberOfColumns;
				i++) {
				WrapperField wf =
					(WrapperField) wfieldsML.get(i);

				if (!wf.isNull()) {
					// barem jedno polje retka je popunjeno
					redakJePopunjen = true;
					break;
				}
			}

			// ovdje se definitivno zna postoji li vec record
			try {
				DbStatement.executeSelectIntoAndRelease(sel, wfs);
				// No row and filled inserts; no row and empty does nothing; existing row and empty
				// deletes; existing row and filled updates. Clearing every field of an existing
				// language row therefore deletes it.
				if (c.getIntValue() == 0) {
					if (redakJePopunjen) {
						// Repeats the assignment made before the count query, right before the
						// insert.
						if (((RowWrapperML) wrapper).isPadez()) {
							languageWrapper
								.getWrapperField("oznPadez")
								.setValue("no");
						}
						languageWrapper.insert();
					}
				} else {
					if (!redakJePopunjen) {
						languageWrapper.delete();
					} else {
						languageWrapper.update();
					}
				}
			} catch (SQLException e) {
				this.setMessage(e);
				return false;
			}
		}
		// Reached only after every language has been handled without an SQL error.
		return true;
	}

	/** Brise i pripadne retke u jezicnoj tablici. */
	protected boolean afterDeleteCheck() {

		RowWrapper languageWrapper =
			((RowWrapperML) wrapper).getLanguageWrapper();
		String jezikTableName =
			languageWrapper.getTable().getDeleteName();

		// The condition comes from the main wrapper's current record, not from the language
		// wrapper, so it must also be valid against the language table.
		String del =
			"DELETE FROM "
				+ jezikTableName
				+ " WHERE " + wrapper.buildCurrentPart(false, false);
		try {
			DbStatement.executeUpdateAndRelease(del);
		} catch (SQLException e) {
			this.setMessage(e);
			return false;
		}
		return true;
	}

	protected void dodajNaslovOstalihJezika(
		int redak,
		int stupac,
		int duljina,
		String tekstLabele) {
		// Places a label one grid row high at xPos stupac, yPos redak, duljina wide, which may
		// stretch or shrink horizontally but not vertically; DrzavaMLForm calls it with row 5,
		// column 11, width 15.
		PerLayoutConstraint plc =
			new PerLayoutConstraint();
		plc.yPos = redak;
		plc.xPos = stupac;
		plc.xSize = duljina;
		plc.ySize = 1;
		plc.isUpsizableX = true;
		plc.isUpsizableY = false;
		plc.isDownsizableX = true;
		plc.isDownsizableY = false;
		this.addFormComponent(new FormLabel(tekstLabele), plc);
	}

}
