/*
 * Describes table drzava, keyed by the two-character oznDrzava, with selects going through the
 * separate name vDrzava set by setSelectName.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

import java.sql.Types;

public class DrzavaTable extends DbTable {

	public DrzavaTable()
	{
		setName("drzava");
		setSelectName("vDrzava");
		
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.INTEGER, "countryID", false, 3, "##0", false));
		addDbField(new DbField(Types.CHAR, "nazDrzava", false, 50, 0, false));
		addPrimKey("oznDrzava");
	}
	
}
