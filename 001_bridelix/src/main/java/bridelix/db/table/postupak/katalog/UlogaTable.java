/*
 * Declares the uloga table: a two-digit SMALLINT code as primary key, a 50-character description
 * and the one-character jeAdministrator column, with no foreign keys.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class UlogaTable extends DbTable {
	
	
	public UlogaTable() {
		
		setName("uloga");
		
		addDbField(new DbField(Types.SMALLINT, "sifUloga",false,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "opisUloga",false,50,0,false));
		addDbField(new DbField(Types.CHAR, "jeAdministrator",false,1,0,false));
		
		addPrimKey("sifUloga");
		
		
	}
	
}
