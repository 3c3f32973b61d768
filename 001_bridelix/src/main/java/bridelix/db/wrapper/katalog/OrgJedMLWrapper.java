/*
 * Extends the OrgJed wrapper with one name column per language, which are built from the jezik
 * table when references are set. setMLFields reads the languages, records each language code in
 * keysML, and adds a CharField whose subquery selects the unit name in that language. A flag makes
 * this run at most once per instance.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class OrgJedMLWrapper extends OrgJedWrapper {

	/**
	 * The language columns must exist before super.setReferences runs, so that they are included
	 * in the references.
	 */
	@Override
	public void setReferences() {
		setMLFields();
		super.setReferences();
	}

	private void setMLFields() {
		// Without this guard, every later setReferences call would add a second set of language
		// columns.
		if (mlFieldsAreSet) return;
		prefixList.add("nazML");
		setDefaultLanguageFields(new WrapperField[] { nazOrgJed });
		setLanguageWrapper(new NazOrgJedWrapper(getLanguageWrapperExpandConstraint()));
		DbCursor languagesCursor = new DbCursor();
		WrapperField oznJezik = new CharField();
		WrapperField nazJezik = new CharField();
		int languageRow = 0;
		try {
			// In default-only mode, only the rows with defJezik = 'D' are read. Otherwise all
			// languages are read, ordered by defJezik and then rbr.
			if (isOnlyDefaultLanguageFields()) {
				languagesCursor.openAndRelease("SELECT oznJezik, nazJezik  FROM jezik "
				 + " WHERE defJezik = 'D'",
				 new WrapperField[] { oznJezik, nazJezik });
			} else {
				languagesCursor.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik "
				 + " FROM jezik "
				 + " ORDER BY defJezik, rbr",
				 new WrapperField[] { oznJezik, nazJezik });
			}
			while (languagesCursor.fetchNext()) {
				keysML.add(oznJezik.getString());
				// With three languages, this creates nazML_0, nazML_1 and nazML_2. The boolean
				// argument is false only for row 0.
				CharField cf = new CharField(this,(String)prefixList.get(0)+"_"+languageRow,"", "", 120, 0, languageRow != 0, true);
				cf.setSqlExpressionSubquery("(SELECT nazOrgJed FROM nazOrgJed WHERE nazOrgJed.sifOrgJed = --table--.sifOrgJed AND nazOrgJed.oznJezik = '" + oznJezik.getFormatted() + "')");
				addWrapperField(cf);
				wfieldsML.add(cf);
				cf.setLongName(nazJezik.getString());
				languageRow++;
			}
		} catch (SQLException e) {
			// A failed query is printed and passed on, so the wrapper is not built with missing
			// language columns.
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
		// This holds the number of language rows fetched; if the query returns no rows, it is 0
		// and no column is added.
		numberOfLanguages = languageRow;
		mlFieldsAreSet = true;
	}

	public OrgJedMLWrapper(String t_alias) {
		super(t_alias);
		setDatabaseToolkitAndConnection(toolkit,connection);
	}

	public OrgJedMLWrapper(RowWrapperExpandConstraint t_expandConstraint) {
		super(t_expandConstraint);
	}

	public OrgJedMLWrapper() {
	}

}
