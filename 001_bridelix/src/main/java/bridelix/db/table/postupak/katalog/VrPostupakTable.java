/*
 * Declares vrPostupak with a two-digit SMALLINT code as its sole primary key and a 50-character
 * description. Three tables in this package reference it by sifVrPostupak.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrPostupakTable extends DbTable {
	
	public VrPostupakTable() {
		
		setName("vrPostupak");
		
		addDbField(new DbField(Types.SMALLINT, "sifVrPostupak",false,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "opisVrPostupak",false,50,0,false));
		
		addPrimKey("sifVrPostupak");
		
	}
	

}
