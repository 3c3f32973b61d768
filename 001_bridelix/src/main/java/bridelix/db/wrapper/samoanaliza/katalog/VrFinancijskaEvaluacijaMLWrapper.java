/*
 * Extends VrFinancijskaEvaluacijaWrapper with one extra CharField per language, each filled by a
 * correlated subquery on the NazVrFinEvaluacijaTable name table. setReferences builds these fields
 * before running the inherited reference setup, and mlFieldsAreSet keeps them from being built
 * twice. Language rows come from the jezik table, limited to the default ones when
 * isOnlyDefaultLanguageFields() is true.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.table.samoanaliza.katalog.NazVrFinEvaluacijaTable;

public class VrFinancijskaEvaluacijaMLWrapper extends VrFinancijskaEvaluacijaWrapper {

	@Override
	public	void setReferences() {
		setMLFields();
		super.setReferences();
	};

	private void setMLFields() {

		if (mlFieldsAreSet) {return;}

		// ensure necessary ML params and set appropriate defaults
		prefixList.add( "nazML" );

		// include default language fields in any case
		setDefaultLanguageFields(new WrapperField[] {nazVrFinEvaluacija});

		// set some language dependend info to row wrapper
		setLanguageWrapper(new NazVrFinEvaluacijaWrapper( getLanguageWrapperExpandConstraint() ));

		// getting info from db
		DbCursor languagesCursor = new DbCursor();
		WrapperField oznJezik = new CharField();
		WrapperField nazJezik = new CharField();
		// Counts the fetched languages; it numbers the generated fields and ends up in
		// numberOfLanguages.
		int languageRow = 0;
		try {
			if (isOnlyDefaultLanguageFields()) {
				languagesCursor.openAndRelease("SELECT oznJezik, nazJezik  FROM jezik  WHERE defJezik = 'D'", new WrapperField[] {oznJezik, nazJezik});
			} else {
				languagesCursor.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik  FROM jezik  ORDER BY defJezik, rbr", new WrapperField[] {oznJezik, nazJezik});
			}
			String nazVrFinEvaluacijaTable =  new NazVrFinEvaluacijaTable().getSelectName();
			while (languagesCursor.fetchNext()) {
				keysML.add(oznJezik.getString());
				
				// The name is the first prefixList entry plus the row index, so three languages
				// give nazML_0, nazML_1 and nazML_2 when the list started empty. The first field
				// gets false as the seventh argument and all later ones get true.
				CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow , "", "",  128, 0, languageRow != 0, true);
				
				
				StringBuilder  sb = new StringBuilder();
				sb.append( "(SELECT nazVrFinEvaluacija" );
				sb.append( " FROM " + nazVrFinEvaluacijaTable );
				// Matches sifVrFinEvaluacija against the --table-- reference and then filters by
				// the fetched language code, so each field yields the row's name in one language.
				sb.append( " WHERE " + nazVrFinEvaluacijaTable + ".sifVrFinEvaluacija " + " = --table--." + "sifVrFinEvaluacija" );
				sb.append( " AND " + nazVrFinEvaluacijaTable + ".oznJezik" + " = '" + oznJezik.getFormatted() + "')" );
				cf.setSqlExpressionSubquery(sb.toString());
				addWrapperField(cf);
				wfieldsML.add(cf);
				cf.setLongName(nazJezik.getString());
				languageRow++;
			}
		} catch(SQLException e) {e.printStackTrace();};
		// If an SQLException ends the loop, numberOfLanguages keeps the count of fields already
		// added and mlFieldsAreSet still becomes true, so a later setReferences does not retry.
		numberOfLanguages = languageRow;
		mlFieldsAreSet = true;
	}


	public VrFinancijskaEvaluacijaMLWrapper(String aliasName) {
		super(aliasName);
		// Passes the inherited toolkit and connection fields back to the setter once the
		// superclass constructor has finished.
		setDatabaseToolkitAndConnection(toolkit, connection);
	}

	public VrFinancijskaEvaluacijaMLWrapper(RowWrapperExpandConstraint rwec) {
		super(rwec);
	}

	public VrFinancijskaEvaluacijaMLWrapper() {
		super();
	}
}
