/*
 * Extends PodrucjeWrapper with one computed name column per language, built from the jezik table
 * the first time setReferences runs. The override runs setMLFields before the inherited
 * setReferences. Because PodrucjeWrapper's constructor calls setReferences, the language fields
 * are added while the object is still being built.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class PodrucjeMLWrapper extends PodrucjeWrapper {

	@Override
	public void setReferences() {
		setMLFields();
		super.setReferences();
	}

	private void setMLFields() {
		// The mlFieldsAreSet flag keeps a repeated setReferences call from adding the language
		// fields a second time.
		if (mlFieldsAreSet) {
			return;
		}
		prefixList.add("nazML");
		setDefaultLanguageFields(new WrapperField[] { nazPodrucje });
		setLanguageWrapper(new NazPodrucjeWrapper(
				getLanguageWrapperExpandConstraint()));
		DbCursor languagesCursor = new DbCursor();
		WrapperField oznJezik = new CharField();
		WrapperField nazJezik = new CharField();
		// Counts the fetched languages. The count names each field, for example nazML_0 and
		// nazML_1 when "nazML" is the first prefix, makes the languageRow != 0 argument false only
		// for the first field, and becomes numberOfLanguages.
		int languageRow = 0;
		try {
			if (isOnlyDefaultLanguageFields()) {
				languagesCursor.openAndRelease("SELECT oznJezik, nazJezik "
						+ " FROM jezik " + " WHERE defJezik = 'D'",
						new WrapperField[] { oznJezik, nazJezik });
			} else {
				languagesCursor
						.openAndRelease(
								"SELECT oznJezik, nazJezik, rbr, defJezik "
										+ " FROM jezik "
										+ " ORDER BY defJezik, rbr",
								new WrapperField[] { oznJezik, nazJezik });
			}
			// one subquery field per language, holding the name in that language
			while (languagesCursor.fetchNext()) {
				keysML.add(oznJezik.getString());
				CharField cf = new CharField(this, prefixList.get(0) + "_"
						+ languageRow, "", "", 50, 0,
						languageRow != 0, true);
				// Each subquery reads nazPodrucje for the current row's sifPodrucje in the
				// language code just fetched.
				cf.setSqlExpressionSubquery("(SELECT nazPodrucje FROM "
						+ "nazPodrucje WHERE " + "nazPodrucje.sifPodrucje = "
						+ "--table--.sifPodrucje AND "
						+ "nazPodrucje.oznJezik = '" + oznJezik.getFormatted()
						+ "')");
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
		numberOfLanguages = languageRow;
		mlFieldsAreSet = true;
	}

	public PodrucjeMLWrapper(String alias) {
		super(alias);
		setDatabaseToolkitAndConnection(toolkit, connection);
	}

	public PodrucjeMLWrapper(RowWrapperExpandConstraint expand) {
		super(expand);
	}

	public PodrucjeMLWrapper() {
		super();
	}
}
