/*
 * Declares the faza table with two CHAR columns, a 10-character oznFaza and a 50-character
 * description, keyed by oznFaza alone.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class FazaTable extends DbTable {

	public FazaTable() {
		
		setName("faza");
		
		addDbField(new DbField(Types.CHAR, "oznFaza",false,10,0,false));
		addDbField(new DbField(Types.CHAR, "opisFaze",false,50,0,false));
		
		addPrimKey("oznFaza");
		
	}
}
