/*
 * Describes table akStup for DbTable: a two-digit SMALLINT key sifAkStup plus CHAR columns of
 * width 10 and 30.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

import java.sql.Types;

public class AkStupTable extends DbTable {

	public AkStupTable()
	{
		setName("akStup");
		addDbField(new DbField(Types.SMALLINT, "sifAkStup", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "kratAkStup", false, 10, 0, false));
		addDbField(new DbField(Types.CHAR, "nazAkStup", false, 30, 0, false));
		addPrimKey("sifAkStup");
	}
	
}
