/*
 * Extends PoljeWrapper with one computed nazPolje column per language from the jezik table, built
 * the same way PodrucjeMLWrapper builds its columns for Podrucje. setMLFields runs before the
 * inherited setReferences, and only on the first call, guarded by mlFieldsAreSet.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class PoljeMLWrapper extends PoljeWrapper {

	@Override
	public void setReferences() {
		setMLFields();
		super.setReferences();
	}

	private void setMLFields() {
		if (mlFieldsAreSet) {
			return;
		}
		prefixList.add("nazML");
		setDefaultLanguageFields(new WrapperField[] { nazPolje });
		setLanguageWrapper(new NazPoljeWrapper(
				getLanguageWrapperExpandConstraint()));
		DbCursor languagesCursor = new DbCursor();
		WrapperField oznJezik = new CharField();
		WrapperField nazJezik = new CharField();
		int languageRow = 0;
		try {
			// When only default-language fields are requested, just the rows with defJezik = 'D'
			// are read. Otherwise every language is read, ordered by defJezik then rbr, and each
			// row yields one field.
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
				// Fields are named from the first prefix and the row index, for example nazML_1
				// for the second language, and the languageRow != 0 argument is false only for the
				// first row.
				CharField cf = new CharField(this, prefixList.get(0) + "_"
						+ languageRow, "", "", 250, 0,
						languageRow != 0, true);
				// Each subquery returns nazPolje for the current row's sifPolje in that language
				// code.
				cf.setSqlExpressionSubquery("(SELECT nazPolje FROM "
						+ "nazPolje WHERE " + "nazPolje.sifPolje = "
						+ "--table--.sifPolje AND "
						+ "nazPolje.oznJezik = '" + oznJezik.getFormatted()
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

	public PoljeMLWrapper(String alias) {
		super(alias);
		setDatabaseToolkitAndConnection(toolkit, connection);
	}

	public PoljeMLWrapper(RowWrapperExpandConstraint expand) {
		super(expand);
	}

	public PoljeMLWrapper() {
		super();
	}

}
