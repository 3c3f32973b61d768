/*
 * Describes table razinaEQF: a two-digit SMALLINT key sifRazinaEQF and a 40-character name column.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

import java.sql.Types;

public class EQFRazinaTable extends DbTable {

	public EQFRazinaTable()
	{
		setName("razinaEQF");
		// The width 2 matches the two digit places of the format pattern #0.
		addDbField(new DbField(Types.SMALLINT, "sifRazinaEQF", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "nazRazinaEQF", false, 40, 0, true));
		addPrimKey("sifRazinaEQF");
	}
	
}
