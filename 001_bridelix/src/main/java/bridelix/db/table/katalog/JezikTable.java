/*
 * Describes table jezik, keyed by the two-character oznJezik, which each naz table in this package
 * references.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

import java.sql.Types;

public class JezikTable extends DbTable {

	public JezikTable()
	{
		setName("jezik");
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
		addDbField(new DbField(Types.CHAR, "nazJezik", false, 40, 0, false));
		// zastava uses the shorter constructor with no width or format, as a LONGVARBINARY column.
		addDbField(new DbField(Types.LONGVARBINARY, "zastava", true));
		addDbField(new DbField(Types.SMALLINT, "rbr", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "defJezik", false, 1, 1, true));
		addDbField(new DbField(Types.INTEGER, "languageID", false, 3, "##0", false));

		addPrimKey("oznJezik");
	}
	
}
