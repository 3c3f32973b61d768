/*
 * Describes table izvorPodataka: a four-digit SMALLINT key sifIzvorPodataka and a 20-character
 * name column.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

import java.sql.Types;

public class IzvorPodatakaTable extends DbTable {

	public IzvorPodatakaTable()
	{
		setName("izvorPodataka");
		addDbField(new DbField(Types.SMALLINT, "sifIzvorPodataka", false, 4, "###0", false));
		addDbField(new DbField(Types.CHAR, "nazIzvorPodataka", false, 20, 0, true));
		addPrimKey("sifIzvorPodataka");
	}
	
}
