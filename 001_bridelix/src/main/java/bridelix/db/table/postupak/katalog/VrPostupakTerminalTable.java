/*
 * Registers columns, a two-column primary key and a vrPostupak foreign key under the table name
 * verzijaVrPostupak. The columns match VerzijaVrPostupakTable, except that sifNadVrPostupak and
 * oznNadVerzije pass false instead of true as their third argument. No self-referencing foreign
 * key is added.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VrPostupakTerminalTable extends DbTable {
	


	public VrPostupakTerminalTable() {
		
		setName("verzijaVrPostupak");
		addDbField(new DbField(Types.SMALLINT, "sifVrPostupak",false,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "oznVerzije",false,3,0,false));
		addDbField(new DbField(Types.SMALLINT, "sifNadVrPostupak",false,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "oznNadVerzije",false,3,0,false));
		addDbField(new DbField(Types.CHAR, "opisVerzijaVrPostupak",false,50,0,false));
		addDbField(new DbField(Types.DATE, "datumOd",true));
		addDbField(new DbField(Types.DATE, "datumDo",true));
		
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
		
		ForeignKey fk = new ForeignKey("fkVerzijaVrPostupakVrPostupak","verzijaVrPostupak","vrPostupak","vrPostupak");
		fk.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		addForKey(fk);
	}
}
