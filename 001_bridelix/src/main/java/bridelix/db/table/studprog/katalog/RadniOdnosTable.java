/*
 * Describes the radniOdnos table: a SMALLINT code that alone forms the primary key, plus
 * nazRadniOdnos and nazRadniOdnosEng, both CHAR columns of width 70.
 */
package bridelix.db.table.studprog.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class RadniOdnosTable extends DbTable {

	public RadniOdnosTable() {
		setName("radniOdnos");
		addDbField(new DbField(Types.SMALLINT, "sifRadniOdnos", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "nazRadniOdnos", false, 70, 0, true));
		addDbField(new DbField(Types.CHAR, "nazRadniOdnosEng", false, 70, 0, true));

		// nastavnikUst reaches this table through fkNastavnikUstRadniOdnos, matching on this
		// single key column.
		addPrimKey("sifRadniOdnos");
	}

}
